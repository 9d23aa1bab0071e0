/*
 * Reacts to share requests from the web view model. For the "Copy" platform it puts the link on
 * the clipboard. For any other platform it sets the page title on the info and hands it to
 * ShareUtil together with a result listener. The listener reports the outcome back to the view
 * model and shows a toast; on success it also records analytics events and may save a share event.
 * The constructor subscribes the instance to the view model's share LiveData, so creating an
 * object, as observer() does, is all the wiring needed.
 */
package com.calbedor.nmip.common.ui.base.web.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.ShareParam;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.util.ta.TAUtil;

/**
 * 网页分享观察者
 */
public class WebViewModelShareObserver implements Observer<WebShareInfo> {

    WebViewModel viewModel;
    Context context;

    /**
     * Fail and cancel are checked explicitly and any other code counts as success. The toast text
     * starts as the cancel message and each branch overwrites it as needed, so exactly one toast
     * is shown per result.
     */
    private final ShareListener mShareListener = (code, platform, webShareInfo) -> {
        String str = "分享取消";
        if (code == ShareListener.TYPE_FAIL) {
            str = "分享失败";
            viewModel.shareError(webShareInfo, "分享失败");
        } else if (code == ShareListener.TYPE_CANCEL) {
            viewModel.shareError(webShareInfo, "分享取消");
        } else {
            str = "分享成功";
            viewModel.shareSuccess(webShareInfo);
            TAUtil.recordShareEvent(platform, webShareInfo);
            GTUtil.recordEvent(GTEvent.GT_SHARE, new ShareParam(platform, webShareInfo));
            upDocShare();
        }
        ToastUtils.showLong(str);
    };

    public WebViewModelShareObserver(WebViewModel viewModel, LifecycleOwner viewLifecycle, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        // The LiveData keeps a reference to this observer for as long as the lifecycle is active,
        // which is why observer() can drop the new instance right away.
        viewModel.getShareInfoLiveData().observe(viewLifecycle, this);
    }

    public static void observer(WebViewModel viewModel, LifecycleOwner viewLifecycle , Context context) {
        new WebViewModelShareObserver(viewModel, viewLifecycle, context);
    }

    @Override
    public void onChanged(WebShareInfo webShareInfo) {
        // A null emission only shows a "no share info" toast; no share or copy is attempted.
        if (webShareInfo == null) {
            ToastUtils.showLong("没有分享信息");
            return;
        }
        // The match is exact and case-sensitive. The copy path neither closes the option dialog
        // nor goes through the share listener, so no success callback or analytics follow a copy.
        if ("Copy".equals(webShareInfo.getSharePlatfrom())) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipboard = ClipData.newPlainText("link", webShareInfo.getLink());
            clipboardManager.setPrimaryClip(clipboard);
            ToastUtils.showLong("复制成功");
        } else {
            // The page title from the view model overwrites whatever title the emitted info
            // carried before it is shared.
            webShareInfo.setTitle(viewModel.getTitle());
            ShareUtil.share(context, webShareInfo.getSharePlatfrom(), webShareInfo, mShareListener);
            viewModel.closeOptionDialog();
        }
    }

    private void upDocShare() {
        // The share event is saved only when the document id is neither null nor empty.
        if (!TextUtils.isEmpty(viewModel.getDocId())) {
            viewModel.saveShareNewsEvent();
        }
    }
}
