/*
 * Runs user login for the app by two routes and keeps the result in TApplication.loginUser.
 * Third-party login gets or reuses WeChat or QQ authorization through Umeng and fetches the
 * profile. It then calls the server's login_authorize action and copies the response cookies into
 * the WebView CookieManager. The cookie-based sync methods instead send the WebView's stored
 * cookie to GetUserInfoByCookies and, on a positive state, build the user from that cookie and
 * request a URL list for LoadUrlToSyncCookieThread. All requests are asynchronous xUtils GETs
 * whose callbacks share the bound activity, the process-wide CookieManager and loginUser.
 */
package com.jallefen.news.app.biz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallefen.news.app.LoginActivity;
import com.jallefen.news.app.MeActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.UserJPushTags;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.view.LoginAsyncWaitingActivity;
import com.jallefen.news.app.view.WenZhengIndexActivity;
import com.jallefen.news.app.view.WenZhengOperateActivity;
import com.welrevia.com.news.help.LoginUser;
import com.welrevia.com.news.service.TApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is bound to one activity and holds nothing else; all shared login state lives in
 * the TApplication singleton and the process-wide WebView CookieManager.
 */
public class UserDataBiz {

	/**
	 * Serves as Context for toasts, CookieSyncManager and activity launches, and is tested with
	 * instanceof to decide how to close or redirect after login.
	 */
	private Activity contextActivity;

	public UserDataBiz(Activity contextActivity) {
		this.contextActivity = contextActivity;
	}

	/**
	 * 对url参数进行编码
	 */
	private static String encodeParam(String value) {
		// Null passes through unchanged; concatenated into a URL it appears as the text null.
		if (value == null) {
			return null;
		}
		try {
			// Form-encodes one query value, e.g. "a b&c" becomes "a+b%26c", so a space or
			// ampersand in a nickname or avatar URL cannot break the query into extra parameters.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this fallback to the raw value is not
			// expected to run.
			return value;
		}
	}

	/**
	 * 日志中不输出cookie内容
	 */
	private static String maskCookie(String cookie) {
		// Logs show only whether a cookie was present: any value StringTools.strIsNull accepts
		// becomes "(empty)", and every other value becomes "***".
		return StringTools.strIsNull(cookie) ? "(empty)" : "***";
	}

