/*
 * Builds Runnable launchers that start the MutilDownloader service to fetch an APK into the app
 * cache. Each launcher hands the service a PendingIntent that opens the downloaded file as a
 * package archive. Updater keeps a list of version strings: getUpdaterPopup adds one and remove
 * drops one. A launcher does nothing until run is called.
 */
package com.pelbevik.cn.updateversion;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pelbevik.cn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Updater {

    private Context context;

    private List<String> downloaderUrls;

    public Updater(Context context) {
        this.context = context;
        downloaderUrls = new ArrayList<>();
    }

    public UpdaterPopupLauncher getUpdaterPopup(String appurl, String version) {
        // The version string, not the URL, is stored in this list.
        downloaderUrls.add(version);
        return new UpdaterPopupLauncher(context, appurl, version);
    }

    public void remove(String version) {
        // List.remove(Object) drops only the first equal entry and does nothing when the version
        // is absent.
        downloaderUrls.remove(version);
    }

    public class UpdaterPopupLauncher implements Runnable {

        private Context context;
        private String appurl;
        private String version;

        public UpdaterPopupLauncher(Context context, String appurl, String version) {
            this.context = context;
            this.appurl = appurl;
            this.version = version;
        }

        private File getCachedFile() {
            // For version "1.2.0" this is "Pelbevik1.2.0.apk" in the app cache directory. The
            // download output path and the install intent both use this file, so they must stay in
            // step.
            return new File(context.getCacheDir(), "Pelbevik" + version + ".apk");
        }

        @Override
        public void run() {
            Intent downloadIntent = new Intent();
            downloadIntent.setData(Uri.parse(appurl));
            downloadIntent.setClass(context, MutilDownloader.class);
            downloadIntent.putExtra("icon", R.mipmap.ic_launcher);
            downloadIntent.putExtra("title", "Pelbevik V" + this.version);
            // The service is told to write to the same cached file that the install intent opens.
            downloadIntent.putExtra("outpath", getCachedFile().getAbsolutePath());

            Intent openAfterDownloadIntent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 授予读取 URI 的权限
                openAfterDownloadIntent.setFlags(1);
                // From Android M onward the APK is exposed through a FileProvider content Uri. The
                // authority string must match a provider declared for the app.
                Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.pelbevik.cn.provider", getCachedFile());
                openAfterDownloadIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                // Before Android M a plain file Uri to the cached APK is used instead.
                openAfterDownloadIntent.setDataAndType(Uri.fromFile(getCachedFile()), "application/vnd.android.package-archive");
                openAfterDownloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 【activity以外启动一定要有】
            }

            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the
            // same code, so only the latest launcher's install intent stays valid.
            downloadIntent.putExtra("pendingIntent", PendingIntent.getActivity(context, 0, openAfterDownloadIntent, PendingIntent.FLAG_CANCEL_CURRENT));

            context.startService(downloadIntent);
        }
    }
}
