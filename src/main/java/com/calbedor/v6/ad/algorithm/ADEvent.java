/*
 * Names the four ad events, each carrying a short description string.
 */
package com.calbedor.v6.ad.algorithm;

/**
 * desc：广告相关事件
 */
public enum ADEvent {
    AD_FIRST_LOAD("广告第一次加载"),
    AD_COMPLETE("广告正常完成"),
    AD_ERROR("广告播放异常"),
    AD_USER_JUMP("用户点击跳转");
    String desc;
    ADEvent(String desc){
        this.desc = desc;
    }
}
