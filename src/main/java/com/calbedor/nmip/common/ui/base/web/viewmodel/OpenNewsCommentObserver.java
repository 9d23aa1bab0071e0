/*
 * Opens the comment list dialog for a document each time the view model's open-news-comment
 * LiveData emits an argument. The constructor subscribes the instance for the given lifecycle, so
 * constructing it is all the wiring needed.
 */
package com.calbedor.nmip.common.ui.base.web.viewmodel;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.v6.news.ui.impl.comment.diialog.CommentListDialog;

public class OpenNewsCommentObserver implements Observer<NewsCommentArg> {

    FragmentManager fragmentManager;
    WebViewModel viewModel;
    Context context;

    public OpenNewsCommentObserver(Context context, WebViewModel viewModel, LifecycleOwner viewLifecycle, FragmentManager fragmentManager) {
        this.viewModel = viewModel;
        this.context = context;
        this.fragmentManager = fragmentManager;
        viewModel.getOpenNewsCommentLiveData().observe(viewLifecycle, this);
    }

    @Override
    public void onChanged(NewsCommentArg newsCommentArg) {
        // Each emission builds a new dialog from the argument's document id and shows it under the
        // tag "comment_dialog" through the stored fragment manager.
        CommentListDialog dialog = CommentListDialog.create(newsCommentArg.getDocId());
        dialog.show(fragmentManager, "comment_dialog");
    }
}
