// Stand-in for MPAndroidChart's ScatterData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterData extends ChartData<IScatterDataSet> {
    /**
     * Only the list constructor exists here; the library also has an empty one and one that takes
     * sets as varargs.
     */
    public ScatterData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }
}
