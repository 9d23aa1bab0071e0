/*
 * Runs HooSDKInitUtil under Robolectric and calls its Weex modules through WXSDKEngine.callModule
 * to check how the answers depend on the bound host service. HostService implements the AIDL stub,
 * recording shares and returning a settable token. Tests that need a host register it for the bind
 * intent in the shadow application. Each test then initializes the SDK, idles the main looper so
 * pending binding callbacks run, and inspects what the JS callbacks received.
 */
package com.calbedor.hoosdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.zenbefen.hoosdk.framework.HooSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HooSDKInitUtilTest {

    /** The host's side of the AIDL service, as the app's TRSModuleServer would bind it. */
    static class HostService extends IHooSDKInterface.Stub {
        /**
         * Each share is recorded as "title|url|platformName" so a test can compare one string.
         */
        final List<String> shares = new ArrayList<>();
        /**
         * Returned by getToken whatever the argument; null until a test sets it.
         */
        String token;

        @Override
        public void doShare(String title, String url, String imageUrl, String platformName) {
            shares.add(title + "|" + url + "|" + platformName);
        }

        @Override
        public String getLocation() {
            // Always null, so the location test shows the modules still answer without a location.
            return null;
        }

        @Override
        public String getToken(String onNeed) {
            return token;
        }

        @Override
        public void saveImage(String url) {
        }

        @Override
        public void openNewPage(String docUrl, String docId, String docTitle) {
        }

        @Override
        public void openWechatMiniProgram(String userName, String path) {
        }
    }

    private static JSONObject json(String... keyValues) {
        JSONObject json = new JSONObject();
        // Reads arguments as key/value pairs: json("a", "1") gives {"a":"1"}, json() gives {}, and
        // an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            json.put(keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    @Test
    public void miniAppCallsReachTheBoundHostService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostService host = new HostService();
        host.token = "tok-1";
        Intent bind = new Intent("com.calbedor.hoo.module").setPackage(app.getPackageName());
        // A bindService call with this action and package now connects to host under that
        // component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, "com.calbedor.v7.hoo.module.TRSModuleServer"), host);

        HooSDKInitUtil.getInstance().hooSDKInit(app, "appId", "appKey");
        // Runs the queued connection callback so the SDK holds the service before any module call.
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> answers = new ArrayList<>();
        // Each answer the module gives is collected; the first is expected to be a JSON string.
        WXSDKEngine.callModule(HooSDK.EXPAND_MODULE_NAME, "getUserInfo", json("needlogin", "1"),
                (com.taobao.weex.bridge.JSCallback) answers::add);
        JSONObject answer = JSONObject.parseObject((String) answers.get(0));
        // Code 1 with the host's token means the token came through the bound service.
        assertEquals(1, (int) answer.getInteger("code"));
        assertEquals("tok-1", answer.getString("token"));

        // "Timeline" is the JS name of the WeChat moments share.
        WXSDKEngine.callModule("HooAppModule", "doShare",
                json("title", "T", "url", "https://x.example/a", "platformName", "Timeline"), null);
        // The JS name "Timeline" must reach the host as "WechatTimeline", while title and url pass
        // through unchanged.
        assertEquals("T|https://x.example/a|WechatTimeline", host.shares.get(0));
    }

    @Test
    public void userInfoFailsWhileNoHostServiceGivesAToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No service is registered for the bind intent here, so no host is ever connected.
        HooSDKInitUtil.getInstance().hooSDKInit(app, "appId", "appKey");
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> answers = new ArrayList<>();
        WXSDKEngine.callModule(HooSDK.EXPAND_MODULE_NAME, "getUserInfo", json("needlogin", "1"),
                (com.taobao.weex.bridge.JSCallback) answers::add);
        JSONObject answer = JSONObject.parseObject((String) answers.get(0));
        // Without a host, getUserInfo answers code 0 with an empty token instead of failing to
        // call back.
        assertEquals(0, (int) answer.getInteger("code"));
        assertEquals("", answer.getString("token"));
    }

    @Test
    public void locationAnswersEvenWhenTheHostServiceHasNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.calbedor.hoo.module").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, "com.calbedor.v7.hoo.module.TRSModuleServer"), new HostService());
        HooSDKInitUtil.getInstance().hooSDKInit(app, "appId", "appKey");
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> answers = new ArrayList<>();
        WXSDKEngine.callModule("HooAppModule", "getBaiduMapLocationFunc", json(),
                (com.taobao.weex.bridge.JSCallback) answers::add);
        WXSDKEngine.callModule("HooAppModule", "getLocation", json(),
                (com.taobao.weex.bridge.JSCallback) answers::add);
        // Both calls must answer even though the host's getLocation returns null.
        assertEquals(2, answers.size());
        // The first answer is an empty Map; the second is a JSON string whose code is 0.
        assertEquals(0, ((Map<?, ?>) answers.get(0)).size());
        assertEquals(0, (int) JSONObject.parseObject((String) answers.get(1)).getInteger("code"));
    }
}
