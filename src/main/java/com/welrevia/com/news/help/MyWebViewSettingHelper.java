/*
 * Configures a MyWebview for the app's pages and builds a loading dialog. Callers set the public
 * context and webview fields first, then call webviewInital. That method enables JavaScript with
 * an "AndroidJS" bridge, sets caching, storage and display options, installs a MyWebViewClient
 * built with this helper, and hooks scroll reporting. Scroll events become up, down and
 * reach-bottom calls on the registered OnWebViewScrollCallback, and bottomAction decides whether
 * reaching the bottom also runs the page's onscrollBottom() script.
 */
package com.welrevia.com.news.help;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.MyWebViewClient;

/**
 *对WebView的一些常用方法的整理，以供其他程序调用
 */
public class MyWebViewSettingHelper {
	//网址定义
	public static final String WZXW_WEBSITE = "http://channel.news.example";   //网站根目录
	public static final String WZXW_BASEURL = "http://channel.news.example/source/jallefen/app_";
	public static final String WZXW_AJAXURL = WZXW_WEBSITE + "/ashx/";
	public Context context;    					//当前上下文环境
	public MyWebview webview;
	public Dialog progressBar;					//调用类的等待框
	public int bottomAction=0;                  //0到达底部时没有反应，1到达底部调用onscrollBottom()
	public Boolean LoadChromeClient=true; 		//是否加载webViewChromeclient 默认true
	private OnPageFinishedCallback mOnPageFinishedCallback = null; //回调函数

	/**
	 * Holds a callback that receives the WebView; this class only stores and returns it.
	 */
	public interface OnPageFinishedCallback {
		void onWebviewReady(WebView webview);
	}

	public void setOnPageFinishedCallback(OnPageFinishedCallback callback) {
		this.mOnPageFinishedCallback = callback;
	}

	public OnPageFinishedCallback getmOnPageFinishedCallback() {
		return mOnPageFinishedCallback;
	}

