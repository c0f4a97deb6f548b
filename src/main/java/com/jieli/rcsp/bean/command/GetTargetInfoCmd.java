/*
 * Pairs a GetTargetInfoParam request, supplied by the caller, with a TargetInfoResponse reply
 * type.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.GetTargetInfoParam;
import com.jieli.rcsp.bean.response.TargetInfoResponse;

/**
 * 获取设备的基本信息
 *
 */
public class GetTargetInfoCmd extends CommandWithParamAndResponse<GetTargetInfoParam, TargetInfoResponse> {

    public GetTargetInfoCmd(GetTargetInfoParam param) {
        // The value 3 and the name are fixed, so only the param varies between instances.
        super(3, "GetTargetInfoCmd", param);
    }

}
