/*
 * Downloads an APK asynchronously with OkHttp and writes it under Constant.SportJsonPath, using
 * the last path segment of the URL as the file name. It then starts installation through ApkUtils.
 * Progress is reported two ways: a notification that updates when the whole percentage changes,
 * and messages to a static Handler that drives an optional progress dialog kept in a static field.
 * Handler codes are 0 to show the dialog, 99 to finish (send a bottom-bar event and dismiss), and
 * any other code to set progress from an Integer in obj. Constant.isDownLoadAppGoing makes
 * goToDownload return without doing anything.
 */
package com.pelbevik.cn.updateversion;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.loveplusplus.update.ApkUtils;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.updateapk.LoadAppProgressDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.updateapk.BottomLoadAppEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadApFileUtil {
    private static final String TAG = "DownloadService";
    /**
     * The stream is read in chunks of at most 2048 bytes, and the progress percentage is
     * recomputed after each chunk.
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * A single static dialog is shared between goToDownload and mHandler, so each new call
     * replaces the dialog of the previous one.
     */
    private static LoadAppProgressDialog appProgressDialog;

    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 99:
                    // Pairs with the BottomLoadAppEvent(true) sent when LoadAppFile starts. Code
                    // 99 is sent on success, on request failure and on any exception in the
                    // response handling.
                    EventBusUtil.sendEvent(new BottomLoadAppEvent(false));
                    if (appProgressDialog != null) {
                        appProgressDialog.dismiss();
                    }
                    break;
                case 0:
                    if (appProgressDialog != null) {
                        appProgressDialog.show();
                    }
                    break;
                default:
                    // Expects obj to be an Integer percentage, as sent with code 1 from the read
                    // loop.
                    int status = (int) msg.obj;
                    if (appProgressDialog != null) {
                        appProgressDialog.setProgressBar(status);
                    }
                    break;
            }

        }
    };

    public static void goToDownload(Context context, String downloadUrl,boolean needDialog) {
        // A download already marked as running makes this call a no-op.
        if (Constant.isDownLoadAppGoing) {
            return;
        }

        if (needDialog){
            appProgressDialog = new LoadAppProgressDialog(context);
            // The dialog cannot be closed by the user. Only a code 99 message dismisses it.
            appProgressDialog.setCancelable(false);
            appProgressDialog.setCanceledOnTouchOutside(false);
        } else {
            // With no dialog, every dialog branch in mHandler is skipped. This also drops any
            // dialog left from an earlier call.
            appProgressDialog = null;
        }

        LoadAppFile(context, downloadUrl, appProgressDialog);
    }

    public static void LoadAppFile(Context context, String downloadUrl, LoadAppProgressDialog appProgressDialog) {
        // Each download has its own notification, which is cancelled when the download completes
        // or fails inside onResponse.
        NotificationHelper mNotificationHelper = new NotificationHelper(context);

        try {
            EventBusUtil.sendEvent(new BottomLoadAppEvent(true));
            System.out.println("DownloadService-Request request" );
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .build();
            Request request = new Request.Builder()
                    .get()
                    .url(downloadUrl)
                    .build();
            Call call = client.newCall(request);

            // The callbacks run off the calling thread, so dialog changes are posted through
            // mHandler instead of touching the dialog directly.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    Log.i("DOWNLOAD", "download failed");
                    System.out.println(TAG + "u下载失败--" + e.getMessage());
                    // A request that fails before any response only sends code 99, which dismisses
                    // the dialog and sends the end event.
                    mHandler.sendEmptyMessage(99);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        // A non-2xx status is turned into an exception so that it takes the same
                        // catch path as a read error: the notification is cancelled and code 99 is
                        // sent.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }

                        long bytetotal = response.body().contentLength();
                        long bytesum = 0;

                        System.out.println(TAG + "urlConnection.connect()-创建文件=" + "bytetotal=" + bytetotal);

                        File file1 = new File(Constant.SportJsonPath);
                        file1.mkdirs();
                        System.out.println(TAG + file1.getAbsolutePath());
                        // Keeps only the text after the last '/', so a URL ending in
                        // /files/app.apk saves the file as app.apk in that directory.
                        String s = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                        File file = new File(file1, s);
                        System.out.println(TAG + file.toString());
                        System.out.println(TAG + s.toString());
                        System.out.println(TAG + file1.toString());
                        System.out.println(TAG + file.getAbsolutePath());
                        if (mHandler != null) {
                            Message message = mHandler.obtainMessage();
                            message.obj = bytetotal;
                            // Code 0 shows the dialog. The total size put in obj is not read by
                            // the handler for this code.
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }
                        int percent = 0;

                        Constant.isDownLoadAppGoing = true;
                        fos = new FileOutputStream(file);
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int len = 0;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            bytesum += len;
                            System.out.println(TAG + "-bytesum=" + bytesum);
                            // Multiplying by 100L keeps the product in long. For example,
                            // 30,000,000 bytes times 100 would overflow an int. With 1024 of 4096
                            // bytes read, the result is 100 × 1024 / 4096 = 25.
                            int current = (int) (100L * bytesum / bytetotal);

                            // The notification is updated only when the whole percentage changes,
                            // while a progress message is posted to the dialog after every chunk.
                            if (current != percent) {
                                mNotificationHelper.updateProgress(current);
                            }

                            percent = current;

                            if (mHandler != null) {
                                Message message = mHandler.obtainMessage();
                                message.obj = current;
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        }

                        if (mHandler != null) {
                            Message message = mHandler.obtainMessage();
                            message.what = 99;
                            mHandler.sendMessage(message);
                        }
                        ApkUtils.installAPk(context, file);
                        mNotificationHelper.cancel();
                        Constant.isDownLoadAppGoing = false;
                    } catch (Exception e) {
                        System.out.println(TAG + "异常了----" + e.getMessage());
                        mNotificationHelper.cancel();
                        mHandler.sendEmptyMessage(99);
                    } finally {
                        // Both streams are closed whatever the outcome, and close errors are
                        // ignored. The running flag is cleared here too, so that the failure path
                        // also resets it.
                        if (fos != null){
                            try {
                                fos.close();
                            } catch (IOException e) {
                            }
                        }
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }
                        Constant.isDownLoadAppGoing = false;
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueueing the request, for example an
            // invalid URL passed to Request.Builder.url. Nothing is sent to mHandler in that case.
            System.out.println(TAG + "异常了----" + e.getMessage());
        } finally {
            Constant.isDownLoadAppGoing = false;
        }


    }
}
