/*
 * A bottom share menu built on the masked popup base. Its content is a grid of six share targets,
 * each tagged with the platform it sends to. Per article, share data (title, summary, url, image)
 * is fetched asynchronously from the server and stored in fields. The grid's click listener reads
 * those fields at click time and builds a share action for the tapped platform. Sina Weibo first
 * requires authorization through the passed-in share API. The constructor's call order matters:
 * the click listener can only be attached after initGridView has found the grid.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 普遍使用型  内容通过数据结构设置
 * 背景为浅色透明背景；真正内容在为 gridview
 */
public class PopupWindowBottomMenu extends AbsPopupWindowWithMask {
	
	private GridViewPopupWindowAdapter gridViewPopupWindowAdapter;
	private GridView gv_popupwindow_ashow;  // 本实例中的gridview
	private Button btn_popwindow_cancel;
	private UMShareListener umShareListener;
	
	private UMShareAPI mShareAPI = null;
	
	private UMAuthListener umAuthListener = null;
	
	private String article_id = "0"; // 分享时使用的 文章 id；此id只在内部使用
	/**
	 * The share fields stay null until the server response for the current article arrives and
	 * onSuccess fills them. A click before then shares whatever values they hold.
	 */
	protected String  share_title = null;
	protected String share_content = null;
	protected String share_url = null;
	protected UMImage share_img = null;
	
	private MyWebview webview; // 用于获取当前页面的url
	
	public PopupWindowBottomMenu(final Activity contextActivity, int layoutResouceId,
			int width, int height, View showLocationView, MyWebview webview, String article_id, UMShareAPI mShareAPI) {
		super(contextActivity, R.layout.popupwindow_ashow_menu, width, height, showLocationView);
		// 分享api 从外部传入，popupwindow不管理api；
		this.mShareAPI = mShareAPI;
		
		this.webview = webview;

		// 添加授权的操作
		umAuthListener = new UMAuthListener(){
			@Override
			public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
				if (platform == SHARE_MEDIA.SINA) {
					Toast.makeText(contextActivity, "新浪授权成功，请再次分享", Toast.LENGTH_SHORT).show();
				} 
	            Toast.makeText(contextActivity, "授权成功，请再次分享", Toast.LENGTH_SHORT).show();	
			}
			
			@Override
			public void onError(SHARE_MEDIA platform, int action, Throwable t) {
				Toast.makeText(contextActivity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();	
			}
			
			@Override
			public void onCancel(SHARE_MEDIA platform, int action) {
				Toast.makeText(contextActivity, "取消了授权", Toast.LENGTH_SHORT).show();	

			}
		};
		
		// addPopupMenuItemListener must come after initGridView, since it attaches to
		// gv_popupwindow_ashow, which is null before that call.
		initPopupWindowParams();
		resetArticle_id(article_id);
		setupViews();
		initGridView();
		addPopupMenuItemListener();
	}
	
	/**
	 * 替换本菜单中的 文章id，重新从服务器获取 分享需要的信息
	 * @param article_id
	 */
	public void resetArticle_id(String article_id){
		// Each call sends a new request. Until its response arrives, the share fields keep the
		// previous article's values.
		this.article_id = article_id;
		// 用于 popup 的分享按钮，根据文章id重新设置分享所需要的 内容和链接；url为本页面的url；
		initDataForShare(article_id);
	}
	
