/*
 * Loads one page of news items for the fly card from a fixed endpoint and runs its items through
 * two transforms before passing the page on. The caller's JHPagePolicy carries the paging state,
 * and a fresh policy is made when none is given. The policy fetches and parses the response with
 * the Gson type below. flatMap then sends the page's data through ObjectTransform and
 * NewsStateTransformerV6, both given the same fromCache flag, and emits the page object itself.
 */
package com.calbedor.v6.news.ds.req;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.common.transform.ObjectTransform;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.bean.FlyCardNewsPage;
import com.calbedor.v6.news.ds.transform.NewsStateTransformerV6;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class FlyCardRep {

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the body as
     * HttpResult of FlyCardNewsPage instead of losing the type arguments to erasure.
     */
    static  Type NewsListType = new TypeToken<HttpResult<FlyCardNewsPage>>(){}.getType();

    public static Observable<PageData<List<NewsItem>>> getNewsList(JHPagePolicy<List<NewsItem>> newsPolicy, boolean fromCache){
        JHPagePolicy<List<NewsItem>> pagePolicy = newsPolicy == null ? new JHPagePolicy<>() : newsPolicy;
        String url = "https://api.newsportal.example/hybapp/c/channels/byCodeTJ/cacheDocs";
        // The cast through raw Observable lets the loader's page type be returned as a PageData of
        // news items. The inner chain maps back to flyCardNewsPage, so the subscriber gets the
        // page the loader produced and not the list the transforms return.
        return (Observable<PageData<List<NewsItem>>>) (Observable) pagePolicy.loadPageData(
                url,
                NewsListType,
                fromCache
        ).flatMap(flyCardNewsPage -> Observable.just(flyCardNewsPage.getData())
                .compose(new ObjectTransform<>())
                .compose(new NewsStateTransformerV6(fromCache))
                .map(newsItems -> flyCardNewsPage));
    }
}
