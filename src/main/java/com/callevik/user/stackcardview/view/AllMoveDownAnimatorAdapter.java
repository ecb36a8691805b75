/*
 * Animates a card stack so the selected card moves to the top of the visible area while the other
 * cards drop lower. On collapse it rebuilds the overlapped stacked layout. Each method clears a
 * child's current animation, then adds Y animators to the inherited mSet.
 */
package com.callevik.user.stackcardview.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class AllMoveDownAnimatorAdapter extends AnimatorAdapter {

    public AllMoveDownAnimatorAdapter(CardStackView cardStackView) {
        super(cardStackView);
    }

    @Override
    protected void itemExpandAnimatorSet(CardStackView.ViewHolder itemHolder, int position) {
        View itemView = itemHolder.itemView;
        itemView.clearAnimation();
        ObjectAnimator animatorSelectTop = ObjectAnimator.ofFloat(itemView, View.Y, itemView.getY(), mCardStackView.getScrollY() + mCardStackView.getPaddingTop());
        mSet.play(animatorSelectTop);

        // j counts only the unselected cards from 1, so skipping the selected child leaves no gap.
        // The first unselected card passes 3 to getCollapseStartTop, the second passes 6, and then
        // each target is raised by 300dp.
        for (int i = 0, j = 1, z = mCardStackView.getChildCount(); i < z; i++) {
            if (i == mCardStackView.getSelectPosition()) continue;
            View v = mCardStackView.getChildAt(i);
            v.clearAnimation();
            int toPosition = mCardStackView.getShowHeight() - getCollapseStartTop(j * 3) + mCardStackView.getScrollY();
            ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(v, View.Y, v.getY(), toPosition - Util.dp2px(itemHolder.getContext(),300));
            mSet.play(animatorTranslateY);

            j++;
        }
    }

    @Override
    protected void itemCollapseAnimatorSet(CardStackView.ViewHolder itemHolder) {
        // Positions build up child by child, starting from the padding. Each child adds its top
        // margin; each child after the first also moves up by twice the overlap gap, and then the
        // header height is added. For example, with padding 10, margins 0, header 100 and gap 20,
        // the Y values are 10, 70 and 130.
        int toPosition = mCardStackView.getPaddingTop();
        for (int i = 0, z = mCardStackView.getChildCount(); i < z; i++) {
            View v = mCardStackView.getChildAt(i);
            v.clearAnimation();
            CardStackView.LayoutParams lp = (CardStackView.LayoutParams) v.getLayoutParams();
            toPosition += lp.topMargin;
            if (i != 0) {
                toPosition -= mCardStackView.getOverlapGaps() * 2;
                ObjectAnimator animatorCollapseScale = ObjectAnimator.ofFloat(v, View.Y, v.getY(), toPosition );
                mSet.play(animatorCollapseScale);
            } else {
                ObjectAnimator animatorCollapseTop = ObjectAnimator.ofFloat(v, View.Y, v.getY(), toPosition);
                mSet.play(animatorCollapseTop);
            }
            toPosition += lp.mHeaderHeight;
        }
    }
}
