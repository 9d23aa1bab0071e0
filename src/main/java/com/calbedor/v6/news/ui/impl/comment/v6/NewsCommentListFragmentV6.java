/*
 * Shows the comment list of a news document or, when a DocCommentBean is passed in the arguments,
 * the replies under that one comment, with the comment itself drawn at the top. The mode is fixed
 * from the arguments in onCreate, and the same mode then picks the header, the row provider and
 * the data source. Posting goes through one CommentDialog whose commit is sent to WebViewModel. A
 * successful comment or delete result from that view model schedules a reload. Reply taps on rows
 * store the parent id and target comment until the next commit uses and clears them.
 */
package com.calbedor.v6.news.ui.impl.comment.v6;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.nmip.common.ui.news.comment.NewsCommentProver;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.news.observer.OptionObserver;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class NewsCommentListFragmentV6 extends TRSListFragmentV6<TRSListViewModelV6> implements TRSNewsBaseVideoProvider.VideoTagBuilder, CommentDialog.CommitListener, NewsCommentProver.ReplyListener {

    WebViewModel webViewModel;
    NewsCommentArg commentArg;
    /**
     * Parent id for the next commit; it is null until the first commit and reset to an empty
     * string after each one.
     */
    String parentId;
    /**
     * Comment being replied to; onReplyComment sets it and every commit clears it.
     */
    DocCommentBean replyItem;
    NewsInfo mNewsInfo;
    private  boolean subCommentMode = false;// 是否是二级评论页面
    DocCommentBean commentBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNewsInfo = getArguments(NewsInfo.class);
        commentArg = getArguments(NewsCommentArg.class);
        commentBean = getArguments(DocCommentBean.class);
        // Reply mode depends only on whether a DocCommentBean argument is present.
        subCommentMode = commentBean != null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup top_layout = findViewById(R.id.top_layout);
        TextView tv_comment_label = findViewById(R.id.tv_comment_label);
        View layout_bottom = findViewById(R.id.layout_bottom);
        if (subCommentMode) {
            // The header is rebuilt from the parent comment with the same row provider the list
            // uses, with show mode switched on.
            top_layout.removeAllViews();
            NewsCommentProver provider = new NewsCommentProver("", mNewsInfo);
            provider.setShowMode(true);
            BaseViewHolder holder = provider.onCreateViewHolder(LayoutInflater.from(getContext()), top_layout);
            top_layout.addView(holder.itemView);
            provider.onBindViewHolder(holder, commentBean);
            tv_comment_label.setText("全部评论");
        } else {
            tv_comment_label.setText("最新评论");
            bindArgToView(commentArg);
        }

        layout_bottom.setOnClickListener(v -> showCommentDialog(false));

    }

    private void bindArgToView(NewsCommentArg arg) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(arg.getTitle());
        TextView tv_comment_num = findViewById(R.id.tv_comment_num);
        tv_comment_num.setText(arg.getNumber());
        // The count view is hidden when the number text is empty or null.
        tv_comment_num.setVisibility(TextUtils.isEmpty(arg.getNumber()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_comment_list_v6;
    }

    @Override
    protected View getStateView(View view) {
        return view.findViewById(R.id.content_layout);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        webViewModel = new ViewModelProvider(this).get(WebViewModel.class);
        ViewOption viewOption = new ViewOption();
        if (subCommentMode) {
            viewOption.setDocId(commentBean.getDocId());
        } else {
            viewOption.setDocId(commentArg.getDocId());
        }
        webViewModel.setWebOption(viewOption);
        webViewModel.getOptionLiveData().observe(this, new OptionObserver(getContext()));
        // This observer is bound to the host context cast to LifecycleOwner, so that context has
        // to be one. A false value turns reply mode off and closes any open dialog.
        webViewModel.getShowCommentDialogLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDialog) {
                if (!showDialog && commentDialog != null) {
                    commentDialog.replayMode(false);
                    commentDialog.dismiss();
                }
            }
        });
        webViewModel.getOptionLiveData().observe(this, new Observer<StatefulData<ViewState, String>>() {
            @Override
            public void onChanged(StatefulData<ViewState, String> data) {
                boolean isSuccess = data.getState().getState() == ViewState.State.VIEW_SUCCESS;
                // Only successful results whose message mentions 评论 or 删除 trigger a reload. The
                // refresh indicator shows at once and the list is requested again 1000 ms later,
                // which is skipped if the view is null when the result arrives.
                if (isSuccess && (data.getData().contains("评论") || data.getData().contains("删除"))) {
                    mPtrProvider.showRefresh();
                    if (getView() != null)
                        getView().postDelayed(() -> {
                            viewModel.requestList(buildListRequest(true, true));
                        }, 1000);
                }
            }
        });
        super.observeLiveData();
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        NewsCommentProver docCommentProver = null;
        if (subCommentMode) {
            // Rows need the document id in both modes; in sub-comment mode it is read from the
            // parent comment.
            docCommentProver = new NewsCommentProver(commentBean.getDocId());
            docCommentProver.setSubCommentMode(true);
        } else {
            docCommentProver = new NewsCommentProver(commentArg.getDocId());
        }
        docCommentProver.setReplyListener(this);
        adapter.register(DocCommentBean.class, docCommentProver);
        return adapter;
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle bundle) {
        // Fields are refilled from the arguments if they are still null, so a data source can be
        // built even if this runs before onCreate has set them.
        if (commentArg == null) {
            commentArg = getArguments(NewsCommentArg.class);
        }
        if (commentBean == null) {
            commentBean = getArguments(DocCommentBean.class);
            subCommentMode = commentBean != null;
        }
        if (subCommentMode) {
            // Replies are paged by the parent comment's id as a string, and top-level comments by
            // the document id.
            return new SubCommentDataSource("" + commentBean.getId());
        }
        return new DocCommentDataSource(commentArg.getDocId());
    }

    @Override
    public String getVideoTag() {
        return "新闻评论列表";
    }

    private CommentDialog commentDialog;

    private void showCommentDialog(boolean replyMode) {
        // A dialog is built only when none exists, and replyMode is applied only at that point, so
        // an existing dialog is shown again unchanged. The dismiss listener clears the field so
        // the next call builds a fresh dialog.
        if (commentDialog == null) {
            commentDialog = new CommentDialog();
            commentDialog.setCommitListener(this);
            commentDialog.replayMode(replyMode);
            commentDialog.setOnDismissListener(dialog -> {
                commentDialog = null;
            });
        }
        commentDialog.show(getChildFragmentManager(), "cc");
    }

    @Override
    public void onCommit(String text, CommentDialog dialog) {
        // Empty or null input only shows a toast and sends nothing.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showLong("内容不能为空");
            return;
        }
        if (subCommentMode){
            // In sub-comment mode the parent is always the comment at the top. A reply to a row
            // also quotes that row: text "ok" to nickname "A" with content "hi" becomes
            // "ok//用户_A:hi".
            parentId = "" + commentBean.getId();
            if (replyItem != null) {
                text += "//" + "用户_" + replyItem.getUserNickName() + ":" + replyItem.getContent();
            }
        }

        // The dialog is not closed here; the show-dialog observer closes it when the view model
        // emits false. Clearing parentId and replyItem afterwards keeps the next bottom-bar
        // comment from being sent as a reply.
        webViewModel.comment(text, parentId, replyItem != null ? "" + replyItem.getId() : "", mNewsInfo);
        parentId = "";
        replyItem = null;
    }

    @Override
    public void onReplyComment(String parentId, DocCommentBean item) {
        this.parentId = parentId;
        this.replyItem = item;
        showCommentDialog(true);
    }
}
