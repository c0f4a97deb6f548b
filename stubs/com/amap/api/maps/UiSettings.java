// Stand-in for AMap's UiSettings: which controls the map shows and whether it can be dragged.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true, myLocationButton, compass, scaleControls, scrollGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }
}
