/*
 * Keeps the paging state for news lists, where the local pageIndex counts from 0 and is converted
 * to and from the server's pager index as pageCount minus index. buildInfoFromData picks a setup
 * path by payload type (StaticResult, NewsPage or PageListData), reads the pager and stores the
 * list through setPageData. For a StaticResult, pinned items move to the front and the focus list
 * goes to position 0 on the first page. Around each fetch, nextPage or nextPageError moves
 * pageIndex, and buildUrl and getPostParamMap turn the current state into the next request.
 */
package com.calbedor.nmip.common.data.page;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.NewsPage;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JHNewsPage<T> extends IPage<T> {
    /**
     * -1 marks an unset pageSize or minPubTime, and isFirstPage also accepts it as a pageIndex.
     */
    private static final int NOT_SET = -1;
    private static final int FIRST_PAGE_INDEX = 0;
    private static final int DEFAULT_PAGE_SIZE = 20;
    int pageIndex = FIRST_PAGE_INDEX;
    int pageSize = NOT_SET;
    /**
     * Starting at Integer.MAX_VALUE lets haveNextPage report true until a real pager has been
     * read.
     */
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    long minPubTime = NOT_SET;
    /**
     * One map is reused by getPostParamMap, so each call clears what the previous call returned.
     */
    Map<String, String> map;
    int updateIndex = NOT_SET;

    /**
     * Passing NOT_SET leaves pageSize at -1, which all() relies on, and getPostParamMap then sends
     * "-1".
     */
    public JHNewsPage(int size) {

        if (size != NOT_SET) {
            pageSize = size;
        }
    }

    /**
     * If the flag is true, the payload is read as a documents page with its pager. If false, it is
     * read as a channel list with paging closed.
     */
    public JHNewsPage(boolean parent,StaticResult obj) {
        initForStaticResult(parent,obj);
    }

    private void initForStaticResult(boolean first,StaticResult staticResult) {
        if (staticResult == null) {
            return;
        }

        if (first) {
            // The pager is applied first so that the isFirstPage checks below see the index of the
            // page that arrived.
            setUpByPageInfo(staticResult.getDocs().getPager());
            List<NewsItem> focus = staticResult.getDocs().getFocuses();
            List<NewsItem> top = staticResult.getDocs().getTops();
            if(isFirstPage()&&top!=null&&top.size()>0){
                for (NewsItem item : top) {
                    // Every list entry whose docId matches this pinned item is removed, so the
                    // item appears once, in the pinned block.
                    Iterator it = staticResult.getDocs().getList().iterator();
                    while(it.hasNext()){
                        Object entry = it.next();
                        if (entry instanceof NewsItem) {
                            if(((NewsItem) entry).getDocId() == item.getDocId()){
                                it.remove();
                            }
                        }
                    }
                    String pri = item.getDocOrderPri();
                    if(!TextUtils.isEmpty(pri)){
                        try{
                            // A docOrderPri above 0 gets the "置顶" label. Text that does not parse
                            // is printed and skipped, but the item is still marked top below.
                            int i = Integer.valueOf(pri.trim());
                            boolean isZhiDing = (i>0);
                            if(isZhiDing){
                                item.setLabel("置顶");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    item.setTop(true);
                }
                // The pinned items go in at index 0 in their own order, ahead of the ordinary
                // items.
                staticResult.getDocs().getList().addAll(0,top);
            }
            if (isFirstPage() && focus != null && focus.size() > 0) {
                // The whole focus list becomes a single element at index 0, ahead of the pinned
                // items. The list therefore mixes NewsItem and List entries, which is why the
                // removal loop checks instanceof.
                staticResult.getDocs().getList().add(0, focus);
            }
            setPageData(staticResult.getDocs().getList());
        }else{
            // Setting pageCount to 0 makes haveNextPage false (0 < -1 fails), so a channel list is
            // a single page.
            pageIndex = FIRST_PAGE_INDEX;
            pageCount = FIRST_PAGE_INDEX;
            setPageData((List<T>) staticResult.getChannels());
        }
    }

    /**
     * 不对pageSize 进行设置
     * 也就是 pageSize = NOT_SET
     */
    public static <T> JHNewsPage<T> all(){
        return new JHNewsPage<T>(NOT_SET);
    }

    public JHNewsPage() {
        this(DEFAULT_PAGE_SIZE);
    }

    private void initForPageListData(PageListData<T> data) {
        if (data == null) {
            // A null payload clears the page data and leaves the paging fields unchanged.
            setPageData(null);
        } else {
            setPageData(data.getList());
            setUpByPageInfo(data.getPager());
        }
    }

    private void initForNewsPage(NewsPage newsPage) {
        if (newsPage == null) {
            return;
        }
        setUpByPageInfo(newsPage.getDocs().getPager());
        newsPage.getArticle_list();
        if (isFirstPage() && newsPage.getFocuses() != null && newsPage.getFocuses().size() > 0) {
            newsPage.getDocs().getList().add(0, newsPage.getFocuses());
        }
        setPageData(newsPage.getDocs().getList());
        // From here on, getPostParamMap adds this minPubTime to every request.
        minPubTime = Long.parseLong(newsPage.getDocs().getMinPubTime());
    }

    /**
     * Example with pageCount 5: server index 0 stays 0, and server index 4 becomes 5 - 4 = 1. The
     * local index therefore grows as older pages load.
     */
    public void setUpByPageInfo(TRSPageInfo pageInfo) {
        pageCount = Integer.parseInt(pageInfo.getPageCount());
        pageIndex = Integer.parseInt(pageInfo.getPageIndex());
        if (pageIndex != FIRST_PAGE_INDEX) {
            pageIndex = pageCount - pageIndex;
        }
        total = Integer.parseInt(pageInfo.getTotal());
    }

    @Override
    public boolean haveNextPage() {
        // The last local index is pageCount - 1. With pageCount 5, index 4 gives 4 < 4, which is
        // false.
        return pageIndex < (pageCount - 1);
    }

    @Override
    public boolean isFirstPage() {
        return pageIndex == FIRST_PAGE_INDEX || pageIndex == NOT_SET;
    }

    @Override
    public Map<String, String> getGetParamsMap() {
        return null;
    }

    /**
     * Sends pageSize and the local pageIndex, plus minPubTime once one has been parsed.
     */
    @Override
    public Map<String, String> getPostParamMap() {
        if (map == null) {
            map = new HashMap<>();
        } else {
            map.clear();
        }
        map.put("pageSize", "" + pageSize);
        map.put("pageIndex", "" + pageIndex);
        if (minPubTime != NOT_SET) {
            map.put("minPubTime", "" + minPubTime);
        }
        return map;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String buildUrl(String initUrl) {
        if (TextUtils.isEmpty(initUrl)) {
            return "";
        }

        if (isFirstPage()) {
            return initUrl;
        } else {
            // Undoes the conversion from setUpByPageInfo. With pageCount 5 and pageIndex 1, the
            // URL gets "index_4.json" appended.
            return initUrl + String.format("index_%s.json", pageCount - pageIndex);
        }

    }

    @Override
    public void nextPage() {
        pageIndex += 1;
    }

    @Override
    public void nextPageError() {
        // Reverts nextPage after a failed fetch, so the same page is requested again.
        pageIndex -= 1;
    }

    @Override
    public void buildInfoFromData(Object data) {

        if (data instanceof StaticResult) {
            // A StaticResult passed here always takes the documents path, never the channel path.
            initForStaticResult(true,(StaticResult) data);
        } else if (data instanceof NewsPage) {
            initForNewsPage((NewsPage) data);
        } else if (data instanceof PageListData) {
            initForPageListData((PageListData) data);
        }
    }

    public void setPageSize(int size){
        pageSize = size;
    }

    /**
     * Copies only the page size from the given page, not its index.
     */
    public void before(IPage<T> parent) {
        pageSize = parent.getPageSize();
    }
}
