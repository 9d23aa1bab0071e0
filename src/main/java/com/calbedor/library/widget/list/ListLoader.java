package com.calbedor.library.widget.list;

/**
 * ListLoader.java
 * Description:列表加载接口，滚动到列表底部或用户主动触发下拉时使用
 */
public interface ListLoader {

    /**
     * 上拉加载更多
     */
    void onLoadMore();

    /**
     * 下拉刷新
     */
    void onRefresh();
}
