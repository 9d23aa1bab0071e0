// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat platform. ShareSDK is not served here; only its
// name is used, to pick it through ShareSDK.getPlatform and to tell results apart.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
