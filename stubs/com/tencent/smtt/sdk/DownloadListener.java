// Stand-in for Tencent X5's com.tencent.smtt.sdk.DownloadListener (a link the page cannot show
// should be downloaded); the same contract as android.webkit.DownloadListener, which the stand-in
// WebView takes it as.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
    @Override
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
