/*
 * Binds comment records to list rows: each row shows author, time, avatar, region, an optional
 * quoted reply, and the comment text with its "//name:" prefixes colored. It also wires the row's
 * delete and reply actions. Delete sends an HTTP DELETE off the main thread and, on success,
 * notifies the registered CommentDeleteListener. Reply calls the ReplyListener when the comment
 * has no replies; otherwise it opens a full comment list screen carrying the comment, its doc id
 * and, when known, the news info. Listeners and show mode are read at bind time, so they must be
 * set before rows bind.
 */
package com.calbedor.nmip.common.ui.news.comment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemOtherCommentBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.ta.TaEvent;
import com.calbedor.v6.news.ui.impl.comment.CommentListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;

public class NewsCommentProver extends ItemViewBinder<DocCommentBean, BaseViewHolder<ItemOtherCommentBinding>> {
    String docId = null;
    ReplyListener replyListener;
    CommentDeleteListener listener;
    private boolean subCommentMode = false;
    /**
     * When true, rows are display-only: delete and reply are hidden and the row view is disabled.
     */
    private boolean showMode = false;

    public NewsCommentProver(String docId) {
        this.docId = docId;
    }

    NewsInfo mNewsInfo;

    /**
     * The news info is kept only when non-null, so a null argument leaves mNewsInfo null and the
     * thread screen is opened without it.
     */
    public NewsCommentProver(String docId, NewsInfo newsInfo) {
        this.docId = docId;
        if (newsInfo != null) {
            mNewsInfo = newsInfo;
        }
    }

    @Override
    public BaseViewHolder<ItemOtherCommentBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemOtherCommentBinding binding = ItemOtherCommentBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemOtherCommentBinding> holder, DocCommentBean item) {
        holder.setText(R.id.tv_name, item.getUserNickName());
        holder.setText(R.id.tv_content, item.getContent());
        // Replaces the plain text set just above with the escaped, colored version from
        // buildContent, which is what stays on screen.
        holder.binding().tvContent.setText(buildContent(item.getContent()));
        holder.setText(R.id.tv_p_time, TimeUtil.format(item.getCrTime()));
        ImageView imageView = holder.getImageView(R.id.iv_head);
        RequestOptions options = new RequestOptions().error(R.drawable.ic_default_avator)
                .placeholder(R.drawable.ic_default_avator);
        // Glide shows the default avatar while loading and again if loading fails.
        Glide.with(holder.getContext()).load(item.getUserHeadPic()).apply(options).into(imageView);
        View inner_reply_view = holder.$(R.id.layout_inner_content);
        // The quoted section is hidden when the record has no parent comment, so a recycled row
        // does not keep an earlier row's quote.
        if (item.getReply() == null) {
            inner_reply_view.setVisibility(View.GONE);
        } else {
            inner_reply_view.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_name_1, item.getReply().getUserNickName());
            holder.setText(R.id.tv_p_content, item.getReply().getContent());
        }
        TextView tvOptionDelete = holder.$(R.id.tv_option_delete);
        TextView tvOptionReply = holder.$(R.id.tv_option_replay);
        // Show mode hides both actions and disables the row instead of wiring any click handlers.
        if (showMode) {
            tvOptionDelete.setVisibility(View.GONE);
            holder.itemView.setEnabled(false);
            tvOptionReply.setVisibility(View.GONE);
        } else {
            // Only comments flagged as the user's own, with the value 1, get a visible delete
            // action.
            if (item.getIsUserSelf() == 1) {
                tvOptionDelete.setVisibility(View.VISIBLE);
                tvOptionDelete.setText("删除");
                tvOptionDelete.setOnClickListener(view -> deleteComment(item));
            } else {
                tvOptionDelete.setVisibility(View.GONE);
            }
            // With no replies, the button starts an inline reply through ReplyListener with the id
            // as a string; nothing happens if no listener is set.
            if (item.getReplies() == null || item.getReplies().size() == 0) {
                tvOptionReply.setText("回复");
                tvOptionReply.setOnClickListener(view -> {
                    if (replyListener != null) {
                        replyListener.onReplyComment(item.getId() + "", item);
                    }
                });
            } else {
                // Shows the reply count followed by the reply label, so three replies give "3回复";
                // tapping opens the whole thread.
                tvOptionReply.setText(item.getReplies() == null ? "" : item.getReplies().size() + "回复");
                tvOptionReply.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // Stamps the doc id on the record before it is serialized, so the opened list
                    // knows which document the thread belongs to.
                    item.setDocId(docId);
                    bundle.putSerializable(DocCommentBean.class.getName(), item);
                    if (mNewsInfo != null) {
                        bundle.putSerializable(NewsInfo.class.getName(), mNewsInfo);
                    }
                    TRSWrapperActivity.open(holder.getContext(), "", CommentListFragment.class, bundle);
                });
            }
        }
        holder.setText(R.id.tv_location, item.getCommentRegion());
    }


    // Colors the "//name:" prefixes inside the comment text
    private Spanned buildContent(String content) {
        if (content == null)
            content = "";
        // The text is escaped first, so markup typed by users shows as text, and only then is each
        // name and its colon wrapped in a font tag. Escaping leaves slashes and colons alone, so
        // "hi//Ann: ok" becomes "hi//<font color=...>Ann:</font> ok".
        String html = TextUtils.htmlEncode(content).replaceAll("//([^:]*):", "//<font color=\"#6DB4FD\">$1:</font>");
        return Html.fromHtml(html);
    }

    private void deleteComment(DocCommentBean item) {
        // Builds the delete address from the comment id and the logged-in user id, both turned
        // into strings.
        String url = String.format("https://comments.example/hybapp/c/comments/%s?userId=%s", item.getId() + "", LoginHelper.getUserId() + "");
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the toasts and listener call happen.
        HttpUtil.getInstance().<HttpResult>deleteData(url, HttpResult.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResult -> {
                    if (httpResult.isSuccess()) {
                        ToastUtils.showLong("删除成功");
                        // Analytics events are recorded only after the server confirms the
                        // deletion.
                        TAUtil.recordEvent(TaEvent.TE_DELETE_COMMENT, docId);
                        GTUtil.recordEvent(GTEvent.GT_DELETE_COMMENT, null);
                        // The listener receives the removed record so its owner can drop it from
                        // the list.
                        if (listener != null) {
                            listener.onCommentDelete(item);
                        }
                    } else {
                        // RxJava passes an exception thrown in the success handler to the error
                        // handler below, so a server-side failure shows the failure toast with the
                        // server's message.
                        throw new RuntimeException(httpResult.message);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showLong("删除失败[" + throwable.getMessage() + "]");
                });

    }

    public interface CommentDeleteListener {
        void onCommentDelete(DocCommentBean item);
    }

    public interface ReplyListener {
        void onReplyComment(String parentId, DocCommentBean item);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setListener(CommentDeleteListener listener) {
        this.listener = listener;
    }

    public void setSubCommentMode(boolean subCommentMode) {
        this.subCommentMode = subCommentMode;
    }

    public boolean getSubCommentMode() {
        return subCommentMode;
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }

    public boolean getShowMode() {
        return showMode;
    }
}
