/*
 * Shows the shared Bluetooth prompts, each as a SureCancelDialog with a title and message taken
 * from resources. Two prompts share the ble_error message, and their confirm button opens the
 * system Bluetooth settings screen. The third only informs, and both of its buttons close it.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.SureCancelDialog;

//公共提示蓝牙
public class UnifiedBlePromptsUtil {

    //手机蓝牙未开启
    public static   void noOpenBleDialog(final Context mContext){
        // Only this method accepts a null context and returns without a dialog; the other two use
        // the context right away.
        if (mContext==null)
            return;

        // Declared final so that the button listeners can dismiss this same dialog.
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(mContext);
        sureCancelDialog.setMessage(mContext.getString(R.string.ble_error));
        sureCancelDialog.setTitle(mContext.getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog is dismissed before settings opens, so it is gone when the user comes
                // back.
                sureCancelDialog.dismiss();
                mContext.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        sureCancelDialog.show();
    }

    //功能支持的蓝牙必须连接
    public static   void connectBleNoFourthBleDialog( Context mContext){
        // Only shows the message; neither button does more than close the dialog.
        final SureCancelDialog suDialog = new SureCancelDialog(mContext);
        suDialog.setMessage(mContext.getString(R.string.onlyhaptifit));
        suDialog.setTitle(mContext.getString(R.string.tips));
        suDialog.setCancelable();
        suDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                suDialog.dismiss();
            }
        });
        suDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                suDialog.dismiss();
            }
        });
        suDialog.show();
    }

    //未连接蓝牙
    public static void noConnectBleDialog(final Context mContext){
        // Same message, buttons and settings action as noOpenBleDialog, but without the null
        // context check.
        final SureCancelDialog sureCancelDialog = new SureCancelDialog(mContext);
        sureCancelDialog.setMessage(mContext.getString(R.string.ble_error));
        sureCancelDialog.setTitle(mContext.getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                mContext.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        sureCancelDialog.show();
    }


}
