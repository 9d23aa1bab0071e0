/*
 * Fetches advert lists of two kinds from one endpoint and stamps each item with the time the list
 * was processed. Both public methods delegate to getAdImpl and differ only in the advertType value
 * they send.
 */
package com.calbedor.v6.news.ds.req;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouTiaoADRep {
    /**
     * These values are sent as advertType: this one for the insert request and the next one for
     * the float request.
     */
    private static final String AD_TYPE_TOUTIAO = "3";
    private static final String AD_TYPE_TOUTIAO_FLOAT = "2";
    static Type adType = new TypeToken<HttpResult<List<TouTiaoADItem>>>(){}.getType();

    public static Observable<List<TouTiaoADItem>> getTouTiaoInsertAD(boolean fromCache){
        return getAdImpl(fromCache,AD_TYPE_TOUTIAO);
    }

    public static Observable<List<TouTiaoADItem>> getTouTiaoFloatAD(boolean fromCache){
        return getAdImpl(fromCache,AD_TYPE_TOUTIAO_FLOAT);
    }



    /**
     * The request is made on the io scheduler and the response is reduced to its data list. A null
     * data list ends the stream with an error, because RxJava 2 map does not accept null results.
     */
    private static Observable<List<TouTiaoADItem>> getAdImpl(boolean fromCache,String type) {
        String url = "https://api.newsportal.example/hybapp/c/advert/getAdverts";
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("advertType",type);
        return HttpUtil.getInstance()
                .<HttpResult<List<TouTiaoADItem>>>getNetData(
                        url,
                        paramsMap,
                        adType,
                        fromCache
                )
                .subscribeOn(Schedulers.io())
                .map(result-> result.data)
                .map(new Function<List<TouTiaoADItem>, List<TouTiaoADItem>>() {
                    @Override
                    public List<TouTiaoADItem> apply(List<TouTiaoADItem> touTiaoADItems) throws Exception {
                        // Each item is stamped when the list passes through this map, including
                        // lists served from the cache. The time therefore marks delivery to the
                        // caller, not the server fetch.
                        for(TouTiaoADItem item : touTiaoADItems){
                            item.setGetDataTime(System.currentTimeMillis());
                        }
                        return touTiaoADItems;
                    }
                });
    }
}
