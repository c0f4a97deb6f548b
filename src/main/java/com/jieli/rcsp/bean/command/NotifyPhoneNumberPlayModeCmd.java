/*
 * Carries a NotifyPhoneNumberPlayModeParam and types its reply as
 * NotifyPhoneNumberPlayModeResponse, its own response class rather than CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.NotifyPhoneNumberPlayModeParam;
import com.jieli.rcsp.bean.response.NotifyPhoneNumberPlayModeResponse;

/**
 * 设置来电报号播放方式指令交互
 *
 */
public class NotifyPhoneNumberPlayModeCmd extends CommandWithParamAndResponse<NotifyPhoneNumberPlayModeParam, NotifyPhoneNumberPlayModeResponse> {

    public NotifyPhoneNumberPlayModeCmd(NotifyPhoneNumberPlayModeParam param) {
        // The value 211 and the name are fixed, and the caller supplies the param.
        super(211, "NotifyPhoneNumberPlayModeCmd", param);
    }
}
