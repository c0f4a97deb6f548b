// Stand-in for MPAndroidChart's BarEntry: a bar's value, or the stacked values of a stacked bar (y is their sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        super(x, 0);
        this.yVals = yVals;
        float sum = 0;
        for (float v : yVals) sum += v;
        setY(sum);
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}
