/*
 * Runs the app's main screen: a bottom channel bar, a left drawer holding a fly card, and a
 * content frame whose fragment TRSChannelShowManager swaps as channels are chosen. The view
 * model's menu LiveData feeds both the bottom bar's items and a state switch that fills
 * channelList and shows loading, error, empty or success views. Launch and new intents are checked
 * for ad targets, push payloads and OpenInstall data, each of which can open a news detail or ask
 * first in a dialog. channelShowManager is built at the top of onCreate, before super.onCreate,
 * because observeLiveData dereferences it.
 */
package com.calbedor.v7.main;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.igexin.sdk.PushManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.app.datasource.UIData;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsActivityMainWenduBinding;
import com.calbedor.news.helper.BackUtil;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.DataBindingFragmentActivity;
import com.calbedor.nmip.common.ui.card.FlyCardFragment;
import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.upgrade.UpgradeManager;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;
import com.calbedor.nmip.common.util.getui.GTPushUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.security.root.RootUtil;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;
import com.calbedor.nmip.common.util.web.event.UserStatesChangeEvent;
import com.calbedor.v6.ad.wenzhou.bean.ADItem;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.home.WenDuHomeViewModel;
import com.calbedor.v7.main.v2.TRSChannelShowManager;
import com.calbedor.v7.main.v2.WenZhouMainViewModelV2;
import com.calbedor.v7.television.emo.FaceManager;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *      @describe :主页面
 * </pre>
 */
public class WenDuMainActivity extends DataBindingFragmentActivity<WenZhouMainViewModelV2, TrsActivityMainWenduBinding> implements BaseActivity.MainActivityTag {
    /**
     * Extra key under which a launching intent may carry an ADItem; checkADItem reads it.
     */
    public static final String LAUNCH_TARGET = "LaunchTarget";
    /**
     * Stays null until checkUpgrade runs after permissions are granted, and is then created once
     * per activity instance.
     */
    private UpgradeManager mUpgradeManager;
    private PermissionUtil.OnGrantedAction onStorageGrantedToast;
    private Disposable menuDisposable = null;
    /**
     * Handed to TRSViewFactory.createFragment each time channelShowManager needs a fragment for a
     * channel.
     */
    private TRSFragmentFactory fragmentFactory = new MainFragmentFactory();
    /**
     * Created in observeLiveData; onBackPressed reaches it only when no earlier step consumed the
     * back press.
     */
    private BackUtil backUtil;
    private TRSChannelShowManager channelShowManager;

    @Override
    protected Class<WenZhouMainViewModelV2> getViewModelClass() {
        return WenZhouMainViewModelV2.class;
    }

