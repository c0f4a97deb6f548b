// Stand-in for AMap's AMapLocationClientOption: how often and how an AMapLocationClient locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving, Device_Sensors, Hight_Accuracy}

    public enum AMapLocationProtocol {HTTP, HTTPS}

    public enum GeoLanguage {DEFAULT, ZH, EN}

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    GeoLanguage geoLanguage = GeoLanguage.DEFAULT;
    long interval = 2000, httpTimeOut = 30000;
    /**
     * Of these settings, the client reads only needAddress, onceLocation and mockEnable. The rest,
     * like the static protocol, are stored and never read.
     */
    boolean needAddress = true, onceLocation, onceLocationLatest, sensorEnable, wifiScan = true, cacheEnable = true, mockEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public void setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
    }

    public void setHttpTimeOut(long ms) {
        httpTimeOut = ms;
    }

    public void setInterval(long ms) {
        interval = ms;
    }

    public void setNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public void setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
    }

    public void setSensorEnable(boolean enable) {
        sensorEnable = enable;
    }

    public void setWifiScan(boolean scan) {
        wifiScan = scan;
    }

    public void setLocationCacheEnable(boolean enable) {
        cacheEnable = enable;
    }

    public void setGeoLanguage(GeoLanguage language) {
        geoLanguage = language;
    }

    public void setMockEnable(boolean enable) {
        mockEnable = enable;
    }
}
