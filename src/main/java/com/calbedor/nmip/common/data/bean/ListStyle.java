/*
 * Enumerates news list display styles by number; only onlyText, value 1, exists.
 */
package com.calbedor.nmip.common.data.bean;

/**
 *
 * 新闻列表样式：
 1 :仅标题
 *
 */
public enum  ListStyle {

    onlyText(1),
    ;


    ListStyle(int value){
        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }
}
