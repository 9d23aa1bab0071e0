/*
 * Keeps the paging state for the open news interface, where pageIndex starts at 1 and is stored
 * exactly as the server's pager reports it. Paging travels only in the parameter maps, which GET
 * and POST fill the same way. buildUrl returns its argument unchanged. haveNextPage needs both a
 * remaining page and a full last page of data.
 */
package com.calbedor.nmip.common.data.page;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.bean.NewsPage;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 对开发接口获取新闻类 生成的分页信息进行维护
 * 对于流程来说，
 * 获取完旧页面后，调用 nextPage 对页面信息进行前移 ，如果发生错误
 * 可调用 nextPageError
 * <p>
 * 获取数据之前首先调用 getGetParamsMap 或者getPostParamMap 构造分页信息
 * 获取数据之后，调用 buildInfoFromData 从获取的当前页面数据中获取分页信息以及当前页面数据
 * <p>
 * nextPage 和  nextPageError 要在buildInfoFromData之前调用
 * 类似 [获取数据前]  ============== step1:   nextPage()  [stap 2:获取数据]   [通过回调得到了数据]  step3: buildInfoFromData(data)
 */
public class JHOldPage<T> extends IPage<T> {
    private static final int NOT_SET = -1;
    /**
     * Unlike JHNewsPage, counting starts at 1.
     */
    private static final int FIRST_PAGE_INDEX = 1;
    private static final int DEFAULT_PAGE_SIZE = 20;

    int pageIndex = FIRST_PAGE_INDEX;
    int pageSize = NOT_SET;
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    long minPubTime = NOT_SET;
    Map<String, String> map;

    /**
     * Passing NOT_SET leaves pageSize at -1, so the full-page check in haveNextPage passes for any
     * non-null list.
     */
    public JHOldPage(int size) {
        if (size != NOT_SET) {
            pageSize = size;
        }
    }

    /**
     * 默认设定pagSize 为20
     */
    public JHOldPage() {
        this(DEFAULT_PAGE_SIZE);
    }

    /**
     * @param <T> 泛型T是最终获取数据中数据，不是整个数据，例如获取新闻列表，T 不是NewsPage
     *            而是NewsItem
     *            <p>
     *            不对pageSize 进行设置
     *            也就是 pageSize = NOT_SET
     */
    public static <T> JHOldPage<T> all() {
        return new JHOldPage<T>(NOT_SET);
    }

    private void initFromNewsPage(NewsPage page) {
        if (page == null) {
            return;
        }

        TRSPageInfo pager = page.getDocs().getPager();

        setUpByPageInfo(pager);

        page.getArticle_list();

        // The whole focus list is inserted as one element at index 0, so the page data mixes list
        // and item entries.
        if (isFirstPage() && page.getFocuses() != null && page.getFocuses().size() > 0) {
            //推荐
            page.getDocs().getList().add(0, page.getFocuses());
        }

        setPageData(page.getDocs().getList());

        // minPubTime changes only when the server sends a non-empty value, so an empty value keeps
        // the previous cursor.
        if (!TextUtils.isEmpty(page.getDocs().getMinPubTime())) {
            minPubTime = Long.parseLong(page.getDocs().getMinPubTime());
        }
    }

    private void initFromPageListData(PageListData<T> data) {
        if (data == null) {
            setPageData(null);
        } else {
            setUpByPageInfo(data.getPager());
            setPageData(data.getList());
        }
    }

    private void setUpByPageInfo(TRSPageInfo pageInfo) {
        pageCount = Integer.parseInt(pageInfo.getPageCount());
        // The server index is kept as is, with no pageCount - index conversion.
        pageIndex = Integer.parseInt(pageInfo.getPageIndex());
        total = Integer.parseInt(pageInfo.getTotal());
    }

    @Override
    public boolean haveNextPage() {

        // With pageCount 3 and pageIndex 3 there is no next page. With pageSize 20, a page of 15
        // items also ends paging.
        if (pageIndex >= pageCount) {
            return false;
        }

        if (getPageData() == null) return false;
        return getPageData().size() >= pageSize;
    }

    @Override
    public boolean isFirstPage() {
        return pageIndex == FIRST_PAGE_INDEX;
    }

    @Override
    public Map<String, String> getGetParamsMap() {
        // The GET and POST builders share this one map, so calling either clears the map the other
        // returned.
        if (map == null) {
            map = new HashMap<>();
        } else {
            map.clear();

        }
        map.put("pageSize", "" + pageSize);
        map.put("pageIndex", "" + pageIndex);
        if (minPubTime != NOT_SET)
            map.put("minPubTime", "" + minPubTime);
        return map;
    }

    @Override
    public Map<String, String> getPostParamMap() {
        if (map == null) {
            map = new HashMap<>();
        } else {
            map.clear();
        }
        map.put("pageSize", "" + pageSize);
        map.put("pageIndex", "" + pageIndex);
        if (minPubTime != NOT_SET)
            map.put("minPubTime", "" + minPubTime);
        return map;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void nextPage() {
        pageIndex += 1;
    }

    @Override
    public void nextPageError() {
        pageIndex -= 1;
    }

    @Override
    public void buildInfoFromData(Object data) {
        if (data instanceof NewsPage) {
            initFromNewsPage((NewsPage) data);
        } else if (data instanceof PageListData) {
            initFromPageListData((PageListData) data);
        }
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    public void before(IPage<T> parent) {
        pageSize = parent.getPageSize();
    }

    @Override
    public String buildUrl(String old) {
        // Paging is carried only in the parameter maps, so the URL never changes.
        return old;
    }

}
