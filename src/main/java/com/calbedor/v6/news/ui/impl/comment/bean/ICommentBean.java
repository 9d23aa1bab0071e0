/*
 * Contract for a comment item that can match itself against a comment id and draw itself onto any
 * CommentItemView. This keeps the binding logic inside the bean rather than the binder.
 */
package com.calbedor.v6.news.ui.impl.comment.bean;

import com.calbedor.v6.news.ui.impl.comment.provider.CommentItemView;

public interface ICommentBean {

    boolean isCommentId(String commentId);

    /**
     * @param holder 只拿到了ItemView的接口。此处方法不对viewholder做限制。
     *               方便复用。
     *               在实现类实现方法时，强制转化为对应viewHolder。
     *               并包裹在方法中。
     */
    void displayCommentItemView(CommentItemView holder);
}
