/*
 * Runs a three-minute heart-rate measurement from a connected Bluetooth earphone and uploads the
 * result. Tapping start checks Constant.connentLeDevice, switches the layout into measuring mode,
 * starts countDownTimer and the pulse animation, and writes a start string to the device. Readings
 * arrive as ChannelWriteWEvent on the main thread; they update the on-screen values and the min,
 * max and average fields. When the timer ends, addHearRate posts those fields to Constant.rateAdd,
 * the string ending in 00 is written, a HeartRateInputEvent is broadcast and the screen closes. A
 * "fefe" reply, or the user confirming exit, ends the run early with that same string; the
 * visibility of fl_pulsator serves as the flag for a run in progress.
 */
package com.pelbevik.cn.health.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.PulsatorLayout;
import com.pelbevik.cn.dialog.ReportDialog;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.HeartRateInputEvent;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.CountDownTimerExt;
import com.pelbevik.cn.util.time.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功    能：检测心率
 */

public class HeartRateDetectionActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_nubmer;
    private TextView tv_kaishi;
    private TextView tv_xinlv;
    private PulsatorLayout pulsator;
    private ImageView img_erji;
    private boolean isStartData = false;
    private FrameLayout fl_imgbg;
    /**
     * VISIBLE while a measurement runs; onClick and onKeyDown read it to decide whether leaving
     * needs confirmation.
     */
    private RelativeLayout fl_pulsator;
    private LinearLayout ll_xinlv;
    private TextView tv_dangqian_xl;
    private TextView tv_pingjun_xl;
    /**
     * Device read from the "SP_Historical_Device" key; stays null when nothing of that type is
     * stored, and the image view then keeps its layout appearance.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;
    private Dialog mDialog;

    @Override
    public int setContentLayout() {
        return R.layout.activity_heart_rate_detection;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.xinlv_jiance));
        setTopLayoutBackgroundColor(getColor(R.color.c_F5F6FA));
        tv_kaishi = (TextView) findViewById(R.id.tv_kaishi);
        tv_kaishi.setOnClickListener(this);
        tv_xinlv = (TextView) findViewById(R.id.tv_xinlv);
        tv_xinlv.setVisibility(View.GONE);
        fl_imgbg = (FrameLayout) findViewById(R.id.fl_imgbg);
        fl_pulsator = (RelativeLayout) findViewById(R.id.fl_pulsator);
        pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
        tv_nubmer = (TextView) findViewById(R.id.tv_nubmer);
        ll_xinlv = (LinearLayout) findViewById(R.id.ll_xinlv);
        tv_dangqian_xl = (TextView) findViewById(R.id.tv_dangqian_xl);
        tv_pingjun_xl = (TextView) findViewById(R.id.tv_pingjun_xl);
        tvBack.setOnClickListener(this);
        img_erji = (ImageView) findViewById(R.id.img_erji);
        // getBeanParcel returns an Object, so the instanceof test guards the cast against a
        // missing or differently typed entry.
        Object o = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (o instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) o;
        }
        if (historicalDeviceModel != null) {
            // Clears the layout background first so it does not show behind the image loaded from
            // imageUrl.
            img_erji.setBackgroundResource(0);
            ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_erji);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The title-bar back button follows the same rule as the hardware back key in
                // onKeyDown: confirm while measuring, otherwise close at once.
                if (fl_pulsator.getVisibility() == View.VISIBLE) {
                    onKeyDownDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_kaishi:
                // A null device, or one the manager reports as not connected, blocks the
                // measurement; both dialog buttons only dismiss it and leave the idle layout as it
                // is.
                if (Constant.connentLeDevice == null || !BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDevice)) {
                    SureCancelDialog sureCancelDialog = new SureCancelDialog(HeartRateDetectionActivity.this);
                    sureCancelDialog.setMessage(getString(R.string.wufaxiancexinlv_qingzhengquepeidaierji));
                    sureCancelDialog.setTitle(getString(R.string.tishi));
                    sureCancelDialog.setCancelable();
                    sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            sureCancelDialog.dismiss();
                        }
                    });
                    sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            sureCancelDialog.dismiss();
                        }
                    });
                    sureCancelDialog.show();
                } else {
                    // Swap to the measuring layout: hide the result text, device picture and start
                    // button, and show the pulse area and live values. Then start the three-minute
                    // countdown and the animation.
                    tv_xinlv.setVisibility(View.GONE);
                    fl_imgbg.setVisibility(View.GONE);
                    fl_pulsator.setVisibility(View.VISIBLE);
                    ll_xinlv.setVisibility(View.VISIBLE);
                    tv_kaishi.setVisibility(View.GONE);
                    countDownTimer.start();
                    pulsator.start();
                    // The start string is written 100 ms later through setWirte; the string ending
                    // in 00 is written in onTimerFinish, notWornDialog and the exit dialog.
                    setWirte("0B 01 22 01 00 01", 100);
                }
                break;
        }
    }

    /**
     * 180000 ms in total with a 1000 ms tick, so one run lasts three minutes and the label updates
     * once a second; onKeyDownDialog relies on this timer type's pause and resume.
     */
    private CountDownTimerExt countDownTimer = new CountDownTimerExt(180000, 1000) {
        @Override
        public void onTimerTick(long millisUntilFinished) {
            // Remaining milliseconds are cut to whole seconds before formatting, e.g. 125400 ms
            // becomes 125.
            tv_nubmer.setText(TimeUtil.formatsecondsMs(millisUntilFinished / 1000));
        }

        @Override
        public void onTimerFinish() {
            // The upload runs before finish so it reads the min, max and average gathered during
            // the run; the event then notifies HeartRateInputEvent subscribers.
            addHearRate();
            setWirte("0B 01 22 01 00 00", 100);
            EventBusUtil.sendEvent(new HeartRateInputEvent());
            finish();
        }
    };

    /**
     * Handler on the main looper that setWirte uses to delay device writes.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts the write of the given command string to Constant.connentLeDevice after textTime ms on
     * the main thread; the runnable reads the device field when it runs, not when it is posted.
     */
    private void setWirte(String wirte, long textTime) {
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, wirte);
            }
        }, textTime);
    }

    private void finishDialog() {
        setWirte("0B 01 22 01 00 00", 100);
        ReportDialog reportDialog = new ReportDialog(HeartRateDetectionActivity.this);
        reportDialog.setContent("检测成功");
        reportDialog.setTitle("心率已测量完成，可立即查看");
        reportDialog.setYesOnclickListener(new ReportDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                tv_xinlv.setVisibility(View.VISIBLE);
                reportDialog.dismiss();
            }
        });
        reportDialog.show();
    }

    /**
     * Handles the "fefe" reply. It stops the timer and animation and zeroes the collected min, max
     * and average so a later run starts fresh. It then writes the string ending in 00 and returns
     * the layout to its idle state before showing the prompt.
     */
    private void notWornDialog() {
        pulsator.stop();
        countDownTimer.stop();
        zuixiao_xinlv = 0;
        zuida_xinlv = 0;
        pingjun_xinlv = 0;
        setWirte("0B 01 22 01 00 00", 100);
        tv_xinlv.setVisibility(View.VISIBLE);
        fl_imgbg.setVisibility(View.VISIBLE);
        fl_pulsator.setVisibility(View.GONE);
        ll_xinlv.setVisibility(View.GONE);
        tv_kaishi.setVisibility(View.VISIBLE);
        SureCancelDialog sureCancelDialog = new SureCancelDialog(HeartRateDetectionActivity.this);
        sureCancelDialog.setMessage(getString(R.string.weipeidai_erji));
        sureCancelDialog.setTitle(getString(R.string.tishi));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        // Confirming restarts a measurement the same way the start button does, but without
        // re-checking the connection.
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                tv_xinlv.setVisibility(View.GONE);
                fl_imgbg.setVisibility(View.GONE);
                fl_pulsator.setVisibility(View.VISIBLE);
                ll_xinlv.setVisibility(View.VISIBLE);
                tv_kaishi.setVisibility(View.GONE);
                countDownTimer.start();
                pulsator.start();
                setWirte("0B 01 22 01 00 01", 100);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Receives device replies on the main thread, so the view updates here need no extra posting.
     * Only events whose uuid equals "0B 01 17 00 00" are handled; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null)
            return;
        if ("0B 01 17 00 00".equals(event.uuid)) {
            // At least four characters are needed because two two-character fields are read;
            // shorter or empty results are dropped without changing any value.
            if (TextUtils.isEmpty(event.result) || event.result.length() <= 3) {
                return;
            } else if ("fefe".equals(event.result)) {
                notWornDialog();
                return;
            } else {
                // Characters 0-1 give the current rate and 2-3 the average. For a result like
                // "4850", the pieces "48" and "50" go through hexToDec and getHartRateToIntGetIn
                // before display.
                tv_dangqian_xl.setText(HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))) + "");
                tv_pingjun_xl.setText(HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(2, 4))) + "");
                // Zero marks the maximum as unset, so the first reading is taken as is and later
                // readings replace it only when higher.
                if (zuida_xinlv == 0) {
                    zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                } else {
                    if (zuida_xinlv < HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)))) {
                        zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                    }
                }
                // The minimum also treats zero as unset, and later zero readings are skipped so
                // they cannot become the minimum. A first reading of zero leaves it unset, so the
                // next reading replaces it.
                if (zuixiao_xinlv == 0) {
                    zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                } else {
                    if (HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))) != 0 && HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2))) < zuixiao_xinlv) {
                        zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)));
                    }
                }
                // The average is not computed here; it is the most recent average the device
                // reported.
                pingjun_xinlv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(2, 4)));
                return;
            }
        }
    }

    /**
     * Running min, max and average of the current run after getHartRateToIntGetIn; 0 means no
     * value yet, and notWornDialog resets all three.
     */
    private int zuixiao_xinlv;
    private int zuida_xinlv;
    private int pingjun_xinlv;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While measuring, ask before leaving
            if (fl_pulsator.getVisibility() == View.VISIBLE) {
                // Returning true consumes the key, so the activity stays open until the dialog is
                // answered.
                onKeyDownDialog();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses rather than stops the countdown, so choosing to stay continues from the remaining
     * time.
     */
    private void onKeyDownDialog() {
        countDownTimer.pause();
        SureCancelDialog reportDialog = new SureCancelDialog(HeartRateDetectionActivity.this);
        reportDialog.setTitle(getString(R.string.tishi));
        reportDialog.setMessage(getString(R.string.zhengzaijiancexinlv_shifoufanhui));
        // Leaving writes the string ending in 00 and finishes without uploading, unlike
        // onTimerFinish.
        reportDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                setWirte("0B 01 22 01 00 00", 100);
                reportDialog.dismiss();
                finish();
            }
        });
        reportDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                reportDialog.dismiss();
                countDownTimer.resume();
            }
        });
        reportDialog.show();
    }

    /**
     * Stops the countdown and clears the pulse animation before the base teardown.
     */
    @Override
    protected void onDestroy() {

        if (mUiHandler != null) {
            mUiHandler = null;
        }
        countDownTimer.stop();
        pulsator.clearAnimation();
        pulsator.clear();
        pulsator=null;
        super.onDestroy();
    }

    /**
     * Builds the upload for Constant.rateAdd from the run's fields, passing each once more through
     * getHartRateToIntGetIn. Any value that is 0 is sent as an empty string instead of a number.
     */
    private void addHearRate() {
        Map<String, Object> map = new HashMap<>(16);
        zuixiao_xinlv = HeartRateUtil.getHartRateToIntGetIn(zuixiao_xinlv);
        zuida_xinlv = HeartRateUtil.getHartRateToIntGetIn(zuida_xinlv);
        pingjun_xinlv = HeartRateUtil.getHartRateToIntGetIn(pingjun_xinlv);
        if (zuixiao_xinlv == 0) {
            map.put("minHeartRate", "");
        } else {
            map.put("minHeartRate", zuixiao_xinlv);
        }
        if (zuida_xinlv == 0) {
            map.put("maxHeartRate", "");
        } else {
            map.put("maxHeartRate", zuida_xinlv);
        }
        if (pingjun_xinlv == 0) {
            map.put("averageHeartRate", "");
        } else {
            map.put("averageHeartRate", pingjun_xinlv);
        }
        // The timestamp is taken at upload time and uses the same "yyyy-MM-dd HH:mm" pattern as
        // manual entry.
        map.put("createTime", DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm"));
        map.put("userId", SPUtils.getCurrentUserId());


        // The handler ignores the response; onTimerFinish finishes the activity right after this
        // call, so nothing waits on the result.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.rateAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onResult(BaseReultBean result) {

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
