/*
 * Shows a web page in a full-screen activity with an immersive status bar and edge swipe-back. On
 * creation it reads the launch mode, page URL and launch target from the intent. It then reuses
 * the fragment restored into the container, or adds a new one. The back key and the back button
 * share one path: step back in the web history when possible, otherwise close through onClose.
 */
package com.calbedor.news.ui.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gw.swipeback.WxSwipeBackLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.widget.webview.MFWebViewFragment;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description : 带H5的Activity
 */
public class WebViewActivity extends BaseActivity {
    public static final String WEB_VIEW_LAUNCH_MODE = "WebViewLaunchMode";
    /*
        1--来自新闻详情页
        2--来自广告
     */
    @WebViewLaunchMode
    private int launchMode;

    public static final int FROM_DETAIL = 1;
    public static final int FROM_AD = 2;

    @IntDef(value = {FROM_DETAIL, FROM_AD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WebViewLaunchMode {
    }

    private MFWebViewFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImmersionBar.with(this)
                .statusBarView(R.id.top_holder)
                .init();

        WxSwipeBackLayout wxSwipeBackLayout = new WxSwipeBackLayout(this);
        wxSwipeBackLayout.setSwipeFromEdge(true);
        wxSwipeBackLayout.attachToActivity(this);

        // A missing extra falls back to FROM_DETAIL, so an intent without a mode behaves as a
        // detail launch.
        launchMode = getIntent().getIntExtra(WEB_VIEW_LAUNCH_MODE, FROM_DETAIL);
        Bundle arguments = new Bundle();
        arguments.putString("FragmentUrl", getIntent().getStringExtra("FragmentUrl"));
        arguments.putSerializable("LaunchTarget", getIntent().getSerializableExtra("LaunchTarget"));
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager re-adds the earlier fragment itself, so it is
        // looked up here and a second copy is not stacked on top.
        if (savedInstanceState != null) {
            mFragment = (MFWebViewFragment) fm.findFragmentById(R.id.container);
        }
        if (mFragment == null) {
            mFragment = MFWebViewFragment.getInstance(arguments);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, mFragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键，如果网页能够返回上一页，则执行，否则关闭 Activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment.getWebView().canGoBack()) {
                mFragment.getWebView().goBack();
            } else
                onClose(null);
            // Returning true consumes the back key, so the default handling, which would finish
            // the activity at once, never runs.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBtnBackClick(View view) {
        if (mFragment.getWebView().canGoBack()) {
            mFragment.getWebView().goBack();
        } else
            onClose(null);
    }

    /**
     * Both recognised modes finish the activity; callers in this class pass null for the view.
     */
    public void onClose(View view) {
        if (launchMode == FROM_DETAIL)
            finish();
        else if (launchMode == FROM_AD) {
            finish();
        }
    }

}
