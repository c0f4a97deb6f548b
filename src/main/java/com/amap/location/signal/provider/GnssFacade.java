/*
 * A process-wide entry point for GNSS signals. A single eagerly built instance implements
 * IGnssManager by casting the object from getProvider() and forwarding every call with its
 * arguments unchanged. createProvider supplies that object from the signal provider held by
 * AmapContext. The satellite, measurement, navigation and NMEA dispatchers register themselves
 * here through the matching callback pairs and store the returned boolean as their started flag.
 * Location updates, passive updates and the status queries go through the same provider with no
 * state kept in this class.
 */
package com.amap.location.signal.provider;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapGnssNavigationListener;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.signal.gnss.IGnssManager;

import java.util.List;

public class GnssFacade extends SignalManagerBase implements IGnssManager {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final GnssFacade instance = new GnssFacade();

    private GnssFacade() {

    }

    @Override
    public Object createProvider() {
        // Returns whatever createGnssProvider2 builds. It is typed Object here and cast back to
        // IGnssManager on each call.
        return createGnssProvider2();
    }

    public static GnssFacade getInstance() {
        return instance;
    }

    public IGnssManager createGnssProvider2() {
        // Creates a new provider through AmapContext's signal provider each time it is called.
        return AmapContext.getSignalProvider().createGnssProvider();
    }

    /**
     * 设置系统卫星定位监听器
     *
     * @param listener 监听器对象
     * @return 结果
     */
    @Override
    public boolean requestGnssUpdates(AmapLocationListener listener, AmapLooper looper) {
        // The listener and looper go to the provider unchanged; the result says whether the
        // provider accepted the request.
        return ((IGnssManager) getProvider()).requestGnssUpdates(listener, looper);
    }

    /**
     * 移除系统卫星定位监听器
     *
     * @param listener 监听器对象
     * @return 结果
     */
    @Override
    public boolean removeGnssUpdates(AmapLocationListener listener) {
        return ((IGnssManager) getProvider()).removeGnssUpdates(listener);
    }

    /**
     * 获取当前requestGnssUpdates的LocationListener的identityHashCode
     *
     * @return identityHashCode
     */
    @Override
    public int getGnssUpdatesSystemListenerIdentityHashCode() {
        // The value is computed by the provider; this class records nothing about earlier
        // requests.
        return ((IGnssManager) getProvider()).getGnssUpdatesSystemListenerIdentityHashCode();
    }

    /**
     * 获取当前requestGnssUpdates的LocationListener的名称
     *
     * @return LocationListener的名称
     */
    @Override
    public String getGnssUpdatesSystemListenerId() {
        return ((IGnssManager) getProvider()).getGnssUpdatesSystemListenerId();
    }

    /**
     * 设置系统被动定位监听器
     *
     * @param listener 监听器对象
     * @return 结果
     */
    @Override
    public boolean requestPassiveUpdates(AmapLocationListener listener, AmapLooper looper) {
        // The passive pair goes through the same provider but is a separate pair of calls from
        // requestGnssUpdates and removeGnssUpdates.
        return ((IGnssManager) getProvider()).requestPassiveUpdates(listener, looper);
    }

    /**
     * 移除系统被动定位监听器
     *
     * @param listener 监听器对象
     * @return 结果
     */
    @Override
    public boolean removePassiveUpdates(AmapLocationListener listener) {
        return ((IGnssManager) getProvider()).removePassiveUpdates(listener);
    }

    /**
     * 设置卫星状态(第一次定位是否成功,搜索到的卫星个数等)监听器
     *
     * @return 结果
     */
    @Override
    public boolean registerSatelliteStatusCallback(
            AmapSatelliteStatusListener callback, AmapLooper looper) {
        // SatelliteStatusDispatcher calls this with itself and AmapContext.getWorkLooper() when
        // its first listener arrives, and keeps the boolean as its started flag.
        return ((IGnssManager) getProvider()).registerSatelliteStatusCallback(callback, looper);
    }

    /**
     * 移除卫星状态(第一次定位是否成功,搜索到的卫星个数等)监听器
     *
     * @return 结果
     */
    @Override
    public boolean unregisterSatelliteStatusCallback(
            AmapSatelliteStatusListener callback) {
        return ((IGnssManager) getProvider()).unregisterSatelliteStatusCallback(callback);
    }

