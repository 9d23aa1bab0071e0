/*
 * Callbacks through which the web view reports a page load starting and finishing.
 */
package com.calbedor.library.widget.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface MFWebViewStatusListener {
    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);
}
