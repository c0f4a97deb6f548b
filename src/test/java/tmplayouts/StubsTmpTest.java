package tmplayouts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.util.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StubsTmpTest {
    static MotionEvent ev(int a, float y) { return MotionEvent.obtain(0, SystemClock.uptimeMillis(), a, 50, y, 0); }
    @Test
    public void refresh() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        com.scwang.smartrefresh.layout.SmartRefreshLayout s = new com.scwang.smartrefresh.layout.SmartRefreshLayout(c);
        View content = new View(c);
        s.addView(content);
        s.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        s.layout(0,0,400,800);
        int[] calls = new int[2];
        s.setOnRefreshListener(r -> calls[0]++);
        s.setOnLoadMoreListener(r -> calls[1]++);
        s.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 300)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 300));
        assertEquals(1, calls[0]);
        s.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 500)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 300)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 300));
        assertEquals(0, calls[1]); // still refreshing
        s.finishRefresh();
        s.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 500)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 300)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 300));
        assertEquals(1, calls[1]);
        s.finishLoadMoreWithNoMoreData();
        s.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 500)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 300)); s.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 300));
        assertEquals(1, calls[1]);
        // v2 with footer
        com.scwang.smart.refresh.layout.SmartRefreshLayout s2 = new com.scwang.smart.refresh.layout.SmartRefreshLayout(c);
        s2.addView(new View(c));
        com.scwang.smart.refresh.footer.ClassicsFooter f = new com.scwang.smart.refresh.footer.ClassicsFooter(c);
        s2.addView(f);
        s2.onFinishInflate();
        s2.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        s2.layout(0,0,400,800);
        int[] l2 = new int[1];
        s2.setOnLoadMoreListener(r -> l2[0]++);
        assertEquals(View.GONE, f.getVisibility());
        s2.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 500)); s2.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 300)); s2.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 300));
        assertEquals(1, l2[0]);
        assertEquals(View.VISIBLE, f.getVisibility());
        assertEquals("Loading...", ((TextView) f.getChildAt(0)).getText().toString());
        s2.finishLoadMore();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, f.getVisibility());
    }
    @Test
    public void calendar() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        com.haibin.calendarview.CalendarView v = new com.haibin.calendarview.CalendarView(c);
        List<String> log = new ArrayList<>();
        v.setOnCalendarSelectListener(new com.haibin.calendarview.CalendarView.OnCalendarSelectListener() {
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar cal) { log.add("out " + cal); }
            public void onCalendarSelect(com.haibin.calendarview.Calendar cal, boolean click) { log.add("sel " + cal + " " + click); }
        });
        v.setOnWeekChangeListener(w -> log.add("week " + w.get(0) + ".." + w.get(6)));
        v.setOnMonthChangeListener((y, m) -> log.add("month " + y + "-" + m));
        v.setRange(2024, 1, 1, 2024, 12, 31);
        v.scrollToCalendar(2024, 3, 15);
        ((ViewGroup) v.getChildAt(0)).getChildAt(0).performClick(); // Feb 25 2024 (Sunday)
        System.out.println(log);
        v.scrollToCalendar(2025, 3, 1);
        System.out.println(log);
    }
    @Test
    public void flex() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        com.chockqiu.libflextags.view.FlexTags f = new com.chockqiu.libflextags.view.FlexTags(c);
        List<String> items = new ArrayList<>(Arrays.asList("a", "bbbb", "cc"));
        com.chockqiu.libflextags.view.FlexTags.Adapter a = new com.chockqiu.libflextags.view.FlexTags.Adapter() {
            public View onCreateView(ViewGroup p) { return new TextView(c); }
            public void onBindView(View v, int i) { ((TextView) v).setText(items.get(i)); }
            public int getItemCount() { return items.size(); }
        };
        f.setAdapter(a);
        assertEquals(3, f.getChildCount());
        items.add("d"); a.notifyDataSetChanged();
        assertEquals(4, f.getChildCount());
        f.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        f.layout(0, 0, 400, f.getMeasuredHeight());
        for (int i = 0; i < 4; i++) System.out.println(f.getChildAt(i).getLeft() + "," + f.getChildAt(i).getTop() + " " + f.getChildAt(i).getWidth());
    }
    @Test
    public void pickers() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        com.shawnlin.numberpicker.NumberPicker np = new com.shawnlin.numberpicker.NumberPicker(act);
        np.setMinValue(1); np.setMaxValue(12); np.setValue(5);
        assertEquals(5, np.getValue());
        Date[] got = new Date[1];
        com.bigkoo.pickerview.TimePickerView tp = new com.bigkoo.pickerview.TimePickerView.Builder(act, (d, v) -> got[0] = d)
            .setSubmitText("OK").setCancelText("No").setType(new boolean[]{true, true, true, true, true, false}).build();
        Calendar cal = Calendar.getInstance(); cal.set(2023, 1, 10, 8, 30);
        tp.setDate(cal);
        tp.show();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        System.out.println(got[0]);
        assertNotNull(got[0]);
        byte[] b = com.blankj.utilcode.util.ImageUtils.compressByQuality(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 256000L, false);
        System.out.println("bytes " + b.length);
    }
    @Test
    public void glide() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        java.io.File f = java.io.File.createTempFile("img", ".png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        ImageView iv = new ImageView(act);
        com.bumptech.glide.Glide.with(act).load(f.getPath()).into(iv);
        System.out.println("drawable " + iv.getDrawable());
        ImageView iv2 = new ImageView(act);
        com.bumptech.glide.Glide.with(act).load("https://x/y.png").into(iv2);
        System.out.println("net drawable " + iv2.getDrawable());
        com.donkingliang.imageselector.utils.ImageSelector.builder().setSingle(true).start(act, 7);
        System.out.println(org.robolectric.Shadows.shadowOf(act).getNextStartedActivityForResult().intent);
        Activity sel = Robolectric.buildActivity(com.donkingliang.imageselector.ImageSelectorActivity.class).setup().get();
        System.out.println("selector ok " + sel);
    }
}
