/*
 * Bluetooth-only indoor locator: it takes high-definition Bluetooth fixes from the shared network
 * locator, tags them with sub-type -8, and polls faster during navigation.
 */
package com.amap.location.fusion.original.specific.locator;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class BluetoothLocator extends IndoorLocator {
    public BluetoothLocator() {
        this.logTag += "_blue";
        this.networkListener.setOnlayOnline(true);
        this.networkListener.setUseBluetooth(true);
        // With the cloud defaults this polls every 400 ms while navigating and every 800 ms
        // otherwise.
        this.networkListener.setInterval(MessageCenter.onNavi() ? this.naviInterval : this.unnaviInterval);
    }

    @Override
    public void refreshInterval() {
        // Called on a navigation state change; it removes the listener and requests updates again
        // so the new interval is used.
        int interval = MessageCenter.onNavi() ? this.naviInterval : this.unnaviInterval;
        this.networkListener.setInterval(interval);
        AmapContext.getNetworkLocator().removeUpdates(this.networkListener);
        AmapContext.getNetworkLocator().requestLocationUpdates(this.networkListener, false, AmapContext.getWorkLooper());
    }

    @Override
    boolean acceptLocation(AmapLocationNetwork location) {
        if (location != null && location.isHDBluetoothLocation()) {
            location.setSubType(-8);
            return true;
        } else {
            return false;
        }
    }
}
