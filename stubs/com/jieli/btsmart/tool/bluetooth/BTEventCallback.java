// Stand-in for the Jieli app's BTEventCallback: the Bluetooth events BluetoothHelper hands on, each a no-op to override.
package com.jieli.btsmart.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.bean.base.CommandBase;

public abstract class BTEventCallback {
    public void onAdapterStatus(boolean bEnabled, boolean bHasBle) {
    }

    /** status: BluetoothHelper.STATE_* (1 connected). */
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onDeviceCommand(BluetoothDevice device, CommandBase cmd) {
    }

    public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
    }
}
