/*
 * Turns app objects into analytics events for the TA recorder. recordEvent takes an event plus an
 * untyped object and fills each extras field by checking the object's runtime type. An unsupported
 * type or a thrown exception leaves that field as an empty string. recordShareEvent maps a
 * ShareSDK platform name to one of the share events and passes the share info on. init configures
 * TAController from manifest meta-data. recordLoginOrRigisterEvent sends account events with the
 * user id.
 */
package com.calbedor.nmip.common.util.ta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSExtrasBuilder;
import com.calbedor.ta.entity.TRSUserAccount;

public class TAUtil {
    private static final boolean WMEnable = false;

    /**
     * Only a String counts as a search word. For example, recordEvent(TE_SEARCH_NEWS, "abc") sends
     * "abc" as searchWord, and every other field is empty.
     */
    private static String getSearchWord(Object object){
        if(object instanceof String){
            return (String)object;
        }
        return "";
    }

    /**
     * The try block turns a null channel into an empty result instead of a crash. Appending ""
     * turns a null description into the text "null".
     */
    private static String getClassifyName(Object object){
        try{
            if(object instanceof NewsItem){
                return ((NewsItem)object).getChannel().getAppChannelDesc() +"";
            }else if(object instanceof NewsInfo){
                return ((NewsInfo)object).getChannel().getAppChannelDesc()+"";
            }
            else if (object instanceof TRSChannel) {
                return ((TRSChannel) object).getAppChannelDesc()+"";
            } }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * NewsInfo is not matched here, though getClassifyName matches it, so a NewsInfo event carries
     * a channel name but an empty channel ID.
     */
    private static String getClassifyID(Object object){
        try{
            if(object instanceof NewsItem){
                return ((NewsItem)object).getChannel().getChannelId() +"";
            }else if(object instanceof WebShareInfo){
                return ((WebShareInfo)object).getChannel().getChannelId()+"";}
            else if (object instanceof TRSChannel) {
                return ((TRSChannel) object).getChannelId()+"";
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private static String getObjectName(Object object){
        try{
            if(object instanceof NewsItem){
                return ((NewsItem)object).getDocTitle() + "";
            }
            else if(object instanceof WebShareInfo){
                return ((WebShareInfo)object).getTitle() + "";
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A search event always gets an empty ID because its object is the query string. For a
     * TRSChannel, the channel ID is reused as the object ID.
     */
    private static String getSelfObjectID(TaEvent event,Object object){
        if(event == TaEvent.TE_SEARCH_NEWS){
            return "";
        }
        try{
            if(object instanceof NewsItem){
                return ((NewsItem)object).getDocId()+"";
            }
            else if(object instanceof WebShareInfo){
                return ((WebShareInfo)object).getId()+"";
            }
            else if (object instanceof TRSChannel) {
                return ((TRSChannel) object).getChannelId()+"";
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static void recordShareEvent(String plantForm,WebShareInfo object){
        // A null share info or an empty platform name records nothing.
        if(object == null||TextUtils.isEmpty(plantForm)){
            return;
        }
        TaEvent event = null;
        if(QQ.NAME.equals(plantForm)){
            event = TaEvent.TE_SHARE_TO_QQ;
        }else if(Wechat.NAME.equals(plantForm)){
            event = TaEvent.TE_SHARE_TO_WECHAT;
        } else if (Dingding.NAME.equals(plantForm)){
            event = TaEvent.TE_SHARE_TO_DINGDING;
        }
        else if(SinaWeibo.NAME.equals(plantForm)){
            event = TaEvent.TE_SHARE_TO_SINA;
        }
        else if(WechatMoments.NAME.equals(plantForm)){
            event = TaEvent.TE_SHARE_TO_WX_MOMENT;
        }

        // A platform name matching none of the five constants leaves event null, so nothing is
        // recorded. WechatMoments.NAME, for example, becomes TE_SHARE_TO_WX_MOMENT.
        if(event != null){
            recordEvent(event,object);
        }
    }

    public static void recordEvent(TaEvent event,Object object){
        // Each extractor inspects the same object on its own, so one event may carry some fields
        // filled and others empty.
        TAController.getRecorder().onEvent(event.getActionCode(), new TRSExtrasBuilder().pageType(event.getPageType())
                .objectType(event.getObjectType()).actionDetail(event.getActionDetail()).objectID(getSelfObjectID(event, object))
                .objectName(getObjectName(object)).classifyID(getClassifyID(object)).classifyName(getClassifyName(object))
                .searchWord(getSearchWord(object)).build());
    }

    /**
     * Configures TA from the manifest meta-data TA_APPKEY, TA_MPID, TA_URL and TA_CHANNEL; the
     * system property news.server, when set, takes the place of TA_URL.
     */
    public static void init(Context context){
        try {
            // metaData is null when the manifest declares none. The resulting NullPointerException
            // falls to the catch, and TAController.init is skipped.
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            TAController.init(context, new TAConfigure().appKey(meta.getString("TA_APPKEY"))
                    .mpId(Long.parseLong(String.valueOf(meta.get("TA_MPID")))).channel(meta.getString("TA_CHANNEL"))
                    .url(System.getProperty("news.server", meta.getString("TA_URL"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null userInfo still records the event, with an account that has no userId.
     */
    public static void recordLoginOrRigisterEvent(TRSAccountEventType accountEventType,UserInfo userInfo){
        TRSUserAccount account = new TRSUserAccount();
        if (userInfo != null) {
            account.put("userId", userInfo.getId());
        }
        TAController.getRecorder().onEvent(accountEventType, account);
    }
}
