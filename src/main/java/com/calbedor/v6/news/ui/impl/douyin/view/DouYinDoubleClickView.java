/*
 * Receives the action to run when a double click happens.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import com.calbedor.library.callback.action.TRSAction;

public interface DouYinDoubleClickView {
    void setOnDoubleClick(TRSAction action);
}
