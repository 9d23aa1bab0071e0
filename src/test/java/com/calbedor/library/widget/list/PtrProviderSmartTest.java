/*
 * Drives a SmartRefreshLayout with real touch sequences and checks that PtrProviderSmart turns
 * them into ListLoader calls. A long pull down refreshes once and no more until finishRefresh, a
 * pull up loads more, and a short pull or a disabled refresh starts nothing. setUp gives the
 * layout a list child and a fixed 480 by 800 size, and the two counters record each callback.
 */
package com.calbedor.library.widget.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PtrProviderSmartTest {
    private SmartRefreshLayout layout;
    private PtrProviderSmart provider;
    /**
     * Counts onRefresh calls; JUnit makes a new instance for each test, so each test starts from
     * zero.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new SmartRefreshLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        layout.addView(list);
        // Measure and layout give the layout its bounds; without them the drags below would act on
        // a view of zero size.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        provider = new PtrProviderSmart(layout, new ListLoader() {
            @Override
            public void onLoadMore() {
                loads++;
            }

            @Override
            public void onRefresh() {
                refreshes++;
            }
        });
    }

    /**
     * Sends down, a move halfway, a move to the end and up, 10 ms apart and all at x = 100. For
     * example, drag(100, 600) pulls 500 px down and drag(700, 200) pulls 500 px up.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshesOnceUntilFinishedAndPullUpLoadsMore() {
        drag(100, 600);
        assertEquals(1, refreshes);
        // Still refreshing: another pull starts nothing.
        drag(100, 600);
        assertEquals(1, refreshes);
        provider.finishRefresh();
        drag(100, 600);
        assertEquals(2, refreshes);
        provider.finishRefresh();

        drag(700, 200);
        assertEquals(1, loads);
        provider.finishLoadMore();
    }

    @Test
    public void shortPullsAndDisabledRefreshStartNothing() {
        // A 60 px pull, from 100 to 160, is too short to start a refresh.
        drag(100, 160);
        assertEquals(0, refreshes);
        provider.setRefreshEnable(false);
        drag(100, 600);
        assertEquals(0, refreshes);
    }
}
