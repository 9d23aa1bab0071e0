/*
 * Base class for one data source in a multi-source list. A subclass builds its observable from a
 * DataOption and a RequestObtain, which lets it read other requests' results by sequence. The
 * pinned-on-top and pre-request flags default to false.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import com.calbedor.library.rx2.http.DataOption;

import io.reactivex.Observable;

public abstract class DataRequest {
    public abstract Observable<?> buildRequest(RequestObtain requestObtain, DataOption option);

    /**
     * Returns 0 whatever preOffset holds, unless a subclass overrides it.
     */
    public int getPreOffset() {
        return 0;
    }

    public boolean needFlatData() {
        return false;
    }

    protected int preOffset;
    protected boolean isFixedOnTop = false;

    public boolean isFixedOnTop() {
        return isFixedOnTop;
    }

    public void setFixedOnTop(boolean fixedOnTop) {
        isFixedOnTop = fixedOnTop;
    }

    protected boolean isPreRequest = false;

    public boolean isPreRequest() {
        return isPreRequest;
    }

    public void setPreRequest(boolean preRequest) {
        isPreRequest = preRequest;
    }
}
