// Stand-in for SwipeBack (com.gw.swipeback.WxSwipeBackLayout), not served on Maven Central: put
// around an activity's content by attachToActivity; dragging the content to the right (from the
// left edge only, when so set) past a third of the width finishes the activity, a shorter drag
// lets it fall back.
package com.gw.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WxSwipeBackLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mEdgeSize;
    private boolean mSwipeFromEdge;
    private Activity mActivity;
    private View mContent;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public WxSwipeBackLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    public void setSwipeFromEdge(boolean swipeFromEdge) {
        mSwipeFromEdge = swipeFromEdge;
    }

    /** Moves the activity's content into this layout, which takes its place in the window. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        mContent = content;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if ((!mSwipeFromEdge || mDownX <= mEdgeSize) && dx > mTouchSlop
                        && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging || mContent == null) {
            return mSwipeFromEdge && event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() <= mEdgeSize;
        }
        float dx = Math.max(0, event.getX() - mDownX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContent.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f && mActivity != null) {
                    mActivity.finish();
                } else {
                    mContent.setTranslationX(0);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
