/*
 * Carries a SettingsMtuParam and types its reply as SettingsMtuResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithParamAndResponse;
import com.jieli.rcsp.bean.parameter.SettingsMtuParam;
import com.jieli.rcsp.bean.response.SettingsMtuResponse;

public class SettingsMtuCmd extends CommandWithParamAndResponse<SettingsMtuParam, SettingsMtuResponse> {

    public SettingsMtuCmd(SettingsMtuParam param) {
        // The value 209 and the name are fixed, and the param comes from the caller.
        super(209, "SettingsMtuCmd", param);
    }
}
