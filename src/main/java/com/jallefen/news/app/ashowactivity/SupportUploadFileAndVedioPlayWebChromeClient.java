/*
 * Keeps two pieces of state: the pending upload callback, and the fullscreen view with its
 * callback. A file request stores the callback and starts a system chooser with request code
 * PubConfig.WEBVIEW_FILECHOOSER_RESULTCODE; the host activity has to pass the picked Uri to
 * getmUploadMessage().onReceiveValue. Fullscreen runs through onShowCustomView and then
 * onHideCustomView, which swap layout_content for the video placed in layout_outside.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jallefen.news.app.MyWebview;
import com.welrevia.com.news.help.PubConfig;

/**
 * 网页的 WebChromeClient：网页选择文件上传时打开系统的文件选择（结果由页面的 onActivityResult
 * 经 getmUploadMessage 交回网页），网页视频全屏时把视频放到外层布局中、隐藏网页内容。
 */
public class SupportUploadFileAndVedioPlayWebChromeClient extends WebChromeClient {

	private final MyWebview webview;
	private CustomViewCallback customViewCallback;
	private View fullscreen_video_view;
	private final Activity activity;
	private final ViewGroup layout_outside;
	private final ViewGroup layout_content;
	private ValueCallback<Uri> mUploadMessage;

	public SupportUploadFileAndVedioPlayWebChromeClient(MyWebview webview, CustomViewCallback customViewCallback,
			View fullscreen_video_view, Activity activity, ViewGroup layout_outside, ViewGroup layout_content,
			ValueCallback<Uri> mUploadMessage) {
		this.webview = webview;
		this.customViewCallback = customViewCallback;
		this.fullscreen_video_view = fullscreen_video_view;
		this.activity = activity;
		this.layout_outside = layout_outside;
		this.layout_content = layout_content;
		this.mUploadMessage = mUploadMessage;
	}

	/** 网页等待中的文件选择回调，没有时为 null */
	public ValueCallback<Uri> getmUploadMessage() {
		return mUploadMessage;
	}

	/** Android 4.1 的文件选择入口 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		// Stored before the chooser opens so the result handler can find it; a new request
		// overwrites any pending one.
		mUploadMessage = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// A missing or empty accept type lets the chooser offer every file type.
		intent.setType(acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
		activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), PubConfig.WEBVIEW_FILECHOOSER_RESULTCODE);
	}

	/** Android 5.0 起的文件选择入口：选择的 Uri 经同一个回调交回 */
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		String[] types = fileChooserParams.getAcceptTypes();
		openFileChooser(new ValueCallback<Uri>() {
			@Override
			public void onReceiveValue(Uri value) {
				// The single picked Uri goes back as a one-element array, and a cancelled pick
				// (null) goes back as null.
				filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
				// Cleared after answering so that the host's next result does not reach a callback
				// that has already been used.
				mUploadMessage = null;
			}
		}, types != null && types.length > 0 ? types[0] : null, null);
		return true;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// A second fullscreen request while one is showing is turned down at once through its own
		// callback.
		if (fullscreen_video_view != null) {
			callback.onCustomViewHidden();
			return;
		}
		fullscreen_video_view = view;
		customViewCallback = callback;
		layout_content.setVisibility(View.GONE);
		layout_outside.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onHideCustomView() {
		if (fullscreen_video_view == null) {
			return;
		}
		// The video is removed and the reference cleared before the content is shown again, so a
		// later onShowCustomView is accepted.
		layout_outside.removeView(fullscreen_video_view);
		fullscreen_video_view = null;
		layout_content.setVisibility(View.VISIBLE);
		webview.setVisibility(View.VISIBLE);
		if (customViewCallback != null) {
			// Tells the WebView its fullscreen view is gone.
			customViewCallback.onCustomViewHidden();
		}
	}
}
