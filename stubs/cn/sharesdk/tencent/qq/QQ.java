// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ platform. ShareSDK is not served here; only its
// name is used, to pick it through ShareSDK.getPlatform and to tell results apart.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
