/*
 * Turns Bluetooth events into home-screen updates. A callback registered in the constructor
 * handles connection, A2DP, device-switch, forced-upgrade and search-device events, and passes the
 * results to the view. The ring handler and the isNeedCallback flag are shared. A start-search
 * command plays an alarm and sets the flag, and the ring listener reports the ring stopping only
 * while the flag is set, so each ring's end is reported once. destroy() unregisters the callback
 * and releases the helper and the ring handler.
 */
package com.jieli.btsmart.ui.home;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth.bean.base.CommandBase;
import com.jieli.bluetooth.bean.command.search_dev.SearchDevCmd;
import com.jieli.bluetooth.bean.parameter.SearchDevParam;
import com.jieli.bluetooth.bean.response.SearchDevResponse;
import com.jieli.bluetooth.utils.BluetoothUtil;
import com.jieli.bluetooth.utils.CommandBuilder;
import com.jieli.btsmart.MainApplication;
import com.jieli.btsmart.data.model.bluetooth.DeviceInfo;
import com.jieli.btsmart.tool.bluetooth.BTEventCallback;
import com.jieli.btsmart.tool.bluetooth.RingHandler;
import com.jieli.btsmart.tool.playcontroller.PlayControlImpl;
import com.jieli.btsmart.ui.base.bluetooth.BluetoothBasePresenter;
import com.jieli.btsmart.util.UIHelper;
import com.jieli.component.utils.SystemUtil;
import com.jieli.jl_lib_set.JL_Log;

/**
 * 主页业务实现
 */
