// Stand-in for AMap search's PoiItem: a named place, as the search stand-in hands it back.
package com.amap.api.services.core;

import java.util.Collections;
import java.util.List;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private String cityName = "", adName = "", businessArea = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setDistance(int metres) {
        distance = metres;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    /** Metres from the search centre. */
    public int getDistance() {
        return distance;
    }

    // What the stand-in keeps no record of comes back empty.
    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDirection() {
        return "";
    }

    public String getEmail() {
        return "";
    }

    public String getParkingType() {
        return "";
    }

    public String getPostcode() {
        return "";
    }

    public String getProvinceCode() {
        return "";
    }

    public String getProvinceName() {
        return "";
    }

    public String getShopID() {
        return "";
    }

    public String getTel() {
        return "";
    }

    public String getTypeCode() {
        return "";
    }

    public String getTypeDes() {
        return "";
    }

    public String getWebsite() {
        return "";
    }

    /**
     * Always null here, as are indoor data and extension, while AMap's item can carry entrance and
     * exit points from the search.
     */
    public LatLonPoint getEnter() {
        return null;
    }

    public LatLonPoint getExit() {
        return null;
    }

    public Object getIndoorData() {
        return null;
    }

    public List<Object> getPhotos() {
        return Collections.emptyList();
    }

    public Object getPoiExtension() {
        return null;
    }

    public List<PoiItem> getSubPois() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return title;
    }
}
