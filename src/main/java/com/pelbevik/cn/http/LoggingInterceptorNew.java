/*
 * An OkHttp interceptor that writes each exchange to the debug log as a single line. It copies the
 * request body into a local buffer and converts the headers to JSON with Gson. It then passes the
 * request on and reads a clone of the fully buffered response body, so the response reaches later
 * consumers unread. The response is returned unchanged.
 */
package com.pelbevik.cn.http;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptorNew implements Interceptor
{

    private final Charset UTF8 = Charset.forName("UTF-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();
        String requestBodyString = "";
        if (requestBody != null)
        {
            Buffer requestBuffer = new Buffer();
            // The body is written into a separate buffer only for logging; proceed later sends the
            // request object itself.
            requestBody.writeTo(requestBuffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null)
            {
                // Uses the charset declared in the content type, or UTF-8 when it declares none.
                charset =contentType.charset(UTF8);
            }
            //参数
            requestBodyString = requestBuffer.readString(charset);
        }

        String requestHeadString = new Gson().toJson(request.headers());
        // == compares references; it matches the literal assigned above, as when the request had
        // no body.
        if (requestBodyString == "")
        {
            requestBodyString = "无参数";
        }

        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，所以读取缓冲区的副本
        BufferedSource source = responseBody.source();
        // Pulls the whole response body into the source's buffer, so the entire body sits in
        // memory before it is logged.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null)
        {
            try
            {
                // If the declared charset is unsupported, the trace is printed and UTF-8 stays in
                // use.
                charset =contentType.charset(UTF8);
            }
            catch (UnsupportedCharsetException e)
            {
                e.printStackTrace();
            }
        }
        // Reading from a clone leaves the original buffer's bytes in place for whoever consumes
        // the response next.
        String responseBodyString = buffer.clone().readString(charset);
        if (responseBodyString == "")
        {
            responseBodyString = "无响应Body";
        }

        //接口日志
        String responseResultString = new Gson().toJson(response.request().url());

        // The body texts are inserted as they are, without quoting or escaping.
        String logs = "okhttp-{"
                + "\"Response\":{"
                + "\"code\":" + response.code() + ",\n"
                + "\"method\":\" " + request.method() + "\",\n"
                + "\"请求url\":" + responseResultString + ",\n"
                + "\"请求头\":" + requestHeadString + ",\n"
                + "\"请求参数\":" + requestBodyString + ",\n"
                + "\"响应body\":" + responseBodyString
                + "}}";

        if (response.code() == 200)
        {
            Log.d("okhttp", logs);
        }else{
            Log.d("okhttp", logs);
        }

        // The response still has an unconsumed body source, because only the clone was read.
        return response;
    }
}
