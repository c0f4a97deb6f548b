/*
 * Serializable holder of one int named isCurrentBle. The no-argument constructor leaves it at 0.
 */
package com.pelbevik.cn.event.home;

import java.io.Serializable;

/**
 * 更新历史设备list
 */
public class HistorDeviceEvent implements Serializable {

    public int isCurrentBle;

    public HistorDeviceEvent() {
    }

    public HistorDeviceEvent(int isCurrentBle) {
        this.isCurrentBle = isCurrentBle;
    }
}
