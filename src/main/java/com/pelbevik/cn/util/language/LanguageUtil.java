package com.pelbevik.cn.util.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.InstructionProcessUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.font.FontHelper;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.utils.HexUtil;

import java.util.Locale;
import java.util.UUID;

/**
 * The app language, stored under "MJ_Language" as zh-Hans, zh-Hant, en, ja, ko, th or vi.
 */
public class LanguageUtil {

    private static final LanguageUtil instance = new LanguageUtil();

    public static LanguageUtil getInstance() {
        return instance;
    }

    /** The name of the app language in English, e.g. "Chinese" or "English". */
    public Object get() {
        String language = SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "MJ_Language", "");
        Locale locale = TextUtils.isEmpty(language) ? Locale.getDefault() : toLocale(language);
        return locale.getDisplayLanguage(Locale.ENGLISH);
    }

    /** Puts the stored language into the context's resources; without one the system's stays. */
    public static void changeAppLanguage(Context context) {
        String language = SPUtils.getString(context, "MJ_Language", "");
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(toLocale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Applies a newly chosen language: the application's resources and fonts take it and the
     * app starts again from MainActivity.
     */
    public static void shiftLanguage(Context context) {
        Context app = context.getApplicationContext();
        changeAppLanguage(app);
        try {
            FontHelper.init(app);
        } catch (RuntimeException e) {
            Log.e("LanguageUtil", "fonts: " + e.getMessage());
        }
        Intent intent = new Intent(app, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    /**
     * Sets the connected headset's voice prompts to Chinese for a Chinese app language and to
     * English otherwise, with the same commands as the headset's language switch
     * (ButtonSwitchActivity). StarClip headsets have no prompt language.
     */
    public static void setPeripheralLanguage(Context context) {
        BluetoothLeDevice device = Constant.connentLeDevice;
        if (device == null) {
            return;
        }
        boolean chinese = SPUtils.getString(context, "MJ_Language", "").startsWith("zh");
        int bleType = EarphoneUtil.getBleType(device.getName());
        if (bleType == 4) {
            BluetoothDeviceManager.getInstance().bindChannelWriteFouth(device, chinese ? "0B 01 4E 01 00 00" : "0B 01 4E 01 00 01");
        } else if (bleType != 8) {
            BluetoothDeviceManager.getInstance().bindChannelWrite(device,
                    UUID.fromString(chinese ? "0000000C-0000-1000-8000-00805F9B34FB" : "0000000D-0000-1000-8000-00805F9B34FB"),
                    HexUtil.decodeHex(chinese ? "0101" : "0100"));
        }
    }

    /**
     * Tells a connected fourth-generation headset who its user is (the user id command that the
     * home page also sends after connecting). Right after a connect the new headset is still
     * the one being connected.
     */
    public static void setHeatsetUserInfo() {
        BluetoothLeDevice device = Constant.connentLeDevice != null ? Constant.connentLeDevice : Constant.connentLeDeviceIng;
        String userId = SPUtils.getCurrentUserId();
        if (device == null || TextUtils.isEmpty(userId) || EarphoneUtil.getBleType(device.getName()) != 4) {
            return;
        }
        BluetoothDeviceManager.getInstance().bindChannelWriteFouth(device,
                "0B 01 53 08 00" + InstructionProcessUtil.getUserIdInstruction(userId));
    }

    static Locale toLocale(String language) {
        switch (language) {
            case "zh-Hans":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh-Hant":
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.forLanguageTag(language);
        }
    }
}
