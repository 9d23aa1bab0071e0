// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (result of a share or a
// third-party sign-in). ShareSDK is not served here; see ShareSDK for delivery.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
