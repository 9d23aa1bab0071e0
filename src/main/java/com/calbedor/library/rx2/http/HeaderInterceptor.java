/*
 * Adds headers to every outgoing request using builders held in a static list shared by all
 * instances. Each builder maps the request URL to a set of headers, the sets are merged, and the
 * result is applied to a copy of the request.
 */
package com.calbedor.library.rx2.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    static List<HeaderBuilder> headerBuilderList = new ArrayList<>();

    public static void addHeaderBuilder(HeaderBuilder headerBuilder) {
        headerBuilderList.add(headerBuilder);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = buildRequest(chain.request());
        return chain.proceed(request);
    }

    public Request buildRequest(Request request) {
        String url = request.url().toString();
        Map<String,String> mHeader=new HashMap<>();
        // Builders run in registration order, and a later map overwrites earlier keys; null maps
        // are skipped.
        for (HeaderBuilder headerBuilder : headerBuilderList) {
            Map<String, String> header = headerBuilder.buildHeader(url);
            if (header!=null)
                mHeader.putAll(header);
        }
        // With no headers to add, the original request is returned as is.
        if (mHeader.size()==0)
            return request;
        Request.Builder builder = request.newBuilder();
        for (String s : mHeader.keySet()) {
            String val=mHeader.get(s);
            if (val!=null){
                // header replaces any existing header with that name; null values are skipped.
                builder.header(s,val);
            }
        }
        return builder.method(request.method(), request.body()).build();
    }

    public interface HeaderBuilder {
        //根据 url 生成要添加的请求头
        Map<String, String> buildHeader(String url);

        boolean showResponse(String url);

        String getShowTag(String url);
    }
}
