package com.callevik.user.stackcardview.view;

import android.animation.AnimatorSet;

/**
 * Builds the expand or collapse animation of a card tap. Subclasses add one animator per card to
 * mSet; all of them run together.
 */
public abstract class AnimatorAdapter {

    static final int ANIMATION_DURATION = 400;

    protected CardStackView mCardStackView;
    protected AnimatorSet mSet;

    public AnimatorAdapter(CardStackView cardStackView) {
        mCardStackView = cardStackView;
    }

    /**
     * position is the newly selected card, or CardStackView.SELECT_NONE to collapse.
     */
    void itemClick(CardStackView.ViewHolder viewHolder, int position) {
        if (mSet != null) {
            mSet.cancel();
        }
        mSet = new AnimatorSet();
        if (position == CardStackView.SELECT_NONE) {
            itemCollapseAnimatorSet(viewHolder);
        } else {
            itemExpandAnimatorSet(viewHolder, position);
        }
        mSet.setDuration(ANIMATION_DURATION);
        mSet.start();
    }

    /**
     * Distance from the bottom of the shown area to the top of the index-th card piled there: the
     * first card after the selection sits highest, each later one a gap lower.
     */
    protected int getCollapseStartTop(int index) {
        return mCardStackView.getOverlapGaps() * (mCardStackView.getNumBottomShow() - index);
    }

    protected abstract void itemExpandAnimatorSet(CardStackView.ViewHolder viewHolder, int position);

    protected abstract void itemCollapseAnimatorSet(CardStackView.ViewHolder viewHolder);
}
