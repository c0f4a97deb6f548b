/*
 * Fans GNSS navigation messages and status changes out to registered listeners. onListenChanged
 * registers this object with GnssFacade on the work looper when the first listener arrives, and
 * unregisters it when none remain; repeated changes in between do nothing. Each navigation event
 * is posted with its own message id, the event going as the object payload and the status as an
 * int argument.
 */
package com.amap.location.signal.gnss.navigation;

import com.amap.location.signal.provider.GnssFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssNavigation;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapGnssNavigationListener;

public class GnssNavigationDispatcher extends Dispatcher implements AmapGnssNavigationListener {

    @Override
    public ListenerWrapper newListenInstance(Object listener,
                                             AmapLooper looper) {
        return createListenerWrapper((AmapGnssNavigationListener) listener, looper);
    }


    public ListenerWrapper<AmapGnssNavigationListener> createListenerWrapper(AmapGnssNavigationListener listener, AmapLooper looper) {
        return new NavigationListenerWrapper(listener, looper);
    }


    @Override
    public void onListenChanged() {
        if (getSize() > 0 && !mHasStart) {
            // The facade's boolean becomes the started flag, so a failed registration is retried
            // on the next listener change.
            mHasStart = GnssFacade.getInstance().registerGnssNavigationMessageCallback(this,
                    AmapContext.getWorkLooper());

        } else if (getSize() == 0 && mHasStart) {
            mHasStart = false;
            // The flag is cleared before unregistering, so the dispatcher counts as stopped
            // whatever the unregister call returns.
            GnssFacade.getInstance().unregisterGnssNavigationMessageCallback(this);
        }
    }

    @Override
    public void onGnssNavigationMessageReceived(AmapGnssNavigation event) {
        // The event object is posted as it is, without copying or a null check.
        callback(CALLBACK_NAVIGATION, event);
    }

    @Override
    public void onStatusChanged(int status) {
        callback(CALLBACK_STATUS, status);
    }

    private static final int CALLBACK_NAVIGATION = 1;
    private static final int CALLBACK_STATUS = 2;
}
