// Stand-in for Weex's com.taobao.weex.common.WXModule: base of the native modules a Weex page's
// JavaScript calls (their @JSMethod methods).
package com.taobao.weex.common;

public abstract class WXModule {
}
