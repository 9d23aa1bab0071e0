/*
 * Contract for views that attach to a web page screen, receiving the activity, fragment,
 * lifecycle, view options, view model and web view in one init call.
 */
package com.calbedor.nmip.common.ui.base.web.view;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.smtt.sdk.WebView;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

public interface IWebExtendView {
    void initForWeb(Activity activity, Fragment fragment, LifecycleOwner viewLifecycle, ViewOption viewOption, WebViewModel viewModel, WebView webView);
}
