/*
 * Lets JavaScript in a WebView call native code through methods marked @JavascriptInterface, so
 * page scripts can open native screens, read and write preferences, log the user out, start
 * third-party login and trigger photo, recording and share actions. Every method acts through
 * mContext: most either cast it to Activity or test it against a specific screen class and act
 * only on a match. Such calls arrive on a WebView background thread, so methods that touch a
 * screen's views post a Runnable to a handler. Nearly every method catches and logs its own
 * exceptions, and the value-returning ones then return null.
 */
package com.welrevia.com.news.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallefen.news.app.AlistActivity;
import com.jallefen.news.app.ImgViewActivity;
import com.jallefen.news.app.LoginActivity;
import com.jallefen.news.app.MeActivity;
import com.jallefen.news.app.MipcaActivityCapture;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.OpenurlActivityWithUpload;
import com.jallefen.news.app.R;
import com.jallefen.news.app.UserActivity;
import com.jallefen.news.app.UserBaseActivity;
import com.jallefen.news.app.ashowactivity.AShowActivity;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.biz.UserDataBiz;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.view.EnterpriseActivity;
import com.jallefen.news.app.view.ShowPhotoesActivity;
import com.jallefen.news.app.view.ShowSinglePhotoActivity2;
import com.jallefen.news.app.view.WenZhengOperateActivity;
import com.welrevia.com.news.service.TApplication;

import java.util.Map;

public class AndroidForJs {
	/**
	 * The Context the bridge was built with; the methods that start activities for a result, or
	 * that call into one particular screen, only work when this is that Activity.
	 */
	private Context mContext;
	
	/**
	 * Page that receives the WEIXIN profile as a javascript: URL; this class only reads the field,
	 * so its owner must set it before that callback fires.
	 */
	public MyWebview webview;
	
	public AndroidForJs(Context c) {
		mContext = c;
	}
	
	@JavascriptInterface
	public void showToast(String toast) {
	  Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
	}
	
