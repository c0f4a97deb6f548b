/*
 * Pairs a GetSysInfoParam request with a SysInfoResponse reply type in one command object.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.GetSysInfoParam;
import com.jieli.rcsp.bean.response.SysInfoResponse;

/**
 * 获取设备的系统信息
 *
 */
public class GetSysInfoCmd extends CommandWithParamAndResponse<GetSysInfoParam, SysInfoResponse> {

    public GetSysInfoCmd(GetSysInfoParam param) {
        // Each instance carries the value 7 and the name alongside the given param.
        super(7, "GetSysInfoCmd", param);
    }

}
