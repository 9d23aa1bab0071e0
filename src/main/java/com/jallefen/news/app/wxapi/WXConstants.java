/*
 * Holds the WeChat open platform app id that AppRegister registers.
 */
package com.jallefen.news.app.wxapi;

public interface WXConstants {
    String APP_ID = "YOUR_WECHAT_APP_ID";  //微信开放平台申请到的 APP_ID
}
