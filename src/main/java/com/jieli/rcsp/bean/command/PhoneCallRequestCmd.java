/*
 * Carries a PhoneCallRequestParam in a command whose reply is typed as CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.PhoneCallRequestParam;

/**
 * 请求打电话指令交互
 *
 */
public class PhoneCallRequestCmd extends CommandWithParamAndResponse<PhoneCallRequestParam, CommonResponse> {

    public PhoneCallRequestCmd(PhoneCallRequestParam param) {
        // Passes the value 10, the name and the given param to the base constructor.
        super(10, "PhoneCallRequestCmd", param);
    }
}
