/*
 * V7 comment list fragment bound to WZHCommentViewModel through the class returned by
 * getViewModelClass.
 */
package com.calbedor.v7.wzh.comment;

import com.calbedor.v6.news.ui.impl.comment.v7.CommentListFragmentV7;

public class WZHCommentListFragmentV2 extends CommentListFragmentV7<WZHCommentViewModel> {

    @Override
    protected Class<WZHCommentViewModel> getViewModelClass() {
        return WZHCommentViewModel.class;
    }
}
