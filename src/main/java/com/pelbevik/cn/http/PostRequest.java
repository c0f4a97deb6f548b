/*
 * Retrofit declarations for POST calls with a caller-supplied URL. They send no body, form fields,
 * a prepared body, an arbitrary object, or multipart parts. Every call returns the raw response
 * body for the caller to parse.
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
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface PostRequest
{
    @POST
    Call<ResponseBody> postUrl(  @HeaderMap Map< String ,String> headers,
                                 @Url String Url);
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(  @HeaderMap Map< String ,String> headers,
                                   @Url String Url,
                                   @FieldMap Map< String ,Object> mapField);

    @POST
    Call<ResponseBody> postJson(  @HeaderMap Map< String ,String> headers,
                                   @Url String Url,
                                   @Body RequestBody body);
    /**
     * An overload that sends no custom headers, for callers without per-call headers.
     */
    @POST
    Call<ResponseBody> postJson(  @Url String Url,
                                   @Body RequestBody body);

    /**
     * Retrofit serializes the object with whichever converter the Retrofit instance was built
     * with.
     */
    @POST
    Call<ResponseBody> postJsonObject(  @HeaderMap Map<String,String> headers,
                                        @Url String Url,
                                        @Body Object body);

    // 上传文件
    @Multipart
    @POST
    Call<ResponseBody> postStream(  @HeaderMap Map<String,String> headers,
                                    @Url String url,
                                    @PartMap Map<String, Object> map,
                                    @Part("file") RequestBody file);
}
