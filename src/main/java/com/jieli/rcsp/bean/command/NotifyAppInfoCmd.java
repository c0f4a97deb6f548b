/*
 * Sends a NotifyAppInfoParam and expects a reply typed as CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.NotifyAppInfoParam;

public class NotifyAppInfoCmd extends CommandWithParamAndResponse<NotifyAppInfoParam, CommonResponse> {

    public NotifyAppInfoCmd(NotifyAppInfoParam param) {
        // The value 208 and the name are the same for every instance, and the caller supplies the
        // param.
        super(208, "NotifyAppInfoCmd", param);
    }

}
