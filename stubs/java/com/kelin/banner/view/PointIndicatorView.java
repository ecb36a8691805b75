// Stand-in for com.kelin.banner.view.PointIndicatorView (BannerView library): a row of dots marking the current page.
package com.kelin.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PointIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int totalPage, currentPage, pointSpacing, pointRadius = 6, selectedPointRadius = 8;
    private int pointColor = 0x80ffffff, selectedPointColor = 0xffffffff;

    public PointIndicatorView(Context context) {
        this(context, null);
    }

    public PointIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        currentPage = 0;
        requestLayout();
        invalidate();
    }

    public void setPointSpacing(int pointSpacing) {
        this.pointSpacing = pointSpacing;
        requestLayout();
    }

    public void setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        requestLayout();
    }

    public void setSelectedPointRadius(int selectedPointRadius) {
        this.selectedPointRadius = selectedPointRadius;
        requestLayout();
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
        invalidate();
    }

    public void setSelectedPointColor(int selectedPointColor) {
        this.selectedPointColor = selectedPointColor;
        invalidate();
    }

    void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    private int maxRadius() {
        return Math.max(pointRadius, selectedPointRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = totalPage == 0 ? 0 : totalPage * 2 * maxRadius() + (totalPage - 1) * pointSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * maxRadius() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int r = maxRadius();
        for (int i = 0; i < totalPage; i++) {
            paint.setColor(i == currentPage ? selectedPointColor : pointColor);
            canvas.drawCircle(getPaddingLeft() + r + i * (2 * r + pointSpacing), getPaddingTop() + r,
                    i == currentPage ? selectedPointRadius : pointRadius, paint);
        }
    }
}
