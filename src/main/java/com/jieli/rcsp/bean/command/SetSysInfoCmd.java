/*
 * Carries a SetSysInfoParam in a command whose reply is typed as CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.SetSysInfoParam;

/**
 * 设置设备系统信息
 *
 */
public class SetSysInfoCmd extends CommandWithParamAndResponse<SetSysInfoParam, CommonResponse> {

    public SetSysInfoCmd(SetSysInfoParam param) {
        // Uses the fixed value 8, next to 7 for GetSysInfoCmd and 9 for UpdateSysInfoCmd.
        super(8, "SetSysInfoCmd", param);
    }
}
