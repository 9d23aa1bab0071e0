/*
 * A WebView set up for the app's pages: init() turns on JavaScript, DOM storage and wide-viewport
 * overview layout. It also installs a client that passes page start and finish on to the one
 * listener set through setWebViewStatusListener. Once a caller adds it as an observer to a
 * Lifecycle, it resumes and pauses with that owner and tears itself down on destroy.
 */
package com.calbedor.library.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A web view for the app's pages: JavaScript and DOM storage on, links open in the view itself,
 * page start and finish go to the status listener. As a lifecycle observer it pauses, resumes
 * and is destroyed with its owner.
 */
public class MFWebView extends WebView implements LifecycleObserver {

    private MFWebViewStatusListener mStatusListener;

    public MFWebView(Context context) {
        super(context);
        // Every constructor calls init(), so the settings and client are in place whether the view
        // is built in code or from a layout.
        init();
    }

    public MFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MFWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays a page out at its declared width, then zooms out
        // to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Because this client leaves shouldOverrideUrlLoading alone, tapped links load inside this
        // view instead of going to another app.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The listener may never be set, and it is cleared on destroy, so each callback
                // checks it first.
                if (mStatusListener != null) {
                    mStatusListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mStatusListener != null) {
                    mStatusListener.onPageFinished(view, url);
                }
            }
        });
    }

    public void setWebViewStatusListener(MFWebViewStatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * These lifecycle methods run only after this view is added to a Lifecycle as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onOwnerResume() {
        onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onOwnerPause() {
        onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onOwnerDestroy() {
        // Clearing the listener first keeps callbacks from reaching it during teardown; after
        // destroy() the view must not be used again.
        mStatusListener = null;
        stopLoading();
        destroy();
    }
}
