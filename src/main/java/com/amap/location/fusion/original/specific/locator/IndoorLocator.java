/*
 * Base for the indoor locators. Each subclass tunes one NetworkLocationListener on the shared
 * network locator and decides through acceptLocation which fixes count as indoor. handleLocation
 * turns accepted fixes into "indoor" AmapLocations carrying GCJ-02 coordinates and reports them. A
 * MessageCenter listener calls refreshInterval when state 4 changes, so subclasses can re-poll.
 */
package com.amap.location.fusion.original.specific.locator;

import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.app.MessageCenterListener;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.coord.OffsetVersion3;
import com.amap.location.support.location.AbstractLocator;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.CloudSwitchHelper;

public abstract class IndoorLocator extends AbstractLocator {
    protected String logTag = "amap_indoor";
    /**
     * Registered only between startLocation and stopLocation, so interval refreshes happen only
     * while the locator is active.
     */
    private MessageCenterListener statListener = new MessageCenterListener() {
        @Override
        public long getAction() {
            return 4L;
        }

        @Override
        public void onChange(int what) {
            switch(what) {
                case 4:
                    IndoorLocator.this.refreshInterval();
            }

        }
    };
    protected NetworkLocationListener networkListener = new NetworkLocationListener() {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            IndoorLocator.this.handleLocation(location);
        }
    };
    /**
     * These are read once per instance from cloud switches, with the defaults in milliseconds; a
     * non-numeric value makes Integer.parseInt throw and the construction fail.
     */
    protected final int naviInterval = Integer.parseInt(CloudSwitchHelper.getCloud("blue_navi_interval", "400"));
    protected final int unnaviInterval = Integer.parseInt(CloudSwitchHelper.getCloud("blue_unnavi_interval", "800"));
    protected final int wifiReqInterval = Integer.parseInt(CloudSwitchHelper.getCloud("wifi_req_interval", "3000"));
    protected final int wifiScanInterval = Integer.parseInt(CloudSwitchHelper.getCloud("wifi_scan_interval", "3000"));
    /**
     * This flag is static, so it is shared by every indoor locator; when false, the iod check is
     * skipped and accepted fixes are always reported.
     */
    public static boolean enabled = true;

    public IndoorLocator() {
    }

    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    /**
     * Implementations may also set the fix's sub-type as a side effect, so this is called once per
     * fix and before any conversion.
     */
    abstract boolean acceptLocation(AmapLocationNetwork location);

    public void handleLocation(AmapLocationNetwork location) {
        if (this.acceptLocation(location)) {
            if (enabled && MessageCenter.getIod() == 2) {
                ALLog.w(this.logTag, "indoor forbid as iod is 2");
                UpTunnel.addCount(102141);
            } else {
                AmapLocation al = new AmapLocation(location);
                al.setProvider("indoor");
                // The converter returns longitude at index 0 and latitude at index 1; the GCJ-02
                // values go into optional attributes, and the fix keeps its WGS-84 coordinates.
                double[] gcj02 = OffsetVersion3.wgs84ToGcj02(al.getLongitude(), al.getLatitude());
                al.putOptAttr("hasgcj", true);
                al.putOptAttr("gcjlat", gcj02[1]);
                al.putOptAttr("gcjlng", gcj02[0]);
                this.report(al);
                UpTunnel.addCount(100207);
                UpTunnel.addCount(102140);
            }
        }

    }

    @Override
    public void startLocation() {
        MessageCenter.addStatListener(this.statListener);
        // Requests updates without reverse geocoding, on the shared work looper.
        AmapContext.getNetworkLocator().requestLocationUpdates(this.networkListener, false, AmapContext.getWorkLooper());
    }

    @Override
    public void stopLocation() {
        MessageCenter.removeStatListener(this.statListener);
        AmapContext.getNetworkLocator().removeUpdates(this.networkListener);
    }

    @Override
    public boolean isRunning() {
        // Running state is taken from hasStart() rather than from a local flag.
        return this.hasStart();
    }

    abstract void refreshInterval();
}
