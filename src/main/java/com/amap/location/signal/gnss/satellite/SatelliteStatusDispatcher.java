/*
 * Relays satellite-status events (started, stopped, first fix, satellite list changes) from
 * GnssFacade to registered listeners and keeps the latest satellite list for polling.
 * onListenChanged registers and unregisters with the facade as the listener count moves between
 * zero and non-zero. onSatelliteChanged both caches the list with an elapsed-realtime stamp and
 * posts it. getSatellites and getSatelliteCountAboveCn0 read that cache and apply a freshness
 * limit.
 */
package com.amap.location.signal.gnss.satellite;

import com.amap.location.signal.provider.GnssFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;

import java.util.List;

public class SatelliteStatusDispatcher extends Dispatcher implements AmapSatelliteStatusListener {
    /**
     * Replaced on each onSatelliteChanged; null until the first one arrives.
     */
    private List<AmapSatellite> satellites;
    /**
     * Zero means no update yet. Once the current elapsed realtime passes the validity window,
     * readers treat the cache as stale.
     */
    private long lastUpdateTime = 0;

    @Override
    public ListenerWrapper newListenInstance(Object listener,
                                             AmapLooper looper) {
        return createListenerWrapper((AmapSatelliteStatusListener) listener, looper);
    }

    public ListenerWrapper<AmapSatelliteStatusListener> createListenerWrapper(AmapSatelliteStatusListener listener, AmapLooper looper) {
        return new SatelliteStatusListenerWrapper(listener, looper);
    }

    @Override
    public void onListenChanged() {
        if (getSize() > 0 && !mHasStart) {
            // The facade's result is stored as the started flag, so a failed registration is
            // retried on the next listener change.
            mHasStart = GnssFacade.getInstance().registerSatelliteStatusCallback(this,
                    AmapContext.getWorkLooper());

        } else if (getSize() == 0 && mHasStart) {
            mHasStart = false;
            GnssFacade.getInstance().unregisterSatelliteStatusCallback(this);
        }
    }

    @Override
    public void onStarted() {
        callback(CALLBACK_STARTED, null);
    }

    @Override
    public void onStopped() {
        callback(CALLBACK_STOPPED, null);
    }

    @Override
    public void onFirstFix(int ttffMillis) {
        // The time to first fix travels as the first int, the second int is fixed at 0, and there
        // is no object payload.
        callback(CALLBACK_FIRSTFIXED, ttffMillis, (int) 0, null);
    }

    @Override
    public void onSatelliteChanged(int satelliteCount,
                                   float maxCn0, List<AmapSatellite> satellites) {
        this.satellites = satellites;
        lastUpdateTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        // 浮点值放大100倍后以int传递
        callback(CALLBACK_SATELLITECHANGED, satelliteCount, (int) (maxCn0 * 100), satellites);
    }

    public List<AmapSatellite> getSatellites() {
        // Example: updated at 20000; a call at 25000 returns the list, and a call at 25001 returns
        // null.
        long pastTime = AmapContext.getPlatformStatus().getElapsedRealtime() - lastUpdateTime;
        // 超过5秒未更新的数据视为过期
        if (pastTime > 5 * 1000) {

            return null;
        }
        return satellites;
    }

    public int getSatelliteCountAboveCn0(int cn0, int satelliteValidTimeInMs) {
        // Math.abs makes a stamp that lies ahead of the current time count by its distance as
        // well. Example: with a 3000 ms window, an update 3000 ms old is still counted, but at
        // 3001 ms the result is 0.
        long past = Math.abs(AmapContext.getPlatformStatus().getElapsedRealtime() - lastUpdateTime);
        if (past > satelliteValidTimeInMs) {
            return 0;
        }
        int count = 0;
        // The field is read once into a local, so the loop keeps walking a single list even if
        // onSatelliteChanged replaces the field meanwhile.
        List<AmapSatellite> satellites = this.satellites;
        if (null != satellites) {
            for (AmapSatellite satellite : satellites) {
                // The comparison is strictly greater. Example: with cn0 20 and satellite values
                // 25, 20 and 30, the count is 2. A stale or missing list also yields 0.
                if (satellite.getCn0() > cn0) {
                    count++;
                }
            }
        }

        return count;
    }

    private static final int CALLBACK_STARTED = 1;
    private static final int CALLBACK_STOPPED = 2;
    private static final int CALLBACK_FIRSTFIXED = 3;
    private static final int CALLBACK_SATELLITECHANGED = 4;

}
