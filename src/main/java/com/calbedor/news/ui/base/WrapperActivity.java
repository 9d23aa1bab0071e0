/*
 * Hosts a single fragment named by its class name. The static go overloads pack styling, fragment
 * name, arguments and result options into Intent extras, using startActivityForResult when a
 * request code other than -1 is given. onCreate reads those extras in initData before inflateData
 * instantiates and adds the fragment. Back presses and finishing go through onFinish, which
 * returns a result bundle from the delegate when the activity was started for a result.
 * initImmersionBar chooses the status bar style from the statusBarColor value.
 */
package com.calbedor.news.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.BaseActivityWrapperBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.BaseActivity;

/**
 * 承载由类名指定的fragment的activity
 */
public class WrapperActivity extends BaseActivity {

    /**
     * These keys are shared by go, which writes the extras, and initData, which reads them back
     * with defaults when an extra is absent.
     */
    public static final String STATUS_BAR_COLOR = "StatusBarColor";

    public static final String STATUS_BAR_DARK_FONT = "StatusBarDarkFont";

    public static final String IS_FIXED_STATUS_BAR_DARK_FONT = "IsFixedStatusBarDarkFont";

    /**
     * No go overload writes this extra, so initData leaves navBarColor at -1 unless the caller
     * puts it into the intent.
     */
    public static final String NAV_BAR_COLOR = "NavBarColor";

    public static final String WRAP_FRAGMENT = "WrapFragment";

    public static final String BUNDLE_FRAGMENT = "BundleFragment";

    public static final String REQUEST_CODE = "RequestCode";

    public static final String RESULT_BUNDLE = "ResultBundle";

    public static final String BACK_KEY_SEND_RESULT_BUNDLE = "BackKeySendResultBundle";

