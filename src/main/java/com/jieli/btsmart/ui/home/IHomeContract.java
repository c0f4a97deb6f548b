/*
 * Links the home screen and its presenter: the view gets forced-upgrade, ring-state and
 * device-switch notices, and the presenter lets the view stop the ring and release resources.
 */
package com.jieli.btsmart.ui.home;

import android.bluetooth.BluetoothDevice;

import com.jieli.btsmart.ui.base.bluetooth.IBluetoothBase;

/**
 * 主页相关接口
 */
public interface IHomeContract {
    interface IHomeView extends IBluetoothBase.IBluetoothView {

        void onMandatoryUpgrade(BluetoothDevice device);

        void onRingPlayChange(boolean isPlay);

        void switchEdrDeviceTips(String curDevName, String cacheDevName);
    }

    interface IHomePresenter extends IBluetoothBase.IBluetoothPresenter {

        void stopRing();

        void destroy();
    }
}
