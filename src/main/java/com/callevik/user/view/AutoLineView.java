/*
 * Flow layout. onMeasure and onLayout walk the visible children in the same order with the same
 * wrapping rule, so the measured height matches where the children are actually placed. The gaps
 * between items and between lines come from setVHspace and are zero until it is called. GONE
 * children take no space.
 */
package com.callevik.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next child does not fit.
 */
public class AutoLineView extends ViewGroup {

    private int vSpace;
    private int hSpace;

    public AutoLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param vSpace 行间距
     * @param hSpace 同一行内的间距
     */
    public void setVHspace(int vSpace, int hSpace) {
        this.vSpace = vSpace;
        this.hSpace = hSpace;
        // New gaps change both size and positions, so a full measure and layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit everything stays on one line; otherwise a line may use the width
        // inside the horizontal padding.
        int maxLine = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The first child on a line never wraps, so a child wider than the line still gets a
            // line of its own. For example, with a line of 300, hSpace 10 and widths 120, 120, 80:
            // 120+10+120 = 250 fits, but 250+10+80 = 340 does not, so the third child starts line
            // two.
            if (lineWidth > 0 && lineWidth + hSpace + w > maxLine) {
                height += lineHeight + vSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += lineWidth > 0 ? hSpace + w : w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // The last line is never closed by a wrap, so its height is added here. With no visible
        // children the height stays 0 and only padding remains.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout uses the bounds actually assigned rather than the measure spec. A child that
        // would cross the right padding moves to a new line unless it is first on its line.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + vSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // x includes the trailing gap, so the test x + w > maxRight is the same as lineWidth +
            // hSpace + w > maxLine in onMeasure.
            x += w + hSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
