/*
 * Adapts the shared OTA flow of OtaActivity to a classic Bluetooth SPP link. It picks a device
 * through ClassicScanActivity, keeps the last device name and address in preferences, and sends
 * connect, disconnect and write calls to the shared SppConnector, which reports connection changes
 * back through ConnectCallback. A bond-state receiver is registered in initConfig and removed in
 * onPause once the activity is finishing. How the next packet is paced after each write depends on
 * two stored preferences.
 */
package com.lanvelio.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.lanvelio.R;
import com.lanvelio.bluetooth.SppConnector;
import com.lanvelio.bluetooth.callback.ConnectCallback;
import com.lanvelio.util.ArrayUtil;
import com.lanvelio.util.Logger;
import com.lanvelio.util.SPHelper;

public class SppOtaActivity extends OtaActivity implements ConnectCallback {
    private static final String KEY_OTA_DEVICE_NAME = "spp_ota_device_name";
    private static final String KEY_OTA_DEVICE_ADDRESS = "spp_ota_device_addr";

    private boolean isOld=false;
    private SppConnector mSppConnector;


    /**
     * The filter also admits adapter state changes, but only bond-state changes are acted on;
     * other actions match no case and are ignored.
     */
    private BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e(TAG, "onReceive " + intent);
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    onReceiveBondState(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE),
                            intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
                    break;
            }
        }
    };

    @Override
    protected void initConfig() {
        super.initConfig();
        // The connector comes from getConnector rather than being created here, so the callback
        // added now has to be removed in onPause, or the connector keeps calling back into this
        // finished activity.
        mSppConnector = SppConnector.getConnector();
        mSppConnector.addConnectCallback(this);
        registerBtReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is really finishing, so a pause for another screen,
        // such as the device picker, keeps the receiver and the connection in place.
        if (isFinishing()){
            unregisterReceiver(mBtReceiver);
            if (mSppConnector!=null){
                mSppConnector.removeConnectCallback(this);
                mSppConnector.disconnect();
            }
        }
    }

    @Override
    protected void pickDevice(int requestCode) {
        startActivityForResult(new Intent(SppOtaActivity.this, ClassicScanActivity.class),requestCode);
    }

    @Override
    protected String loadLastDeviceName() {
        // "--" is returned when no device has been saved yet.
        return SPHelper.getPreference(this, KEY_OTA_DEVICE_NAME, "--").toString();
    }

    @Override
    protected void saveLastDeviceName(String deviceName) {
        SPHelper.putPreference(this, KEY_OTA_DEVICE_NAME, deviceName);
    }

    @Override
    protected String loadLastDeviceAddress() {
        return SPHelper.getPreference(this, KEY_OTA_DEVICE_ADDRESS, "--").toString();
    }

    @Override
    protected void saveLastDeviceAddress(String deviceAddress) {
        SPHelper.putPreference(this,KEY_OTA_DEVICE_ADDRESS,deviceAddress);
    }

    @Override
    protected void connect() {
        if (!mExit){
            connectSpp();
        }
    }

    @Override
    protected void disconnect() {
        if (mSppConnector!=null){
            mSppConnector.disconnect();
        }
    }

    private void connectSpp(){
        // The firmware-type preference defaults to true and is passed to the connector; onWritten
        // reads the same key to decide on pacing.
        boolean firmwareType = (boolean) SPHelper.getPreference(getApplicationContext(), "key_firmware_type", true);
        Log.e("isOld", firmwareType+"");

        if (!mExit){
            // onConnecting is reported only when the connector accepts the request; a false return
            // reports nothing here.
            if (mSppConnector.connect(mDevice, firmwareType)){
                onConnecting();
            }
        }
    }

    private void onBonded(){

    }

    private void onBondNone(){
        updateInfo(R.string.bond_none);
    }


    @Override
    protected boolean sendData(final byte[] data) {
        if (!mExit){
            // False is returned both when mExit is set and when the write fails, so the caller
            // cannot tell these cases apart.
            if (mSppConnector.write(data)){
                onWritten();

                Log.i(TAG, "sendData: +++++++++"+ ArrayUtil.toHex(data));

                LOG(TAG, "sendData mConnector.write(data  , isResponse) send true mWritten reset to false length" + data.length + " data:  " + ArrayUtil.toHex(data));
                return true;
            }else{
                LOG(TAG, "sendData mConnector.write(data) return false failCount = " + sendMsgFailCount);
            }
        }
        return false;
    }

    @Override
    protected void onWritten() {

        Logger.e(TAG, "onWritten");

        super.onWritten();

        boolean firmwareType = (boolean) SPHelper.getPreference(getApplicationContext(), "key_firmware_type", true);
        Log.e("onWritten", firmwareType+"");

        // Acknowledgements default to off; when they are on, or the firmware type is false, no
        // delayed step is scheduled here.
        boolean mReliableWriteFeature = (boolean) SPHelper.getPreference(getApplicationContext(), "key_ack_enable", false);

        // Without acknowledgements, advance to the next packet after a short delay
        if (firmwareType && !mReliableWriteFeature){
            otaNextDelayed(100);
        }
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        if (!mExit){
            // Connection changes arriving after mExit is set never reach the base class.
            super.onConnectionStateChanged(connected);
        }
    }


    private void registerBtReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(mBtReceiver,filter);
    }

    private void onReceiveBondState(BluetoothDevice device, int bondState) {
        Logger.e(TAG, "onReceiveBondState " + bondState + "; device to connect " + mDevice + "; bond changed device " + device);
        // Bond events for any device other than the chosen mDevice are dropped.
        if (!device.equals(mDevice))
            return;

        if (bondState == BluetoothDevice.BOND_BONDED) {
            onBonded();
        } else if (bondState == BluetoothDevice.BOND_NONE) {
            onBondNone();
        }
    }

    @Override
    protected int getMtu(int type) {
        // Type 1 caps the size at 661 and any other type at 512, and a zero or negative mMtu gets
        // the cap. For type 1: mMtu 700 gives 661, 300 gives 300, 0 gives 661, and exactly 661
        // takes the last branch and still gives 661.
        if (type==1){
            if (mMtu > 661) {
                return 661;
            }else if (mMtu > 0&&mMtu<661) {
                return mMtu;
            }else{
                return 661;
            }
        }else{
            if (mMtu > 512) {
                return 512;
            }else if (mMtu > 0&&mMtu<512) {
                return mMtu;
            }else{
                return 512;
            }
        }

    }

    @Override
    protected String getActivityName() {
        return "";
    }

    @Override
    protected boolean isBle() {
        // Marks this transport as classic SPP for the shared OTA logic.
        return false;
    }
}
