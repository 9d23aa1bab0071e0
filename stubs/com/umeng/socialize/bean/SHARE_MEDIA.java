// Stand-in for Umeng social SDK's SHARE_MEDIA: the share/sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, SMS, WEIXIN, WEIXIN_CIRCLE
}
