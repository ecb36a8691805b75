/*
 * Contract for detectors that take MotionEvents through onTouchEvent, report gestures to an
 * OnGestureListener, and expose whether scaling or dragging is in progress.
 */
package com.callevik.user.utils.imagePreview.photoview.gestures;

import android.view.MotionEvent;

/**
 * 手势识别
 *
 */
public interface GestureDetector {

	boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);

	boolean isScaling();

    boolean isDragging();
}
