/*
 * The top bar of a web page. It inflates its binding, then in initForWeb binds the skin and web
 * view models, hides the bar according to the view options, and updates the ability data whenever
 * a successful state arrives. It also exposes a JavaScript object named "mobile" to the web view,
 * backed by a voice reader tied to the view lifecycle and the voice play icon. The back icon
 * finishes the hosting activity.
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
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.WebTopViewBinding;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.util.voice.Mobile;
import com.calbedor.nmip.common.util.voice.ReadNewsVoiceUtil;

public class WebTopView extends FrameLayout implements IWebExtendView {

    private WebTopViewBinding binding;

    public WebTopView(Context context) {
        this(context, null);
    }

    public WebTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WebTopViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void initForWeb(Activity activity, Fragment fragment, LifecycleOwner viewLifecycle, ViewOption viewOption, WebViewModel viewModel, WebView webView) {
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setViewModel(viewModel);
        // The top bar's visibility follows the ViewOption flag and is read only once, at init.
        binding.setHideTop(viewOption.isHideTopBar());

        // 绑定网页能力
        viewModel.getWebAbilityLiveData().observe(viewLifecycle, webAbilityState -> {
            if (webAbilityState.getState().isSuccess()) {
                binding.setAbility(webAbilityState.getData());
            }
        });
        // The voice reader receives the view lifecycle, so it follows the screen's view rather
        // than the activity.
        ReadNewsVoiceUtil voiceUtil = new ReadNewsVoiceUtil(getContext(), viewLifecycle.getLifecycle());
        // Scripts in the page reach this object under the name "mobile"; the play icon is passed
        // in so the object can update it.
        webView.addJavascriptInterface(new Mobile(getContext(), voiceUtil, webView, findViewById(R.id.iv_voice_play)), "mobile");

        // Back closes the whole activity rather than stepping back through the web view's history.
        findViewById(R.id.iv_back).setOnClickListener(v -> activity.finish());
    }
}
