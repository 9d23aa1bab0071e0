/*
 * Opens a new comment dialog for the emitted doc id each time the view model's open-comment
 * LiveData fires, passing along the current show callback. The constructor registers the observer,
 * so it stays active for as long as the given lifecycle owner allows.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;

public class DouYinOpenNewsCommentObserver implements Observer<NewsCommentArg> {
    WebViewModel viewModel;
    FragmentManager fragmentManager;
    Context context;
    TRSFunction2<Integer, Float, Void> showCallBack;

    public DouYinOpenNewsCommentObserver(Context context, WebViewModel viewModel, LifecycleOwner owner, FragmentManager fragmentManager) {
        this.viewModel = viewModel;
        this.context = context;
        this.fragmentManager = fragmentManager;
        viewModel.getOpenNewsCommentLiveData().observe(owner, this);
    }

    @Override
    public void onChanged(NewsCommentArg o) {
        // Each emission builds a fresh dialog, so a callback set later only reaches dialogs opened
        // after that point.
        final DouYinCommentDialog dialog = DouYinCommentDialog.create(o.getDocId());
        dialog.setShowCallBack(showCallBack);
        dialog.show(fragmentManager, "commentListDialog");
    }

    public void setShowCallBack(TRSFunction2<Integer, Float, Void> showCallBack) {
        this.showCallBack = showCallBack;
    }
}
