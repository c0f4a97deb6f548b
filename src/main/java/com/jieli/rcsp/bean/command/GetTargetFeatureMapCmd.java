/*
 * Defines a command with no parameter whose reply is typed as TargetFeatureMapResponse.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithResponse;
import com.jieli.rcsp.bean.response.TargetFeatureMapResponse;

/**
 * 获取设备支持的特性信息
 *
 */
public class GetTargetFeatureMapCmd extends CommandWithResponse<TargetFeatureMapResponse> {

    public GetTargetFeatureMapCmd() {
        // Fixes the value 2 and the class name for every instance.
        super(2, "GetTargetFeatureMapCmd");
    }
}
