/*
 * Runs TRSListViewModelV6 against a data source that replays queued Observables, one per request,
 * and checks the DataResponse posted to its LiveData for the success, empty and error cases. The
 * io scheduler is replaced with trampoline around each test, and the main looper is idled after
 * every request so that posted results arrive before the last observed value is read.
 */
package com.calbedor.v6.news.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIState;
import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class TRSListViewModelV6Test {

    /** Serves the pages queued in it from the "network", one per request. */
    static class PageSource extends CacheListDataSource<Object, ListRequest> {
        /**
         * Consumed from the front; a request with nothing queued would throw from remove(0).
         */
        final List<Observable<List<Object>>> pages = new ArrayList<>();

        @Override
        protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
            // The request and the cache flag are ignored, so answers come back in the order they
            // were queued.
            return pages.remove(0);
        }
    }

    @Before
    public void setUp() {
        // Any work the view model schedules on the io scheduler runs on the calling thread
        // instead.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so later tests see the normal io scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void aListPageLoadsThroughItsDataSource() {
        TRSListViewModelV6 viewModel = new TRSListViewModelV6();
        PageSource source = new PageSource();
        viewModel.setListDataSource(source);
        List<DataResponse<List<Object>, ListRequest>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every posted value is collected in seen.
        viewModel.getListLiveData().observeForever(seen::add);

        source.pages.add(Observable.just(Arrays.asList("a", "b")));
        source.pages.add(Observable.just(Collections.emptyList()));
        // One answer for each of the three requests below: a list, an empty list, then a failure.
        source.pages.add(Observable.error(new RuntimeException("timeout")));

        ListRequest first = new ListRequest(CachePolicy.NET_ONLY, true, false);
        viewModel.requestList(first);
        shadowOf(Looper.getMainLooper()).idle();
        DataResponse<List<Object>, ListRequest> page = seen.get(seen.size() - 1);
        assertEquals(UIState.success, page.getUiData().getUiState());
        assertEquals(Arrays.asList("a", "b"), page.getUiData().getData());
        // The response carries the very request object passed in, so a caller can tell which
        // request a result belongs to.
        assertSame(first, page.getRequestArgument());

        viewModel.requestList(new ListRequest(CachePolicy.NET_ONLY, false, false));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list maps to the empty state, not to success.
        assertEquals(UIState.empty, seen.get(seen.size() - 1).getUiData().getUiState());

        viewModel.requestList(new ListRequest(CachePolicy.NET_ONLY, false, false));
        shadowOf(Looper.getMainLooper()).idle();
        DataResponse<List<Object>, ListRequest> failed = seen.get(seen.size() - 1);
        assertEquals(UIState.error, failed.getUiData().getUiState());
        // The exception's message becomes the error info.
        assertEquals("timeout", failed.getUiData().getErrorInfo());
    }
}
