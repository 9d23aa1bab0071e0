// Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo platform. ShareSDK is not served here; only its
// name is used, to pick it through ShareSDK.getPlatform and to tell results apart.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
