// Stand-in for ShareSDK's cn.sharesdk.dingding.friends.Dingding platform. ShareSDK is not served here; only its
// name is used, to pick it through ShareSDK.getPlatform and to tell results apart.
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;

public class Dingding extends Platform {
    public static final String NAME = "Dingding";

    public Dingding() {
        super(NAME);
    }
}
