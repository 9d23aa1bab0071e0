/*
 * Maps numeric document type codes to kinds of content, each with a Chinese label.
 */
package com.calbedor.nmip.common.data.bean;

public enum DocType {
    NEWS(20,"新闻"),
    LINK(30,"链接"),
    IMAGE_LIST(50,"图集"),
    VIDEO(60,"视频"),
    AUDIO(70,"音频"),
    LIVE(80,"直播"),
    SUBJECT(90,"专题"),
    ACTION(100,"活动"),

    UN_KNOW(-1,"未知");
    int typeValue;
    String desc;

    DocType(int typeValue, String desc) {
        this.typeValue = typeValue;
        this.desc = desc;
    }

    /**
     * Linear search over values(); a code with no match falls back to UN_KNOW, e.g. 40 gives
     * UN_KNOW, as does -1.
     */
    public static DocType getDocType(int typeValue) {
        DocType[] types = DocType.values();
        for (int i = 0; i < types.length; i++) {

            if(types[i].typeValue == typeValue){
                return types[i];
            }
        }
        return DocType.UN_KNOW;
    }
}
