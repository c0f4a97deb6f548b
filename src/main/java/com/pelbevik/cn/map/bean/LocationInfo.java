package com.pelbevik.cn.map.bean;

import java.io.Serializable;

/**
 * A place picked on the nearby-places screen: its name (address), a second line (address2), the
 * city and its coordinates. Handed back to the caller as the "bean" extra.
 */
public class LocationInfo implements Serializable {
    public String city;
    private String address;
    private String address2;
    private double latitude;
    private double lonTitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }
}
