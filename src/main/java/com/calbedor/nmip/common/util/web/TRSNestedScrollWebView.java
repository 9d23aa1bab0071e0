/*
 * Makes a WebView act as a nested scrolling child. On each move the parent gets the first chance
 * to scroll, the page scrolls with what is left, and whatever the page does not use is offered
 * back to the parent. Touch coordinates are corrected by how far this view itself moved in the
 * window during the gesture, so the page does not see the finger jump. A flag, cleared by every
 * load call and set by any finger lift, lets callers tell pages reached after a touch from pages
 * reached by redirects.
 */
package com.calbedor.nmip.common.util.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

/**
 * The article WebView. It takes part in nested scrolling, so the page's top bar and refresh
 * header move with it, and it remembers whether the user has tapped the page since it was last
 * loaded, so links the user opens can go to a new window while redirects stay in place.
 */
public class TRSNestedScrollWebView extends WebView implements NestedScrollingChild {

    /**
     * Holds the nested-scroll state and finds the parent; every NestedScrollingChild method below
     * passes straight to it.
     */
    private final NestedScrollingChildHelper childHelper;
    /**
     * Filled by each dispatch with how far this view moved in the window; reused on every move to
     * avoid allocating.
     */
    private final int[] scrollOffset = new int[2];
    /**
     * Filled by dispatchNestedPreScroll with the distance the parent took.
     */
    private final int[] scrollConsumed = new int[2];
    /**
     * The previous move's y, corrected for parent shifts, so the next delta measures only finger
     * movement.
     */
    private int lastY;
    /**
     * Total window shift since ACTION_DOWN, added to every event so the page sees coordinates that
     * do not jump.
     */
    private int nestedOffsetY;
    private boolean userClicked;

    public TRSNestedScrollWebView(Context context) {
        this(context, null);
    }

    public TRSNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * Whether the user has tapped the page since the last loadUrl/loadData.
     */
    public boolean isUserClicked() {
        return userClicked;
    }

    @Override
    public void loadUrl(String url) {
        userClicked = false;
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        userClicked = false;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        userClicked = false;
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy because offsetLocation changes the event, and the caller's event must
        // stay as it was.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated shift.
            nestedOffsetY = 0;
        }
        // Read before the offset is applied, so lastY and deltaY use the raw finger position.
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and eventY 470 give 30.
                int deltaY = lastY - eventY;
                // the parent scrolls first
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // If the parent took 20 of 30 px, the page gets 10; the event is moved by the
                    // parent's shift so the page sees the finger relative to itself.
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Subtracting the shift keeps the parent's movement out of the next delta.
                lastY = eventY - scrollOffset[1];
                int oldY = getScrollY();
                handled = super.onTouchEvent(event);
                // The page's own scroll is measured from the change in scrollY.
                int consumedY = getScrollY() - oldY;
                // what the page did not take goes back to the parent
                if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, scrollOffset)) {
                    // Same correction for the shift the parent makes while taking the leftover
                    // distance.
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                lastY = eventY;
                // Announced on ACTION_DOWN so the parent can accept vertical nested scrolling
                // before the first move.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
                // Any lift counts, including the end of a scroll.
                userClicked = true;
                handled = super.onTouchEvent(event);
                stopNestedScroll();
                break;
            default:
                handled = super.onTouchEvent(event);
                // Cancel and any other action, such as a second pointer going down, end the nested
                // scroll.
                stopNestedScroll();
                break;
        }
        // The copy from MotionEvent.obtain is returned to the pool.
        event.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
