package com.pelbevik.cn.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.health.activity.SwimDetailActivity;
import com.pelbevik.cn.health.activity.SwimEndActivity;
import com.pelbevik.cn.health.activity.SwimLengthSetActivity;
import com.pelbevik.cn.health.activity.SwimUnlockActivity;
import com.pelbevik.cn.health.activity.newview.NewRunRecordActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimEndActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimOneActivity;
import com.pelbevik.cn.health.activity.newview.NewSwimSettingActivity;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A swim: the pool length, the start, the headset's laps, the end with its upload, and its details. */
@RunWith(RobolectricTestRunner.class)
public class SwimTest extends HealthTestBase {

    /** The headset's "0B 01 43" answer: laps, total, kcal, first lap's heart rate and seconds, then one record a lap. */
    private static final String THREE_LAPS = "03" + "00000000" + f(45.5f) + "8c" + "3c00" + "91" + "3700" + "96" + "3200";

    @Test
    public void aSwimIsSetUpStartedFedByTheHeadsetEndedUploadedAndItsDetailsOpen() throws Exception {
        ActivityController<SwimUnlockActivity> swimScreen = Robolectric.buildActivity(SwimUnlockActivity.class);
        SwimUnlockActivity swim = open(swimScreen);
        // no pool length yet: the screen asks for it
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        swimScreen.pause();
        SwimLengthSetActivity length = open(next(SwimLengthSetActivity.class));
        length.findViewById(R.id.ll_50).performClick();
        length.findViewById(R.id.tv_wancheng).performClick();
        settle();
        assertEquals("50", SPUtils.getString(app, "SP_Swim_Lenght"));
        assertTrue(wrote("0B 01 41 01 00 3530"));
        swimScreen.resume();

        swim.findViewById(R.id.tv_kaishi).performClick();
        settle();
        assertTrue("start", wrote("0B 01 1E 01 00 04"));
        assertTrue("data request", wrote("0B 01 43 00 00"));
        assertEquals(View.GONE, swim.findViewById(R.id.ll_start).getVisibility());

        headset.notifyFrame(0x43, THREE_LAPS);
        idle();
        swim.findViewById(R.id.image_bofang).performClick();
        settle();
        assertTrue("pause", wrote("0B 01 20 01 00 00"));
        hold(swim.findViewById(R.id.fl_jieshu), 2600);
        settle();
        assertTrue("end", wrote("0B 01 20 01 00 02"));

        Intent end = next(SwimEndActivity.class);
        SportAddRequestBean summary = (SportAddRequestBean) end.getSerializableExtra("Sport_Bean");
        assertEquals("游泳", summary.sportMode);
        assertEquals("3", summary.count);
        assertEquals("60,55,50", summary.averagePace);
        assertEquals("140,145,150", summary.averageHeartRate);
        assertEquals("165", summary.duration);
        assertTrue(end.getLongExtra("Start_Time", 0) > 0);

        SwimEndActivity result = open(end);
        idleFor(700);
        waitFor(() -> rows("sport").size() == 1);
        JsonObject saved = rows("sport").get(0);
        assertEquals("游泳", saved.get("sportMode").getAsString());
        assertEquals("3", saved.get("count").getAsString());
        waitFor(() -> text(result, R.id.tv_share).equals(app.getString(R.string.fenxaing)));
        assertEquals("00:02:45", text(result, R.id.tv_sc));

        SwimDetailActivity detail = open(new Intent(app, SwimDetailActivity.class)
                .putExtra(SwimDetailActivity.Id_Pram, saved.get("id").getAsString()));
        waitFor(() -> text(detail, R.id.tv_gongli_conetnt).startsWith("3"));
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.ll_peisu_info)).getChildCount());
        assertEquals("150", text(detail, R.id.tv_zdxl));
        // the fastest lap is the third, of 50 s
        View third = ((LinearLayout) detail.findViewById(R.id.ll_peisu_info)).getChildAt(2);
        assertEquals(View.VISIBLE, third.findViewById(R.id.tv_zuikai).getVisibility());
    }

    @Test
    public void theNewSwimScreenUploadsWhatTheHeadsetRecordedAndItsPoolLengthCanBeChanged() throws Exception {
        open(NewSwimOneActivity.class);
        headset.notifyFrame(0x43, THREE_LAPS);
        waitFor(() -> rows("sport").size() == 1);
        JsonObject saved = rows("sport").get(0);
        assertEquals(75.0, saved.get("distance").getAsDouble(), 0.01);
        // the swim records list it
        NewRunRecordActivity records = open(new Intent(app, NewRunRecordActivity.class).putExtra(NewRunRecordActivity.SportType_Pram, 1));
        RecyclerView list = records.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        NewSwimEndActivity card = open(new Intent(app, NewSwimEndActivity.class)
                .putExtra(NewSwimEndActivity.Id_Pram, saved.get("id").getAsString()));
        waitFor(() -> text(card, R.id.tv_tangshu).equals("3"));
        assertEquals("25", text(card, R.id.tv_yongchichangdu));
        card.findViewById(R.id.tv_yongchichangdu_edit).performClick();
        idle();
        // the pool length sheet: 50 m is its first choice
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        grid.performItemClick(null, 0, 0);
        idle();
        waitFor(() -> "50".equals(rows("sport").get(0).get("averagePace").getAsString()));
        waitFor(() -> text(card, R.id.tv_juli).startsWith("150"));
    }

    @Test
    public void theSwimSettingsAreKeptAndTheEncounterSwitchGoesToTheHeadset() throws Exception {
        NewSwimSettingActivity settings = open(NewSwimSettingActivity.class);
        CheckBox encounters = settings.findViewById(R.id.cb_ouyu);
        CheckBox voice = settings.findViewById(R.id.cb_yuyin);
        assertTrue(encounters.isChecked());
        assertTrue(voice.isChecked());
        encounters.performClick();
        voice.performClick();
        settle();
        assertTrue(wrote("0B 01 56 01 00 00"));

        NewSwimSettingActivity again = open(NewSwimSettingActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.cb_ouyu)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_yuyin)).isChecked());
    }
}
