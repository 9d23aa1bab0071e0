/*
 * Frame layout that takes over a tap that starts on an already selected tab of a bottom navigation
 * bar. On ACTION_DOWN it hit-tests each bar child, and if the touched child is selected it stores
 * that child's index and intercepts the gesture. On ACTION_UP, onTouchEvent reports the stored
 * index to the onItemClick listener. setNavigationBar must be called before the first touch,
 * because ACTION_DOWN reads the bar's children.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vincent.bottomnavigationbar.BottomNavigationBar;

public class TouchFragment extends FrameLayout {
    BottomNavigationBar navigationBar;


    public void setNavigationBar(BottomNavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    public TouchFragment(Context context) {
        super(context);
    }

    public TouchFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int index = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            //手指落下时
            case MotionEvent.ACTION_DOWN:
                // Reset on every DOWN; -1 means the touch did not start on a selected tab. For
                // example, a DOWN on selected child 2 sets index to 2, and the matching UP calls
                // onItemClick(2).
                index = -1;
                int childCount = navigationBar.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if (inRangeOfView(navigationBar.getChildAt(i), ev)) {
                        // A touch on an unselected tab is not intercepted and falls through to
                        // super, so the bar handles it.
                        if (navigationBar.getChildAt(i).isSelected()) {
                            index = i;
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    onItemClick onItemClick;

    public void setOnItemClick(TouchFragment.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (onItemClick != null && index >= 0)
                    onItemClick.onItemClick(index);
                break;
        }
        // Consumes only gestures whose DOWN was intercepted, so ACTION_UP arrives and reports the
        // index saved on that DOWN.
        return index >= 0;
    }

    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int[] position = new int[2];
        this.getLocationOnScreen(position);
        // The child's top is converted to this layout's coordinates by subtracting this layout's
        // screen top, so it can be compared with ev.getY. The left edge is the child's screen x,
        // and touches exactly on an edge count as inside.
        y -= position[1];
        return !(ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y || ev.getY() > (y + view.getHeight()));
    }

    public interface onItemClick {
        void onItemClick(int position);
    }
}
