/*
 * Hosts an X5 web view in a data-binding fragment and turns each web-content result from the view
 * model into a configured, loaded page. onCreate builds a ViewOption from the arguments, and
 * onViewCreated sends it to the view model and adds the top and bottom extension views. On each
 * success, setUpWebView installs the settings, the JS bridge object and both clients before HTML
 * or a URL is loaded. The WebViewClient sends navigations to native screens, external apps or the
 * page itself, and turns the bridge on or off by host. File-chooser callbacks wait in fields until
 * onActivityResult delivers the pick, and resume, pause and load success record article start or
 * end events.
 */
package com.calbedor.nmip.common.ui.base.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calbedor.hoosdk.HooSDKOpenUtil;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentTrsWebBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebContent;
import com.calbedor.nmip.common.data.repository.ChannelCode;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.wendu.WebViewModelOptionAdapter;
import com.calbedor.nmip.common.ui.base.web.share.WebViewModelShareObserver;
import com.calbedor.nmip.common.ui.base.web.view.IWebExtendView;
import com.calbedor.nmip.common.ui.base.web.view.WebBottomView;
import com.calbedor.nmip.common.ui.base.web.view.WebTopView;
import com.calbedor.nmip.common.ui.base.web.viewmodel.OpenNewsCommentObserver;
import com.calbedor.nmip.common.ui.mine.FeedBackActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.observer.OptionObserver;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.NewsInfoParam;
import com.calbedor.nmip.common.util.refresh.RefreshViewMode;
import com.calbedor.nmip.common.util.web.DomainUtil;
import com.calbedor.nmip.common.util.web.JXRBWebObject;
import com.calbedor.nmip.common.util.web.TRSNestedScrollWebView;
import com.calbedor.nmip.common.widget.news.TRSTextView;
import com.calbedor.v7.wzh.Fragment.WZHWebFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TRSWebFragment<VM extends WebViewModel> extends DataBindingFragment<VM, FragmentTrsWebBinding> implements BaseActivity.BackPressHandler {
    /**
     * Request code shared by openImageChooserActivity and onActivityResult; results with any other
     * code never reach the upload callbacks.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private TRSNestedScrollWebView webView;
    private WebContent webContent;
    private JXRBWebObject jxrbWebObject;
    /**
     * Pending callback from the older openFileChooser forms; it is set before the chooser opens
     * and nulled once a value is delivered, so each pick answers exactly one request.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; when both fields are set, onActivityResult serves
     * this one first.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ViewOption viewOption;
    /**
     * Kept so setUpWebView can dispose the previous font subscription before subscribing again.
     */
    private Disposable fontSubscribe;
    private NewsOptionDialogV2 optionDialog;
    private String eleHeader;
    /**
     * Collects every font subscription made by setUpWebView; it is disposed once in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TRSChannel channel;

    /**
     * Recreated in setWebChromeClient on each setup; the chrome client forwards full-screen video
     * callbacks to its proxy.
     */
    X5VideoFullScreenHelper helper;

    public X5VideoFullScreenHelper getHelper() {
        return helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A TRSChannel argument takes precedence: its link URL becomes the page and the top option
        // bar is hidden.
        channel = getArguments(TRSChannel.class);
        if (channel != null) {
            viewOption = new ViewOption();
            viewOption.setUrl(channel.getLinkUrl());
            viewOption.setHideTopOption(true);
        } else {
            viewOption = getArguments(ViewOption.class);
            // When the docId is empty or the literal "0" and a URL exists, the docId is taken from
            // the URL's query, e.g. a URL ending in ?docId=123 yields "123"; WZHWebFragment
            // subclasses skip this.
            if (viewOption != null && (TextUtils.isEmpty(viewOption.getDocId()) || "0".equals(viewOption.getDocId())))
                if (!TextUtils.isEmpty(viewOption.getUrl()))
                    if (!(this instanceof WZHWebFragment)) {
                        Uri uri = Uri.parse(viewOption.getUrl());
                        String docId = uri.getQueryParameter("docId");
                        if (!TextUtils.isEmpty(docId)) {
                            viewOption.setDocId(docId);
                        }
                    }
        }

        // With neither argument type present, the host activity is finished with a toast, and the
        // return also skips releasing videos.
        if (viewOption == null) {
            ToastUtils.showLong("参数不完整");
            getActivity().finish();
            return;
        }
        // Stops any video still playing from an earlier screen before this page starts.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // webView must be assigned before doAddViewToParent, which hands it to the extension
        // views.
        initView();
        viewModel.setWebOption(viewOption);
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        LayoutInflater inflater = getLayoutInflater();
        doAddViewToParent(inflater, binding.topViewHolder, true);
        doAddViewToParent(inflater, binding.bottomViewHolder, false);
        doDev();
    }

    /**
     * Puts the top or bottom extension view into its holder and shows the matching divider only
     * when a view was produced. Views that implement IWebExtendView are first bound to the
     * activity, this fragment, the view-lifecycle owner, the option, the view model and the web
     * view. A view without layout params gets full width and wrap-content height.
     */
    protected final void doAddViewToParent(LayoutInflater inflater, ViewGroup parent, boolean top) {
        Context context = getContext();
        ViewOption webOption = viewOption;
        View view = top ? getTopView(context, inflater, parent, webOption) :
                getBottomView(context, inflater, parent, webOption);
        View line = top ? binding.vTopLine : binding.vBottomLine;
        if (view instanceof IWebExtendView) {
            ((IWebExtendView) view).initForWeb(
                    getActivity(), this, getViewLifecycleOwner(),
                    viewOption, viewModel, webView);
        }
        if (view != null) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }
            parent.addView(view);
        }
        line.setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    protected View getTopView(Context context, LayoutInflater inflater, ViewGroup parent, ViewOption webOption) {
        return new WebTopView(context);
    }

    protected View getBottomView(Context context, LayoutInflater inflater, ViewGroup parent, ViewOption webOption) {
        // Without a docId there is no document for the bottom bar, so null is returned and
        // doAddViewToParent hides the bottom line.
        if (!TextUtils.isEmpty(webOption.getDocId())) {
            return new WebBottomView(context);
        } else {
            return null;
        }
    }

    /**
     * Wires the btn_test view inside flContent to push a fixed JSON page request through the
     * bridge's cp_open_new_page; the bridge object is only set once setUpWebView has run after a
     * successful load.
     */
    private void doDev() {
        View btnTest = binding.flContent.findViewById(R.id.btn_test);
        btnTest.setOnClickListener(v -> {
            jxrbWebObject.cp_open_new_page("{\n" +
                    " \"url\":\"http://www.baidu.com\",\n" +
                    "\"title\":\"测试打开页面\",\n" +
                    "\"imgUrls\":[\n" +
                    "\"https://scpic.chinaz.net/files/pic/pic9/202009/apic27858.jpg\"\n" +
                    "]\n" +
                    "}");
        });
    }

    public boolean canBack() {
        // A null web view counts as having no history, so the back press falls through to the
        // host.
        return webView == null ? false : webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    @Override
    public boolean handleBackPress() {
        // Returning true tells the activity that the press was used for web history navigation.
        if (canBack()) {
            goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // The bridge exists only after a successful load, so no start event is sent before content
        // arrives; the success branch records its own start event.
        if (viewModel != null && jxrbWebObject != null) {
            recordeGTEvent(true, jxrbWebObject);
        }
    }

    @Override
    protected View getStateView(View view) {
        return view.findViewById(R.id.webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        if (viewModel != null && jxrbWebObject != null) {
            recordeGTEvent(false, jxrbWebObject);
        }
    }

    /**
     * Both branches send the view model's news info together with the bridge's current read
     * percent: start on resume or load success, end on pause.
     */
    protected void recordeGTEvent(boolean start, JXRBWebObject jxrbWebObject) {
        if (start) {
            GTUtil.recordEvent(GTEvent.GT_ARTICLE.start(), new NewsInfoParam(viewModel.getNewsInfo(),
                    jxrbWebObject.getReadPercent()));
        } else {
            GTUtil.recordEvent(GTEvent.GT_ARTICLE.end(), new NewsInfoParam(viewModel.getNewsInfo(),
                    jxrbWebObject.getReadPercent()));
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected Class<VM> getViewModelClass() {
        // Unchecked cast that names WebViewModel itself, even when VM is a subtype.
        return (Class<VM>) WebViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        //webView的数据
        viewModel.getWebContentLiveData().observe(this, data -> {
            switch (data.getState().getState()) {
                case VIEW_LOADING:
                    mHolder.showLoading();
                    break;
                case VIEW_SUCCESS:
                    webContent = data.getData();
                    // setUpWebView runs before anything loads, so the settings, the bridge and the
                    // clients are in place for the first request; it runs again on each later
                    // success, such as a refresh.
                    setUpWebView();
                    WebContent content = data.getData();
                    if (webContent.getType() == WebContent.Type.HTML) {
                        webView.loadData(content.getHtmlContent(), "text/html", "UTF-8");
                    } else {

                        // URLs that HooSDKOpenUtil recognises open in that SDK's app from the main
                        // activity, and this screen finishes, returning before the success state
                        // and the start event.
                        if (HooSDKOpenUtil.isHooApp(content.getUrl())){//hoo
                            new Thread(()->{
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                            HooSDKOpenUtil.openApp(BaseActivity.getMainActivity(),content.getUrl());
                            getActivity().finish();
                            return;
                        }else {
                            // Non-http schemes go to an external app; only URLs starting with
                            // http, for which openOtherApp returns false, load in the web view.
                            if (!openOtherApp(content.getUrl())) {
                                webView.loadUrl(content.getUrl());
                            }
                        }
                    }
                    mHolder.showLoadSuccess();
                    if (viewModel != null && jxrbWebObject != null) {
                        recordeGTEvent(true, jxrbWebObject);
                    }
                    break;
                case VIEW_ERROR:
                    // The error info is handed to the state holder before it shows the failed
                    // view.
                    mHolder.withData(data.getState().getInfo());
                    mHolder.showLoadFailed();
                    break;
            }
        });

        //文档操作
        viewModel.getShowOptionWithArgLiveData().observe(this, arg -> {
            // A non-null arg opens the option dialog and null closes it. The dialog is built
            // lazily with an adapter bound to that arg. The dismiss listener clears the field, so
            // the next arg builds a new adapter, and it repaints the web view.
            if (arg != null) {
                if (optionDialog == null) {
                    optionDialog = new NewsOptionDialogV2(getActivity(), new WebViewModelOptionAdapter(getContext(), arg, viewModel));
                    optionDialog.setOnDismissListener(di -> {
                        optionDialog = null;
                        webView.invalidate();
                    });
                }
                // Prevents showing a dialog that is already on screen.
                if (!dialogIsShow()) {
                    optionDialog.show();
                }
            } else {
                if (dialogIsShow()) {
                    optionDialog.dismiss();
                }
            }
        });

        // Option events are handled by OptionObserver; sharing and comment opening are wired by
        // their own helper classes with this fragment as owner.
        viewModel.getOptionLiveData().observe(this, new OptionObserver(getContext()));
        WebViewModelShareObserver.observer(viewModel, this, getContext());
        //js回调
        viewModel.getJavaScriptLiveData().observe(this, url ->
                webView.evaluateJavascript(url, null));
        new OpenNewsCommentObserver(getContext(), viewModel, this, getChildFragmentManager());

        // Each value from the feedback live data opens FeedBackActivity; the emitted value itself
        // is ignored.
        viewModel.getFeedBackLiveData().observe(this, b -> startActivity(new Intent(getContext(),FeedBackActivity.class)));

        // Only pages hosted for a channel listen for refreshes. A refresh with the same channel id
        // re-submits the option after 500 ms, the same call that starts loading in onViewCreated
        // and onRetry.
        if (channel != null)
            RefreshViewMode.getInstance().getRefreshLiveData().observe(this, new Observer<TRSChannel>() {
                @Override
                public void onChanged(TRSChannel refreshedChannel) {
                    if (refreshedChannel.getChannelId().equals(channel.getChannelId())) {
                        binding.webView.postDelayed(() -> viewModel.setWebOption(viewOption), 500);
                    }
                }
            });
    }

    private boolean dialogIsShow() {
        return optionDialog != null && optionDialog.isShowing();
    }

    private void openImageChooserActivity() {
        // Asks for any openable image content, wrapped in a system chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The bridge sees every activity result first, whatever its request code.
        jxrbWebObject.
                onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled result or a missing intent becomes null for the older callback.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData, and each item's URI fills the array,
                // e.g. three picked images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any ClipData array with a single URI, so it wins
                // when both are present.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Null is delivered when the result was not OK or had no intent; the field is then cleared
        // so the next chooser request starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void setUpWebView() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCachePath(getContext().getCacheDir() + "/web/");
        settings.setDatabasePath(getContext().getCacheDir() + "/db/");
        settings.setLoadsImagesAutomatically(true);
        // A new bridge object is made on every setup and registered as trsAppJSBridge, the name
        // that gateJsBridge later removes or re-adds.
        jxrbWebObject = new JXRBWebObject(this, viewModel);
        webView.addJavascriptInterface(jxrbWebObject, "trsAppJSBridge");
        String webUA = settings.getUserAgentString();
        // Appends the app marker to the web view's current user agent string.
        webUA = webUA + "/trs;trs_app";
        settings.setUserAgentString(webUA);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        // Text zoom follows the app font size only for NEWS content; other types keep the web view
        // default.
        if (webContent.getType() == WebContent.Type.NEWS) {
            settings.setTextZoom(TRSTextView.getFontSize().getWebTextZoom());
        }
        // clearWebCache is a one-shot global flag: the first setup after it is raised clears the
        // cache and lowers it.
        if (SettingUtil.clearWebCache) {
            webView.clearCache(true);
            SettingUtil.clearWebCache = false;
        }
        setWebClient();
        setWebChromeClient();
        //订阅字体大小变化的事件
        if (fontSubscribe != null && !fontSubscribe.isDisposed()) {
            // Disposing the earlier subscription leaves a single listener updating the zoom after
            // repeated setups.
            fontSubscribe.dispose();
        }
        // Font-size change events re-apply the current zoom while the content type is NEWS.
        fontSubscribe = RxBus.get().
                toObservable(TRSTextView.FontSizeChangeEvent.class).
                subscribe(fontSizeChangeEvent -> {
                    if (webContent.getType() == WebContent.Type.NEWS) {
                        settings.setTextZoom(TRSTextView.getFontSize().getWebTextZoom());
                    }
                });
        compositeDisposable.add(fontSubscribe);

        // Downloads are not handled in the page; the URL is handed to any browsable activity
        // through ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                mIntent.setData(Uri.parse(url));//传入url参数
                startActivity(mIntent);
            }
        });
    }

    private void setWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Each SSL error cancels the load; there is no path that proceeds.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Rules are tried in order and the first match handles the URL and returns true:
                // the content's own URL reloads here, Hoo URLs open that app, and own-domain URLs
                // with a docId open the native detail screen.
                if (url.equals(webContent.getUrl())) {
                    webView.loadUrl(url);
                    return true;
                } else if (HooSDKOpenUtil.isHooApp(url)) {
                    HooSDKOpenUtil.openApp(getActivity(),url);
                    return true;
                } else if (DomainUtil.isMyURL(url)) {
                    Uri uri = Uri.parse(url);
                    String docId = uri.getQueryParameter("docId");
                    if (!TextUtils.isEmpty(docId)) {
                        // When the view model's title equals the WDTG channel description, the
                        // detail screen opens without its option bar.
                        if (!TextUtils.isEmpty(viewModel.getTitle()) && ChannelCode.WDTG.getDesc()
                                .equals(viewModel.getTitle())) {
                            NewsDetailActivity.openNewsWithNoOption(getContext(), docId,url);
                        } else {
                            NewsDetailActivity.openNews(getContext(), docId,url);
                        }
                        return true;
                    }
                }
                // This payment-page prefix is reloaded in place with a fixed Referer header, which
                // is also kept in eleHeader.
                if (url.contains("https://wx.tenpay.com/cgi-bin")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    eleHeader = "https://h5.ele.me/";
                    extraHeaders.put("Referer", eleHeader);
                    webView.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.contains("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShort("手机未安装微信，请安装后重试");
                    }
                    return true;
                } else if (TRSWebFragment.this.webView.isUserClicked() && viewOption.isAutoOpenNewsWindow()) {
                    ViewOption option = new ViewOption();
                    option.setUrl(url);
                    option.setHideTopBar(false);
                    option.setAutoOpenNewsWindow(viewOption.isAutoOpenNewsWindow());
                    NewsDetailActivity.openNews(getContext(), option);
                    return true;
                } else if (openOtherApp(url)) {
                    return true;
                }
                // Anything left stays in this view; the bridge is turned on or off for the target
                // before default handling.
                gateJsBridge(url);
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Checking again at page start also covers loads that never pass through
                // shouldOverrideUrlLoading, such as the first loadUrl.
                gateJsBridge(url);
                super.onPageStarted(webView, url, bitmap);
            }
        });
    }

    /**
     * Removes trsAppJSBridge for URLs starting with http that are neither on DomainUtil's own
     * domain nor on the same host as the content URL, and re-adds it otherwise, including for
     * non-http URLs. With HTML content whose URL is null, any foreign http URL loses the bridge.
     */
    private void gateJsBridge(String url) {
        String pageUrl = webContent.getUrl();
        if (url != null && url.startsWith("http") && !DomainUtil.isMyURL(url)
                && (pageUrl == null || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost()))) {
            webView.removeJavascriptInterface("trsAppJSBridge");
        } else {
            webView.addJavascriptInterface(jxrbWebObject, "trsAppJSBridge");
        }
    }

    private void setWebChromeClient() {
        // The full-screen helper needs the activity, so it is created here, where the chrome
        // client that uses it is installed.
        helper = new X5VideoFullScreenHelper(getActivity());
        webView.setWebChromeClient(new WebChromeClient() {
            // All three legacy openFileChooser forms and onShowFileChooser store their callback
            // and open the same image chooser; the answer comes back through onActivityResult.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                // Returning true keeps the callback pending until onActivityResultAboveL answers
                // it.
                return true;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // Full-screen video show and hide, and the loading view, are handed to the
                // helper's proxy.
                helper.proxy.onShowCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                helper.proxy.onHideCustomView();
            }

            @Override
            public View getVideoLoadingProgressView() {
                return helper.proxy.getVideoLoadingProgressView();
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Each non-empty page title is stored as the document title on the shared option.
                if (title != null && !title.isEmpty()) {
                    viewOption.setDocTitle(title);
                }
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry re-submits the same option to the view model, starting the load cycle again.
        viewModel.setWebOption(viewOption);
    }

    /**
     * Returns false for URLs starting with http, so they load in the web view. Any other scheme is
     * launched as ACTION_VIEW in a new single-top task, and true is returned.
     */
    private boolean openOtherApp(String url) {
        try {
            if (url.startsWith("http")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed launch still returns true, so the URL is not loaded in the web view
                // afterwards.
                ToastUtils.showLong("您所打开的第三方App未安装！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when startsWith throws, as with a null URL; false is returned.
            return false;
        }
        return true;
    }

    private void initView() {
        webView = binding.webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("zzz", "onDestroy() called");
        // The X5 view is torn down before the bridge is told to clean up, and the font
        // subscriptions are released last.
        webView.destroy();
        webView.tbsWebviewDestroy(true);
        if (jxrbWebObject != null)
            jxrbWebObject.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trs_web;
    }
}
