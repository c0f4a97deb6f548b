package com.pelbevik.cn.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.health.activity.MeditationDetailActivity;
import com.pelbevik.cn.health.activity.MeditationEndActivity;
import com.pelbevik.cn.health.activity.MeditationStartActivity;
import com.pelbevik.cn.health.activity.MeditationingActivity;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.my.activity.HaptiFitTerraActivity;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.video.AudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A meditation: the music is chosen, the session is timed with the breathing guide, then saved. */
@RunWith(RobolectricTestRunner.class)
public class MeditationTest extends HealthTestBase {

    @Test
    public void aMeditationIsChosenTimedEndedAndSaved() throws Exception {
        // two tracks in the server's music list: the app fetches and downloads them at start-up
        for (String[] t : new String[][]{{"Waves", "120"}, {"Rain", "60"}}) {
            JsonObject music = new JsonObject();
            music.addProperty("name", t[0]);
            music.addProperty("musicTime", t[1]);
            music.addProperty("musicUrl", server.putFile(t[0] + ".mp3", new byte[8]));
            server.add("music", music);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        open(MainActivity.class);
        waitFor(() -> SPUtils.getMusicList(app).size() == 2);
        shadowOf(app).clearNextStartedActivities();
        String track = FileUtils.getMp3File("Rain.mp3").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(60000, 0));

        // the device detail's start-sport sheet: meditation is its fifth sport
        open(HaptiFitTerraActivity.class).findViewById(R.id.ll_kaishi_yundong).performClick();
        idle();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_view)).performItemClick(null, 4, 4);
        MeditationingActivity choose = open(next(MeditationingActivity.class));
        assertEquals("Waves 02:00", text(choose, R.id.tv_time));
        choose.findViewById(R.id.ll_yinyue).performClick();
        idle();
        ListView tracks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
        assertEquals(2, tracks.getAdapter().getCount());
        tracks.performItemClick(null, 1, 1);
        assertEquals("Rain 01:00", text(choose, R.id.tv_time));
        choose.findViewById(R.id.ll_start).performClick();
        Intent start = next(MeditationStartActivity.class);
        assertEquals(track, ((MusicModeItemBean) start.getSerializableExtra(MeditationStartActivity.Bean_Pram)).musicPath);

        MeditationStartActivity session = open(start);
        assertTrue("music plays", AudioPlayer.getInstance(app).getMediaPlayer().isPlaying());
        settle();
        assertTrue(wrote("0B 01 23 01 00 01"));
        assertTrue(wrote("0B 01 22 01 00 01"));
        // heart rate now 72, average 70, then 80
        headset.notifyFrame(0x17, "4846");
        idleFor(3000);
        headset.notifyFrame(0x17, "5047");
        idleFor(9000);
        assertTrue("breathing cycle of 9 s", wrote("0B 01 61 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(9000.0F))));
        headset.notifyFrame(0x17, "4c48");
        assertEquals("00:46", text(session, R.id.tv_nubmer));
        idleFor(50000);
        settle();
        assertTrue("end", wrote("0B 01 20 01 00 02"));

        Intent end = next(MeditationEndActivity.class);
        SportAddRequestBean summary = (SportAddRequestBean) end.getSerializableExtra("Sport_Bean");
        assertEquals("冥想", summary.sportMode);
        assertEquals("60", summary.duration);
        assertEquals("80", summary.maxHeartRate);
        assertEquals("72", summary.averageHeartRate);

        MeditationEndActivity result = open(end);
        assertEquals("80.0", text(result, R.id.tv_zdxl));
        idleFor(700);
        waitFor(() -> rows("sport").size() == 1);
        JsonObject saved = rows("sport").get(0);
        assertEquals("冥想", saved.get("sportMode").getAsString());
        assertTrue(saved.get("sportJson").getAsString().contains("SportData.txt"));
        waitFor(() -> text(result, R.id.tv_share).equals(app.getString(R.string.fenxaing)));

        MeditationDetailActivity detail = open(new Intent(app, MeditationDetailActivity.class)
                .putExtra(MeditationDetailActivity.Id_Pram, saved.get("id").getAsString()));
        waitFor(() -> text(detail, R.id.tv_fenzhong).equals("01:00"));
        waitFor(() -> !text(detail, R.id.tv_pjxl).isEmpty());
    }

    @Test
    public void aSessionWithATrackOfUnknownLengthCanBeLeft() throws Exception {
        MusicModeItemBean track = new MusicModeItemBean();
        track.name = "Rain";
        MeditationStartActivity session = open(new Intent(app, MeditationStartActivity.class)
                .putExtra(MeditationStartActivity.Bean_Pram, track));
        session.findViewById(R.id.tv_back).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(session.isFinishing());
    }
}
