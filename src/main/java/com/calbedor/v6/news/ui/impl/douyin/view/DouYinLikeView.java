/*
 * Receives the like count, the enabled and liked flags, and the function that performs a like,
 * which takes a Boolean.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import com.calbedor.library.callback.action.TRSFunction;

public interface DouYinLikeView {

    void setLikeNumber(long likeNumber);

    void setLikeEnable(boolean enable);

    void setLikeState(boolean liked);

    void setDoLikeFunction(TRSFunction<Boolean, Void> doLike);
}
