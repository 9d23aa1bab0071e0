/*
 * Wraps HTTP GETs through the shared HttpUtil instance. Each returns an Observable parsed into the
 * type given by an anonymous TypeToken subclass, which keeps generic types such as
 * List<WenZhengBean> available at runtime.
 */
package com.calbedor.v6.service;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.BaseRepository;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.v6.service.bean.ServiceRootResult;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;

import io.reactivex.Observable;

import java.util.List;

public class ServiceRepo extends BaseRepository {

    /**
     * The format takes limit first, then skip; limit 10 and skip 20 fill in $limit=10 and
     * $skip=20.
     */
    private static String wlwz = "https://api.example/api/wlwz/questions?$limit=%s&$skip=%s";

    public static Observable<ServiceRootResult> loadServices(String url) {
        return HttpUtil.getInstance().getData(url, new TypeToken<ServiceRootResult>() {
        }.getType());
    }

    public static Observable<ConsultationSecondBean> loadConsultationSecond(String url) {
        return HttpUtil.getInstance().getData(url, new TypeToken<ConsultationSecondBean>() {
        }.getType());
    }

    /**
     * Builds the query from wlwz, so paging here is by offset, not by page number.
     */
    public static Observable<List<WenZhengBean>> loadConsultationThird(int limit, int skip) {
        return HttpUtil.getInstance().getData(String.format(wlwz, limit, skip), new TypeToken<List<WenZhengBean>>() {
        }.getType());
    }

    public static Observable<StaticResult> loadPopularAction(String url) {
        return HttpUtil.getInstance().getData(url, new TypeToken<StaticResult>() {
        }.getType());
    }
}
