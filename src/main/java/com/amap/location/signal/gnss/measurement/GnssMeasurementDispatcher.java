/*
 * Fans raw GNSS measurement and status events out to registered listeners and keeps the newest
 * measurement pair for polling. onListenChanged registers this object with GnssFacade on the work
 * looper when the first listener arrives, and unregisters it when none remain. After that, the
 * facade calls onGnssMeasurementsReceived and onStatusChanged, which post messages that
 * MeasurementListenerWrapper unpacks. getLatestMeasurements reads the cached pair and receive time
 * that the measurement callback writes.
 */
package com.amap.location.signal.gnss.measurement;

import com.amap.location.signal.provider.GnssFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;

import java.util.List;

public class GnssMeasurementDispatcher extends Dispatcher implements AmapGnssMeasurementListener {

    /**
     * Holds {measurement list, clock}. It starts as a two-null array, so while elapsed realtime is
     * still at most 5000 and nothing has arrived, getLatestMeasurements returns {null, null}
     * rather than null.
     */
    private volatile Object[] latestMeasurements = new Object[2];
    private long lastReceiveTime;

    @Override
    public ListenerWrapper newListenInstance(Object listener, AmapLooper looper) {
        return createListenerWrapper((AmapGnssMeasurementListener) listener, looper);
    }

    public ListenerWrapper<AmapGnssMeasurementListener> createListenerWrapper(AmapGnssMeasurementListener listener, AmapLooper looper) {
        return new MeasurementListenerWrapper(listener, looper);
    }

    @Override
    public void onListenChanged() {
        // mHasStart takes the facade's return value, so a failed registration leaves it false and
        // the next listener change tries again; between the first and last listener, further
        // changes do nothing.
        if (getSize() > 0 && !mHasStart) {
            mHasStart = GnssFacade.getInstance().registerGnssMeasurementsCallback(this,
                    AmapContext.getWorkLooper());

        } else if (getSize() == 0 && mHasStart) {
            mHasStart = false;
            GnssFacade.getInstance().unregisterGnssMeasurementsCallback(this);
        }
    }

    @Override
    public void onGnssMeasurementsReceived(List<AmapGnssMeasurement> measurements,
                                           AmapGnssClock clock) {
        latestMeasurements = new Object[]{measurements, clock};
        lastReceiveTime = AmapContext.getPlatformStatus().getElapsedRealtime();

        // A new array per message, so queued messages keep their own pair while the cached array
        // is replaced.
        callback(CALLBACK_MEASUREMENTS, new Object[]{measurements, clock});
    }

    @Override
    public void onStatusChanged(int status) {
        callback(CALLBACK_STATUS, status);
    }

    /**
     * The age is the current elapsed realtime minus the last receive stamp. Example: data received
     * at 10000; a call at 15000 still gets the pair because 5000 is not over the limit, while a
     * call at 15001 gets null.
     */
    public Object[] getLatestMeasurements() {
        long passTime = AmapContext.getPlatformStatus().getElapsedRealtime() - lastReceiveTime;
        // 超过5秒未更新的数据视为过期
        if (passTime > 5 * 1000) {

            return null;
        }
        return latestMeasurements;
    }

    /**
     * Protected so MeasurementListenerWrapper, in the same package, can switch on the same ids.
     */
    protected static final int CALLBACK_MEASUREMENTS = 1;
    protected static final int CALLBACK_STATUS = 2;
}
