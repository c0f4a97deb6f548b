/*
 * Drives one firmware upgrade through the OTA library's manager and converts its callbacks into
 * OTAState values on otaStateMLD. isOTA tracks whether an upgrade is under way. startOTA sets the
 * firmware path and then starts the upgrade, and stop, cancel and error all finish through end,
 * which clears isOTA and sets an OTAEnd.
 */
package com.pelbevik.cn.jlOTA.model;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jieli.btsmart.util.AppUtil;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.otasdk.model.ota.OTAEnd;
import com.jieli.otasdk.model.ota.OTAState;
import com.jieli.otasdk.model.ota.OTAWorking;
import com.jieli.otasdk.tool.ota.OTAManager;
import com.jieli.otasdk.tool.ota.ble.BleManager;

/**
 * Runs a Jieli firmware upgrade of the connected headset and reports its course as OTAState:
 * 1 started, 2 OTAWorking with the progress, 0 OTAEnd with code 0 on success or the error's code
 * and message.
 */
public class OTAViewModel extends ViewModel {
    private final OTAManager otaManager = new OTAManager(AppUtil.getContext());
    private final MutableLiveData<OTAState> otaStateMLD = new MutableLiveData<>();
    /**
     * True from onStartOTA until stop, cancel or error; false before any upgrade has started.
     */
    private boolean isOTA;

    private final IUpgradeCallback upgradeCallback = new IUpgradeCallback() {
        @Override
        public void onStartOTA() {
            isOTA = true;
            otaStateMLD.setValue(new OTAState(1));
        }

        @Override
        public void onNeedReconnect(String address, boolean isNewReconnectWay) {
        }

        @Override
        public void onProgress(int type, float progress) {
            // The progress type is passed through unchanged with the value.
            otaStateMLD.setValue(new OTAWorking(type, progress));
        }

        @Override
        public void onStopOTA() {
            end(0, "");
        }

        @Override
        public void onCancelOTA() {
            // Cancelling reports code 1, so only a normal stop yields code 0.
            end(1, "OTA cancelled");
        }

        @Override
        public void onError(BaseError error) {
            // Code and message come straight from the library's error.
            end(error.getCode(), error.getMessage());
        }
    };

    public MutableLiveData<OTAState> getOtaStateMLD() {
        return otaStateMLD;
    }

    /** The headset the upgrade goes to, null until one is connected. */
    public BluetoothDevice getDeviceInfo() {
        return BleManager.getInstance().getConnectedBtDevice();
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void startOTA(String filePath) {
        // The path goes on the option before the start call, so the upgrade uses this file.
        otaManager.getBluetoothOption().setFirmwareFilePath(filePath);
        otaManager.startOTA(upgradeCallback);
    }

    public void destroy() {
        otaManager.release();
    }

    private void end(int code, String message) {
        isOTA = false;
        // setValue must be called on the main thread, as with every state set here.
        otaStateMLD.setValue(new OTAEnd(code, message));
    }
}
