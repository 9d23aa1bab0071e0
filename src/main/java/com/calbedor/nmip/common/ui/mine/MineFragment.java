/*
 * Builds the user's "mine" page: a header that depends on login state (avatar, nickname, points,
 * sign-in button), rows that open other screens or web pages, a server-defined list of custom
 * modules, the cache size with a clear action, and the version label with an upgrade check. The
 * layout's data binding calls the public on* methods, which are wired up in onViewCreated.
 * onResume rebuilds the header from stored login info each time the page returns. Every Rx
 * subscription is added to one CompositeDisposable, which is disposed in onDestroy.
 */
package com.calbedor.nmip.common.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsFragmentWenzhouMineBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.base.JHNetAddress;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.ChannelCode;
import com.calbedor.nmip.common.data.repository.UserRep;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.ui.mine.bean.CustomModel;
import com.calbedor.nmip.common.ui.mine.invitation.InvitationActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.upgrade.UpgradeManager;
import com.calbedor.nmip.common.util.CacheViewMode;
import com.calbedor.nmip.common.util.SpecialChannelOpener;
import com.calbedor.nmip.common.util.dev.DevModeManager;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.CheckinEvent;
import com.calbedor.nmip.common.util.systemConfig.SystemConfigUtil;
import com.calbedor.v6.news.ui.impl.CollectListFragmentV6;
import com.calbedor.v6.news.ui.impl.media.TRSMediaSubListFragmentV6;
import com.calbedor.v6.news.ui.impl.mine.MessageCenterListFragmentV6;
import com.calbedor.v6.news.ui.impl.mine.MyCommentListFragmentV6;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements TopHide and takes its view model type and binding class from DataBindingFragment's
 * type parameters.
 */
public class MineFragment extends DataBindingFragment<TRSMineViewModel, TrsFragmentWenzhouMineBinding> implements TopHide {

    /**
     * Holds every network, permission and channel subscription started here. Disposal in onDestroy
     * stops callbacks that would otherwise touch the binding later.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Used as Glide's default options for the logged-in avatar, so both a pending load and a
     * failed load show the default avatar.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_default_avator)
            .error(R.drawable.ic_default_avator);

    /**
     * Created lazily on the first upgrade check, then reused.
     */
    private UpgradeManager mUpgradeManager;

    /**
     * Created together with mUpgradeManager. It runs the upgrade request once storage permission
     * is granted.
     */
    OnStorageGranted onStorageGranted;

    /**
     * Replaced with a new adapter each time initCustomView gets a non-empty list.
     */
    CustomModulesAdapter customModulesAdapter;

