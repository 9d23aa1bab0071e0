// Stand-in for ViewFlow (org.taptwo.android.widget): an AdapterView that shows one adapter item at a time,
// moves to the next/previous on a horizontal swipe, and can flip pages on a timer. setmSideBuffer tells the
// number of real pages (the adapter may repeat them).
package org.taptwo.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class ViewFlow extends AdapterView<Adapter> {
    private Adapter adapter;
    private FlowIndicator indicator;
    private int position;
    private int sideBuffer;
    private long timeSpan = 3000;
    private boolean autoFlow;
    private float downX;
    private View current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPosition(position);
        }
    };
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (!autoFlow || adapter == null || adapter.getCount() == 0) return;
            showPosition((position + 1) % adapter.getCount());
            postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context) {
        super(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        showPosition(0);
    }

    @Override
    public View getSelectedView() {
        return current;
    }

    @Override
    public void setSelection(int position) {
        showPosition(position);
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        indicator = flowIndicator;
        indicator.setViewFlow(this);
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
    }

    public int getViewsCount() {
        return sideBuffer > 0 ? sideBuffer : (adapter == null ? 0 : adapter.getCount());
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        autoFlow = true;
        removeCallbacks(flip);
        postDelayed(flip, timeSpan);
    }

    public void stopAutoFlowTimer() {
        autoFlow = false;
        removeCallbacks(flip);
    }

    /**
     * Switches at once by dropping the old child and building a fresh adapter view with no scroll
     * animation, whereas the library's ViewFlow keeps neighbouring views buffered and scrolls
     * smoothly between them.
     */
    private void showPosition(int newPosition) {
        removeAllViewsInLayout();
        current = null;
        if (adapter == null || adapter.getCount() == 0) {
            requestLayout();
            return;
        }
        position = Math.max(0, Math.min(newPosition, adapter.getCount() - 1));
        current = adapter.getView(position, null, this);
        addViewInLayout(current, 0, generateDefaultLayoutParams(), true);
        requestLayout();
        invalidate();
        if (indicator != null) {
            int count = getViewsCount();
            indicator.onSwitched(current, count > 0 ? position % count : position);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (current != null) {
            current.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (current != null) current.layout(0, 0, r - l, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (adapter != null && Math.abs(dx) > getWidth() / 4f) {
                    int count = adapter.getCount();
                    showPosition(dx < 0 ? (position + 1) % count : (position - 1 + count) % count);
                } else if (Math.abs(dx) < 16 && current != null && getOnItemClickListener() != null) {
                    performItemClick(current, position, adapter.getItemId(position));
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flip);
    }
}
