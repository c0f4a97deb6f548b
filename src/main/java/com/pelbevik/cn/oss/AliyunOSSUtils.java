/*
 * Each upload runs through one shared routine. It checks the file, sends it as a multipart POST
 * carrying the saved login token, and reads the JSON answer. It returns a two-slot array, which
 * report turns into exactly one listener call: complete with the URL, or fail with a reason.
 */
package com.pelbevik.cn.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.FileRequest;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Uploads the app's files (avatars, feedback logs, workout tracks and pictures) to the server's
 * file store under an object name and reports the file's download URL.
 * uploadFile and upLoadMultipleFile upload on the calling thread and report there to the
 * listener set with setUpLoadListener; uploadFiles uploads in the background and reports to its
 * own listener on the main thread.
 */
public class AliyunOSSUtils {
    private static final String TAG = "AliyunOSSUtils";
    private static final AliyunOSSUtils instance = new AliyunOSSUtils();
    /**
     * A single worker thread, so uploads queued through uploadFiles run one at a time in the order
     * they were queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by uploadFile and upLoadMultipleFile; setting it replaces the listener for every
     * later call of both.
     */
    private UploadListener upLoadListener;

    public interface UploadListener {
        void onUpLoadComplete(String url);

        void onUpLoadFail(String fail);
    }

    public static AliyunOSSUtils getInstance() {
        return instance;
    }

    public void setUpLoadListener(UploadListener upLoadListener) {
        this.upLoadListener = upLoadListener;
    }

    public void uploadFile(String name, String path) {
        // Runs the network request on this thread, so it must not be called on the main thread,
        // where Android refuses network calls.
        report(upload(name, path), upLoadListener);
    }

    public void upLoadMultipleFile(String name, String path) {
        report(upload(name, path), upLoadListener);
    }

    public void uploadFiles(String name, String path, UploadListener listener) {
        executor.execute(() -> {
            String[] result = upload(name, path);
            // The upload runs on the worker, and only the listener call is posted to the main
            // thread.
            mainHandler.post(() -> report(result, listener));
        });
    }

    private static void report(String[] result, UploadListener listener) {
        // With no listener, the result is dropped.
        if (listener == null) return;
        // A non-null URL in slot 0 means success; otherwise slot 1 holds the reason.
        if (result[0] != null) listener.onUpLoadComplete(result[0]);
        else listener.onUpLoadFail(result[1]);
    }

    /** {url, null} on success, {null, reason} on failure. */
    private static String[] upload(String name, String path) {
        File file = new File(path);
        // A missing path or a directory fails at once without a request.
        if (!file.isFile()) {
            return new String[]{null, "no file " + path};
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitUtil.getBaseUrl())
                .client(RetrofitUtil.getClient())
                .build();
        Map<String, String> headers = new HashMap<>();
        // The token saved under SP_Token is sent in a "token" header.
        headers.put("token", SPUtils.getString(AppApplication.getApplication(), "SP_Token"));
        Map<String, RequestBody> parts = new HashMap<>();
        // The key closes the quoted part name and appends a filename, so the part is named file
        // and carries name as its filename.
        parts.put("file\"; filename=\"" + name, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        try {
            Response<ResponseBody> response = retrofit.create(FileRequest.class)
                    .postFile(headers, "files/" + name, parts).execute();
            if (!response.isSuccessful() || response.body() == null) {
                // For example, a 500 reply gives {null, "HTTP 500"}.
                return new String[]{null, "HTTP " + response.code()};
            }
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Success needs both the server's success code and a non-null data field. A body
            // without code or data, or one that is not a JSON object, throws and is handled by the
            // catch.
            if (answer.get("code").getAsInt() != Constant.Success_Code || answer.get("data").isJsonNull()) {
                // The server's msg is preferred; without it, the reason is "code " followed by the
                // raw code value.
                return new String[]{null, answer.has("msg") ? answer.get("msg").getAsString() : "code " + answer.get("code")};
            }
            return new String[]{answer.get("data").getAsString(), null};
        } catch (Exception e) {
            Log.e(TAG, "upload " + name + ": " + e.getMessage());
            // String.valueOf makes the reason the text "null" when the exception carries no
            // message.
            return new String[]{null, String.valueOf(e.getMessage())};
        }
    }
}
