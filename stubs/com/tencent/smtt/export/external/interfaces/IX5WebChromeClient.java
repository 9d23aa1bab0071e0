// Stand-in for Tencent X5's IX5WebChromeClient; only its CustomViewCallback (end of a fullscreen
// video) is used. X5 is not served here; the stand-in WebView runs on android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
