/*
 * Adapts a SmartRefreshLayout to the PtrProvider contract. The constructor wires the layout's
 * load-more and refresh callbacks straight through to the given ListLoader, and the finish and
 * show methods drive the layout back. The flow is: the layout reports a gesture through onLoadMore
 * or onRefresh, the caller fetches data, and then the caller must call finishLoadMore or
 * finishRefresh to end the layout's animation.
 */
package com.calbedor.library.widget.list;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * PtrProviderSmart.java
 * Description:优化SmartRefreshLayout，将初始化、监听等操作封装
 *
 */
public class PtrProviderSmart implements PtrProvider {
    private SmartRefreshLayout mRefreshLayout;
    private ListLoader mListLoader;
    /**
     * Written and read only inside setEnableLoadMore; the layout itself holds the setting that
     * takes effect.
     */
    private boolean enableLoadMore = true;
    /**
     * Starts false, so the constructor leaves auto load more off until setEnableAutoLoadMore(true)
     * is called.
     */
    private boolean enableAutoLoadMore = false;

    public PtrProviderSmart(SmartRefreshLayout refreshLayout, ListLoader listLoader) {
        this.mRefreshLayout = refreshLayout;
        this.mListLoader = listLoader;

        refreshLayout.setEnableLoadMore(true);//允许加载更多
        refreshLayout.setEnableAutoLoadMore(enableAutoLoadMore);//开启自动加载功能（非必须）

        // Both listeners call mListLoader, so it must be non-null before the first pull or scroll
        // reaches the layout.
        setOnLoadMoreListener(refreshLayout);
        setOnRefreshListener(refreshLayout);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showRefresh() {
        // Plays the refresh animation through the layout's animation-only call rather than a full
        // auto refresh.
        mRefreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void showLoadMore() {
        mRefreshLayout.autoLoadMoreAnimationOnly();
    }

    /**
     * 是否开启加载更多
     *
     * @param enabled true:开启加载更多，false:关闭加载更多
     */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        mRefreshLayout.setEnableLoadMore(enableLoadMore);
        // Enabling registers a new listener that replaces the one set in the constructor.
        // Disabling leaves the listener attached and relies on the layout's flag alone.
        if (enableLoadMore) {
            setOnLoadMoreListener(mRefreshLayout);
        }
    }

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
    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        mRefreshLayout.setEnableAutoLoadMore(enableAutoLoadMore);
        // Uses the same re-registration as setEnableLoadMore. Turning auto load off does not
        // change whether manual load more is allowed.
        if (enableAutoLoadMore) {
            setOnLoadMoreListener(mRefreshLayout);
        }
    }

    /**
     * 是否开启刷新
     *
     * @param isEnable true:开启刷新，false:关闭刷新
     */
    @Override
    public void setRefreshEnable(boolean isEnable) {
        mRefreshLayout.setEnableRefresh(isEnable);
    }

    /**
     * Each call replaces the layout's load-more listener with a new one bound to mListLoader, so
     * repeated calls still leave a single listener.
     */
    private void setOnLoadMoreListener(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mListLoader.onLoadMore();
            }
        });
    }

    private void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mListLoader.onRefresh();
            }
        });
    }

}
