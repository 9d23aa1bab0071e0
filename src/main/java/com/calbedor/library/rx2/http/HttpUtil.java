/*
 * Wraps OkHttp, Retrofit and RxJava 2 in one process-wide helper that turns GET, POST, PUT, PATCH,
 * DELETE and multipart upload calls into Observables of raw strings or Gson-parsed objects.
 * Construction wires a shared chain: the cookie manager becomes the OkHttp client's cookie jar,
 * and that client backs both the RemoteApi service and every Retrofit built by createService.
 * Request helpers first let PathParamBuilder fill {name} placeholders from the parameter map, then
 * send the remaining entries as query or body. Cached reads force OkHttp's disk cache instead of
 * the network. getInstance(Context) must run once before the no-argument getInstance is used.
 */
package com.calbedor.library.rx2.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.api.RemoteApi;
import com.calbedor.library.rx2.http.cookie.CookiesManager;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.rx2.http.interceptor.CacheControlInterceptor;
import com.calbedor.library.rx2.http.interceptor.NoNetworkCacheAndMockInterceptor;
import com.calbedor.library.util.FileTypeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络操作
 */

public class HttpUtil {
    /**
     * Set once by getInstance(Context); volatile so the double-checked lock publishes a fully
     * built instance to other threads.
     */
    private static volatile HttpUtil INSTANCE;
    /**
     * Identity sentinel: getData(String, Class) drops any parsed item that is this very object.
     */
    private static final Object emptyData = new Object();
    private static final int DEFAULT_TIMEOUT = 10;

    private OkHttpClient client;
    private Gson gson;
    private RemoteApi remoteApi;

    /**
     * Retrofit instances built by createService, keyed by base URL, so each base URL is configured
     * once and then reused.
     */
    Map<String,Retrofit> retrofitMap=new HashMap<>();
    private Context ctx;
    /**
     * Shared with the OkHttp client as its cookie jar, so cookies set by responses to any request
     * become readable through getCookie.
     */
    private CookiesManager cookiesManager;
    /**
     * Only the first call builds the instance; later calls return it and ignore their context
     * argument.
     */
    public static HttpUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (HttpUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpUtil(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Throws until getInstance(Context) has run once; getNetData relies on this accessor.
     */
    public static HttpUtil getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("HttpUtil: You need call getInstance(Context) in Application onCreate() !");
        }
        return INSTANCE;
    }

    /**
     * delete 方法
     * @param url
     * @return
     */
    public Observable<String> deleteString(String url) {
        // responseBody.string() may throw IOException; RxJava functions may throw, so the failure
        // reaches subscribers as onError.
        return remoteApi.deleteString(url).flatMap(responseBody -> Observable.just(responseBody.string()));

    }

