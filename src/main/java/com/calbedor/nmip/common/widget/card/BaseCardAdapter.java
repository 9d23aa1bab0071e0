/*
 * Abstract data source for a card stack. A subclass supplies the count, the card layout id and the
 * data list, and binds each position into a binding of type VDB. Three cards are visible by
 * default.
 */
package com.calbedor.nmip.common.widget.card;

import java.util.List;

public abstract class BaseCardAdapter<VDB> {

    public abstract int getCount();

    /**
     * 获取展示的cardlayout布局
     */
    public abstract int getCardLayoutId();

    /**
     * 获取展示的数据源
     */
    public abstract List<Object> getData();

    /**
     * 卡片里视图的资源加载
     */
    public abstract void onBindData(int position, VDB databing);

    /**
     * 卡片显示的数量可重写定制
     */
    public int getVisibleCardCount() {
        return 3;
    }
}
