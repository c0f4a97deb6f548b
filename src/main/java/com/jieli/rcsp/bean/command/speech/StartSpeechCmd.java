/*
 * Hands a StartSpeechParam to the base class as command 4 under the name StartSpeechCmd, with the
 * reply typed as StartSpeechResponse.
 */
package com.jieli.rcsp.bean.command.speech;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.StartSpeechParam;
import com.jieli.rcsp.bean.response.StartSpeechResponse;

/**
 * 开始语音命令
 */
public class StartSpeechCmd extends CommandWithParamAndResponse<StartSpeechParam, StartSpeechResponse> {
    public StartSpeechCmd(StartSpeechParam param) {
        super(4, "StartSpeechCmd", param);
    }
}
