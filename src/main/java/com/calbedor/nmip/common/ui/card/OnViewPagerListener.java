package com.calbedor.nmip.common.ui.card;

/**
 * Callbacks for a paging view: initialised, a page released, and a page selected.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成后回调
     */
    void onInitComplete();

    /**
     * 释放的时候回调
     *
     * @param isNext   是否是下一页
     * @param position 当前位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的时候回调
     *
     * @param position 当前位置
     * @param isBottom 是否到底了（最底端）
     */
    void onPageSelected(int position, boolean isBottom);
}