    @Override
    protected void observeLiveData() {
        //展示指定channel的观察者
        viewModel.getShowChannelLiveData().observe(this, channelShowManager.getShowChannelObserver());
        //获取底部channel列表,并按照条件显示
        Observer<UIData<List<TRSChannel>>> observer = binding.bnb.getChannelListObserver(
                compositeDisposable,
                channelPosition -> viewModel.showChannel(channelPosition)
        );
        // The menu LiveData gets two observers: this one lets the bottom bar build its items and
        // turn taps into viewModel.showChannel(position), and the one below drives the page's
        // status views.
        viewModel.getMenuLiveData().observe(this, observer);
        //展示底部channel的观察者
        viewModel.getShowChannelIndexLiveData().observe(this, binding.bnb.getShowPositionChangeObserver());
        //获取channel列表的数据
        viewModel.getMenuLiveData().observe(this, menuDataObj -> {
            // Any state outside the four handled ones throws, so a new UI state must be added here
            // before it is emitted.
            switch (menuDataObj.getUiState()) {
                case loading:
                    showLoading();
                    break;
                case error:
                    // The status view is set up on demand first, so mHolder can take the error
                    // info before the failed view is shown.
                    this.initLoadingStatusViewIfNeed();
                    mHolder.withData(menuDataObj.getErrorInfo());
                    showLoadFailed();
                    break;
                case empty:
                    showEmpty();
                    break;
                case success:
                    // Cleared before addAll so a repeated success replaces the list instead of
                    // appending to it; indexes then match bottom bar positions.
                    this.channelList.clear();
                    this.channelList.addAll(menuDataObj.getData());
                    // 检查首页广告参数
                    checkADItem(getIntent());
                    showLoadSuccess();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + menuDataObj.getUiState());
            }
        });
        // Linear search for the first channel the event accepts; its index in channelList is taken
        // as the bottom bar position. With no match, nothing is selected and findSuccess is never
        // called.
        ShowChannelHelper.supportShowChannel(event -> {
            int foundPosition = -1;
            int index = 0;

            for (TRSChannel channel : this.channelList) {
                if (event.isFindChannel(channel)) {
                    foundPosition = index;
                    break;
                }
                index++;
            }

            if (foundPosition >= 0) {

                // selectItem reports whether the selection changed; when the channel is already
                // selected the callback runs with a 0 ms delay.
                boolean isChanged = binding.bnb.selectItem(foundPosition);
                // 延迟1秒，界面加载完成
                binding.bnb.postDelayed(() -> event.findSuccess(), isChanged ? 1000 : 0);

            }
        }, compositeDisposable);
        // super.onBackPressed is called directly so the real back action bypasses this class's
        // override; the home view model is told of the exit after it.
        backUtil = new BackUtil(this, () -> {
            WenDuMainActivity.super.onBackPressed();
            WenDuHomeViewModel.onAppExit();
        });
        // Every user-state change triggers a registration report, but only while logged in; errors
        // from the stream are dropped.
        Disposable disposable = RxBus.get()
                .toObservable(UserStatesChangeEvent.class)
                .subscribe(userStatesChangeEvent -> {
                    if (LoginHelper.haveLogin()) {
                        OpenInstall.reportRegister();//上报注册
                    }
                }, throwable -> {

                });
        compositeDisposable.add(disposable);
        // An OpenLeftMenuEvent from anywhere in the app opens the left drawer; the subscription is
        // kept in compositeDisposable with the others.
        Disposable menuDis = RxBus.get()
                .toObservable(OpenLeftMenuEvent.class)
                .subscribe(
                        openLeftMenuEvent -> binding.drawer.openDrawer(Gravity.LEFT),
                        Throwable::printStackTrace
                );
        compositeDisposable.add(menuDis);
    }

    /**
     * Channels from the latest successful menu load, in bottom bar order; ShowChannelHelper
     * searches it by index.
     */
    protected List<TRSChannel> channelList = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is passed explicitly because getIntent still returns the original one
        // unless setIntent is called.
        super.onNewIntent(intent);
        // 检查首页广告参数
        checkADItem(intent);
        //检查推送
        checkPushNews(intent);
        checkGTPush(intent);
        //检查appOpen安装后跳转
        checkOpenInstallAppData();
        // Logs both the data string and the full intent URI at error level.
        Log.e("intentUri", intent.getDataString() + "+" + intent.toUri(0));
    }

    /**
     * Back handling stops at the first step that consumes it: leave fullscreen video, close the
     * drawer, let the current fragment handle it, return to tab 0, then BackUtil. For example, on
     * tab 2 with the drawer closed, one press selects tab 0 and the next reaches BackUtil.
     */
    @Override
    public void onBackPressed() {
        /**
         *处理视频铺满
         */
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        //优先关闭侧边栏
        if (binding.drawer.isDrawerOpen(Gravity.LEFT)) {
            binding.drawer.closeDrawer(Gravity.LEFT);
            return;
        }
        // Only fragments implementing BackPressHandler are asked, and they consume the press by
        // returning true.
        Fragment fragment = channelShowManager.getCurrentFragment();
        if (fragment instanceof BaseActivity.BackPressHandler) {
            if (((BaseActivity.BackPressHandler) fragment).handleBackPress()) {
                return;
            }
        }
        // Any tab other than the first goes back to position 0 instead of leaving.
        if (binding.bnb.getSelectedPosition() != 0) {
            binding.bnb.selectItem(0);
            return;
        }
        backUtil.onBackPressed();
    }

    @Override
    protected void initImmersionBar(boolean isKeyboardEnable) {
        //此页面不使用沉浸式状态栏
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_activity_main_wendu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since observeLiveData uses this manager to observe the
        // show-channel LiveData.
        channelShowManager = new TRSChannelShowManager(R.id.frame_content,
                getSupportFragmentManager(),
                channelBean -> TRSViewFactory.createFragment(this, channelBean, fragmentFactory));
        // Window features have to be requested before the content view is set, hence before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        LoginHelper.updateToken(this, true);
        getBinding().setSkinViewModel(SkinHelper.getSkinViewModel());
        // The launch intent is checked for both push formats; checkPushNews throws if getIntent is
        // null, as it reads extras without a check.
        checkPushNews(getIntent());
        checkGTPush(getIntent());
        showFlyCard();
        FaceManager.loadFaceFiles();
    }

    /**
     * The tag lookup stops a second FlyCardFragment being added when the fragment manager already
     * holds one, for example after recreation.
     */
    private void showFlyCard() {
        String fragmentTag = FlyCardFragment.class.getName();
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {
            return;
        }
        FlyCardFragment fragment = new FlyCardFragment();
        // Going home from the card closes the drawer and then applies any pending event and
        // channel record.
        fragment.setGoHomeCallBack(() -> {
            binding.drawer.closeDrawer(Gravity.LEFT);
            showFragmentEventAndChannel();
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.left_content, fragment, fragmentTag)
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate passes true here and onStart passes false, so the token is refreshed on every
        // start as well as at creation.
        LoginHelper.updateToken(this, false);
        // Runs on each start, so a config that failed to load earlier is fetched again.
        checkCutomConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a record set by another screen takes effect on returning here.
        showFragmentEventAndChannel();
    }

    /**
     * 切换到其他页面记录的底部菜单及其栏目（AppUtil.setFragmentEventAndChannel），并清除记录
     */
    private void showFragmentEventAndChannel() {
        // A null event means nothing is pending and the channel is ignored even if set.
        String event = AppUtil.getFragmentEvent();
        String channel = AppUtil.getFragmentChannel();
        if (event == null) {
            return;
        }
        // The record is cleared before it is shown so it applies only once; the channel is looked
        // up only after the event's menu has been shown.
        AppUtil.ClearFragmentEventAndChannel();
        ShowChannelHelper.showChannelByName(event, () -> ShowChannelHelper.showChannelByName(channel));
    }

    /**
     * 配置未加载时从网络获取
     */
    private void checkCutomConfig() {
        // Fetches when no config is held or when its top bar image URL is empty.
        if (CustomConfigUtil.configBean == null || TextUtils.isEmpty(CustomConfigUtil.configBean.getTopBarBackImageUrl())) {
            CustomConfigUtil.loadConfigFromNet();
        }
    }

    /**
     * 检查首页广告参数
     *
     * @param intent
     */
    private void checkADItem(Intent intent) {
        // A null intent falls back to the activity's own intent. Only an ADItem extra acts; News
        // opens by doc id and link, WZH opens the recommend detail, Other opens the link, and any
        // other type does nothing.
        if (intent == null) {
            intent = getIntent();
        }
        Serializable body = intent.getSerializableExtra(LAUNCH_TARGET);
        if (body instanceof ADItem) {
            ADItem item = (ADItem) body;
            ADItem.ADLinkType adType = item.getAdLinkType();
            if (adType == ADItem.ADLinkType.News) {
                NewsDetailActivity.openNews(this, item.getDocId(), item.getLinkUrl());
            } else if (adType == ADItem.ADLinkType.WZH) {
                RecommendChannelDetailFragment.startToDetail(this, item.getWzhId());
            } else if (adType == ADItem.ADLinkType.Other) {
                NewsDetailActivity.openNews(this, item.getLinkUrl());
            }
        }
    }

    /**
     * Only intents with a docTitle extra are handled. Any exception, including a bad gtaction
     * number, ends the method before the dialog is shown.
     */
    private void checkGTPush(Intent intent) {
        if (!intent.hasExtra("docTitle")) {
            return;
        }

        try {
            String taskId = intent.getStringExtra("gttask");
            String actionId = intent.getStringExtra("gtaction");

            // A UUID without dashes is 32 hex characters, appended to the client id to vary the
            // message id per call.
            String ranStr = UUID.randomUUID().toString().replaceAll("-", "");
            String feedbackIdStr = PushManager.getInstance().getClientid(this) + ranStr;
            // MD5 摘要转为十六进制作为消息 id
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((taskId + feedbackIdStr).getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 MD5 bytes as unsigned, and toString(16) drops leading zeros,
            // so a digest starting 0x0a gives an id starting with a, shorter than 32 characters.
            String pushMsgId = new BigInteger(1, digest).toString(16);

            // Feedback is sent only when the push carried an action id.
            if (actionId != null) {
                int action = Integer.parseInt(actionId);
                PushManager.getInstance().sendFeedbackMessage(this, taskId, pushMsgId, action);
            }
            final String docId = intent.getStringExtra("docId");
            final String docTitle = intent.getStringExtra("docTitle");
            final String url = intent.getStringExtra("url");
            final PushNews mPushNews = new PushNews();
            mPushNews.setDocId(docId);
            mPushNews.setDocTitle(docTitle);
            mPushNews.setDocUrl(url);
            mPushNews.setPushMsgId(pushMsgId);
            // Confirming opens the document, records the push and dismisses; NO only cancels the
            // dialog.
            final SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            dialog.setTitleText("您有一条推送");
            // An empty title yields a generic question; otherwise the title is appended to the
            // prompt.
            final String contentText = TextUtils.isEmpty(mPushNews.getDocTitle()) ? "是否进入？" : "是否进入推送:" + mPushNews.getDocTitle();
            dialog.setContentText(contentText);
            dialog.showCancelButton(true);
            dialog.setCancelText("NO");
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                NewsDetailActivity.openNews(this, mPushNews.getDocId(), mPushNews.getDocUrl());
                GTPushUtil.record(mPushNews);
                dialog.dismiss();
            });
            dialog.setCancelClickListener(sweetAlertDialog -> dialog.cancel());
            dialog.show();
        } catch (Exception e) {

        }
    }

    //检查push
    private void checkPushNews(Intent intent) {
        // The PushNews is stored under its own class name; a missing or different extra is
        // ignored.
        Serializable body = intent.getSerializableExtra(PushNews.class.getName());
        if (!(body instanceof PushNews)) {
            return;
        }
        final PushNews mPushNews = (PushNews) body;
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("您有一条推送");
        String contentText = TextUtils.isEmpty(mPushNews.getDocTitle()) ? "是否进入？" : "是否进入推送:" + mPushNews.getDocTitle();
        dialog.setContentText(contentText);
        dialog.showCancelButton(true);
        dialog.setCancelText("NO");
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            NewsDetailActivity.openNews(this, mPushNews.getDocId(), mPushNews.getDocUrl());
            GTPushUtil.record(mPushNews);
            dialog.dismiss();
        });
        dialog.setCancelClickListener(sweetAlertDialog -> dialog.cancel());
        dialog.show();
    }

    /**
     * The null check limits this to one UpgradeManager and one upgrade check per activity
     * instance; false means the check runs without its toast flag.
     */
    private void checkUpgrade() {
        if (mUpgradeManager == null) {
            mUpgradeManager = new UpgradeManager(this);
            onStorageGrantedToast = new OnStorageGranted(false);
            onStorageGrantedToast.onAction();
        }
    }

    /**
     * A rooted device gets a long toast and the activity finishes.
     */
    private void checkRoot() {
        if (RootUtil.isDeviceRooted()) {
            ToastUtils.showLong("此应用不支持在Root设备上运行");
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Location is set up first; the upgrade and OpenInstall checks wait until every requested
        // permission is granted.
        LocationHelper.getInstance().init(this, true);
        askPermission(() -> {
            checkUpgrade();
            checkOpenInstallAppData();
        });
    }

    /**
     * openInstall安装后需要打开的新闻
     */
    NewsItem openInstallData = null;

    /**
     * Wake-up data saved under OpenInstall_WakeUp_bindData carries a JSON payload parsed into a
     * NewsItem. The article opens after 700 ms, and the saved value is cleared just before, so it
     * opens once.
     */
    private void checkOpenInstallAppData() {
        //检查wakeup分享
        String bindData = SPUtils.getInstance().getString("OpenInstall_WakeUp_bindData");
        if (!TextUtils.isEmpty(bindData)) {
            NewsItem transmit = null;
            try {
                JSONObject jsonObject = new JSONObject(bindData);
                // A missing payload key or bad JSON is only logged and leaves transmit null, so
                // nothing opens.
                transmit = GsonUtils.fromJson(jsonObject.getString("payload"), NewsItem.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewsItem finalNewsItem = transmit;
            if (transmit != null) {
                binding.bnb.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //删除缓存openInstall数据
                        SPUtils.getInstance().put("OpenInstall_WakeUp_bindData", "");
                        TRSViewClickUtil.onNewsClick(WenDuMainActivity.getMainActivity(), finalNewsItem);
                    }
                }, 700);
            }
        }
        // Any stored wake-up string, even one that failed to parse, makes the install lookup skip
        // opening its own article.
        getOpenInstallAppData(!TextUtils.isEmpty(bindData));
    }

    /**
     * 存储权限获取后检查版本更新
     */
    private class OnStorageGranted implements PermissionUtil.OnGrantedAction {

        /**
         * Passed through as the second argument of checkUpgrade.
         */
        private boolean isNeedToast = false;

        public OnStorageGranted(boolean isNeedToast) {
            this.isNeedToast = isNeedToast;
        }

        @Override
        public void onAction() {
            String url = "https://upgrade.example/hybapp/c/appVersions/lastWithForce?systemType=1";
            mUpgradeManager.checkUpgrade(url, isNeedToast, true);
        }
    }

    /**
     * RxPermissions emits one combined result, so denying any of the four permissions shows the
     * toast and skips onGranted.
     */
    private void askPermission(UserProtocolUtil.Action onGranted) {
        Disposable dis = new RxPermissions(this)
                .request(permission.ACCESS_FINE_LOCATION
                        , permission.ACCESS_COARSE_LOCATION
                        , permission.WRITE_EXTERNAL_STORAGE
                        , permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showLong("缺少权限 功能将无法正常使用");
                    } else {
                        onGranted.call();
                    }
                }, Throwable::printStackTrace);
        compositeDisposable.add(dis);
    }

    @Override
    protected void onRetry() {
        // Reloads the menu, passing the screen density in dpi for the view model.
        viewModel.loadMenu(true, getResources().getDisplayMetrics().densityDpi);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed only when set and still live, and then cleared.
        if (menuDisposable != null && !menuDisposable.isDisposed()) {
            menuDisposable.dispose();
            menuDisposable = null;
        }
        //清除Fragment事件和栏目缓存
        AppUtil.ClearFragmentEventAndChannel();
    }

    /**
     * Returns early on null data or when both channel and data are empty. Otherwise the raw data
     * is always posted to the view model, but no article opens if wake-up data was present.
     */
    private void getOpenInstallAppData(boolean hasWakeUp) {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                if (appData == null) {
                    return;
                }
                String channel = appData.getChannel();
                final String bindData = appData.getData();
                if (TextUtils.isEmpty(bindData) && TextUtils.isEmpty(channel)) {
                    return;
                }
                viewModel.postOpenInstallAppData(appData.toString());
                if (hasWakeUp) {
                    return;
                }
                // An article opens only when the data differs from the last stored
                // OpenInstall_bindData, so the same install data opens at most once.
                if (!TextUtils.isEmpty(bindData) && !bindData.equals(SPUtils.getInstance().getString("OpenInstall_bindData"))) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(bindData);
                        openInstallData = GsonUtils.fromJson(jsonObject.getString("payload"), NewsItem.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (openInstallData != null) {
                        binding.bnb.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The data is saved as handled right before the article opens, 700
                                // ms after the callback.
                                SPUtils.getInstance().put("OpenInstall_bindData", bindData);
                                TRSViewClickUtil.onNewsClick(WenDuMainActivity.getMainActivity(), openInstallData);
                            }
                        }, 700);
                    }
                }
            }
        });
    }
}
