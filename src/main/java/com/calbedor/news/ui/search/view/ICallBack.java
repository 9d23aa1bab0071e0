/*
 * Callback for search actions, visibility changes and search type switches.
 */
package com.calbedor.news.ui.search.view;

/**
 * 搜索回调
 */
public interface ICallBack {
    void SearchAction(String key);
    void FragmentVisible(int visibility);
    void onSearchTypeChange(String searchType);
}
