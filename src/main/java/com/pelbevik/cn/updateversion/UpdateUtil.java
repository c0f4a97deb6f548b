/*
 * Checks the server for a newer app version and, when the server reports one, shows an update
 * dialog whose confirm button starts the APK download. checkUpdate posts the installed versionName
 * with the platform "Android". On a successful reply it hands the download link and change text to
 * updateBack, always as a non-forced update. getVersion reads versionName from PackageManager and
 * falls back to an empty string.
 */
package com.pelbevik.cn.updateversion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.UpdateAppDialog;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.WhetherUpgradeBean;

import java.util.HashMap;
import java.util.Map;

public class UpdateUtil {

    public static void checkUpdate(final Context context) {

        // The capacity of 16 is only a sizing hint; just two entries are put.
        Map<String, Object> paramAddress = new HashMap<>(16);
        String versionName = getVersion(context);
        paramAddress.put("versionNo", versionName);
        paramAddress.put("appPlatform", "Android");
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.whetherUpgrade, paramAddress, WhetherUpgradeBean.class, new RetrofitUtil.AbstractResultHandler<WhetherUpgradeBean>(context) {
            @Override
            public void onResult(WhetherUpgradeBean result) {
                // All four checks must pass: non-null result and data, code equal to
                // Constant.Success_Code, and data.status true. Otherwise no dialog appears and
                // nothing else happens.
                if (result != null && result.data != null && result.code == Constant.Success_Code && result.data.status) {
                    if (result.data.appVersionControl != null) {
                        // The false flag marks the update as not forced and is passed unchanged to
                        // DownLoadApFileUtil.goToDownload.
                        updateBack(context, result.data.appVersionControl.downloadLink, result.data.appVersionControl.content, false);
                    }
                }
            }

            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }


    public static void updateBack(final Context context, final String apkUrl, String content, final boolean isForcedUpdat) {
        // A null or empty change text is replaced by a fixed default, so the dialog never shows an
        // empty message.
        if (TextUtils.isEmpty(content)) {
            content = "更新内容：提示用户体验，修复已知问题";
        }

        final UpdateAppDialog confirmDialog = new UpdateAppDialog(context);
        confirmDialog.setCancelable();
        confirmDialog.setMessage(content);
        confirmDialog.setYesOnclickListener(context.getString(R.string.firmware_button_update), new UpdateAppDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog is closed before the download starts, so it does not stay on screen
                // while the download runs.
                confirmDialog.dismiss();
                DownLoadApFileUtil.goToDownload(context, apkUrl, isForcedUpdat);

            }
        });

        confirmDialog.setNoOnclickListener(new UpdateAppDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }


    /**
     * 获取当前版本
     */
    public static String getVersion(final Context context) {
        String version = "";
        try {
            //获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            //getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the lookup throws, this assignment is skipped and the empty string is returned,
            // which checkUpdate then sends as versionNo.
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


}