    /**
     * 获取卫星列表
     *
     * @return 卫星列表
     */
    @Override
    public List<AmapSatellite> getAmapSatellites() {
        // Reads the provider's list directly; SatelliteStatusDispatcher keeps its own cached list
        // with a five-second limit, separate from this.
        return ((IGnssManager) getProvider()).getAmapSatellites();
    }

    /**
     * 设置原始卫星观测信息的监听器
     *
     * @return 结果
     */
    @Override
    public boolean registerGnssMeasurementsCallback(
            AmapGnssMeasurementListener callback, AmapLooper looper) {
        // GnssMeasurementDispatcher calls this with itself and the work looper, and its started
        // flag follows this result.
        return ((IGnssManager) getProvider()).registerGnssMeasurementsCallback(callback, looper);
    }

    /**
     * 移除原始卫星观测信息的监听器
     *
     * @return 结果
     */
    @Override
    public boolean unregisterGnssMeasurementsCallback(
            AmapGnssMeasurementListener callback) {
        return ((IGnssManager) getProvider()).unregisterGnssMeasurementsCallback(callback);
    }

    /**
     * 获取当前最新的原始卫星观测信息
     */
    @Override
    public Object[] getAmapMeasurements() {
        // The array layout is decided by the provider. GnssMeasurementDispatcher keeps its own
        // {list, clock} pair apart from this call.
        return ((IGnssManager) getProvider()).getAmapMeasurements();
    }

    /**
     * 设置卫星导航信息的监听器
     *
     * @return 结果
     */
    @Override
    public boolean registerGnssNavigationMessageCallback(
            AmapGnssNavigationListener callback, AmapLooper looper) {
        // GnssNavigationDispatcher registers here with itself and the work looper when its first
        // listener arrives.
        return ((IGnssManager) getProvider()).registerGnssNavigationMessageCallback(callback, looper);
    }

    /**
     * 移除卫星导航信息的监听器
     *
     * @return 结果
     */
    @Override
    public boolean unregisterGnssNavigationMessageCallback(
            AmapGnssNavigationListener callback) {
        return ((IGnssManager) getProvider()).unregisterGnssNavigationMessageCallback(callback);
    }

    /**
     * 添加NMEA监听器
     *
     * @return 结果
     */
    @Override
    public boolean addNmeaListener(AmapNmeaListener callback,
                                   AmapLooper looper) {
        // NmeaDispatcher adds itself here and removes itself through removeNmeaListener once its
        // last client leaves.
        return ((IGnssManager) getProvider()).addNmeaListener(callback, looper);
    }

    /**
     * 移除NMEA监听器
     *
     * @return 结果
     */
    @Override
    public boolean removeNmeaListener(AmapNmeaListener callback) {
        return ((IGnssManager) getProvider()).removeNmeaListener(callback);
    }

    /**
     * 判断是否当前进程已经在请求过gnss
     *
     * @return 结果
     */
    @Override
    public boolean isOnGnssRequest() {
        return ((IGnssManager) getProvider()).isOnGnssRequest();
    }

    /**
     * 判断是否当前gps可用
     */
    @Override
    public boolean isGnssEnable() {
        return ((IGnssManager) getProvider()).isGnssEnable();
    }

    @Override
    public boolean isNetworkLocationBySystemEnable() {
        return ((IGnssManager) getProvider()).isNetworkLocationBySystemEnable();
    }

    /**
     * Nothing is returned; any reaction to the listener change happens inside the provider.
     */
    @Override
    public void onListenChanged() {
        ((IGnssManager) getProvider()).onListenChanged();
    }

    @Override
    public int getCn0Count(int cn0, int satelliteValidTimeInMs) {
        // The count is done by the provider, not by SatelliteStatusDispatcher's cached list.
        return ((IGnssManager) getProvider()).getCn0Count(cn0, satelliteValidTimeInMs);
    }

    @Override
    public void setFilterGps(boolean b) {
        ((IGnssManager) getProvider()).setFilterGps(b);
    }

    @Override
    public void resetGnssRequest() {
        ((IGnssManager) getProvider()).resetGnssRequest();
    }
}
