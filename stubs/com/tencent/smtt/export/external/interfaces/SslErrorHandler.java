// Stand-in for Tencent X5's SslErrorHandler: cancels a page load that met a
// certificate error. Wraps android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
