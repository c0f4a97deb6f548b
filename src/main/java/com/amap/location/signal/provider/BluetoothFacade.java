/*
 * A process-wide entry point for Bluetooth signals. A single eagerly built instance implements
 * IBluetoothManager by casting the object from getProvider() and forwarding each call unchanged.
 * createProvider is the hook that supplies that object, taken from the signal provider held by
 * AmapContext. Listener registration, scanning, bonded-device lookup and iBeacon requests all pass
 * through it, and their results come back from the provider as they are.
 */
package com.amap.location.signal.provider;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.bluetooth.AmapBluetoothListener;
import com.amap.location.support.signal.bluetooth.AmapIBeaconListener;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;

import java.util.List;

public class BluetoothFacade extends SignalManagerBase implements IBluetoothManager {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final BluetoothFacade instance = new BluetoothFacade();

    private BluetoothFacade() {

    }

    @Override
    public Object createProvider() {
        // Returns whatever createBluetoothProvider2 builds. The value is typed Object here and
        // cast back to IBluetoothManager on every call.
        return createBluetoothProvider2();
    }

    public static BluetoothFacade getInstance() {
        return instance;
    }

    public IBluetoothManager createBluetoothProvider2() {
        // Each call builds a new provider through AmapContext's signal provider. This class keeps
        // no reference of its own apart from what getProvider returns.
        return AmapContext.getSignalProvider().createBluetoothProvider();
    }

    /**
     * 添加蓝牙状态变化监听器
     *
     * @param listener 回调接口
     * @return 监听结果
     */
    @Override
    public boolean addBluetoothChangedListener(AmapBluetoothListener listener, AmapLooper looper) {
        // The listener and looper pass through untouched, and the boolean is the provider's own
        // result.
        return ((IBluetoothManager) getProvider()).addBluetoothChangedListener(listener, looper);
    }

    /**
     * 移除{@link #addBluetoothChangedListener(AmapBluetoothListener, AmapLooper)}添加的监听器
     *
     * @param listener 回调接口
     * @return 移除结果
     */
    @Override
    public boolean removeBluetoothChangedListener(AmapBluetoothListener listener) {
        return ((IBluetoothManager) getProvider()).removeBluetoothChangedListener(listener);
    }

    /**
     * 开始蓝牙扫描
     *
     * @return 扫描结果
     */
    @Override
    public boolean startScan(int times) {
        // The scan count goes to the provider as given, with no range check at this level.
        return ((IBluetoothManager) getProvider()).startScan(times);
    }

    /**
     * 获取已配对蓝牙
     *
     * @return 已配对蓝牙列表
     */
    @Override
    public List<AmapBluetooth> getBondBluetooth() {
        // The list comes from the provider without copying or caching here.
        return ((IBluetoothManager) getProvider()).getBondBluetooth();
    }

    /**
     * 判断蓝牙开关是否开启
     *
     * @return 是否开启
     */
    @Override
    public boolean isBluetoothEnable() {
        return ((IBluetoothManager) getProvider()).isBluetoothEnable();
    }

    /**
     * 判断蓝牙是否具备ble的能力
     *
     * @return 否具备ble的能力的结果
     */
    @Override
    public boolean isSupportBle() {
        return ((IBluetoothManager) getProvider()).isSupportBle();
    }

    /**
     * 添加iBeacon变化监听器
     *
     * @param listener 回调接口
     * @return 监听结果
     */
    @Override
    public boolean requestIBeaconUpdate(AmapIBeaconListener listener, AmapLooper looper) {
        // The iBeacon listener and its looper are forwarded as a pair; removal below takes only
        // the listener.
        return ((IBluetoothManager) getProvider()).requestIBeaconUpdate(listener, looper);
    }

    /**
     * 移除{@link #requestIBeaconUpdate(AmapIBeaconListener, AmapLooper)}添加的监听器
     *
     * @param listener 回调接口
     * @return 移除结果
     */
    @Override
    public boolean removeIBeaconUpdate(AmapIBeaconListener listener) {
        return ((IBluetoothManager) getProvider()).removeIBeaconUpdate(listener);
    }

    /**
     * 立即获取一次iBeacon
     *
     * @return iBeacon集合
     */
    @Override
    public List<AmapBluetooth> getIBeaconNow(int scanTimeout) {
        // The timeout is passed as given, and the returned list is whatever the provider produces
        // for this one call.
        return ((IBluetoothManager) getProvider()).getIBeaconNow(scanTimeout);
    }

}
