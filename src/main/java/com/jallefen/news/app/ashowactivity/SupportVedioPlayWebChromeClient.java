/*
 * Plays HTML5 video full screen by swapping children of layout_outside. onShowCustomView removes
 * layout_content, adds the video view and forces landscape, and onHideCustomView puts
 * layout_content back and forces portrait. fullscreen_video_view and customViewCallback hold the
 * full-screen state between those two calls, and the getters and setters let the owner read or
 * replace it. The orientation changes go to the activity that was passed to the superclass
 * constructor.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.utils.MyExceptionUtil;

public class SupportVedioPlayWebChromeClient extends BaseWebChromeClient {
    /**
     * Set only while a video is full screen; onHideCustomView uses it as its guard.
     */
    private View fullscreen_video_view = null;

    /**
     * Held for the current full-screen session, so the WebView can be told when the custom view is
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private MyWebview webview;

    /**
     * 需要额外共享 layout_outside, layout_content这两个layout变量给 SupportVedioPlayWebChromeClient 是因为此类
     * 在viedo播放模式下控制从一个layout_outside包含layout_content 变成 layout_ouside包含全屏视频 从而达到视频全屏播放的效果
     */
    private ViewGroup layout_outside;
    private ViewGroup layout_content;

    /**
     * The constructor may receive existing full-screen state, so a non-null callback makes the
     * next show request take the close branch.
     */
    public SupportVedioPlayWebChromeClient(MyWebview webview, WebChromeClient.CustomViewCallback customViewCallback, View fullscreen_video_view, Activity contextActivity, ViewGroup layout_outside, ViewGroup layout_content) {
        super(contextActivity);
        this.webview = webview;
        this.customViewCallback = customViewCallback;
        this.fullscreen_video_view = fullscreen_video_view;

        this.layout_outside = layout_outside;
        this.layout_content = layout_content;
    }

    public ViewGroup getLayout_outside() {
        return layout_outside;
    }

    public void setLayout_outside(ViewGroup layout_outside) {
        this.layout_outside = layout_outside;
    }

    public ViewGroup getLayout_content() {
        return layout_content;
    }

    public void setLayout_content(ViewGroup layout_content) {
        this.layout_content = layout_content;
    }

    public WebChromeClient.CustomViewCallback getCustomViewCallback() {
        return customViewCallback;
    }

    public void setCustomViewCallback(WebChromeClient.CustomViewCallback customViewCallback) {
        this.customViewCallback = customViewCallback;
    }

    public View getFullscreen_video_view() {
        return fullscreen_video_view;
    }

    public void setFullscreen_video_view(View fullscreen_video_view) {
        this.fullscreen_video_view = fullscreen_video_view;
    }

    public MyWebview getWebview() {
        return webview;
    }

    public void setWebview(MyWebview webview) {
        this.webview = webview;
    }




    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            super.onProgressChanged(view, newProgress);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    //Notify the host application that the current page has entered full screen mode.
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        try {
            contextActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // If a session is already recorded, this request only tells the WebView the custom
            // view is hidden and drops the callback. No new view is added, and
            // fullscreen_video_view keeps its value.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            } else {
                // layout_content must be removed before the video view is added, because
                // layout_outside is meant to hold only one of them.
                layout_outside.removeView(layout_content);
                layout_outside.addView(view);
                fullscreen_video_view = view;
                customViewCallback = callback;
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            // Nothing is swapped back if no video is showing, which makes repeated hide calls
            // harmless.
            if (fullscreen_video_view == null) {
                return;
            } else {
                contextActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                // Reverses the swap in onShowCustomView, and clearing the view afterwards makes a
                // second hide call return early.
                layout_outside.removeView(fullscreen_video_view);
                layout_outside.addView(layout_content);
                fullscreen_video_view = null;
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }
}
