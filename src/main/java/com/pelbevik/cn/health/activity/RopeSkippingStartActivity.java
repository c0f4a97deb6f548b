package com.pelbevik.cn.health.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDistanceFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapDurationFragment;
import com.pelbevik.cn.health.fragment.newfrg.NewRunStartMapHeatFragment;
import com.pelbevik.cn.health.impl.IRunStartCallBackDurationLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackHeatLister;
import com.pelbevik.cn.health.impl.IRunStartCallBackLister;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.util.HeartRateUtil;
import com.pelbevik.cn.home.adapter.BleInfoHomeVpAdapter;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.JsonToMapUtil;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 跳绳中: the headset counts the jumps (its sport data "0B 01 17": heart rate, calories, jump
 * frequency and count); the goal pages show the progress; ending uploads the record and opens it.
 */
public class RopeSkippingStartActivity extends BaseActivity implements View.OnClickListener {

    public static final String Bean_Pram = "bean";

    private TextView tv_geshu, tv_time, tv_kaluli, tv_xinlv, tv_pinlv;
    private ImageView image_bofang;
    private RunStartMapBean bean;

    private IRunStartCallBackLister iRunStartCallBackLister;
    private IRunStartCallBackDurationLister iRunStartCallBackDurationLister;
    private IRunStartCallBackHeatLister iRunStartCallBackHeatLister;

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private boolean isRunning = true;
    private boolean isEnded;
    private long seconds;
    private long mStartTime;
    private int count, kaluli, pinlv, pingjunXinLv, maxXinLv;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                seconds++;
                tv_time.setText(TimeUtil.formatseconds(seconds));
                if (iRunStartCallBackDurationLister != null) {
                    iRunStartCallBackDurationLister.setUpdateUI(1, tv_time.getText().toString());
                }
            }
            mUiHandler.postDelayed(this, 1000);
        }
    };

    public void setIRunStartCallBackLister(IRunStartCallBackLister iRunStartCallBackLister) {
        this.iRunStartCallBackLister = iRunStartCallBackLister;
    }

    public void setiRunStartCallBackDurationLister(IRunStartCallBackDurationLister iRunStartCallBackDurationLister) {
        this.iRunStartCallBackDurationLister = iRunStartCallBackDurationLister;
    }

    public void setiRunStartCallBackHeatLister(IRunStartCallBackHeatLister iRunStartCallBackHeatLister) {
        this.iRunStartCallBackHeatLister = iRunStartCallBackHeatLister;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_rope_skipping_start;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.tiaosheng));
        tv_geshu = findViewById(R.id.tv_geshu);
        tv_time = findViewById(R.id.tv_time);
        tv_kaluli = findViewById(R.id.tv_kaluli);
        tv_xinlv = findViewById(R.id.tv_xinlv);
        tv_pinlv = findViewById(R.id.tv_pinlv);
        image_bofang = findViewById(R.id.image_bofang);
        image_bofang.setOnClickListener(this);
        findViewById(R.id.tv_jieshu).setOnClickListener(this);
        tvBack.setOnClickListener(this);

        bean = (RunStartMapBean) getIntent().getSerializableExtra(Bean_Pram);
        if (bean == null) {
            bean = new RunStartMapBean();
        }
        // goal pages: count (type 2 counts "个"), duration in minutes, calories
        List<Fragment> fragmentList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.count)) {
            fragmentList.add(NewRunStartMapDistanceFragment.newInstance(bean.count, 2));
        }
        if (!TextUtils.isEmpty(bean.duration)) {
            fragmentList.add(NewRunStartMapDurationFragment.newInstance(toMinutes(bean.duration)));
        }
        if (!TextUtils.isEmpty(bean.heat)) {
            fragmentList.add(NewRunStartMapHeatFragment.newInstance(bean.heat));
        }
        ViewPager view_pager = findViewById(R.id.view_pager);
        if (fragmentList.isEmpty()) {
            view_pager.setVisibility(View.GONE);
        } else {
            view_pager.setAdapter(new BleInfoHomeVpAdapter(getSupportFragmentManager(), fragmentList));
            view_pager.setOffscreenPageLimit(fragmentList.size());
        }

        tv_time.setText(TimeUtil.formatseconds(0));
        mStartTime = System.currentTimeMillis();
        // 03 = rope skipping
        setOrderWirte("0B 01 1E 01 00 03", 100);
        mUiHandler.postDelayed(ticker, 1000);
    }

    /** "HH:mm:ss" (the goal tab's format) or plain minutes, in minutes */
    private static String toMinutes(String duration) {
        if (!duration.contains(":")) {
            return duration;
        }
        String[] parts = duration.split(":");
        double minutes = 0;
        for (String part : parts) {
            minutes = minutes * 60 + Double.parseDouble(part);
        }
        minutes = parts.length == 3 ? minutes / 60 : minutes;
        return minutes == Math.floor(minutes) ? String.valueOf((long) minutes) : String.valueOf(minutes);
    }

    private void setOrderWirte(final String orderWirte, long ms) {
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        }, ms);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bofang:
                isRunning = !isRunning;
                image_bofang.setBackgroundResource(isRunning ? R.drawable.icon_dialog_bofanging : R.drawable.icon_dialog_zanting);
                setOrderWirte(isRunning ? "0B 01 20 01 00 01" : "0B 01 20 01 00 00", 100);
                break;
            case R.id.tv_jieshu:
            case R.id.tv_back:
                endSkipping();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            endSkipping();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null || !"0B 01 17 00 00".equals(event.uuid) || TextUtils.isEmpty(event.result) || !isRunning) {
            return;
        }
        // heart rate now / average, then from char 12 floats: kcal, ..., frequency (40-48), count (48-56)
        if (event.result.length() > 3) {
            int xinLv = BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
            pingjunXinLv = HeartRateUtil.getHartRateToIntGetIn(BluetoothDeviceManager.hexToDec(event.result.substring(2, 4)));
            tv_xinlv.setText(HeartRateUtil.getHartRateToSting__("" + xinLv));
            maxXinLv = Math.max(maxXinLv, HeartRateUtil.getHartRateToIntGetIn(xinLv));
        }
        if (event.result.length() > 12) {
            String data = event.result.substring(12);
            if (data.length() > 7) {
                kaluli = (int) HexOctUtil.HexToFloat(data.substring(0, 8));
                tv_kaluli.setText("" + kaluli);
                if (iRunStartCallBackHeatLister != null) {
                    iRunStartCallBackHeatLister.setUpdateUI(2, "" + kaluli);
                }
            }
            if (data.length() > 47) {
                pinlv = (int) HexOctUtil.HexToFloat(data.substring(40, 48));
                tv_pinlv.setText("" + pinlv);
            }
            if (data.length() > 55) {
                count = (int) HexOctUtil.HexToFloat(data.substring(48, 56));
                tv_geshu.setText("" + count);
                if (iRunStartCallBackLister != null) {
                    iRunStartCallBackLister.setUpdateUI(0, "" + count);
                }
            }
        }
    }

    private void endSkipping() {
        if (isEnded) {
            return;
        }
        isEnded = true;
        isRunning = false;
        mUiHandler.removeCallbacks(ticker);
        setOrderWirte("0B 01 20 01 00 02", 100);

        SportAddRequestBean addInfoBean = new SportAddRequestBean();
        addInfoBean.userId = SPUtils.getCurrentUserId();
        addInfoBean.sportMode = "跳绳";
        addInfoBean.count = "" + count;
        addInfoBean.duration = "" + seconds;
        addInfoBean.energyConsumption = "" + kaluli;
        addInfoBean.averageStepFrequency = "" + pinlv;
        addInfoBean.averageHeartRate = "" + pingjunXinLv;
        addInfoBean.maxHeartRate = "" + maxXinLv;
        addInfoBean.targetCount = bean.count;
        addInfoBean.targetDuration = bean.duration;
        addInfoBean.targetEnergyConsumption = bean.heat;
        addInfoBean.sportDate = DateUtils.formatDateToString(new Date(mStartTime), "yyyy-MM-dd HH:mm");
        addInfoBean.sportDateInterval = DateUtils.formatDateToString(new Date(mStartTime), "HH:mm")
                + "-" + DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "HH:mm");
        addInfoBean.timeZone = TimeZone.getDefault().getID();

        Map<String, Object> map = JsonToMapUtil.josnToMap(addInfoBean);
        RetrofitUtil.sendPostRequestJson(Constant.sportAdd, map, BaseReultBean.class
                , new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onResult(BaseReultBean baseReultBean) {
                        if (baseReultBean != null && baseReultBean.code == Constant.Success_Code) {
                            ToastUtils.showToast(getString(R.string.Upload_successful));
                            EventBusUtil.sendEvent(new UpdateSportExerciseEvent(3));
                            if (baseReultBean.data instanceof Map) {
                                launchActivity(RopeSkippingDetailsActivity.class,
                                        new Pair<String, Object>(RopeSkippingDetailsActivity.Id_Pram, "" + ((Map<?, ?>) baseReultBean.data).get("id")));
                            }
                        } else if (baseReultBean != null) {
                            ToastUtils.showToast("" + baseReultBean.msg);
                        }
                        finish();
                    }

                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onAfterFailure() {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        mUiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
    }
}
