// Stand-in for xUtils 2's HttpUtils: runs a GET/POST on Apache HttpClient (DefaultHttpClient, which keeps the
// cookies) in a background thread and hands the body text to the RequestCallBack on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DefaultHttpClient httpClient;

    public HttpUtils() {
        this(15000);
    }

    public HttpUtils(int connTimeout) {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, connTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, connTimeout);
        httpClient = new DefaultHttpClient(httpParams);
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        callBack.onStart();
        // Each request gets a thread of its own, where xUtils 2 queues requests on a small shared
        // pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String text = execute(method, url, params);
                    MAIN.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            // The ResponseInfo always reports status 200 here, even when the
                            // server answered with another 2xx code, whereas xUtils 2 passes on
                            // the real status.
                            callBack.onSuccess(new ResponseInfo<T>((T) text, 200));
                        }
                    });
                } catch (final HttpException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    private String execute(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
        try {
            String query = params == null ? "" : encode(params.getQueryStringParams());
            if (!query.isEmpty()) url += (url.contains("?") ? "&" : "?") + query;
            HttpRequestBase request;
            // Only POST is told apart: every other method, PUT and DELETE included, goes out as a
            // GET, while xUtils 2 sends each HttpMethod as itself.
            if (method == HttpRequest.HttpMethod.POST) {
                HttpPost post = new HttpPost(url);
                List<NameValuePair> pairs = new ArrayList<>();
                if (params != null) {
                    for (String[] p : params.getBodyParams()) pairs.add(new BasicNameValuePair(p[0], p[1]));
                }
                post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
                request = post;
            } else {
                request = new HttpGet(url);
            }
            if (params != null) {
                for (String[] h : params.getHeaders()) request.addHeader(h[0], h[1]);
            }
            HttpResponse response = httpClient.execute(request);
            int code = response.getStatusLine().getStatusCode();
            String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            if (code >= 300) {
                throw new HttpException(code, response.getStatusLine().getReasonPhrase());
            }
            return text;
        } catch (HttpException e) {
            throw e;
        } catch (Exception e) {
            throw new HttpException(e.toString(), e);
        }
    }

    private static String encode(List<String[]> pairs) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String[] p : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
        }
        return sb.toString();
    }
}
