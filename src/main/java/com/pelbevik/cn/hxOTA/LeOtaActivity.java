/*
 * Runs the shared OTA screen's upgrade over a BLE GATT link to the headset the app is already
 * connected to. connect opens the link, and the GATT callback then walks a fixed chain: on
 * connection it asks for a 512-byte MTU, after the MTU answer it discovers services, after
 * discovery it enables notifications on the OTA characteristic, and the descriptor write's outcome
 * is reported as the connection result. Frames go out through sendData as characteristic writes,
 * and each acknowledged write leads to the next frame. mGatt and mOtaCharacteristic are shared
 * between the callback thread and senders, and mGattLock guards them where they are cleared and
 * where sendData uses them.
 */
package com.pelbevik.cn.hxOTA;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.lanvelio.ui.activity.OtaActivity;
import com.lanvelio.util.SPHelper;
import com.pelbevik.cn.constant.Constant;

import java.util.UUID;

/**
 * Firmware upgrade of the headsets that are not Jieli ones (MOJO1, MOJO2, Run Air+): the OTA
 * screen over BLE, on the headset's OTA service. The device is the headset the app is connected
 * to.
 */
public class LeOtaActivity extends OtaActivity {
    private static final UUID OTA_SERVICE = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    private static final UUID OTA_CHARACTERISTIC = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor (0x2902), written to switch on
     * notifications from the OTA characteristic.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Preference keys for the name and address of the last device upgraded on this screen.
     */
    private static final String KEY_OTA_DEVICE_NAME = "le_ota_device_name";
    private static final String KEY_OTA_DEVICE_ADDRESS = "le_ota_device_addr";

    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mOtaCharacteristic;
    private final Object mGattLock = new Object();

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The reply comes in onMtuChanged, which starts service discovery, so discovery
                // never begins before the MTU is settled.
                gatt.requestMtu(512);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect can come from an older link that connect has replaced. Only the
                // current link clears the shared fields, but every link that reports a disconnect
                // is closed to free its client.
                synchronized (mGattLock) {
                    if (gatt == mGatt) {
                        mGatt = null;
                        mOtaCharacteristic = null;
                    }
                    gatt.close();
                }
                onConnectionStateChanged(false);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The ATT header takes 3 bytes of each packet, so an MTU of 512 leaves 509 payload
                // bytes per write; on failure mMtu keeps its previous value.
                mMtu = mtu - 3;
            }
            // Discovery runs whether or not the MTU request succeeded.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(OTA_SERVICE);
            BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(OTA_CHARACTERISTIC);
            BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIG);
            // A missing service, characteristic or descriptor ends the link; the disconnect
            // callback then clears state and reports not connected.
            if (descriptor == null) {
                gatt.disconnect();
                return;
            }
            mOtaCharacteristic = characteristic;
            // Notifications need both this local registration and the remote descriptor write,
            // whose result arrives in onDescriptorWrite.
            gatt.setCharacteristicNotification(characteristic, true);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The link counts as ready only once notifications are on, so a failed descriptor
            // write is reported as not connected.
            onConnectionStateChanged(status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Unlike onWritten, this is passed on directly on the callback thread, not posted to
            // the UI thread.
            onReceive(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A failed write does not call onWritten, so no next frame is requested from here.
                runOnUiThread(LeOtaActivity.this::onWritten);
            }
        }
    };

    /** The headset to upgrade is the one the app is connected to. */
    @Override
    protected void pickDevice(int requestCode) {
        // With no connected device nothing happens and no result is delivered.
        if (Constant.connentLeDevice != null) {
            onActivityResult(requestCode, RESULT_OK, new Intent().putExtra("extra_device", Constant.connentLeDevice.getDevice()));
        }
    }

    @Override
    protected String loadLastDeviceName() {
        // The connected device's name, or "--" without one, is only the default; a stored name
        // wins.
        String name = Constant.connentLeDevice == null ? "--" : Constant.connentLeDevice.getName();
        return SPHelper.getPreference(this, KEY_OTA_DEVICE_NAME, name).toString();
    }

    @Override
    protected void saveLastDeviceName(String deviceName) {
        SPHelper.putPreference(this, KEY_OTA_DEVICE_NAME, deviceName);
    }

    @Override
    protected String loadLastDeviceAddress() {
        // Same rule as the name: a stored address wins over the connected device's address or
        // "--".
        String address = Constant.connentLeDevice == null ? "--" : Constant.connentLeDevice.getAddress();
        return SPHelper.getPreference(this, KEY_OTA_DEVICE_ADDRESS, address).toString();
    }

    @Override
    protected void saveLastDeviceAddress(String deviceAddress) {
        SPHelper.putPreference(this, KEY_OTA_DEVICE_ADDRESS, deviceAddress);
    }

    @Override
    protected void connect() {
        // Once the screen is exiting, no new link is opened.
        if (mExit) {
            return;
        }
        // Any existing link is dropped first; because mGatt is replaced right after, the old
        // link's disconnect callback only closes it and leaves the new link's fields alone.
        disconnect();
        // autoConnect false makes a direct attempt, and TRANSPORT_LE forces the LE transport on
        // dual-mode devices.
        mGatt = mDevice.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        onConnecting();
    }

    @Override
    protected void disconnect() {
        if (mGatt != null) {
            // Closing is left to the disconnect callback.
            mGatt.disconnect();
        }
    }

    @Override
    protected boolean isBle() {
        return true;
    }

    @Override
    protected boolean sendData(byte[] data) {
        synchronized (mGattLock) {
            // Returns false when exiting, not connected, or before discovery has set the
            // characteristic.
            if (mExit || mGatt == null || mOtaCharacteristic == null) {
                return false;
            }
            mOtaCharacteristic.setValue(data);
            // The result only says whether the write was started; its completion arrives in
            // onCharacteristicWrite.
            return mGatt.writeCharacteristic(mOtaCharacteristic);
        }
    }

    /** Frames go one at a time: the next follows once the headset took the last one. */
    @Override
    protected void onWritten() {
        super.onWritten();
        // super.onWritten runs before the next frame is requested.
        otaNextDelayed(0);
    }

    @Override
    protected int getMtu(int type) {
        // Values outside 1..511, such as 0, give 512; a negotiated 509 stays 509.
        return mMtu > 0 && mMtu < 512 ? mMtu : 512;
    }

    @Override
    protected String getActivityName() {
        return "LeOtaActivity";
    }
}
