/*
 * Relays NMEA sentences from GnssFacade to registered listeners. It adds itself as an NMEA
 * listener on the work looper when the first client arrives and removes itself when none remain.
 * Each sentence is posted as message id 1, with its timestamp split across the two int arguments
 * and the sentence text as the object, for NmeaListenerWrapper to deliver.
 */
package com.amap.location.signal.nmea;

import com.amap.location.signal.provider.GnssFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.util.DataTypeUtils;

public class NmeaDispatcher extends Dispatcher implements AmapNmeaListener {
    private String tag = "nmeamgr";

    @Override
    public ListenerWrapper newListenInstance(Object listener, AmapLooper looper) {
        return createListenerWrapper((AmapNmeaListener) listener, looper);
    }

    public ListenerWrapper<AmapNmeaListener> createListenerWrapper(AmapNmeaListener listener, AmapLooper looper) {
        return new NmeaListenerWrapper(listener, looper);
    }

    @Override
    public void onListenChanged() {

        if (getSize() > 0 && !mHasStart) {
            // The facade's boolean becomes the started flag, so a failed add is retried on the
            // next listener change.
            mHasStart = GnssFacade.getInstance().addNmeaListener(this,
                    AmapContext.getWorkLooper());
        } else if (getSize() == 0 && mHasStart) {
            mHasStart = false;
            GnssFacade.getInstance().removeNmeaListener(this);
        }
    }

    @Override
    public void onNmeaReceived(long timestamp, String nmea) {
        // 将long型时间戳拆成两个int传递
        int x[] = DataTypeUtils.parseInt(timestamp);
        // Id 1 is the only message this dispatcher posts.
        callback(1, x[0], x[1], nmea);
    }
}
