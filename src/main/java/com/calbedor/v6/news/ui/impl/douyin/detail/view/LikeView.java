/*
 * Every touch on the view goes through one GestureDetector, which turns it into a single or double
 * tap and calls whichever of the two stored callbacks matches; either may be left null, and that
 * gesture then does nothing.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinDoubleClickView;

/**
 * The touch layer over a short video: one tap plays or pauses (through the play/pause listener),
 * a double tap likes (through the double-click action the item hands in).
 */
public class LikeView extends FrameLayout implements DouYinDoubleClickView {

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }

    private OnPlayPauseListener onPlayPauseListener;
    private TRSAction onDoubleClick;
    private final GestureDetector gestureDetector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming here; returning
                // false would mean no tap is ever seen.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap wait has passed with no second tap, so a like
                // never also toggles playback.
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlayOrPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClick != null) {
                    onDoubleClick.call();
                }
                return true;
            }
        });
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        this.onPlayPauseListener = onPlayPauseListener;
    }

    @Override
    public void setOnDoubleClick(TRSAction action) {
        this.onDoubleClick = action;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector alone decides whether the event is used; super is skipped, so click
        // listeners set on this view never fire.
        return gestureDetector.onTouchEvent(event);
    }
}
