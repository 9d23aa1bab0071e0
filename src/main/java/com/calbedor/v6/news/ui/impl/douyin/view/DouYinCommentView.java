/*
 * Receives the action that opens comments, a fragment manager with the function that adds a
 * comment string, the comment count, and an enabled flag.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

import androidx.fragment.app.FragmentManager;

import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.callback.action.TRSFunction;

public interface DouYinCommentView {
    void setOpenCommentFunction(TRSAction openComment);

    void setAddCommentFunction(FragmentManager fragmentManager, TRSFunction<String, Void> addComment);

    void setCommentNumber(long CommentNumber);

    void setCommentEnable(boolean enable);
}
