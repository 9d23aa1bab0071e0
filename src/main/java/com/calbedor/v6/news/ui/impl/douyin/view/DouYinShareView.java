/*
 * Receives the share enabled flag and the sharing function, which takes a String.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import com.calbedor.library.callback.action.TRSFunction;

public interface DouYinShareView {

    void setShareEnable(boolean enable);

    void setToShareFunction(TRSFunction<String, Void> toShareFunction);
}
