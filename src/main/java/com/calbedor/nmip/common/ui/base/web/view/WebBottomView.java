/*
 * A frame layout that inflates its data binding and, once initForWeb runs, drives an inner bottom
 * bar from the web view model. It observes the web ability LiveData and pushes successful ability
 * data into both the binding and the inner bar; non-success states are ignored. The inner bar then
 * gets the lifecycle owner and the view model before its init call.
 */
package com.calbedor.nmip.common.ui.base.web.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.smtt.sdk.WebView;
import com.calbedor.news.databinding.WebBottomViewBinding;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

public class WebBottomView extends FrameLayout implements IWebExtendView {

    private WebBottomViewBinding binding;

    public WebBottomView(Context context) {
        this(context, null);
    }

    public WebBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this frame, so the binding's root becomes
        // its child.
        binding = WebBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void initForWeb(Activity activity, Fragment fragment, LifecycleOwner viewLifecycle, ViewOption viewOption, WebViewModel viewModel, WebView webView) {
        viewModel.getWebAbilityLiveData().observe(viewLifecycle, webAbilityState -> {
            if (webAbilityState.getState().isSuccess()) {
                binding.setAbility(webAbilityState.getData());
                binding.webBottomView.showSuccess();
                binding.webBottomView.setAbility(webAbilityState.getData());
            }
        });
        binding.webBottomView.setLifeCycleOwner(viewLifecycle);
        binding.webBottomView.setViewModel(viewModel);
        // This runs after setLifeCycleOwner and setViewModel, so both are in place when the inner
        // bar initialises with the fragment.
        binding.webBottomView.init(fragment);
    }
}
