/*
 * Page with no data source: the request methods return null or 0, the paging calls do nothing and
 * there is never a next page. isFirstPage is always false, so data given to setPageData is
 * appended to allData, and isError keeps the inherited false.
 */
package com.calbedor.nmip.common.data.page;

import java.util.Map;

public class ErrorPage extends IPage {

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
        return false;
    }

    @Override
    public void nextPageError() {

    }
}
