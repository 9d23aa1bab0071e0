/*
 * Profile editing hub for a logged-in user, showing avatar, nickname, invite code, address and
 * verification status, with each row leading to an edit action. initView fills the rows from the
 * user info LoginHelper keeps in storage. Then onResume fetches fresh info, redraws through
 * updateUI and writes it back to storage, falling back to the stored copy on error or failure.
 * Nickname and invite code share a OneEditTextDialog whose title decides which request runs.
 * Avatar, address and verification open other activities. Each request's Disposable joins the base
 * activity's compositeDisposable.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.activity.MustLogin;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityEditUserBinding;
import com.calbedor.nmip.common.data.bean.Points;
import com.calbedor.nmip.common.data.bean.login.GetPortrait;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.view.OneEditTextDialog;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.login.TextUtil;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class EditUserInfoActivity extends BaseActivity implements MustLogin {

    private ImageView iv_head;
    private TextView tv_nick, tv_third, tv_invite, tv_address,tv_authentic;
    /**
     * Rebuilt on every updateUI call before the avatar load.
     */
    private RequestOptions options;
    private Gson gson = new Gson();
    /**
     * Holds the dialog currently open, so the cancel button and the success callbacks of both
     * requests can dismiss it. Each showMyDialog call replaces it.
     */
    private OneEditTextDialog oneEditTextDialog;
    /**
     * Bundle key for the avatar list. EditUserPortraitActivity reads the list back with this same
     * constant.
     */
    public static final String PORTRAIT_LIST = "portrait_list";
    /**
     * These two titles double as the case labels in showMyDialog's switch. They must stay final
     * and be set from literals for those cases to compile. INVITATION_TIPS is also the invite
     * row's prompt text.
     */
    private final String INVITATION_TIPS = "填写邀请码";
    private final String NICKNAME_TIPS = "修改昵称";

    /**
     * Verification status code as a string, used to index the four labels in initAuthView. The
     * click listener reads it at click time, so it reflects the latest initAuthView call.
     */
    String authStatus;

    private RelativeLayout rl_invite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditUserBinding binding = ActivityEditUserBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Rows are drawn from stored info first, so the screen has content before the onResume
        // fetch returns.
        initView();
    }

    private void initView() {
        iv_head = $(R.id.iv_head);
        tv_nick = $(R.id.tv_nick);
        tv_third = $(R.id.tv_third);
        tv_invite = $(R.id.tv_invite);
        rl_invite = $(R.id.rl_invite);
        tv_address = $(R.id.tv_address);
        tv_authentic = $(R.id.tv_authentic);

        UserInfo userInfo = LoginHelper.getUserInfoFromSP();
        initAuthView(userInfo);

        // With no stored user or no referrer code, the invite row opens the invite dialog. Once a
        // code exists, the listener is removed and the stored code is shown instead.
        if (userInfo == null || userInfo.getRefInviteCode() == null || userInfo.getRefInviteCode().equals("")) {
            tv_invite.setText(INVITATION_TIPS);
            tv_invite.setTextColor(getResources().getColor(R.color.tv_normal_grey));
            $(R.id.rl_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doInputInvitation();
                }
            });
        } else {
            $(R.id.rl_invite).setOnClickListener(null);
            tv_invite.setText(LoginHelper.getUserInfoFromSP().getRefInviteCode());
            tv_invite.setTextColor(getResources().getColor(R.color.tv_normal_grey));
        }

        // 修改地址
        $(R.id.rl_edit_address).setOnClickListener(v -> {
            Intent intent = new Intent(EditUserInfoActivity.this, EditAddressActivity.class);
            if (LoginHelper.getUserInfoFromSP() != null) {
                intent.putExtra(EditAddressActivity.KEY_LAST_ADDRESS, LoginHelper.getUserInfoFromSP().getAddress());
            }
            startActivity(intent);
        });
    }

    /**
     * Receives either fetched or stored user info, and fills every row from it.
     */
    private void updateUI(UserInfo userInfo) {
        // The default avatar shows both while loading and when the URL fails to load.
        options = new RequestOptions()
                .error(R.drawable.ic_default_avator)
                .placeholder(R.drawable.ic_default_avator);
        Glide.with(this).load(
                userInfo.getHeadPicUrl())
                .apply(options)
                .into(iv_head);
        tv_nick.setText(userInfo.getNickName());
        // TextUtils.isEmpty covers both a null and an empty code; either falls back to the grey
        // prompt. A real code is shown in black.
        if (TextUtils.isEmpty(userInfo.getRefInviteCode())) {
            tv_invite.setText(INVITATION_TIPS);
            tv_invite.setTextColor(getResources().getColor(R.color.tv_normal_grey));
        } else {
            tv_invite.setText(userInfo.getRefInviteCode());
            tv_invite.setTextColor(getResources().getColor(R.color.tv_normal_black));
        }
        tv_address.setText(userInfo.getAddress());
        // The status row is redrawn too. Because onResume leads here, a change made in
        // AuthenticActivity shows on return.
        initAuthView(userInfo);
    }

    private void initAuthView(UserInfo userInfo){
        // The row is set up only when user info is stored, though the status itself is read from
        // the argument.
        if (LoginHelper.getUserInfoFromSP() != null) {

            // Labels indexed by status code: 0 unverified, 1 pending, 2 verified, 3 rejected.
            String[] auth_lavel = new String[]{"未认证", "待认证", "已认证", "认证未通过",};
            authStatus = userInfo.getAuthStatus();
            // A missing status counts as 0, so such a user sees the first label and can open
            // verification.
            if (authStatus == null || authStatus.isEmpty()){
                authStatus = "0";
            }


            // Status 2 locks the row in three ways: it is made unclickable, the listener checks
            // again, and the trailing arrow icon is dropped.
            $(R.id.rl_authentic).setClickable(!authStatus.equals("2"));
            tv_authentic.setText(auth_lavel[Integer.parseInt(authStatus)]);

            $(R.id.rl_authentic).setOnClickListener(v -> {
                if (!authStatus.equals("2")){
                    startActivity(new Intent(EditUserInfoActivity.this, AuthenticActivity.class));
                }

            });

            tv_authentic.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    authStatus.equals("2") ? null : getResources().getDrawable(R.drawable.ic_channel_back_right),
                    null);

        }
    }



    /**
     * Fetches the selectable avatars before opening the picker; a null or empty list only shows a
     * toast. The list travels as a Serializable extra under PORTRAIT_LIST. The cast holds because
     * Gson builds List fields as an ArrayList.
     */
    public void doEditHead(View view) {
        HttpUtil.getInstance().getString("https://api.example/hybapp/c/users/headPics")
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        HttpResult<List<GetPortrait>> httpResult = gson.fromJson(s, new TypeToken<HttpResult<List<GetPortrait>>>() {
                        }.getType());
                        if (httpResult.isSuccess()) {
                            List<GetPortrait> portraitList = httpResult.data;
                            if (portraitList != null && portraitList.size() > 0) {
                                Intent intent = new Intent(EditUserInfoActivity.this, EditUserPortraitActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(PORTRAIT_LIST, (Serializable) portraitList);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong("暂无其他头像");
                            }
                        } else {
                            ToastUtils.showLong(httpResult.message);
                        }
                    }
                });
    }

    public void doEditNick(View view) {
        // Prefills the current nickname and caps input at 10 characters, matching the 2-10 hint.
        // doChangeNick still validates through TextUtil.isNickname.
        showMyDialog(NICKNAME_TIPS, tv_nick.getText().toString(), "2-10位数字或字符", 10);
    }

    public void doEditThird(View view) {
        startActivity(new Intent(this, UserManageActivity.class));
    }

    public void doInputInvitation() {
        // Starts empty, with input capped at 6 characters.
        showMyDialog(INVITATION_TIPS, "", "请输入邀请码", 6);
    }

    /**
     * Builds a fresh, non-cancelable dialog on each call. The positive button switches on title:
     * NICKNAME_TIPS leads to doChangeNick, INVITATION_TIPS to doChangInvitation, and any other
     * title does nothing. Confirming does not dismiss the dialog. It closes on cancel or when the
     * chosen request succeeds, so a failed request leaves it open for another try.
     */
    private void showMyDialog(String title, String content, String hintContent, int maxLength) {
        oneEditTextDialog = new OneEditTextDialog(this)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle(title)
                .setContent(content)
                .setMaxLength(maxLength)
                .setHintContent(hintContent)
                .setCancelable(false)
                .setNegativeButton("取消", getResources().getColor(R.color.tv_normal_grey), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        oneEditTextDialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new OneEditTextDialog.onSureClickListener() {
                    @Override
                    public void doClick(EditText mEditText) {
                        switch (title) {
                            case NICKNAME_TIPS:
                                // Input is trimmed before it is checked and sent, so " abc "
                                // becomes "abc".
                                doChangeNick(mEditText.getText().toString().trim());
                                break;
                            case INVITATION_TIPS:
                                doChangInvitation(mEditText.getText().toString().trim());
                                break;
                        }
                    }
                });
        oneEditTextDialog.show();
    }

    /**
     * Unlike the PATCH calls, which put the user id in the path, this POST carries the id in the
     * body next to the code.
     */
    private void doChangInvitation(String invite) {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("inviteCode", invite);
        jsonMap.put("userId", LoginHelper.getUserId() + "");
        Log.i("zzz", "\ninviteCode=" + invite);
        Log.i("zzz", "\n" + "https://api.example/hybapp/c/users/refInviteCode");
        HttpUtil.getInstance().postString("https://api.example/hybapp/c/users/refInviteCode", jsonMap)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        // Data is read as Points to report the points awarded. On success the code
                        // is saved locally, shown in black, and the row's listener is removed so
                        // the code cannot be entered again.
                        HttpResult<Points> httpResult = gson.fromJson(s, new TypeToken<HttpResult<Points>>() {
                        }.getType());
                        if (httpResult.isSuccess()) {
                            ToastUtils.showLong("邀请成功，获得" + httpResult.data.getPoint() + "积分");
                            LoginHelper.updateInvitationCode(invite);
                            tv_invite.setText(invite);
                            $(R.id.rl_invite).setOnClickListener(null);
                            tv_invite.setTextColor(getResources().getColor(R.color.tv_normal_black));
                            oneEditTextDialog.dismiss();
                        } else {
                            ToastUtils.showLong(httpResult.message);
                        }
                    }
                });

    }


    private void doChangeNick(String nickname) {
        // Both checks run locally before any request: the format check first, then equality with
        // the stored nickname. An unchanged name is never sent.
        if (!TextUtil.isNickname(nickname)) {
            ToastUtils.showLong("请输入2-10位字符或数字");
            return;
        }
        if (nickname.equals(LoginHelper.getUserInfoFromSP().getNickName())) {
            ToastUtils.showLong("新昵称与原昵称相同");
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("nickName", nickname);
        // Same per-user PATCH endpoint as the address and avatar edits, with only nickName in the
        // body.
        String url = String.format("https://api.example/hybapp/c/users/%s", LoginHelper.getUserId() + "");
        HttpUtil.getInstance().patchString(url, jsonMap)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        HttpResult<Object> httpResult = gson.fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType());
                        if (httpResult.isSuccess()) {
                            ToastUtils.showLong("修改成功");
                            // Stored and on-screen nickname change only after the server confirms.
                            LoginHelper.updateUserNickNameToSP(nickname);
                            tv_nick.setText(nickname);
                            oneEditTextDialog.dismiss();
                        } else {
                            ToastUtils.showLong(httpResult.message);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetched on every resume, so changes saved by the address, avatar and verification
        // screens show on return.
        updateUserInfo();
    }

    private void updateUserInfo() {
        // On success the fetched info is drawn and then stored. On error or a non-success result,
        // the stored copy is redrawn and storage is left unchanged.
        Disposable disposable = LoginHelper.getUserInfo(LoginHelper.getUserId())
                .subscribeWith(new HttpDisposableObserver<HttpResult<UserInfo>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        ToastUtils.showShort("订单信息获取失败，请稍后重试！");
                        updateUI(LoginHelper.getUserInfoFromSP());
                    }

                    @Override
                    public void onNext(HttpResult<UserInfo> userInfoHttpResult) {
                        if (userInfoHttpResult.isSuccess()) {
                            UserInfo userInfo = userInfoHttpResult.data;
                            updateUI(userInfo);
                            LoginHelper.updateUserInfoToSP(userInfo);
                        } else {
                            updateUI(LoginHelper.getUserInfoFromSP());
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
