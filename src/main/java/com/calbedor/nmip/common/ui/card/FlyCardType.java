/*
 * The two kinds of fly card content: moment posts and news.
 */
package com.calbedor.nmip.common.ui.card;

public enum FlyCardType {
    moment,                         //朋友圈
    news                            //新闻
}
