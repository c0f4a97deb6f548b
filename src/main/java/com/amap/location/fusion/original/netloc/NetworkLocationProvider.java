/*
 * Wraps the shared network locator as the fusion layer's "amapnl" source and passes each correct
 * fix it delivers up through report(). The constructor builds the locator config from HeaderConfig
 * and the JSON local config, creates the locator and registers it with AmapContext, where the
 * indoor locators pick it up. startLocation and stopLocation add and remove one listener. When not
 * navigating, that listener runs each correct fix through the ShakeFilter, then caches it, tags
 * it, reports it and counts it. setNavigating, setEnabled and updateConfig edit the same
 * LocalLocatorConfig object that was handed to the locator.
 */
package com.amap.location.fusion.original.netloc;

import com.amap.location.fusion.config.LocalLocatorConfig;
import com.amap.location.fusion.config.LocatorConfigHelper;
import com.amap.location.fusion.filter.ShakeFilter;
import com.amap.location.fusion.original.BaseOriginalLocator;
import com.amap.location.networklocator.AmapNetworkLocator;
import com.amap.location.networklocator.NetworkLocatorConfig;
import com.amap.location.protocol.aos.RecentLocCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONObject;

public class NetworkLocationProvider extends BaseOriginalLocator {
    private AmapNetworkLocator networkLocator;
    private ShakeFilter shakeFilter = new ShakeFilter();
    private NetworkLocatorConfig locatorConfig;
    /**
     * Starts at -1, so the first shaken fix sends an event unless the filter's code is itself -1.
     */
    private int lastFilterCode = -1;
    private boolean navigating = false;
    /**
     * Holds the last value sent to setSpecialLocation, so the config is only touched when the
     * state flips; starting false means the first special fix sends true.
     */
    private boolean lastSpecialFlag = false;
    /**
     * Starts true and is cleared after each request, so the first startLocation always asks for
     * reverse geocoding and later ones do only when HeaderConfig enables it.
     */
    private boolean withReverseGeo = true;
    private boolean running = false;
    private AmapLooper looper;
    private NetworkLocationListener locationListener = new NetworkLocationListener(1) {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            String logName = TextUtils.getLocationLog(location);
            // Null or incorrect fixes are only counted and logged; they never reach the cache or
            // report().
            if (location != null && location.isCorrect()) {
                long locTime;
                // Filtering runs only outside navigation; while navigating, the filter is fed the
                // fix but the fix passes through unchanged.
                if (!NetworkLocationProvider.this.navigating) {
                    // The filter may hand back another fix; a different time means the input was shaken off
                    locTime = location.getLocationUtcTime();
                    location = NetworkLocationProvider.this.shakeFilter.filter(location);
                    int code = NetworkLocationProvider.this.shakeFilter.getFilterCode();
                    if (location != null && location.getLocationUtcTime() != locTime) {
                        location.setLast(true);
                        location.setFilterOther(true);
                        UpTunnel.addCount(100231);
                        ALLog.i("netloc", "net loc filter shake:" + logName);
                        // The event goes out only when the filter code differs from the previous
                        // fix's code, so a run of shakes with one code is reported once.
                        if (code != NetworkLocationProvider.this.lastFilterCode) {
                            StringBuffer sb = new StringBuffer();
                            sb.append("code:").append(code).append("|");
                            sb.append(logName).append("|");
                            sb.append(TextUtils.getLocationLog(location));
                            UpTunnel.reportEvent(110113, sb.toString().getBytes());
                        }
                    }

                    // Recorded for every fix filtered outside navigation, not only shaken ones, so
                    // a clean fix between two shakes resets the "same code" check.
                    NetworkLocationProvider.this.lastFilterCode = code;
                } else {
                    NetworkLocationProvider.this.shakeFilter.update(location);
                }

                // The fix that gets cached and reported is the one the filter returned, which may
                // be an older fix flagged as last and filterOther.
                RecentLocCache.getInstance().add(location);
                location.setSource("amapnl");
                NetworkLocationProvider.this.report(location);
                NetworkLocationProvider.this.updateSpecialFlag(location);
                this.reportByLocType(location);
            } else {
                UpTunnel.addCount(112);
                ALLog.i("netloc", "receive wrong net loc:" + logName);
            }

        }

