// Stand-in for Tencent X5's SslError: the certificate error of a page, handed to
// WebViewClient.onReceivedSslError; the project reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
