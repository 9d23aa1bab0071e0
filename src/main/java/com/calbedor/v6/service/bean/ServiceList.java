/*
 * Wraps a NewsItem list so it can be one list item; the constructor replaces the default list with
 * whatever is passed, even null.
 */
package com.calbedor.v6.service.bean;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class ServiceList {

    public List<NewsItem> channels = new ArrayList<>();

    public ServiceList(List<NewsItem> channels) {
        this.channels = channels;
    }


}
