/*
 * Indoor locator that merges the Bluetooth and Wi-Fi paths: it accepts high-definition Bluetooth
 * fixes (sub-type -8) and, outside navigation, the retype "-1"/resubtype "3" fixes (sub-type -9).
 * It polls at whichever interval is shorter.
 */
package com.amap.location.fusion.original.specific.locator;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class FusionLocator extends IndoorLocator {
    public FusionLocator() {
        this.logTag += "_fusion";
        this.networkListener.setOnlayOnline(true);
        this.networkListener.setUseBluetooth(true);
        this.networkListener.setWifiScanInterval(this.wifiScanInterval);
        this.networkListener.setWifiConnectScanInterval(this.wifiScanInterval);
        // With the cloud defaults, min(3000, 400) gives 400 ms while navigating and min(3000, 800)
        // gives 800 ms otherwise.
        this.networkListener.setInterval(Math.min(this.wifiReqInterval, MessageCenter.onNavi() ? this.naviInterval : this.unnaviInterval));
    }

    @Override
    boolean acceptLocation(AmapLocationNetwork location) {
        // Bluetooth is checked first, so a fix that meets both tests is tagged -8, not -9.
        if (location != null && location.isHDBluetoothLocation()) {
            location.setSubType(-8);
            return true;
        } else if (location != null && !MessageCenter.onNavi() && "-1".equals(location.getRetype()) && "3".equals(location.getResubtype())) {
            location.setSubType(-9);
            return true;
        } else {
            return false;
        }
    }

    @Override
    void refreshInterval() {
        // Uses the same minimum as the constructor, then re-registers the listener so the changed
        // interval takes effect.
        int interval = Math.min(this.wifiReqInterval, MessageCenter.onNavi() ? this.naviInterval : this.unnaviInterval);
        this.networkListener.setInterval(interval);
        AmapContext.getNetworkLocator().removeUpdates(this.networkListener);
        AmapContext.getNetworkLocator().requestLocationUpdates(this.networkListener, false, AmapContext.getWorkLooper());
    }
}
