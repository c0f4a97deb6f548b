/*
 * Each time the chart refreshes the marker, fills its tvContent text from the highlighted entry,
 * then lets the base class finish the refresh.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelbevik.cn.R;

/**
 * Chart marker that shows the selected value (a heart rate) as a whole number.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The Y value is rounded to the nearest whole number, so 72.5 shows as 73 and 72.4 as 72.
        tvContent.setText(String.valueOf(Math.round(e.getY())));
        super.refreshContent(e, highlight);
    }
}
