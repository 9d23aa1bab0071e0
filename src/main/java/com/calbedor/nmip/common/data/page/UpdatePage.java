/*
 * A page that never pages: it reports no next page and no first page, size 0, null parameter maps
 * and a null URL, and it ignores navigation and incoming data.
 */
package com.calbedor.nmip.common.data.page;

import java.util.Map;

public class UpdatePage extends IPage{
    @Override
    public boolean haveNextPage() {
        return false;
    }

    @Override
    public boolean isFirstPage() {
        // Returns false even before any load, unlike the other pages whose initial index counts as
        // first.
        return false;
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
    public void nextPage() {
    }

    @Override
    public void nextPageError() {
    }

    @Override
    public void buildInfoFromData(Object data) {
    }

    @Override
    public String buildUrl(String old) {
        return null;
    }
}
