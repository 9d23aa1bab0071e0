/*
 * Shows the signed-in user's invite code, the number of invited friends, the reward rule and a QR
 * code for a download link, and lets the user share that link. onCreate starts the network
 * request, and on success updateUI fills the text, builds the share info with invite parameters
 * merged into the link, passes it to the shared WebViewModel and renders the QR code. Tapping the
 * invite text opens an option dialog. The chosen share comes back through the view model's share
 * LiveData, where the observer opens a card screen, copies the link or calls a third-party share,
 * then closes the dialog.
 */
package com.calbedor.nmip.common.ui.mine.invitation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.AppUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityInvitationBinding;
import com.calbedor.nmip.common.data.bean.Points;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.news.card.NewsCardActivity;
import com.calbedor.nmip.common.ui.news.card.ZXingUtils;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.widget.news.NewsOptionDialog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InvitationActivity extends BaseActivity {

    private ImageView iv_qr_code;
    private ActivityInvitationBinding binding;
    private TextView tv_invitation_code;
    private TextView tv_count;
    private TextView tv_tips;
    private TextView tv_scan;
    private TextView tv_invitation;

    private WebViewModel webViewModel;
    private String downlink;
    private String appName;

    private WebShareInfo info;

    private Gson gson = new Gson();

    /**
     * Only fail and cancel are told apart; every other status is reported as a successful share.
     */
    private ShareListener mShareListener = (status, platform, shareInfo) -> {
        ToastUtils.showLong(status == ShareListener.TYPE_FAIL ? "分享失败" : (status == ShareListener.TYPE_CANCEL ? "分享取消" : "分享成功"));
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvitationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The request is asynchronous, and the view fields assigned below must be set before
        // updateUI runs on a successful response.
        getInvitationFromS();

        iv_qr_code = $(R.id.iv_qr_code);
        tv_invitation_code = $(R.id.tv_invitation_code);
        tv_invitation = $(R.id.tv_invitation);
        tv_count = $(R.id.tv_count);
        tv_tips = $(R.id.tv_tips);
        tv_scan = $(R.id.tv_scan);
        appName = AppUtil.getAppName(this);
        optionDialog = new NewsOptionDialog();
        tv_scan.setText("扫一扫下载" + appName);
        // The view model is scoped to this activity, so the option adapter and the observer below
        // work with the same instance.
        webViewModel = new ViewModelProvider(InvitationActivity.this).get(WebViewModel.class);

        //手动分享
        tv_invitation.setOnClickListener(v -> {
            // info stays null until a successful response has passed through updateUI.
            webViewModel.setOtherShareInfo(info);
            new NewsOptionDialogV2(this, new InvitationOptionAdapter(webViewModel)).show();
        });

        //监听分享事件
        webViewModel.getShareInfoLiveData().observe(InvitationActivity.this, new Observer<WebShareInfo>() {
            @Override
            public void onChanged(WebShareInfo webShareInfo) {
                // On this path the method returns before closeOptionDialog, so the dialog is left
                // open.
                if (webShareInfo == null) {
                    ToastUtils.showLong("没有分享信息");
                    return;
                } else {
                    // The platform string picks one of three actions: "card" opens the card screen
                    // with the share info as an extra keyed by the class name, "Copy" puts the
                    // link on the clipboard, and any other value is passed to ShareUtil as the
                    // platform name.
                    if ("card".equals(webShareInfo.getSharePlatfrom())) {//生成卡片分享
                        Intent intent = new Intent(InvitationActivity.this, NewsCardActivity.class);
                        intent.putExtra(WebShareInfo.class.getName(), webShareInfo);
                        startActivity(intent);
                    } else if ("Copy".equals(webShareInfo.getSharePlatfrom())) {
                        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("link", webShareInfo.getLink());
                        manager.setPrimaryClip(clipData);
                        ToastUtils.showLong("复制成功");
                    } else {//调用第三方分享
                        ShareUtil.share(InvitationActivity.this, webShareInfo.getSharePlatfrom(), webShareInfo, mShareListener);
                    }
                }
                // Reached for every non-null share info, whichever branch ran.
                webViewModel.closeOptionDialog();
            }
        });
    }

    private void getInvitationFromS() {
        // String concatenation turns the user id into text, whatever its type, before it is placed
        // in the path.
        String url = String.format("https://news-api.example/hybapp/c/users/%s/inviteCode", LoginHelper.getUserId() + "");
        HttpUtil.getInstance().getString(url)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the activity's composite disposable so it
                        // can be disposed together with the others.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException exception) {
                        Log.i("zzz", exception.getMessage());
                        ToastUtils.showLong("服务器错误:[" + exception.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        // The body arrives as a raw string and is parsed here. The TypeToken keeps
                        // the generic Points type, which a plain class literal would lose to
                        // erasure.
                        HttpResult<Points> invitationHttpResult = gson.fromJson(s, new TypeToken<HttpResult<Points>>() {
                        }.getType());
                        // A result that is not marked successful leaves the screen unchanged and
                        // shows the server's message.
                        if (invitationHttpResult.isSuccess()) {
                            updateUI(invitationHttpResult.data);
                        } else {
                            ToastUtils.showLong(invitationHttpResult.message);
                        }

                    }
                });

    }

    private void updateUI(Points invitation) {
        tv_invitation_code.setText(invitation.getInviteCode());
        tv_count.setText("您已成功邀请" + invitation.getInvitedCount() + "位好友");
        tv_tips.setText(invitation.getPointRule());

        info = new WebShareInfo();
        Map<String, String> map = new HashMap<>();
        map.put("invite_code", invitation.getInviteCode());
        // The inviter falls back to an empty string when no user info is stored.
        if (LoginHelper.getUserInfoFromSP() != null) {
            map.put("inviter", LoginHelper.getUserInfoFromSP().getNickName());
        } else {
            map.put("inviter", "");
        }
        map.put("tenantId", "T_GOV");
        map.put("siteId", "S_WZCS");
        downlink = invitation.getUrl();
        // The server-provided URL is combined with the invite code, inviter, tenant and site
        // values, and the result becomes both the shared link and the QR content.
        downlink = LoginHelper.mapToString(downlink, map);
        info = new WebShareInfo();
        info.setLink(downlink);
        info.setTitle("好友邀请您加入" + appName);
        info.setShareSummary("分享自" + appName + "客户端");
        info.setDataUrl(downlink);
        webViewModel.setOtherShareInfo(info);

        // Both sides of the QR code are 130 dp, converted to pixels for the current screen. The
        // placeholder and error drawable are the same QR icon, so it shows while loading and if
        // the load fails.
        Bitmap bitmap = ZXingUtils.createQRImage(downlink, AppUtil.dip2px(this, 130), AppUtil.dip2px(this, 130));
        Glide.with(this).load(bitmap)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_qr_code).error(R.drawable.ic_qr_code))
                .into(iv_qr_code);
    }

    NewsOptionDialog optionDialog;
}
