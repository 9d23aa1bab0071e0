/*
 * Holds one menu cell for the popup grids: an icon resource, a display label and, for share cells,
 * the Umeng SHARE_MEDIA that PopupWindowForEnterpriseShare dispatches on. The string constants are
 * the labels shown under icons. The PWI_SHARE_TO constants pair with the six platforms the share
 * popup builds.
 */
package com.jallefen.news.app.popupwindow;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class PopupWindowItem implements Serializable
{
    /**
     * Fixed so that serialized items stay readable across builds in which the class's fields do
     * not change.
     */
    private static final long serialVersionUID = 2512728084817860841L;

    public static final String PWI_MY_FAVORITES = "点击收藏";
    public static final String PWI_READ_COMMENTS = "查看评论";
    public static final String PWI_FONTS = "调整字号";
    public static final String PWI_USER_CENTER = "用户中心";

    public static final String PWI_SHARE_TO_WEIBO = "分享到新浪微博";
    public static final String PWI_SHARE_TO_WEIXIN = "分享到微信";
    public static final String PWI_SHARE_TO_WEIXINCIRCLE = "分享到朋友圈";
    public static final String PWI_SHARE_TO_QQ = "分享到QQ";
    public static final String PWI_SHARE_TO_QZONE = "分享到QQ空间";
    public static final String PWI_SHARE_TO_SMS = "分享到短信";

    private int img_resource;
    private String item_title;
    /**
     * This is the key the share popup switches on when a cell is clicked. The label is only
     * displayed, so editing a label does not change which platform a cell shares to.
     */
    private SHARE_MEDIA umeng_share_platform;

    public int getImg_resource()
    {
        return img_resource;
    }

    public void setImg_resource(int img_resource)
    {
        this.img_resource = img_resource;
    }

    public String getItem_title()
    {
        return item_title;
    }

    public void setItem_title(String item_title)
    {
        this.item_title = item_title;
    }

    public SHARE_MEDIA getUmeng_share_platform()
    {
        return umeng_share_platform;
    }

    public void setUmeng_share_platform(SHARE_MEDIA umeng_share_platform)
    {
        this.umeng_share_platform = umeng_share_platform;
    }

    public PopupWindowItem(int img_resource, String item_title, SHARE_MEDIA umeng_share_platform)
    {
        this.img_resource = img_resource;
        this.item_title = item_title;
        this.umeng_share_platform = umeng_share_platform;
    }
}
