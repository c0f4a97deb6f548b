/*
 * Drives the OtaActivity transfer flow across a classic Bluetooth SPP connection by providing how
 * to connect, send and remember devices. initConfig attaches this activity as a callback on the
 * shared SppConnector and registers a bond-change receiver. Both are released in onPause when
 * finishing, or in onDestroy otherwise. Devices come from ClassicScanActivity, and the last name
 * and address persist in preferences under separate keys. An accepted write counts as written
 * immediately and schedules the next step, and mExit blocks connecting, sending and
 * connection-state handling.
 */
package com.lanvelio.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanvelio.R;
import com.lanvelio.bluetooth.SppConnector;
import com.lanvelio.bluetooth.callback.ConnectCallback;
import com.lanvelio.util.ArrayUtil;
import com.lanvelio.util.Logger;
import com.lanvelio.util.SPHelper;

public class DumpLogActivity extends OtaActivity implements ConnectCallback {
    private static final String KEY_DUMP_LOG_DEVICE_NAME = "dump_log_device_name";
    private static final String KEY_DUMP_LOG_DEVICE_ADDRESS = "dump_log_device_addr";

    private SppConnector mSppConnector;

    /**
     * Only a finishing activity cleans up here: it drops the receiver and callback and
     * disconnects, which ends the SPP session on leaving the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            unregisterReceiver(mBtReceiver);
            if (mSppConnector != null) {
                mSppConnector.removeConnectCallback(this);
                mSppConnector.disconnect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // When not finishing, onPause skipped the cleanup, so release the receiver and callback here.
        if (!isFinishing()) {
            unregisterReceiver(mBtReceiver);
            if (mSppConnector != null) {
                mSppConnector.removeConnectCallback(this);
            }
        }
        super.onDestroy();
    }

    /**
     * Superclass setup runs first, then the activity joins the connector returned by
     * SppConnector.getConnector(). Whatever is added here is removed once, in onPause or onDestroy
     * according to isFinishing.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        mSppConnector = SppConnector.getConnector();
        mSppConnector.addConnectCallback(this);
        registerBtReceiver();
    }

    /**
     * The scan screen answers with RESULT_OK and the device under "extra_device". requestCode is
     * forwarded as given.
     */
    @Override
    protected void pickDevice(int requestCode) {
        Intent intent = new Intent(this, ClassicScanActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Gives "--" before any name has been saved, and toString converts the stored object to text.
     */
    @Override
    protected String loadLastDeviceName() {
        return SPHelper.getPreference(this, KEY_DUMP_LOG_DEVICE_NAME, "--").toString();
    }

    @Override
    protected void saveLastDeviceName(String name) {
        SPHelper.putPreference(this, KEY_DUMP_LOG_DEVICE_NAME, name);
    }

    @Override
    protected String loadLastDeviceAddress() {
        return SPHelper.getPreference(this, KEY_DUMP_LOG_DEVICE_ADDRESS, "--").toString();
    }

    @Override
    protected void saveLastDeviceAddress(String address) {
        SPHelper.putPreference(this, KEY_DUMP_LOG_DEVICE_ADDRESS, address);
    }

    @Override
    protected void connect() {
        if (mExit) {
            return;
        }
        connectSpp();
    }

    @Override
    protected void disconnect() {
        if (mSppConnector != null) {
            mSppConnector.disconnect();
        }
    }

    @Override
    protected boolean isBle() {
        return false;
    }

    /**
     * Reads "key_firmware_type", true if unset, and passes it to connect. onConnecting fires only
     * when connect accepts the attempt, so a refused attempt changes no status.
     */
    private void connectSpp() {
        boolean firmwareType = (Boolean) SPHelper.getPreference(getApplicationContext(), "key_firmware_type", true);
        if (!mExit) {
            if (mSppConnector.connect(mDevice, firmwareType)) {
                onConnecting();
            }
        }
    }

    private void onBondNone() {
        updateInfo(R.string.bond_none);
    }

    /**
     * True means the connector took the bytes, so onWritten runs right away rather than after a
     * reply. A refused write schedules nothing and returns false, with sendMsgFailCount only
     * logged.
     */
    @Override
    protected boolean sendData(byte[] data) {
        if (mExit) {
            return false;
        }
        if (mSppConnector.write(data)) {
            onWritten();
            LOG(TAG, "sendData mConnector.write(data  , isResponse) send true mWritten reset to false  data " + ArrayUtil.toHex(data));
            return true;
        } else {
            LOG(TAG, "sendData mConnector.write(data) return false failCount = " + sendMsgFailCount);
            return false;
        }
    }

    /**
     * After the superclass handling, passes 100 to otaNextDelayed, which advances the transfer
     * after every accepted sendData.
     */
    @Override
    protected void onWritten() {
        Logger.e(TAG, "onWritten");
        super.onWritten();
        otaNextDelayed(100);
    }

    /**
     * After mExit is set, connection changes stop reaching the superclass.
     */
    @Override
    public void onConnectionStateChanged(boolean connected) {
        if (mExit) {
            return;
        }
        super.onConnectionStateChanged(connected);
    }

    /**
     * The filter also includes adapter state changes, but only bond changes are acted on and other
     * actions fall through. A missing bond-state extra counts as BOND_NONE.
     */
    private BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e(TAG, "onReceive " + intent);
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    onReceiveBondState(device, bondState);
                    break;
            }
        }
    };

    private void registerBtReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(mBtReceiver, filter);
    }

    private void onReceiveBondState(BluetoothDevice device, int bondState) {
        Logger.e(TAG, "onReceiveBondState " + bondState + "; device to connect " + mDevice + "; bond changed device " + device);
        // Only react to bond changes of the device being connected
        if (!device.equals(mDevice)) {
            return;
        }
        if (bondState == BluetoothDevice.BOND_BONDED) {
            onBonded();
        } else if (bondState == BluetoothDevice.BOND_NONE) {
            onBondNone();
        }
    }

    /**
     * min is ignored. A positive mMtu is returned, otherwise 512, so mMtu 0 yields 512 and mMtu
     * 185 yields 185.
     */
    @Override
    protected int getMtu(int min) {
        return mMtu > 0 ? mMtu : 512;
    }

    private void onBonded() {
    }

    @Override
    protected String getActivityName() {
        return "DumpLogActivity";
    }
}
