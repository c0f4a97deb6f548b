// Stand-in for the Jieli app's IOtaContract: the firmware-upgrade screen and its presenter.
package com.jieli.btsmart.ui.ota;

import android.bluetooth.BluetoothDevice;

import com.jieli.component.base.BasePresenter;
import com.jieli.jl_http.bean.OtaMessage;

public interface IOtaContract {

    interface IOtaView {
        void setPresenter(BasePresenter presenter);

        void onSwitchDevice(BluetoothDevice device);

        void onBtAdapterStatus(boolean enable);

        void onDeviceConnection(BluetoothDevice device, int status);

        void onOtaMessageChange(OtaMessage message);

        void onGetOtaMessageError(int error, String message);

        void onDownloadStart(String sdkPath);

        void onDownloadProgress(float progress);

        void onDownloadStop(String localPath);

        void onDownloadError(int errorCode, String message);

        void onOtaStart();

        void onOtaProgress(int type, float progress);

        void onOtaStop();

        void onOtaCancel();

        void onOtaError(int code, String message);
    }

    interface IOtaPresenter extends BasePresenter {
        void cancelFirmwareOta();

        boolean isFirmwareOta();

        boolean judgeDeviceNeedToOta(BluetoothDevice device, OtaMessage message);

        BluetoothDevice getConnectedDevice();

        OtaMessage getOtaMessage();

        void setUpgradeState(int state);

        void disconnectDevice();

        void destroy();
    }
}
