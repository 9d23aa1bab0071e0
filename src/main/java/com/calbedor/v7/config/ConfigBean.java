/*
 * Holds the custom top-bar settings (a background image URL, a status-bar font code and a
 * black-and-white flag) and turns each into a string or boolean check for the UI.
 */
package com.calbedor.v7.config;

import android.text.TextUtils;

public class ConfigBean {
    private String backImageUrl;

    /**
     * 顶部Banner颜色
     * 1：字体深色
     * 2：字体白色
     */
    private int hue = 1;

    /**
     * 黑白设置开关
     * 1：黑白模式
     * 0：关闭
     */
    private int isBlackWhiteEnable;

    public ConfigBean() {
    }

    public ConfigBean(String backImageUrl, boolean whiteIcon, boolean isBlackWhiteEnable) {
        this.backImageUrl = backImageUrl;
        // Maps the booleans onto the codes the getters read back: whiteIcon true stores 2, so
        // useWhiteIcon() returns true and statusBarDarkFont() returns false.
        this.hue = whiteIcon ? 2 : 1;
        this.isBlackWhiteEnable = isBlackWhiteEnable ? 1 : 0;
    }

    /**
     * 配置里面的默认顶部Banner背景
     */
    public String getTopBarBackImageUrl() {
        return backImageUrl;
    }

    public boolean useWhiteIcon() {
        return hue == 2;
    }

    public boolean statusBarDarkFont() {
        return !useWhiteIcon();
    }

    /**
     * 是否开启黑白模式
     */
    public boolean isBlackWhiteMode() {
        return isBlackWhiteEnable == 1;
    }

    public boolean hasConfigTopBarBackground() {
        return !TextUtils.isEmpty(backImageUrl);
    }
}
