/*
 * Fetches a site configuration once over HTTP and exposes it as boolean flags and three LiveData
 * streams of list display settings. canComment, canLike and the three LiveData getters call
 * loadData while loadSuccess is false, so the first such read starts the request. loadData parses
 * the response on an IO thread into siteConfigBean, then sets loadSuccess and posts the display
 * flags. Until then the boolean getters fall back to defaults and the streams hold no value.
 * onDestroy cancels a request still in flight.
 */
package com.calbedor.nmip.common.util;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.SiteConfigBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SiteConfigUtil {
    /**
     * Set from the IO thread with postValue, so observers get the value on the main thread.
     */
    static MediatorLiveData<Boolean> showLikeNumberLiveData = new MediatorLiveData<>();
    static MediatorLiveData<Boolean> showReadNumberLiveData = new MediatorLiveData<>();
    static MediatorLiveData<Boolean> showCommentNumberLiveData = new MediatorLiveData<>();
    private static Disposable subscribe;
    /**
     * Stored before loadSuccess is set, so a reader that sees loadSuccess true also finds the
     * config here.
     */
    static AtomicReference<SiteConfigBean> siteConfigBean = new AtomicReference<>();
    static AtomicBoolean loadSuccess = new AtomicBoolean(false);
    /**
     * Marks a request in flight; getAndSet in loadData lets only one caller among concurrent ones
     * start it.
     */
    static AtomicBoolean haveDoGetData = new AtomicBoolean(false);

    //设置listDisplayStyle  0都不显示  1:点赞数量 ; 2:阅读量;3:评论数量   默认为0
    public static int getShowInListNumberType() {
        // Does not start a request. Codes are tested in the order 1, 2, 3 and the first one found
        // wins, so a style of "2,3" gives 2 and "3,1" gives 1.
        if (loadSuccess.get()) {
            String listDisplayStyle = siteConfigBean.get().getListDisplayStyle();
            if (!TextUtils.isEmpty(listDisplayStyle)) {
                if (listDisplayStyle.contains("1")) {
                    return 1;
                } else if (listDisplayStyle.contains("2")) {
                    return 2;
                } else if (listDisplayStyle.contains("3")) {
                    return 3;
                }
            }
        }
        return 0;
    }

    public static boolean showDynamicData() {
        return getShowInListNumberType() != 0;
    }

    //返回true,异步请求还未回来,不要相信这结果!!!
    public static boolean canComment() {
        if (!loadSuccess.get()) {
            loadData();
            return true;
        }
        return siteConfigBean.get().getCanComment() == 1;
    }

    public static LiveData<Boolean> showLikeNumber() {
        if (!loadSuccess.get()) {
            loadData();
        }
        return showLikeNumberLiveData;
    }

    public static LiveData<Boolean> showReadNumber() {
        if (!loadSuccess.get()) {
            loadData();
        }
        return showReadNumberLiveData;
    }

    public static LiveData<Boolean> showCommendNumber() {
        if (!loadSuccess.get()) {
            loadData();
        }
        return showCommentNumberLiveData;
    }

    //返回true,异步请求还未回来,不要相信这结果!!!
    public static boolean canLike() {
        if (!loadSuccess.get()) {
            loadData();
            return true;
        }
        return siteConfigBean.get().getCanLike() == 1;
    }

    private static final String key_last_config = "site_config_last_data";

    public static void loadData() {
        if (haveDoGetData.getAndSet(true)) {
            return;
        }

        String url = "https://api.example/hybapp/c/sites/getExt";
        subscribe = HttpUtil.getInstance().getString(url)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // Cleared before parsing, so after a failed parse or an unsuccessful result
                    // the next getter call can start a new request.
                    haveDoGetData.set(false);
                    if (loadSuccess.get()) {
                        return;
                    }
                    HttpResult<SiteConfigBean> siteconfig = new Gson().fromJson(s, new TypeToken<HttpResult<SiteConfigBean>>() {
                    }.getType());
                    if (siteconfig == null || !siteconfig.isSuccess()) {
                        // RxJava passes an exception thrown in the success consumer to the error
                        // consumer below, so loadSuccess stays false.
                        throw new RuntimeException();
                    }
                    siteConfigBean.set(siteconfig.data);
                    loadSuccess.set(true);
                    // Each flag is set by its own substring test: "1,3" posts like true, read
                    // false and comment true. A null style posts nothing at all.
                    if (siteconfig.data.getListDisplayStyle() != null) {
                        String listDisplayStyle = siteconfig.data.getListDisplayStyle();
                        if (listDisplayStyle.contains("1")) {
                            showLikeNumberLiveData.postValue(true);
                        } else {
                            showLikeNumberLiveData.postValue(false);
                        }
                        if (listDisplayStyle.contains("2")) {
                            showReadNumberLiveData.postValue(true);
                        } else {
                            showReadNumberLiveData.postValue(false);
                        }
                        if (listDisplayStyle.contains("3")) {
                            showCommentNumberLiveData.postValue(true);
                        } else {
                            showCommentNumberLiveData.postValue(false);
                        }
                    }

                }, throwable -> {
                    haveDoGetData.set(false);
                    throwable.printStackTrace();
                });
    }

    public static void onDestroy() {
        // loadSuccess and the stored config are kept, so a config that has already loaded survives
        // this call.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
            haveDoGetData.set(false);
        }
    }
}
