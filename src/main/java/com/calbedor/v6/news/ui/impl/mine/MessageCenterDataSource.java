/*
 * Loads the user's messages page by page without a cache and turns each page into a flat list of
 * day-header strings and MessageItem rows. The page position lives in pagePolicy between requests.
 * sortMessageByDate sorts each page and inserts a month-and-day string before each new day, and
 * MessageCenterListFragmentV6 renders that string as a time tag.
 */
package com.calbedor.v6.news.ui.impl.mine;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.UserRepV6;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessageCenterDataSource extends CacheListDataSource<Object, ListRequest> {

    /**
     * The header format holds month and day only, so the same date in different years gives the
     * same text.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
        // A refresh rewinds to the first page and any other request moves to the next one.
        if (request.isUpdate()) {
            pagePolicy.setPageIndexToFirst();
        } else {
            pagePolicy.setPageIndexToNext();
        }
        return UserRepV6.getMessages(pagePolicy).map(pd ->
                new ArrayList<>(sortMessageByDate(pd.getData())));
    }

    @Override
    protected boolean supportCache() {
        return false;
    }

    JHPagePolicy<List<MessageItem>> pagePolicy;

    public MessageCenterDataSource() {
        pagePolicy = new JHPagePolicy<>();
    }

    /**
     * Sorts the list in place by MessageItem's own ordering, then adds a header whenever a message
     * falls on a different day from the last header. lastDay starts at 0, so the first message
     * gets a header unless it falls on the day of time 0. Two messages on one day and one on the
     * next give header, message, message, header, message. A day shows a single header only if its
     * messages are next to each other after the sort.
     */
    private List sortMessageByDate(List<MessageItem> messageItems) {
        Collections.sort(messageItems);
        List result = new ArrayList();
        Calendar lastCal = Calendar.getInstance();
        Calendar currCal = Calendar.getInstance();
        long lastDay = 0;
        for (Object object : messageItems) {
            if (object instanceof MessageItem) {
                MessageItem message = (MessageItem) object;
                long currTime = message.getPushTime();
                lastCal.setTimeInMillis(lastDay);
                currCal.setTimeInMillis(currTime);

                if (!isSameDay(lastCal, currCal)) {
                    result.add(sdf.format(new Date(currTime)));
                    lastDay = currTime;
                }
                result.add(message);
            }
        }
        return result;
    }

    /**
     * The same local day means equal era, year and day of year; sortMessageByDate always passes
     * calendars it created, so it never reaches the null branch.
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException("The date must not be null");
        }
    }
}