    /**
     * delete 方法
     * @param url
     * @return
     */
    public <T> Observable<T> deleteString(String url, Map<String,String> params, final Class<T> clazz) {
        // buildUrl replaces {name} placeholders and removes those keys from params, so
        // buildGetParam appends only the rest; e.g. "a/{id}" with {id=5, q=x} becomes "a/5", then
        // "a/5?q=x".
        final String cacheUrl= PathParamBuilder.buildUrl(url,params);
        return deleteString(buildGetParam(cacheUrl,params)).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                T data=gson.fromJson(s, clazz);
                return Observable.just(data);
            }
        });
    }

    /**
     * delete 方法
     * @param
     * @return
     */
    public <T> Observable<T> deleteData(String url, final Type type) {
        // Parses the whole body with the shared Gson against type, which may be a parameterized
        // Type.
        return deleteString(url).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                T data=gson.fromJson(s,type);
                return Observable.just(data);
            }
        });

    }

    /**
     * put 方法
     * @param url
     * @param params
     * @return
     */
    public Observable<String> putString(String url, Map<String, String> params) {
        // An IOException while reading the body is rethrown unchecked inside flatMap, so it ends
        // the stream as onError.
        return remoteApi.putString(url, params)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        try {
                            return Observable.just(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException("IOException when convert Response Body to String");
                        }
                    }
                });
    }

    private HttpUtil(Context context){
        // Keeps the application context, since this static singleton outlives any single Activity
        // or Service.
        ctx=context.getApplicationContext();
        gson=new GsonBuilder().create();
        gson= GsonUtils.getGson();
        // Order matters: getClient installs cookiesManager as the cookie jar, and
        // createRetrofitService needs the finished client.
        cookiesManager=new CookiesManager(ctx);
        client=getClient();
        remoteApi=createRetrofitService(client);
    }



    /**
     * 定制默认Gson
     * @param gson
     */
    public void setGson(Gson gson) {
        // Affects later parsing in this class and any Retrofit that createService has not yet
        // cached; RemoteApi keeps the converter it was built with.
        this.gson = gson;
    }

    /**
     * patch方式请求
     *
     * @param url
     * @return
     */
    public Observable<String> patchString(String url, Map<String, String> params) {
        // Reads the body and reports read failures the same way as putString.
        return remoteApi.patchString(url,params).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        try {
                            return Observable.just(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException("IOException when convert Response Body to String");
                        }
                    }
                });
    }

    /**
     * 最基本的网络请求方法,可自动解析Type中未知泛型
     * @param url
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> getNetData(String url, Type type, boolean useCache) {
        // Null params leave the URL as given, except that an empty URL becomes "".
        return getNetData(url,null,type,useCache);
    }

    public <T> Observable<T> getNetData(String url,Map<String, String> params, Type type, boolean useCache){
        //修改GET方式参数
        url=buildGetParam(PathParamBuilder.buildUrl(url,params),params);
        // Both branches go through getInstance(), the same singleton; useCache reads only OkHttp's
        // disk cache, otherwise the network is called. Passing JSONString.class as type yields the
        // raw body string.
        if(useCache){
            return getInstance()
                    .getCacheData(url, type);
        }else {
            return getInstance().getData(url, type);

        }

    }



    /**
     * 上传文件,支持表单形式
     *
     * @param url
     * @param files
     * @param formParams
     * @return
     */
    public Observable<String> uploadFileAndPrams(String url, final List<UploadParam> files, final List<UploadParam> formParams) {
        // Form fields are added before file parts, so they come first in the multipart body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // formParams must not be null, while files may be null.
        if (!formParams.isEmpty()) {
            for (UploadParam formParam : formParams) {
                builder.addFormDataPart(formParam.key,formParam.value);
            }
        }

        if (files != null) {
            for (UploadParam uploadParam : files) {
                String filePath = uploadParam.value;
                File file = new File(filePath);
                String fileName = file.getName();
                // An explicit fileName takes precedence over the name taken from the file path.
                if (!TextUtils.isEmpty(uploadParam.fileName)) {
                    fileName = uploadParam.fileName;
                }
                try {
                    // The name is URL-encoded as UTF-8, e.g. "my photo.png" is sent as
                    // "my+photo.png"; an encoding failure skips only that file.
                    fileName=URLEncoder.encode(fileName,"UTF-8");
                    builder.addFormDataPart(uploadParam.key, fileName,
                            RequestBody.create(MediaType.parse(getContentType(file)), file));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        MultipartBody requestBody = builder.build();
        getInstance().createRetrofitService(getInstance().getClient());
        // The upload stream is composed with RxTransformUtil.defaultSchedulers, and the body is
        // read to a string inside map.
        return remoteApi.upLoad(url, requestBody)
                        .compose(RxTransformUtil.<ResponseBody>defaultSchedulers())
                        .map(new Function<ResponseBody, String>() {
                            @Override
                            public String apply(ResponseBody responseBody) {
                                try {
                                    return responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    throw new RuntimeException("IOException when convert Response Body to String");
                                }
                            }
                        });
    }



    /** 获取文件类型 */
    public static String getContentType(File file) {
        // A non-empty result is treated as an image subtype, e.g. "png" gives "image/png"; null or
        // empty falls back to application/octet-stream.
        String type = FileTypeUtil.getFileType(file.getAbsolutePath());
        if (type == null || type.equals(""))
            return "application/octet-stream";
        else
            return "image/" + type;
    }

    /**
     * get String 方式网络请求
     * @param url
     * @return
     */
    public Observable<String> getString(String url) {
        return remoteApi.loadString(url)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        try {
                            return Observable.just(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is emitted as OtherLibException, with the
                            // IOException's hash code as its code.
                            return Observable.error(new OtherLibException(e.hashCode(),"IOException when convert Response Body to String"));
                        }
                    }
                });
    }

    /**
     * Marker type: passed as the Type to getNetData, getData or getCacheData, it makes them emit
     * the body string unparsed.
     */
    public static final class JSONString{

    }

    /**
     *
     * @param url
     * @param dataOption 数据来源为CACHE时读取缓存,否则请求网络
     * @return
     */
    public Observable<String> getString(String url,Map<String, String> params,
                                        final DataOption dataOption){
        // Only an explicit CACHE source reads the cache; a null option or null source goes to the
        // network.
        boolean useCache=dataOption!=null&&dataOption.getDataSource()!=null&&dataOption.getDataSource()== DataOption.DataSource.CACHE;
        return getNetData(url, params, JSONString.class, useCache);
    }

    /**
     * 修改GET方式的参数
     * @param params
     * @return
     */
    private String buildGetParam(String url,Map<String, String> params){
        // An empty url gives "" and null params leave the url unchanged. Values are appended
        // URL encoded, e.g. "a?x=1" + {b=2} gives "a?x=1&b=2". An empty map still appends
        // the '?' or '&'.
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(params==null){
            return url;
        }
        StringBuilder builder=new StringBuilder(url);
        int lastIndex=builder.indexOf("?");
        if(lastIndex<0){
            builder.append("?");
        }else {
            builder.append("&");
        }
        boolean first=true;
        for(String key:params.keySet()){
            if(!first){
                builder.append("&");
            }else {
                first=false;
            }
            builder.append(key);
            builder.append("=");
            // Keys follow the map's own iteration order, and a null value is sent as the text
            // "null" because of String.valueOf.
            builder.append(encodeParam(String.valueOf(params.get(key))));
        }

        return  builder.toString();
    }

    private static String encodeParam(String value) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取一个observable,内容为解析成object的data
     *
     * @param url
     * @param clz
     * @param <T>
     * @return
     */
    public <T> Observable<T> getData(String url, final Class<T> clz) {
        return getString(url).map(new Function<String, T>() {
            @Override
            public T apply(String s) throws Exception {
                // Gson returns null for an empty body, which becomes an error with a fixed
                // message; any other null result puts the body itself in the error.
                T data = gson.fromJson(s, clz);
                if (data != null) {
                    return data;
                } else {
                    if (TextUtils.isEmpty(s)) {
                        throw new RuntimeException("服务器返回为空");
                    } else {
                        throw new RuntimeException(s);
                    }
                }
            }
        }).filter(new Predicate<T>() {
            @Override
            public boolean test(T t) throws Exception {
                // Compared by identity, not equals, against the emptyData object.
                return t!=emptyData;
            }
        }).cast(clz);
    }
    /**
     * 获取一个observable,内容为解析成object的data
     *
     * @param url
     * @param type
     * @return
     */
    public <T> Observable<T> getData(String url, final Type type) {
        return getString(url).flatMap(new Function<String, Observable<T>>() {
            @Override
            public Observable<T> apply(String s) {
                // Compared by identity with the marker class; the body string is then passed
                // through without Gson.
                if(type==JSONString.class){
                    return Observable.just((T)s);
                }
                T data = gson.fromJson(s, type);
                return Observable.just(data);

            }
        });
    }

    /**
     * post 方式请求,会自动将url中pathParam持久化参数,需要注意的是params原有的pathParam会被会被移除
     * pathParam 的占位标识是花括号 {参数名}
     * @param url
     * @param params
     * @return
     */
    public Observable<String> postString(String url, final Map<String, String> params) {
        // Computed before the call and removes path keys from params, so only the remaining
        // entries are sent with the request.
        String cacheUrl= PathParamBuilder.buildUrl(url,params);
        return remoteApi.postString(cacheUrl,params).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) {
                try {
                    return Observable.just(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();
                    return Observable.error(new OtherLibException(e.hashCode(),"IOException when convert Response Body to String"));
                }
            }
        });
    }

    /**
     * post 方式请求,会自动将url中pathParam持久化参数,需要注意的是params原有的pathParam
     * 会被移除
     * pathParam 的占位标识是花括号 {参数名}
     * @param url
     * @param params
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> Observable<T> postData(String url, Map<String, String> params,
                                       final Class<T> clazz) {
        // After this fill, postString calls buildUrl again; with no placeholders left it finds no
        // match and returns the URL unchanged.
        String cacheUrl= PathParamBuilder.buildUrl(url,params);
        return postString(cacheUrl,params).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                T data=gson.fromJson(s, clazz);
                return Observable.just(data);
            }
        });

    }

    /**
     * post 方式请求,会自动将url中pathParam持久化参数,需要注意的是params原有的pathParam
     * 会被移除
     * pathParam 的占位标识是花括号 {参数名}
     * @param url
     * @param params
     * @param type
     * @param <T>
     * @return
     */
    public <T> Observable<T> postData(String url, Map<String, String> params,
                                        final Type type) {
        String cacheUrl= PathParamBuilder.buildUrl(url,params);
        return postString(cacheUrl,params).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                T data=gson.fromJson(s, type);
                return Observable.just(data);
            }
        });

    }

    /**
     * get 缓存的字符串数据.
     *
     * @param url
     * @return
     */
    public Observable<String> getCacheString(String url) {
        // FORCE_CACHE never goes to the network; OkHttp answers 504 when nothing usable is cached,
        // which is reported as HttpLibException.
        Request request = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        //同步调用肯定会阻塞
        try {
            // execute() runs synchronously when this method is called, not on subscription, so it
            // blocks the calling thread.
            Response response = client.newCall(request).execute();
            if (response.code() == 200 && response.body() != null) {
                return Observable.just(response.body().string());
            } else {
                return Observable.error(new HttpLibException(response.code(),response.message()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(new OtherLibException(e.hashCode(),e.getMessage()));
        }
    }

    /**
     * 获取一个observable,内容为解析成object的缓存data
     *
     * @param url
     * @param clz
     * @param <T>
     * @return
     */
    public <T> Observable<T> getCacheData(String url, final Class<T> clz) {
        // Uses the same cache read as getCacheString, so a cache miss arrives as an error before
        // parsing.
        return getCacheString(url).flatMap(new Function<String, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(String s) throws Exception {
                return Observable.just(gson.fromJson(s,clz));
            }
        });
    }

    /**
     * 获取一个observable,内容为解析成object的缓存data type
     *
     * @param url
     * @param type
     * @return
     */
    public <T> Observable<T> getCacheData(String url, final Type type) {
        return getCacheString(url).flatMap(new Function<String, Observable<T>>() {
            @Override
            public Observable<T> apply(String s) {
                if(type== JSONString.class){
                    return Observable.just((T)s);
                }
                return Observable.just(gson.fromJson(s,type));
            }
        });
    }


    /**
     * 获取host cookie
     *
     * @return
     */
    public String getCookie() {
        // Takes the URL from the application's "DOMAIN" meta-data entry.
        return getCookie(MetaDataUtils.getMetaDataInApp("DOMAIN"));
    }

    public String getCookie(String url) {
        if (cookiesManager == null) {
            return "";
        } else {
            try {
                List<Cookie> cookies = cookiesManager.getCookieStore().getCookies();
                URL addUrl = new URL(url);
                String cookie = "";
                for (Cookie ck : cookies) {
                    // Only cookies whose domain equals the host exactly are used; e.g. cookies a=1
                    // and b=2 give "a=1;b=2" after the trailing ';' is cut off.
                    if (ck.domain().equals(addUrl.getHost())) {
                        cookie += ck.name() + "=" + ck.value() + ";";
                    }
                }
                if (TextUtils.isEmpty(cookie)) {
                    return "";
                } else {
                    return cookie.substring(0, cookie.length() - 1);
                }
            } catch (MalformedURLException e) {
                // A malformed URL falls through to the empty result.
                e.printStackTrace();
            }
        }
        return "";
    }

    public static final String OKHTTP_CACHE_SUB_DIR="OkHttpCache";
    private OkHttpClient getClient() {
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);//不使用系统代理

        //设置缓存
        File file = new File(PathUtils.getInternalAppFilesPath(), OKHTTP_CACHE_SUB_DIR);
        // 10*1024*1024 = 10485760 bytes of disk cache under the app's internal files directory.
        builder.cache(new Cache(file,10*1024*1024));//10m储存
        // -Dnews.server=http://127.0.0.1:PORT sends every request to that server (only the path is
        // kept); read at each request, so a server started after the client still gets them
        builder.addInterceptor(chain -> {
            String server = System.getProperty("news.server");
            if (server == null) {
                return chain.proceed(chain.request());
            }
            okhttp3.HttpUrl to = okhttp3.HttpUrl.get(server);
            return chain.proceed(chain.request().newBuilder().url(chain.request().url()
                    .newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
        });
        //额外的拦截器
        if(extraInterceptors!=null){
            // Extras run after the server-redirect interceptor and before
            // NoNetworkCacheAndMockInterceptor, in list order.
            for (Interceptor interceptor:extraInterceptors){
                builder.addInterceptor(interceptor);
            }
        }
        //离线时拦截数据请求,有网络请求实际网络数据(region 缓存拦截器)
        builder.addInterceptor(new NoNetworkCacheAndMockInterceptor());
        // Network interceptors sit between OkHttp's cache and the wire, so whatever
        // CacheControlInterceptor does to a response happens before the cache stores it.
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        builder.addNetworkInterceptor(new StethoInterceptor());//stetho网络监听
        builder.cookieJar(cookiesManager);
        return builder.build();
    }

    /**
     * Read only while the client is built in the constructor, so setExtraInterceptors must run
     * before the first getInstance(Context) to take effect.
     */
    private static List<Interceptor> extraInterceptors=null;

    public static void setExtraInterceptors(List<Interceptor> extraInterceptors) {
        HttpUtil.extraInterceptors = extraInterceptors;
    }


    /**
     * Each end_point's Retrofit is built once with the gson and client current at that moment,
     * then reused, so a later setGson does not reach an already cached base URL.
     */
    public  <T> T createService( Class<T> service, String end_point) {
        Retrofit retrofit=retrofitMap.get(end_point);
        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(end_point)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
            retrofitMap.put(end_point,retrofit);
        }
        return retrofit.create(service);
    }

    private RemoteApi createRetrofitService(OkHttpClient client) {
        String end_point="";
        try {
            // Reads RemoteApi's public static end_point by reflection; field.get ignores its
            // argument for a static field. If the lookup fails, the base URL stays empty.
            Field field=RemoteApi.class.getField("end_point");
            end_point= (String) field.get(RemoteApi.class);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.getMessage();
            e.printStackTrace();
        }
        // Uses a default GsonConverterFactory, not this class's gson field.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(end_point)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(RemoteApi.class);
    }

}
