/*
 * Runs on its own thread and, for each given URL, performs a plain HTTP GET with a fresh Apache
 * client. It then copies any cookies that client collected into WebView's CookieManager under that
 * URL and persists them. Empty URLs and those starting with the channel host prefix used by
 * ArticleDataBiz are skipped, and each URL is handled in its own try block so one failure does not
 * stop the rest. When the loop ends, whether normally or by error, an ACTION_LOGINASYNC_FINISHEED
 * local broadcast tells listeners the sync is done.
 */
package com.jallefen.news.app.biz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

/**
 * 模拟网页加载，异步将cookie写入webview
 *
 */
public class LoadUrlToSyncCookieThread extends Thread {
	private Context context;
	private ArrayList<String> urls;
	private Handler main_handler = new Handler(Looper.getMainLooper());

	public LoadUrlToSyncCookieThread(Context context, ArrayList<String> urls) {
		this.context = context;
		this.urls = urls;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		try {
			CookieManager cookieManager=CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			// A null urls list throws here and is caught by the outer catch; the finish broadcast
			// is still sent.
			for (int i = 0; i < urls.size(); i++) {
				String url =urls.get(i);
				if(StringTools.strIsNull(url)){
					continue;
				}
				if(url.startsWith("http://channel.welrevia.com.cn")){         //跳过这些
					continue;
				}
				try{
					MyLogUtils.i("jallefen user","载入的url是："+url);
                    //此处模拟网页载入
                    HttpClient client=new DefaultHttpClient();
                    // Only the connection timeout (1500 ms) is set on the client's parameters.
                    client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 1500);          //设置超时时间
                    HttpGet get=new HttpGet(url);
                    HttpResponse response=client.execute(get);
                    if (response==null){
                        MyLogUtils.i("jallefen user", "服务器无响应");
                    }else if (response.getStatusLine().getStatusCode()==200) {
                        MyLogUtils.i("jallefen user", "服务器有响应：状态码:" + 200);
                        // The cast holds because DefaultHttpClient extends AbstractHttpClient;
                        // since the client is new for each URL, its store holds only cookies
                        // gathered during this one request.
                        CookieStore store=((AbstractHttpClient)client).getCookieStore();
                        List<Cookie> cookies=store.getCookies();
                        for (int j = 0; j < cookies.size(); j++) {
                            Cookie cur_cookie=cookies.get(j);
                            // Builds "name=value;domain=d;path=p", e.g.
                            // "sid=abc;domain=.example.com;path=/"; expiry and secure flags are
                            // not copied.
                            String cookieString = String.format(cur_cookie.getName()+"=%s", cur_cookie.getValue())+String.format(";domain=%s", cur_cookie.getDomain())+ String.format(";path=%s", cur_cookie.getPath());
                            cookieManager.setCookie(url, cookieString);
                        }
                        // Below Lollipop cookies are persisted through CookieSyncManager, and from
                        // Lollipop on through CookieManager.flush().
                        if (TApplication.getinstance().android_sdk_version<Build.VERSION_CODES.LOLLIPOP){
                            CookieSyncManager synManager=CookieSyncManager.createInstance(context);
                            synManager.sync();
                        }else {
                            cookieManager.flush();
                        }
                    }
                } catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		} finally {
			 // Sent from finally, so listeners are told even when setup or every URL fails.
			 Intent intent=new Intent("com.jallefen.news.app.ACTION_LOGINASYNC_FINISHEED");
		     TApplication.sendLocalBroadcast(intent);
		}
	}
	
}
