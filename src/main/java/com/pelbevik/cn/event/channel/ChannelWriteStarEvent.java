/*
 * Mutable holder of three public strings. The constructors set none of them, only uuid, or all
 * three, and any field not set stays null. Unlike its sibling, it is not Serializable.
 */
package com.pelbevik.cn.event.channel;

public class ChannelWriteStarEvent {
    public String uuid;
    public String result;
    public String encodeHexStr;

    public ChannelWriteStarEvent() {
    }

    public ChannelWriteStarEvent(String uuid) {
        this.uuid = uuid;
    }

    public ChannelWriteStarEvent(String uuid, String result, String encodeHexStr) {
        this.uuid = uuid;
        this.result = result;
        this.encodeHexStr = encodeHexStr;
    }
}
