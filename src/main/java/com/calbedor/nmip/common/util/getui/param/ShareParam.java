/*
 * Builds a successful-share event. The constructor maps a ShareSDK platform name to a display
 * label once. buildGeTuiParam then writes the shared content through ShareInfoParam and adds
 * EventName and EventAction from that label.
 */
package com.calbedor.nmip.common.util.getui.param;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calbedor.nmip.common.util.getui.GeTuiParam;
import com.calbedor.nmip.common.util.share.WebShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareParam implements GeTuiParam{
    String platform;
    ShareInfoParam shareInfoParam;
    /**
     * Stays empty for any platform other than the five handled, so the event name is then built
     * with no platform text in it.
     */
    String platformName = "";
    public ShareParam(String platform,WebShareInfo webShareInfo){
        this.platform = platform;
        if(QQ.NAME.equals(platform)) {
            platformName = "QQ";
        }else if(Wechat.NAME.equals(platform)) {
            platformName = "微信";
        }else if(Dingding.NAME.equals(platform)) {
            platformName = "钉钉";
        }else if(SinaWeibo.NAME.equals(platform)) {
            platformName = "新浪";
        }else if(WechatMoments.NAME .equals(platform)) {
            platformName = "朋友圈";
        }
        shareInfoParam = new ShareInfoParam(webShareInfo);
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        shareInfoParam.buildGeTuiParam(jsonObject);
        // These two keys are written after the share content, so they replace any EventName or
        // EventAction already on the same object.
        String eventName = "分享到"+platformName+"成功";
        String eventAction = platformName;
        jsonObject.put("EventName",eventName);
        jsonObject.put("EventAction",eventAction);
    }
}
