package com.calbedor.v7.home.toutiao_v2.bean;

/**
 * 热点视频
 */
public class RDSPDataBean extends NmipNewsPageWrapper {
}
