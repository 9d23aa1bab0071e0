// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform. ShareSDK is not served here; only its
// name is used, to pick it through ShareSDK.getPlatform and to tell results apart.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
