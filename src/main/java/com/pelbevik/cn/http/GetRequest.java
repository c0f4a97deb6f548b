/*
 * Retrofit declarations for GET calls with a caller-supplied URL and headers. Parameters go as a
 * query map, as a body, or not at all.
 */
package com.pelbevik.cn.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface GetRequest
{
    @GET
    Call<ResponseBody> getForm(  @HeaderMap Map<String,String> headers,
                                       @Url String Url,
                                       @QueryMap Map<String,Object> mapField);

    @HTTP(method = "GET", hasBody = true)
    Call<ResponseBody> getJson(  @HeaderMap Map<String,String> headers,
                                       @Url String Url,
                                       @Body RequestBody body);
    /**
     * The URL is used as given, so any query string must already be part of it.
     */
    @GET
    Call<ResponseBody> getUrl(  @HeaderMap Map<String,String> headers,
                                      @Url String Url);

}