	@JavascriptInterface
	public void showArticle(String id) {
		try {
			// The page's article id string is passed through unchanged under the "id" extra.
			Intent intent = new Intent(mContext, AShowActivity.class);
			intent.putExtra("id", id);
			mContext.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void systemOutPrintln(String str) {
		try {
			MyLogUtils.mySystemOutPrintln(str);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void showWebviewSingleImage(String img_url) {
		try {
			Intent intent = new Intent(mContext, ShowSinglePhotoActivity2.class);
			intent.putExtra("photo_url", img_url);
			mContext.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void showWebviewImages(String imgUrlsJson, int phote_index) {
		try {
			ToastUtil.showMsgLong(mContext, "您点击了图片: " + phote_index);
			Intent intent = new Intent(mContext, ShowPhotoesActivity.class);
			// The page sends the whole image list as one JSON string plus the tapped position, and
			// both go through as extras for ShowPhotoesActivity to parse.
			intent.putExtra("imgUrlsJson", imgUrlsJson);
			intent.putExtra("phote_index", phote_index);
			mContext.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public String getLoction() {
		try {
			// Builds a JavaScript object literal from every entry in the "location" preferences,
			// with values in single quotes and keys unquoted; e.g. lat=30.5 and lng=114.3 give
			// {lat:'30.5',lng:'114.3'}, in the map's iteration order, and an empty file gives {}.
			SharedPreferences settings = mContext.getSharedPreferences("location", Context.MODE_PRIVATE);
			String data = ""; 
			Map<String,?> allContent = settings.getAll(); 
			for(Map.Entry<String,?> entry : allContent.entrySet()){
				// Any entry already appended is at least three characters long (a colon and two
				// quotes), so this adds a separator before every entry except the first.
				if (data.length()>2) {
					data += ",";
				}
				data += entry.getKey() + ":'" + entry.getValue() + "'" ;
			}
			data= "{"+data+"}";
			return data;
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return null;
	}
	
	@JavascriptInterface
	public void SetVal(String Name, String val)
	{
		try {
			// Page values go to the "setting" file, which GetVal reads and getLoction does not;
			// commit writes synchronously, so a GetVal that follows sees the value.
			SharedPreferences settings = mContext.getSharedPreferences("setting", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(Name, val);
			editor.commit();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public String GetVal(String Name)
	{
		try {
			SharedPreferences settings = mContext.getSharedPreferences("setting", Context.MODE_PRIVATE);
		    // A key that was never set yields "" rather than null; null comes back only when an
		    // exception was caught.
		    return settings.getString(Name, "");
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return null;
	}
	@JavascriptInterface
	@SuppressLint("NewApi")
	public void finishActivity(int code, String data) {
	}
	
	@JavascriptInterface
	@SuppressLint("NewApi")
	public String GetSerialNumber()
	{
		try {
			return android.os.Build.SERIAL;
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return null;
	}
	
	@JavascriptInterface
	@SuppressLint("NewApi")
	public String GetJpushRegistrationId() {
		try {
			// The application instance is used rather than mContext, so this works whatever
			// Context the bridge holds.
			return JPushInterface.getRegistrationID(TApplication.getinstance());
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return null;
	}
	
	@JavascriptInterface
	public void UserLoginShowForResult() {
		try {
			// Only an Activity can start another for a result; with any other Context the call
			// does nothing.
			if (mContext instanceof Activity) {
				ToastUtil.showMsgShort(mContext, "将进行用户登录.");
				Activity activity = (Activity)mContext;
				Intent intent = new Intent(mContext, LoginActivity.class);
				// request code for a login-only result
				activity.startActivityForResult(intent, PubConfig.START_LOGIN_ACTIVITY_RESULTCODE);
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void UserLoginShow() {
		try {
			if (mContext instanceof Activity) {
				Activity activity = (Activity)mContext;
				Intent intent = new Intent(mContext, LoginActivity.class);
				// Plain start, so no result comes back, unlike UserLoginShowForResult.
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	@SuppressLint("NewApi")
	public void UserLogout() {
		try {
			// Clears the in-memory user first, then the WebView cookies, so that both native code
			// and pages see the logout.
			TApplication.getinstance().loginUser = null;
			CookieManager cookieManager = CookieManager.getInstance();
			// Before API 21 the synchronous removal methods are used and CookieSyncManager
			// persists the change; from API 21 removal is asynchronous and the cookie store is
			// flushed in the callback once removal is done.
			if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
				cookieManager.removeSessionCookie();
				cookieManager.removeAllCookie();
				CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(mContext);
				cookieSyncManager.sync();
			} else {
				cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
					
					@Override
					public void onReceiveValue(Boolean value) {
						cookieManager.flush();
					}
				});
			}
			// Reads the portal cookie back only to log whether any remains; the value itself is
			// never logged.
			String cookiestr = cookieManager.getCookie("http://portal.example");
			MyLogUtils.i("news user", "用户登出！！！ After UserLogout the cookieStr is " + (cookiestr == null || cookiestr.length() == 0 ? "empty" : "not empty"));
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void UserActivityShow(String action){
		try {
			// There is no instanceof check here: a non-Activity Context makes the cast throw, and
			// the catch logs it.
			Activity activity = (Activity)mContext;
			Intent intent = new Intent(mContext, UserActivity.class);
			intent.putExtra("action", action);
			activity.startActivityForResult(intent,1);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void AlistActivityShow(String cid, String id, String bid, String title) {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent(mContext, AlistActivity.class);
			intent.putExtra("cid", cid);
			intent.putExtra("id", id);
			intent.putExtra("bid", bid);
			intent.putExtra("title", title);
			// Request code 1 is also used by UserActivityShow, so onActivityResult cannot tell
			// these two screens apart by code alone.
			activity.startActivityForResult(intent,1);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void OpenMyurl(String url) {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, OpenurlActivityWithUpload.class);
			intent.putExtra("data", url);
			activity.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void OpenMyurlClearTop(String url) {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, OpenurlActivityWithUpload.class);
			intent.putExtra("data", url);
			// With FLAG_ACTIVITY_CLEAR_TOP, if an OpenurlActivityWithUpload is already in the
			// task, the activities above it are finished instead of another copy being stacked.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void OpenMyurlResult(String url, int code) {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, OpenurlActivityWithUpload.class);
			intent.putExtra("data", url);
			// The page chooses the request code, and the result comes back to this Activity's
			// onActivityResult under that code.
			activity.startActivityForResult(intent, code);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void OpenViewImg(String url) {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, ImgViewActivity.class);
			intent.putExtra("url", url);
			activity.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	@JavascriptInterface
	public void QrcodeScan() {
		try {
			Activity activity = (Activity)mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, MipcaActivityCapture.class);
			// The scan result comes back through onActivityResult under request code 10.
			activity.startActivityForResult(intent, 10);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	// escapes a value for use inside a single-quoted JavaScript string literal
	private static String escapeForJs(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled again; e.g. a\'b becomes a\\'b and then a\\\'b. A null value stays null.
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	/**
	 * Fetches the WEIXIN profile once authorization exists and passes openid, nickname and avatar
	 * URL to the page's user.thirdPart.callback, with 'wx' as the first argument.
	 */
	private void onWeiXinOauthVerifyCompleteCallback(final Activity activity, final UMShareAPI mShareAPI) {
		try {
			mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
	         
		         @Override
		         public void onError(SHARE_MEDIA platform, int action, Throwable t) {
		             MyLogUtils.mySystemOutPrintln("getPlatformInfo onError!!");
		         }
		         
		         @Override
		         public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
		        	 String openid =  data.get("openid").toString();
		             String username = data.get("nickname").toString();
		             String avatar = data.get("headimgurl").toString();
		             ToastUtil.showMsgLong(activity, "i:" + action + "openid: " + openid + " username:" + username + "avatar: " + avatar);
		             // Each value is escaped so that a quote in a nickname cannot end its string
		             // literal early; loadUrl with a javascript: URL runs the call in the page
		             // currently shown.
		             webview.loadUrl("javascript:user.thirdPart.callback('wx','" + escapeForJs(openid) + "','" + escapeForJs(username) + "','" + escapeForJs(avatar) + "')");
		         }
		         
		         @Override
		         public void onCancel(SHARE_MEDIA platform, int action) {
		         	MyLogUtils.mySystemOutPrintln("getPlatformInfo onCancel!!");
		         }
			});
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	/**
	 * Reuses an existing authorization if there is one; otherwise it requests authorization and
	 * fetches the profile from the success callback.
	 */
	private void weixinLoginInMainThread(final Activity activity) {
		try {
			ToastUtil.showMsgShort(mContext, "AndroidForJs weixinLoginInMainThread()");
			final UMShareAPI mShareAPI = UMShareAPI.get(activity);
			if (mShareAPI.isAuthorize(activity, SHARE_MEDIA.WEIXIN)) {
				onWeiXinOauthVerifyCompleteCallback(activity, mShareAPI);
			} else {
				ToastUtil.showImageAndStringToast(activity.getLayoutInflater(), activity, R.drawable.toast_warning, "先向微信服务器请求授权，请稍等", Toast.LENGTH_SHORT);
				try {
					// Error and cancel only show a toast, so the page gets no callback in those
					// cases.
					mShareAPI.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
						
						@Override
						public void onError(SHARE_MEDIA platform, int action, Throwable t) {
							ToastUtil.showMsgLong(activity, "向微信请求授权失败！");
						}
						
						@Override
						public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
							try {
								onWeiXinOauthVerifyCompleteCallback(activity, mShareAPI);
							} catch (Exception e) {
								MyExceptionUtil.exceptionPrintStackTrack(e);
								ToastUtil.showMsgLong(activity, "向微信请求授权失败: " + e.getMessage());
							}
						}
						
						@Override
						public void onCancel(SHARE_MEDIA platform, int action) {
							ToastUtil.showMsgLong(activity, "用户取消了向微信请求授权");
						}
					});
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
					ToastUtil.showMsgLong(activity, "向微信请求授权失败: " + e.getMessage());
				}
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void loginSycn() {
		try {
			// CookieSyncManager must be created before it is used on older releases; it is built
			// from the application Context so that it is not tied to this screen.
			CookieSyncManager.createInstance(TApplication.getinstance());
			if (mContext instanceof Activity) {
				// Among Activities, UserBaseActivity gets its own sync path and every other
				// Activity uses the general one; a non-Activity Context does nothing beyond
				// creating the cookie manager.
				if (mContext instanceof UserBaseActivity) {
					UserBaseActivity userBaseActivity = (UserBaseActivity)mContext;
					UserDataBiz userDataBiz = new UserDataBiz(userBaseActivity);
					userDataBiz.userLoginSyncViaUserBaseActivity();
				} else {
					Activity otherActivity = (Activity)mContext;
					UserDataBiz userDataBiz = new UserDataBiz(otherActivity);
					userDataBiz.userLoginSyncFromOtherActivity();
				}
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void AuthorizeLogin(String type) {
		try {
			MyLogUtils.i("views", "AndroidJS AuthorizeLogin: via " + type);
			// type is compared in lower case, so "WX" also matches; a null type throws and is
			// logged, and any value other than wx or qq does nothing.
			if (type.toLowerCase().equals("wx")) {
				// Both branches post the login instead of running it on the calling thread, and
				// the Context check runs only when the Runnable does; the qq branch posts to a new
				// Handler bound to the main Looper.
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						if (mContext instanceof Activity) {
							Activity mActivity = (Activity)mContext;
							UserDataBiz userDataBiz = new UserDataBiz(mActivity);
							userDataBiz.weixinLoginInMainThread();
						}
					}
				});
			} else if (type.toLowerCase().equals("qq")) {
				Handler main_handler = new Handler(Looper.getMainLooper()); 
				main_handler.post(new Runnable() {
					
					@Override
					public void run() {
						if (mContext instanceof Activity) {
							Activity mActivity = (Activity)mContext;
							UserDataBiz userDataBiz = new UserDataBiz(mActivity);
							userDataBiz.qqLoginInMainThread();
						}
					}
				});
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void downloadImg(String img_url_str) {
		try {
			// Only a BaseAShowActivity can download; on any other screen the call is ignored.
			if (mContext instanceof BaseAShowActivity) {
				BaseAShowActivity baseAShowActivity = (BaseAShowActivity)mContext;
				ToastUtil.showImageAndStringToast(baseAShowActivity.getLayoutInflater(), baseAShowActivity, R.drawable.toast_warning, "已开始下载图片", Toast.LENGTH_SHORT);
				((BaseAShowActivity) mContext).downloadImg(img_url_str);
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void openWenAct(String openUrl){
		try {
			Intent intent = new Intent(mContext, WenZhengOperateActivity.class);
			// As in OpenMyurlClearTop, an existing instance in the task has the activities above
			// it cleared.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
			intent.putExtra("openUrl", openUrl);
			mContext.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void closeWenAct(){
		try {
			// Closes the screen only when the bridge belongs to it, so a page shown elsewhere
			// cannot finish another Activity this way.
			if (mContext instanceof WenZhengOperateActivity) {
				WenZhengOperateActivity wenZhengOperateActivity = (WenZhengOperateActivity)mContext;
				wenZhengOperateActivity.finish();
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void Record()
	{
		try {
			if (mContext instanceof WenZhengOperateActivity) {
				final WenZhengOperateActivity wenZhengOperateActivity = (WenZhengOperateActivity)mContext;
				// Recording is started from a posted Runnable rather than on the JavaScript
				// thread.
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						wenZhengOperateActivity.beginRecord();
					}
				});
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	/**
	 * This method is not marked for JavaScript, so pages cannot call it; native code uses it to
	 * post dismissProgressDialog to the WenZhengOperateActivity screen.
	 */
	public void wenzhengAudioUpdateFinished() {
		try {
			if (mContext instanceof WenZhengOperateActivity) {
				final WenZhengOperateActivity wenZhengOperateActivity = (WenZhengOperateActivity) mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						wenZhengOperateActivity.dismissProgressDialog();
					}
				});
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void photocamera(){
		try {
			// The first of three screen types that matches gets the request, posted to the
			// handler; any other Context ignores it. photoalbum below dispatches in the same
			// order.
			if (mContext instanceof WenZhengOperateActivity) {
				final WenZhengOperateActivity wenZhengOperateActivity = (WenZhengOperateActivity)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						wenZhengOperateActivity.pickPhotoToMyPath();
					}
				});
			} else if(mContext instanceof OpenurlActivityWithUpload){
				final OpenurlActivityWithUpload openurlActivityWithUpload = (OpenurlActivityWithUpload)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						openurlActivityWithUpload.pickPhotoToMyPath();
					}
				});
			} else if(mContext instanceof MeActivity){
				final MeActivity meActivity = (MeActivity)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						meActivity.pickPhotoToMyPath();
					}
				});
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void photoalbum(){
		try {
			if (mContext instanceof WenZhengOperateActivity) {
				final WenZhengOperateActivity wenZhengOperateActivity = (WenZhengOperateActivity)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						wenZhengOperateActivity.picLocalToMyPath();
					}
				});
			} else if(mContext instanceof OpenurlActivityWithUpload){
				final OpenurlActivityWithUpload openurlActivityWithUpload = (OpenurlActivityWithUpload)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						openurlActivityWithUpload.picLocalToMyPath();
					}
				});
			} else if(mContext instanceof MeActivity){
				final MeActivity meActivity = (MeActivity)mContext;
				TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
					
					@Override
					public void run() {
						meActivity.picLocalToMyPath();
					}
				});
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void SharebtnShow(int show)
	{
		try {
			if (mContext instanceof EnterpriseActivity) {
				// Zero or a negative value hides the share button and any positive value shows it;
				// e.g. 0 hides it and 1 shows it. Both branches post, because views must change on
				// the UI thread.
				if (show <= 0) {
					TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
						
						@Override
						public void run() {
							EnterpriseActivity enterpriseActivity = (EnterpriseActivity) mContext;
							enterpriseActivity.hideShareFabtn();
						}
					});
				} else {
					TApplication.getinstance().tapplication_ui_handler.post(new Runnable() {
						
						@Override
						public void run() {
							EnterpriseActivity enterpriseActivity = (EnterpriseActivity) mContext;
							enterpriseActivity.showShareFabtn();
						}
					});
				}
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void setEnterpriseShareImage(String imgUrl)
	{
		try {
			ToastUtil.showMsgShort(mContext, "setEnterpriseShareImage imgUrl：" + imgUrl);
			MyLogUtils.i("view", "setEnterpriseShareImage imgUrl：" + imgUrl);
			// Unlike SharebtnShow, this calls the screen directly on the calling thread without
			// posting.
			if (mContext instanceof EnterpriseActivity) {
				EnterpriseActivity enterpriseActivity = (EnterpriseActivity) mContext;
				enterpriseActivity.setEnterpriseShareImage(imgUrl);
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@JavascriptInterface
	public void CreditCenter()
	{
		try {
			// A fixed points-mall page, opened the same way OpenMyurl opens a URL.
			String url = "http://portal.example/source/news/app_PointsMall.aspx";
			Activity activity = (Activity) mContext;
			Intent intent = new Intent();
			intent.setClass(mContext, OpenurlActivityWithUpload.class);
			intent.putExtra("data", url);
			activity.startActivity(intent);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
}
