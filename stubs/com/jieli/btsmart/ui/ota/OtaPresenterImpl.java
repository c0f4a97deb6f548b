// Stand-in for the Jieli app's OtaPresenterImpl: the upgrade screen's presenter over the OTA stand-in's BleManager; the upgrade itself runs in the app's OTAViewModel.
package com.jieli.btsmart.ui.ota;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_http.bean.OtaMessage;
import com.jieli.otasdk.tool.ota.ble.BleManager;

public class OtaPresenterImpl implements IOtaContract.IOtaPresenter {
    private OtaMessage mOtaMessage;
    private int mUpgradeState;

    public OtaPresenterImpl(IOtaContract.IOtaView view) {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void cancelFirmwareOta() {
        mUpgradeState = 0;
    }

    @Override
    public boolean isFirmwareOta() {
        return mUpgradeState != 0;
    }

    /** An upgrade is due when the connected device is given and the message names a version. */
    @Override
    public boolean judgeDeviceNeedToOta(BluetoothDevice device, OtaMessage message) {
        mOtaMessage = message;
        return device != null && message != null && message.getVersion() != null;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return BleManager.getInstance().getConnectedBtDevice();
    }

    @Override
    public OtaMessage getOtaMessage() {
        return mOtaMessage;
    }

    @Override
    public void setUpgradeState(int state) {
        mUpgradeState = state;
    }

    @Override
    public void disconnectDevice() {
        BleManager.getInstance().disconnectBleDevice(getConnectedDevice());
    }

    @Override
    public void destroy() {
        mOtaMessage = null;
    }
}
