package com.pelbevik.cn.util.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.pelbevik.cn.util.sp.SPUtils;

import java.io.IOException;

/**
 * Voice clips in the assets, named "<phrase>_cn.mp3" for Chinese and "<phrase>_en.mp3" otherwise.
 */
public class AudioAssetsUtil {

    /** Fills the %s of the pattern with the voice language, e.g. "3_%s.mp3" gives "3_cn.mp3". */
    public static String getAssetsMp3Path(String pattern) {
        return String.format(pattern, "zh-Hans".equals(SPUtils.getCelabel()) ? "cn" : "en");
    }

    /** The clip's descriptor, or null when the assets hold no such clip. */
    public static AssetFileDescriptor getFileDescriptor(Context context, String assetPath) {
        try {
            return context.getAssets().openFd(assetPath);
        } catch (IOException e) {
            Log.e("AudioAssetsUtil", "no asset " + assetPath);
            return null;
        }
    }
}
