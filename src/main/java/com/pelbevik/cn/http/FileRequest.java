/*
 * Retrofit declarations for file transfer with a caller-supplied URL and headers: a streamed GET
 * download and a multipart POST upload.
 */
package com.pelbevik.cn.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileRequest
{
    @GET
    @Streaming
    Call<ResponseBody> download(@HeaderMap Map<String, String> headers,
                               @Url String Url);

    /**
     * 文件上传
     */
    @Multipart
    @POST
    Call<ResponseBody> postFile(@HeaderMap Map<String, String> head, @Url String url, @PartMap Map<String, RequestBody> parts);

}
