package com.pelbevik.cn.util;

/**
 * A latitude/longitude box: north and south latitudes, west and east longitudes.
 */
public class MJRectangle {

    public double North;
    public double West;
    public double South;
    public double East;

    public MJRectangle(double north, double west, double south, double east) {
        this.North = north;
        this.West = west;
        this.South = south;
        this.East = east;
    }
}
