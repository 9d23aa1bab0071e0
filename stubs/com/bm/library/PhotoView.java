// Stand-in for PhotoView (com.bm.library.PhotoView), not served on Maven Central: an image view
// that, once enabled, zooms with two fingers or a double tap (up to the max scale) and pans while
// zoomed; taps still reach its click listener.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float mMaxScale = 2.5f;
    private boolean mZoomEnabled;
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                zoomTo(mScale * detector.getScaleFactor());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setPivotX(e.getX());
                setPivotY(e.getY());
                zoomTo(mScale > 1f ? 1f : mMaxScale);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale <= 1f) {
                    return false;
                }
                float limitX = getWidth() * (mScale - 1) / 2;
                float limitY = getHeight() * (mScale - 1) / 2;
                setTranslationX(Math.max(-limitX, Math.min(limitX, getTranslationX() - dx)));
                setTranslationY(Math.max(-limitY, Math.min(limitY, getTranslationY() - dy)));
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    /** Turns zooming on. */
    public void enable() {
        mZoomEnabled = true;
    }

    /**
     * The new scale and translation take effect at once, with no animation, whereas the library's
     * PhotoView animates its zoom.
     */
    private void zoomTo(float scale) {
        mScale = Math.max(1f, Math.min(mMaxScale, scale));
        setScaleX(mScale);
        setScaleY(mScale);
        if (mScale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomEnabled) {
            mScaleDetector.onTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            if (mScale > 1f && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event) || mZoomEnabled;
    }
}
