/*
 * Binds the comment list screen to NewsCommentViewModel as its view model type.
 */
package com.calbedor.v6.news.ui.impl.comment.v7;

public class NewsCommentListFragmentV7 extends CommentListFragmentV7<NewsCommentViewModel> {

    @Override
    protected Class<NewsCommentViewModel> getViewModelClass() {
        return NewsCommentViewModel.class;
    }
}
