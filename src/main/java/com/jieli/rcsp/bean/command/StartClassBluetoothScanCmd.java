/*
 * Takes a StartPeripheralsScanParam and types its reply as StartPeripheralsScanResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.StartPeripheralsScanParam;
import com.jieli.rcsp.bean.response.StartPeripheralsScanResponse;

/**
 * 开始外围设备扫描指令交互
 *
 */
public class StartClassBluetoothScanCmd extends CommandWithParamAndResponse<StartPeripheralsScanParam, StartPeripheralsScanResponse> {

    public StartClassBluetoothScanCmd(StartPeripheralsScanParam param) {
        // Uses the value 18, while StopPeripheralsScanCmd uses 20 and UpdatePeripheralsResultCmd
        // uses 19.
        super(18, "StartClassBluetoothScanCmd", param);
    }
}
