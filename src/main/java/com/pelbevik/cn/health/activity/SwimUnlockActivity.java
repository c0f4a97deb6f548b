/*
 * Runs a swim workout screen that drives a connected Bluetooth device by posting hex command
 * strings, with delays, to a main-thread Handler. initView reads the stored pool length and asks
 * the user to set or reuse it, builds the user-profile frame, and wires two long-press buttons
 * whose progress comes from one shared Timer. Tapping start sends the pool length, the profile,
 * start and data-request commands in a fixed staggered order. Device replies arrive as EventBus
 * events on the main thread; setResult parses them into fields that saveRecord later copies into
 * the bean handed to SwimEndActivity. The goal and stroke-aid screens report back through their
 * own events.
 */
package com.pelbevik.cn.health.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.SureDialog;
import com.pelbevik.cn.dialog.UnlockDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.FinishRunEvent;
import com.pelbevik.cn.event.health.SetGoalFinishEvent;
import com.pelbevik.cn.event.health.SwimMotorEvent;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.DateUtils;
import com.pelbevik.cn.util.time.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游泳运动界面
 */

public class SwimUnlockActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_time;

    private LinearLayout ll_start;
    private LinearLayout ll_shedingmubiao;
    private TextView tv_kaishi;
    private LinearLayout ll_fuzhu;
    private ImageView image_suo;
    private ImageView image_bofang;
    private FrameLayout fl_jieshu;
    private ImageView image_jieshu;
    private CircleProgressBar prgbar_jieshu;
    private ImageView image_shezhi;
    private LinearLayout ll_jiesuo;
    private FrameLayout fl_jiesuo;
    private CircleProgressBar prgbar_jiesuo;
    private LinearLayout ll_bottom_action;

    //计步用户信息
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Profile frame sent 300 ms after start is tapped; it stays null when no user info is stored.
     */
    private String runStartWrite;//发送用户信息

    private UnlockDialog unlockDialog;//解锁界面
    /**
     * Kept so onResume can see whether the length prompt is already on screen and not open a
     * second one.
     */
    private SureDialog sureDialog;//设置游泳长度dialog

    //开始地图结束实体
    public RunStartMapBean startMapBean;

    /**
     * Pool length read from the "SP_Swim_Lenght" preference; empty means the user has not set it
     * yet. It is read again in onResume so a value saved on SwimLengthSetActivity is picked up on
     * return.
     */
    private String swimLenght;//游泳池长

    @Override
    public int setContentLayout() {
        return R.layout.activity_swim_unlock;
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Looks up the views, sets up the click and long-press handlers, starts the pool-length prompt
     * and builds the profile command from the stored login info.
     */
    @Override
    public void initView() {

        setTvTitle(getString(R.string.myactivitydata_swim));
        setBaseLinerLayoutBackResource(R.drawable.icon_swim_bg);

        tv_time = (TextView) findViewById(R.id.tv_time);

        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        ll_shedingmubiao = (LinearLayout) findViewById(R.id.ll_shedingmubiao);
        tv_kaishi = (TextView) findViewById(R.id.tv_kaishi);
        ll_fuzhu = (LinearLayout) findViewById(R.id.ll_fuzhu);

        //设置时间
        tv_time.setText(TimeUtil.getTodayTime(getActivity()));

        //开启页面点击事件
        ll_shedingmubiao.setOnClickListener(this);
        tv_kaishi.setOnClickListener(this);
        ll_fuzhu.setOnClickListener(this);

        //底部两个按钮布局
        ll_bottom_action = (LinearLayout) findViewById(R.id.ll_bottom_action);

        image_suo = (ImageView) findViewById(R.id.image_suo);
        image_bofang = (ImageView) findViewById(R.id.image_bofang);
        fl_jieshu = (FrameLayout) findViewById(R.id.fl_jieshu);
        image_jieshu = (ImageView) findViewById(R.id.image_jieshu);
        prgbar_jieshu = (CircleProgressBar) findViewById(R.id.prgbar_jieshu);

        image_shezhi = (ImageView) findViewById(R.id.image_shezhi);

        ll_jiesuo = (LinearLayout) findViewById(R.id.ll_jiesuo);//解锁界面
        fl_jiesuo = (FrameLayout) findViewById(R.id.fl_jiesuo);
        prgbar_jiesuo = (CircleProgressBar) findViewById(R.id.prgbar_jiesuo);

        // Both tags start true: for image_bofang true means running, and for image_suo true means
        // unlocked. onClick casts these tags to Boolean, so they must be set before any click
        // arrives.
        image_bofang.setTag(true);
        image_suo.setTag(true);

        //底部两个按钮点击事件
        image_bofang.setOnClickListener(this);
        image_suo.setOnClickListener(this);
        image_shezhi.setOnClickListener(this);


        swimLenght = SPUtils.getString(getActivity(), "SP_Swim_Lenght");
        // With no stored length the user gets the must-set prompt; otherwise they choose between
        // setting it again and reusing the stored value.
        showDialog(TextUtils.isEmpty(swimLenght));

        //结束按钮
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true from onTouch consumes the DOWN event, so the matching UP or
                // CANCEL reaches this listener as well.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //按下后显示前景色
                        prgbar_jieshu.setVisibility(View.VISIBLE);
                        // The hold must last 100 ticks of 20 ms, about 2 seconds, before the
                        // workout ends; an earlier release reaches the UP branch and cancels it.
                        startTimerJieshu(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        //手指松开
                        //默认按钮
                        prgbar_jieshu.setVisibility(View.GONE);
                        // Progress goes back to 0 so the next press starts counting from empty.
                        prgbar_jieshu.setProgress(0);
                        if (timerJieShu != null)
                            timerJieShu.cancel();
                        timerJieShu = null;
                        break;


                }
                return true;
            }
        });

        //解锁
        fl_jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //按下后显示前景色
                        prgbar_jiesuo.setVisibility(View.VISIBLE);
                        // Same timer as the end button, but in unlock mode; because both buttons
                        // share timerJieShu, starting one hold cancels the other.
                        startTimerJieshu(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        //手指松开
                        //默认按钮
                        prgbar_jiesuo.setVisibility(View.GONE);
                        prgbar_jiesuo.setProgress(0);

                        // The timer is cancelled and cleared on release, so a short tap never
                        // reaches 100 and never unlocks.
                        if (timerJieShu != null)
                            timerJieShu.cancel();
                        timerJieShu = null;

                        break;


                }
                return true;
            }
        });

        // Holds the goal values set on SetGoalActivity; onSetGoal fills it and saveRecord copies
        // them into the target fields.
        startMapBean = new RunStartMapBean();

        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();

        //拼接发送指令
        if (appLoginVo != null) {
            try {
                float year;
                // An empty age gives 0, and the frame below then sends 1 in its place.
                if (TextUtils.isEmpty(TimeUtil.getAge(appLoginVo.birthday))) {
                    year = 0f;
                } else {
                    year = Float.parseFloat(TimeUtil.getAge(appLoginVo.birthday));
                }
                // Starts at 2; gender 1 maps to 1 and gender 2 maps to 0, so any other gender
                // value is sent as 2.
                float sex = 2;//0:女;1:男
                float height = appLoginVo.height;
                float weight = appLoginVo.weight;
                if (appLoginVo.gender == 1) {//性别:1:男;2:女
                    sex = 1f;
                } else if (appLoginVo.gender == 2) {
                    sex = 0f;
                }
                System.out.println("信息接收-用户信息-year=" + year + "-sex=" + sex + "-height=" + height + "-weight=" + weight);
                // Prefix, then age, sex, height and weight each converted by tenToHex, then
                // "0000", then 1f as a float hex string.
                runStartWrite = "0B 01 1D 0A 00" + HexOctUtil.tenToHex(year == 0 ? 1f : year) + HexOctUtil.tenToHex(sex) +
                        HexOctUtil.tenToHex(height) + HexOctUtil.tenToHex(weight) + "0000" + HexOctUtil.FloatToHex(1f);


                //这里写死用户信息
                runStartWrite = "0B 01 1D 0A 00" + HexOctUtil.tenToHex(25f) + HexOctUtil.tenToHex(1f) + HexOctUtil.tenToHex(150f)
                        + HexOctUtil.tenToHex(50f) + "0000" + HexOctUtil.FloatToHex(1f);

                // These logs print the encoded user values, while the stored frame keeps the fixed
                // values assigned just above.
                System.out.println("信息接收-用户信息-year=" + HexOctUtil.tenToHex(year));
                System.out.println("信息接收-用户信息-sex=" + HexOctUtil.tenToHex(sex));
                System.out.println("信息接收-用户信息-height=" + HexOctUtil.tenToHex(height));
                System.out.println("信息接收-用户信息-weight=" + HexOctUtil.tenToHex(weight));
                System.out.println("信息接收-用户信息-1f=" + HexOctUtil.FloatToHex(1f));

                System.out.println("信息接收-用户信息--runStartWrite=" + runStartWrite);
            } catch (Exception e) {
                // If a conversion throws, runStartWrite keeps whatever was last assigned, which is
                // null when the first concatenation failed.
                System.out.println("解析指令拼接异常---" + e.getMessage());
            }

        }
        //后退手势,返回至首页
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once start is tapped ll_start is GONE, so the back arrow does nothing during a
                // workout; onKeyDown applies the same rule to the hardware back key.
                if (ll_start.getVisibility() == View.GONE) {//运动已开始
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Shows the must-set prompt again if the length is still empty when the screen comes back,
     * unless the earlier prompt is still showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        swimLenght = SPUtils.getString(getActivity(), "SP_Swim_Lenght");
        if (TextUtils.isEmpty(swimLenght)) {//设置长度
            if (sureDialog != null && sureDialog.isShowing()) {
                return;
            }
            setSwimLenghtOneDialog();
        }
    }

    @Override
    public void initPresenter() {

    }

    //弹出dialog询问重新还是设置
    private void showDialog(boolean tag) {
        if (tag) {//弹出设置长度对话框
            setSwimLenghtOneDialog();
        } else {
            final SureCancelDialog dialog = new SureCancelDialog(getActivity());
            dialog.setMessage(getString(R.string.youyong_shezhi_yongdaochangdu_again));
            dialog.setTitle(getString(R.string.tishi));
            dialog.setYes(getString(R.string.chongxin_shezhi));
            dialog.setNo(getString(R.string.zanbu_shezhi));

            dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                    // The stored length string is converted by str2HexStr and appended to the
                    // length command, which is sent after 100 ms.
                    setOrderWirte("0B 01 41 01 00" + BluetoothDeviceManager.str2HexStr(swimLenght), 100);
                }
            });
            dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    launchActivity(SwimLengthSetActivity.class);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //弹出dialog提示用户设置游泳长度
    private void setSwimLenghtOneDialog() {
        sureDialog = new SureDialog(getActivity());
        sureDialog.setMessage(getString(R.string.youyong_shezhi_yongdaochangdu));
        sureDialog.setTitle(getString(R.string.tishi));
        sureDialog.setYes(getString(R.string.qushezhi));
        sureDialog.setCancelable();
        sureDialog.setYesOnclickListener(new SureDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                launchActivity(SwimLengthSetActivity.class);
                sureDialog.dismiss();
            }
        });
        sureDialog.show();
    }

    /**
     * Main-looper handler, so every device write and the delayed launch in saveRecord run on the
     * UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());

    //延时向已连接设备发送指令
    private void setOrderWirte(final String orderWirte, long ms) {
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The connection is checked when the runnable runs, not when it is posted; with no
                // connected device the command is dropped without notice.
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
            // The four writes are timed from this click: length at 100 ms, profile at 300, start
            // at 550 and the data request at 750, so the device gets them in that order about 200
            // ms apart.
            case R.id.tv_kaishi:
                //发送语音提示
                TextToSpeechUtil.speak(SwimUnlockActivity.this, getString(R.string.qingkaisiyundong_youyongmoshi_shuoming));

                setOrderWirte("0B 01 41 01 00" + BluetoothDeviceManager.str2HexStr(swimLenght), 100);
                setOrderWirte(runStartWrite, 300);
                ll_bottom_action.setVisibility(View.VISIBLE);//设置按钮
                ll_start.setVisibility(View.GONE);//点击开始按钮
                setOrderWirte("0B 01 1E 01 00 04", 550);//开始运动
                setOrderWirte("0B 01 43 00 00", 750);//获取运动数据
                // The start time is later passed to SwimEndActivity as "Start_Time".
                mStartTime = System.currentTimeMillis();

                break;

            case R.id.image_bofang://播放运动的暂停按钮
                // The tag is true while running. Pausing reveals the long-press end button, so a
                // workout can only be ended from the paused state.
                Boolean btag = (Boolean) image_bofang.getTag();
                if (btag) {//此时是播放状态,直接更换图片,执行暂停命令
                    image_bofang.setTag(false);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_zanting);
                    fl_jieshu.setVisibility(View.VISIBLE);//显示长按结束按钮
                    setOrderWirte("0B 01 20 01 00 00", 100);//暂停运动
                    TextToSpeechUtil.speak(this, getString(R.string.yundong_zanting));
                } else {//此时是暂停状态,直接更换图标,执行继续命令
                    image_bofang.setTag(true);
                    image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                    fl_jieshu.setVisibility(View.GONE);
                    setOrderWirte("0B 01 20 01 00 01", 100);//继续运动
                    TextToSpeechUtil.speak(this, getString(R.string.yundong_huifu));
                }
                break;
            case R.id.image_suo:
                //先判断当前 状态
                Boolean boolTag = (Boolean) image_suo.getTag();
                if (boolTag) {//上锁
                    image_suo.setTag(false);
                    ll_bottom_action.setVisibility(View.GONE);
                    //禁止息屏
                    KeepScreenLightUtil.setScreenLock(getActivity(), true);
                    unlockDialog = new UnlockDialog(SwimUnlockActivity.this);
                    unlockDialog.setIProgressFinish(new UnlockDialog.IProgressFinish() {
                        @Override
                        public void onProgressFinish() {
                            image_suo.setTag(true);
                            //解锁界面不显示
                            ll_bottom_action.setVisibility(View.VISIBLE);
                            ll_jiesuo.setVisibility(View.GONE);
                        }
                    });
                    unlockDialog.show();

                } else {//解锁
                    // In the unlocked branch the tag and views are restored without going through
                    // the dialog.
                    image_suo.setTag(true);
                    ll_bottom_action.setVisibility(View.VISIBLE);
                    ll_jiesuo.setVisibility(View.GONE);
                }

                break;
            case R.id.image_shezhi:
                //跳转到运动设置页面
                launchActivity(RunningMapSettingActivity.class);
                break;
            case R.id.ll_fuzhu:
                //跳转到游泳辅助
                launchActivity(SwimMotorAidActivity.class);
                break;
            // Opens the goal screen with type 1 and the current goal bean; the chosen values come
            // back through onSetGoal.
            case R.id.ll_shedingmubiao:
                //设置目标
                launchActivity(SetGoalActivity.class
                        , new Pair<String, Object>(SetGoalActivity.Type_Pram, 1)
                        , new Pair<String, Object>(SetGoalActivity.Bean_Pram, startMapBean));
                break;
        }
    }

    /**
     * One timer shared by the end and unlock holds; the touch listeners cancel it and set it to
     * null on release.
     */
    private Timer timerJieShu;
    /**
     * Tick counter, reset to 0 for each new hold and changed only on the UI thread.
     */
    private int pragrbarNubmer;

    //开启结束计时器
    public void startTimerJieshu(final boolean isFore) {
        if (timerJieShu != null)
            timerJieShu.cancel();
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pragrbarNubmer++;
                        if (isFore) {
                            prgbar_jieshu.setProgress(pragrbarNubmer);

                            // At 100 the end command is sent. If the last data reply was empty or
                            // no reply was parsed, a toast is shown and the screen closes;
                            // otherwise saveRecord builds the summary.
                            if (pragrbarNubmer == 100) {
                                setOrderWirte("0B 01 20 01 00 02", 100);//结束运动
                                //结束运动,判断是否有游泳数据
                                if (!isExistSwim) {
                                    ToastUtils.showToast(getString(R.string.youyong_shuju_weikong));
                                    finish();
                                } else {
                                    saveRecord();
                                }
                            }
                        } else {
                            prgbar_jiesuo.setProgress(pragrbarNubmer);
                            // Unlock completes at 100: the unlock layout is hidden and reset, and
                            // the bottom buttons come back.
                            if (pragrbarNubmer == 100) {
                                //隐藏此布局,显示播放按钮布局
                                ll_jiesuo.setVisibility(View.GONE);
                                prgbar_jiesuo.setProgress(0);
                                prgbar_jiesuo.setVisibility(View.GONE);
                                ll_bottom_action.setVisibility(View.VISIBLE);

                            }
                        }

                    }
                });
            }
        };
        // Delay 0 and period 20 ms, so 100 ticks take about 2 seconds.
        timerJieShu.schedule(task, 0, 20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a hold still in progress so no tick posts work to a destroyed activity.
        if (timerJieShu != null) {
            timerJieShu.cancel();
            timerJieShu = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        if (channelWriteWEvent == null) {
            return;
        }

        if ("0B 01 43 00 00".equals(channelWriteWEvent.uuid)) {//理论上,这边的uuid应该和发送了次发送指令一致
            //解析返回
            setResult(channelWriteWEvent);
        } else if ("0B 01 17 00 00".equals(channelWriteWEvent.uuid)) {
            // At least 24 hex chars make up the header: 2 for count, 8 for total, 8 for calories,
            // 2 for heart rate and 4 for cadence. Anything after that is 6-char segments.
            if (TextUtils.isEmpty(channelWriteWEvent.result) || channelWriteWEvent.result.length() < 24) {
                return;
            }
            //先是次数,然后是热量,然后是心率,然后是时间
            String counts = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(0, 2)) + "";//解析次数
            // The 8-char total is passed through reverseHex before conversion; the calorie field
            // is read as a hex float.
            String total = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(channelWriteWEvent.result.substring(2, 10))) + "";
            String calCally = HexOctUtil.HexToFloat(channelWriteWEvent.result.substring(10, 18)) + "";//解析卡路里
            String heartRate = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(18, 20)) + "";//解析心率
            String cadence = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(20, 24)) + "";

            //最后是分段记录信息


            String motorRecord = channelWriteWEvent.result.substring(24);
            if (!TextUtils.isEmpty(motorRecord)) {
                List<String> motorList = new ArrayList<>();
                // Integer division drops a partial tail; for example, 20 segment chars give 3
                // segments and the last 2 chars are ignored.
                int count = motorRecord.length() / 6;
                for (int i = 0; i < count; i++) {
                    int j = i * 6;
                    motorList.add(motorRecord.substring(j, j + 6));
                }
                //解析结束
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGoal(SetGoalFinishEvent setGoalFinish) {
        if (startMapBean == null) {
            return;
        }
        if (setGoalFinish != null) {
            startMapBean.count = setGoalFinish.rideNumber;
            startMapBean.duration = setGoalFinish.duration;
            startMapBean.heat = setGoalFinish.heat;
            startMapBean.speed = setGoalFinish.speed;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSwimMotorEvent(SwimMotorEvent swimMotorEvent) {
        if (swimMotorEvent == null) {

            return;
        }
        if (!TextUtils.isEmpty(swimMotorEvent.motor)) {
            try {
                // Converts strokes per minute into a millisecond interval; for example, motor "30"
                // gives 60000 / 30 = 2000, which is hex-encoded, reversed and appended. A zero or
                // non-numeric value throws, the exception is swallowed and nothing is sent.
                String motor = HexOctUtil.reverseHex(HexOctUtil.tenToHex(60 * 1000 / Integer.parseInt(swimMotorEvent.motor)));
                setOrderWirte("0B 01 4A 02 00" + motor, 100);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Set when start is tapped and passed on as "Start_Time".
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    private String dangQianXinLv;//获取当前时间数据的心率
    private long seconds;
    private int count;//总次数
    private float kaluli;//总卡路里
    /**
     * Set by setResult: false for a "00" reply and true for a full one. The end hold checks it to
     * choose between closing the screen and saving.
     */
    private boolean isExistSwim = false;

    /**
     * Parallel lists: entry i of xinLvList is the heart rate for the time in entry i of timeList.
     */
    private List<String> xinLvList = new ArrayList<>();//心率
    private List<Integer> timeList = new ArrayList<>();//与心率相对应的时间
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Only ever added to in setResult, so it sums the times from every reply received during the
     * workout.
     */
    private long allDuidtion;//总时长
    private double averagePace;//平均配速
    private double maxPace;//最大配速
    private double minPace;//最小配速

    private SportAddRequestBean endMapInfoBean;//结束数据信息实体类

    /**
     * Parses one data reply. An empty result is ignored, "00" means there is no swim data, and a
     * result shorter than 24 chars is ignored. Otherwise the count and calories are stored, the
     * lists are rebuilt from the header and its segments, the min and max pace are updated, and
     * every time is added to allDuidtion.
     */
    private void setResult(ChannelWriteWEvent channelWriteWEvent) {
        if (TextUtils.isEmpty(channelWriteWEvent.result)) {
            return;
        }

        if ("00".equals(channelWriteWEvent.result)) {
            isExistSwim = false;
            return;
        }
        if (TextUtils.isEmpty(channelWriteWEvent.result) || channelWriteWEvent.result.length() < 24) {
            return;
        }
        isExistSwim = true;//存在数据

        //先是次数,然后是热量,然后是心率,然后是时间
        count = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(0, 2));//解析次数
        BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(channelWriteWEvent.result.substring(2, 10)));
        kaluli = HexOctUtil.HexToFloat(channelWriteWEvent.result.substring(10, 18));//解析卡路里
        String heartRate = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(18, 20)) + "";//解析心率
        // The 4-char time field at offset 20 is passed through reverseHex before conversion.
        String cadence = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(channelWriteWEvent.result.substring(20, 24))) + "";//解析时间
        //最后是分段记录信息
        String motorRecord = channelWriteWEvent.result.substring(24);

        //先把全局参数全部清空
        xinLvList.clear();
        timeList.clear();

        //随后把当前默认值存储进去
        xinLvList.add(heartRate + "");
        timeList.add(Integer.parseInt(cadence));

        // The first parsed time seeds both min and max pace as time / 60; for example, 90 gives
        // 1.5.
        if (minPace == 0) {
            minPace = Integer.parseInt(cadence) / (double) 60;
            maxPace = minPace;
        }
        allDuidtion += Long.parseLong(cadence);
        System.out.println("游泳时间--1---" + heartRate + "---" + cadence);

        if (!TextUtils.isEmpty(motorRecord)) {
            List<String> motorList = new ArrayList<>();
            // Each 6-char segment is 2 chars of heart rate followed by 4 chars of time.
            int count = motorRecord.length() / 6;
            for (int i = 0; i < count; i++) {
                int j = i * 6;
                motorList.add(motorRecord.substring(j, j + 6));
            }

            for (int k = 0; k < motorList.size(); k++) {
                cadence = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(motorList.get(k).substring(2, 6))) + "";//解析时间
                // Each segment's pace is time / 60 and widens the range; for example, 120 gives
                // 2.0, which is above a max of 1.5 and replaces it.
                double cadencePace = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(motorList.get(k).substring(2, 6))) / (double) 60;
                if (cadencePace < minPace) {
                    minPace = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(motorList.get(k).substring(2, 6))) / (double) 1 / 60;
                }
                if (cadencePace > maxPace) {
                    maxPace = BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(motorList.get(k).substring(2, 6))) / (double) 1 / 60;
                }


                xinLvList.add(BluetoothDeviceManager.hexToDec(motorList.get(k).substring(0, 2)) + "");//与当前时间相对应的心率
                timeList.add(Integer.parseInt(cadence));
                allDuidtion += Long.parseLong(cadence);

                // The heart rate of the last segment is kept as the most recent reading.
                if (k == motorList.size() - 1) {
                    //这是最接近当前时间的心率
                    dangQianXinLv = "" + BluetoothDeviceManager.hexToDec(motorList.get(k).substring(0, 2));
                }

                System.out.println("游泳时间--2---" + BluetoothDeviceManager.hexToDec(motorList.get(k).substring(0, 2)) + "---" + BluetoothDeviceManager.hexToDec(HexOctUtil.reverseHex(motorList.get(k).substring(2, 6))));

            }
        }
    }

    /**
     * Sends the stop-and-clear command, copies any non-empty goals and the parsed totals into a
     * new SportAddRequestBean, then speaks and launches SwimEndActivity 150 ms later with the
     * start time, the bean and the end time.
     */
    private void saveRecord() {

        mEndTime = System.currentTimeMillis();
        setOrderWirte("0B 01 23 01 00 00", 100);//停止运动,清空数据


        endMapInfoBean = new SportAddRequestBean();
        if (startMapBean != null) {
            if (!TextUtils.isEmpty(startMapBean.count)) {
                endMapInfoBean.targetCount = (startMapBean.count);
            }
            if (!TextUtils.isEmpty(startMapBean.duration)) {
                endMapInfoBean.targetDuration = (startMapBean.duration);
            }
            if (!TextUtils.isEmpty(startMapBean.heat)) {
                endMapInfoBean.targetEnergyConsumption = (startMapBean.heat);
            }
            if (!TextUtils.isEmpty(startMapBean.speed)) {
                endMapInfoBean.targetPace = (startMapBean.speed);
            }
        }


        endMapInfoBean.energyConsumption = kaluli + "";
        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        // This duration is replaced further down by allDuidtion.
        endMapInfoBean.duration = seconds + "";
        //总次数
        endMapInfoBean.count = count + "";

        //平均配速
        endMapInfoBean.averagePace = TextUtils.join(",", timeList);
        endMapInfoBean.averageHeartRate = TextUtils.join(",", xinLvList);
        endMapInfoBean.duration = allDuidtion + "";
        endMapInfoBean.sportMode = "游泳";
        endMapInfoBean.maxPace = maxPace + "";
        // Record date in "yyyy-MM-dd HH:mm" form, taken when saving.
        endMapInfoBean.sportDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");

        mEndTime = System.currentTimeMillis();

        //跳转页面
        //发送语音提示
        TextToSpeechUtil.speak(SwimUnlockActivity.this, getString(R.string.yundong_jieshu));
        // The launch waits 150 ms on the UI handler, so it runs after the stop command queued 100
        // ms earlier.
        mUiHandler.postDelayed(() -> {
            launchActivity(SwimEndActivity.class, new Pair<String, Object>("Start_Time", mStartTime)
                    , new Pair<String, Object>("Sport_Bean", endMapInfoBean)
                    , new Pair<String, Object>("End_Time", mEndTime));
            finish();
        }, 150);
    }

    /**
     * The back key is consumed while a workout is running (ll_start GONE); in every other case the
     * default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回上一个界面,需要判断运动的状态
            if (ll_start.getVisibility() == View.GONE) {//运动已开始
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the pause command first, then asks. "End" sends the end command, posts FinishRunEvent
     * and closes the screen. "Continue" sends the resume command and resets the play button, the
     * end button and its progress.
     */
    private void finishDialog() {

        setOrderWirte("0B 01 20 01 00 00", 100);
        final SureCancelDialog dialog = new SureCancelDialog(getActivity());
        dialog.setMessage(getString(R.string.zhengzaiyundong_quedingjieshu));
        dialog.setTitle(getString(R.string.tishi));
        dialog.setYes(getString(R.string.jixu_yundong));
        dialog.setNo(getString(R.string.jieshu));
        dialog.setCancelable();
        dialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                setOrderWirte("0B 01 20 01 00 02", 100);
                //结束记录
                EventBusUtil.sendEvent(new FinishRunEvent());//给首页发送消息
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jieshu));

                finish();
            }
        });
        dialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                image_bofang.setTag(true);
                image_bofang.setBackgroundResource(R.drawable.icon_dialog_bofanging);
                setOrderWirte("0B 01 20 01 00 01", 100);
                fl_jieshu.setVisibility(View.GONE);
                prgbar_jieshu.setProgress(0);
                TextToSpeechUtil.speak(getActivity(), getString(R.string.yundong_jixu));
            }
        });
        dialog.show();
    }
}
