// Stand-in for the Jieli app's ScanDeviceTask (its background device scan); the headset pop-up flow it feeds is not part of this app.
package com.jieli.btsmart.tool.bluetooth;

import android.content.Context;

public class ScanDeviceTask {
    public void init(Context context) {
    }
}
