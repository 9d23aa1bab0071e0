/*
 * Page with no request data and no paging: it builds no URL or parameters, reports size 0 and
 * never has a next page, and it implements Empty. Its one piece of state is the first-page flag,
 * which decides whether IPage.setPageData replaces or appends the collected data.
 */
package com.calbedor.nmip.common.data.page;

import com.calbedor.nmip.common.data.bean.Empty;

import java.util.Map;

public class EmptyPage extends IPage implements Empty {

    /**
     * Starts false, so until setFirstPage(true) is called, data given to setPageData is appended
     * to allData.
     */
    boolean isFirstPage;

    /**
     * Makes a new instance on every call; none is shared.
     */
    public static EmptyPage getInstance(){
        return new EmptyPage();
    }

    @Override
    public void buildInfoFromData(Object o) {

    }

    @Override
    public Map<String, String> getGetParamsMap() {
        return null;
    }

    @Override
    public Map<String, String> getPostParamMap() {
        return null;
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public String buildUrl(String url) {
        return null;
    }

    @Override
    public void nextPage() {

    }

    @Override
    public boolean haveNextPage() {
        return false;
    }

    @Override
    public boolean isFirstPage() {
        return isFirstPage;
    }

    public IPage setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
        return this;
    }

    @Override
    public void nextPageError() {

    }
}
