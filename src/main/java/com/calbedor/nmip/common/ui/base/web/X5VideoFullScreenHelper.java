/*
 * Puts web page videos into full screen for an X5 web view by adding the video's view, wrapped in
 * a holder that consumes touches, on top of the activity's decor view. The chrome client forwards
 * its show, hide and loading-view callbacks to proxy, which calls showCustomView and
 * hideCustomView and switches the requested orientation. customView, fullscreenContainer and
 * customViewCallback are shared state: a show stores them, and a hide detaches the view and clears
 * customView so that a later show can proceed.
 */
package com.calbedor.nmip.common.ui.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class X5VideoFullScreenHelper {
    /**
     * Non-null while a video is in full screen; showCustomView uses it to refuse a second one.
     */
    View customView;
    FullscreenHolder fullscreenContainer;
    IX5WebChromeClient.CustomViewCallback customViewCallback;

    Activity activity;
    /**
     * Entry point for the chrome client's callbacks; created once per helper and bound to its
     * activity.
     */
    public final Proxy proxy;

    public X5VideoFullScreenHelper(Activity activity) {
        this.activity = activity;
        proxy = new Proxy();
    }


    public IX5WebChromeClient.CustomViewCallback getCustomViewCallback() {
        return customViewCallback;
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * 视频播放全屏
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Hands the new view back at once so the player is not left waiting, while the first
            // video stays on screen.
            callback.onCustomViewHidden();
            return;
        }
        activity.getWindow().getDecorView();
        // The decor view is a FrameLayout, so the holder added here covers the whole window above
        // the activity content.
        FrameLayout decorView = (FrameLayout) (activity.getWindow().getDecorView());
        fullscreenContainer = new FullscreenHolder(activity);
        fullscreenContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decorView.addView(fullscreenContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        customView = view;
        customViewCallback = callback;
    }

    public class Proxy {

        /**
         * 视频显示控件
         * 视频进入全屏时调用，显示全屏视图
         */
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            showCustomView(view, callback);//showCustomView显示视频全屏的容器
            // Unspecified lets the system choose the orientation, so the video can rotate to
            // landscape.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        /**
         * 视频显示控件
         * 视频退出全屏时调用，隐藏全屏视图hideCustomView
         */
        public void onHideCustomView() {
            hideCustomView();
            // On exit the activity is pinned back to portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * 视频加载时进程loading
         */
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // An empty full-size frame, so nothing is drawn while the video loads.
            return frameLayout;
        }

        /**
         * 隐藏视频全屏
         */
        private void hideCustomView() {
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.removeView(fullscreenContainer);
            // Clearing customView is what lets the next onShowCustomView pass the already-showing
            // check; customViewCallback is kept as it was.
            fullscreenContainer.removeView(customView);
            customView = null;
        }
    }


    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.transparent));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch the video view leaves unhandled keeps those touches from
            // reaching the page beneath.
            return true;
        }
    }
}
