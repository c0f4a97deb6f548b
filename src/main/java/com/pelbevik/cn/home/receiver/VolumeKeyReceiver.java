/*
 * Turns a system volume-change broadcast into a 0–100 percentage and posts it on the event bus as
 * an UpdateVoiceVolumn carrying both the number and its hex form passed through
 * HexOctUtil.reverseHex. The wrapper supplied at construction decides whether the intent is a
 * volume change and reads the current music volume, while the stored maximum scales that value to
 * a percentage.
 */
package com.pelbevik.cn.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;
import com.pelbevik.cn.home.util.VoiceVolumnWrapper;

public class VolumeKeyReceiver extends BroadcastReceiver {

    VoiceVolumnWrapper voiceVolumnWrapper = null;
    /**
     * Highest music volume step, used as the divisor; when it is 0 only a current volume of 0
     * posts an event.
     */
    int musicVoiceMax = 0;

    public VolumeKeyReceiver(VoiceVolumnWrapper voiceVolumnWrapper, int musicVoiceMax) {
        this.voiceVolumnWrapper = voiceVolumnWrapper;
        this.musicVoiceMax = musicVoiceMax;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == voiceVolumnWrapper) {
            return;
        }
        // 监听系统音量键
        if (voiceVolumnWrapper.isReceiveVolumeChange(intent)) {
            // 当前音量值
            int currVolume = voiceVolumnWrapper.GetMusicVoiceCurrentValue();
            System.out.println("音量变化----currVolume-" + currVolume);
            if (currVolume == 0) {
                String volumeModel = HexOctUtil.tenToHex(0);
                volumeModel = HexOctUtil.reverseHex(volumeModel);
                EventBusUtil.sendEvent(new UpdateVoiceVolumn(volumeModel, 0));

            } else if (currVolume == musicVoiceMax) {
                String volumeModel = HexOctUtil.tenToHex(100);
                volumeModel = HexOctUtil.reverseHex(volumeModel);
                EventBusUtil.sendEvent(new UpdateVoiceVolumn(volumeModel, 100));

            } else {
                if (musicVoiceMax != 0) {
                    // One is added before truncation, so a middle step is posted slightly higher
                    // than its exact share: current 7 of max 15 gives 46.67 + 1 = 47.67, cast to
                    // 47.
                    int volumeProgress = (int) ((double) currVolume / musicVoiceMax * 100 + 1);
                    String volumeModel = HexOctUtil.tenToHex(volumeProgress);
                    volumeModel = HexOctUtil.reverseHex(volumeModel);
                    EventBusUtil.sendEvent(new UpdateVoiceVolumn(volumeModel, volumeProgress));
                }
            }
        }
    }
}
