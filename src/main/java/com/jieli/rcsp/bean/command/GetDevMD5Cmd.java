/*
 * Defines a command with no parameter whose reply is typed as GetDevMD5Response.
 */
package com.jieli.rcsp.bean.command;

import com.jieli.rcsp.bean.base.CommandWithResponse;
import com.jieli.rcsp.bean.response.GetDevMD5Response;

/**
 * 获取设备MD5
 */
public class GetDevMD5Cmd extends CommandWithResponse<GetDevMD5Response> {
    public GetDevMD5Cmd() {
        // The value 212 and the name are fixed when the command is built.
        super(212, "GetDevMD5Cmd");
    }
}
