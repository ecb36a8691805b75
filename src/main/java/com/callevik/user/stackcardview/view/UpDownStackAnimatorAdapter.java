/*
 * Builds expand and collapse animations for a CardStackView with the same layout as
 * UpDownAnimatorAdapter, but it ignores the plain scroll offset. Instead it pins targets to the
 * first child's current Y, and on collapse it subtracts the scroll delegate's offset. Animators
 * are only added to the inherited mSet; starting them is left to the caller. Child 0's Y is read
 * as the reference while the set is being built, before anything moves.
 */
package com.callevik.user.stackcardview.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class UpDownStackAnimatorAdapter extends AnimatorAdapter {


    public UpDownStackAnimatorAdapter(CardStackView mCardStackView) {
        super(mCardStackView);
    }

    @Override
    protected void itemExpandAnimatorSet(CardStackView.ViewHolder oldFocus, int newFocusPosition) {
        // The holder passed in is the card being opened, which moves to the first child's current
        // Y.
        final View newFocus = oldFocus.itemView;
        newFocus.clearAnimation();

        ObjectAnimator oa = ObjectAnimator.ofFloat(newFocus, View.Y, new float[]{newFocus.getY(), mCardStackView.getChildAt(0).getY()});
        mSet.play(oa);

        int lowerIndex = 0;
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            if (i != mCardStackView.getSelectPosition()) {
                View view = mCardStackView.getChildAt(i);
                view.clearAnimation();
                // Cards above the selection go into the else-free branch below, and so do cards
                // below it past getNumBottomShow. The first getNumBottomShow cards below the
                // selection go to the bottom stack.
                if (!(i > mCardStackView.getSelectPosition() && lowerIndex < mCardStackView.getNumBottomShow())) {
                    if (i < mCardStackView.getSelectPosition()) {
                        // Cards above the selection collapse onto the same Y as the first child,
                        // so they sit behind the opened card and do not leave the screen.
                        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, View.Y, new float[]{view.getY(), mCardStackView.getChildAt(0).getY()});
                        mSet.play(oa2);
                    } else {
                        // Overflow cards below the stack go exactly to the visible height, with no
                        // scroll term added.
                        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, View.Y, new float[]{view.getY(), mCardStackView.getShowHeight()});
                        mSet.play(oa2);
                    }
                } else {
                    // Stack offset per index comes from getCollapseStartTop, measured up from the
                    // visible height.
                    int translationY = mCardStackView.getShowHeight()
                            - getCollapseStartTop(lowerIndex);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, View.Y, new float[]{view.getY(), translationY});
                    mSet.play(oa2);
                    // Only cards placed in the bottom stack count toward the limit.
                    lowerIndex++;
                }
            }
        }
    }

    @Override
    protected void itemCollapseAnimatorSet(CardStackView.ViewHolder oldFocus) {
        // Same accumulation as the plain adapter: padding, then per-card top margin minus twice
        // the overlap gap for every card after the first, plus header height.
        int position = mCardStackView.getPaddingTop();
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            // 获取需要动画的View
            final View view = mCardStackView.getChildAt(i);
            view.clearAnimation();
            CardStackView.LayoutParams lp = (CardStackView.LayoutParams) view.getLayoutParams();
            position += lp.topMargin;
            if (i != 0) {
                position -= 2 * mCardStackView.getOverlapGaps();
            }
            // Subtracts the delegate's scroll offset and clamps the result so no card goes above
            // the first child's current Y. With position 90, scroll 100 and child 0 at Y 0, the
            // target is 0, not -10.
            float animatorY = position - mCardStackView.getScrollDelegate().getViewScrollY() < mCardStackView.getChildAt(0).getY() ? mCardStackView.getChildAt(0).getY() : (position - mCardStackView.getScrollDelegate().getViewScrollY());
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[]{view.getY(), animatorY});
            mSet.play(oa);
            position += lp.mHeaderHeight;
        }
    }
}
