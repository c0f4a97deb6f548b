/*
 * Defines a command with no parameter whose reply is typed as CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithResponse;
import com.jieli.rcsp.bean.base.CommonResponse;

/**
 * 断开已连接经典蓝牙设备
 */
public class DisconnectClassicBluetoothCmd extends CommandWithResponse<CommonResponse> {

    public DisconnectClassicBluetoothCmd() {
        // Passes the fixed value 6 and the class name to the base constructor.
        super(6, "DisconnectClassicBluetoothCmd");
    }
}
