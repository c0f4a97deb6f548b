/*
 * Turns dispatcher messages back into AmapGnssMeasurementListener calls. arg0 selects the event,
 * arg3 carries the {list, clock} array for measurements, and arg1 carries the status code. Message
 * ids other than the two dispatcher constants are ignored.
 */
package com.amap.location.signal.gnss.measurement;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;

import java.util.List;

public class MeasurementListenerWrapper extends ListenerWrapper<AmapGnssMeasurementListener> {

    public MeasurementListenerWrapper(AmapGnssMeasurementListener listener, AmapLooper looper) {
        super(listener, looper);
    }

    @Override
    public void handleMessage(int arg0, int arg1, int arg2, Object arg3) {
        switch (arg0) {
            case GnssMeasurementDispatcher.CALLBACK_MEASUREMENTS: {
                // A failed cast or an exception thrown by the client's callback is caught and
                // logged, so it does not leave handleMessage. A null payload delivers nothing.
                try {
                    if (null != arg3) {
                        // 第一位为观测信息列表，第二位为时钟信息
                        Object[] msg = (Object[]) arg3;
                        List<AmapGnssMeasurement> m = null;
                        AmapGnssClock c = null;
                        // A null slot is passed on as null instead of skipping the call, so the
                        // client can receive a clock without a list or the reverse.
                        if (null != msg[0]) {
                            m = (List<AmapGnssMeasurement>) msg[0];
                        }
                        if (null != msg[1]) {
                            c = (AmapGnssClock) msg[1];
                        }
                        getListener().onGnssMeasurementsReceived(m, c);
                    }
                } catch (Exception e) {
                    ALLog.d(e);
                }

                break;
            }
            // The status path has no try block, so an exception from the client's onStatusChanged
            // is not caught here.
            case GnssMeasurementDispatcher.CALLBACK_STATUS: {
                getListener().onStatusChanged(arg1);
                break;
            }
        }
    }
}
