/*
 * Retrofit declarations for DELETE calls. The caller supplies the full URL and the headers on each
 * call, and the request carries no body, form fields or a prepared body.
 */
package com.pelbevik.cn.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface DeleteRequest
{
    @DELETE
    Call<ResponseBody> deleteUrl(  @HeaderMap Map<String,String> headers,
                                           @Url String Url);
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> deleteForm(  @HeaderMap Map<String,String> headers,
                                        @Url String Url, @FieldMap Map<String,Object> mapField);

    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> deleteJson(  @HeaderMap Map<String,String> headers,
                                        @Url String Url, @Body RequestBody body);
}
