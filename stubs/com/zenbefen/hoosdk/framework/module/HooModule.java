// Stand-in for the Hoo mini-app SDK's com.zenbefen.hoosdk.framework.module.HooModule: the base of
// the host's Weex modules (their @JSMethod methods are what a mini-app's JavaScript calls).
package com.zenbefen.hoosdk.framework.module;

import com.taobao.weex.common.WXModule;

public abstract class HooModule extends WXModule {
}
