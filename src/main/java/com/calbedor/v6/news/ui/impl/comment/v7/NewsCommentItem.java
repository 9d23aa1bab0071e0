/*
 * Adapts one DocCommentBean to the ICommentBean row contract. It fills a CommentItemView from the
 * bean and wires the row's reply, like and delete actions to a shared CommentViewModel. Reply and
 * like each register a one-shot forever-observer on the view model's comment-option LiveData
 * before calling it. That observer closes the reply dialog, or updates the like state, when a
 * matching success arrives. Delete only calls the view model and changes nothing in the item.
 */
package com.calbedor.v6.news.ui.impl.comment.v7;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.ui.impl.comment.provider.CommentItemView;
import com.calbedor.v6.news.ui.impl.comment.vm.CommentViewModel;

public class NewsCommentItem implements ICommentBean {

    TRSFunction<NewsCommentItem, Void> deleteFunction;
    DocCommentBean bean;
    CommentViewModel viewModel;

    public NewsCommentItem(CommentViewModel viewModel, DocCommentBean docCommentBean, TRSFunction<NewsCommentItem, Void> deleteFunction) {
        this.bean = docCommentBean;
        this.viewModel = viewModel;
        this.deleteFunction = deleteFunction;
    }

    @Override
    public void displayCommentItemView(CommentItemView view) {
        // Content is built as HTML so that a reply prefix can be shown in grey.
        view.setContent(buildContent(bean.getReplyUser(), bean.getContent()));
        view.setTime(bean.getCrTime());
        view.setHeadUrl(bean.getUserHeadPic());
        view.setLocation(bean.getCommentRegion());
        view.setNickName(bean.getUserNickName());
        view.setLiked(bean.isLike());
        view.setLikeNumber(bean.getCommentLikeCount());
        view.setReplayFunction((s, dialogFragment) -> {
            // Each reply attaches its own forever-observer. It is removed when a "回复评论"
            // success or a failure arrives.
            LiveData<StatefulData<ViewState, String>> liveData = viewModel.getCommentOptionLiveData();
            DialogObserver dialogObserver = new DialogObserver(dialogFragment, liveData);
            viewModel.getCommentOptionLiveData().observeForever(dialogObserver);
            // Enabled only after registration, so the value observeForever replays at once, which
            // comes from an earlier action, is skipped.
            dialogObserver.active = true;
            viewModel.replayComment(bean, s);
            return null;
        });
        view.setLikeFunction(like -> {
            LiveData<StatefulData<ViewState, String>> liveData = viewModel.getCommentOptionLiveData();
            LikeCommentObserver likeObserver = new LikeCommentObserver(like, bean, liveData, view);
            // The observer keeps the bean and the view so a result can update both without
            // rebinding the row.
            liveData.observeForever(likeObserver);
            likeObserver.active = true;
            viewModel.likeComment("" + bean.getId(), like);
            return null;
        });
        view.setDeleteEnable(bean.isMyComment());
        view.setDeleteFunction(v -> {
            viewModel.deleteComment("" + bean.getId());
            return null;
        });
    }

    /**
     * Both the replied-to name and the content are HTML-escaped before wrapping, so user text
     * cannot add tags. For example, name "A<b" and content "hi" render as a grey "回复 A<b: "
     * followed by "hi". A null content is shown as the text null.
     */
    protected Spanned buildContent(String replyUserName, String content) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(replyUserName)) {
            builder.append("<font color=\"#999999\">");
            builder.append("回复 ");
            builder.append(TextUtils.htmlEncode(replyUserName));
            builder.append(": ");
            builder.append("</font>");
        }
        builder.append(TextUtils.htmlEncode(content == null ? "null" : content));
        return Html.fromHtml(builder.toString());
    }

    @Override
    public boolean isCommentId(String commentId) {
        // Compares the bean id in string form, so id 42 matches "42"; without a bean nothing
        // matches.
        return bean != null ? ("" + bean.getId()).equals(commentId) : false;
    }

    private static class DialogObserver implements Observer<StatefulData<ViewState, String>> {
        DialogFragment dialogFragment;
        LiveData liveData;
        boolean active;

        public DialogObserver(DialogFragment dialogFragment, LiveData liveData) {
            this.dialogFragment = dialogFragment;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(StatefulData<ViewState, String> data) {
            if (!active) {
                return;
            }
            // Only a success whose message is exactly 回复评论 closes the reply dialog. An error
            // detaches the observer but leaves the dialog open.
            if (data.getState().isSuccess() && "回复评论".equals(data.getData())) {
                dialogFragment.dismiss();
                dialogFragment = null;
                liveData.removeObserver(this);
            } else if (data.getState().getState() == ViewState.State.VIEW_ERROR) {
                dialogFragment = null;
                liveData.removeObserver(this);
            }
        }
    }

    private static class LikeCommentObserver implements Observer<StatefulData<ViewState, String>> {
        boolean toLike;
        DocCommentBean bean;
        LiveData liveData;
        CommentItemView view;
        boolean active;

        public LikeCommentObserver(boolean toLike, DocCommentBean bean, LiveData liveData, CommentItemView view) {
            this.toLike = toLike;
            this.bean = bean;
            this.liveData = liveData;
            this.view = view;
        }

        @Override
        public void onChanged(StatefulData<ViewState, String> data) {
            if (!active) {
                return;
            }
            // Unlike the dialog observers, this one reacts to any success message that contains
            // 点赞评论.
            if (data.getState().isSuccess() && data.getData().contains("点赞评论")) {
                long count = bean.getCommentLikeCount();
                // The count is adjusted locally rather than reloaded, and it is clamped at zero: 0
                // with an unlike becomes -1 and then 0.
                count = toLike ? count + 1 : count - 1;
                count = Math.max(count, 0);
                bean.setCommentLikeCount(count);
                bean.setLike(toLike);
                view.setLiked(toLike);
                view.setLikeNumber(count);
                liveData.removeObserver(this);
            } else if (data.getState().getState() == ViewState.State.VIEW_ERROR) {
                // On error nothing on the row changes; the observer is only detached.
                liveData.removeObserver(this);
            }
        }
    }


}
