/*
 * Declares a Retrofit POST endpoint that sends a request body to a full URL given per call,
 * overriding the base URL constant.
 */
package com.calbedor.library.rx2.http;

import io.reactivex.ObservableSource;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadApi {

    String end_point = "http://www.baidu.com";

    @POST()
    ObservableSource<ResponseBody> upLoad(@Url String url, @Body RequestBody info);

}
