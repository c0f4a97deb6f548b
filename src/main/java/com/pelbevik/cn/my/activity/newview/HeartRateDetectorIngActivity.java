/*
 * Runs a three-minute heart rate measurement with the connected BLE device. initView schedules a
 * device command 100 ms later and starts a countdown that drives the progress bar. Readings arrive
 * as ChannelWriteWEvent on the main thread; each updates the shown value, the chart and the min,
 * max and average fields. When the countdown ends, onFinish uploads those fields, schedules the
 * end command, posts HeartRateInputEvent and hides the animated image. Closing early cancels the
 * countdown and sends the end command with no upload.
 */
package com.pelbevik.cn.my.activity.newview;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.HeartRateView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.HeartRateInputEvent;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心率检测界面
 */
public class HeartRateDetectorIngActivity extends BaseActivity implements View.OnClickListener {

    private ImageView img_bottom;
    private ImageView img_close;
    private TextView tv_heart_value;
    private CircleProgressBar pb_heart;
    private HeartRateView heart_view ;
    /**
     * Lowest, highest and latest average readings, uploaded as minHeartRate, maxHeartRate and
     * averageHeartRate. A value of 0 means no reading has been taken yet.
     */
    private int zuixiao_xinlv;
    private int zuida_xinlv;
    private int pingjun_xinlv;

    @Override
    public void initView() {

        img_close = findViewById(R.id.img_close);
        tv_heart_value = findViewById(R.id.tv_heart_value);
        pb_heart = findViewById(R.id.pb_heart);
        heart_view = findViewById(R.id.heart_view);
        img_bottom = findViewById(R.id.img_bottom);
        img_close.setOnClickListener(this);
        // The command is posted to the main handler 100 ms later and is dropped if no device is
        // connected at that time.
        setWirte("0B 01 22 01 00 01", 100);
        countDownTimer.start();

        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_heart_bottom)
                .into(img_bottom);

    }


    /**
     * Lasts 180 s with a tick each second. The seconds left are truncated before the fraction is
     * taken. For example, 90000 ms left gives (180-90)/180 = 0.5, so progress is 50. onFinish does
     * not set progress, so the bar may stop just short of 100.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(180*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            double elapsedFraction = (double) (180 - millisUntilFinished / 1000) / 180;
            pb_heart.setProgress((int) (elapsedFraction * 100));

        }

        @Override
        public void onFinish() {
            // Set first, so that onDestroy later skips sending the end command a second time.
            measureFinished = true;

            addHearRate();
            setWirte("0B 01 22 01 00 00", 100);
            EventBusUtil.sendEvent(new HeartRateInputEvent());
            img_bottom.setVisibility(View.GONE);

        }
    };


    private boolean measureFinished;

    /**
     * Posts device writes on the main thread. onDestroy nulls the field, which does not remove
     * runnables already queued.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps the write in a runnable delayed by time ms. The connection check happens when the
     * runnable runs, not when it is posted.
     */
    private void setWirte(String message, long time) {

        final Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, message);
            }


        };

        mUiHandler.postDelayed(mRunnable, time);


    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_close) {
            finish();

        }

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_heart_rate_detector_ing;
    }


    /**
     * Only results tagged with this exact uuid string are used. result must be longer than 3
     * characters, so that both two-character hex pairs (0-2 and 2-4) exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        if ("0B 01 17 00 00".equals(event.uuid)) {
            if (!TextUtils.isEmpty(event.result)){
                if (event.result.length() > 3){
                    // The first pair is the current reading, converted from hex and passed through
                    // HeartRateUtil. It is shown and appended to the chart.
                    int dangQianXinLv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                    System.out.println("检查到心率值---dangQianXinLv=" + dangQianXinLv);
                    System.out.println("检查到心率值---bili=" + (dangQianXinLv / 255.0));
                    tv_heart_value.setText("" + dangQianXinLv);
                    heart_view.addData(dangQianXinLv);
                    // Because 0 means unset, the first reading seeds max, and the same holds for
                    // min below. For example, readings 70, 65 and 80 end with max 80 and min 65.
                    if (zuida_xinlv == 0) {
                        zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                    } else {
                        if (zuida_xinlv < HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)))) {
                            zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                        }
                    }

                    if (zuixiao_xinlv == 0) {
                        zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));

                    } else {
                        if (HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))) < zuixiao_xinlv) {
                            zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                        }
                    }

                    // The second pair is converted the same way and replaces the average on every
                    // event, so the last event received is what gets uploaded.
                    pingjun_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(2, 4)));
                }

            }

        }

    }

    @Override
    protected void onDestroy() {
        // The end command is sent only if the countdown has not finished, because onFinish already
        // schedules it. A zero delay still goes through the handler queue.
        if (!measureFinished && mUiHandler != null){
            setWirte("0B 01 22 01 00 00", 0);
        }
        if (mUiHandler != null){
            mUiHandler = null;
        }
        // Closing before the timer ends cancels it and sends the end command. Then onFinish
        // never runs, so nothing is uploaded.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }



    /**
     * Builds the upload body. Each field is passed through getHartRateToIntGetIn, and a result of
     * 0 is sent as an empty string instead of a number. createTime is the current time to the
     * minute, for example "2024-05-01 14:30".
     */
    private void addHearRate() {
        Map<String, Object> map = new HashMap<>(16);
        zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(zuixiao_xinlv);
        zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(zuida_xinlv);
        pingjun_xinlv = HeartRateUtil.getHartRateToIntGetIn(pingjun_xinlv);
        if (zuixiao_xinlv == 0){
            map.put("minHeartRate", "");
        }else{
            map.put("minHeartRate", zuixiao_xinlv);
        }

        if (zuida_xinlv == 0){
            map.put("maxHeartRate", "");
        }else{
            map.put("maxHeartRate", zuida_xinlv);
        }

        if (pingjun_xinlv == 0){
            map.put("averageHeartRate", "");
        }else {
            map.put("averageHeartRate", pingjun_xinlv);
        }

        map.put("createTime", DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm"));
        map.put("userId", SPUtils.getCurrentUserId());
        // All three callbacks are empty, so the upload's success or failure is not reported to the
        // user.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.rateAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onResult(BaseReultBean baseReultBean) {

            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });

    }


}
