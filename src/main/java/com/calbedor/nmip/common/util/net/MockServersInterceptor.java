/*
 * OkHttp interceptor that redirects selected API requests to URLs read from raw property files.
 * Each MockServer pairs a property file with a URL template that has one {name} parameter. init
 * must run before any request, because map and matchOption stay null until build runs. For each
 * request, the first server whose template matches decides the URL. It uses its mapped URL if one
 * exists and the original URL otherwise.
 */
package com.calbedor.nmip.common.util.net;

import android.content.Context;
import android.text.TextUtils;

import com.calbedor.library.rx2.http.PathParamBuilder;
import com.calbedor.nmip.common.util.FileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MockServersInterceptor implements Interceptor {
    /**
     * When false, intercept passes every request through untouched.
     */
    private static boolean ENABLE=true;                                          //Mock 地址表开关,关闭为原服务器数据
    private static List<MockServer> mockServerList=new ArrayList<>();
    static {
        mockServerList.add(new MockServer("raw://mock_server_channel_id_map","id","https://newsapi.example/hybapp/c/channels/{id}/children?userId=%s"));  //频道Id栏目列表
        mockServerList.add(new MockServer("raw://mock_server_channel_code_map","code", "https://newsapi.example/hybapp/c/channels/byCode/{code}/children"));                                       //频道Code栏目列表
        mockServerList.add(new MockServer("raw://mock_server_channel_id_newslist_map","id", "https://newsapi.example/hybapp/c/channels/{id}/docs"));                                              //频道新闻列表
    }

    public static void init(Context context){
        for (MockServer mockServer:mockServerList){
            mockServer.build(context);
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!ENABLE){
            return chain.proceed(chain.request());
        }
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        for (MockServer mockServer : mockServerList) {
            String localUrl = null;
            // The lock makes the match and the parameter read one step for each server across
            // concurrent requests.
            synchronized (mockServer) {
                if (mockServer.matchOption.isMatch(url)) {
                    localUrl = mockServer.getLocalUrl(url);
                }
            }
            // A matched server always returns a non-null URL, mapped or original, so the first
            // match ends the loop even when its map has no entry.
            if (localUrl != null) {
                Request request = originalRequest.newBuilder().url(localUrl).build();
                return chain.proceed(request);
            }
        }
        return chain.proceed(originalRequest);
    }

    private static class MockServer{
        String path;
        String keyName;
        String address;
        HashMap<String,String> map;
        PathParamBuilder.PathMatchOption matchOption;
        public MockServer(String path,String keyName,String address){
            this.path=path;
            this.keyName=keyName;
            this.address=address;
        }

        public void build(Context context){
            // Loads the raw property file into a key-to-URL map and compiles the address template
            // for matching.
            map= FileUtil.simpleProperty2HashMap(context,path);
            matchOption = PathParamBuilder.buildMatchOption(address);
        }

        public String getParamValue(){
            return matchOption.getParamValue(keyName);
        }

        /**
         * Looks up the template parameter value, such as the id in a channel URL, as a key in the
         * property map. A null parameter or a missing or empty entry returns the original url.
         */
        public String getLocalUrl(String url){
            String paramValue = matchOption.getParamValue(keyName);
            if(paramValue !=null){
                String localUrl = map.get(paramValue);
                if(!TextUtils.isEmpty(localUrl)){
                    return localUrl;
                }
            }
            return url;
        }
    }
}
