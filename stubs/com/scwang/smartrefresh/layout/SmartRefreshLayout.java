// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
// not served (the served 2.x renamed its packages). A layout around one content view: pulling the
// content down past its top starts a refresh, pulling it up past its end (or, with auto load-more,
// scrolling a list to its end) starts a load-more; each runs its listener once and lasts until
// finishRefresh/finishLoadMore. The content is shifted by the header height while refreshing and
// by the footer height while loading; no header or footer views of its own are drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int mState = STATE_NONE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private float mDownY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int mDragging;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (60 * density);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull would: shows the refreshing state and calls the refresh listener. */
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Shows the refreshing state without calling the refresh listener. */
    public boolean autoRefreshAnimationOnly() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        setState(STATE_REFRESHING);
        return true;
    }

    /** Shows the loading state without calling the load-more listener. */
    public boolean autoLoadMoreAnimationOnly() {
        if (mState != STATE_NONE || !mEnableLoadMore) {
            return false;
        }
        setState(STATE_LOADING);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            setState(STATE_NONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            setState(STATE_NONE);
        }
        return this;
    }

    private void startRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return;
        }
        setState(STATE_REFRESHING);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mState != STATE_NONE || !mEnableLoadMore || mLoadMoreListener == null) {
            return;
        }
        setState(STATE_LOADING);
        mLoadMoreListener.onLoadMore(this);
    }

    private void setState(int state) {
        mState = state;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(state == STATE_REFRESHING ? mHeaderHeight
                    : state == STATE_LOADING ? -mFooterHeight : 0);
        }
    }

    /** The content is the middle child when a header and footer are declared, else the first. */
    private View getContentView() {
        int count = getChildCount();
        if (count == 0) {
            return null;
        }
        return getChildAt(count >= 3 ? 1 : 0);
    }

    /** The view whose scroll position decides whether a pull may start. */
    private View getScrollTarget() {
        View content = getContentView();
        RecyclerView list = findList(content);
        return list != null ? list : content;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RecyclerView list = findList(getContentView());
        if (list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mAutoLoadMore);
            }
            mWatchedList = list;
            if (list != null) {
                list.addOnScrollListener(mAutoLoadMore);
            }
        }
    }

    /** Starts a pull when the finger has moved past the slop and the content is at that end. */
    private void checkDragStart(MotionEvent ev) {
        if (mState != STATE_NONE || mDragging != 0) {
            return;
        }
        float dy = ev.getY() - mDownY;
        View target = getScrollTarget();
        if (target == null) {
            return;
        }
        if (dy > mTouchSlop && mEnableRefresh && !target.canScrollVertically(-1)) {
            mDragging = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !target.canScrollVertically(1)) {
            mDragging = -1;
        }
    }

    /**
     * A pull is judged here from the content's scroll position, so a child's request (a list still
     * flinging asks on touch-down) does not switch it off; the request still goes up.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev);
        }
        return mDragging != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContentView();
        float offset = (event.getY() - mDownY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep it, a pull may follow.
                mDownY = event.getY();
                mDragging = 0;
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                if (mDragging != 0 && content != null) {
                    content.setTranslationY(mDragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dragging = mDragging;
                mDragging = 0;
                if (dragging == 0) {
                    return true;
                }
                setState(STATE_NONE);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragging > 0 && offset >= mHeaderHeight) {
                        startRefresh();
                    } else if (dragging < 0 && -offset >= mFooterHeight) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
