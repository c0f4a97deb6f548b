/*
 * Extends CommandWithParam rather than a base that names a response, so no reply type is declared;
 * it carries an UpdateClassBluetoothResultParam.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParam;
import com.jieli.rcsp.bean.parameter.UpdateClassBluetoothResultParam;

/**
 * 更新已发现外围设备的结果
 *
 */
public class UpdatePeripheralsResultCmd extends CommandWithParam<UpdateClassBluetoothResultParam> {

    public UpdatePeripheralsResultCmd(UpdateClassBluetoothResultParam param) {
        // The value 19 and the name are fixed.
        super(19, "UpdatePeripheralsResultCmd", param);
    }
}
