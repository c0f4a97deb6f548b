/*
 * Turns a battery ratio string reported over Bluetooth into UI: a text label, a circular progress
 * bar and a battery icon. Each path decodes the string with BluetoothDeviceManager.hexToDec,
 * treats "ff"/"FF" as an unknown level in the text and progress paths, and caps values above 100.
 * The text label gets a localized "battery" prefix only when getNation matches the language label
 * from RetrofitUtil.
 */
package com.pelbevik.cn.home.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.http.RetrofitUtil;

public class StarTextProgress {
    /**
     * A decoded value of 60 shows "60%", 150 shows "100%", and zero, a negative value or "ff" show
     * "--%". Only NumberFormatException is caught here, so any other exception from decoding
     * propagates to the caller.
     */
    public static void setBatteryText(Context context, TextView brandBattery, String elecRatio) {
        try {
            int elePo = BluetoothDeviceManager.hexToDec(elecRatio);
            if ("ff".equals(elecRatio) || "FF".equals(elecRatio) || elePo <= 0) {
                brandBattery.setText(getNation() ? context.getString(R.string.battery) + "--%" : "--%");
            } else if (elePo > 100) {
                brandBattery.setText(getNation() ? context.getString(R.string.battery) + "100%" : "100%");
            } else {
                brandBattery.setText((getNation() ? context.getString(R.string.battery) + elePo : elePo + "") + "%");
            }
        } catch (NumberFormatException e) {
            brandBattery.setText(getNation() ? context.getString(R.string.battery) + "--%" : "--%");
        }
    }
    /**
     * Differs from setBatteryText in two ways: a decoded zero shows "0%" instead of "--%", and a
     * decode failure also shows "0%". Only "ff" or a negative value show "--%".
     */
    public static void setBatteryTextCase(Context context, TextView brandBattery, String elecRatio) {
        try {
            int elePo = BluetoothDeviceManager.hexToDec(elecRatio);
            if ("ff".equals(elecRatio) || "FF".equals(elecRatio) || elePo < 0) {
                brandBattery.setText(getNation() ? context.getString(R.string.battery) + "--%" : "--%");
            }else if (elePo == 0 ){
                brandBattery.setText(getNation() ? context.getString(R.string.battery) + "0%" : "0%");
            } else if (elePo > 100) {
                brandBattery.setText(getNation() ? context.getString(R.string.battery) + "100%" : "100%");
            } else {
                brandBattery.setText((getNation() ? context.getString(R.string.battery) + elePo : elePo + "") + "%");
            }
        } catch (NumberFormatException e) {
            brandBattery.setText(getNation() ? context.getString(R.string.battery) + "0%"  : "0%");
        }
    }

    /**
     * Values 1 to 20 are drawn red at their own level, values 21 to 99 in iconColor, and 100 or
     * more are capped at 100. For example, 15 gives red at 15 and 45 gives iconColor at 45. An
     * unknown or non-positive level gives red at 0.
     */
    public static void setProgressSafely(CircleProgressBar pbr, String elecRatio, int iconColor) {
        try {
            int elePo = BluetoothDeviceManager.hexToDec(elecRatio);
            if ("ff".equals(elecRatio) || "FF".equals(elecRatio) || elePo <= 0) {
                pbr.setProgressColor(Color.parseColor("#ff0000"));
                pbr.setProgress(0);
            } else if (elePo >= 0 && elePo <= 20) {
                pbr.setProgress(elePo);
                pbr.setProgressColor(Color.parseColor("#ff0000"));
            } else if (elePo >= 100) {
                pbr.setProgress(100);
                pbr.setProgressColor(iconColor);
            } else {
                pbr.setProgress(elePo);
                pbr.setProgressColor(iconColor);
            }
        } catch (Exception e) {
            pbr.setProgressColor(Color.parseColor("#ff0000"));
            pbr.setProgress(0);
        }
    }

    /**
     * A decode failure is shown as an empty battery rather than an error.
     */
    public static void setBatteryIconSafely(View batteryIcon, String elecRatio) {
        try {
            setBatteryIcon(batteryIcon, BluetoothDeviceManager.hexToDec(elecRatio));
        } catch (Exception e) {
            setBatteryIcon(batteryIcon, 0);
        }
    }

    /**
     * Buckets the level into five icons: 0 or less, 1 to 25, 26 to 50, 51 to 75, and everything
     * above, including values over 100. "ff" gets no special case, so it is placed by its decoded
     * value alone.
     */
    private static void setBatteryIcon(View batteryIcon, int elePo) {
        if (elePo <= 0) {
            batteryIcon.setBackgroundResource(R.drawable.icon_dianchi_bleinfo_0);
        } else if (elePo > 0 && elePo <= 25) {
            batteryIcon.setBackgroundResource(R.drawable.icon_dianchi_bleinfo_25);
        } else if (elePo <= 50) {
            batteryIcon.setBackgroundResource(R.drawable.icon_dianchi_bleinfo_50);
        } else if (elePo <= 75) {
            batteryIcon.setBackgroundResource(R.drawable.icon_dianchi_bleinfo_75);
        } else {
            batteryIcon.setBackgroundResource(R.drawable.icon_dianchi_bleinfo_100);
        }
    }

    /**
     * Calls getCelabel up to three times, once per compared code, and returns true only for
     * zh-Hans, zh-Hant or ko.
     */
    private static boolean getNation() {
        return RetrofitUtil.getCelabel().equals("zh-Hans")
                || RetrofitUtil.getCelabel().equals("zh-Hant")
                || RetrofitUtil.getCelabel().equals("ko");
    }
}
