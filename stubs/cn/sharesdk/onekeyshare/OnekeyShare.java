// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (the share panel). No platform app
// is here to share to: show() keeps the content and the callback as the pending share, and
// ShareSDK.deliverShareResult answers it the way the SDK does when the user comes back.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare implements ShareSDK.Share {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String imagePath;
    private String url;
    private boolean ssoDisabled;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        ShareSDK.onShareShown(this);
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public PlatformActionListener getCallback() {
        return callback;
    }
}
