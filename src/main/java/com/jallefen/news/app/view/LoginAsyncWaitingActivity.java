/*
 * Shows a looping loading animation while it syncs the stored login cookie to other sites.
 * loginAsync sends the user's base-domain cookie to a server endpoint, reads back a JSON array of
 * URLs and passes them to LoadUrlToSyncCookieThread. The screen closes on whichever comes first:
 * the local "login sync finished" broadcast, the cancel button or a 5-second timeout. Each of
 * these sets a result code for the caller. On a missing user or cookie, a bad reply or a network
 * error, it shows a toast and finishes without setting a result.
 */
package com.jallefen.news.app.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.biz.LoadUrlToSyncCookieThread;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;

import org.json.JSONArray;

public class LoginAsyncWaitingActivity extends MyBaseActivity {

	/**
	 * Request code callers use to start this screen, plus the three result codes it can set on the
	 * way out.
	 */
	public static final int REQUEST_START_LOGIN_ASYNC = 26001;
	public static final int RESULT_LOGIN_ASYNC_CANCELED = 26400;
	public static final int RESULT_LOGIN_ASYNC_FINISHED = 26200;
	public static final int RESULT_LOGIN_ASYNC_FAILED = 26404;
	private Button btn_asyncwait_cancel = null;
	private BroadcastReceiver login_state_receiver = null;
	private ImageView img_asyncwait_loading = null;
	private TextView tv_asyncwait_desc = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is registered before loginAsync runs, so a finished broadcast that arrives
		// quickly is not missed.
		try {
			MyLogUtils.i("views", this + " onCreate！！");
			setContentView(R.layout.activity_loginasyncwait);
			setupViews();
			addListener();
			initReceiver();
			loginAsync();
			// give up waiting after 5 seconds
			TApplication.getinstance().tapplication_ui_handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					LoginAsyncWaitingActivity.this.setResult(RESULT_LOGIN_ASYNC_CANCELED);
					LoginAsyncWaitingActivity.this.finish();
				}
			}, 5000L);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Every exit path goes through finish, so all of them get the same fade transition.
		overridePendingTransition(R.anim.alpha0to1in300ms, R.anim.alpha1to0in300ms);
	}

	private void setupViews() {
		MyLogUtils.i("views", this + " setupViews()");
		btn_asyncwait_cancel = findViewById(R.id.btn_asyncwait_cancel);
		img_asyncwait_loading = findViewById(R.id.img_asyncwait_loading);
		tv_asyncwait_desc = findViewById(R.id.tv_asyncwait_desc);
		// The frames resource becomes the image drawable, which is cast back to AnimationDrawable
		// and started, because the frames do not play on their own.
		img_asyncwait_loading.setImageResource(R.anim.bg_loading_frames);
		AnimationDrawable loadingAnimation = (AnimationDrawable) img_asyncwait_loading.getDrawable();
		loadingAnimation.start();
	}

	private void addListener() {
		MyLogUtils.i("views", this + " addListener()");
		btn_asyncwait_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// User-initiated exit reports RESULT_LOGIN_ASYNC_CANCELED, the same code the
					// timeout uses.
					LoginAsyncWaitingActivity.this.setResult(RESULT_LOGIN_ASYNC_CANCELED);
					LoginAsyncWaitingActivity.this.finish();
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});
	}

	private void initReceiver() {
		MyLogUtils.i("views", this + " initReceiver");
		login_state_receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String actionString = intent.getAction();
					// Only this exact action string is acted on, and it must match the one added
					// to the filter below and the one the sender uses.
					if ("com.jallefen.news.app.ACTION_LOGINASYNC_FINISHEED".equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "用户登录同步结束");
						LoginAsyncWaitingActivity.this.setResult(RESULT_LOGIN_ASYNC_FINISHED);
						LoginAsyncWaitingActivity.this.finish();
					}
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jallefen.news.app.ACTION_LOGINASYNC_FINISHEED");
		// Registered through the application's local receiver registry and removed again in
		// onDestroy.
		TApplication.registerLocalReceiver(login_state_receiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			// Unregisters the receiver added in initReceiver, so a later broadcast cannot reach a
			// destroyed activity.
			TApplication.unregisterLocalReceiver(login_state_receiver);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void loginAsync() {
		MyLogUtils.i("views", this + " loginAsync()");
		HttpUtils xHttpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		// A logged-in user with a non-empty base-domain cookie is required; otherwise the screen
		// closes right away without sending a request.
		if (TApplication.getinstance().loginUser == null) {
			ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed,
					"用户登录同步失败，用户为空！", Toast.LENGTH_SHORT);
			finish();
			return;

		} else if (StringTools.strIsNull(TApplication.getinstance().loginUser
				.getCookieString_for_BaseDomain())) {
			ToastUtil.showImageAndStringToast(getLayoutInflater(), this, R.drawable.toast_failed,
					"用户登录同步失败，用户Cookie信息为空！", Toast.LENGTH_SHORT);
			finish();
			return;
		} else {
			// The cookie goes out as a raw Cookie header so the server can recognise the logged-in
			// session.
			params.addHeader("Cookie", TApplication.getinstance().loginUser
					.getCookieString_for_BaseDomain());
		}
		// A random integer from 0 to 99999 makes each request URL differ; for example,
		// Math.random() = 0.42 gives r=42000.
		int random_int = (int) (Math.random() * 100000);
		xHttpUtils.send(HttpRequest.HttpMethod.GET, "http://channel.dailynews.example/ashx/userapi.ashx?t=23&r=" + random_int,
				params, new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						ArrayList<String> urls = new ArrayList<String>();

						try {
							// The reply must be a JSON array of strings; any parse error drops the
							// whole list. An empty array still starts the thread, with no URLs.
							JSONArray jsonArray = new JSONArray(responseInfo.result);
							for (int i = 0; i < jsonArray.length(); i++) {
								String url = jsonArray.getString(i);
								urls.add(url);
							}
						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showImageAndStringToast(getLayoutInflater(),
									LoginAsyncWaitingActivity.this, R.drawable.toast_failed,
									"用户登录同步失败，获取同步网站列表有误！", Toast.LENGTH_SHORT);
							LoginAsyncWaitingActivity.this.finish();
							return;
						}
						// The thread gets this activity and the URL list. The screen itself closes
						// only on the finished broadcast, the cancel button or the timeout.
						new LoadUrlToSyncCookieThread(LoginAsyncWaitingActivity.this, urls).start();
					}

					@Override
					public void onFailure(HttpException exception, String message) {
						ToastUtil.showImageAndStringToast(getLayoutInflater(),
								LoginAsyncWaitingActivity.this, R.drawable.toast_failed,
								"用户登录同步失败，请检查网络状态！", Toast.LENGTH_SHORT);
						MyExceptionUtil.exceptionPrintStackTrack(exception);
						LoginAsyncWaitingActivity.this.finish();
					}
				});
	}
}
