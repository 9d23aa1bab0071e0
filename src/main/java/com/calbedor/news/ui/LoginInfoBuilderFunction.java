/*
 * Rewrites outgoing requests so that a form field named userId carries the id from LoginHelper.
 * The optional proxy transforms the request first. A form body containing userId is then copied
 * with that value replaced, and the request is rebuilt around the new body.
 */
package com.calbedor.news.ui;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.util.login.LoginHelper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class LoginInfoBuilderFunction implements TRSFunction<Request, Request> {

    TRSFunction<Request, Request> proxy;

    public LoginInfoBuilderFunction(TRSFunction<Request, Request> proxy) {
        this.proxy = proxy;
    }

    @Override
    public Request call(Request request) {
        if (proxy!=null){
            request = proxy.call(request);
        }
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            // idx ends on the last field named userId, so if the key appears more than once only
            // the last one is replaced.
            int idx = -1;
            int size = formBody.size();
            List<String> keys = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                String key = formBody.name(i);
                String value = formBody.value(i);
                if ("userId".equals(key)) {
                    idx = i;
                }
                keys.add(key);
                values.add(value);
            }

            // Requests with no form body, or whose form has no userId field, are returned exactly
            // as the proxy left them.
            if (idx >= 0) {
                values.set(idx, LoginHelper.getUserId() + "");
                Charset charset = formBody.contentType().charset();
                // FormBody hands back decoded names and values and the builder encodes them again
                // in the original charset, so every other field keeps its content and order.
                FormBody.Builder formBuilder = new FormBody.Builder(charset);
                for (int i = 0; i < keys.size(); i++) {
                    formBuilder.add(keys.get(i), values.get(i));
                }
                formBody = formBuilder.build();
                // post() swaps in the rebuilt body and sets the method to POST.
                request = request.newBuilder().post(formBody).build();
            }
        }
        return request;
    }
}
