/*
 * Opens the web page configured for a system-config entry as if it were native. The page URL is
 * fetched over HTTP by the entry's value and cached per entry in a static map, so later calls skip
 * the request. The activity is held weakly, so a response arriving after it is destroyed only
 * fills the cache.
 */
package com.calbedor.nmip.common.util.systemConfig;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.JHNetAddress;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SystemConfigUtil {
    /**
     * Process-wide cache keyed by config entry; entries are added only in onNext after a
     * successful fetch, and nothing here removes them.
     */
    private static Map<JHNetAddress.SystemConfig,SystemConfigBean> configBeanMap = new HashMap<>();
    public static void open(Activity activity, boolean showToast,JHNetAddress.SystemConfig config){
        // Held weakly because the network callback may outlive the activity; every use re-checks
        // get() and isDestroyed().
        final WeakReference<Activity> weakReference = new WeakReference<>(activity);
        SystemConfigBean bean = configBeanMap.get(config);//以前应该打开过 直接读取已保存的数据
        // A cache hit needs a live activity too; with a destroyed activity even a cached entry
        // takes the network branch, whose callback then skips navigation.
        if (bean!=null && weakReference.get()!=null && !weakReference.get().isDestroyed()) {
            NewsDetailActivity.openLikeNative(weakReference.get(),bean.getUrl(),config.getDesc());
        }else{
            if (showToast) {
                ToastUtils.showLong("正在打开");
            }
            // The entry's value becomes the last path segment of the lookup request.
            String url = String.format("https://api.example/hybapp/c/systemConfigs/byCode/%s",config.getValue());
            // HttpResultFunc unwraps the HttpResult envelope, so onNext receives the bean itself
            // and failures reach _onError.
            HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(url, new TypeToken<HttpResult<SystemConfigBean>>() {
            }.getType()).compose(RxTransformUtil.<HttpResult<SystemConfigBean>>defaultSchedulers()).flatMap(new HttpResultFunc<SystemConfigBean>()).subscribe(new HttpSubscriber<SystemConfigBean>(){
                @Override
                public void _onError(RuntimeException e) {
                    if (showToast) {
                        ToastUtils.showLong("打开"+config.getDesc()+"失败 [请稍后重试]");
                    }
                }

                @Override
                public void onNext(SystemConfigBean bean) {
                    // Cached before the activity check, so a later call can open the page without
                    // a request even when this one could not navigate.
                    configBeanMap.put(config,bean);
                    if (weakReference.get()!=null && !weakReference.get().isDestroyed()) {
                        NewsDetailActivity.openLikeNative(weakReference.get(),bean.getUrl(),config.getDesc());
                    }
                }
            });
        }
    }
}
