package com.calbedor.v7.home.toutiao_v2.bean;

/**
 * 服务推荐
 */
public class FWTJDataBean extends NmipNewsPageWrapper {
}
