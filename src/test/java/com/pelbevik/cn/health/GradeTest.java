/*
 * Checks the grade screen, a workout's detail screen and the advice list against sport records
 * posted to the test server from HealthTestBase. add posts one record, setting targetDistance only
 * for running and targetCount only for rope skipping. samples uploads a file of four run samples
 * whose address goes into a record's sportJson. The Config qualifiers fix a 360 by 720 dp screen
 * at xhdpi, so drags, scrolling and visible-area checks work on a known size. Screens are driven
 * with Finger taps and drags and polled with waitFor, since the lists fill from server replies.
 */
package com.pelbevik.cn.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.activity.ExerciseSuggestionActivity;
import com.pelbevik.cn.health.activity.ExerciseSuggestionDetailAct;
import com.pelbevik.cn.health.activity.MyGradeActivity;
import com.pelbevik.cn.health.activity.TrainingDetailsActivity;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The user's results from the server: the grade per sport and period, a workout's details, and the coach's advice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GradeTest extends HealthTestBase {

    /**
     * count, averagePace and averageHeartRate are set on each call. The targets are null for any
     * mode other than the two named.
     */
    private void add(String mode, double metres, int seconds, int count, String target, String sportJson) throws Exception {
        SportAddRequestBean s = new SportAddRequestBean();
        s.sportMode = mode;
        s.runType = "自由跑";
        s.distance = "" + metres;
        s.duration = "" + seconds;
        s.count = "" + count;
        s.targetDistance = "跑步".equals(mode) ? target : null;
        s.targetCount = "跳绳".equals(mode) ? target : null;
        s.averagePace = "5'00''";
        s.averageHeartRate = "150";
        s.sportJson = sportJson;
        assertEquals(Constant.Success_Code, request(Constant.sportAdd, JsonToMapUtil.josnToMap(s), BaseReultBean.class).code);
    }

    /** The samples a run uploads: one every 3 s. */
    private String samples() {
        List<SportJsonRequestBean> list = new ArrayList<>();
        // Sample i, for i = 1 to 4, has distance 500·i, duration 150·i and heart rate 140 + 5·i,
        // so the rates are 145, 150, 155 and 160.
        for (int i = 1; i <= 4; i++) {
            SportJsonRequestBean s = new SportJsonRequestBean();
            s.distance = "" + i * 500;
            s.duration = "" + i * 150;
            s.currentHeartRate = "" + (140 + 5 * i);
            s.averageHeartRate = "150";
            s.averageStepFrequency = "170";
            s.averageStrideLength = "100";
            s.chuizhizhengfu = "8";
            s.chudishijian = "240";
            list.add(s);
        }
        // The text putFile returns is used as the file's address in sportJson.
        return server.putFile("run_SportData.txt", new Gson().toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    private static View row(MyGradeActivity grade, int position) {
        return ((RecyclerView) grade.findViewById(R.id.rv_content)).getChildAt(position);
    }

    @Test
    public void theGradeShowsTheRecordsAgainstTheirGoalsAndOpensAndDeletesThem() throws Exception {
        // sportJson carries two addresses joined by a comma: the samples file and a map image on
        // the same server.
        add("跑步", 5000, 1500, 0, "4000", samples() + "," + server.url() + "files/map.png");
        add("跑步", 3000, 900, 0, "5000", "");
        add("跳绳", 0, 600, 280, "300", "");

        MyGradeActivity grade = open(MyGradeActivity.class);
        // Only the two runs count in this view. 5000 + 3000 m gives "8.00", and their goals 4000 +
        // 5000 give "9.00Km". The rope-skipping record is left out, so the list has 2 items.
        waitFor(() -> text(grade, R.id.tv_left_content).equals("8.00"));
        assertEquals(app.getString(R.string.mubiao_gongli) + "：9.00Km", text(grade, R.id.tv_mubiao_gongli));
        assertEquals(app.getString(R.string.shiji_gongli) + "：8.00Km", text(grade, R.id.tv_shiji_gongli));
        assertEquals(2, ((RecyclerView) grade.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // a run's details, with the charts of its uploaded samples
        int five = ((TextView) row(grade, 0).findViewById(R.id.tv_name)).getText().toString().contains("5.00") ? 0 : 1;
        // Row order is not fixed, so five is the index of the row whose name contains "5.00",
        // which is the run with samples.
        Finger.tap(row(grade, five));
        // the samples come after the screen is laid out, as over a network: the server waits until then
        TrainingDetailsActivity details;
        // The screen is opened while holding the server's monitor. The 500 ms sleep happens
        // outside the lock. The lock is then held again while the distance text is awaited and the
        // clock advances 1 s.
        synchronized (server) {
            details = open(next(TrainingDetailsActivity.class));
        }
        Thread.sleep(500);
        synchronized (server) {
            waitFor(() -> text(details, R.id.tv_gongli_conetnt).startsWith("5.00"));
            idleFor(1000);
        }
        // The detail grid has 8 entries.
        assertEquals(8, ((GridView) details.findViewById(R.id.gr_info)).getAdapter().getCount());
        BarChart heartRate = details.findViewById(R.id.chart_xinlv);
        // Heart-rate bars are stacked. The first value is the bar's base and the second is its
        // height, so {145, 15} spans 145 to 160.
        waitFor(() -> heartRate.getData() != null);
        // it lies below the four step charts: the screen scrolls down to it
        ((ScrollView) heartRate.getParent().getParent()).scrollTo(0, heartRate.getTop());
        // After scrolling its top into view, the chart must have a height and be visible, which
        // depends on the screen size fixed by Config.
        assertTrue(heartRate.getHeight() > 0 && heartRate.getGlobalVisibleRect(new Rect()));
        // the first minute's bar: from its lowest rate, 145, up to its highest, 160
        assertArrayEquals(new float[]{145, 15}, ((BarEntry) heartRate.getData().getDataSetByIndex(0).getEntryForIndex(0)).getYVals(), 0);

        // deleting the other run: its menu opens by a drag to the left
        View other = row(grade, 1 - five);
        // Dragging left by half the row's width reveals tv_delete. After deleting, two sport
        // records remain and the total drops to the 5000 m run, "5.00".
        Finger.drag(other, -other.getWidth() / 2f);
        Finger.tap(other.findViewById(R.id.tv_delete));
        waitFor(() -> rows("sport").size() == 2);
        waitFor(() -> text(grade, R.id.tv_left_content).equals("5.00"));

        // rope skipping: counts against the goal count
        Finger.tap(grade.findViewById(R.id.tv_title_right));
        // The title's right button opens a dialog whose ll_tiaosheng entry switches to rope
        // skipping. The goal count 300 and the actual count 280 show with two decimals, and the
        // list holds only that record.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_tiaosheng));
        waitFor(() -> text(grade, R.id.tv_mubiao_gongli).equals(app.getString(R.string.mubiao_geshu) + "：300.00" + app.getString(R.string.ge)));
        assertEquals(app.getString(R.string.shiji_geshu) + "：280.00" + app.getString(R.string.ge), text(grade, R.id.tv_shiji_gongli));
        assertEquals(1, ((RecyclerView) grade.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void aRecordDatedWithoutATimeIsListedWithItsDate() throws Exception {
        SportAddRequestBean s = new SportAddRequestBean();
        s.sportMode = "跑步";
        s.runType = "自由跑";
        s.distance = "3000.0";
        s.duration = "900";
        // LocalDate.toString gives only yyyy-MM-dd, with no time. The row's tv_time must show that
        // text unchanged.
        s.sportDate = java.time.LocalDate.now().toString();
        assertEquals(Constant.Success_Code, request(Constant.sportAdd, JsonToMapUtil.josnToMap(s), BaseReultBean.class).code);

        MyGradeActivity grade = open(MyGradeActivity.class);
        waitFor(() -> ((RecyclerView) grade.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 1);
        assertEquals(s.sportDate, ((TextView) row(grade, 0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void theCoachsAdviceAfterARunIsListedAndOpens() throws Exception {
        ExerciseSuggestionActivity empty = open(ExerciseSuggestionActivity.class);
        // With no advice saved, the screen shows ll_no_data.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());

        SuggestItemBean advice = new SuggestItemBean();
        advice.runType = "室外跑步";
        advice.distance = "5.00";
        advice.suggest = "55_60";
        advice.durationStr = "00:25:00";
        advice.time = System.currentTimeMillis();
        // Advice is read from preferences, saved here through SPUtils.setSuggestBean, so a freshly
        // opened screen lists this one item.
        SPUtils.setSuggestBean(app, advice);
        ExerciseSuggestionActivity list = open(ExerciseSuggestionActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        assertEquals(1, rv.getAdapter().getItemCount());
        Finger.tap(rv.getChildAt(0));
        ExerciseSuggestionDetailAct detail = open(next(ExerciseSuggestionDetailAct.class));
        // The title must end with the distance, the running_distance text and the duration, and
        // the title is passed as the failure message. The detail's content must equal the row's
        // tv_conetnt text.
        assertTrue(text(detail, R.id.tv_jianyi_title), text(detail, R.id.tv_jianyi_title).endsWith(" | 5.00" + app.getString(R.string.running_distance) + " 00:25:00"));
        assertEquals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_conetnt)).getText().toString(), text(detail, R.id.tv_jianyi_content));
    }
}
