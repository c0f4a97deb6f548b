/*
 * Retrofit declarations for PUT calls with a caller-supplied URL and headers. The request carries
 * no body, form fields or a prepared body.
 */
package com.pelbevik.cn.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PutRequest
{
    @PUT
    Call<ResponseBody> putUrl(  @HeaderMap Map<String,String> headers,
                                      @Url String Url);

    @FormUrlEncoded
    @PUT
    Call<ResponseBody> putForm(  @HeaderMap Map<String,String> headers,
                                       @Url String Url,
                                       @FieldMap Map<String,Object> mapField);

    @PUT
    Call<ResponseBody> putJson(  @HeaderMap Map<String,String> headers,
                                       @Url String Url,
                                       @Body RequestBody body);
}
