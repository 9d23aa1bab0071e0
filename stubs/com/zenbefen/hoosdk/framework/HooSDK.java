// Stand-in for the Hoo mini-app SDK's entry, com.zenbefen.hoosdk.framework.HooSDK. A mini-app is
// a Weex bundle fetched from the Hoo platform and run by the Weex engine; neither is here, so
// openHooApp opens nothing (the url is kept as the last one asked for). initialize keeps the
// context and registers the host's modules and the SDK's own HooExpandModule with Weex, so a test
// can call them through WXSDKEngine.callModule. mHooAppConfigs (the mini-apps' host configs, sent
// by the platform) stays null.
package com.zenbefen.hoosdk.framework;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.common.WXModule;
import com.zenbefen.hoosdk.framework.module.AbsHooExpandModule;

import java.util.Map;

public class HooSDK {
    public static final String EXPAND_MODULE_NAME = "HooExpandModule";

    private static final HooSDK INSTANCE = new HooSDK();

    public JSONObject mHooAppConfigs;

    private Context applicationContext;
    private String appId;
    private String appKey;
    private AbsHooExpandModule absHooExpandModule;
    private String lastOpenedUrl;

    public static HooSDK getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void initialize(Context context, String appId, String appKey, Map modules) {
        this.applicationContext = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        HooSDKEngine.registerModule(EXPAND_MODULE_NAME, HooExpandModule.class);
        if (modules != null) {
            for (Map.Entry<String, Class<? extends WXModule>> entry
                    : ((Map<String, Class<? extends WXModule>>) modules).entrySet()) {
                HooSDKEngine.registerModule(entry.getKey(), entry.getValue());
            }
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public AbsHooExpandModule getAbsHooExpandModule() {
        return absHooExpandModule;
    }

    public void setAbsHooExpandModule(AbsHooExpandModule module) {
        absHooExpandModule = module;
    }

    public void openHooApp(String url) {
        lastOpenedUrl = url;
    }

    public String getLastOpenedUrl() {
        return lastOpenedUrl;
    }
}
