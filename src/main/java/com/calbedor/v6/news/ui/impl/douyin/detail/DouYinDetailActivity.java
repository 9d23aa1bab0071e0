/*
 * Hosts the full-screen video detail list in one fragment. open hands the chosen data source to a
 * shared manager that records it in the intent, starts this activity for a result, and onCreate
 * passes the intent extras on as the fragment's arguments. On finish the fragment is told before
 * the activity closes.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.music.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.v6.news.ui.impl.douyin.ds.DouYinDataSourceManager;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;

/**
 * 抖音列表
 *
 * 在抖音的基础上处理
 */
public class DouYinDetailActivity extends BaseActivity {

    public static final int OPEN_CODE = 1234;

    private DouYinDetailListFragment douYinFragment;

    /**
     * The context is cast to Activity, so callers must pass an Activity; the result comes back
     * with request code OPEN_CODE.
     */
    public static void open(Context context, IDouYInDataSource iDouYInDataSource) {
        Intent intent = new Intent(context, DouYinDetailActivity.class);
        DouYinDataSourceManager.getInstance().putDataSourceToIntent(intent, iDouYInDataSource);
        ((Activity)context).startActivityForResult(intent, OPEN_CODE);
    }

    @Override
    protected void initImmersionBar(boolean fullScreen) {
        ImmersionBar.with(this).barColor("#000000").statusBarDarkFont(false).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // After recreation the system restores the fragment itself, so it is looked up rather than
        // added again, which would stack a second copy.
        if (savedInstanceState != null) {
            douYinFragment = (DouYinDetailListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
        // Also covers recreation where no fragment was found in the container.
        if (douYinFragment == null) {
            douYinFragment = new DouYinDetailListFragment();
            douYinFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().
                    add(R.id.content, douYinFragment).commit();
        }
    }

    @Override
    public void finish() {
        // douYinFragment is always set by onCreate, so it is non-null here.
        douYinFragment.onActivityFinish();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected int getLayoutId(){
        return com.calbedor.news.R.layout.activity_douyin_list;
    }

}
