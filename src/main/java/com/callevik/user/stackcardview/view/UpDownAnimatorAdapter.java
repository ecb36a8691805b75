/*
 * Builds the animations a CardStackView plays when one card is opened or the stack is closed,
 * measuring every target Y against the view's scroll offset. Expanding sends the chosen card to
 * the top of the visible area, cards above it off the top edge, a few cards below it into a stack
 * at the bottom, and the rest below the visible height. Collapsing lays all cards back out as
 * overlapping headers. Each method only adds ObjectAnimators to the inherited mSet and starts
 * nothing.
 */
package com.callevik.user.stackcardview.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class UpDownAnimatorAdapter extends AnimatorAdapter{

    public UpDownAnimatorAdapter(CardStackView cardStackView) {
        super(cardStackView);
    }

    @Override
    protected void itemExpandAnimatorSet(CardStackView.ViewHolder oldFocus, int newFocusPosition) {
        // The holder passed in is the card being opened, whatever the parameter name says.
        final View newFocus = oldFocus.itemView;
        newFocus.clearAnimation();

        // Target is the top of the visible area: scroll offset plus top padding.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(newFocus, View.Y, new float[] {
                newFocus.getY(),mCardStackView.getScrollY()+mCardStackView.getPaddingTop()});
        mSet.play(oa1);

        int lowerIndex=0;
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            if (i != mCardStackView.getSelectPosition()) {
                View view = mCardStackView.getChildAt(i);
                view.clearAnimation();
                // This branch covers cards above the selection, and cards below it once the bottom
                // stack already holds getNumBottomShow cards; the else branch takes the first
                // getNumBottomShow cards below the selection.
                if (!(i > mCardStackView.getSelectPosition() && lowerIndex < mCardStackView.getNumBottomShow())) {
                    if(i < mCardStackView.getSelectPosition()){
                        ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[] {
                                view.getY(),mCardStackView.getScrollY()-view.getHeight()});
                        mSet.play(oa);
                    }else{
                        ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[] {
                                view.getY(),mCardStackView.getShowHeight() + mCardStackView.getScrollY()});
                        mSet.play(oa);
                    }
                } else {
                    // Each stacked card sits above the visible bottom by the offset
                    // getCollapseStartTop gives for its stack index, shifted by the scroll offset.
                    int translationY = mCardStackView.getShowHeight()
                            - getCollapseStartTop(lowerIndex)+mCardStackView.getScrollY();
                    ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[] {
                            view.getY(), translationY});
                    mSet.play(oa);
                    // Only cards placed in the bottom stack count toward the limit.
                    lowerIndex++;
                }
            }
        }
    }

    @Override
    protected void itemCollapseAnimatorSet(CardStackView.ViewHolder oldFocus) {
        // Running top edge: each card starts at the accumulated top margins and header heights.
        int position = mCardStackView.getPaddingTop();
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            // 获取需要动画的View
            final View view = mCardStackView.getChildAt(i);
            view.clearAnimation();
            CardStackView.LayoutParams lp = (CardStackView.LayoutParams) view.getLayoutParams();
            position += lp.topMargin;
            if(i != 0){
                // Each card after the first is pulled up by twice the overlap gap. With top
                // padding 10, zero margins, header height 50 and gap 5, the targets are 10, 50 and
                // 90.
                position -= 2 * mCardStackView.getOverlapGaps();
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[] { view.getY(), position });
                mSet.play(oa);
            }else{
                // The first card takes its position with no overlap subtracted.
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, View.Y, new float[] { view.getY(), position });
                mSet.play(oa);
            }

            // The next card is placed below this card's header only, not its full height.
            position += lp.mHeaderHeight;
        }
    }
}
