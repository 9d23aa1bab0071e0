// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebViewClient. The stand-in WebView calls it
// from the android.webkit.WebViewClient of the system WebView inside it. As with X5, a link the
// client does not take is loaded by the view, and a certificate error cancels the load.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
