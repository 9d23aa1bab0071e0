// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (MobTech share and third-party sign-in).
// ShareSDK and the platforms' apps are not here, so nothing signs in or shares by itself. The
// deliver* entries play the user coming back from a platform: they answer a pending sign-in
// (Platform.showUser) or the last share (OnekeyShare.show) through the listener the app set.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Share pendingShare;

    /** A share waiting for its result: the listener and the platform it was sent to, if fixed. */
    public interface Share {
        String getPlatform();

        PlatformActionListener getCallback();
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    public static void deliverUser(String platformName, Map<String, String> account) {
        getPlatform(platformName).completeUser(account);
    }

    public static void deliverUserCancel(String platformName) {
        getPlatform(platformName).cancelUser();
    }

    public static synchronized void onShareShown(Share share) {
        pendingShare = share;
    }

    /**
     * Answers the last share shown: chosenPlatform is the platform the user picked (used when the
     * share left the choice open); error null and cancelled false means the share went through.
     */
    public static void deliverShareResult(String chosenPlatform, boolean cancelled, Throwable error) {
        Share share;
        synchronized (ShareSDK.class) {
            share = pendingShare;
            pendingShare = null;
        }
        if (share == null || share.getCallback() == null) {
            return;
        }
        Platform platform = getPlatform(share.getPlatform() != null ? share.getPlatform() : chosenPlatform);
        if (cancelled) {
            share.getCallback().onCancel(platform, Platform.ACTION_SHARE);
        } else if (error != null) {
            share.getCallback().onError(platform, Platform.ACTION_SHARE, error);
        } else {
            share.getCallback().onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