        // Adds one counter per location type; types 2 and 3 also share a second counter, and any
        // other type adds nothing.
        private void reportByLocType(AmapLocationNetwork location) {
            switch (location.getLocType()) {
                case 1:
                    UpTunnel.addCount(108);
                    break;
                case 2:
                    UpTunnel.addCount(100042);
                    UpTunnel.addCount(107);
                    break;
                case 3:
                    UpTunnel.addCount(100048);
                    UpTunnel.addCount(107);
                    break;
                case 4:
                    UpTunnel.addCount(100044);
            }

        }
    };

    /**
     * Builds the config in order: identity fields from HeaderConfig, then extras and a
     * LocalLocatorConfig, and applyConfig last so the JSON values fill params and the local config
     * before the locator is created.
     */
    public NetworkLocationProvider(boolean localEnable, JSONObject localConfig, AmapLooper looper) {
        this.looper = looper;
        this.locatorConfig = new NetworkLocatorConfig();
        this.locatorConfig.license = HeaderConfig.getLicense();
        this.locatorConfig.mapKey = HeaderConfig.getMapkey();
        this.locatorConfig.productName = HeaderConfig.getProductId() == 0 ? "AmapSS_v2.0_R131029" : HeaderConfig.getProcessName();
        this.locatorConfig.productVersion = HeaderConfig.getProductVersion();
        this.locatorConfig.collVersion = HeaderConfig.getCollVersion();
        // The cloud config is parsed only for product ids 0, 3 and 8; for other products it is
        // left unset.
        if (HeaderConfig.getProductId() == 0 || HeaderConfig.getProductId() == 3 || HeaderConfig.getProductId() == 8) {
            this.locatorConfig.cloudConfig = LocatorConfigHelper.parseCloudConfig(localConfig);
        }

        this.locatorConfig.extras = LocatorConfigHelper.buildExtras();
        this.locatorConfig.localConfig = new LocalLocatorConfig(localEnable);
        this.locatorConfig.cacheEnabled = false;
        this.locatorConfig.requestEnabled = true;
        LocatorConfigHelper.applyConfig(localConfig, this.locatorConfig.params, (LocalLocatorConfig)this.locatorConfig.localConfig);
        this.networkLocator = new AmapNetworkLocator(this.locatorConfig);
        // Registered before init(), so the indoor locators can reach this same instance through
        // AmapContext.getNetworkLocator() and share its updates.
        AmapContext.initNetworkLocator(this.networkLocator);
        this.networkLocator.init();
    }

    @Override
    public void init() {
    }

    @Override
    public void release() {
        this.networkLocator.destroy();
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void startLocation() {
        // The running flag keeps repeated calls from registering the listener twice; the interval
        // is read from getLocInterval only here, so a later interval change applies on the next
        // start.
        if (!this.running) {
            this.running = true;
            this.locationListener.setInterval((int)this.getLocInterval());
            this.locationListener.setOnlayOnline(false);
            this.applyScanIntervals();
            if (HeaderConfig.isLocationWithReverseGeo()) {
                this.withReverseGeo = true;
            }

            this.networkLocator.requestLocationUpdates(this.locationListener, this.withReverseGeo, this.looper);
            // Cleared after the first request so that restarts triggered by onResume ask for
            // reverse geocoding only when HeaderConfig requests it.
            this.withReverseGeo = false;
            ALLog.i("netloc", "req net update");
        }
    }

    @Override
    public void stopLocation() {
        if (this.running) {
            this.running = false;
            this.networkLocator.removeUpdates(this.locationListener);
            // Resetting the filter means a later start doesn't judge new fixes against ones from
            // before the stop.
            this.shakeFilter.reset();
        }
    }

    @Override
    public void setLocInterval(int locInterval) {
    }

    @Override
    public void onOtherLocation(AmapLocation gpsLocation) {
        // A fix from any other source (not tagged "amapnl") stops network updates, but only after
        // hasStart(); onResume starts them again.
        if (gpsLocation != null && !"amapnl".equals(gpsLocation.getSource()) && this.hasStart()) {
            this.stopLocation();
        }

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        if (this.hasStart()) {
            this.startLocation();
        }

    }

    @Override
    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
        // Navigation state always changes the filter path, but the local config and scan intervals
        // change only for apps on the system whitelist.
        if (HeaderConfig.isAppHasSystemWhitelist()) {
            ((LocalLocatorConfig)this.locatorConfig.localConfig).setNavigating(navigating);
            this.applyScanIntervals();
        }

    }

    @Override
    public void setEnabled(boolean enable) {
        ((LocalLocatorConfig)this.locatorConfig.localConfig).setEnabled(enable);
    }

    @Override
    public void setRequestEnabled(boolean start) {
        // Only writes the flag on the config object the locator holds; nothing is re-requested
        // here.
        this.locatorConfig.requestEnabled = start;
    }

    @Override
    public void updateConfig(JSONObject config) {
        ((LocalLocatorConfig)this.locatorConfig.localConfig).updateConfig(config);
    }

    // Passes a change of the retype "-1" / resubtype "3" state on to the local config
    private void updateSpecialFlag(AmapLocationNetwork location) {
        if (location != null) {
            String retype = location.getRetype();
            String resubtype = location.getResubtype();
            // A fix is "special" only when retype is exactly "-1" and resubtype exactly "3"; a
            // null retype or resubtype makes it false.
            boolean special = "-1".equals(retype) && "3".equals(resubtype);
            if (special != this.lastSpecialFlag) {
                ((LocalLocatorConfig)this.locatorConfig.localConfig).setSpecialLocation(special);
                this.lastSpecialFlag = special;
            }

        }
    }

    private void applyScanIntervals() {
        this.locationListener.setWifiScanInterval(3000);
        // The Wi-Fi scan interval is fixed at 3000 ms; the connected-scan interval is 3000 ms
        // during navigation and 10000 ms otherwise.
        this.locationListener.setWifiConnectScanInterval(MessageCenter.onNavi() ? 3000 : 10000);
    }
}
