/*
 * Runs a cache-cleaning screen that starts clearing storage as soon as it opens and reports each
 * step on a label. onCreate builds the views, attaches the cancel listener and then starts a
 * worker thread that calls cleanCache. cleanCache wipes the internal cache, shared preferences,
 * external cache and several app folders in a fixed order. It hands each label change, and the
 * final image swap, to the application's UI handler through showDesc. The cancel button sets a
 * result code and closes the screen.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.DataCleanManager;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.FrescoUtils;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.service.TApplication;

import java.io.File;

public class CleanCacheAsyncWaitingActivity extends Activity {

    private ImageView img_asyncwait_loading;
    private TextView tv_asyncwait_desc;
    private Button btn_asyncwait_cancel;


    public static final int REQUEST_START_LOGIN_ASYNC = 26001;
    public static final int RESULT_LOGIN_ASYNC_FINISHED = 26200;
    public static final int RESULT_LOGIN_ASYNC_FAILED = 26404;
    /**
     * Result code set only by the cancel button before it finishes the screen.
     */
    public static final int RESULT_LOGIN_ASYNC_CANCELED = 26400;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            MyLogUtils.i("views", this + " onCreate！！");
            setContentView(R.layout.activity_cleancache);


            setupViews();
            addListener();
            // Must run after setupViews, because cleanCache writes to the label and the image. It
            // runs on a worker thread; an exception in any step skips the remaining steps and is
            // only logged.
            new Thread() {
                @Override
                public void run() {
                    try {
                        cleanCache();
                    } catch (Exception e) {
                        MyExceptionUtil.exceptionPrintStackTrack(e);
                    }
                }
            }.start();
        }  catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }



    @Override
    public void finish() {
        super.finish();
        // Because finish itself is overridden, the fade-in and fade-out animations run on every
        // close, including the one from the cancel button.
        overridePendingTransition(R.anim.alpha0to1in500ms, R.anim.alpha1to0in500ms);
    }


    private void setupViews() {
        MyLogUtils.i("views",this + " setupViews()");
        // These lookups must run after setContentView, because they read views from the cleancache
        // layout.
        btn_asyncwait_cancel = findViewById(R.id.btn_asyncwait_cancel);
        img_asyncwait_loading = findViewById(R.id.img_asyncwait_loading);
        tv_asyncwait_desc = findViewById(R.id.tv_asyncwait_desc);
    }


    private void addListener() {
        MyLogUtils.i("views",this + " addListener()");
        btn_asyncwait_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen here does not interrupt the cleaning thread started in
                // onCreate.
                setResult(RESULT_LOGIN_ASYNC_CANCELED);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    /**
     * Runs every step in one pass on the calling worker thread. Each label is posted to the
     * application's UI handler before its step and replaces the previous one, and the last label
     * set is empty.
     */
    private void cleanCache(){

        showDesc("正在清理内部存储空间...");
        DataCleanManager.cleanInternalCache(CleanCacheAsyncWaitingActivity.this);

        showDesc("正在清理SharedPreference...");
        DataCleanManager.cleanSharedPreference(CleanCacheAsyncWaitingActivity.this);

        showDesc("正在清理外部存储空间..");
        DataCleanManager.cleanExternalCache(CleanCacheAsyncWaitingActivity.this);

        showDesc("正在清理用户自定义文件夹..");
        // Each custom folder is resolved by EnvironmentUtil and then cleared through its absolute
        // path; these first two use the activity as context.
        File advertismentDir = EnvironmentUtil.getMyFileDir(CleanCacheAsyncWaitingActivity.this, "advertismentpic");
        DataCleanManager.cleanCustomCache(advertismentDir.getAbsolutePath());

        showDesc("正在清理用户自定义文件夹..");
        File exceptionDir = EnvironmentUtil.getMyFileDir(CleanCacheAsyncWaitingActivity.this, "exception");
        DataCleanManager.cleanCustomCache(exceptionDir.getAbsolutePath());

        showDesc("正在清理用户自定义图片文件夹..");
        // The image download folder comes from a static field on FrescoUtils rather than from
        // EnvironmentUtil.
        File download_file = FrescoUtils.IMG_DOWNLOAD_DIR;
        DataCleanManager.cleanCustomCache(download_file.getAbsolutePath());

        showDesc("正在清理用户自定义图片文件夹..");
        // The two photo folders are resolved with the application instance as context instead of
        // the activity.
        File photo_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "userphoto");
        DataCleanManager.cleanCustomCache(photo_dir.getAbsolutePath());

        showDesc("正在清理用户自定义图片文件夹..");
        File photo_small_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "usersmallphoto");
        DataCleanManager.cleanCustomCache(photo_small_dir.getAbsolutePath());

        showDesc("");
        // This is queued on the UI handler after the empty label, and it swaps the loading image
        // to the cleaned image half a second later. No result is set, so the screen stays open
        // until the user closes it.
        TApplication.getinstance().tapplication_ui_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                img_asyncwait_loading.setImageResource(R.drawable.cache_cleaned);
            }
        }, 500);


    }


    private void showDesc(final String desc) {
        // Views may only be touched on the main thread, so the label update is posted to the
        // application's UI handler. The desc parameter is final so the Runnable can capture it.
        TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
            @Override
            public void run() {
                tv_asyncwait_desc.setText(desc);
            }
        });
    }


}
