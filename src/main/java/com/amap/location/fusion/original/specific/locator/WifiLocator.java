/*
 * Wi-Fi-only indoor locator: Bluetooth is off, it polls at the fixed Wi-Fi request interval (3000
 * ms by default) and accepts only the retype "-1"/resubtype "3" fixes outside navigation, tagging
 * them with sub-type -9.
 */
package com.amap.location.fusion.original.specific.locator;

import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public class WifiLocator extends IndoorLocator {
    public WifiLocator() {
        this.logTag += "_wifi";
        this.networkListener.setOnlayOnline(true);
        this.networkListener.setUseBluetooth(false);
        this.networkListener.setWifiScanInterval(this.wifiScanInterval);
        this.networkListener.setWifiConnectScanInterval(this.wifiScanInterval);
        this.networkListener.setInterval(this.wifiReqInterval);
    }

    @Override
    boolean acceptLocation(AmapLocationNetwork location) {
        if (location != null && !MessageCenter.onNavi() && "-1".equals(location.getRetype()) && "3".equals(location.getResubtype())) {
            location.setSubType(-9);
            return true;
        } else {
            return false;
        }
    }

    @Override
    void refreshInterval() {
    }
}
