/*
 * Attaches per-document status (read, like and comment counts, liked and collected flags, comment
 * and like settings) to the news items in emitted lists. When dynamic data is shown, the list
 * stream is shared. One branch collects NewsItem doc ids into a comma-joined string and fetches
 * their states. combineLatest then pairs the latest list with the latest states and merges them by
 * docId, also folding in the locally saved read flag and count. A failed fetch becomes an empty
 * state list, so lists still flow through unmodified.
 */
package com.calbedor.v6.news.ds.transform;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.DocState;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.db.TRSDBUtil;
import com.calbedor.nmip.common.util.SiteConfigUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为新闻附加状态信息
 */
public class NewsStateTransformerV6 implements ObservableTransformer<List<Object>, List<Object>> {
    /**
     * Gson type token used to parse the status response into HttpResult<List<DocState>>; it is
     * built once for the class.
     */
    static Type stateType = new TypeToken<HttpResult<List<DocState>>>() {
    }.getType();
    /**
     * When true, apply makes no status request and pairs every list with an empty state list. The
     * value is also the cache flag that getDocStates passes to HttpUtil.
     */
    private boolean useCache;

    public NewsStateTransformerV6(boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public ObservableSource<List<Object>> apply(Observable<List<Object>> sourceObservable) {
        if (!SiteConfigUtil.showDynamicData()) {
            return sourceObservable; //不显示点赞评论分享等信息，不请求状态接口
        }
        // share lets the id-collecting branch and combineLatest run on one upstream subscription
        // instead of subscribing to the source twice.
        Observable<List<Object>> listObservable = sourceObservable.share();
        // toList gathers items from every emitted list and emits only once the source completes,
        // so a single request covers all ids. Non-NewsItem entries are dropped only here; whole
        // lists, including those entries, still reach bindStateToNews.
        Observable<List<DocState>> netStates = listObservable.observeOn(Schedulers.io()) //在io线程中做类型转换、获取id
                .flatMap(Observable::fromIterable)
                .filter(newsItem -> newsItem instanceof NewsItem)
                .cast(NewsItem.class)
                .toList()
                .toObservable()
                .map(this::getIds)
                .flatMap(this::getDocStates)
                .onErrorResumeNext(throwable -> {
                    throwable.addSuppressed(new RuntimeException("获取新闻状态是出错"));
                    throwable.printStackTrace();
                    return Observable.just(Collections.emptyList());
                });
        Observable<List<DocState>> stateObservable;
        if (useCache) {
            stateObservable = Observable.just(Collections.emptyList());
        } else {
            stateObservable = netStates;
        }
        // combineLatest emits only after both sides have emitted once, then again each time either
        // side emits. In cache mode the state side is a single empty list, so each list passes
        // straight through.
        return Observable.combineLatest(listObservable, stateObservable, (sources, docStates) -> {
            return bindStateToNews(sources, docStates);
        });
    }

    /**
     * Updates matching NewsItems in place and returns the same list object; a null list or null
     * states are treated as empty. Every source is scanned for each state, so the work grows as
     * states times sources.
     */
    private List<Object> bindStateToNews(List<Object> sources, List<DocState> states) {
        if (states == null) {
            states = Collections.emptyList();
        }
        if (sources == null) {
            sources = Collections.emptyList();
        }
        for (DocState docState : states) {
            for (Object source : sources) {
                if (false == source instanceof NewsItem) {
                    continue;
                }
                NewsItem newsItem = (NewsItem) source;
                // Only NewsItem entries whose docId equals the state's docId are updated.
                if (newsItem.getDocId() == docState.getDocId()) { //docId比较
                    int docId = newsItem.getDocId();
                    // The local record is looked up with the docId turned into a string, the same
                    // key NewsReadInfoDBItem uses when saving.
                    NewsReadInfoDBItem dataFromDB = TRSDBUtil.getDataFromDB(NewsReadInfoDBItem.class, "" + docId);
                    //保证状态是最新的
                    newsItem.setReads(docState.getReads());
                    newsItem.setLikes(docState.getLikes());
                    newsItem.setComments(docState.getComments());
                    newsItem.setIsLiked(docState.getIsLiked());
                    newsItem.setIsCollected(docState.getIsCollected());
                    newsItem.setCommentSet(docState.getCommentSet());
                    newsItem.setLikeSet(docState.getLikeSet());
                    newsItem.setReads(docState.getReads());
                    // With a local record, the read flag comes from the device and the count is
                    // the larger of the two values. For example, local 12 and server 10 give 12,
                    // while local 3 and server 10 give 10.
                    if (dataFromDB != null) {
                        newsItem.setRead(dataFromDB.isRead());
                        newsItem.setReads(Math.max(dataFromDB.getReads(), newsItem.getReads()));

                    }
                    //检索到了merge一下
                }
            }

        }
        return sources;
    }

    /**
     * Sends the ids as the docIds parameter. If isSuccess is false, the result becomes an error
     * carrying the server message, which apply turns into an empty state list.
     */
    public Observable<List<DocState>> getDocStates(String docids) {
        Map<String, String> params = new HashMap<>();
        params.put("docIds", docids);
        return HttpUtil.getInstance().<HttpResult<List<DocState>>>getNetData(//
                "https://api.example/hybapp/c/docs/status",//
                params,//
                stateType,//
                useCache)//若是获取缓存，就使用相对较快的缓存模式
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Observable.just(result.data);
                    }
                    return Observable.error(new RuntimeException("获取新闻状态，服务器返回错误信息" + result.message));

                });
    }

    /**
     * Joins doc ids with commas and no spaces, so ids 3, 7 and 9 give "3,7,9".
     */
    public String getIds(List<NewsItem> list) {
        StringBuilder sb = new StringBuilder();
        boolean needCom = true;
        for (NewsItem newsItem : list) {
            // The flag skips the separator before the first id only.
            if (!needCom) {
                sb.append(",");
            }
            sb.append(newsItem.getDocId());
            needCom = false;
        }
        return sb.toString();
    }
}
