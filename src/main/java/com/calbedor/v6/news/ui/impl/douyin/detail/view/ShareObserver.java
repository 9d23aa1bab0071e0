/*
 * Connects a WebViewModel's share flow to a screen. An options dialog is shown or hidden as the
 * model's show-option LiveData flips, and each WebShareInfo the model emits is acted on: card
 * opens a news card activity, Copy puts the link on the clipboard, and any other platform goes to
 * ShareUtil. Share results reach an internal listener that reports to the model, records
 * analytics, shows a toast and then passes the result to an optional caller listener.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.card.NewsCardActivity;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.ShareParam;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.widget.news.NewsOptionDialog;

public class ShareObserver implements Observer<WebShareInfo> {
    Context ctx;
    WebViewModel viewModel;
    ShareListener userShareListener;

    public ShareObserver(Fragment fragment, WebViewModel viewModel) {
        // The fragment is the lifecycle owner and its child fragment manager hosts the dialog;
        // getContext is read here and returns null before the fragment is attached.
        this(fragment, fragment.getContext(), fragment.getChildFragmentManager(), viewModel, null);
    }

    public ShareObserver(AppCompatActivity activity, WebViewModel viewModel) {
        this(activity, activity, activity.getSupportFragmentManager(), viewModel, null);
    }

    public ShareObserver(AppCompatActivity activity, WebViewModel viewModel, ShareListener mShareListener) {
        this(activity, activity, activity.getSupportFragmentManager(), viewModel, mShareListener);
    }


    /**
     * initDialog runs before either observe call so optionDialog exists whenever the show-option
     * observer fires; both observers are removed when the owner is destroyed.
     */
    private ShareObserver(LifecycleOwner currentActivtiy, Context ctx, FragmentManager manager, WebViewModel viewModel, ShareListener mShareListener) {
        this.ctx = ctx;
        this.userShareListener = mShareListener;
        this.viewModel = viewModel;
        initDialog(viewModel);
        viewModel.getShareInfoLiveData().observe(currentActivtiy, this);
        viewModel.getShowOptionLiveData().observe(currentActivtiy, show -> {
            if (show) {
                // The showing checks prevent a second show while the dialog is open and a dismiss
                // when nothing is shown.
                if (!dialogIsShow()) {
                    optionDialog.show(manager, "options");
                }
            } else {
                if (dialogIsShow()) {
                    optionDialog.dismiss();
                }
            }
        });
    }

    private void upDocShare() {
        viewModel.saveShareNewsEvent();
    }


    /**
     * Counts as showing only after the fragment has created its Dialog and that dialog is on
     * screen.
     */
    private boolean dialogIsShow() {
        return optionDialog != null && optionDialog.getDialog() != null && optionDialog.getDialog().isShowing();
    }

    private NewsOptionDialog optionDialog;

    /**
     * One dialog is built per observer and reused for every show, with sharing enabled in its
     * ability.
     */
    private void initDialog(WebViewModel viewModel) {
        optionDialog = new NewsOptionDialog();
        WebViewAbility webViewAbility = new WebViewAbility();
        webViewAbility.setShareEnable(true);
        optionDialog.setViewMode(viewModel);
        optionDialog.setAbility(webViewAbility);
    }

    @Override
    public void onChanged(WebShareInfo webShareInfo) {
        // A null emission shows a notice and shares nothing.
        if (webShareInfo == null) {
            ToastUtils.showLong("没有分享信息");
            return;
        }
        if ("card".equals(webShareInfo.getSharePlatfrom())) {
            //打开新闻卡片页面
            Intent intent = new Intent(ctx, NewsCardActivity.class);
            intent.putExtra(WebShareInfo.class.getName(), webShareInfo);
            ctx.startActivity(intent);
        } else if ("Copy".equals(webShareInfo.getSharePlatfrom())) {
            ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("link", webShareInfo.getLink()));
            ToastUtils.showLong("复制成功");
        } else {
            // The internal mShareListener is passed, not the caller's; field initializers run
            // before the constructor body, so it is already set.
            ShareUtil.share(ctx, webShareInfo.getSharePlatfrom(), webShareInfo, mShareListener);
        }
    }

    /**
     * Failure and cancel both report shareError; any other type counts as success.
     */
    private ShareListener mShareListener = (type, channel, shareInfo) -> {

        String tips = "分享取消";
        if (type == ShareListener.TYPE_FAIL) {
            tips = "分享失败";
            viewModel.shareError(shareInfo, tips);
        } else if (type == ShareListener.TYPE_CANCEL) {
            tips = "分享取消";
            viewModel.shareError(shareInfo, tips);
        } else {
            tips = "分享成功";
            viewModel.shareSuccess(shareInfo);
            TAUtil.recordShareEvent(channel, shareInfo);
            GTUtil.recordEvent(GTEvent.GT_SHARE, new ShareParam(channel, shareInfo));
            // On success the options dialog closes; dismissAllowingStateLoss avoids an exception
            // if the host's state is already saved.
            if (optionDialog != null) optionDialog.dismissAllowingStateLoss();
            // 保存分享事件
            upDocShare();
        }
        ToastUtils.showLong(tips);

        // The caller's listener, if there is one, hears every outcome after the toast.
        if (userShareListener != null) {
            userShareListener.onShareComplete(type, channel, shareInfo);
        }
    };
}