    /**
     * Each Activity overload fills the missing arguments with defaults (isFixedStatusBarDarkFont
     * false, bundle null, requestCode -1, no result bundle, no title) and ends in the
     * nine-argument go.
     */
    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment) {
        go(activity,statusBarColor,statusBarDarkFont, false,wrapFragment);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment) {
        go(activity, statusBarColor, statusBarDarkFont, isFixedStatusBarDarkFont, wrapFragment, null, -1, false, false);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundle) {
        go(activity,statusBarColor,statusBarDarkFont, false,wrapFragment,bundle);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment, Bundle bundle) {
        go(activity, statusBarColor, statusBarDarkFont, isFixedStatusBarDarkFont, wrapFragment, bundle, -1, false, false);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundle, Boolean withtitle) {
        go(activity,statusBarColor,statusBarDarkFont, false,wrapFragment,bundle,withtitle);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment, Bundle bundle, Boolean withtitle) {
        go(activity, statusBarColor, statusBarDarkFont, isFixedStatusBarDarkFont, wrapFragment, bundle, -1, false, withtitle);
    }


    /**
     * These shortcuts use R.color.colorPrimary and statusBarDarkFont false.
     */
    public static void go(Activity activity, String wrapFragment, Bundle bundle, int requestCode, boolean backKeySendResultBundle) {
        go(activity, R.color.colorPrimary, false, false, wrapFragment, bundle, requestCode, backKeySendResultBundle, false);
    }

    public static void go(Activity activity, String wrapFragment, Bundle bundle) {
        go(activity, R.color.colorPrimary, false, false, wrapFragment, bundle, -1, false, false);
    }

    /**
     * statusBarColor is passed to ImmersionBar as a color resource unless it is -1 or -2. The
     * title flag goes under the literal key "WITHTITLE", which initData reads back.
     */
    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment, Bundle bundle, int requestCode, boolean backKeySendResultBundle, Boolean withtitle) {
        Intent intent = new Intent(activity, WrapperActivity.class);
        intent.putExtra(STATUS_BAR_COLOR, statusBarColor);
        intent.putExtra(STATUS_BAR_DARK_FONT, statusBarDarkFont);
        intent.putExtra(IS_FIXED_STATUS_BAR_DARK_FONT, isFixedStatusBarDarkFont);
        intent.putExtra(WRAP_FRAGMENT, wrapFragment);
        intent.putExtra(BUNDLE_FRAGMENT, bundle);
        intent.putExtra(REQUEST_CODE, requestCode);
        intent.putExtra("WITHTITLE", withtitle);
        intent.putExtra(BACK_KEY_SEND_RESULT_BUNDLE, backKeySendResultBundle);
        // The -1 request code means a plain start, and any other code makes the caller receive
        // RESULT_OK and the optional RESULT_BUNDLE in onActivityResult.
        if(requestCode==-1){
            activity.startActivity(intent);
        }else{
            activity.startActivityForResult(intent,requestCode);
        }
    }


    /**
     * The Fragment overloads mirror the Activity ones without the title flag, so initData reads
     * "WITHTITLE" as false and hides the title bar whenever a channel is passed.
     */
    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, String wrapFragment) {
        go(fragment, statusBarColor, statusBarDarkFont, false, wrapFragment);
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment) {
        go(fragment, statusBarColor, statusBarDarkFont, isFixedStatusBarDarkFont, wrapFragment, null, -1, false);
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundle) {
        go(fragment, statusBarColor, statusBarDarkFont, false, wrapFragment, bundle);
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment, Bundle bundle) {
        go(fragment, statusBarColor, statusBarDarkFont, isFixedStatusBarDarkFont, wrapFragment, bundle, -1, false);
    }


    public static void go(Fragment fragment, String wrapFragment, Bundle bundle, int requestCode, boolean backKeySendResultBundle) {
        go(fragment, R.color.colorPrimary, false, false, wrapFragment, bundle, requestCode, backKeySendResultBundle);
    }

    public static void go(Fragment fragment, String wrapFragment, Bundle bundle) {
        go(fragment, R.color.colorPrimary, false, false, wrapFragment, bundle, -1, false);
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, boolean isFixedStatusBarDarkFont, String wrapFragment, Bundle bundle, int requestCode, boolean backKeySendResultBundle) {
        // The intent is built from the fragment's context and started through the fragment, so the
        // fragment's onActivityResult receives the result.
        Intent intent = new Intent(fragment.getContext(), WrapperActivity.class);
        intent.putExtra(STATUS_BAR_COLOR, statusBarColor);
        intent.putExtra(STATUS_BAR_DARK_FONT, statusBarDarkFont);
        intent.putExtra(IS_FIXED_STATUS_BAR_DARK_FONT, isFixedStatusBarDarkFont);
        intent.putExtra(WRAP_FRAGMENT, wrapFragment);
        intent.putExtra(BUNDLE_FRAGMENT, bundle);
        intent.putExtra(REQUEST_CODE, requestCode);
        intent.putExtra(BACK_KEY_SEND_RESULT_BUNDLE, backKeySendResultBundle);
        if(requestCode==-1){
            fragment.startActivity(intent);
        }else{
            fragment.startActivityForResult(intent,requestCode);
        }

    }


    /**
     * Status bar placeholder view that ImmersionBar sizes in the -1 and colored branches.
     */
    private View topHolder;

    /**
     * -2 makes both bars transparent, -1 uses colorPrimary, and any other value is treated as a
     * color resource.
     */
    private int statusBarColor = -1;

    /**
     * When not -1, this overrides the navigation bar color in the colored branch only.
     */
    private int navBarColor = -1;
    
    private boolean statusBarDarkFont;

    private boolean isFixedStatusBarDarkFont;

    private String wrapFragment;

    /**
     * -1 means the activity was not started for a result, so onFinish just finishes.
     */
    private int requestCode;
    
    /**
     * Set as the hosted fragment's arguments, and also read for a TRSChannel to build the title.
     */
    public Bundle bundleFragment;

    /**
     * Set through setDelegate; onFinish asks it for the result bundle.
     */
    private onFinishDelegate resultDelegate;

    /**
     * Kept so that activity results can be forwarded to it.
     */
    private Fragment currentFragment;

    private boolean backKeySendResultBundle;

    /**
     * The layout must be set before initView and initData look up views. initData must run before
     * inflateData, which needs wrapFragment and bundleFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        BaseActivityWrapperBinding bindings = BaseActivityWrapperBinding.inflate(LayoutInflater.from(this));
        setContentView(bindings.getRoot());
        bindings.setSkinViewModel(SkinHelper.getSkinViewModel());
        initView();
        if (getIntent() != null) {
            initData();
            inflateData();
        }
    }

    /**
     * When isFixedStatusBarDarkFont is set, the requested dark font is used as given. Otherwise
     * the font is dark only when dDarkFont equals statusBarDarkFont; for example, true and false
     * gives light, and false and false gives dark. The navigation bar is white for dDarkFont and
     * black otherwise.
     */
    @Override
    protected void initImmersionBar(final boolean dDarkFont) {
        if (statusBarColor == -2) {
            ImmersionBar.with(this).transparentBar().init();

        } else if (statusBarColor == -1) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarView(topHolder)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(isFixedStatusBarDarkFont ? statusBarDarkFont : dDarkFont == statusBarDarkFont)
                    .navigationBarColor(dDarkFont ? R.color.white : R.color.black)
                    .keyboardEnable(true)
                    .init();
        } else {
            // In the colored branch, a navBarColor other than -1 replaces the white or black
            // default.
            int navColor = dDarkFont ? R.color.white : R.color.black;
            if(navBarColor != -1) navColor = navBarColor;
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarView(topHolder)
                    .statusBarColor(statusBarColor)
                    .statusBarDarkFont(isFixedStatusBarDarkFont ? statusBarDarkFont : dDarkFont == statusBarDarkFont)
                    .navigationBarColor(navColor)
                    .keyboardEnable(true)
                    .init();
        }
    }

    private void initView() {
        topHolder = findViewById(R.id.top_holder);
    }

    private void initData() {
        statusBarColor = getIntent().getIntExtra(STATUS_BAR_COLOR, -1);
        navBarColor = getIntent().getIntExtra(NAV_BAR_COLOR, -1);
        statusBarDarkFont = getIntent().getBooleanExtra(STATUS_BAR_DARK_FONT, false);
        isFixedStatusBarDarkFont= getIntent().getBooleanExtra(IS_FIXED_STATUS_BAR_DARK_FONT, false);
        wrapFragment = getIntent().getStringExtra(WRAP_FRAGMENT);
        bundleFragment = getIntent().getBundleExtra(BUNDLE_FRAGMENT);
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        backKeySendResultBundle = getIntent().getBooleanExtra(BACK_KEY_SEND_RESULT_BUNDLE, false);
        //判断是否有title
        if(bundleFragment!=null&&bundleFragment.containsKey(TRSChannel.class.getName())){
            TRSChannel trsChannel = (TRSChannel) bundleFragment.getSerializable(TRSChannel.class.getName());
            String title = trsChannel.getAppChannelDesc();
            if(getIntent().getBooleanExtra("WITHTITLE",false)){
                findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
                TextView tv_title = findViewById(R.id.tv_title);
                tv_title.setText(title);
                // This back icon calls finish() directly, bypassing onFinish, so no result or
                // result bundle is set.
                findViewById(R.id.iv_back).setOnClickListener(view -> WrapperActivity.this.finish());
            }else{
                findViewById(R.id.rl_title).setVisibility(View.GONE);
            }

        }
    }

    private void inflateData() {
        FragmentFactory factory = getSupportFragmentManager().getFragmentFactory();
        // The default FragmentFactory loads the class by reflection, so wrapFragment must name a
        // Fragment subclass with a public no-argument constructor.
        currentFragment = factory.instantiate(getClassLoader(), wrapFragment);
        if (bundleFragment != null)
            currentFragment.setArguments(bundleFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, currentFragment);
        // commitAllowingStateLoss lets the add go through even after state has been saved, instead
        // of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * When started for a result, this always reports RESULT_OK. RESULT_BUNDLE is attached only if
     * a delegate is set and packBundle is true; otherwise the intent has no extras.
     */
    public void onFinish(boolean packBundle) {
        if (requestCode == -1) {
            finish();
        } else {
            Intent intent = new Intent();
            if (resultDelegate != null && packBundle)
                intent.putExtra(RESULT_BUNDLE, resultDelegate.getResultBundle());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void setDelegate(onFinishDelegate onFinishDelegate) {
        resultDelegate = onFinishDelegate;
    }

    public interface onFinishDelegate {
        Bundle getResultBundle();
    }

    @Override
    public void onBackPressed() {
        // Whether a back press returns the delegate's bundle depends on the flag passed to go.
        onFinish(backKeySendResultBundle);
    }

    /**
     * The back key first leaves full-screen video, and only a later press closes the page.
     * Returning true stops super from also handling the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出全屏
            if (GSYVideoManager.isFullState(this)) {
                GSYVideoManager.backFromWindowFull(this);
            } else {
                //关闭当前页面
                onFinish(backKeySendResultBundle);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After super's handling, every result is passed to the hosted fragment as well, if one has
     * been created.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(currentFragment!=null){
            currentFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
