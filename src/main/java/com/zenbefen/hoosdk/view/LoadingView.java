/*
 * Horizontal row of dots that shows a loading animation. The constructor builds dotCount
 * equal-size child views and starts a Handler loop. Every interval ms the loop darkens the dot at
 * dotIndex, lightens the rest and advances dotIndex. Attach and detach both clear pending
 * messages, and attach restarts the loop unless stop() has run. Sizes, margin and dotCount are
 * read only once while building, so changing these public fields later does not rebuild the dots;
 * interval and the two drawables take effect on the next tick.
 */
package com.zenbefen.hoosdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenbefen.hoosdk.R;

/**
 * <p>
 * 描述：加载动画 水平排列的圆点指示器
 * </p>
 */
public class LoadingView extends LinearLayout {

    public Context context;
    public Handler handler;
    public int dotIndex = 0;
    public long interval = 200;
    /**
     * Width, height and margin are in dp and are turned into pixels by toPx.
     */
    public float dotWidth = 6;
    public float dotHeight = 6;
    public float dotMargin = 6;
    public int dotCount = 3;
    public int lightDotRes = R.drawable.shape_loading_dot_light;
    public int darkDotRes = R.drawable.shape_loading_dot_dark;
    private boolean stopped;

    /**
     * Animation starts as soon as the view is built and loops until stop() is called. It pauses
     * while the view is detached and starts again when the view is attached, unless stopped.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDots(context);
        handler = new AnimationHandler();
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first leaves only one looping message, since the constructor has already queued
        // one before the view is attached.
        handler.removeCallbacksAndMessages(null);
        if (!stopped) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public final void initDots(Context context) {
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // This single LayoutParams object is given to every dot rather than one per view.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.width = toPx(dotWidth);
        lp.height = toPx(dotHeight);
        for (int i = 0; i < dotCount; ++i) {
            if (0 != i) {
                lp.leftMargin = toPx(dotMargin);
            }
            View view = new View(context);
            view.setLayoutParams(lp);
            addView(view);
        }
    }

    /**
     * Clears every pending message, which ends the self-rescheduling loop, and keeps an attach
     * from starting it again.
     */
    public void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    public final void highlightDots() {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = getChildAt(i);
            // dotIndex grows without bound and the modulo wraps it: with 3 dots, dotIndex 4
            // darkens dot 1.
            boolean flag = i == dotIndex || i == (dotIndex % count);
            view.setBackgroundResource(flag ? darkDotRes : lightDotRes);
        }
    }

    public final int toPx(float v) {
        // Adding 0.5 rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5, cast to
        // 17. It uses the system display density, not the view's context.
        return (int) (v * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public class AnimationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            highlightDots();
            dotIndex++;
            // Reposting the same message keeps the loop running until something removes the
            // handler's messages.
            sendEmptyMessageDelayed(msg.what, interval);
        }
    }
}