	/**
	 * 自定义圆形Progress样式，繁忙时常用
	 * @param  _context:上下文环境
	 * 		   msg：  Progress下面的提示语
	 * @return    Dialog clsloading;用于DISMISS等操作
	 */
	public static Dialog createLoadingDialog(Context _context, String msg) {
		// Inflates the loading layout, starts the loading animation on its image and sets the
		// message. The returned dialog is not shown, so the caller must call show() and later
		// dismiss().
		LayoutInflater inflater = LayoutInflater.from(_context);
		View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				_context, R.anim.loading_animation);
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		tipTextView.setText(msg);// 设置加载信息
		Dialog loadingDialog = new Dialog(_context, R.style.loading_dialog);// 创建自定义样式dialog
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}

	/**
	 *webview显示网页时的初始化，包括加载程序自定义到JS的接口、设置一些显示参数、设置在本程序内打开网址
	 * @param  blockImageAtPageStart：  在网页打开时是否不自动加载图片
	 * 		   usedInAShow：  是否在AShowActivity中使用此方法
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void webviewInital(boolean blockImageAtPageStart,boolean usedInAShow){
		// webview and context must already be set, since both are dereferenced here without
		// checks.
		webview.getSettings().setJavaScriptEnabled(true);
		AndroidForJs androidJs=new AndroidForJs(context);
		androidJs.webview=webview;
		// Pages loaded in this view can call methods of the AndroidForJs object through the global
		// name AndroidJS.
		webview.addJavascriptInterface(androidJs, "AndroidJS");

		// webview属性设置
		webview.setVerticalScrollBarEnabled(true);
		webview.setHorizontalScrollBarEnabled(false);
		webview.getSettings().setJavaScriptEnabled(true);//设置支持Js语言
		webview.requestFocus();//请求设置焦点
		//设置Web视图  
		webview.getSettings().setDefaultTextEncodingName("utf-8");
		//设置自适应屏幕功能，例如支持viewport属性、可以缩放
		webview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
		webview.getSettings().setLoadWithOverviewMode(true); //设置此属性，缩放至屏幕的大小
		webview.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);//支持插件
		webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//优先渲染
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webview.getSettings().setDomStorageEnabled(true);//DOM STORAGE
		webview.getSettings().setAppCacheEnabled(true);
		String appCacheDir = context
				.getDir("cache", Context.MODE_PRIVATE).getPath();
		webview.getSettings().setAppCachePath(appCacheDir);
		// Serves cached copies whenever present, even stale ones, and goes to the network only on
		// a cache miss. The app cache lives in the private "cache" directory and is capped at 10 *
		// 1024 * 1024 = 10485760 bytes.
		webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webview.getSettings().setAppCacheMaxSize(10 * 1024 * 1024);

		webview.getSettings().setAllowFileAccess(false);//页面都是网址，断网页 file:///android_asset/www/400.html 不受此限

		webview.getSettings().setSavePassword(false);
		webview.getSettings().setSaveFormData(false);//不保存内容

		webview.setBackgroundColor(Color.argb(0, 0, 0, 0));         //背景透明 这一个行是清除周围白框
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
		// Each call to webviewInital replaces any earlier client and scroll interface on this
		// view.
		webview.setWebViewClient(new MyWebViewClient(this,blockImageAtPageStart, usedInAShow));

		//webview监听滚动底部
		webViewScrollChangeListener();
	}

	/* 当webview向上、向下滚动或滚动到底部时的回调 */
	private OnWebViewScrollCallback mOnWebViewScrollCallback;

	public OnWebViewScrollCallback getOnWebViewScrollCallback() {
		return mOnWebViewScrollCallback;
	}

	public void setOnWebViewScrollCallback(OnWebViewScrollCallback mOnWebViewScrollCallback) {
		this.mOnWebViewScrollCallback = mOnWebViewScrollCallback;
	}

	public interface OnWebViewScrollCallback {
		void onWebViewScollUp();
		void onWebViewScollDown();
		void onWebViewReachBottom();
	}

	private void webViewScrollChangeListener() {
		webview.setOnScrollInterface(new MyWebview.onScrollInterface() {
			@Override
			public void onSChanged(int l, int t, int oldl, int oldt) {
				// t is the new vertical scroll offset. A rise of more than 20 pixels fires
				// onWebViewScollUp and a drop of more than 10 fires onWebViewScollDown, while
				// changes from -10 to 20 fire neither.
				if((t-oldt)>20){
					if(mOnWebViewScrollCallback != null){
						mOnWebViewScrollCallback.onWebViewScollUp();
					}
				}else if((t-oldt)<-10){
					if(mOnWebViewScrollCallback != null){
						mOnWebViewScrollCallback.onWebViewScollDown();
					}
				}
				// Content height is scaled to screen pixels before comparing: content 2000 at
				// scale 1.5 gives 3000, and a view 800 high scrolled to 2160 reaches 2960, leaving
				// 40, which is under 50, so the bottom fires. It fires again on every scroll event
				// while inside that margin.
				float webViewContentHeight = (float)webview.getContentHeight() * webview.getScale();
				float webViewCurrentHeight = webview.getHeight() + webview.getScrollY();
				if ( webViewContentHeight - webViewCurrentHeight < 50 )
				{
					if(mOnWebViewScrollCallback != null){
						mOnWebViewScrollCallback.onWebViewReachBottom();
					}
					if(bottomAction==1) webview.loadUrl("javascript:onscrollBottom()");
				}
			}
		});
	}

	//设置按钮顶部的图片
	public void footIcon(RadioButton button, int icon) {
		Resources res = context.getResources();
		Drawable img = res.getDrawable(icon);
		// setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
		// minimum size. The image goes in the top slot and the other slots are cleared.
		img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		button.setCompoundDrawables(null, img, null, null);
	}

}
