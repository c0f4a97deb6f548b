// Stand-in for MPAndroidChart's IDataSet: what a chart reads of a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The colour of the index-th value (colours repeat). */
    int getColor(int index);

    void setDrawValues(boolean draw);

    void setValueTextColor(int color);

    void setValueTextSize(float size);
}
