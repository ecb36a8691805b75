/*
 * Stacks the adapter's cards vertically so that each one covers all but the header strip of the
 * card above it, and hands taps to an AnimatorAdapter that moves the cards. notifyDataSetChanged
 * rebuilds the children from the Adapter in position order and clears the selection, so a child
 * index is also an adapter position. performItemClick flips mSelectPosition between a child index
 * and SELECT_NONE, starts the matching animation, then tells the ItemExpendListener. It uses both
 * the animator and the listener without null checks, so both must be set before the first tap.
 */
package com.callevik.user.stackcardview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cards laid over each other so that only a header strip of each shows. Tapping a card expands it
 * through the AnimatorAdapter; the next tap collapses the stack again.
 */
public class CardStackView extends ViewGroup implements ScrollDelegate {

    /**
     * Never a child index, so it marks the collapsed state.
     */
    static final int SELECT_NONE = -1;
    private static final int NUM_BOTTOM_SHOW = 3;

    private final int mOverlapGaps;
    private int mSelectPosition = SELECT_NONE;
    private Adapter mAdapter;
    private AnimatorAdapter mAnimatorAdapter;
    private ItemExpendListener mItemExpendListener;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in whole pixels; at a density of 2 that is 16 px.
        mOverlapGaps = Util.dp2px(context, 8);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // The adapter is used right away, so it must not be null.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every card from the adapter, collapsed.
     */
    public void notifyDataSetChanged() {
        // Clearing first keeps the child count equal to getItemCount.
        removeAllViews();
        mSelectPosition = SELECT_NONE;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // The cast in onLayout needs these views to carry CardStackView.LayoutParams, which
            // generateLayoutParams gives them when they are inflated with the stack as parent.
            addView(mAdapter.onCreateView(this, i).itemView);
        }
    }

    public void setAnimatorAdapter(AnimatorAdapter animatorAdapter) {
        mAnimatorAdapter = animatorAdapter;
    }

    public void setItemExpendListener(ItemExpendListener itemExpendListener) {
        mItemExpendListener = itemExpendListener;
    }

    /**
     * Expands the tapped card, or collapses the stack when a card is already expanded.
     */
    public void performItemClick(ViewHolder viewHolder) {
        boolean expend = mSelectPosition == SELECT_NONE;
        // Any tap while a card is expanded collapses the stack, whichever card it hits: tap the
        // third card and mSelectPosition becomes 2, tap again anywhere and it is SELECT_NONE.
        mSelectPosition = expend ? indexOfChild(viewHolder.itemView) : SELECT_NONE;
        // The new position goes to the animator, so SELECT_NONE there means collapse.
        mAnimatorAdapter.itemClick(viewHolder, mSelectPosition);
        mItemExpendListener.onItemExpend(expend);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // The stack takes exactly the sizes of the given specs, whatever its children measure.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * The collapsed stack, the same positions the animators collapse to.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            if (i != 0) {
                // Each card after the first starts two gaps above the end of the previous header:
                // with 16 px gaps and a 140 px header, a zero-margin card at 0 puts the next one
                // at 108.
                top -= 2 * mOverlapGaps;
            }
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Only the header advances the top, so the next card covers the rest of this one.
            top += lp.mHeaderHeight;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public int getShowHeight() {
        return getMeasuredHeight();
    }

    public int getOverlapGaps() {
        return mOverlapGaps;
    }

    public int getNumBottomShow() {
        return NUM_BOTTOM_SHOW;
    }

    public ScrollDelegate getScrollDelegate() {
        return this;
    }

    @Override
    public void setViewScrollX(int x) {
        setScrollX(x);
    }

    @Override
    public void setViewScrollY(int y) {
        setScrollY(y);
    }

    @Override
    public int getViewScrollX() {
        return getScrollX();
    }

    @Override
    public int getViewScrollY() {
        return getScrollY();
    }

    @Override
    public void scrollViewTo(int x, int y) {
        scrollTo(x, y);
    }

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class Adapter {

        public abstract int getItemCount();

        /**
         * Inflates (with the stack as parent, not attached) and binds the card at position.
         */
        public abstract ViewHolder onCreateView(ViewGroup parent, int position);
    }

    public static class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * mHeaderHeight is the strip of the card that shows while the stack is collapsed.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int mHeaderHeight;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Every card's header is 70dp, whatever the XML attributes say.
            mHeaderHeight = Util.dp2px(c, 70);
        }
    }
}
