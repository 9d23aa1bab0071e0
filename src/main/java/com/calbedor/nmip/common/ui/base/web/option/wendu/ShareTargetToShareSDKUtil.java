/*
 * Translates a share-option target into the ShareSDK platform name string used by the share calls;
 * for example, WeChat maps to Wechat.NAME.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;

public class ShareTargetToShareSDKUtil {

    public static String getPlatformName(ShareOptionView.ShareTarget shareTarget) {
        switch (shareTarget) {
            case QQ: {
                return QQ.NAME;
            }
            case WeChat: {
                return Wechat.NAME;
            }
            case Sina: {
                return SinaWeibo.NAME;
            }
            case WechatMoments: {
                return WechatMoments.NAME;
            }
            case DingDing: {
                return Dingding.NAME;
            }
            // Any other target yields null, which callers pass on unchanged; a null target makes
            // the switch throw NullPointerException.
            default:
                return null;
        }
    }
}
