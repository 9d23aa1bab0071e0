/*
 * Loads the list of news tags, saves it to the local database and wraps it in a JHOldPage. It also
 * posts a tag subscription and then rewrites the local subscribed flag of every stored tag to
 * match the ids that were sent.
 */
package com.calbedor.nmip.common.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.data.page.JHOldPage;
import com.calbedor.nmip.common.db.TRSDBUtil;
import com.calbedor.nmip.common.ui.tags.TRSTagBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 新闻标签仓库
 */
public class TagNewsRep {
    /**
     * Turns an HttpResult envelope into true, or throws with the server message (or a fixed text
     * when the envelope is null).
     */
    private static Function<HttpResult, Boolean> function = new Function<HttpResult, Boolean>() {
        @Override
        public Boolean apply(HttpResult result) throws Exception {
            if (result == null || !result.isSuccess()) {
                throw new RuntimeException(result == null ? "返回为空" : result.message);
            }
            return true;
        }
    };

    /**
     * 获取新闻标签
     */
    public static Observable<IPage<TRSTagBean>> getTags() {
        // cache() shares the one response among subscribers of this returned Observable. Each call
        // to getTags makes a new request.
        return HttpUtil.getInstance()
                .getString("https://api.example/hybapp/c/docLabels")
                .cache()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(json -> {
                    if (json == null) {
                        throw new RuntimeException("返回为空");
                    }
                    Gson gson = new Gson();

                    HttpResult<List<TRSTagBean>> result = gson.fromJson(json, new TypeToken<HttpResult<List<TRSTagBean>>>() {
                    }.getType());
                    if (result != null && result.isSuccess() && result.data != null) {
                        // The tags are saved locally before the page is built, so the database
                        // matches the latest server list even if the page is never shown.
                        TRSDBUtil.saveAll(result.data);
                        IPage<TRSTagBean> page = new JHOldPage<>();
                        page.setPageData(result.data);
                        return page;
                    }
                    throw new RuntimeException(result == null ? "返回为空" : result.message);
                });
    }

    /**
     * 订阅标签
     *
     * @param labelId 标签列表字符串，用逗号分隔
     * @return 用来判断订阅是否成功
     */
    public static Observable<Boolean> subscript(String labelId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("labelIds", labelId);
        // The request runs on io, the envelope check on the main thread, and the database update
        // after it on io again.
        return HttpUtil.getInstance().postData("https://api.example/hybapp/c/docLabels/subscriptions", params, HttpResult.class)
                .cache()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(function)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doAfterNext(aBoolean -> {
                    Log.i("zzzz", "TagNewsRep subscript");
                    // The ids are split on bare commas and compared as text with each stored
                    // labelId. With "3,7", tags 3 and 7 are set to 1 and every other stored tag to
                    // 0, so the argument must be the full subscribed set. Spaces would stop
                    // matches: " 7" does not equal "7".
                    List asList = Arrays.asList(labelId.split(","));
                    List<TRSTagBean> dataFromDB = TRSDBUtil.getAllDataFromDB(TRSTagBean.class);
                    if (dataFromDB != null) {
                        for (TRSTagBean bean : dataFromDB) {
                            if (asList.contains(bean.getLabelId() + "")) {
                                bean.setIsSubscribed(1);
                            } else {
                                bean.setIsSubscribed(0);
                            }
                        }
                        TRSDBUtil.saveAll(dataFromDB);
                    }
                });

    }

}
