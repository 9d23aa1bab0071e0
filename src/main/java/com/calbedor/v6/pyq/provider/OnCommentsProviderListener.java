/*
 * Callbacks a comment row fires when a user taps one of its actions; each method receives that
 * row's dto.
 */
package com.calbedor.v6.pyq.provider;

import com.calbedor.v6.pyq.bean.CommentsListDto;

public interface OnCommentsProviderListener {
    void onReply(CommentsListDto dto);

    void onZan(CommentsListDto dto);

    void onDelete(CommentsListDto dto);

    void onShowAllReply(CommentsListDto dto);

    void onJuBao(CommentsListDto dto);

    void onShare(CommentsListDto dto);
}
