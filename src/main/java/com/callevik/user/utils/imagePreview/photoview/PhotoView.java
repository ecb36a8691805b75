/*
 * Draws its image through an explicit matrix made of two parts: a base matrix that fits the
 * drawable centred in the view, and a zoom matrix applied after it. setScale changes only the
 * zoom, either at once or over a 200 ms animation, and applyMatrix rebuilds the drawn matrix from
 * both parts. A new drawable or a new view size recomputes the fit and resets the zoom to 1.
 * Touches only feed the gesture detector, so zooming happens only when the double-tap listener or
 * other code calls setScale.
 */
package com.callevik.user.utils.imagePreview.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that fits its picture centred in the view and zooms it around a point of the view.
 * Taps and double taps go to the listener given to setOnDoubleTapListener.
 */
public class PhotoView extends ImageView {

    /**
     * Zoom levels relative to the fitted size. They are offered through the getters, and setScale
     * does not clamp to them.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    // fit-centre matrix of the picture, and the zoom applied on top of it
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /**
     * A reused product of the base and zoom matrices, so no new matrix is allocated on each
     * animation frame.
     */
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // The detector's own listener does nothing; only a listener passed to
        // setOnDoubleTapListener receives taps and double taps.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Consuming every event keeps the rest of each gesture coming to this view, which the
        // detector needs in order to see a second tap.
        return true;
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    public float getMediumScale() {
        return MID_SCALE;
    }

    public float getMaximumScale() {
        return MAX_SCALE;
    }

    /**
     * Reads only the zoom matrix, so 1 means the fitted size whatever the base scale is. The zoom
     * is always uniform, so the X scale is enough.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to scale times the fitted size, keeping the view point (focalX, focalY) in place.
     */
    public void setScale(float scale, final float focalX, final float focalY, boolean animate) {
        if (!animate) {
            zoomTo(scale, focalX, focalY);
            return;
        }
        // The animation starts from the current zoom. Each frame replaces the zoom outright around
        // the same focal point, for example stepping from 1 to 1.75 over 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), scale);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zoomTo((Float) animation.getAnimatedValue(), focalX, focalY);
            }
        });
        animator.start();
    }

    private void zoomTo(float scale, float focalX, float focalY) {
        // Matrix.setScale replaces any earlier zoom instead of adding to it. Because the zoom is
        // applied after the base matrix, the focal point is in view coordinates: at scale 2 around
        // (100, 100), the view point (150, 100) moves to (200, 100).
        suppMatrix.setScale(scale, scale, focalX, focalY);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable is refitted and starts unzoomed.
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // with android:src, ImageView's constructor calls in before the matrices exist
        if (baseMatrix == null || d == null || d.getIntrinsicWidth() <= 0 || getWidth() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the picture. A 1000×500 picture in a 500×800
        // view is scaled by 0.5 to 500×250 and moved down by 275.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Clearing the zoom here means every refit starts at scale 1.
        suppMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
