/*
 * Fragment that shows an MFWebView inside a pull-to-refresh layout and loads the URL from getUrl()
 * once its view exists, adding mRequestHeaders if any are set. It registers itself as the web
 * view's status listener, so page start and finish drive the loading state. Only the first load
 * shows the loading view. A finished page, or two seconds after a start, marks success and stops
 * the refresh animation. Pull-to-refresh and retry reload the web view's current URL without the
 * headers. setRequestHeaders must be called before onViewCreated to affect the first load.
 */
package com.calbedor.library.widget.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.calbedor.library.R;
import com.calbedor.library.databinding.FragmentWebViewBinding;
import com.calbedor.library.fragment.BaseFragment;

import java.util.Map;

public class MFWebViewFragment extends BaseFragment implements MFWebViewStatusListener {
    private FragmentWebViewBinding binding;
    private Map<String, String> mRequestHeaders;
    /**
     * True until the first finish or timeout; while true, page starts show loading, so later
     * navigations and pull-to-refresh reloads do not.
     */
    private boolean isInitRefresh = true;

    public static MFWebViewFragment getInstance(Bundle bundle) {
        MFWebViewFragment webViewFragment = new MFWebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        binding.setLifecycleOwner(this);

        // The view returned is the wrapper produced by initHolder around the binding root, not the
        // root itself.
        initHolder(binding.getRoot());
        return mHolder.getWrapper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observes the view lifecycle, not the fragment's, so the web view follows the view being
        // destroyed and recreated.
        getViewLifecycleOwner().getLifecycle().addObserver(binding.mfWb);
        binding.mfWb.setWebViewStatusListener(this);

        binding.ptr.setOnRefreshListener(refreshLayout -> load(binding.mfWb.getUrl()));

        load(getUrl(), mRequestHeaders);
    }

    /**
     * Headers are sent only when the map is non-null and non-empty; otherwise the plain loadUrl
     * overload is used.
     */
    private void load(String url, Map<String, String> headers) {
        if (null != headers && !headers.isEmpty()) {
            binding.mfWb.loadUrl(url, headers);
        } else {
            binding.mfWb.loadUrl(url);
        }
    }

    private void load(String url) {
        load(url, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        pageStarted();
        // 如果页面超过2秒没有Finish，则将刷新动画消失
        view.postDelayed(this::pageFinished, 2000);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pageFinished();
    }

    @Override
    protected void onRetry() {
        load(binding.mfWb.getUrl());
    }

    private void pageStarted() {
        if (isInitRefresh) {
            showLoading();
        }
    }

    /**
     * Can run twice per load, once from the two-second timer and once from the real finish
     * callback; each run repeats the same success state.
     */
    private void pageFinished() {
        isInitRefresh = false;
        showLoadSuccess();
        binding.ptr.finishRefresh();
    }

    public MFWebView getWebView() {
        return binding.mfWb;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        mRequestHeaders = requestHeaders;
    }
}
