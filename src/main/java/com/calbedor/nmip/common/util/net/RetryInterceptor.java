/*
 * OkHttp interceptor that reads JSON response bodies for session error codes and resends the
 * request up to maxRetry times. getOperation maps code 5002 to a plain retry. It maps code 5001
 * either to a retry with a newer cached token or to a logout followed by a login prompt. A login
 * prompt blocks the calling thread on loginLock until a login callback notifies it. If the user is
 * still not logged in, LoginCancelException is thrown.
 */
package com.calbedor.nmip.common.util.net;

import android.text.TextUtils;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 当需要重复请求的时候，进行重复请求
 */

public class RetryInterceptor implements Interceptor {
    public int maxRetry = 3;//最大重试次数
    private static int OP_NEXT =0 ;
    private static int OP_LOGIN =1;
    private static int OP_GET_SESSION =2;
    private static int OP_UPDATE_TOKEN =3;
    private int retryNum = 0;
    private final Object loginLock = new Object();
    TRSFunction<Request,Request> loginInfoBuildFunction;

    public RetryInterceptor(int pmaxRetry, TRSFunction<Request,Request> loginInfoBuildFunction) {
        maxRetry = pmaxRetry;
        this.loginInfoBuildFunction = loginInfoBuildFunction;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //如果没有登录则申请登录并阻塞,登录成功后走登录后重做
        Request request = chain.request();
        retryNum = 0;
        Response response = chain.proceed(request);

        int donext = getOperation(response);
        // OP_GET_SESSION and OP_UPDATE_TOKEN only resend; just OP_LOGIN waits for login. With
        // maxRetry 3 the request is sent at most four times, and the last response is returned
        // even if it still carries an error code.
        while(donext != OP_NEXT && retryNum < maxRetry){
            retryNum ++;
            response.close();
            if(donext == OP_LOGIN) {
                gotoLogin();
                synchronized (loginLock) {
                    try {
                        // This waits with no timeout until onLoginSuccess or onLoginCancel calls
                        // notifyAll. An interrupt ends the wait and falls through to the login
                        // check.
                        loginLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                //未登录成功抛出异常
                if (!LoginHelper.haveLogin()){
                    throw new LoginCancelException();
                }
            }

            // Without a function, the same request is sent again.
            if(loginInfoBuildFunction!=null){
                request = loginInfoBuildFunction.call(request);
            }

            response= chain.proceed(request);
            donext = getOperation(response);
        }
        return response;
    }


    private void gotoLogin() {
        BaseActivity.requestLogin(BaseActivity.getCurrentActivity(), new BaseActivity.LoginRequest(BaseActivity.getCurrentActivity()) {
            @Override
            protected void onLoginSuccess() {
                synchronized (loginLock) {
                    loginLock.notifyAll();
                }
            }
            @Override
            protected void onLoginCancel() {
                synchronized (loginLock) {
                    loginLock.notifyAll();
                }
            }
        });
    }


    private int getOperation(Response response) {
        Request request = response.request();
        String url = request.url().toString();
        // Responses with no body or no content type are not inspected, so they never cause a
        // retry.
        if (response.body()==null||response.body().contentType()==null) {
            return OP_NEXT;
        }
        String type = response.body().contentType().type();
        if ("text".equals(type) || "application".equals(type)) {
            String str= "";
            try {
                BufferedSource bodySource = response.body().source();
                // The whole body is buffered and a clone is read, which leaves the original bytes
                // in the source for the later consumer of the response.
                bodySource.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = bodySource.buffer().clone();
                Charset UTF8 = Charset.forName("UTF-8");
                str= buffer.readString(UTF8);
                JSONObject jsonObject = new JSONObject(str);
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    // For example, a body of {"code":5002} returns OP_GET_SESSION. Other codes, a
                    // missing code, or a non-JSON body fall through to OP_NEXT.
                    if (code == 5002) {
                        //重新获取sessionid
                        return OP_GET_SESSION;
                    } else if(code == 5001){
                        //需要登录
                        String httpSessionId = request.header("X-SESSION-ID");
                        String sdkSessionId = LoginHelper.getAccessToken();
                        //如果http头里的sessionid和sdk里缓存的sessionid不一致，则表示已经更新了sessionid，需要使用新的进行重试该请求
                        if(!TextUtils.isEmpty(sdkSessionId)&&!TextUtils.isEmpty(httpSessionId)&&!sdkSessionId.equals(httpSessionId)) {
                            return OP_UPDATE_TOKEN;
                        }
                        // Otherwise the local session is cleared before the login prompt is shown.
                        LoginHelper.loginOut();
                        return OP_LOGIN;
                    }
                }
            }catch (Exception ignored){
            }
        }
        return OP_NEXT;
    }
}
