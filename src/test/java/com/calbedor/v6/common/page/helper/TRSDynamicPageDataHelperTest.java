/*
 * Checks TRSDynamicPageDataHelper's paging against two canned server pages, one with numeric pager
 * fields and one with the same fields as strings. The fetch function counts its calls, and the
 * test expects page 1, then page 2, then an empty list without a third request once the last page
 * has been read.
 */
package com.calbedor.v6.common.page.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbedor.v6.common.page.ListPagerBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * A dynamic list pages through the server's "pager" (numbers or strings) and stops asking once
 * the last page is read.
 */
public class TRSDynamicPageDataHelperTest {

    /**
     * Page 2 repeats the pager fields as strings, so parsing must accept both forms for the same
     * fields.
     */
    private static final String[] PAGES = {
            "{\"pager\":{\"pageIndex\":1,\"pageCount\":2,\"total\":3,\"pageSize\":2},\"list\":[\"a\",\"b\"]}",
            "{\"pager\":{\"pageIndex\":\"2\",\"pageCount\":\"2\",\"total\":\"3\",\"pageSize\":\"2\"},\"list\":[\"c\"]}"
    };

    @Test
    public void pagingStopsAfterTheLastPageTheServerNames() {
        AtomicInteger requests = new AtomicInteger();
        TRSDynamicPageDataHelper<String, Void> helper = new TRSDynamicPageDataHelper<>((pageIndex, pageSize, arg) -> {
            requests.incrementAndGet();
            // pageIndex is 1-based, so index 1 reads PAGES[0]; a third request would read past the
            // array, and the request count asserted below rules that out.
            ListPagerBean<String> page = new Gson().fromJson(PAGES[pageIndex - 1],
                    new TypeToken<ListPagerBean<String>>() {
                    }.getType());
            return Observable.just(page);
        }, 2);

        assertEquals(Arrays.asList("a", "b"), helper.getFirstPage(null).blockingFirst());
        assertEquals(Arrays.asList("c"), helper.getNextPage(null).blockingFirst());
        List<String> afterLast = helper.getNextPage(null).blockingFirst();

        assertTrue(afterLast.isEmpty());
        assertEquals(2, requests.get());
    }
}
