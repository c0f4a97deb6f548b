package com.jx.uniplugin_jxble.ble.request;

import android.bluetooth.BluetoothDevice;

import com.jx.uniplugin_jxble.ble.Ble;
import com.jx.uniplugin_jxble.ble.BleHandler;
import com.jx.uniplugin_jxble.ble.BluetoothLeService;
import com.jx.uniplugin_jxble.ble.callback.BleConnectCallback;
import com.jx.uniplugin_jxble.ble.callback.wrapper.ConnectWrapperLisenter;
import com.jx.uniplugin_jxble.ble.model.BleDevice;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts connections through BluetoothLeService and turns its events into BleConnectCallback
 * calls. A connection that fails with a GATT error is tried again up to the configured retry
 * count before the failure is reported.
 */
public class ConnectRequest implements ConnectWrapperLisenter {
    /** Error code reported once the retries after a GATT connection error are used up. */
    public static final int CONNECT_EXCEPTION = 2521;

    private final Map<String, BleDevice> mDevices = new HashMap<>();
    private final Map<String, BleConnectCallback<BleDevice>> mCallbacks = new HashMap<>();
    private final Map<String, Integer> mRetries = new HashMap<>();

    public boolean connect(String address, BleConnectCallback<BleDevice> callback) {
        mCallbacks.put(address, callback);
        mRetries.put(address, 0);
        BluetoothLeService service = Ble.getInstance().getBleService();
        return service != null && service.connect(address);
    }

    public synchronized BleDevice getBleDevice(BluetoothDevice device) {
        BleDevice bleDevice = mDevices.get(device.getAddress());
        if (bleDevice == null) {
            bleDevice = new BleDevice(device.getAddress(), device.getName());
            mDevices.put(device.getAddress(), bleDevice);
        }
        return bleDevice;
    }

    @Override
    public void onConnectionChanged(BluetoothDevice device, int state) {
        BleDevice bleDevice = getBleDevice(device);
        bleDevice.setConnectionState(state);
        BleConnectCallback<BleDevice> callback = mCallbacks.get(device.getAddress());
        if (callback != null) {
            callback.onConnectionChanged(bleDevice);
        }
    }

    @Override
    public void onConnectException(BluetoothDevice device) {
        String address = device.getAddress();
        Integer retries = mRetries.get(address);
        int tried = retries == null ? 0 : retries;
        if (tried < Ble.getInstance().getOptions().connectFailedRetryCount) {
            mRetries.put(address, tried + 1);
            // posted, so the disconnect the service reports right after this comes first
            BleHandler.of().post(() -> Ble.getInstance().getBleService().connect(address));
            return;
        }
        BleConnectCallback<BleDevice> callback = mCallbacks.get(address);
        if (callback != null) {
            callback.onConnectException(getBleDevice(device), CONNECT_EXCEPTION);
        }
    }

    @Override
    public void onConnectTimeOut(BluetoothDevice device) {
        BleConnectCallback<BleDevice> callback = mCallbacks.get(device.getAddress());
        if (callback != null) {
            callback.onConnectTimeOut(getBleDevice(device));
        }
    }
}
