// Stand-in for the Hoo mini-app SDK's AbsHooExpandModule: what the host app answers for the SDK's
// own module (HooExpandModule forwards each call here). The host sets its subclass with
// HooSDK.setAbsHooExpandModule. A host without an answer for createShortCut makes none.
package com.zenbefen.hoosdk.framework.module;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

public abstract class AbsHooExpandModule {
    public abstract void navigateTo(JSONObject json, JSCallback callback);

    public abstract void getMobile(JSCallback callback);

    public abstract void getUserInfo(JSONObject json, JSCallback callback);

    public abstract String getRequestHeader();

    public abstract String getAppSystemInfo();

    public void createShortCut(String json) {
    }
}
