/*
 * Wraps Retrofit and OkHttp behind static methods, so callers pass a path, a parameter map or
 * bean, a result class and a handler. The client and the Retrofit instance are built lazily and
 * then kept; setBaseUrl discards only the Retrofit instance, so the next request rebuilds it
 * against the new URL. JSON and GET requests run through enqueue, whose callbacks Retrofit
 * delivers on the main thread. File downloads run one at a time on a single background thread and
 * reach their handler there. Headers are read from SPUtils for each request.
 */
package com.pelbevik.cn.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.R;
import com.pelbevik.cn.http.util.ResultUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests to the app's server. Paths (Constant) are relative to the base URL, which comes from
 * the base_url setting unless setBaseUrl gave another. Every request carries the login token and
 * the language; answers are parsed into the caller's bean and handed back on the main thread,
 * after ResultUtil has looked for an expired token.
 */
public class RetrofitUtil {

    private static final String TAG = "RetrofitUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final RetrofitUtil instance = new RetrofitUtil();
    /**
     * Posts Retrofit's callbacks to the main looper; getRetrofit installs it as the callback
     * executor.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so downloads run one after another in the order they were requested.
     */
    private static final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    private static final Gson gson = new Gson();

    private static String baseUrl;
    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static RetrofitUtil getInstance() {
        return instance;
    }

    public static synchronized String getBaseUrl() {
        // Read from the string resource on first use unless setBaseUrl has already set a value;
        // the methods are synchronized with setBaseUrl and getRetrofit, so all of them see one
        // value.
        if (baseUrl == null) {
            baseUrl = AppApplication.getApplication().getString(R.string.base_url);
        }
        return baseUrl;
    }

    /** Points the app at another server, e.g. one a run or test started. */
    public static synchronized void setBaseUrl(String url) {
        // Retrofit requires a base URL ending in "/", so one is added when missing: ".../api"
        // becomes ".../api/". Clearing retrofit makes the next request rebuild with this URL,
        // while the OkHttp client is kept.
        baseUrl = url.endsWith("/") ? url : url + "/";
        retrofit = null;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Connections wait up to 15 s and reads up to 30 s; every request and answer passes
            // through LoggingInterceptorNew.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptorNew())
                    .build();
        }
        return client;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }

    private static <S> S create(Class<S> service) {
        return getRetrofit().create(service);
    }

    /**
     * Built anew for every request, so a token stored after login is sent from the next request
     * on.
     */
    private static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = AppApplication.getApplication().getApplicationContext();
        headers.put("token", SPUtils.getString(context, "SP_Token"));
        headers.put("ceLabel", getCelabel());
        return headers;
    }

    /** POSTs the parameters as a JSON object; null posts {}. */
    public static <T> void sendPostRequestJson(String url, Map<String, Object> params, Class<T> cls, AbstractResultHandler<T> handler) {
        String json = gson.toJson(params != null ? params : new HashMap<String, Object>());
        RequestBody body = RequestBody.create(JSON, json);
        enqueue(create(PostRequest.class).postJson(getHeaders(), url, body), cls, handler);
    }

    /** POSTs the bean as JSON. */
    public static <T> void sendPostRequestJsonObject(String url, Object body, Class<T> cls, AbstractResultHandler<T> handler) {
        enqueue(create(PostRequest.class).postJsonObject(getHeaders(), url, body), cls, handler);
    }

    public static <T> void sendGetRequest(String url, Class<T> cls, AbstractResultHandler<T> handler) {
        enqueue(create(GetRequest.class).getUrl(getHeaders(), url), cls, handler);
    }

    /** Downloads the url; the handler reads the body on a background thread. */
    public static void fileDownload(String url, DownloadHandler handler) {
        // The call is created on the caller's thread but executed synchronously on the download
        // thread, so onBody and onError never run on the main thread.
        Call<ResponseBody> call = create(FileRequest.class).download(getHeaders(), url);
        downloadExecutor.execute(() -> {
            try {
                Response<ResponseBody> response = call.execute();
                // Only a 2xx answer reaches onBody; other statuses and IO errors go to onError.
                if (response.isSuccessful()) {
                    handler.onBody(response.body());
                } else {
                    handler.onError();
                }
            } catch (IOException e) {
                Log.e(TAG, "download " + url + ": " + e.getMessage());
                handler.onError();
            }
        });
    }

    private static <T> void enqueue(Call<ResponseBody> call, Class<T> cls, AbstractResultHandler<T> handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx answer still passes its error body to ResultUtil, then reports
                // onAfterFailure only; onBeforeResult and onResult are not called.
                if (!response.isSuccessful()) {
                    ResultUtil.resultCode(readBody(response.errorBody()));
                    handler.onAfterFailure();
                    return;
                }
                // OkHttp lets a body be read only once, so the text is read here and shared by
                // ResultUtil and Gson.
                String body = readBody(response.body());
                ResultUtil.resultCode(body);
                T bean = null;
                try {
                    // Gson returns null for a null or empty body, and a malformed one throws a
                    // RuntimeException, which is logged; either way onResult gets null.
                    bean = gson.fromJson(body, cls);
                } catch (RuntimeException e) {
                    Log.e(TAG, call.request().url() + " answered " + body + ": " + e.getMessage());
                }
                handler.onBeforeResult();
                handler.onResult(bean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, call.request().url() + " failed: " + t.getMessage());
                handler.onAfterFailure();
            }
        });
    }

    /**
     * Returns null for a missing body or a read error, which callers then treat like an empty
     * answer.
     */
    private static String readBody(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }

    /** The language label sent with requests, the stored app language. */
    public static String getCelabel() {
        return SPUtils.getCelabel();
    }

    /** True while a user is logged in. */
    public static boolean isToken() {
        // Logged in means a non-empty token is stored under the same key that getHeaders sends.
        return !SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "SP_Token").isEmpty();
    }

    public static String getLatitude() {
        return SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "SP_Latitude");
    }

    public static String getLongitude() {
        return SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "SP_Longitude");
    }

    /**
     * Receives one answer on the main thread: onBeforeResult then onResult with the parsed bean
     * (null when the answer could not be parsed), or onAfterFailure when the request failed.
     */
    public abstract static class AbstractResultHandler<T> {

        protected final Context context;

        /**
         * The context is only stored here, for subclasses to use.
         */
        public AbstractResultHandler(Context context) {
            this.context = context;
        }

        public abstract void onResult(T result);

        /**
         * Both hooks default to doing nothing, so subclasses override only what they need.
         */
        public void onBeforeResult() {
        }

        public void onAfterFailure() {
        }
    }

    public interface DownloadHandler {
        void onBody(ResponseBody body);

        void onError();
    }
}
