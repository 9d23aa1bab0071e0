/*
 * Lists the operations that earn points, each with a display label, a request value and a point
 * amount, and decides when the points toast is shown.
 */
package com.calbedor.nmip.common.util.point;

import android.content.Context;

import com.calbedor.library.util.SpUtil;

public enum OperType {
    /* 业务参数 -包括type key desc*/
    // 签到
    OT_CHECKIN("签到", "CHECKIN", 10, false),
    // 分享
    OT_SHARE_NEWS("分享", "SHARE_NEWS", 20, false),
    // 评论
    OT_COMMENT("评论", "COMMENT", 30, false),
    //读取新闻
    OT_READ_NEWS("阅读新闻", "READ_NEWS", 40, false),

    /**
     * 千千说
     */
    //阅读直播（千千说）
    OT_READ_LIVE("阅读直播", "READ_LIVE", 50, false),
    //读取专题（千千说）
    OT_READ_SUBJECT("阅读专题", "READ_SUBJECT", 60, false),
    //收藏
    OT_COLLECT("收藏", "COLLECT", 70, false),
    //点赞
    OT_LIKE("点赞", "PRAISE", 80, false),
    // 邀请码
    OT_INVITECODE("邀请好友", "INVITECODE", 90, false),
    //订阅
    OT_ORDER("订阅", "ORDE", 100, false);

    String desc;

    /**
     * 接口参数值
     */
    String value;

    /**
     * 积分系数
     */
    int type;

    boolean readSP;

    boolean showAways;

    OperType(String desc, String value, int type, boolean showAways) {
        this.desc = desc;
        this.value = value;
        this.type = type;
        this.showAways = showAways;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    /**
     * Unless showAways is set, only the first call in a process can return true for a constant: it
     * reads the flag stored under key_jf_ plus value and sets readSP, so every later call returns
     * false. If the flag was unset, it stores it and returns true, so the toast shows once until
     * that flag is cleared.
     */
    public boolean needShowToast(Context context){
        if(showAways){
            return true;
        }
        final String key = "key_jf_" + value;
        if(!readSP){
            boolean showed = SpUtil.getBoolean(context, key, false);
            readSP = true;
            if(!showed){
                SpUtil.putBoolean(context, key, true);
                return true;
            }
        }
        return false;
    }

    /**
     * For example, OT_COMMENT gives 评论积分+30.
     */
    public String getToastMessage() {
        return desc + "积分+" + type;
    }
}
