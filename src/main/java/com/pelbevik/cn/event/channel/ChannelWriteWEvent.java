/*
 * Serializable holder with the same three public string fields as ChannelWriteStarEvent. The
 * one-argument constructor sets only uuid, so result and encodeHexStr stay null until assigned.
 */
package com.pelbevik.cn.event.channel;

import java.io.Serializable;

public class ChannelWriteWEvent implements Serializable {
    public String uuid;
    public String result;
    public String encodeHexStr;

    public ChannelWriteWEvent() {
    }

    public ChannelWriteWEvent(String uuid) {
        this.uuid = uuid;
    }

    public ChannelWriteWEvent(String uuid, String result, String encodeHexStr) {
        this.uuid = uuid;
        this.result = result;
        this.encodeHexStr = encodeHexStr;
    }
}
