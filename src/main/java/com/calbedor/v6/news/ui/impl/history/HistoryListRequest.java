/*
 * Extends ListRequest with a date, which HistoryDataSource reads back as text to query a single
 * day.
 */
package com.calbedor.v6.news.ui.impl.history;

import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryListRequest extends ListRequest {
    final Date date;

    public HistoryListRequest(CachePolicy cachePolicy, Boolean update, boolean needCache, Date date) {
        super(cachePolicy, update, needCache);
        this.date = date;
    }

    /**
     * The pattern gives a four-digit year, a two-digit month and a two-digit day, joined by
     * hyphens.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public String getDateStr() {
        // A null date yields an empty string instead of throwing.
        if (date == null) {
            return "";
        }
        return sdf.format(date);
    }
}
