// Stand-in for MPAndroidChart's AxisBase: an axis's range, labels, lines and formatter.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN, axisMaximum = Float.NaN, granularity = 1;
    private boolean granularityEnabled, forceLabels, centerAxisLabels, drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private int labelCount = 6, axisLineColor = 0xFF808080;
    private DashPathEffect gridDashedLine;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The set minimum, or NaN when the data decides. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly over the axis. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setCenterAxisLabels(boolean center) {
        centerAxisLabels = center;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashedLine = effect;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashedLine;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        // Returns null until a formatter is set, unlike MPAndroidChart, which hands back a default
        // formatter instead of null.
        return valueFormatter;
    }

    /** The label of a value: the formatter's, else the number itself. */
    public String getFormattedLabel(float value) {
        // MPAndroidChart's getFormattedLabel takes the index of a computed axis entry, while this
        // one takes the value itself; with no formatter a whole value prints without decimals (3.0
        // gives "3") and any other value is rounded to two places (2.456 gives "2.46").
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100f);
    }

    /** Where labels go between min and max: evenly when forced, else at multiples of a step of at least the granularity. */
    public List<Float> labelPositions(float min, float max) {
        List<Float> positions = new ArrayList<>();
        if (!(max > min)) return positions;
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) positions.add(min + (max - min) * i / (labelCount - 1));
            return positions;
        }
        double step = (max - min) / labelCount;
        if (granularityEnabled) step = Math.max(step, granularity);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double nice = Math.ceil(step / magnitude) * magnitude;
        if (granularityEnabled) nice = Math.ceil(nice / granularity) * granularity;
        for (double v = Math.ceil(min / nice) * nice; v <= max + 1e-6 * nice; v += nice) {
            float label = (float) (centerAxisLabels ? v + nice / 2 : v);
            if (label <= max) positions.add(label);
        }
        return positions;
    }
}
