package com.calbedor.library.widget.list;

/**
 * 数据刷新支持,封装SmartRefreshLayout
 */
public interface PtrProvider {

    /**
     * 结束加载更多
     */
    void finishLoadMore();

    /**
     * 结束刷新数据
     */
    void finishRefresh();

    /**
     * 手动触发加载更多并显示动画
     */
    void showLoadMore();

    /**
     * 手动触发刷新数据并显示动画
     */
    void showRefresh();

    /**
     * 是否开启自动加载更多<br>
     * 开启后按以下常规逻辑加载:
     * <ul>
     * <li>列表第一页时，填满界面后自动加载更多</li>
     * <li>列表非第一页时，滚动到底部自动加载更多</li>
     * </ul>
     *
     * @param enabled true:开启自动加载更多，false:关闭自动加载更多
     */
    void setEnableAutoLoadMore(boolean enabled);

    /**
     * 是否开启刷新
     *
     * @param isEnable true:开启刷新，false:关闭刷新
     */
    void setRefreshEnable(boolean isEnable);
}
