// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] stackLabels = {};
    private float formLineWidth = 1;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /**
     * Kept but never read here, unlike MPAndroidChart, whose legend shows these labels.
     */
    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }
}