public class HomePresenterImpl extends BluetoothBasePresenter implements IHomeContract.IHomePresenter {
    private static final String TAG = "HomePresenterImpl";
    /**
     * Plays and stops the search alarm; its status listener, set in the constructor, reads and
     * clears isNeedCallback.
     */
    private final RingHandler mRingHandler = RingHandler.getInstance();
    private IHomeContract.IHomeView mView;
    private final BTEventCallback mEventCallback = new BTEventCallback() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // 1: connected
            if (status == 1) {
                // Only headset-type devices get their clock updated on connect; a null device info
                // skips the update.
                final DeviceInfo deviceInfo = getDeviceInfo();
                if (deviceInfo != null && UIHelper.isHeadsetType(deviceInfo.getSdkType())) {
                    updateDeviceTime();
                }
                // Maps the connected device to its cached classic (EDR) device, so the dialog
                // check compares classic devices.
                BluetoothDevice edrDevice = getBtOp().getCacheEdrDevice(device);
                checkNeedShowSwitchEdrDialog(edrDevice);
            }
        }

        @Override
        public void onA2dpStatus(BluetoothDevice device, int status) {
            // 2: A2DP connected
            if (device != null && status == 2 && isDevConnected()) {
                // The A2DP device is passed as is, and only while isDevConnected() holds.
                checkNeedShowSwitchEdrDialog(device);
            }
        }

        @Override
        public void onMandatoryUpgrade() {
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            JL_Log.i(TAG, "onMandatoryUpgrade  callback. device : " + BluetoothUtil.printBtDeviceInfo(device));
            // Ignored while isOTA() is true, and for any device other than the one currently
            // connected.
            if (!MainApplication.getApplication().isOTA()) {
                if (BluetoothUtil.deviceEquals(getConnectedDevice(), device)) {
                    mView.onMandatoryUpgrade(device);
                }
            }
        }

        @Override
        public void onSwitchConnectedDevice(BluetoothDevice device) {
            BluetoothDevice edrDevice = getBtOp().getCacheEdrDevice(device);
            checkNeedShowSwitchEdrDialog(edrDevice);
            // mode 0: device (bluetooth) music
            if (PlayControlImpl.getInstance().isPlay() && PlayControlImpl.getInstance().getMode() == 0) {
                // Only playback in mode 0 is paused; other modes keep playing after the switch.
                PlayControlImpl.getInstance().pause();
            }
        }

        @Override
        public void onDeviceCommand(BluetoothDevice device, CommandBase cmd) {
            // 25: search device command
            if (cmd.getId() == 25) {
                JL_Log.d(TAG, "callback onDeviceCommand >>> " + cmd);
                // Id 25 is handled as a SearchDevCmd.
                SearchDevCmd searchDevCmd = (SearchDevCmd) cmd;
                SearchDevParam param = searchDevCmd.getParam();
                if (param != null) {
                    // op 1: start searching
                    if (param.getOp() == 1) {
                        // Timeout goes from seconds to milliseconds, e.g. 30 s gives 30000 ms.
                        // Setting the flag lets the ring listener report the ring ending on its
                        // own.
                        mRingHandler.playAlarmRing(param.getType(), param.getTimeoutSec() * 1000);
                        mView.onRingPlayChange(true);
                        isNeedCallback = true;
                    } else {
                        // Any op other than 1 stops the ring and reports the stop to the view
                        // directly.
                        mRingHandler.stopAlarmRing();
                        isNeedCallback = false;
                        mView.onRingPlayChange(false);
                    }
                }
                // A status-0 response is sent even when the parameter is null, so each search
                // command with id 25 is acknowledged.
                searchDevCmd.setResponse(new SearchDevResponse(0));
                getBluetoothHelper().sendCmdResponse(searchDevCmd);
            }
        }
    };
    /**
     * True while a ring started by the device is playing and its end has yet to be reported to the
     * view.
     */
    private boolean isNeedCallback;

    public HomePresenterImpl(IHomeContract.IHomeView view) {
        super(view);
        this.mView = SystemUtil.checkNotNull(view);
        getBluetoothHelper().registerBTEventCallback(mEventCallback);
        // Only a change to not playing is forwarded, and only once per started ring, because the
        // flag is cleared here.
        mRingHandler.registerOnRingStatusListener(playing -> {
            if (isNeedCallback && !playing) {
                mView.onRingPlayChange(playing);
                isNeedCallback = false;
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void stopRing() {
        // Stops the local alarm and, if a device is connected, sends it op 0 to stop searching.
        // The flag is then cleared, so the listener does not report this stop.
        mRingHandler.stopAlarmRing();
        if (isDevConnected()) {
            getBluetoothHelper().sendCommand(CommandBuilder.buildSearchDevCmd(0, 0), null);
        }
        isNeedCallback = false;
    }

    @Override
    public void destroy() {
        // The event callback is unregistered before the helper is destroyed and set to null, so no
        // later event reaches this presenter.
        destroyBluetoothHelper(mEventCallback);
        if (mBluetoothHelper != null) {
            mBluetoothHelper.destroy();
            mBluetoothHelper = null;
        }
        mRingHandler.destroy();
    }

    /**
     * Asks the Bluetooth helper to update the device's time; also called on connect for
     * headset-type devices.
     */
    public void updateDeviceTime() {
        getBluetoothHelper().updateDevTime();
    }

    /**
     * Shows a tip when the classic device in use differs from the one cached for the connected
     * device. When getActivityBluetoothDevice() returns a device, it replaces the passed one.
     * Nothing is shown if the passed or cached device is null, or if both match.
     */
    private void checkNeedShowSwitchEdrDialog(BluetoothDevice edrDevice) {
        if (null == edrDevice) return;
        BluetoothDevice cacheEdr = getBtOp().getCacheEdrDevice(getConnectedDevice());
        if (null == cacheEdr) {
            return;
        }
        BluetoothDevice bluetoothDevice = getBtOp().getActivityBluetoothDevice();
        if (null != bluetoothDevice)
            edrDevice = bluetoothDevice;
        if (!BluetoothUtil.deviceEquals(edrDevice, cacheEdr)) {
            mView.switchEdrDeviceTips(UIHelper.getDevName(edrDevice), UIHelper.getDevName(cacheEdr));
        }
    }
}
