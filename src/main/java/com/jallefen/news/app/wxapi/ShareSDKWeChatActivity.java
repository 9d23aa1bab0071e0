package com.jallefen.news.app.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 通过WechatHandlerActivity类，将微信的分享回调
 * 集成到ShareSDK的回调方法中。
 */
public class ShareSDKWeChatActivity extends WechatHandlerActivity{

}
