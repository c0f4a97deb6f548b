/*
 * Reads the music stream's current and maximum volume through a wrapper created once and kept,
 * then posts an UpdateVoiceVolumn event with a 0 to 100 level, both as a number and as the string
 * made by HexOctUtil.tenToHex then reverseHex.
 */
package com.pelbevik.cn.base.util;

import android.content.Context;

import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;
import com.pelbevik.cn.home.util.VoiceVolumnWrapper;

/**
 * 音量按钮变化
 *
 */
public class VolumeButtonNotification {

    /**
     * Built from the first context passed in and reused on every later call, even if a different
     * context is given.
     */
    private static VoiceVolumnWrapper _VoiceVolumnWrapper;

    public static void volumeChange(Context context) {
        if (_VoiceVolumnWrapper == null) {
            _VoiceVolumnWrapper = new VoiceVolumnWrapper(context);
        }
        int maxVolume = _VoiceVolumnWrapper.GetMusicVoiceMax();
        int currVolume = _VoiceVolumnWrapper.GetMusicVoiceCurrentValue();
        System.out.println("音量按钮变化----currVolume-" + currVolume);
        System.out.println("音量按钮最大值----musicVoiceMax-" + maxVolume);
        // The two ends of the range are sent as exactly 0 and 100, so the +1 below never pushes
        // the top value past 100.
        if (currVolume == 0) {
            EventBusUtil.sendEvent(new UpdateVoiceVolumn(HexOctUtil.reverseHex(HexOctUtil.tenToHex(0)), 0));
        } else if (currVolume == maxVolume) {
            EventBusUtil.sendEvent(new UpdateVoiceVolumn(HexOctUtil.reverseHex(HexOctUtil.tenToHex(100)), 100));
        } else {
            if (maxVolume != 0) {
                // Middle values are scaled and raised by one before truncation, e.g. 7 of 15 gives
                // 46.67 + 1 = 47.67, sent as 47; when maxVolume is 0 no event is sent.
                int tempvalue = (int) (currVolume / (double) maxVolume * 100 + 1);
                EventBusUtil.sendEvent(new UpdateVoiceVolumn(HexOctUtil.reverseHex(HexOctUtil.tenToHex(tempvalue)), tempvalue));
            }
        }
    }
}
