package com.pelbevik.cn.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.health.activity.HeartRateDataActivity;
import com.pelbevik.cn.health.activity.HeartRateDetectionActivity;
import com.pelbevik.cn.health.activity.HeartRateInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Heart rate: measured from the headset, entered by hand, saved and charted. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest extends HealthTestBase {

    @Test
    public void theHeartRateIsMeasuredFromTheHeadsetEnteredByHandSavedAndCharted() throws Exception {
        HeartRateDataActivity data = open(HeartRateDataActivity.class);
        data.findViewById(R.id.tv_jiance).performClick();
        HeartRateDetectionActivity measure = open(next(HeartRateDetectionActivity.class));
        measure.findViewById(R.id.tv_kaishi).performClick();
        settle();
        assertTrue(wrote("0B 01 22 01 00 01"));
        // now 90, average 80; then 100 and 85
        headset.notifyFrame(0x17, "5a50");
        headset.notifyFrame(0x17, "6450");
        headset.notifyFrame(0x17, "5550");
        idle();
        assertEquals("85", text(measure, R.id.tv_dangqian_xl));
        assertEquals("80", text(measure, R.id.tv_pingjun_xl));
        idleFor(180_000);
        waitFor(() -> rows("rate").size() == 1);
        JsonObject measured = rows("rate").get(0);
        assertEquals(85, measured.get("minHeartRate").getAsInt());
        assertEquals(100, measured.get("maxHeartRate").getAsInt());
        assertEquals(80, measured.get("averageHeartRate").getAsInt());
        assertTrue(measure.isFinishing());
        settle();
        assertTrue("measuring stopped", wrote("0B 01 22 01 00 00"));

        // by hand: the time from the picker, then average, max and min
        data.findViewById(R.id.tv_title_right).performClick();
        HeartRateInputActivity input = open(next(HeartRateInputActivity.class));
        input.findViewById(R.id.tv_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        ((EditText) input.findViewById(R.id.et_pingjun_xinlv)).setText("75");
        ((EditText) input.findViewById(R.id.et_zuida_xinlv)).setText("120");
        ((EditText) input.findViewById(R.id.et_zuixiao_xinlv)).setText("60");
        input.findViewById(R.id.tv_wancheng).performClick();
        waitFor(() -> rows("rate").size() == 2);
        waitFor(input::isFinishing);

        // the day's chart: a bar a minute, from its lowest to its highest reading
        waitFor(() -> text(data, R.id.tv_value).equals("60-120"));
        assertEquals("78", text(data, R.id.tv_pjxl));
        assertEquals("120", text(data, R.id.tv_zdxl));
        BarData bars = ((BarChart) data.findViewById(R.id.chart_xinlv)).getData();
        float low = Float.MAX_VALUE, high = 0;
        for (int i = 0; i < bars.getDataSetByIndex(0).getEntryCount(); i++) {
            float[] bar = ((BarEntry) bars.getDataSetByIndex(0).getEntryForIndex(i)).getYVals();
            low = Math.min(low, bar[0]);
            high = Math.max(high, bar[0] + bar[1]);
        }
        assertEquals(60, low, 0.01);
        assertEquals(120, high, 0.01);
    }

    @Test
    public void aPacketWithoutAReadingKeepsTheLowestRate() throws Exception {
        HeartRateDetectionActivity measure = open(HeartRateDetectionActivity.class);
        measure.findViewById(R.id.tv_kaishi).performClick();
        settle();
        // now 90, then a packet with no reading (255), then 100
        headset.notifyFrame(0x17, "5a50");
        headset.notifyFrame(0x17, "ff50");
        headset.notifyFrame(0x17, "6450");
        idleFor(180_000);
        waitFor(() -> rows("rate").size() == 1);
        assertEquals(90, rows("rate").get(0).get("minHeartRate").getAsInt());
        assertEquals(100, rows("rate").get(0).get("maxHeartRate").getAsInt());
    }
}
