/*
 * Empty class with no fields or methods; its instances carry no data and differ from other items
 * only by type.
 */
package com.calbedor.nmip.common.ui.news.list.toutiao.bean;

public class DividerUIBean {
}