	private void setupViews(){
		btn_popwindow_cancel = getContentView().findViewById(R.id.btn_popwindow_cancel);
		btn_popwindow_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The button is only reachable while the popup is visible, so this toggle hides
				// it.
				toggleShowMyself();
			}
		});
	}

	private void initGridView() {
		gv_popupwindow_ashow = getContentView().findViewById(R.id.gv_popupwindow_ashow);
		ArrayList<PopupWindowItem> pwitem_list = new ArrayList<>();
		
		// The list order sets the grid order. The platform stored in each item is what the click
		// listener dispatches on.
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_sinaweibo, "分享到新浪微博", SHARE_MEDIA.SINA));
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_weixin, "分享到微信", SHARE_MEDIA.WEIXIN));
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_circle, "分享到朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_qq, "分享到QQ", SHARE_MEDIA.QQ));
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_qzon, "分享到QQ空间", SHARE_MEDIA.QZONE));
		pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_sms, "分享到短信", SHARE_MEDIA.SMS));
		
		gridViewPopupWindowAdapter = new GridViewPopupWindowAdapter(pwitem_list,
		contextActivity, gv_popupwindow_ashow, R.layout.item_popupwindow_ashow, contextActivity.getLayoutInflater());
		
		gv_popupwindow_ashow.setAdapter(gridViewPopupWindowAdapter);
		
	}
	

	
	/*
	 * 将分享至新浪微博的实现代码单独拿出来
	 */
	private void shareToSinaWeiBo() {
		// For Sina Weibo the title is sent as the text. No separate title or summary is passed.
		new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.SINA)//传入平台
        .setCallback(umShareListener)//设置分享监听器
        .withText(this.share_title)
        .withTargetUrl(this.share_url)
        .withMedia(this.share_img)
        .share();
	}

	private void addPopupMenuItemListener() {
		gv_popupwindow_ashow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					// 不论分享是否成功，点击完立即关闭
					toggleShowMyself();
					
					PopupWindowItem pItem = (PopupWindowItem) parent.getItemAtPosition(position);
					// Dispatch is by the tapped item's platform. An item whose platform matches no
					// branch only closes the menu.
					if (pItem.getUmeng_share_platform() == SHARE_MEDIA.SINA) {
						SHARE_MEDIA platform = SHARE_MEDIA.SINA;
			            // When not yet authorized, this tap only starts the OAuth flow and shows a
			            // warning toast. No share is sent until a later tap finds the platform
			            // authorized.
			            if (!mShareAPI.isAuthorize(contextActivity, platform)) {			 
			                //没有授权，跳转到授权页面
			                mShareAPI.doOauthVerify(contextActivity, platform, umAuthListener);
			                ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_warning, "先向新浪微博请求授权，请稍等", Toast.LENGTH_SHORT);
			            }else{
			            	 //已经授权，直接跳转至分享页面
			            	shareToSinaWeiBo();
			            }
						
					}else if (pItem.getUmeng_share_platform() == SHARE_MEDIA.WEIXIN) {
						new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.WEIXIN)
						.setCallback(umShareListener)
						.withTitle(PopupWindowBottomMenu.this.share_title)
						.withText(PopupWindowBottomMenu.this.share_content)
				        .withTargetUrl(PopupWindowBottomMenu.this.share_url)
				        .withMedia(PopupWindowBottomMenu.this.share_img)
						.share();
					}else if (pItem.getUmeng_share_platform() == SHARE_MEDIA.WEIXIN_CIRCLE) {
						new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
						.setCallback(umShareListener)
						.withTitle(PopupWindowBottomMenu.this.share_title)
						.withText(PopupWindowBottomMenu.this.share_title)
						.withTargetUrl(PopupWindowBottomMenu.this.share_url)
						.withMedia(PopupWindowBottomMenu.this.share_img)
						.share();
					}else if (pItem.getUmeng_share_platform() == SHARE_MEDIA.QQ) {
						new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.QQ)
						.setCallback(umShareListener)
						.withTitle(PopupWindowBottomMenu.this.share_title)
						.withText(PopupWindowBottomMenu.this.share_content)
						.withTargetUrl(PopupWindowBottomMenu.this.share_url)
						.withMedia(PopupWindowBottomMenu.this.share_img)
						.share();
					}else if (pItem.getUmeng_share_platform() == SHARE_MEDIA.QZONE) {
						new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.QZONE)
						.setCallback(umShareListener)
						.withTitle(PopupWindowBottomMenu.this.share_title)
						.withText(PopupWindowBottomMenu.this.share_content)
						.withTargetUrl(PopupWindowBottomMenu.this.share_url)
						.withMedia(PopupWindowBottomMenu.this.share_img)
						.share();
					}else if (pItem.getUmeng_share_platform() == SHARE_MEDIA.SMS) {
						// SMS is the only branch that shows a toast before the share action
						// starts.
						ToastUtil.showMsgShort(contextActivity, "正在准备分享为短信");
						
						new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.SMS)
						.setCallback(umShareListener)
						.withTitle(PopupWindowBottomMenu.this.share_title)
						.withText(PopupWindowBottomMenu.this.share_content)
				        .withTargetUrl(PopupWindowBottomMenu.this.share_url)
				        .withMedia(PopupWindowBottomMenu.this.share_img)
						.share();
					} 
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});
	}

	private void initPopupWindowParams() {
		try {
			// A transparent background combined with outside-touchable and focusable lets a touch
			// outside the popup, or the back key, dismiss it. If any step throws, the rest are
			// skipped and the error is only logged.
			ColorDrawable colorDrawable = new ColorDrawable(contextActivity.getResources().getColor(R.color.transparent));
			this.setBackgroundDrawable(colorDrawable);
			this.setOutsideTouchable(true);
			this.setFocusable(true);
			this.setAnimationStyle(R.style.popwindow_bottom_menu_anim_style);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	private void initDataForShare(String a_id){
		// 此处只获取文章 title  icon 和 summary  url取自当前页面
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, "http://channel.news.example/ashx/app.ashx?t=2&id=" + a_id, 
				new RequestCallBack<String>() {
					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// The response is parsed as a JSON array and only its first object is
							// used. An empty array or a missing key throws, which is caught and
							// logged, leaving the share fields as they were.
							JSONArray objArray = new JSONArray(responseInfo.result);
							JSONObject model = objArray.getJSONObject(0);
							share_title = model.getString("title");

							String content = model.getString("zhaiyao");
							// A summary shorter than five characters falls back to the title. For
							// example, a summary of "abc" (length 3) becomes the article title.
							if (content.length() < 5) {
								content = share_title;
							}
							String url = webview.getUrl();
							// If the webview reports no url, the url currently loading in the
							// hosting activity is used instead, but only when that activity is a
							// BaseAShowActivity.
							if (StringTools.strIsNull(url)) {
                                MyLogUtils.i("NullPointer", "url 为空！！");
								if (contextActivity instanceof BaseAShowActivity) {
									url = ((BaseAShowActivity) contextActivity).getNow_load_url();
								}
							}
							
							share_content = content;
							// Only for the article page address, a flag parameter is appended, and
							// only if a query string already exists. For example,
							// "…acticle.aspx?id=5" becomes
							// "…acticle.aspx?id=5&readWzxwByWeixin=1", while a url without "?" is
							// left unchanged.
							if (url.startsWith("http://channel.news.example/source/2016app/acticle.aspx")) {
								if (url.contains("?")) {
									url += "&readWzxwByWeixin=1";
								}
								
							}
							share_url = url;
							// A smallpic value longer than one character is used as a remote
							// image. Otherwise the app launcher icon is shared.
							if (model.getString("smallpic").length() > 1) {
								share_img = new UMImage(TApplication.getinstance(), model.getString("smallpic"));
							} else {
								share_img = new UMImage(TApplication.getinstance(), R.drawable.ic_launcher);
							}

						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
						}
					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
		
		// This is created synchronously on each call, right after the request is queued, so it is
		// set before the click listener is attached in the constructor. Every share action picks
		// up the current instance at click time.
		umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA share_media) {
				ToastUtil.showImageToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_share_success, Toast.LENGTH_SHORT);
			}

			@Override
			public void onError(SHARE_MEDIA share_media, Throwable throwable) {
				if (throwable == null) {
					ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, "分享失败，错误代码: ，请稍后重试", Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onCancel(SHARE_MEDIA share_media) {
				// A cancel from QQ or QQ zone shows no toast. Every other platform shows the "user
				// cancelled" toast.
				if (share_media != SHARE_MEDIA.QQ && share_media != SHARE_MEDIA.QZONE ) {
					ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, "用户取消了分享", Toast.LENGTH_SHORT);
				}
			}
		};
	}
	
	/*
	 * 判断自身是否展示，再进行相应的操作（隐藏或者显示）
	 */
	public void toggleShowMyself() {
		try {
			if (this.isShowing()) {
				dismiss();
			} else {
				// Shown at the bottom of the window that holds showLocationView, with zero
				// offsets, using the animation style set in initPopupWindowParams.
				this.showAtLocation(showLocationView, Gravity.BOTTOM, 0, 0);
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
}
