// Stand-in for Android-PullToRefresh's PullToRefreshBase: a vertical layout holding one refreshable view and
// a text header/footer. A drag down at the top (or up at the end) past a threshold starts a refresh and calls
// the listener; onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    private final T refreshableView;
    private final Label headerLabel;
    private final Label footerLabel;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private OnPullEventListener<T> onPullEventListener;
    private float downY;
    private boolean dragging;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLabel = new Label(context);
        footerLabel = new Label(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLabel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Header and footer here are plain text labels shown or hidden (GONE) by state, and the
        // content never moves; the library uses loading layouts that are scrolled into view as the
        // user pulls.
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLabel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * Only stores the mode; the library's setMode also updates the header and footer for the new
     * mode.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        onPullEventListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) headerLabel.lastUpdated = label;
                if (includeEnd) footerLabel.lastUpdated = label;
            }

            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) headerLabel.pull = label;
                if (includeEnd) footerLabel.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) headerLabel.refreshing = label;
                if (includeEnd) footerLabel.refreshing = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) headerLabel.release = label;
                if (includeEnd) footerLabel.release = label;
            }
        };
    }

    /** Height of the footer (the pull-up label). */
    protected int getFooterSize() {
        // Gives the label's height, which can be 0 while it is GONE; the library gives the footer
        // layout's content size.
        return footerLabel.getHeight();
    }

    /** Starts a refresh from the start as if the user had pulled. */
    public final void setRefreshing() {
        currentMode = Mode.PULL_FROM_START;
        setState(State.MANUAL_REFRESHING);
        callRefreshListener();
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) setState(State.RESET);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY || isRefreshing()) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop() && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    currentMode = Mode.PULL_FROM_START;
                    dragging = true;
                } else if (-dy > touchSlop() && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    currentMode = Mode.PULL_FROM_END;
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return false;
        float dy = Math.abs(ev.getY() - downY);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setState(dy > threshold() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == State.RELEASE_TO_REFRESH) {
                    setState(State.REFRESHING);
                    callRefreshListener();
                } else {
                    setState(State.RESET);
                }
                return true;
        }
        return true;
    }

    private float touchSlop() {
        // A fixed 8 dp here; the library takes the slop from ViewConfiguration.
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float threshold() {
        // A fixed 64 dp pull marks release-to-refresh here; the library compares the pull with the
        // header or footer size.
        return 64 * getResources().getDisplayMetrics().density;
    }

    private void setState(State newState) {
        state = newState;
        Label label = currentMode == Mode.PULL_FROM_END ? footerLabel : headerLabel;
        headerLabel.show(null);
        footerLabel.show(null);
        if (newState == State.PULL_TO_REFRESH) label.show(label.pull);
        else if (newState == State.RELEASE_TO_REFRESH) label.show(label.release);
        else if (isRefreshing()) label.show(label.refreshing);
        if (onPullEventListener != null) onPullEventListener.onPullEvent(this, newState, currentMode);
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) onRefreshListener2.onPullUpToRefresh(this);
            else onRefreshListener2.onPullDownToRefresh(this);
        }
    }

    private static final class Label extends TextView {
        CharSequence pull = "下拉刷新";
        CharSequence release = "松开刷新";
        CharSequence refreshing = "正在刷新...";
        CharSequence lastUpdated;

        Label(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        void show(CharSequence text) {
            if (text == null) {
                setVisibility(GONE);
                return;
            }
            setText(lastUpdated == null ? text : text + "\n" + lastUpdated);
            setVisibility(VISIBLE);
        }
    }
}
