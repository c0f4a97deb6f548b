// Stand-in for AMap's MyLocationStyle: how the map shows (and follows) the user's location.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Shows the location and turns with it, without moving the camera to it. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    BitmapDescriptor icon;
    int strokeColor, radiusFillColor, type = -1;
    float strokeWidth;
    long interval = 1000;
    boolean show = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public boolean isMyLocationShowing() {
        return show;
    }

    /** Whether a new location moves the camera to it. */
    public boolean isCentering() {
        return type != LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
