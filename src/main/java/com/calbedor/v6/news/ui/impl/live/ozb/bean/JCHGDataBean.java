package com.calbedor.v6.news.ui.impl.live.ozb.bean;

import com.calbedor.v7.home.toutiao_v2.bean.NmipNewsPageWrapper;

/**
 * @Description 经常回顾
 */
public class JCHGDataBean extends NmipNewsPageWrapper {
}
