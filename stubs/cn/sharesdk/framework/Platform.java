// Stand-in for ShareSDK's cn.sharesdk.framework.Platform: one third-party platform (WeChat, QQ,
// Weibo, ...). No third-party app or authorisation server is here, so no account signs in by
// itself: showUser keeps the listener until ShareSDK.deliverUser (or deliverUserCancel) answers
// it, the way the SDK answers when the user comes back from the platform's sign-in page.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;
    private boolean waitingForUser;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    /** Opens the platform's sign-in; the answer comes through the listener. */
    public void showUser(String account) {
        waitingForUser = true;
    }

    void completeUser(Map<String, String> account) {
        if (!waitingForUser) {
            return;
        }
        waitingForUser = false;
        db.putAll(account);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>(account));
        }
    }

    void cancelUser() {
        if (!waitingForUser) {
            return;
        }
        waitingForUser = false;
        if (listener != null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
