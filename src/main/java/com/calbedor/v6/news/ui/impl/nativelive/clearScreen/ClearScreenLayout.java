package com.calbedor.v6.news.ui.impl.nativelive.clearScreen;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's "clear screen" layer: a tap on it hides its children (the title bar, comments
 * and buttons over the video) and the next tap shows them again. Taps that land on an intercept
 * view (e.g. the camera strip) are left to that view and don't clear the screen.
 */
public class ClearScreenLayout extends FrameLayout {
    private final List<View> interceptViews = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private boolean cleared;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggle();
                return true;
            }
        });
    }

    public void addInterceptView(View view) {
        if (view != null && !interceptViews.contains(view)) {
            interceptViews.add(view);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isOnInterceptView(ev)) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev) || true;
    }

    private boolean isOnInterceptView(MotionEvent ev) {
        Rect rect = new Rect();
        int[] location = new int[2];
        for (View view : interceptViews) {
            if (view.getVisibility() != VISIBLE) continue;
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }

    private void toggle() {
        cleared = !cleared;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(cleared ? INVISIBLE : VISIBLE);
        }
    }
}
