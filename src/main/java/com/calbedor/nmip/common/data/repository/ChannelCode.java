/*
 * Pairs each channel code with a Chinese description, and each code string equals its constant's
 * name. Descriptions are not unique: TG and WYTG both read "投稿", so only the code identifies a
 * channel.
 */
package com.calbedor.nmip.common.data.repository;

/**
 * 栏目英文代码
 */
public enum ChannelCode {

    // 栏目代码（英文 中文描述）
    SZZT("SZZT", "时政专题"),
    DFPD("DFPD", "地方频道"),
    ZJH("ZJH", "中教号"),
    ZL("ZL", "专栏"),
    DS("DS", "地市"),
    TG("TG", "投稿"),
    GRZX("GRZX", "个人中心"),
    HD("HD", "互动"),
    BL("BL", "部落"),
    KX("KX", "快讯"),
    YPZJ("YPZJ", "音频专辑"),
    WD("WD", "我的"),
    WYTG("WYTG", "投稿"),
    WDTG("WDTG", "我的投稿"),
    JFSC("JFSC", "积分商城"),
    WDWZ("WDWZ", "我的问政"),
    ZWFW("ZWFW", "政务服务"),
    RDSP("RDSP", "热点视频"),
    KQDK("KQDK", "考勤打卡"),
    CBYDGJ("CBYDGJ", "传播引导"),
    JCHG("JCHG", "经常回顾");

    private String code;
    private String desc;

    ChannelCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
