package com.pelbevik.cn.health.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.health.RunEndShareDialog;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.HeBitmapHolder;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileWriter;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

/** The end screen of a run that has just finished: its summary, its track, and the upload. */
@RunWith(RobolectricTestRunner.class)
public class RunEndUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private ActivityController<RunningEndMapActivity> controller;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
        Map<String, Object> login = new HashMap<>();
        login.put("thirdPartyName", "google");
        login.put("thirdPartyUserId", "runner-1");
        LoginDataBean logged = request(Constant.loginOther, login, LoginDataBean.class);
        SPUtils.putString(app, "SP_Token", logged.data.token);
        SPUtils.saveUserInfo(logged.data.appLoginVo);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        HeBitmapHolder.bitmap = null;
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (the HTTP calls run on their own threads) until the main thread has the answer. */
    static <T> T request(String url, Map<String, Object> params, Class<T> cls) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        RetrofitUtil.sendPostRequestJson(url, params, cls, new RetrofitUtil.AbstractResultHandler<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onResult(T result) {
                answer.set(result);
            }
        });
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return answer.get();
    }

    /** The samples the live screen wrote for a 1.2 km run (one per headset packet). */
    private static void writeSamples() throws Exception {
        List<SportJsonRequestBean> samples = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            SportJsonRequestBean s = new SportJsonRequestBean();
            s.distance = "" + i * 400;
            s.duration = "" + i * 130;
            s.currentHeartRate = "" + (140 + i);
            s.averageHeartRate = "140";
            s.averageStepFrequency = "172";
            s.averageStrideLength = "95";
            s.chuizhizhengfu = "8.5";
            s.chudishijian = "250";
            s.currentSpeed = "3.1";
            s.currentAltitude = "0";
            samples.add(s);
        }
        samples.get(2).peisuArr = Arrays.asList("320", "70");
        FileWriter out = new FileWriter(FileUtils.getSportJsonFile(Constant.SportJsonFileName));
        out.write(new Gson().toJson(samples));
        out.close();
    }

    private static String cell(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theSummaryAndTrackShowAndTheRunIsUploadedWithItsDataFileAndMapImage() throws Exception {
        writeSamples();
        Bitmap track = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        track.eraseColor(Color.GREEN);
        HeBitmapHolder.bitmap = track;
        SportAddRequestBean run = new SportAddRequestBean();
        run.sportMode = "跑步";
        run.runType = "自由跑";
        run.distance = "1200.00";
        run.duration = "390";
        run.energyConsumption = "74";
        run.averageHeartRate = "140";
        run.averagePace = "5'25''";
        run.userId = SPUtils.getCurrentUserId();
        long end = System.currentTimeMillis();
        Intent intent = new Intent(app, RunningEndMapActivity.class)
                .putExtra(RunningEndMapActivity.SPORT_TYPE, 0)
                .putExtra(RunningEndMapActivity.SPORT_START, end - 390_000)
                .putExtra(RunningEndMapActivity.SPORT_END, end)
                .putExtra(RunningEndMapActivity.SPORT_BEAN, run)
                .putExtra(RunningEndMapActivity.SPORT_EndingWay, "1");
        RetrofitUtil.setBaseUrl("http://127.0.0.1:1/"); // no network
        controller = Robolectric.buildActivity(RunningEndMapActivity.class, intent).setup();
        RunningEndMapActivity screen = controller.get();
        android.app.Dialog uploading = ShadowDialog.getLatestDialog();

        assertEquals("1.20", ((TextView) screen.findViewById(R.id.tv_yundongshuju)).getText().toString());
        GridView grid = screen.findViewById(R.id.lv_data);
        assertEquals("5'25''", cell(grid, 0));
        assertEquals("00:06:30", cell(grid, 1));
        assertEquals("74", cell(grid, 2));
        assertEquals("140", cell(grid, 3));
        ImageView map = screen.findViewById(R.id.img_map);
        assertSame(track, ((BitmapDrawable) map.getDrawable()).getBitmap());
        // the pace of each kilometre from the samples
        assertEquals("05'20''", ((TextView) screen.findViewById(R.id.tv_zdps)).getText().toString());
        // the run's type, date and distance are wholly on screen
        Rect shown = new Rect();
        for (int id : new int[]{R.id.tv_paobu_biaoshi, R.id.tv_time, R.id.tv_yundongshuju}) {
            View row = screen.findViewById(id);
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        }

        // no headset answers the summary request: after four tries the run goes up anyway, and fails
        TextView share = screen.findViewById(R.id.tv_share);
        for (int i = 0; i < 600 && uploading.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(screen.getString(R.string.chongxin_shangchuan), share.getText().toString());
        // with the network back a touch on the bar uploads it
        RetrofitUtil.setBaseUrl(server.url());
        Finger.tap(share);
        for (int i = 0; i < 600 && !ShadowToast.showedCustomToast(screen.getString(R.string.Upload_successful), R.id.tvToast); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(screen.getString(R.string.runningdata_share_title), share.getText().toString());

        Map<String, Object> query = new HashMap<>();
        query.put("sportMode", "跑步");
        query.put("type", 4);
        SportTotalModel total = request(Constant.sportTotalPage, query, SportTotalModel.class);
        assertEquals(1, total.data.sportResponseList.size());
        assertEquals(1200.0, total.data.sportResponseList.get(0).distance, 0.01);
        String[] files = total.data.sportResponseList.get(0).sportJson.split(",");
        assertEquals(2, files.length);
        assertTrue(files[0], files[0].startsWith(server.url() + "files/") && files[0].endsWith("SportData.txt"));
        assertTrue(files[1], files[1].endsWith("SportImgeName.png"));
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(files[1].replace(" ", "%20")).openStream());
        assertEquals(40, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());

        // opened again from the records, the run comes back from the server with its data file
        controller.pause().stop().destroy();
        new java.io.File(Constant.SportJsonPath + Constant.SportJsonFileName).delete();
        HeBitmapHolder.bitmap = null;
        controller = Robolectric.buildActivity(RunningEndMapActivity.class, new Intent(app, RunningEndMapActivity.class)
                .putExtra(RunningEndMapActivity.Id_Pram, total.data.sportResponseList.get(0).id)).setup();
        RunningEndMapActivity history = controller.get();
        TextView slowest = history.findViewById(R.id.tv_zdps);
        for (int i = 0; i < 500 && !"05'20''".equals(slowest.getText().toString()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("05'20''", slowest.getText().toString());
        assertEquals("1.20", ((TextView) history.findViewById(R.id.tv_yundongshuju)).getText().toString());
        assertEquals("00:06:30", cell(history.findViewById(R.id.lv_data), 1));
        // its share bar opens the share dialog
        Finger.tap(history.findViewById(R.id.tv_share));
        assertTrue(history.getSupportFragmentManager().findFragmentByTag("tag") instanceof RunEndShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // so does the abroad end screen's
        controller.pause().stop().destroy();
        controller = null;
        ActivityController<RunningEndTwoMapActivity> abroad = Robolectric.buildActivity(RunningEndTwoMapActivity.class,
                new Intent(app, RunningEndTwoMapActivity.class).putExtra(RunningEndTwoMapActivity.Id_Pram, total.data.sportResponseList.get(0).id)).setup();
        TextView abroadShare = abroad.get().findViewById(R.id.tv_share);
        assertEquals(abroad.get().getString(R.string.fenxaing), abroadShare.getText().toString());
        Finger.tap(abroadShare);
        assertTrue(abroad.get().getSupportFragmentManager().findFragmentByTag("tag") instanceof RunEndShareDialog);
        abroad.pause().stop().destroy();
    }
}
