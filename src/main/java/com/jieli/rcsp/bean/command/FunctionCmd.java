/*
 * Wraps a FunctionParam supplied by the caller in a command whose reply is typed as
 * CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.FunctionParam;

/**
 * 需要设备响应的功能指令发送
 *
 */
public class FunctionCmd extends CommandWithParamAndResponse<FunctionParam, CommonResponse> {

    public FunctionCmd(FunctionParam param) {
        // Hands the value 14, the name and the given param to the base constructor.
        super(14, "FunctionCmd", param);
    }

}
