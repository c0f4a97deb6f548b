/*
 * Defines a command with no parameter whose reply is typed as GetLowLatencySettingsResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithResponse;
import com.jieli.rcsp.bean.response.GetLowLatencySettingsResponse;

public class GetLowLatencySettingsCmd extends CommandWithResponse<GetLowLatencySettingsResponse> {

    public GetLowLatencySettingsCmd() {
        // The value 213 and the name are fixed when the command is built.
        super(213, "GetLowLatencySettingsCmd");
    }
}
