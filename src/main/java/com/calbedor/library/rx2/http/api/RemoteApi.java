/*
 * Declares Retrofit endpoints that take the full request address at call time through @Url, so one
 * service definition can reach any URL. Every method except downLoadFile returns an RxJava
 * Observable of the raw ResponseBody. The form methods send the map as url-encoded fields.
 */
package com.calbedor.library.rx2.http.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * api
 */
public interface RemoteApi {

    // 占位的base url，实际请求地址由@Url传入
    String end_point = "http://127.0.0.1/";

    @GET
    Observable<ResponseBody> loadString(@Url String endpoint);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postString(@Url String endpoint, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> putString(@Url String endpoint, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @PATCH
    Observable<ResponseBody> patchString(@Url String endpoint, @FieldMap Map<String, String> map);

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", hasBody = false)
    Observable<ResponseBody> deleteString(@Url String endpoint);

    @GET
    @Streaming
    Call<ResponseBody> downLoadFile(@Url String endpoint);

    @POST()
    Observable<ResponseBody> upLoad(@Url String endpoint, @Body RequestBody requestBody);

}
