// Stand-in for the Jieli Bluetooth SDK's BleScanMessage: what a device's advertisement asks the phone to do (action), its classic address and whether it may be connected.
package com.jieli.bluetooth.bean;

public class BleScanMessage {
    private int action;
    private String edrAddr;
    private boolean enableConnect;

    public int getAction() {
        return action;
    }

    public BleScanMessage setAction(int action) {
        this.action = action;
        return this;
    }

    public String getEdrAddr() {
        return edrAddr;
    }

    public BleScanMessage setEdrAddr(String edrAddr) {
        this.edrAddr = edrAddr;
        return this;
    }

    public boolean isEnableConnect() {
        return enableConnect;
    }

    public BleScanMessage setEnableConnect(boolean enableConnect) {
        this.enableConnect = enableConnect;
        return this;
    }
}
