/*
 * Keeps one app-wide ConfigBean and streams its updates. loadConfigFromNet fetches JSON on the io
 * scheduler, parses it into a ConfigBean, replaces the static configBean and pushes it through the
 * stored emitter of a shared observable. getConfigObservable gives each subscriber the current
 * bean first, then those pushes, on the main thread. The two Fragment helpers apply
 * statusBarDarkFont from the bean to ImmersionBar, either once or on every emission.
 */
package com.calbedor.v7.config;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

/**
 * 自定义配置
 */
public class CustomConfigUtil {
    /**
     * Starts as a default bean (hue 1, so dark status-bar font and no background URL) until a load
     * completes.
     */
    public static ConfigBean configBean = new ConfigBean();
    private static Type configType = new TypeToken<HttpResult<ConfigBean>>() {
    }.getType();
    private static ObservableEmitter<ConfigBean> configBeanEmitter;

    /**
     * share() lets all subscribers use one upstream, so subscribe() runs and stores the emitter
     * when the first subscriber connects; loadConfigFromNet emits through that stored emitter.
     */
    private static Observable<ConfigBean> configBeanObservable = Observable.create(new ObservableOnSubscribe<ConfigBean>() {
        @Override
        public void subscribe(ObservableEmitter<ConfigBean> emitter) throws Exception {
            configBeanEmitter = emitter;
        }
    }).share();

    /**
     * 先发送当前配置内容，然后发送请求配置之后的内容
     */
    public static Observable<ConfigBean> getConfigObservable() {
        return Observable.merge(Observable.just(configBean), configBeanObservable)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置配置信息中的状态栏颜色
     */
    public static void setStatusBarColorByConfig(Fragment fragment) {
        ImmersionBar.with(fragment).statusBarDarkFont(configBean.statusBarDarkFont())
                .init();
    }

    public static void observerStatusBarColor(Fragment fragment, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(getConfigObservable().subscribe(bean -> {
            ImmersionBar.with(fragment).transparentStatusBar()
                    .statusBarDarkFont(bean.statusBarDarkFont())
                    .init();
        }));
    }

    public static Disposable loadConfigFromNet() {
        return HttpUtil.getInstance().getString("https://config.example/hybapp/c/customConfigs")
                .map(s -> {
                    HttpResult<ConfigBean> result = TRSGsonUtil.get().fromJson(s, configType);
                    if (result != null && result.isSuccess() && result.data != null) {
                        return result.data;
                    }
                    // An unsuccessful or empty response still yields a fresh default bean, so
                    // subscribers fall back to dark font and no background.
                    return new ConfigBean();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    configBean = bean;
                    configBeanEmitter.onNext(bean);
                }, Throwable::printStackTrace);
    }

}
