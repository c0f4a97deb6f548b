/*
 * Saves server files to local folders. Each public method picks the target File and what to run
 * once it is written, and download streams the response body into that file on RetrofitUtil's
 * single download thread. Errors are only logged, so callers get no result back.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads files from the server into the app's folders, on RetrofitUtil's download thread.
 */
public class DownLoadFileUtil {
    private static final String TAG = "DownLoadFileUtil";

    /** Saves the music at url into the music folder as name.mp3. */
    public static void downloadMP3File(String url, String name) {
        download(url, FileUtils.getMp3File(name + ".mp3"), null);
    }

    /** Saves the picture at url into the image folder and announces it to the gallery. */
    public static void downloadImagFile(Context context, String url) {
        File file = FileUtils.getImageFile(Uri.parse(url).getLastPathSegment());
        Context app = context.getApplicationContext();
        // The gallery scan runs only after the file is fully written and closed, and the
        // application context keeps the scan from holding the caller's context. The file name is
        // the URL's last path segment, for example "pic.jpg".
        download(url, file, () -> MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, null, null));
    }

    private static void download(String url, File file, Runnable onSaved) {
        RetrofitUtil.fileDownload(url, new RetrofitUtil.DownloadHandler() {
            @Override
            public void onBody(ResponseBody body) {
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, which ends the loop; data is
                    // copied 8 KB at a time.
                    while ((n = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "save " + url + ": " + e.getMessage());
                    // A partly written file is removed, and onSaved is skipped.
                    file.delete();
                    return;
                }
                if (onSaved != null) {
                    onSaved.run();
                }
            }

            @Override
            public void onError() {
                Log.e(TAG, "download failed: " + url);
            }
        });
    }
}
