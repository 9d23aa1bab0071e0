package com.calbedor.nmip.common.ui.news.list.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TRSViewClickUtilLiveTest {

    /**
     * Only a cloud (qukan) live that has begun opens the native room; one still to come, one of
     * cloud type 3 and a live of the old service open the news page.
     */
    @Test
    public void onlyABegunCloudLiveOpensTheNativeRoom() {
        assertEquals(NativeLiveDetailActivity.class.getName(), opened(live("1", "1", "2024-05-05 09:00:00", "2099-05-05 12:00:00")));
        assertEquals(NativeLiveDetailActivity.class.getName(), opened(live("1", "1", "2024-05-05 09:00:00", "2024-05-05 12:00:00")));
        assertEquals(NewsDetailActivity.class.getName(), opened(live("1", "1", "2099-06-01 19:00:00", "2099-06-01 22:00:00")));
        assertEquals(NewsDetailActivity.class.getName(), opened(live("1", "3", "2024-05-05 09:00:00", "2099-05-05 12:00:00")));
        assertEquals(NewsDetailActivity.class.getName(), opened(live("0", "2", "2024-05-06 09:00:00", "2099-05-06 12:00:00")));
    }

    private static String opened(NewsItem item) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRSViewClickUtil.onLiveDetail(activity, item, null, null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private static NewsItem live(String qukan, String type, String start, String end) {
        NewsItem.LiveBean live = new NewsItem.LiveBean();
        live.setQukanLive(qukan);
        live.setLiveType(type);
        live.setLiveId("101");
        live.setStartTime(start);
        live.setEndTime(end);
        NewsItem item = new NewsItem();
        item.setDocId(1010);
        item.setDocType(80);
        item.setDocTitle("直播");
        item.setLive(live);
        return item;
    }

    /** A tap on a live that opens the news page counts one read, as a tap on any news does. */
    @Test
    public void aLiveOpeningTheNewsPageCountsOneRead() {
        NewsItem item = live("0", "2", "2024-05-06 09:00:00", "2099-05-06 12:00:00");
        item.setReads(41);
        opened(item);
        assertEquals(42, item.getReads());
    }
}
