package com.calbedor.v7.wzh.comment;

import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.ui.impl.comment.provider.CommentItemView;
import com.calbedor.v7.wzh.bean.CommentListData;

/**
 * Adapts one CommentListData to the shared comment row view as a read-only entry: content, avatar,
 * nickname and time are shown, and delete, like and reply are switched off.
 */
public class WZHCommentItem implements ICommentBean {
    CommentListData listData;

    public WZHCommentItem(CommentListData listData) {
        this.listData = listData;
    }

    @Override
    public boolean isCommentId(String commentId) {
        // Always false, so a lookup by comment id never matches this item.
        return false;
    }

    @Override
    public void displayCommentItemView(CommentItemView civ) {
        civ.setContent(listData.getContent());
        civ.setHeadUrl(listData.getAvatar());
        civ.setNickName(listData.getNickName());
        // publishTime is taken as seconds and passed on as milliseconds; the 1000L literal forces
        // long arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
        civ.setTime(listData.getPublishTime() * 1000L);
        civ.setDeleteEnable(false);
        civ.setLikeEnable(false);
        civ.setReplayEnable(false);
    }
}
