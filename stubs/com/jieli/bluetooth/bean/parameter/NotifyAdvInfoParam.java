// Stand-in for the Jieli Bluetooth SDK's NotifyAdvInfoParam: the advertisement info a device pushes, with its classic (EDR) address.
package com.jieli.bluetooth.bean.parameter;

public class NotifyAdvInfoParam {
    private String edrAddr;

    public String getEdrAddr() {
        return edrAddr;
    }

    public NotifyAdvInfoParam setEdrAddr(String edrAddr) {
        this.edrAddr = edrAddr;
        return this;
    }
}
