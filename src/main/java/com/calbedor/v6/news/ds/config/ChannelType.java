/*
 * Maps each channel kind to its string type value, for example LIST to "0".
 */
package com.calbedor.v6.news.ds.config;

public enum ChannelType {
    WEB("11"), LIST("0"), TAB("-1");

    String value;

    ChannelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
