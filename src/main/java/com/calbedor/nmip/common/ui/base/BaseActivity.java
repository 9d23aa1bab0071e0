/*
 * Base for the app's activities: it keeps a static registry of live instances, tags them by marker
 * interfaces, and uses that registry to route login and phone-binding flows. onCreate registers an
 * activity in the lists that match its markers and onDestroy removes it; when the last
 * login-related or binding-related screen goes away, the queued login requests or the single
 * binding listener are answered from the shared LoginState. It also applies status bar styling per
 * skin, a grayscale filter from remote config, lazily created loading status views, wait dialogs
 * and page analytics in onResume and onPause.
 */
package com.calbedor.nmip.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.activity.MustLogin;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;
import com.calbedor.v7.config.ConfigBean;
import com.calbedor.v7.config.CustomConfigUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shared login source set through setLoginState; onDestroy treats a null value as not logged
     * in and not bound.
     */
    static LoginState loginState;
    /**
     * One handler for every activity; onBackPressed consults it after video full-screen handling
     * and before the default action.
     */
    static BackPressHandler backPressHandler;
    private static BaseActivity mainActivity;
    /**
     * Only one binding callback is kept: a new bindMobile call replaces any pending one, and it is
     * cleared after it fires.
     */
    private static BindMobileListener mBindMobileListener;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Gloading.Holder mHolder;
    protected Disposable timerDispose;
    private TipDialog waitDialog;


    public static String ACTION_LOGIN = "com.jallefen.news.app.login";

    public static String ACTION_BINDING_PHONE = "com.calbedor.news.action.bindingPhone";

    /**
     * Live instances in creation order, added in onCreate and removed in onDestroy; the last
     * element is treated as the current activity.
     */
    private static List<BaseActivity> activityList = new ArrayList<>();

    /**
     * Live LoginAbout activities; the login callbacks fire only when this drops back to empty.
     */
    private static List<BaseActivity> loginActivityList = new ArrayList<>();

    private static List<BaseActivity> bindPhoneActivityList = new ArrayList<>();


    static {
        // Rebuilds both actions from the running package name, so the implicit intents in
        // gotoLogin, requestLogin and bindMobile carry a package-specific action.
        ACTION_LOGIN = AppUtil.getAppPackageName(BaseApplication.app()) + ".action.login";
        ACTION_BINDING_PHONE = AppUtil.getAppPackageName(BaseApplication.app()) + ".action" +
                ".bindingPhone";
    }

    /**
     * Pending callbacks waiting for the login screens to close; several may queue while one login
     * screen is open.
     */
    private static List<LoginRequest> loginRequestList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //这里只监听创建,onDestroy去监听是否登陆
        if (this instanceof MustLogin) {
            // finish only schedules closing, so super.onCreate and the registration below still
            // run and onDestroy later undoes them.
            if (!loginState.haveLogin()) {
                gotoLogin();
                finish();
            }
        }
        super.onCreate(savedInstanceState);
        if (this instanceof LoginAbout) {
            loginActivityList.add(this);
        }

        if (this instanceof BindMobileAbout) {
            bindPhoneActivityList.add(this);
        }

        if (this instanceof MainActivityTag) {
            mainActivity = this;
        }

        activityList.add(this);
        // Re-applies bar styling on every skin change; the light-mode flag is whether the current
        // skin value equals the fixed name in the check.
        SkinHelper.getSkinViewModel().getSkin().observe(this, skin -> {
            initImmersionBar(
                    Objects.requireNonNull(SkinHelper.getSkinViewModel().getSkin()
                            .getValue()).equals("___"));
        });
    }


    protected void initImmersionBar(boolean isStatusBarLightMode) {
        // Light mode uses dark status bar text and a white navigation bar; otherwise the
        // navigation bar is black.
        ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarLightMode)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(isStatusBarLightMode ? R.color
                        .white : R.color.black)
                .init();//通常用一句 初始化
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 跳转到登陆界面
     */
    public void gotoLogin() {
        startActivity(new Intent(ACTION_LOGIN));
    }

    /**
     * 获取MainActivity
     */
    public static BaseActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * 获取传过来的数据
     */
    protected <T> T getArguments(Class<T> tClass) {
        try {
            // Extras are keyed by the class's fully qualified name, so the sender must use the
            // same key; a failure while reading is printed and yields null.
            return (T) getIntent().getSerializableExtra(tClass.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取传过来的数据
     */
    protected <T> T getParcelableArguments(Class<T> tClass) {
        try {
            return getIntent().getParcelableExtra(tClass.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Recomputes grayscale on each config emission; the subscription joins compositeDisposable
        // so onDestroy stops it.
        Disposable subscribe = CustomConfigUtil.getConfigObservable()
                .subscribe((ConfigBean configBean) -> setNoColor(configBean.isBlackWhiteMode()));
        compositeDisposable.add(subscribe);
    }


    public interface MainActivityTag {
    }

    private void setNoColor(boolean isNoColor) {
        if (!supportWhiteBlackMode()) {
            return;
        }
        // 创建画笔
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns every color into gray; otherwise the identity matrix leaves colors
        // unchanged, which also undoes an earlier grayscale.
        if (isNoColor) {
            // 控制饱和度
            colorMatrix.setSaturation(0);
        }
        // 颜色过滤器
        ColorMatrixColorFilter colorMatrixColorFilter =
                new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixColorFilter);
        // 控制图层硬件加速
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,
                paint);
        getWindow().getDecorView().invalidate();
    }

    /**
     * 子类可以重写此方法来关闭黑白模式
     */
    protected boolean supportWhiteBlackMode() {
        return true;
    }


    protected void initLoadingStatusViewIfNeed() {
        // Wraps the activity once; later show calls reuse the same holder.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Retry shows loading at once and calls onRetry two seconds later on
                            // the main thread; timerDispose keeps only the newest timer, which
                            // onDestroy disposes.
                            showLoading();
                            timerDispose = Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            onRetry();
                                        }
                                    });
                        }
                    });
        }
    }


    protected void onRetry() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (TRSApp.UMEnable) {
            MobclickAgent.onResume(this);
        }
        // The page name is the simple class name, matching the onPageEnd call in onPause so start
        // and end pair up.
        TAController.getRecorder().onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (TRSApp.UMEnable) {
            MobclickAgent.onPause(this);
        }
        Map<String, Object> extraMap = new TRSExtrasBuilder().
                pageType(getClass().getSimpleName()).build();
        TAController.getRecorder().onPageEnd(getClass().getSimpleName(),
                extraMap);
    }

    public static FragmentActivity getCurrentActivity() {
        // Expects at least one live BaseActivity and returns the most recently created one not yet
        // destroyed.
        return activityList.get(activityList.size() - 1);
    }

    public static void toMainActivity() {
        // Reversing lets the loop walk from newest to oldest, finishing and dropping each until it
        // meets a MainActivityTag. For [Main, A, B] it finishes B then A and leaves [Main]; with
        // no main activity every entry is finished and the list ends empty.
        Collections.reverse(activityList);
        Iterator<BaseActivity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            BaseActivity currentActivity = iterator.next();
            if (currentActivity instanceof MainActivityTag) {
                break;
            }
            currentActivity.finish();
            iterator.remove();
        }
        // Restores oldest-first order so getCurrentActivity again reads the newest at the end.
        Collections.reverse(activityList);
    }

    /**
     * 获取Activity中的View
     *
     * @param resId View的id
     */
    protected <T extends View> T $(@IdRes int resId) {
        return findViewById(resId);
    }


    public static void bindMobile(Activity activity, BindMobileListener bindMobileListener) {
        // Null arguments return without storing anything or starting the binding screen.
        if (activity == null || bindMobileListener == null) {
            return;
        }
        mBindMobileListener = bindMobileListener;
        Intent intent = new Intent(ACTION_BINDING_PHONE);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Leaving full-screen video consumes the press first, then the shared handler may consume
        // it; only if neither does the activity handle back normally.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (backPressHandler != null && backPressHandler.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    public static void setBackPressHandler(BackPressHandler backPressHandler) {
        BaseActivity.backPressHandler = backPressHandler;
    }

    public interface BackPressHandler {
        boolean handleBackPress();
    }

    public static void requestLogin(Context context, LoginRequest loginRequest) {
        // The request is queued before the check so it is answered even when no new login screen
        // opens; if the current activity is already a login screen, the open flow answers it when
        // it closes.
        loginRequestList.add(loginRequest);
        if (getCurrentActivity() instanceof LoginAbout) {
            return;
        }
        context.startActivity(new Intent(ACTION_LOGIN));
    }

    @Override
    protected void onDestroy() {
        // Cancels the retry timer and config subscription so no callback reaches a destroyed
        // activity.
        if (timerDispose != null && !timerDispose.isDisposed()) {
            timerDispose.dispose();
        }
        compositeDisposable.dispose();
        activityList.remove(this);
        if (this instanceof LoginAbout) {
            loginActivityList.remove(this);
            // Answers only after the last login screen closes, e.g. a login page that opened a
            // second LoginAbout page; every queued request gets success if logged in, otherwise
            // cancel, and the queue is cleared.
            if (loginActivityList.size() == 0) {
                for (LoginRequest loginRequest : loginRequestList) {
                    if (loginRequest == null) {
                        continue;
                    }
                    if (loginState != null && loginState.haveLogin()) {
                        loginRequest.loginSuccess();
                    } else {
                        loginRequest.loginCancel();
                    }
                }
                loginRequestList.clear();
            }
        }
        if (this instanceof BindMobileAbout) {
            bindPhoneActivityList.remove(this);
            // The binding result is read from LoginState at the moment the last binding screen
            // closes, then the listener is dropped so it fires once.
            if (bindPhoneActivityList.size() == 0 && mBindMobileListener != null) {
                if (loginState != null && loginState.isBindingPhone()) {
                    mBindMobileListener.onBindMobileFinish(true);
                } else {
                    mBindMobileListener.onBindMobileFinish(false);
                }
                mBindMobileListener = null;
            }
        }

        if (this instanceof MainActivityTag) {
            mainActivity = null;
        }

        super.onDestroy();
    }

    public static void setLoginState(LoginState loginState) {
        BaseActivity.loginState = loginState;
    }

    public interface LoginState {
        boolean haveLogin();

        boolean isBindingPhone();
    }

    public interface LoginAbout {
    }

    public interface BindMobileAbout {
    }


    /**
     * Callback for requestLogin tied to the context that asked; a WeakReference keeps the static
     * queue from holding the activity alive.
     */
    public abstract static class LoginRequest {
        boolean nullContext = false;
        WeakReference<Activity> reference;

        public LoginRequest(Context context) {
            // A null or non-Activity context leaves nothing to check, so callbacks always run; for
            // null no WeakReference is made.
            if (context == null) {
                nullContext = true;
            }
            if (context instanceof Activity) {
                reference = new WeakReference<>((Activity) context);
            } else {
                nullContext = true;
            }
        }

        protected abstract void onLoginSuccess();

        protected abstract void onLoginCancel();

        private void loginSuccess() {
            if (canCall()) {
                onLoginSuccess();
            }
        }

        private void loginCancel() {
            if (canCall()) {
                onLoginCancel();
            }
        }

        /**
         * For an activity context, callbacks run only while it is still referenced, not finishing
         * and not destroyed.
         */
        private boolean canCall() {
            if (nullContext) {
                return true;
            }
            Activity activity = reference.get();
            if (activity == null) {
                return false;
            }
            return !activity.isDestroyed() && !activity.isFinishing();
        }
    }


    public static boolean isNightMode() {
        return false;
    }

    public interface BindMobileListener {
        void onBindMobileFinish(boolean bindMobileSuccess);
    }

    public void showLoading() {
        // Each show method creates the wrapper on first use, so they work without a prior init
        // call.
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    public void showNetworkError() {
        initLoadingStatusViewIfNeed();
        mHolder.showNetworkError();
    }

    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    public void showWaiting(AppCompatActivity activity, String text) {
        // Creates a new wait dialog only when none exists or the previous one is no longer
        // showing, so repeated calls while visible do nothing.
        if (waitDialog == null) {
            // 创建Dialog并进行个性化设置
            waitDialog = WaitDialog.show(activity, text);
            waitDialog.showNoAutoDismiss();
        } else {
            if (!waitDialog.isShow) {
                // 创建Dialog并进行个性化设置
                waitDialog = WaitDialog.show(activity, text);
                waitDialog.showNoAutoDismiss();
            }
        }
    }

    public void showErrorDialog(AppCompatActivity activity, final String text) {
        // Error and success tips share the waitDialog field, so dismissWaiting closes whichever
        // dialog was shown last.
        waitDialog = TipDialog.show(activity, text, TipDialog.TYPE.ERROR);
        waitDialog.showNoAutoDismiss();
    }
    public void showSuccessDialog(AppCompatActivity activity, final String text){
        waitDialog = TipDialog.show(activity,text, TipDialog.TYPE.SUCCESS);
        waitDialog.showNoAutoDismiss();
    }

    public void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        // Dismisses only a dialog still showing; a null or already closed one is ignored.
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    public static void goToLogin(FragmentActivity activity) {
        // Queues a request whose only effect is a short toast for success or cancel.
        requestLogin(activity, new LoginRequest(activity) {
            @Override
            protected void onLoginSuccess() {
                ToastUtils.showShort("登录成功");
            }

            @Override
            protected void onLoginCancel() {
                ToastUtils.showShort("取消登录");
            }
        });
    }

    public void onBtnBackClick(View v) {
        finish();
    }
}
