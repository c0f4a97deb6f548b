/*
 * Carries a StopPeripheralsScanParam in a command whose reply is typed as
 * StopPeripheralsScanResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.StopPeripheralsScanParam;
import com.jieli.rcsp.bean.response.StopPeripheralsScanResponse;

/**
 * 停止外围设备扫描交互指令
 *
 */
public class StopPeripheralsScanCmd extends CommandWithParamAndResponse<StopPeripheralsScanParam, StopPeripheralsScanResponse> {

    public StopPeripheralsScanCmd(StopPeripheralsScanParam param) {
        // Uses the value 20, beside 18 for StartClassBluetoothScanCmd and 19 for
        // UpdatePeripheralsResultCmd.
        super(20, "StopPeripheralsScanCmd", param);
    }
}
