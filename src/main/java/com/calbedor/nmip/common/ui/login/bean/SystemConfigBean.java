package com.calbedor.nmip.common.ui.login.bean;

/**
 * A system page (/systemConfigs/byCode/{code}: protocol, privacy, about, copyrights, points,
 * logoff): the url opened in a WebView.
 */
public class SystemConfigBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
