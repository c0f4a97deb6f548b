/*
 * A process-wide entry point for phone state. A single eagerly built instance implements
 * IPhoneStatManager by casting the object from getProvider() and forwarding each call unchanged.
 * createProvider supplies that object from the signal provider held by AmapContext.
 * PhoneStatDispatcher registers itself here as the one status listener for its clients and passes
 * its status and permission queries through to the same provider.
 */
package com.amap.location.signal.provider;

import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.status.PhoneStatListener;

public class PhoneStatFacade extends SignalManagerBase implements IPhoneStatManager {

    /**
     * Built when the class loads and returned by getInstance.
     */
    private static final PhoneStatFacade instance = new PhoneStatFacade();

    @Override
    public Object createProvider() {
        // Returns whatever createPhoneStatProvider2 builds. It is typed Object here and cast back
        // to IPhoneStatManager on each call.
        return createPhoneStatProvider2();
    }

    public static PhoneStatFacade getInstance() {
        return instance;
    }

    public IPhoneStatManager createPhoneStatProvider2() {
        // Each call builds a new provider through AmapContext's signal provider.
        return AmapContext.getSignalProvider().createPhoneStatProvider();
    }

    /**
     * 添加手机单例状态变化监听器
     *
     * @return 添加结果
     */
    @Override
    public boolean addStatusListener(PhoneStatListener listener, AmapLooper looper) {
        // PhoneStatDispatcher calls this again whenever its combined mask changes, so the provider
        // can receive the same listener more than once.
        return ((IPhoneStatManager) getProvider()).addStatusListener(listener, looper);
    }

    /**
     * 移除手机单例状态变化监听器
     *
     * @return 移除结果
     */
    @Override
    public boolean removeStatusListener(PhoneStatListener listener) {
        // PhoneStatDispatcher calls this whenever its combined mask is zero, even if it never
        // registered.
        return ((IPhoneStatManager) getProvider()).removeStatusListener(listener);
    }

    /**
     * 获取飞机模式的状态
     */
    @Override
    public boolean isAirplaneModeOn() {
        // This and the queries below carry no cache or default here; each answer comes from the
        // provider at call time.
        return ((IPhoneStatManager) getProvider()).isAirplaneModeOn();
    }

    /**
     * 获取定位开关的状态
     */
    @Override
    public boolean isLocationOn() {
        return ((IPhoneStatManager) getProvider()).isLocationOn();
    }

    /**
     * 获取屏幕是否点亮
     */
    @Override
    public boolean isScreenOn() {
        return ((IPhoneStatManager) getProvider()).isScreenOn();
    }

    @Override
    public boolean hasCoarseLocationPermission() {
        return ((IPhoneStatManager) getProvider()).hasCoarseLocationPermission();
    }

    @Override
    public boolean hasFineLocationPermission() {
        return ((IPhoneStatManager) getProvider()).hasFineLocationPermission();
    }

    @Override
    public boolean hasLocationPermission() {
        return ((IPhoneStatManager) getProvider()).hasLocationPermission();
    }

    @Override
    public boolean hasStoragePermission() {
        return ((IPhoneStatManager) getProvider()).hasStoragePermission();
    }

    @Override
    public boolean hasReadPhoneStatePermission() {
        return ((IPhoneStatManager) getProvider()).hasReadPhoneStatePermission();
    }

    @Override
    public boolean isActiveNetworkMetered() {
        return ((IPhoneStatManager) getProvider()).isActiveNetworkMetered();
    }

    @Override
    public boolean isLocationDim() {
        return ((IPhoneStatManager) getProvider()).isLocationDim();
    }

    @Override
    public int getProcessImportance() {
        // The int comes unchanged from the provider, with no mapping at this level.
        return ((IPhoneStatManager) getProvider()).getProcessImportance();
    }
}
