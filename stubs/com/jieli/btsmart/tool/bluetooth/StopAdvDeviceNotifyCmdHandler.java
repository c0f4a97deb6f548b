// Stand-in for the Jieli app's StopAdvDeviceNotifyCmdHandler (answers a headset's stop-advertising command); no RCSP commands reach this app.
package com.jieli.btsmart.tool.bluetooth;

public class StopAdvDeviceNotifyCmdHandler {
    public void init() {
    }
}
