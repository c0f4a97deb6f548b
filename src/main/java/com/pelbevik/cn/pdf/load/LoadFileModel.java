package com.pelbevik.cn.pdf.load;

import android.os.Handler;
import android.os.Looper;

import com.pelbevik.cn.http.RetrofitUtil;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a file (a PDF manual, a workout's track JSON) by URL; the callback gets the body on the
 * main thread.
 */
public class LoadFileModel {

    public static void loadFile(String url, Callback<ResponseBody> callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitUtil.getBaseUrl())
                .client(RetrofitUtil.getClient())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        retrofit.create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
