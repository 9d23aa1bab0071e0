// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the signed-in third-party account of
// a platform. Empty until a sign-in is delivered (see ShareSDK.deliverUser).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    void putAll(Map<String, String> account) {
        values.putAll(account);
    }

    void clear() {
        values.clear();
    }
}
