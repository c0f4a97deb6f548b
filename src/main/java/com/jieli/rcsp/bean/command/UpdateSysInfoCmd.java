/*
 * Carries an UpdateSysInfoParam on a CommandWithParam base, which declares no reply type.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParam;
import com.jieli.rcsp.bean.parameter.UpdateSysInfoParam;

/**
 * 更新设备系统信息
 *
 */
public class UpdateSysInfoCmd extends CommandWithParam<UpdateSysInfoParam> {

    public UpdateSysInfoCmd(UpdateSysInfoParam param) {
        // The value 9 and the name are fixed.
        super(9, "UpdateSysInfoCmd", param);
    }

}
