/*
 * Carries a NotifyCommunicationWayParam in a command whose reply type is CommonResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.base.CommonResponse;
import com.jieli.rcsp.bean.parameter.NotifyCommunicationWayParam;

public class NotifyCommunicationWayCmd extends CommandWithParamAndResponse<NotifyCommunicationWayParam, CommonResponse> {

    public NotifyCommunicationWayCmd(NotifyCommunicationWayParam param) {
        // Passes the value 11, the name and the given param to the base constructor.
        super(11, "NotifyCommunicationWayCmd", param);
    }
}
