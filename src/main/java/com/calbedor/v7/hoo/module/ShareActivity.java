/*
 * Runs a share request as its own short-lived activity, so it can be started from a plain context
 * such as the binder's. doShare packs the arguments into a serializable ShareInfo extra and starts
 * the activity in a new task. onCreate turns them into a WebShareInfo and either shares straight
 * to the named platform or shows the option dialog. The activity finishes when the share reports
 * completion, when the dialog is dismissed, or right after a platform is picked.
 */
package com.calbedor.v7.hoo.module;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.widget.news.NewsOptionDialog;

import java.io.Serializable;

public class ShareActivity extends FragmentActivity implements DialogInterface.OnDismissListener, ShareListener {
    private WebViewAbility webViewAbility;
    private NewsOptionDialog newsOptionDialog;


    /**
     * Carries the four share arguments across the intent, keyed by its own class name both when
     * written and when read.
     */
    private static class ShareInfo implements Serializable {
        String title, url, imageUrl, platformName;

        public ShareInfo(String title, String url, String imageUrl, String platformName) {
            this.title = title;
            this.url = url;
            this.imageUrl = imageUrl;
            this.platformName = platformName;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    /**
     * Code and platform are not read, so any completion result closes the activity.
     */
    @Override
    public void onShareComplete(int code, String platform, WebShareInfo shareInfo) {
        finish();
    }

    public static void doShare(Context context, String title, String url, String imageUrl, String platformName) {
        ShareInfo shareInfo = new ShareInfo(title, url, imageUrl, platformName);
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(ShareInfo.class.getName(), shareInfo);
        // NEW_TASK is needed because the context may not be an activity, for example the service
        // context passed in by the binder.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(ShareInfo.class.getName());
        WebShareInfo webShareInfo = new WebShareInfo();
        webShareInfo.setTitle(shareInfo.title);
        webShareInfo.setSharePlatform("");
        webShareInfo.setLink(shareInfo.url);
        webShareInfo.setImgUrl(shareInfo.imageUrl);
        webShareInfo.setSharePlatform(shareInfo.platformName);
        //有设置分享平台则只分享指定平台
        if (!TextUtils.isEmpty(shareInfo.platformName)) {
            // Example: a platformName of Wechat.NAME goes straight to ShareUtil with no dialog,
            // while null or "" falls through to the picker.
            ShareUtil.share(this, webShareInfo.getSharePlatfrom(), webShareInfo, this);
        } else {
            showDialog(webShareInfo);
        }

    }

    private void showDialog(WebShareInfo webShareInfo) {
        //构建弹窗依赖信息
        webViewAbility = new WebViewAbility();
        // Of the four abilities set, only sharing is enabled.
        webViewAbility.setCollected(false);
        webViewAbility.setNightModeEnable(false);
        webViewAbility.setFeedBackEnable(false);
        webViewAbility.setShareEnable(true);

        newsOptionDialog = new NewsOptionDialog();
        // Not cancelable, so a back press or an outside touch does not close it; the activity ends
        // through a picked option or the dismiss listener.
        newsOptionDialog.setCancelable(false);
        newsOptionDialog.setAbility(webViewAbility);
        newsOptionDialog.setWebShareInfo(webShareInfo);
        newsOptionDialog.setOnOptionClickListener((type, info) -> {
            // The picked type overwrites the platform before sharing, and the field is cleared
            // before finish so onDestroy does not dismiss the dialog a second time.
            info.setSharePlatform(type);
            ShareUtil.share(ShareActivity.this, info.getSharePlatfrom(), info, ShareActivity.this);
            newsOptionDialog.dismissAllowingStateLoss();
            newsOptionDialog = null;
            finish();
        });

        newsOptionDialog.setOnDismissListener(ShareActivity.this);
        newsOptionDialog.show(getSupportFragmentManager(), "share");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still attached when the activity is destroyed; the isAdded check
        // skips one that was never shown or was already removed.
        if (newsOptionDialog != null && newsOptionDialog.isAdded()) {
            newsOptionDialog.dismissAllowingStateLoss();
            newsOptionDialog = null;
        }
    }
}