    public static void start(Context context) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException. The
        // fragment is shown inside WrapperActivity by its class name.
        WrapperActivity.go((AppCompatActivity) context, R.color.tv_set_topic, false, true, MineFragment.class.getName());
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColorTransform(R.color.white)
                .init();
        DevModeManager.registerDevViews(this, new int[]{R.id.layout_wenzhen, R.id.layout_shang_chen, R.id.layout_yun_jiao_yu});
        // Custom modules are fetched once per fragment instance, here in onCreate, and not again
        // on each resume.
        getCustomModules();
    }

    /**
     * 自定义模块
     */
    public void getCustomModules() {
        // The body comes back as a raw string. The map after getString sits upstream of
        // subscribeOn, so Gson parsing also runs on the io thread. The anonymous TypeToken keeps
        // the generic HttpResult<List<CustomModel>> type that erasure would otherwise lose.
        Disposable disposable = HttpUtil.getInstance()
                .getString("https://news-api-test.example/hybapp/c/customModule/getCustomModules")
                .map(s -> new Gson().<HttpResult<List<CustomModel>>>fromJson(s, new TypeToken<HttpResult<List<CustomModel>>>() {
                }.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listHttpResult -> {
                    // A null result, null data or empty list does nothing, so the module list
                    // stays as the layout left it. The error callback is empty, so a failed
                    // request or parse is not shown to the user.
                    if (listHttpResult != null) {
                        if (listHttpResult.data != null && listHttpResult.data.size() > 0) {
                            initCustomView(listHttpResult.data);
                        }
                    }
                }, throwable -> {
                });
        compositeDisposable.add(disposable);
    }


    /**
     * 自定义模块动态加载
     */
    private void initCustomView(List<CustomModel> customModels) {
        // The list is made visible only after this check passes.
        if (customModels == null || customModels.size() == 0) {
            return;
        } else {
            getBinding().rvCustomModules.setVisibility(View.VISIBLE);
        }

        // Each call builds a new adapter and layout manager, so a second result replaces the first
        // list rather than appending to it.
        customModulesAdapter = new CustomModulesAdapter(customModels);
        getBinding().rvCustomModules.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvCustomModules.setAdapter(customModulesAdapter);
    }

    /**
     * 我的模块  --  商城
     */
    public void openShangCheng() {
        NewsDetailActivity.openLikeNative(getContext(), "http://203.0.113.10:8188/", "商城");
    }

    /**
     * 我的模块  --  问政
     */
    public void openWhenZhen() {
        NewsDetailActivity.openLikeNative(getContext(), " http://203.0.113.10:8890/index#/", "问政");
    }

    /**
     * 我的模块  --  云教育
     */
    public void openYunJiaoYu() {
        NewsDetailActivity.openLikeNative(getContext(), "https://edu.example:10003", "云教育");
    }

    @Override
    protected Class<TRSMineViewModel> getViewModelClass() {
        return TRSMineViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active. The size label is hidden when the text is exactly "0B" and shown for any other
        // value.
        CacheViewMode.getInstance().getCacheStrLiveData().observe(this, s -> {
            getBinding().tvCacheSize.setVisibility(s.equals("0B") ? View.GONE : View.VISIBLE);
            getBinding().tvCacheSize.setText(s);
        });
        // Triggers the first value for the observer above. onResume calls it again to refresh the
        // label.
        CacheViewMode.getInstance().loadCacheCount();
    }

    private class OnStorageGranted implements PermissionUtil.OnGrantedAction {

        public OnStorageGranted() {
        }

        @Override
        public void onAction() {
            // Called only from checkUpgrade's permission callback, after mUpgradeManager has been
            // assigned.
            mUpgradeManager.checkUpgrade("https://news-api-test.example/hybapp/c/appVersions/lastWithForce?systemType=1", true, false);
        }
    }

    /**
     * Shared by the head image and the login text. It opens the profile editor whatever the login
     * state is.
     */
    private View.OnClickListener loginListener = view -> startActivity(new Intent(getContext(), EditUserInfoActivity.class));

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void onClickUserName(View view) {
    }

    public void onClickHeadImg(View view) {
        loginListener.onClick(view);
    }

    public void onScoreClick(View view) {
        startActivity(new Intent(getContext(), ScoreActivity.class));
    }

    public void onLogin(View view) {
        loginListener.onClick(view);
    }

    public void onMsg(View view) {
        TRSWrapperActivity.open(getContext(), "消息中心", MessageCenterListFragmentV6.class, null);
    }


    public void onSetting(View view) {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    public void onSignIn(View view) {
        // Logged-out users go to login, and nothing is recorded.
        if (!LoginHelper.haveLogin()) {
            ((BaseActivity) getActivity()).gotoLogin();
            return;
        }
        RecordManager.recordEvent(new CheckinEvent());
        if (getView() != null) {
            // The sign-in state is read again after a fixed one-second delay instead of waiting on
            // the record call. Posting through the view skips the refresh when the view is already
            // gone.
            getView().postDelayed(() -> updateSignInState(), 1000);
        }
    }

    public void onComment(View view) {
        TRSWrapperActivity.open(getContext(), "我的评论", MyCommentListFragmentV6.class, null);
    }

    public void onCollection(View view) {
        TRSWrapperActivity.open(getContext(), "我的收藏", CollectListFragmentV6.class, null);
    }

    public void onHistory(View view) {
        startActivity(new Intent(getContext(), ViewHistoryActivity.class));
    }

    public void onSubscribe(View view) {
        TRSMediaSubListFragmentV6.showMySubscription(view.getContext());
    }


    public void onOpenChannel(ChannelCode channelCode) {
        Disposable disposable = SpecialChannelOpener.open(channelCode)
                .subscribe(linkUrl -> {
                    // Only the WDTG and WYTG codes need a login. Every other code opens its link
                    // directly. The link opens under the code's own description.
                    if (channelCode == ChannelCode.WDTG || channelCode == ChannelCode.WYTG) {
                        if (LoginHelper.haveLogin()) {
                            NewsDetailActivity.openLikeNative(getContext(), linkUrl, channelCode.getDesc());
                        } else {
                            ((BaseActivity) getActivity()).gotoLogin();
                        }
                    } else {
                        NewsDetailActivity.openLikeNative(getContext(), linkUrl, channelCode.getDesc());
                    }
                }, throwable -> {
                    // Any failure to resolve the channel ends in a toast: the code's description
                    // followed by a fixed suffix.
                    throwable.printStackTrace();
                    ToastUtils.showLong(channelCode.getDesc() + "尚在建设中");
                }, () -> {
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Same login rule as onOpenChannel. Here the page takes its link and title from the resolved
     * channel object rather than from the code. The error toast still uses the code's description.
     */
    public void onOpenChannelByCustomName(ChannelCode channelCode) {
        Disposable disposable = SpecialChannelOpener.openToChannel(channelCode)
                .subscribe(tChannel -> {
                    if (channelCode == ChannelCode.WDTG || channelCode == ChannelCode.WYTG) {
                        if (LoginHelper.haveLogin()) {
                            NewsDetailActivity.openLikeNative(getContext(), tChannel.getLinkUrl(), tChannel.getAppChannelDesc());
                        } else {
                            ((BaseActivity) getActivity()).gotoLogin();
                        }
                    } else {
                        NewsDetailActivity.openLikeNative(getContext(), tChannel.getLinkUrl(), tChannel.getAppChannelDesc());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showLong(channelCode.getDesc() + "尚在建设中");
                }, () -> {
                });
        compositeDisposable.add(disposable);
    }

    public void onToBrokeNews(View view) {
        startActivity(new Intent(getContext(), BreakNewsActivity.class));
    }

    public void onFeedback(View view) {
        startActivity(new Intent(getContext(), FeedBackActivity.class));
    }

    public void onClearCache(View view) {
        // The cache is cleared only from the confirm listener, which then closes the dialog with
        // animation.
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("操作提示");
        dialog.setContentText("确定要删除所有缓存，离线内容和图片均会被删除。");
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            CacheViewMode.getInstance().clearCache();
            sweetAlertDialog.dismissWithAnimation();
        });
        dialog.show();
    }

    /**
     * 点击邀请码
     */
    public void onInvitationCode(View view) {
        if (LoginHelper.haveLogin()) {
            startActivity(new Intent(getContext(), InvitationActivity.class));
        } else {
            // 未登录跳转登录界面
            ((BaseActivity) getActivity()).gotoLogin();
        }
    }

    public void onVersionCheck(View view) {
        // The version label is refreshed before the upgrade check starts.
        refreshVersionInfo();
        checkUpgrade();
    }

    public void onPrivacyPolicy(View view) {
        SystemConfigUtil.open(getActivity(), true, JHNetAddress.SystemConfig.PRIVACY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar and nickname come from user info saved locally. The points number is fetched
        // from the server, and sign-in state is refreshed on each resume.
        if (LoginHelper.haveLogin()) {
            Glide.with(getContext())
                    .applyDefaultRequestOptions(options)
                    .load(LoginHelper.getUserInfoFromSP().getHeadPicUrl())
                    .into(getBinding().ivHead);

            getBinding().tvName.setVisibility(View.VISIBLE);
            getBinding().tvName.setText(LoginHelper.getUserNickname());
            getBinding().tvLogin.setVisibility(View.GONE);
            getBinding().layoutScore.setVisibility(View.VISIBLE);
            //通过接口设置积分的数字
            setScoreNumber();
            updateSignInState();
        } else {
            getBinding().ivHead.setImageResource(R.drawable.ic_default_head);
            getBinding().tvLogin.setVisibility(View.VISIBLE);
            getBinding().tvName.setVisibility(View.GONE);
            getBinding().layoutScore.setVisibility(View.GONE);

        }
        // Both rows need a login and their own flag in the stored user info. The visibility set
        // here is read back just below to decide whether to fill each row.
        getBinding().layoutGuildTool.setVisibility((LoginHelper.haveLogin() && LoginHelper.getUserInfoFromSP().isShowAnalyse()) ? View.VISIBLE : View.GONE);
        getBinding().layoutSignIn.setVisibility((LoginHelper.haveLogin() && LoginHelper.getUserInfoFromSP().isShowSignIn()) ? View.VISIBLE : View.GONE);
        if (getBinding().layoutGuildTool.getVisibility() == View.VISIBLE) {
            // The row's label and logo come from the special channel under this key. If the map
            // has no such entry, the layout's defaults stay.
            TRSChannel channel = SpecialChannelOpener.getSpecialChannelsMap().get("CBYDGJ");
            if (channel != null) {
                getBinding().tvGuildTool.setText(channel.getAppChannelDesc());
                // Only the first logo is loaded; a channel without logos shows the default icon.
                // The same holds for the sign-in channel below.
                Glide.with(getContext()).load(channel.getChannelLogo().isEmpty() ? null : channel.getChannelLogo().get(0)).placeholder(R.drawable.ic_mine_my_contribute).error(R.drawable.ic_mine_my_contribute).into(getBinding().imgGuildTool);
            }
        }
        if (getBinding().layoutSignIn.getVisibility() == View.VISIBLE) {
            // Filled the same way as the row above, from the channel under this key.
            TRSChannel channel = SpecialChannelOpener.getSpecialChannelsMap().get("KQDK");
            if (channel != null) {
                getBinding().tvSignIn.setText(channel.getAppChannelDesc());
                Glide.with(getContext()).load(channel.getChannelLogo().isEmpty() ? null : channel.getChannelLogo().get(0)).placeholder(R.drawable.ic_mine_my_contribute).error(R.drawable.ic_mine_my_contribute).into(getBinding().imgSignIn);
            }
        }
        // Refreshes the cache-size label through the LiveData observed in observeLiveData.
        CacheViewMode.getInstance().loadCacheCount();
    }

    private void updateSignInState() {
        // Returns early when logged out, since the sign-in query is only made for a logged-in
        // user.
        if (!LoginHelper.haveLogin()) {
            return;
        }
        Disposable disposable = UserRep.haveSignIn()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(havSingIn -> {
                    // A signed-in result also fetches the points number again, since the score
                    // shown may have changed.
                    if (havSingIn) {
                        getBinding().tvSingIn.setText("已签到");
                        getBinding().tvSingIn.setBackgroundResource(R.drawable.bg_mine_sign_in_finish);
                        setScoreNumber();
                    } else {
                        getBinding().tvSingIn.setText("签到");
                        getBinding().tvSingIn.setBackgroundResource(R.drawable.bg_mine_sign_in);
                    }
                }, throwable -> {
                    // On error the button shows the not-signed-in text and background, the same as
                    // a false result.
                    throwable.printStackTrace();
                    getBinding().tvSingIn.setText("签到");
                    getBinding().tvSingIn.setBackgroundResource(R.drawable.bg_mine_sign_in);
                });
        compositeDisposable.add(disposable);
    }

    /***
     * 请求接口设置积分的数字
     */
    private void setScoreNumber() {
        // A non-success result or an error shows "0" instead of leaving the old number.
        Disposable disposable = LoginHelper.getUserInfo(LoginHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The points are turned into a String before setText, because
                        // TextView.setText(int) would read the number as a resource id.
                        getBinding().tvScoreNumber.setText(result.data.getPoints() + "");
                    } else {
                        getBinding().tvScoreNumber.setText("0");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    getBinding().tvScoreNumber.setText("0");
                });
        compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, any disposable added later to this composite is disposed at once.
        compositeDisposable.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's bindings call this fragment's public click methods.
        getBinding().setHandlers(this);
        refreshVersionInfo();
    }

    private void refreshVersionInfo() {
        String currentVersionName = "V" + AppUtil.getAppVersionName(getContext());
        getBinding().tvVersionInfo.setText(currentVersionName);
    }

    private void checkUpgrade() {
        // Both objects are created together, so the callback below can rely on onStorageGranted
        // being set.
        if (mUpgradeManager == null) {
            mUpgradeManager = new UpgradeManager(getActivity());
            onStorageGranted = new OnStorageGranted();
        }

        // 检查权限
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // RxPermissions emits one boolean for the combined request, true only when both read and
        // write storage permissions are granted.
        Disposable disposable = new RxPermissions(this)
                .request(permissions)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showLong("缺少权限 功能将无法正常使用");
                    } else {
                        // The upgrade check runs only on a grant. A denial shows a long toast and
                        // stops.
                        onStorageGranted.onAction();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_wenzhou_mine;
    }

    /**
     * Inner, non-static class: a row can open a page through the enclosing fragment's context.
     * Each row shows a module's name and icon and opens its URL.
     */
    public class CustomModulesAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {
        public CustomModulesAdapter(@Nullable List<CustomModel> data) {
            super(R.layout.item_custom_modules, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomModel item) {
            helper.setText(R.id.tv_custom_name, item.getName());
            // Modules with no picture, or whose picture fails to load, show the integral-mall
            // icon.
            Glide.with(getContext()).load(item.getPicUrl()).placeholder(R.drawable.ic_mine_integral_mall).error(R.drawable.ic_mine_integral_mall).into((ImageView) helper.findView(R.id.img_custom_icon));
            // The listener is set again on every bind, replacing the old one, so a recycled row
            // opens the item it shows now.
            helper.findView(R.id.rl_custom_modules).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsDetailActivity.openLikeNative(getContext(), item.getUrl(), item.getName());
                }
            });
        }
    }
}
