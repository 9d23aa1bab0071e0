/*
 * Receives the collect count, the enabled and collected flags, and the function that performs a
 * collect, which takes a Boolean.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import com.calbedor.library.callback.action.TRSFunction;

public interface DouYinCollectView {

    void setCollectNumber(long likeNumber);

    void setCollectEnable(boolean enable);

    void setCollected(boolean liked);

    void setDoCollectFunction(TRSFunction<Boolean, Void> doLike);
}
