/*
 * Builds command 210, CancelSpeechCmd, which takes no parameter and whose reply is typed as a
 * CommonResponse.
 */
package com.jieli.rcsp.bean.command.speech;

import com.jieli.rcsp.bean.base.CommandWithResponse;
import com.jieli.rcsp.bean.base.CommonResponse;

public class CancelSpeechCmd extends CommandWithResponse<CommonResponse> {
    public CancelSpeechCmd() {
        super(210, "CancelSpeechCmd");
    }
}
