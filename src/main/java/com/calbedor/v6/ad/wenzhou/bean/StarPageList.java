/*
 * Wraps a list of ADItem entries in one field, exposed through a plain getter and setter.
 */
package com.calbedor.v6.ad.wenzhou.bean;

import java.util.List;

public class StarPageList {
    private List<ADItem> app_start_page_list;

    public List<ADItem> getApp_start_page_list() {
        return app_start_page_list;
    }

    public void setApp_start_page_list(List<ADItem> app_start_page_list) {
        this.app_start_page_list = app_start_page_list;
    }
}
