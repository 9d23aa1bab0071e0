/*
 * Static request helpers for the news screens: hot searches, collections, search, top scroll
 * items, reading history, comment lists, comment likes and comment deletion. Paged lists go
 * through a JHPagePolicy, which is given the URL, an optional parameter map and one of the Gson
 * types declared at the top of the class. Every list loader except getHistory builds a default
 * policy when passed null. One-shot actions call HttpUtil directly and reduce the HttpResult to
 * its success flag.
 */
package com.calbedor.v6.news.ds.req;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.HotSearchItem;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TopScrollNewsBean;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsRepV6 {
    /**
     * This is the paged response shape, an HttpResult wrapping PageListData, which is used by
     * searchNews.
     */
    static Type PageListNewsItemType = new TypeToken<HttpResult<PageListData<NewsItem>>>(){}.getType();
    static Type HotSearchType = new TypeToken<HttpResult<PageListData<HotSearchItem>>>() {}.getType();
    /**
     * This is the unpaged shape, an HttpResult wrapping a bare list, which is used by
     * getCollectNews.
     */
    static Type NewsListType = new TypeToken<HttpResult<List<NewsItem>>>(){}.getType();
    static Type HistoryNewsListType = new TypeToken<HttpResult<PageListData<NewsItem>>>(){}.getType();
    static Type scrollNewsPageType = new TypeToken<HttpResult<List<TopScrollNewsBean>>>(){}.getType();
    /**
     * Both getSubCommentList and getDocCommentList parse their responses with this type.
     */
    static Type subCommentListType = new TypeToken<HttpResult<PageListData<DocCommentBean>>>(){}.getType();

    public static Observable<PageData<List<HotSearchItem>>> getHotSearchNews(JHPagePolicy<List<HotSearchItem>> newsPolicy, boolean fromCache){
        JHPagePolicy<List<HotSearchItem>> pagePolicy = newsPolicy == null ? new JHPagePolicy<>() : newsPolicy;
        String url = "https://api.newsportal.example/hybapp/c/hots";
        // The request always passes false, so the fromCache argument has no effect here.
        return pagePolicy.loadPageData(url,HotSearchType,false);
    }

    public static Observable<PageData<List<NewsItem>>> getCollectNews(JHPagePolicy<List<NewsItem>> newsPolicy, boolean fromCache){
        JHPagePolicy<List<NewsItem>> pagePolicy = newsPolicy == null ? new JHPagePolicy<>() : newsPolicy;
        String url = "https://api.newsportal.example/hybapp/c/collections";
        return pagePolicy.loadPageData(
                url,
                NewsListType,
                fromCache
        );
    }


    public static Observable<PageData<List<NewsItem>>> searchNews(JHPagePolicy<List<NewsItem>> newsPolicy,
                                                                String keyword,
                                                                String searchField,
                                                                boolean isCommon){
        JHPagePolicy<List<NewsItem>> pagePolicy = newsPolicy == null ? new JHPagePolicy<>() : newsPolicy;
        String url = "https://api.newsportal.example/hybapp/c/search";
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("keyword",keyword);
        paramsMap.put("searchField",searchField);
        // A fixed docType value is added only when isCommon is false. Common searches send just
        // keyword and searchField.
        if(!isCommon){
            paramsMap.put("docType","60");
        }
        return pagePolicy.loadPageData(
                url,
                paramsMap,
                PageListNewsItemType,
                false
        );
    }




    public static Observable<PageData<List<TopScrollNewsBean>>> getScrollNews(
            JHPagePolicy<List<TopScrollNewsBean>> newsPolicy, boolean fromCache
    ){
        JHPagePolicy<List<TopScrollNewsBean>> pagePolicy = newsPolicy == null ? new JHPagePolicy<>() : newsPolicy;
        String url = "https://api.newsportal.example/hybapp/c/slidedocs/list";
        return pagePolicy.loadPageData(
                url,
                scrollNewsPageType,
                fromCache
        );
    }




    private static Observable<HttpResult> callApi(String url, String method, Map<String,String> map) {
        return HttpUtil.getInstance().postData(url,map,HttpResult.class)
                .subscribeOn(Schedulers.io());
    }


    //历史阅读相关的接口

    public static Observable<PageData<List<NewsItem>>> getHistory(JHPagePolicy<List<NewsItem>> newsPolicy, String date, boolean fromCache){
        // newsPolicy is used as given without a null check, so callers must pass one.
        String url = "https://api.newsportal.example/hybapp/c/docs/readHistory";
        Map<String,String> paramsMap = new HashMap<>();

        // The date string is sent unchanged as readDate, and no format is checked here.
        paramsMap.put("readDate",date);

        return newsPolicy.loadPageData(
                url,
                paramsMap,
                HistoryNewsListType,
                fromCache
        );
    }


    public static Observable<PageData<List<DocCommentBean>>> getSubCommentList(
            JHPagePolicy<List<NewsItem>> commentPolicy, String commentId
    ){
        // The raw type lets a policy declared for NewsItem lists return comment beans, with an
        // unchecked conversion at the return.
        JHPagePolicy pagePolicy = commentPolicy == null ? new JHPagePolicy<>() : commentPolicy;
        String url = "https://api.newsportal.example/hybapp/c/childComments";
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("commentId",commentId);

        return pagePolicy.loadPageData(
                url,
                paramsMap,
                subCommentListType,
                false
        );
    }

    //评论列表
    public static Observable<PageData<List<DocCommentBean>>> getDocCommentList(
            JHPagePolicy<List<NewsItem>> pagePolicy, String docid
    ){
        JHPagePolicy realPolicy = pagePolicy == null ? new JHPagePolicy<>() : pagePolicy;
        // This method leaves the {docId} placeholder in the URL and passes the id in the parameter
        // map under the same name.
        String url = "https://api.newsportal.example/hybapp/c/docs/{docId}/comments/list";
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("docId",docid);
        return realPolicy.loadPageData(
                url,
                paramsMap,
                subCommentListType,
                false
        );
    }




    public static Observable<Boolean> likeComment(String commentId,boolean isLiked){
        String url;
        // When isLiked is true the request goes to the like endpoint, and when it is false it goes
        // to the cancel endpoint. Both requests send only commentId.
        if(isLiked) {
            url = "https://api.newsportal.example/hybapp/c/commentLikes";
        }else {
            url = "https://api.newsportal.example/hybapp/c/cancelCommentLikes";
        }

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("commentId",commentId);
        return HttpUtil.getInstance().postData(url,paramsMap,HttpResult.class)
                .map(HttpResult::isSuccess);
    }

    public static Observable<Boolean> deleteComment(String commentId){
        // Appending an empty string turns getUserId's result into text for the second placeholder.
        // For example, comment 42 and user 7 give a URL ending in comments/42?userId=7.
        String url = String.format("https://api.newsportal.example/hybapp/c/comments/%s?userId=%s",
                commentId,
               LoginHelper.getUserId()+""
        );
        return HttpUtil.getInstance().<HttpResult>deleteData(url,HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(HttpResult::isSuccess);
    }

}
