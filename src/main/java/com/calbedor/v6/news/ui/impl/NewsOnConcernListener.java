/*
 * Handles follow, like, collect, reply and share actions from recommended-content item views.
 * Follow, like and collect go straight to WZHRecommendViewModel. Its tipMessage LiveData is
 * observed from construction and shown as a long toast while the given owner is started. Reply
 * requires login and opens a comment dialog that passes the text to the view model. Share opens an
 * option dialog for the adapter item at the given position, and the share listener closes that
 * dialog and shows the result as a toast.
 */
package com.calbedor.v6.news.ui.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.nmip.common.widget.news.NewsOptionDialog;
import com.calbedor.v7.wzh.ReCommendContentViewProvider;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import me.drakeet.multitype.MultiTypeAdapter;

public class NewsOnConcernListener implements ReCommendContentViewProvider.onConcernListener{

    WZHRecommendViewModel viewModel;
    MultiTypeAdapter adapter;
    LifecycleOwner owner;
    Context ctx;
    private FragmentManager fragmentManager;
    private CommentDialog commentDialog;
    private NewsOptionDialog newsOptionDialog;
    private ShareListener mShareListener;

    public NewsOnConcernListener(Context ctx, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, WZHRecommendViewModel wzhRecommendViewModel, MultiTypeAdapter adapter) {
        this.viewModel = wzhRecommendViewModel;
        this.adapter = adapter;
        this.owner = lifecycleOwner;
        this.ctx = ctx;
        this.fragmentManager = fragmentManager;
        // Both calls need the fields above set first: observing uses viewModel and owner, and the
        // share listener must exist before onShare builds an adapter with it.
        observerLiveData();
        initShareListener();
    }

    private void observerLiveData(){
        viewModel.tipMessage.observe(owner, s -> {
            ToastUtils.showLong(s);
        });
    }

    @Override
    public void onConcern(MediaContentListData mediaContentListData,int position) {
        //关注、取消关注
        viewModel.onConcern(mediaContentListData, position);
    }

    @Override
    public void onLike(Object item, int position) {
        //点赞、取消点赞
        viewModel.onLike(item, position);
    }

    @Override
    public void onCollect(Object item, int position) {
        //收藏
        viewModel.onCollect(item, position);
    }

    /**
     * The item argument is ignored. The dialog is built from adapter.getItems() at the given
     * position, and that entry must be a NewsItem.
     */
    @Override
    public void onShare(Object item, int position) {
        //分享
        initNewsOptionDialog(adapter.getItems().get(position)).show();
    }

    @Override
    public void onReply(Object item, int position) {
        if (LoginHelper.haveLogin()) {
            if (commentDialog == null) {
                commentDialog = new CommentDialog();
            }
            // The commit listener is set on every call so that it uses this call's item and
            // position, even when an existing dialog is reused.
            commentDialog.setCommitListener((content, dialog) -> {
                viewModel.onReply(item, position, content);
                dialog.dismiss();
            });
            commentDialog.replayMode(false);
            // Clearing the field on dismiss makes the next reply create a new dialog.
            commentDialog.setOnDismissListener(dialog -> {
                commentDialog = null;
            });
            commentDialog.show(fragmentManager, "cc");
        }else{
            // ctx is cast to FragmentActivity here, so callers must pass an activity context.
            BaseActivity.goToLogin((FragmentActivity) ctx);
        }
    }


    private void initShareListener() {
        // shareResult: 1 = failed, 2 = cancelled, otherwise success
        mShareListener = (shareResult, platform, webInfo) -> {
            if (newsOptionDialog != null) {
                newsOptionDialog.dismissAllowingStateLoss();
            }
            ToastUtils.showLong(shareResult == ShareListener.TYPE_FAIL ? "分享失败" : shareResult == ShareListener.TYPE_CANCEL ? "分享取消" : "分享成功");
        };
    }

    private Dialog initNewsOptionDialog(Object newsItem) {
        // The NewsItem's WZH data becomes the share payload, and ctx must be an Activity for the
        // dialog.
        MediaContentListData mediaContentListData = ((NewsItem) newsItem).getWZHData();
        OptionViewAdapter shareAdapter = new MediaContentListDataOptionViewAdapter(ctx, mediaContentListData, mShareListener);
        return new NewsOptionDialogV2((Activity) ctx, shareAdapter);
    }

}
