// Stand-in for the Jieli Bluetooth SDK's NotifyAdvInfoCmd: the device's advertisement-info push (opcode 0xC2).
package com.jieli.bluetooth.bean.command.tws;

import com.jieli.bluetooth.bean.base.CommandBase;
import com.jieli.bluetooth.bean.parameter.NotifyAdvInfoParam;

public class NotifyAdvInfoCmd extends CommandBase {
    private final NotifyAdvInfoParam param;

    public NotifyAdvInfoCmd(NotifyAdvInfoParam param) {
        super(0xC2, "NotifyAdvInfoCmd");
        this.param = param;
    }

    public NotifyAdvInfoParam getParam() {
        return param;
    }
}
