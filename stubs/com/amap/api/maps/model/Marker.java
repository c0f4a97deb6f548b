// Stand-in for AMap's Marker: a marker on the map, kept in the map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

/**
 * Icon and title are fixed when the marker is made here, whereas AMap's Marker has setters for
 * them.
 */
public class Marker {
    private final List<Marker> owner;
    private final Runnable changed;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(List<Marker> owner, Runnable changed, MarkerOptions options) {
        this.owner = owner;
        this.changed = changed;
        position = options.position;
        icon = options.icon;
        title = options.title;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}
