/*
 * Runs HTTP GET requests on a background executor and reports every outcome to a DownloadCallback
 * as a result code. getInstance lazily creates one shared instance. download reads the whole body
 * as a string, and onResult is called from the worker thread, so callers such as TreeModelLoader
 * post it to their own handler. A callback can be cancelled before its request starts.
 */
package com.amap.location.gnss.net;

import com.amap.location.support.AmapContext;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.ThreadUtils;

import java.io.InputStream;

/**
 * http get 模块
 */
public class HttpDownloader {
    // 类锁
    private static Object classLock = new Object();

    // 对象锁
    private Object lock = new Object();

    // 单例
    private static volatile HttpDownloader instance;

    private HttpDownloader() {
    }

    public static HttpDownloader getInstance() {
        // The volatile field plus a second check under classLock keeps two racing threads from
        // creating two instances.
        if (instance == null) {
            synchronized (classLock) {
                if (instance == null) {
                    instance = new HttpDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 下载方法
     */
    public void download(final HttpRequest request, final DownloadCallback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Values passed to onResult on early exits: an empty body, and status 0 unless a
                // response arrived.
                String responseBody = "";
                Throwable t = null;
                int retCode = 0;
                int statusCode = 0;
                InputStream stream = null;

                try {
                    // 在线程中再次检查一下是否被取消
                    if (callback.isCancelled()) {
                        // Cancellation is checked only here, so a cancel after the request has
                        // started still delivers the full result.
                        retCode = HttpDownloader.INT_CANCELLED;
                        return;
                    }
                    request.returnBytes = false;
                    // 发送http请求
                    HttpResponse response = AmapContext.getNetwork().get(request);
                    if (response == null) {
                        // 网络请求失败
                        retCode = HttpDownloader.INT_NETWORK_ERROR;
                        return;
                    }


                    // 网络请求成功状态返回
                    statusCode = response.statusCode;
                    // 获取结果
                    if (statusCode >= 400) {
                        // 服务器错误
                        retCode = HttpDownloader.INT_SERVICE_ERROR;
                        // Any status of 400 or more ends here with an empty body, without reading
                        // the stream.
                        return;
                    }

                    stream = response.stream;
                    if (stream == null) {
                        retCode = HttpDownloader.INT_RESPONSE_EMPTY_ERROR;
                        return;
                    }

                    // Reads the entire stream into memory as one string.
                    String resultAsString = IOUtils.readString(stream);
                    responseBody = resultAsString;

                    // 请求正常返回
                    retCode = HttpDownloader.INT_SUCCESS;
                } catch (Throwable t1) {
                    t = t1;
                    // Any throwable, including one from readString, reaches the callback with
                    // INT_OTHER_ERROR and an empty body.
                    retCode = HttpDownloader.INT_OTHER_ERROR;
                } finally {
                    // 关闭流
                    IOUtils.closeQuietly(stream);

                    // 通知调用方，提前返回的情况也会回调
                    callback.onResult(retCode, statusCode, responseBody, t);
                }
            }
        });
    }

    /**
     * 回调结果码
     */
    public static final int INT_SUCCESS = 1;  //请求业务成功，服务器返回
    public static final int INT_CANCELLED = 3; //请求已取消
    public static final int INT_NETWORK_ERROR = 4; //网络请求失败
    public static final int INT_RESPONSE_EMPTY_ERROR = 5; //响应为空 出错
    public static final int INT_SERVICE_ERROR = 6; //服务器错误
    public static final int INT_OTHER_ERROR = 7; //其他错误

    public static abstract class DownloadCallback {
        /**
         * Declared volatile so that a cancel from another thread is seen by the worker's check.
         */
        private volatile boolean cancelled = false;

        public void cancel() {
            cancelled = true;
        }

        /**
         * Private, but readable by HttpDownloader because this is a nested class.
         */
        private boolean isCancelled() {
            return cancelled;
        }

        public abstract void onResult(final int retCode, final int statusCode, final String responseBody, final Throwable t);
    }
}
