// Stand-in for Tencent X5's com.tencent.smtt.sdk.ValueCallback; the same contract as
// android.webkit.ValueCallback, which the stand-in WebView takes it as.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
