/*
 * Serializable pair of a string voiceVolumnOrder and an int yinliangValue. Both are required by
 * its single constructor and stored as given.
 */
package com.pelbevik.cn.event.home;

import java.io.Serializable;

public class UpdateVoiceVolumn implements Serializable {

    public String voiceVolumnOrder;
    public int yinliangValue;

    public UpdateVoiceVolumn(String voiceVolumnOrder, int yinliangValue) {
        this.voiceVolumnOrder = voiceVolumnOrder;
        this.yinliangValue = yinliangValue;
    }
}
