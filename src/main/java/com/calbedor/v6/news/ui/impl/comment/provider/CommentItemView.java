/*
 * View-side contract that a comment item draws onto. It has setters for the avatar, text, author,
 * location, time, like count and like state, switches for showing reply, like and delete, and
 * callbacks run on those actions. ICommentBean implementations drive it, so the binding code need
 * not know the concrete holder.
 */
package com.calbedor.v6.news.ui.impl.comment.provider;

import androidx.fragment.app.DialogFragment;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.callback.action.TRSFunction2;

public interface CommentItemView {

    void setHeadUrl(String url);

    void setContent(CharSequence content);

    void setNickName(String nickName);

    void setLocation(String location);

    void setTime(long unixTime);

    void setReplayFunction(TRSFunction2<String, DialogFragment, Void> function);

    void setLikeFunction(TRSFunction<Boolean, Void> function);

    void setLiked(boolean action);

    void setLikeNumber(long number);

    void setDeleteEnable(boolean enable);

    void setLikeEnable(boolean enable);

    void setReplayEnable(boolean enable);

    void setDeleteFunction(TRSFunction<Void, Void> function);
}