	/**
	 * 第三方授权登录之后的同步登录
	 *
	 * @param openid
	 *            第三方平台的用户唯一标识
	 * @param uname
	 * @param avatar
	 * @param tag
	 *            平台识别码: wx:微信, qq:QQ
	 */
	public void loginSyncAfterThirdParty(String openid, String uname, String avatar, String tag) {

		// A value from 0 to 999, e.g. Math.random() of 0.4567 gives 456, appended so repeated
		// logins produce differing URLs.
		int randomInt = (int) (Math.random() * 1000);
		String praise_url = "http://channel.newsapp.example/ashx/2016app/user.ashx" + "?action=login_authorize"
				+ "&openid=" + encodeParam(openid) + "&uname=" + encodeParam(uname) + "&avatar="
				+ encodeParam(avatar) + "&tag=" + encodeParam(tag)
				+ "&randomInt=" + randomInt;
		// A new HttpUtils per call, so the cookie store read in onSuccess belongs to this
		// request's client alone.
		HttpUtils xHttpUtils = new HttpUtils();

		xHttpUtils.send(HttpRequest.HttpMethod.GET, praise_url, new RequestCallBack<String>() {

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Any parse or cookie error, including a missing state, msg, parma or username
				// key, ends in the catch below and is shown as a toast carrying the exception
				// message.
				try {
					// 设置cookie比较麻烦
					CookieManager cookieManager = CookieManager.getInstance();
					JSONObject resultObject = new JSONObject(responseInfo.result);
					// state is both the outcome and, when positive, the user id; zero or negative
					// means login was refused, with msg holding the reason.
					int state = resultObject.getInt("state");
					if (state <= 0) {
						String msg = resultObject.getString("msg");
						ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
								contextActivity, R.drawable.toast_failed, "第三方用户在示例app中登录失败:" + msg, Toast.LENGTH_SHORT);
						// LoginActivity gets its own failure hook; any other host activity is
						// simply finished.
						if (contextActivity instanceof LoginActivity) {
							((LoginActivity) (contextActivity)).finishOnUserLoginFailed();
						} else {
							contextActivity.finish();
						}
					} else {
						MyLogUtils.i("jallefen user", "第三方用户在示例app中登录成功");

						// The cast relies on xUtils being backed by Apache's DefaultHttpClient;
						// its cookie store holds the cookies the login response set.
						DefaultHttpClient httpClient = ((DefaultHttpClient) xHttpUtils.getHttpClient());

						List<Cookie> cookies = httpClient.getCookieStore().getCookies();

						// Formats expiries in the classic cookie date style with English day and
						// month names in GMT, so the WebView can parse the expires attribute
						// regardless of the device locale.
						SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss",
								Locale.UK);
						sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

						// 将http请求得到的cookie写入WebView的CookieManager
						for (int j = 0; j < cookies.size(); j++) {
							Cookie cur_cookie = cookies.get(j);
							StringBuilder sbCookie = new StringBuilder();
							sbCookie.append(String.format(cur_cookie.getName() + "=%s",
									cur_cookie.getValue()));
							Date expires = cur_cookie.getExpiryDate();
							if (expires != null) {
								String expires_str = sdf.format(expires) + " GMT";
								sbCookie.append(String.format(";expires=%s", expires_str));
							}

							sbCookie.append(String.format(";domain=%s", cur_cookie.getDomain()));
							sbCookie.append(String.format(";path=%s", cur_cookie.getPath()));

							String cookieValue = sbCookie.toString();

							// Every cookie is stored against the channel host URL, the same URL
							// that the later getCookie calls here and in the sync methods read
							// from.
							cookieManager.setCookie("http://channel.newsapp.example", cookieValue);

							// Only the cookie name is logged; the value is masked.
							MyLogUtils.i("jallefen user", "cookieString是：" + cur_cookie.getName() + "=***");

						}
						// Persists the WebView cookie store: CookieSyncManager before API 21,
						// CookieManager.flush() from 21 on, judged by the version held on
						// TApplication rather than Build.VERSION directly.
						if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
							CookieSyncManager.createInstance(contextActivity).sync();
						} else {
							// API 21 起需调用 flush() 持久化 cookie
							cookieManager.flush();
						}

						// Reads back the combined header string for the host, e.g. "sid=abc;
						// token=xyz", which becomes the session credential later requests send as
						// their Cookie header.
						String cookiestr_for_BaseDomain = cookieManager
								.getCookie("http://channel.newsapp.example");
						// The payload object is keyed parma; if it or username is missing, the
						// exception stops the login before loginUser is assigned.
						String username = resultObject.getJSONObject("parma").getString("username");

						// The positive state becomes the uid, e.g. state 1234 gives uid 1234.
						LoginUser curr_user = new LoginUser();
						curr_user.setUid(state);
						curr_user.setUsername(username);
						curr_user.setCookieString_for_BaseDomain(cookiestr_for_BaseDomain);

						MyLogUtils.i("jallefen user", "通过第三方用户登录成功后 the cookieStr is "
								+ maskCookie(cookiestr_for_BaseDomain));
						// 登陆成功
						TApplication.getinstance().loginUser = curr_user;

						// Runs after loginUser is set; it reads the cookie from CookieManager
						// itself, which the loop above has just filled and persisted.
						sendJpushRegistrationIdAfterLogin();

						// How the host closes depends on its type: LoginActivity uses its success
						// hook, the two WenZheng screens are finished with a prompt to reopen
						// them, and any other host is finished.
						if (contextActivity instanceof LoginActivity) {
							((LoginActivity) (contextActivity)).finishOnUserLoginSuccess();
							ToastUtil.showMsgLong(contextActivity, "通过第三方用户登录成功！");
						} else if (contextActivity instanceof WenZhengIndexActivity
								|| contextActivity instanceof WenZhengOperateActivity) {
							contextActivity.finish();
							ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
									contextActivity, R.drawable.toast_success, "登录成功，请再次打开问政",
									Toast.LENGTH_SHORT);
						} else {
							contextActivity.finish();
							ToastUtil.showMsgLong(contextActivity, "通过第三方用户登录成功！");
						}

						// Reached after whichever branch above ran, so the waiting screen is
						// always launched from the host activity on success, with custom
						// transition animations.
						Intent intent = new Intent(contextActivity, LoginAsyncWaitingActivity.class);
						contextActivity.startActivityForResult(intent, LoginAsyncWaitingActivity.REQUEST_START_LOGIN_ASYNC);
						contextActivity.overridePendingTransition(R.anim.alpha0to1in300ms,
								R.anim.alpha1to0in300ms);

					}
				} catch (Exception e) {

					// Logs the stack trace and surfaces the exception message to the user;
					// loginUser keeps whatever value it had before this response.
					MyExceptionUtil.exceptionPrintStackTrack(e);
					ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
							contextActivity, R.drawable.toast_failed, e.getMessage(),
							Toast.LENGTH_SHORT);
				}

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// Network or HTTP failures only toast; the activity stays open and loginUser is
				// untouched.
				ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
						contextActivity, R.drawable.toast_failed, "提交失败，请检查网络状态",
						Toast.LENGTH_SHORT);
			}
		});

	}

	/**
	 * 得到用户所在单位信息
	 */
	public void getUserEnterpriseInfo() {
		// Does nothing without a logged-in user, so callers must assign loginUser first; the
		// cookie sent is the one stored on that user.
		if (TApplication.getinstance().loginUser != null) {
			// A value from 0 to 999, keeping repeated request URLs distinct.
			int randomInt = (int) (Math.random() * 1000);

			String url = "http://channel.newsapp.example/ashx/app.ashx" + "?t=20&randomInt=" + randomInt;
			String cookiestr_for_BaseDomain = TApplication.getinstance().loginUser
					.getCookieString_for_BaseDomain();

			RequestParams params = new RequestParams();
			// The Cookie header is added only for a non-empty cookie string; otherwise the request
			// goes out without one.
			if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
				params.addHeader("Cookie", cookiestr_for_BaseDomain);
			}

			HttpUtils xHttpUtils = new HttpUtils();

			xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onLoading(long total, long current, boolean isUploading) {

						}

						@Override
						public void onStart() {

						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								MyLogUtils.i("views", "getUserEnterpriseInfo: " + responseInfo.result);
								JSONObject result = new JSONObject(responseInfo.result);
								// A positive state is read as the enterprise id; zero or negative
								// leaves the empty branch, so nothing is broadcast.
								int state = result.getInt("state");

								if (state <= 0) {
								} else {

									if (state > 0) {
										String enterprise_firstpage_url = "http://subscription.newsapp.example/source/mobile/Subscription.aspx?mid={MID}&fromtype=2";
										// 对应的单位号
										String mid = state + "";

										// Substitutes the id into the template, e.g. state 57
										// yields a URL ending in mid=57&fromtype=2.
										enterprise_firstpage_url = enterprise_firstpage_url
												.replace("{MID}", mid);

										// The page URL leaves this class only through a local
										// broadcast with this action and extra key; the method
										// itself returns nothing.
										Intent intent_broadcast = new Intent(
												"com.jallefen.news.app.ACTION_USER_ENTERPRISE_FIRSTPAGE_URL_GOT");
										Bundle extras_bundle = new Bundle();
										extras_bundle
												.putString(
														"com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL",
														enterprise_firstpage_url);
										intent_broadcast.putExtras(extras_bundle);
										TApplication.sendLocalBroadcast(intent_broadcast);
										MyLogUtils.i("broadcast receiver", "用户企业号首页广播已发送");

									}
								}
							} catch (Exception e) {
								MyExceptionUtil.exceptionPrintStackTrack(e);
								// Malformed JSON or a missing state key ends here with a toast of
								// the exception message.
								ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
										contextActivity, R.drawable.toast_failed, e.getMessage(), Toast.LENGTH_SHORT);
							}

						}

						// Request failures are dropped without a message.
						@Override
						public void onFailure(HttpException error, String msg) {
						}
					});
		}

	}

	/**
	 * 通过当前浏览器存储的登陆记录Cookies 实现免登陆功能:
	 * 带cookie访问新闻服务器取得用户信息, state大于0即为登录成功;
	 * 登录界面和"我的"界面打开等待界面, 其他界面取得同步cookie的url列表并逐个加载
	 */
	@SuppressLint("NewApi")
	public void userLoginSyncViaUserBaseActivity() {
		// 先清空当前登录用户, 免登陆操作为隐式操作
		TApplication.getinstance().loginUser = null;

		// 设置cookie比较麻烦
		CookieManager cookieManager = CookieManager.getInstance();

		// Persists the WebView cookie store before reading it: CookieSyncManager below API 21,
		// flush() from 21.
		if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(contextActivity);
			cookieSyncManager.sync();
		} else {
			// API 21 起需调用 flush() 持久化 cookie
			cookieManager.flush();
		}

		// The cookie string for the channel host is the only credential; when it is null or empty
		// the request goes out without a Cookie header and the server's state decides the result.
		String cookiestr_for_BaseDomain = cookieManager.getCookie("http://channel.newsapp.example");

		// The cookie is masked both in logcat and in the log file.
		MyLogUtils.i("jallefen user", "When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));
		MyLogUtils.logToFile("When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));

		// A value from 0 to 9999 for the r parameter.
		int random = (int) (Math.random() * 10000);

		HttpUtils xHttpUtils = new HttpUtils();

		RequestParams params = new RequestParams();
		if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
			params.addHeader("Cookie", cookiestr_for_BaseDomain);
		}

		// Asks the server which user owns this cookie; loginUser was cleared above, so until this
		// callback succeeds the app sees no logged-in user.
		xHttpUtils.send(
				HttpRequest.HttpMethod.GET,
				"http://channel.newsapp.example/ashx/2016app/user.ashx?action=GetUserInfoByCookies&r="
						+ random, params, new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject resultObject = new JSONObject(responseInfo.result);
							// A positive state is the user id, as in the third-party login.
							int state = resultObject.getInt("state");

							// On failure loginUser stays null; unlike the other two sync methods,
							// no registration id is sent in this case.
							if (state <= 0) {
								MyLogUtils.i("databiz", "登陆没有成功! " + resultObject.getString("msg"));
								TApplication.getinstance().loginUser = null;
							}

							if (state > 0) {
								MyLogUtils.i("databiz", "登陆成功啦！！！！");

								String username = resultObject.getJSONObject("parma").getString(
										"username");

								LoginUser curr_user = new LoginUser();
								curr_user.setUid(state);
								curr_user.setUsername(username);
								// Stores the cookie read before the request, not anything returned
								// in the response.
								curr_user.setCookieString_for_BaseDomain(cookiestr_for_BaseDomain);

								// 登陆成功
								TApplication.getinstance().loginUser = curr_user;

								// 发送jpush服务ID
								sendJpushRegistrationIdAfterLogin();

								// LoginActivity and MeActivity open the waiting screen instead of
								// fetching sync URLs; LoginActivity also runs its success hook
								// first.
								if (contextActivity instanceof LoginActivity
										|| contextActivity instanceof MeActivity) {
									if (contextActivity instanceof LoginActivity) {
										((LoginActivity) (contextActivity))
												.finishOnUserLoginSuccess();
									}
									Activity activity = contextActivity;
									Intent intent = new Intent(activity,
											LoginAsyncWaitingActivity.class);
									activity.startActivityForResult(intent, LoginAsyncWaitingActivity.REQUEST_START_LOGIN_ASYNC);
									activity.overridePendingTransition(R.anim.alpha0to1in300ms,
											R.anim.alpha1to0in300ms);

								} else {

									// Any other host fetches the URL list (t=23) with the same
									// cookie; these locals shadow the outer xHttpUtils and params.
									HttpUtils xHttpUtils = new HttpUtils();

									RequestParams params = new RequestParams();
									// loginUser was just assigned, so the header is added whenever
									// the stored cookie is non-empty.
									if (TApplication.getinstance().loginUser != null
											&& !StringTools.strIsNull(TApplication.getinstance().loginUser
													.getCookieString_for_BaseDomain())) {
										params.addHeader("Cookie", TApplication.getinstance().loginUser
												.getCookieString_for_BaseDomain());
									}

									// A value from 0 to 99999 for the r parameter.
									int random_int = (int) (Math.random() * 100000);

									String url = "http://channel.newsapp.example/ashx/userapi.ashx"
											+ "?t=23" + "&r=" + random_int;

									xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params,
											new RequestCallBack<String>() {

												@Override
												public void onLoading(long total, long current,
														boolean isUploading) {

												}

												@Override
												public void onStart() {

												}

												@Override
												public void onSuccess(
														ResponseInfo<String> responseInfo) {
													// Parses a JSON array of strings; if parsing fails
													// partway the URLs read so far are kept, and an
													// empty list results when nothing parses.
													ArrayList<String> urls = new ArrayList<String>();
													try {
														JSONArray jsonArray = new JSONArray(
																responseInfo.result);
														for (int i = 0; i < jsonArray.length(); i++) {
															String url = jsonArray.getString(i);
															urls.add(url);
														}

													} catch (Exception e) {
														MyExceptionUtil
																.exceptionPrintStackTrack(e);
													}

													// Started with the bound activity even when the list
													// is empty.
													new LoadUrlToSyncCookieThread(contextActivity,
															urls).start();
												}

												@Override
												public void onFailure(HttpException error,
														String msg) {
													// Only this second request reports a network failure
													// to the user; the user stays logged in, since
													// loginUser was already set.
													ToastUtil
															.showImageAndStringToast(
																	contextActivity
																			.getLayoutInflater(),
																	contextActivity,
																	R.drawable.toast_failed,
																	"用户登录同步失败，请检查网络状态！",
																	Toast.LENGTH_SHORT);
													MyExceptionUtil
															.exceptionPrintStackTrack(error);
												}
											});
								}
							}
						} catch (Exception e) {
							// Parse errors, including a missing parma or username, show the
							// exception message and leave loginUser null.
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showMsgLong(contextActivity, e.getMessage());
						}

					}

					// A failed cookie lookup is dropped silently, leaving the user logged out.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * 通过当前浏览器存储的登陆记录Cookies 实现免登陆功能:
	 * 带cookie访问新闻服务器取得用户信息, state大于0即为登录成功;
	 * 登录成功后获取用户订阅和单位信息, 并取得同步cookie的url列表逐个加载
	 */
	@SuppressLint("NewApi")
	public void userLoginSyncOnIndexActivityCreate() {
		// 先清空当前登录用户, 免登陆操作为隐式操作
		TApplication.getinstance().loginUser = null;

		// 设置cookie比较麻烦
		CookieManager cookieManager = CookieManager.getInstance();

		// The cookie read matches the other sync methods; the three differ only in what follows
		// the server's answer.
		if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(contextActivity);
			cookieSyncManager.sync();
		} else {
			// API 21 起需调用 flush() 持久化 cookie
			cookieManager.flush();
		}

		// Null or empty when the WebView holds no cookie for the channel host.
		String cookiestr_for_BaseDomain = cookieManager.getCookie("http://channel.newsapp.example");

		MyLogUtils.i("jallefen user", "When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));
		MyLogUtils.logToFile("When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));

		// A value from 0 to 9999 for the r parameter.
		int random = (int) (Math.random() * 10000);

		HttpUtils xHttpUtils = new HttpUtils();

		RequestParams params = new RequestParams();
		if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
			params.addHeader("Cookie", cookiestr_for_BaseDomain);
		}

		// Same user lookup by cookie as in userLoginSyncViaUserBaseActivity.
		xHttpUtils.send(
				HttpRequest.HttpMethod.GET,
				"http://channel.newsapp.example/ashx/2016app/user.ashx?action=GetUserInfoByCookies&r="
						+ random, params, new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject resultObject = new JSONObject(responseInfo.result);
							int state = resultObject.getInt("state");

							// Even on failure the registration id is sent, using whatever cookie
							// the WebView holds at that moment.
							if (state <= 0) {
								MyLogUtils.i("jallefen user", "登陆没有成功! " + resultObject.getString("msg"));
								TApplication.getinstance().loginUser = null;
								sendJpushRegistrationIdAfterLogin();
							}

							if (state > 0) {
								MyLogUtils.i("jallefen user", "用户登录成功");
								// Only this variant confirms the login with a short toast.
								ToastUtil.showMsgShort(contextActivity, "用户登录成功");

								String username = resultObject.getJSONObject("parma").getString(
										"username");

								// uid comes from the positive state and the cookie from the value
								// read before the request.
								LoginUser curr_user = new LoginUser();
								curr_user.setUid(state);
								curr_user.setUsername(username);
								curr_user.setCookieString_for_BaseDomain(cookiestr_for_BaseDomain);

								// 登陆成功
								TApplication.getinstance().loginUser = curr_user;
								// loginUser must already be assigned here: getUserJPushTags and
								// getUserEnterpriseInfo both return at once when it is null.
								MyLogUtils.i("databiz", "userLoginSyncOnIndexActivityCreate,curr_user cookie: "
										+ maskCookie(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain()));

								// 获取用户订阅信息
								getUserJPushTags();
								// 获取用户单位信息
								getUserEnterpriseInfo();
								// 发送 registration ID 给新闻服务器
								sendJpushRegistrationIdAfterLogin();

								// This URL-list request runs alongside the tag, enterprise and
								// registration requests just started; none waits for another.
								HttpUtils xHttpUtils = new HttpUtils();

								RequestParams params = new RequestParams();
								if (TApplication.getinstance().loginUser != null
										&& !StringTools.strIsNull(TApplication.getinstance().loginUser
												.getCookieString_for_BaseDomain())) {
									params.addHeader("Cookie", TApplication.getinstance().loginUser
											.getCookieString_for_BaseDomain());
								}
								int random_int = (int) (Math.random() * 100000);

								String url = "http://channel.newsapp.example/ashx/userapi.ashx"
										+ "?t=23" + "&r=" + random_int;

								xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params,
										new RequestCallBack<String>() {

											@Override
											public void onLoading(long total, long current,
													boolean isUploading) {

											}

											@Override
											public void onStart() {

											}

											@Override
											public void onSuccess(ResponseInfo<String> responseInfo) {
												// Strings read before a parse error are kept; an
												// empty list results when nothing parses.
												ArrayList<String> urls = new ArrayList<String>();
												try {
													JSONArray jsonArray = new JSONArray(responseInfo.result);
													for (int i = 0; i < jsonArray.length(); i++) {
														String url = jsonArray.getString(i);
														urls.add(url);
													}

												} catch (Exception e) {
													MyExceptionUtil.exceptionPrintStackTrack(e);
												}

												// Started with the bound activity even when the list
												// is empty.
												new LoadUrlToSyncCookieThread(contextActivity, urls)
														.start();
											}

											@Override
											public void onFailure(HttpException error, String msg) {
												// A failed URL-list request only toasts; the user
												// stays logged in.
												ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
														contextActivity, R.drawable.toast_failed, "用户登录同步失败，请检查网络状态！", Toast.LENGTH_SHORT);
												MyExceptionUtil.exceptionPrintStackTrack(error);
											}
										});
							}
						} catch (Exception e) {
							// Parse errors show the exception message; if they occur before
							// assignment, loginUser stays null.
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showMsgLong(contextActivity, e.getMessage());
						}

					}

					// A failed cookie lookup is dropped silently.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * 通过当前浏览器存储的登陆记录Cookies 实现免登陆功能:
	 * 带cookie访问新闻服务器取得用户信息, state大于0即为登录成功;
	 * 登录成功后取得同步cookie的url列表并逐个加载
	 */
	@SuppressLint("NewApi")
	public void userLoginSyncFromOtherActivity() {
		// 先清空当前登录用户, 免登陆操作为隐式操作
		TApplication.getinstance().loginUser = null;

		// 设置cookie比较麻烦
		CookieManager cookieManager = CookieManager.getInstance();

		// Same steps as userLoginSyncOnIndexActivityCreate, minus the success toast and the tag
		// and enterprise lookups.
		if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(contextActivity);
			cookieSyncManager.sync();
		} else {
			// API 21 起需调用 flush() 持久化 cookie
			cookieManager.flush();
		}

		String cookiestr_for_BaseDomain = cookieManager.getCookie("http://channel.newsapp.example");

		MyLogUtils.i("jallefen user", "When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));
		MyLogUtils.logToFile("When LoginSync the cookieStr is " + maskCookie(cookiestr_for_BaseDomain));

		int random = (int) (Math.random() * 10000);

		HttpUtils xHttpUtils = new HttpUtils();

		RequestParams params = new RequestParams();
		if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
			params.addHeader("Cookie", cookiestr_for_BaseDomain);
		}

		xHttpUtils.send(
				HttpRequest.HttpMethod.GET,
				"http://channel.newsapp.example/ashx/2016app/user.ashx?action=GetUserInfoByCookies&r="
						+ random, params, new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onStart() {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject resultObject = new JSONObject(responseInfo.result);
							int state = resultObject.getInt("state");

							// Failure still sends the registration id, with the WebView's current
							// cookie.
							if (state <= 0) {
								MyLogUtils.i("jallefen user", "登陆没有成功! " + resultObject.getString("msg"));
								TApplication.getinstance().loginUser = null;
								sendJpushRegistrationIdAfterLogin();
							}

							if (state > 0) {
								MyLogUtils.i("jallefen user", "登陆成功啦！！！！");

								String username = resultObject.getJSONObject("parma").getString(
										"username");

								LoginUser curr_user = new LoginUser();
								curr_user.setUid(state);
								curr_user.setUsername(username);
								curr_user.setCookieString_for_BaseDomain(cookiestr_for_BaseDomain);

								// 登陆成功
								TApplication.getinstance().loginUser = curr_user;
								MyLogUtils.i("databiz", "userLoginSyncOnIndexActivityCreate,curr_user cookie: "
										+ maskCookie(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain()));
								// Sent after loginUser is assigned, before the URL-list request
								// starts.
								sendJpushRegistrationIdAfterLogin();

								HttpUtils xHttpUtils = new HttpUtils();

								RequestParams params = new RequestParams();
								if (TApplication.getinstance().loginUser != null
										&& !StringTools.strIsNull(TApplication.getinstance().loginUser
												.getCookieString_for_BaseDomain())) {
									params.addHeader("Cookie", TApplication.getinstance().loginUser
											.getCookieString_for_BaseDomain());
								}
								int random_int = (int) (Math.random() * 100000);

								String url = "http://channel.newsapp.example/ashx/userapi.ashx"
										+ "?t=23" + "&r=" + random_int;

								// Both callbacks run independently of the registration request
								// started above.
								xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params,
										new RequestCallBack<String>() {

											@Override
											public void onLoading(long total, long current,
													boolean isUploading) {

											}

											@Override
											public void onStart() {

											}

											@Override
											public void onSuccess(ResponseInfo<String> responseInfo) {
												// Strings read before a parse error are kept.
												ArrayList<String> urls = new ArrayList<String>();
												try {
													JSONArray jsonArray = new JSONArray(responseInfo.result);
													for (int i = 0; i < jsonArray.length(); i++) {
														String url = jsonArray.getString(i);
														urls.add(url);
													}
												} catch (Exception e) {
													MyExceptionUtil.exceptionPrintStackTrack(e);
												}

												// Started with the bound activity even when the list
												// is empty.
												new LoadUrlToSyncCookieThread(contextActivity, urls)
														.start();
											}

											@Override
											public void onFailure(HttpException error, String msg) {
												// A failed URL-list request only toasts; the user
												// stays logged in.
												ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
														contextActivity, R.drawable.toast_failed, "用户登录同步失败，请检查网络状态！", Toast.LENGTH_SHORT);
												MyExceptionUtil.exceptionPrintStackTrack(error);
											}
										});
							}
						} catch (Exception e) {
							// Parse errors show the exception message.
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showMsgLong(contextActivity, e.getMessage());
						}

					}

					// A failed cookie lookup is dropped silently.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * 用户登陆成功后, 提交Jpush ID
	 */
	@SuppressLint("NewApi")
	public void sendJpushRegistrationIdAfterLogin() {

		// 设置cookie比较麻烦
		CookieManager cookieManager = CookieManager.getInstance();

		// Reads the cookie from the WebView store rather than from loginUser, so it works even
		// when called after a failed sync with no user.
		if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(contextActivity);
			cookieSyncManager.sync();
		} else {
			// API 21 起需调用 flush() 持久化 cookie
			cookieManager.flush();
		}

		String cookiestr_for_BaseDomain = cookieManager.getCookie("http://channel.newsapp.example");

		// A value from 0 to 9999 for the randomInt parameter.
		int randomInt = (int) (Math.random() * 10000);

		HttpUtils xHttpUtils = new HttpUtils();

		RequestParams params = null;
		params = new RequestParams();
		// No Cookie header when the WebView holds no cookie for the host.
		if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
			params.addHeader("Cookie", cookiestr_for_BaseDomain);
		}

		// 先确定有 Jpush Registration ID
		String jpush_registrationid = "";

		// Any exception from JPush ends the method before any request is built.
		try {
			jpush_registrationid = JPushInterface.getRegistrationID(TApplication.getinstance());
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
			return;
		}

		// With an id that StringTools.strIsNull accepts, nothing is sent.
		if (!StringTools.strIsNull(jpush_registrationid)) {

			MyLogUtils.i("Jpush", "sendJpushRegistrationIdAfterLogin: " + jpush_registrationid);

			// The registration id goes into the query unencoded, with d=android as the device
			// type.
			String url = "http://channel.newsapp.example/ashx/userapi.ashx"
					+ "?t=96&d=android&deviceToken=" + jpush_registrationid + "&randomInt="
					+ randomInt;

			// The callbacks only log; no outcome reaches the caller.
			xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {

				@Override
				public void onLoading(long total, long current, boolean isUploading) {
					MyLogUtils.i("Jpush", "sendJpushRegistrationIdAfterLogin onLoding");
				}

				@Override
				public void onStart() {
					MyLogUtils.i("Jpush", "sendJpushRegistrationIdAfterLogin onStart");
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					MyLogUtils.i("Jpush", "sendJpushRegistrationIdAfterLogin"
							+ responseInfo.result);
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					MyLogUtils.i("Jpush", "sendJpushRegistrationIdAfterLogin onFailure: " + msg);
				}
			});
		}

	}

	/**
	 * 用户登陆成功后, 到新闻服务器拿取用户的JPush Tags
	 *
	 */
	private void getUserJPushTags() {

		// Requires a logged-in user and uses that user's stored cookie, not the WebView store.
		if (TApplication.getinstance().loginUser != null) {
			// A value from 0 to 999 for the randomInt parameter.
			int randomInt = (int) (Math.random() * 1000);

			String url = "http://channel.newsapp.example/ashx/app.ashx" + "?t=21&randomInt="
					+ randomInt;
			String cookiestr_for_BaseDomain = TApplication.getinstance().loginUser
					.getCookieString_for_BaseDomain();

			// The cookie is masked in the log.
			MyLogUtils.i("databiz", "getUserJPushTags,curr_user cookie: "
					+ maskCookie(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain()));

			RequestParams params = new RequestParams();
			if (!StringTools.strIsNull(cookiestr_for_BaseDomain)) {
				params.addHeader("Cookie", cookiestr_for_BaseDomain);
			}

			HttpUtils xHttpUtils = new HttpUtils();

			xHttpUtils.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {

				@Override
				public void onLoading(long total, long current, boolean isUploading) {

				}

				@Override
				public void onStart() {

				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					MyLogUtils.i("databiz", "getUserJPushTags" + responseInfo.result);

					try {
						Gson gson = new Gson();
						// Gson maps the JSON onto UserJPushTags; malformed JSON throws and is
						// shown as a toast.
						UserJPushTags userJPushTags = gson.fromJson(responseInfo.result,
								UserJPushTags.class);

						// The tag list is only logged; this method applies nothing to JPush.
						if (userJPushTags != null && userJPushTags.getState() > 0
								&& userJPushTags.getParma().size() > 0) {
							MyLogUtils.i("databiz", "userJPushTags: "
									+ userJPushTags.getParma().toString());
						}

					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
						ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
								contextActivity, R.drawable.toast_failed, e.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				// Request failures are dropped silently.
				@Override
				public void onFailure(HttpException error, String msg) {

				}
			});
		}
	}

	/**
	 * 将用户的Tags设置到JPush
	 */
	private void sendUserJpushTagsToJPushServer(UserJPushTags userJPushTags) {
		// The connection state is only logged; tags are set whether or not JPush is connected.
		boolean conn_state = JPushInterface.getConnectionState(TApplication.getinstance());
		MyLogUtils.i("JPush", " conn_state: " + " " + conn_state);

		// The alias argument is passed as null alongside the tags.
		String alias = null;

		// HashSet drops duplicates, e.g. tags sports, sports and local give two entries.
		Set<String> tags = new HashSet<String>();
		ArrayList<UserJPushTags.ParmaBean> taglist = userJPushTags.getParma();
		for (int i = 0; i < taglist.size(); i++) {
			tags.add(taglist.get(i).getTags());
		}

		// The result arrives asynchronously in gotResult.
		JPushInterface.setAliasAndTags(TApplication.getinstance(), alias, tags,
				new TagAliasCallback() {

					@Override
					public void gotResult(int status, String resultAlias, Set<String> resultTags) {
						MyLogUtils.i("JPush", "Jpush status: " + status);
						// Status and registration id are shown as long toasts through
						// TApplication's work_to_UI_showToastLong.
						TApplication.getinstance().work_to_UI_showToastLong(
								"Jpush status: " + status);
						String r_id = JPushInterface.getRegistrationID(TApplication.getinstance());
						TApplication.getinstance().work_to_UI_showToastLong(
								"getRegistrationID: " + r_id);
					}
				});

	}

	/**
	 * 用户登出: 清空当前登录用户并删除所有cookie
	 */
	@SuppressLint("NewApi")
	private void userLogout() {
		MyLogUtils.i("jallefen user", "User Logout!!!");

		// The session is cleared before the cookies, so the app sees no user even while removal is
		// in progress.
		TApplication.getinstance().loginUser = null;

		CookieManager cookieManager = CookieManager.getInstance();
		// Below API 21 removal is synchronous and CookieSyncManager persists it; from 21
		// removeAllCookies is asynchronous, so flush runs only in its callback, after removal has
		// finished.
		if (TApplication.getinstance().android_sdk_version < Build.VERSION_CODES.LOLLIPOP) {
			// 在android 5.0以前删除所有cookie后同步
			cookieManager.removeAllCookie();

			CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(contextActivity);
			cookieSyncManager.sync();
		} else {
			cookieManager.removeAllCookies(new ValueCallback<Boolean>() {

				@Override
				public void onReceiveValue(Boolean value) {
					cookieManager.flush();
				}
			});
		}

	}


	/**
	 * 微信登录时候，oauth2验证授权完毕后的后续操作
	 * @param mShareAPI
     */
	private void onWeiXinOauthVerifyCompleteCallback(UMShareAPI mShareAPI) {
		// Catches failures that occur while logging out or starting the profile request, logging
		// them to file and toasting.
		try{
			// Wipes the session and all WebView cookies before fetching the profile, so the new
			// login's cookies are not mixed with an earlier session's.
			userLogout();
			mShareAPI.getPlatformInfo(contextActivity, SHARE_MEDIA.WEIXIN,
					new UMAuthListener() {

						@Override
						public void onError(SHARE_MEDIA platform, int action,
											Throwable throwable) {
							MyLogUtils.mySystemOutPrintln("getPlatformInfo onError!!");
						}

						@Override
						public void onComplete(SHARE_MEDIA platform, int action,
											   Map<String, String> data) {
							try {
								// A non-empty errcode requests authorization again, whose
								// completion calls back into this method, so the cycle repeats
								// while the platform keeps returning an error code.
								String errcode = data.get("errcode");
								if (!StringTools.strIsNull(errcode)) {
									// 返回错误码时重新请求授权
									requestOauthVerify("wx", UMShareAPI.get(contextActivity));
								} else {
									// openid, nickname and headimgurl must all be present; a
									// missing key throws and is only logged by the catch below.
									String openid = data.get("openid").toString();
									String username = data.get("nickname").toString();
									String avatar = data.get("headimgurl").toString();
									// Tag wx marks the account as WeChat in login_authorize.
									loginSyncAfterThirdParty(openid, username, avatar, "wx");
								}
							}
							catch (Exception e) {
								MyExceptionUtil.exceptionPrintStackTrack(e);
							}

						}

						@Override
						public void onCancel(SHARE_MEDIA platform, int action) {
							MyLogUtils.mySystemOutPrintln("getPlatformInfo onCancel!!");
						}

					});
		}
		catch (Exception e){
			MyExceptionUtil.exceptionPrintToFile(e);
			ToastUtil.showMsgLong(contextActivity, "微信授权成功后操作失败: " + e.getMessage());
		}
	}

	/**
	 * 微信登录，于主线程中运行
	 */
	public void weixinLoginInMainThread() {
		// An account already authorized goes straight to the profile step; otherwise authorization
		// is requested first, and its completion reaches the same callback.
		UMShareAPI mShareAPI = UMShareAPI.get(contextActivity);
		if (mShareAPI.isAuthorize(contextActivity, SHARE_MEDIA.WEIXIN)) {
			onWeiXinOauthVerifyCompleteCallback(mShareAPI);
		}
		else {
			requestOauthVerify("wx",mShareAPI);
		}
	}

	/**
	 *            QQ登录时候，oauth2验证授权完毕后的后续操作
	 * @param mShareAPI
	 */
	private void onQQOauthVerifyCompleteCallback(UMShareAPI mShareAPI) {

		// Clears the session and all WebView cookies first, as the WeChat path does.
		userLogout();
		mShareAPI.getPlatformInfo(contextActivity, SHARE_MEDIA.QQ,
				new UMAuthListener() {

					@Override
					public void onError(SHARE_MEDIA platform, int action,
										Throwable throwable) {
						MyLogUtils.mySystemOutPrintln("getPlatformInfo onError!!");
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int action,
										   Map<String, String> data) {
						String errcode = data.get("errcode");
						// A non-empty errcode requests QQ authorization again, which leads back
						// here on completion.
						if (!StringTools.strIsNull(errcode)) {
							// 返回错误码时重新请求授权
							requestOauthVerify("QQ", UMShareAPI.get(contextActivity));
						} else {
							// Logs only the profile's key names, not their values.
							MyLogUtils.logToFile("QQlogin", data.keySet().toString());
							// QQ reads screen_name and profile_image_url where WeChat reads
							// nickname and headimgurl.
							String openid = data.get("openid").toString();
							String username = data.get("screen_name").toString();
							String avatar = data.get("profile_image_url").toString();
							// A new instance bound to the same activity, so it behaves as calling
							// this instance would; the server tag is lowercase qq, unlike the QQ
							// selector used in requestOauthVerify.
							new UserDataBiz(contextActivity).loginSyncAfterThirdParty(
									openid, username, avatar, "qq");
						}
					}

					@Override
					public void onCancel(SHARE_MEDIA platform, int action) {
						MyLogUtils.mySystemOutPrintln("getPlatformInfo onCancel!!");
					}

				});
	}

	/**
	 * QQ登录，于主线程中运行
	 */
	public void qqLoginInMainThread() {
		// Already authorized accounts skip to the profile step; others authorize first.
		UMShareAPI mShareAPI = UMShareAPI.get(contextActivity);
		if (mShareAPI.isAuthorize(contextActivity, SHARE_MEDIA.QQ)) {
			onQQOauthVerifyCompleteCallback(mShareAPI);
		}
		else {
			requestOauthVerify("QQ",mShareAPI);
		}

	}

	/**
	 * wx: 微信 QQ: QQ
	 */
	private void requestOauthVerify(String thirdPart, final UMShareAPI mShareAPI) {
		// Case-sensitive: only wx and QQ are recognized, and any other value does nothing.
		if ("wx".equals(thirdPart)) {

			try{
				// The waiting toast comes first; cancel and error only toast, and only completion
				// continues to the profile step.
				ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
						contextActivity, R.drawable.toast_warning, "先向微信服务器请求授权，请稍等", Toast.LENGTH_SHORT);
				mShareAPI.doOauthVerify(contextActivity, SHARE_MEDIA.WEIXIN,
						new UMAuthListener() {
							@Override
							public void onCancel(SHARE_MEDIA platform, int action) {
								ToastUtil.showMsgLong(
										contextActivity,
										"用户取消了向微信请求授权");
							}

							@Override
							public void onComplete(SHARE_MEDIA platform, int action,
												   Map<String, String> data) {
								// Completion ignores the returned map and fetches the profile
								// separately.
								onWeiXinOauthVerifyCompleteCallback(mShareAPI);
							}

							@Override
							public void onError(SHARE_MEDIA platform, int action,
												Throwable throwable) {
								ToastUtil.showMsgLong(
										contextActivity,
										"向微信请求授权失败！");
							}
						});
			}
			catch (Exception e){
				// WeChat setup errors go to the log file; the QQ branch below prints a stack trace
				// instead.
				MyExceptionUtil.exceptionPrintToFile(e);
				ToastUtil.showMsgLong(contextActivity, "向微信请求授权失败: " + e.getMessage());
			}
		} else if ("QQ".equals(thirdPart)) {
			try{
				ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(),
						contextActivity, R.drawable.toast_warning, "先向QQ服务器请求授权，请稍等", Toast.LENGTH_SHORT);
				mShareAPI.doOauthVerify(contextActivity, SHARE_MEDIA.QQ,
						new UMAuthListener() {
							@Override
							public void onCancel(SHARE_MEDIA platform, int action) {
								ToastUtil.showMsgLong(
										contextActivity,
										"用户取消了向QQ请求授权");
							}

							@Override
							public void onComplete(SHARE_MEDIA platform, int action,
												   Map<String, String> data) {
								// Errors raised while starting the profile request are toasted
								// here; the profile callback itself runs later, outside this try.
								try{
									onQQOauthVerifyCompleteCallback(mShareAPI);
								}
								catch (Exception e){
									MyExceptionUtil.exceptionPrintStackTrack(e);
									ToastUtil.showMsgLong(
											contextActivity,
											"向QQ请求授权失败: " + e.getMessage());
								}

							}

							@Override
							public void onError(SHARE_MEDIA platform, int action,
												Throwable throwable) {
								ToastUtil.showMsgLong(
										contextActivity,
										"向QQ请求授权失败！");
							}
						});
			}
			catch (Exception e){
				// Errors starting QQ authorization are printed and shown with their message.
				MyExceptionUtil.exceptionPrintStackTrack(e);
				ToastUtil.showMsgLong(contextActivity, "向QQ请求授权失败: " + e.getMessage());
			}
		}
	}

}
