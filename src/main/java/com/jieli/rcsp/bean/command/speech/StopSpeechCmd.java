/*
 * Sends a StopSpeechParam as command 5, StopSpeechCmd; unlike the start command, its reply is
 * typed as a plain CommonResponse.
 */
package com.jieli.rcsp.bean.command.speech;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.StopSpeechParam;

public class StopSpeechCmd extends CommandWithParamAndResponse<StopSpeechParam, CommonResponse> {
    public StopSpeechCmd(StopSpeechParam param) {
        super(5, "StopSpeechCmd", param);
    }
}
