// Stand-in for AMap's Polyline: a line on the map, kept in the map's list until removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points, colour, width and visibility are fixed when the line is made here, whereas AMap's
 * Polyline has setters for them.
 */
public class Polyline {
    private final List<Polyline> owner;
    private final Runnable changed;
    private List<LatLng> points;
    private final int color;
    private final float width;
    private final boolean visible, dotted;

    public Polyline(List<Polyline> owner, Runnable changed, PolylineOptions options) {
        this.owner = owner;
        this.changed = changed;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        visible = options.visible;
        dotted = options.dotted;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDottedLine() {
        return dotted;
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}
