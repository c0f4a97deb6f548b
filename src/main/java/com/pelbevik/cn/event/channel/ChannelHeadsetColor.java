/*
 * Serializable holder with a single public hex-string field, set through the constructor or
 * assigned directly afterwards.
 */
package com.pelbevik.cn.event.channel;

import java.io.Serializable;

public class ChannelHeadsetColor implements Serializable {
    public String encodeHexStr;      //设置灯光的字节指令

    public ChannelHeadsetColor() {
    }

    public ChannelHeadsetColor(String encodeHexStr) {
        this.encodeHexStr = encodeHexStr;
    }
}
