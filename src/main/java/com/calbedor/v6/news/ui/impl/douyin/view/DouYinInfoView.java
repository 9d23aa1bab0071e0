/*
 * Receives the play count, title, source text, and a function that shows details and takes no
 * argument.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import com.calbedor.library.callback.action.TRSFunction;

public interface DouYinInfoView {

    void setPlayTimes(long times);

    void setTitle(String title);

    void setSource(String source);

    void setShowDetailFunction(TRSFunction<Void, Void> showDetail);

}
