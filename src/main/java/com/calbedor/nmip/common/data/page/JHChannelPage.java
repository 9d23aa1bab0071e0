/*
 * Paging state for a channel feed. Server responses (StaticResult or PageListData) set the page
 * position, page count and total, with the server's page numbering reversed so the feed's first
 * page is 0 and its last is pageCount - 1; the items then go to IPage.setPageData. nextPage
 * advances the index before a request and nextPageError rolls it back after a failure. buildUrl
 * and getPostParamMap build the request from the current index.
 */
package com.calbedor.nmip.common.data.page;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JHChannelPage<T> extends IPage<T> {

    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int FIRST_PAGE_INDEX = 0;
    private static final int NOT_SET = -1;
    int pageIndex = FIRST_PAGE_INDEX;
    int pageSize = NOT_SET;
    Map<String, String> map;
    /**
     * Both start at Integer.MAX_VALUE, so haveNextPage is true before any response arrives.
     */
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    long minPubTime = NOT_SET;


    public JHChannelPage(){
        this(DEFAULT_PAGE_SIZE);
    }

    public static <T> JHChannelPage<T> all(){
       return new JHChannelPage<>(PAGE_SIZE_ALL);
    }


    /**
     * Passing NOT_SET (-1) is ignored, which leaves pageSize at -1 anyway, so all() with
     * PAGE_SIZE_ALL ends up with -1.
     */
    public JHChannelPage(int pageSize) {
        if(pageSize != NOT_SET){
            this.pageSize = pageSize;
        }
    }

    /**
     * The first-page path reads paging from the docs' pager and inserts the whole focus list as
     * one item at index 0 of the doc list before storing it. The other path resets to index 0 with
     * pageCount 0, so there is no next page, and setPageData replaces allData with the channel
     * list.
     */
    private void initForStaticResult(boolean isFirstPage, StaticResult result) {
        if (result == null) {
            return;
        }
        if (isFirstPage) {
            this.setUpByPageInfo(result.getDocs().getPager());
            List<NewsItem> focuses = result.getDocs().getFocuses();
            // isFirstPage() checks the index just read from the pager, not the argument.
            if (isFirstPage() && focuses != null && focuses.size() > 0) {
                result.getDocs().getList().add(0, focuses);
            }
            setPageData((List<T>) result.getDocs().getList());
        } else {
            pageIndex = FIRST_PAGE_INDEX;
            pageCount = 0;
            setPageData((List<T>) result.getChannels());
        }
    }

    private void initForPageListData(boolean isFirstPage, PageListData data){
        if (data == null) {
            return;
        }
        if (isFirstPage) {
            return;
        }
        this.setUpByPageInfo(data.getPager());
        // Integer.parseInt throws NumberFormatException if a pager field is not a number.
        pageCount = Integer.parseInt(data.getPager().getPageCount());
        pageIndex = Integer.parseInt(data.getPager().getPageIndex());
        // An empty result (pageCount 0) resets the index to 0 and total to 0, so haveNextPage is
        // false. The index is set before setPageData, so allData is replaced.
        if(pageCount == 0){
            pageIndex = FIRST_PAGE_INDEX;
            total = 0;
        }else{
            //反转索引 转换为信息流索引 首页为0 最后一页为pageCount -1
            if(pageIndex != FIRST_PAGE_INDEX){
                // E.g. with pageCount 5, server index 1 becomes feed index 4 and server index 4
                // becomes 1; index 0 is kept.
                pageIndex = pageCount - pageIndex;
            }
            total = Integer.parseInt(data.getPager().getTotal());
        }
        setPageData(data.getList());
    }

    private void setUpByPageInfo(TRSPageInfo pageInfo) {
        pageCount = Integer.parseInt(pageInfo.getPageCount());
        pageIndex = Integer.parseInt(pageInfo.getPageIndex());
        //反转索引 转换为信息流索引 首页为0 最后一页为pageCount -1
        if(pageIndex != FIRST_PAGE_INDEX){
            pageIndex = pageCount - pageIndex;
        }
        total = Integer.parseInt(pageInfo.getTotal());
    }

    @Override
    public void nextPage() {
        pageIndex++;
    }

    @Override
    public boolean haveNextPage() {
        // With pageCount 5, index 3 still has a next page and index 4 does not; pageCount 0 always
        // gives false.
        return pageIndex < pageCount-1;
    }

    @Override
    public boolean isFirstPage() {
        return pageIndex == FIRST_PAGE_INDEX;
    }

    @Override
    public Map<String, String> getGetParamsMap() {
        return null;
    }

    @Override
    public Map<String, String> getPostParamMap() {
        // One map is reused and cleared on each call, so a map returned earlier changes as well.
        if(map == null){
            map = new HashMap<>();
        }else{
            map.clear();
        }
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        // minPubTime is sent only after it has been changed from NOT_SET.
        if(minPubTime != NOT_SET){
            map.put("minPubTime", minPubTime + "");
        }
        return map;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String buildUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(isFirstPage()){
            return url;
        }
        // Maps the feed index back to the server's file number, e.g. pageCount 5 and pageIndex 1
        // give url + "index_4.json", appended with no separator.
        return url + String.format("index_%s.json", pageCount - pageIndex);
    }

    @Override
    public void nextPageError() {
        // Undoes nextPage after a failed load, so the same index is requested again.
        pageIndex--;
    }

    @Override
    public void buildInfoFromData(Object data) {
        // Both branches pass false, so a StaticResult always takes the channel path and a
        // PageListData always parses its pager.
        if (data instanceof StaticResult) {
            initForStaticResult(false, (StaticResult) data);
        }else if(data instanceof PageListData){
            initForPageListData(false, (PageListData) data);
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Copies only the page size from the earlier page; position and data are not carried over.
     */
    public void before(IPage<T> page){
       this.pageSize = page.getPageSize();
    }
}
