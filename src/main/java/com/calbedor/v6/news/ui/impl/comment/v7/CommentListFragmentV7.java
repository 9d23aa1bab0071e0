/*
 * Shows a comment list whose loading, posting, deleting and counting live in a CommentViewModel
 * subtype given by the type parameter. The view model is initialised with the fragment arguments,
 * and its LiveData then drives the fragment. An update flag triggers a delayed reload, the count
 * fills the header text, and a deleted id removes the matching row in place. Each tap on the
 * bottom bar opens a fresh CommentDialog, whose result is watched by a self-removing observer.
 */
package com.calbedor.v6.news.ui.impl.comment.v7;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.news.observer.OptionObserver;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;
import com.calbedor.v6.news.ui.impl.comment.NewsCommentArgV7;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.ui.impl.comment.provider.NewsCommentProverV7;
import com.calbedor.v6.news.ui.impl.comment.vm.CommentViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommentListFragmentV7<VM extends CommentViewModel> extends TRSListFragmentV6<VM>
        implements TRSNewsBaseVideoProvider.VideoTagBuilder {

    private TextView tvCommentNumber;
    private NewsCommentArgV7 arg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.init(getArguments());
        arg = getArguments(NewsCommentArgV7.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.layout_bottom).setOnClickListener(v -> showCommentDialog());
        tvCommentNumber = findViewById(R.id.tv_comment_number);
        // Pull-to-refresh stays on when no NewsCommentArgV7 argument was given; only an argument
        // with refresh disabled turns it off.
        mPtrProvider.setRefreshEnable(arg == null || arg.isRefreshEnable());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_comment_list_fragment_v7;
    }

    @Override
    protected View getStateView(View view) {
        return view.findViewById(R.id.content_layout);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getCommentOptionLiveData().observe(this, new OptionObserver(getContext()));
        viewModel.getUpdateLiveData().observe(this, doUpdate -> {
            // A true value shows the refresh indicator at once and requests the list again 1000 ms
            // later, as long as the view exists when the value arrives.
            if (doUpdate) {
                mPtrProvider.showRefresh();
                if (getView() != null)
                    getView().postDelayed(() -> {
                        viewModel.requestList(buildListRequest(true, true));
                    }, 1000);
            }
        });
        viewModel.getCommentNumberLiveData().observe(this, commentSize -> {
            if (tvCommentNumber != null) {
                // A count of 12, for example, is shown as "12条评论". Nothing is shown if
                // onViewCreated has not yet found the view.
                tvCommentNumber.setText(commentSize + "条评论");
            }
        });
        viewModel.getDeletedCommentIdLiveData().observe(this, commentId -> {
            // A deleted comment is taken out of the adapter's list and animated out without a
            // reload. An id that is not in the list gives -1 and is ignored.
            int removePosition = getRemovePositionById(commentId);
            if (removePosition >= 0) {
                mAdapter.getItems().remove(removePosition);
                mAdapter.notifyItemRemoved(removePosition);
            }
        });
    }

    /**
     * Returns the adapter position of the first ICommentBean whose id matches, or -1 if none does.
     * The index counts every item, including rows of other types, so it lines up with adapter
     * positions: with items [other, A, B] and B's id, the result is 2.
     */
    protected int getRemovePositionById(String commentId) {
        int index = 0;
        for (Object object : mAdapter.getItems()) {
            if (object instanceof ICommentBean) {
                if (((ICommentBean) object).isCommentId(commentId)) {
                    return index;
                }
            }
            index += 1;
        }
        return -1;
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        NewsCommentProverV7 newsCommentProver = new NewsCommentProverV7(getChildFragmentManager());
        adapter.register(ICommentBean.class, newsCommentProver);
        return adapter;
    }

    private void showCommentDialog() {
        // Each tap makes a new dialog with its own commit listener.
        CommentDialog dialog = new CommentDialog();
        dialog.setCommitListener(new CommentDialog.CommitListener() {
            @Override
            public void onCommit(String text, CommentDialog dialog) {
                LiveData<StatefulData<ViewState, String>> liveData = viewModel.getCommentOptionLiveData();
                // Every commit adds its own observer to the shared comment-option LiveData, so
                // repeated commits from one dialog add one observer each.
                DialogObserver dialogObserver = new DialogObserver(dialog, liveData);
                // observeForever keeps the observer attached regardless of lifecycle, until
                // DialogObserver removes itself on success or failure.
                viewModel.getCommentOptionLiveData().observeForever(dialogObserver);
                // Set only after registering because observeForever delivers any value the
                // LiveData already holds right away. While active is false, that stale result is
                // ignored instead of closing the new dialog or detaching the observer.
                dialogObserver.active = true;
                viewModel.addComment(text);
            }
        });
        dialog.show(getChildFragmentManager(), "cc");
    }

    /**
     * Dismisses the dialog and detaches itself on a success whose message equals "评论". A failure
     * detaches it and leaves the dialog open; any other result leaves both in place.
     */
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
            if (data.getState().isSuccess() && "评论".equals(data.getData())) {
                dialogFragment.dismiss();
                // The reference is dropped so the observer no longer points at the closed dialog.
                dialogFragment = null;
                liveData.removeObserver(this);
            } else if (data.getState().getState() == ViewState.State.VIEW_ERROR) {
                dialogFragment = null;
                liveData.removeObserver(this);
            }
        }
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle bundle) {
        return null;
    }

    @Override
    public String getVideoTag() {
        return "新闻评论列表";
    }
}
