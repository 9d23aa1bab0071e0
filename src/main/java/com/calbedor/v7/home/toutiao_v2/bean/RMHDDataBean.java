package com.calbedor.v7.home.toutiao_v2.bean;

/**
 * 热门活动
 */
public class RMHDDataBean extends NmipNewsPageWrapper {
}
