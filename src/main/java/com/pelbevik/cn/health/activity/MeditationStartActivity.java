/*
 * Runs a timed meditation session: it plays the chosen track, counts down with a circular progress
 * ring, and sends command strings to the connected Bluetooth band after short delays. Heart-rate
 * replies arrive through EventBus; they update the average, current and maximum values and add
 * timestamped samples to a list. A session ends when the countdown finishes or when a
 * press-and-hold on the end button fills a second ring. endRun then sends stop commands, and
 * saveRecord builds the summary, writes the samples as JSON and opens the end screen 150 ms later.
 */
package com.pelbevik.cn.health.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;
import com.pelbevik.cn.health.requestBean.SportAddRequestBean;
import com.pelbevik.cn.health.requestBean.SportJsonRequestBean;
import com.pelbevik.cn.health.util.HighHeartRateNotificationUtil;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.video.AudioPlayer;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.ScreenUtils;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.time.CountDownTimerExt;
import com.pelbevik.cn.util.time.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeditationStartActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for a MusicModeItemBean; when the extra is missing, initView uses the
     * default three-minute countdown.
     */
    public static final String Bean_Pram = "Bean_Pram";
    private CircleProgressBar circle_progressBar;
    private CountDownTimerExt countDownTimer;//倒计时
    /**
     * Count of countdown ticks, one per second; it is the duration in the summary and samples and
     * it paces the breathing-cycle command.
     */
    private int seconds = 0;
    /**
     * Main-looper handler for every delayed Bluetooth write and for the delayed save-and-navigate
     * step, so all of them run on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());

    private FrameLayout fl_jieshu;
    private CircleProgressBar prgbar_jieshu;
    private TextView tv_nubmer;
    private TextView tv_name;
    private ImageView img_gif;
    /**
     * Timer for press-and-hold-to-end; pragrbarNubmer counts its steps from 0 to 100.
     */
    private Timer timerJieShu;
    private int pragrbarNubmer;
    /**
     * Accumulated fractional progress for the main ring, so small per-tick steps are not lost when
     * cast to int; for example a 300-second track adds about 0.333 per tick.
     */
    private double nubmerNum;

    private MusicModeItemBean itemBean;
    private String orderWirte;

    /**
     * Average and current come straight from each band reply; max starts at 0 and keeps the
     * largest valid current reading.
     */
    private int pingjun_xinlv,dangqian_xinlv,max_xinlv;

    private SportAddRequestBean endMapInfoBean;
    /**
     * One sample per valid heart-rate reply, serialized by saveJsonData.
     */
    private List<SportJsonRequestBean> saveJsonBeans = new ArrayList<>();

    /**
     * Queues a write of the command string to the connected device after yanshi ms. The device is
     * checked when the task runs, not when it is queued, so a disconnect in between silently drops
     * the write. Callers stagger delays such as 100 and 300 ms so commands go out one after
     * another in order.
     */
    private void setOrderWirte(final String orderWirte,long yanshi){
        final Runnable taskyy = new Runnable() {
            @Override
            public void run() {
                if(Constant.connentLeDevice==null){
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice,orderWirte);
            }
        };
        mUiHandler.postDelayed(taskyy, yanshi);
    }
    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditation_start;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mingxiang));
        circle_progressBar = (CircleProgressBar) findViewById(R.id.circle_progressBar);
        fl_jieshu = (FrameLayout) findViewById(R.id.fl_jieshu);
        prgbar_jieshu = (CircleProgressBar) findViewById(R.id.prgbar_jieshu);
        tv_nubmer = (TextView) findViewById(R.id.tv_nubmer);
        tv_name = (TextView) findViewById(R.id.tv_name);

        tvBack.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);

        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_title_right_setting);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(25.0F), ScreenUtils.dp2px(25.0F));
        tvTitleRight.setCompoundDrawables(null, null, drawable, null);
        //长按结束
        fl_jieshu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //开始倒计时
                        prgbar_jieshu.setVisibility(View.VISIBLE);
                        startTimerJieshu();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //结束倒计时
                        prgbar_jieshu.setVisibility(View.GONE);
                        prgbar_jieshu.setProgress(0);
                        if (timerJieShu != null) {
                            timerJieShu.cancel();
                        }
                        timerJieShu = null;
                        return true;
                }
                return true;
            }
        });
        //音乐信息
        itemBean = (MusicModeItemBean) getIntent().getSerializableExtra(Bean_Pram);
        if(itemBean!=null){
            tv_name.setText(""+itemBean.name);

            // musicTime is read as seconds and jianHe = 100 / seconds, so the ring nears 100 at
            // the end; for example "600" adds about 0.1667 per tick.
            if(!TextUtils.isEmpty(itemBean.musicTime)){
                try {
                    int nubmer = Integer.parseInt(itemBean.musicTime);
                    double jianHe = 100.0/nubmer;
                    countDownTimer = new CountDownTimerExt(nubmer*1000, 1000) {
                        @Override
                        public void onTimerTick(long millisUntilFinished) {
                            // Counted before the breathing-cycle check, so that check sees 1, 2, 3
                            // and so on.
                            seconds++;
                            tv_nubmer.setText(TimeUtil.formatsecondsMs(millisUntilFinished / 1000));
                            nubmerNum+=jianHe;
                            circle_progressBar.setProgress((int) nubmerNum);
                            //通知栏显示计时的秒数和当前心率
                            HighHeartRateNotificationUtil.createNotificat(getActivity(),4,seconds,""+dangqian_xinlv);
                            setMeditationBreathingCycle();
                        }
                        @Override
                        public void onTimerFinish() {
                            circle_progressBar.setProgress(100);
                            endRun();
                        }
                    };
                }catch (Exception e){

                }
            }

            AudioPlayer.getInstance(getActivity()).play(itemBean.musicPath);
        }else {
            //默认时间  3分钟
            countDownTimer = new CountDownTimerExt(3 * 60 * 1000, 1000) {
                @Override
                public void onTimerTick(long millisUntilFinished) {
                    seconds++;
                    tv_nubmer.setText(TimeUtil.formatsecondsMs(millisUntilFinished / 1000));
                    nubmerNum+=0.5;
                    circle_progressBar.setProgress((int) nubmerNum);
                }

                @Override
                public void onTimerFinish() {
                    circle_progressBar.setProgress(100);
                    endRun();
                }
            };
        }

        // Null when musicTime is empty or failed to parse.
        if (countDownTimer != null) {
            countDownTimer.start();
        }

        //开始计时
        mStartTime = System.currentTimeMillis();
        //延时发送开始指令
        orderWirte = "0B 01 22 01 00 01";

        // Two start commands go out 100 ms and 300 ms after setup; the second is also kept in
        // orderWirte.
        setOrderWirte("0B 01 23 01 00 01",100);
        setOrderWirte(orderWirte,300);

        img_gif = findViewById(R.id.img_gif);
        ImageUtil.imageLoader.load(R.drawable.icon_mingxiang_ing, img_gif);
    }

    /**
     * Cancels any running hold timer before making a new one, so repeated presses never run two at
     * once. TimerTask runs on a background thread, so each step is posted to the UI thread before
     * it touches the view, and endRun fires when the count reaches exactly 100.
     */
    public void startTimerJieshu() {
        if (timerJieShu != null) {
            timerJieShu.cancel();
        }
        timerJieShu = new Timer();
        pragrbarNubmer = 0;
        TimerTask task = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        pragrbarNubmer++;
                        prgbar_jieshu.setProgress(pragrbarNubmer);
                        if (pragrbarNubmer == 100) {
                            endRun();
                        }
                    }
                });
            }
        };
        // No initial delay and a 20 ms period: 100 steps take about 2 seconds of holding.
        timerJieShu.schedule(task, 0, 20);
    }

    /**
     * Reached from the countdown's finish or from a full hold. It stamps the end time and queues
     * two commands at 100 ms and 300 ms; saveRecord then queues one more at 100 ms.
     */
    private void endRun() {
        //结束计时
        mEndTime = System.currentTimeMillis();
        setOrderWirte("0B 01 20 01 00 02",100);
        setOrderWirte("0B 01 22 01 00 00",300);
        //保存记录
        saveRecord();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                launchActivity(RunningMapSettingActivity.class);
                break;
            case R.id.tv_back:
                onKeyDownDialog();
                break;
        }
    }

    private long mStartTime =0;//开始时间
    private long mEndTime = 0;//结束时间

    /**
     * Fills the summary bean from seconds and the heart-rate fields. The JSON write, the launch of
     * MeditationEndActivity with start time, bean and end time, and finish() wait 150 ms so the
     * samples recorded so far are included.
     */
    private void saveRecord() {
        //停止播放手环上的音乐
        setOrderWirte("0B 01 23 01 00 00",100);

        endMapInfoBean = new SportAddRequestBean();
        endMapInfoBean.userId = SPUtils.getCurrentUserId();
        endMapInfoBean.duration = seconds+"";

        endMapInfoBean.averageHeartRate = pingjun_xinlv+"";
        endMapInfoBean.maxHeartRate = max_xinlv+"";
        endMapInfoBean.sportMode = "冥想";
        mEndTime = System.currentTimeMillis();
        //延时150毫秒 保证记录完能拿到
        mUiHandler.postDelayed(()->{
            saveJsonData();
            launchActivity(MeditationEndActivity.class,
                    new Pair<String, Object>("Start_Time", mStartTime),
                    new Pair<String, Object>("Sport_Bean", endMapInfoBean),
                    new Pair<String, Object>("End_Time", mEndTime));

            finish();
        },150);
    }

    /**
     * Handles only replies to the "0B 01 17 00 00" command. A result needs at least 4 characters:
     * for "4850", "48" becomes the current rate and "50" the average, both through hexToDec.
     * Current readings of 0, 254 or 255 still overwrite the fields but are left out of the maximum
     * and the samples.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event){
        if(event==null){
            return;
        }

        if("0B 01 17 00 00".equals(event.uuid)){
            if(!TextUtils.isEmpty(event.result)&&event.result.length()>3){
                pingjun_xinlv = BluetoothDeviceManager.hexToDec(event.result.substring(2,4));
                dangqian_xinlv = BluetoothDeviceManager.hexToDec(event.result.substring(0,2));
                if(dangqian_xinlv!=0&&dangqian_xinlv!=255&&dangqian_xinlv!=254){
                    max_xinlv = Math.max(max_xinlv, dangqian_xinlv);
                    saveJsonBeenList();
                }

                System.out.println("冥想心率-pingjun_xinlv="+pingjun_xinlv);
                System.out.println("冥想心率-dangqian_xinlv="+dangqian_xinlv);
            }
        }
    }

    /**
     * Each sample stores the current reading in its maxHeartRate field, a time to the minute, the
     * elapsed seconds so far and the location held by RetrofitUtil.
     */
    private void saveJsonBeenList(){
        if(saveJsonBeans == null){
            saveJsonBeans = new ArrayList<>();
        }
        SportJsonRequestBean bean = new SportJsonRequestBean();
        bean.averageHeartRate = ""+pingjun_xinlv;
        bean.maxHeartRate = ""+dangqian_xinlv;
        bean.sportEndDate = DateUtils.formatDateToString(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm");
        bean.duration = ""+(seconds);
        bean.currentLatitude = RetrofitUtil.getLatitude();
        bean.currentLongitude = RetrofitUtil.getLongitude();
        saveJsonBeans.add(bean);
    }

    /**
     * From API 23 up, a missing write permission triggers a request with code 11, and the write
     * happens later in onRequestPermissionsResult; otherwise the file is written at once.
     */
    private void saveTextJson() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                saveJsonData();
            }
        } else {
            saveJsonData();
        }
    }

    /**
     * Serializes the whole list with Gson and overwrites the file named by
     * Constant.SportJsonFileName on each call, so the file holds the full session so far. An empty
     * list writes "[]", and an IOException is only printed.
     */
    private void saveJsonData() {
        if(saveJsonBeans==null){
            return;
        }
        Gson gson = new GsonBuilder().create();
        String jsonData = gson.toJson(saveJsonBeans);
        File jsonFile  = FileUtils.getSportJsonFile(Constant.SportJsonFileName);
        try {
            FileWriter fw = new FileWriter(jsonFile);
            fw.write(jsonData.toString());
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 11 matches the request made in saveTextJson; a denial or an empty result shows a
        // toast and writes nothing.
        if (requestCode == 11) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveJsonData();
            } else {
                ToastUtils.showToast("需要访问存储权限才能保存JSON数据");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen lit each time the activity returns to the foreground.
        KeepScreenLightUtil.setScreenLight(this);
    }

    /**
     * Consumes the hardware back key, so the only way out is the title back button and its
     * confirmation dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的如果是返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出弹窗
    private void onKeyDownDialog() {
        //结束计时
        mEndTime = System.currentTimeMillis();
        //停止蓝牙上的发送的指令
        setOrderWirte("0B 01 20 01 00 00",100);
        //停止倒计时
        if (countDownTimer != null) {
            // Pausing before the dialog keeps the countdown from running while the user decides;
            // mEndTime is stamped before the dialog opens.
            countDownTimer.pause();
        }
        SureCancelDialog reportDialog = new SureCancelDialog(this);
        reportDialog.setTitle(getString(R.string.tishi));
        reportDialog.setMessage(getString(R.string.zhengzaiyundong_shifutuichu));
        reportDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Leaving here queues two commands at 100 ms and 200 ms and finishes without
                // saveRecord, so no summary or JSON is written on this path.
                setOrderWirte("0B 01 20 01 00 02",100);
                setOrderWirte("0B 01 23 01 00 00",100*2);

                reportDialog.dismiss();
                finish();

            }
        });
        reportDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                reportDialog.dismiss();
                // Cancelling resumes the paused countdown and queues the resume command.
                if (countDownTimer != null) {
                    countDownTimer.resume();
                }
                setOrderWirte("0B 01 20 01 00 01",100);

            }
        });
        reportDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, cancels any hold timer and stops playback, whether the activity
        // finished itself or the system destroyed it.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        if (timerJieShu != null) {
            timerJieShu.cancel();
            timerJieShu = null;
        }
        AudioPlayer.getInstance(getActivity()).stop();
        super.onDestroy();
    }

    /**
     * On a disconnect event the activity is handed to AutomaticConnectionUtil; the countdown keeps
     * running meanwhile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event){
        if(event==null){
            return;
        }
        //尝试重新连接一次蓝牙
        AutomaticConnectionUtil.setBleDialog(getActivity());
    }

    /**
     * Called only from the track-based countdown. It sends when seconds is a multiple of 9 (9, 18,
     * 27 and so on), appending the HexOctUtil conversion of 9000 to the command prefix.
     */
    private void setMeditationBreathingCycle(){
        //冥想呼吸周期， 计时图表旁的Set：9s ，设置如下指令
        if(seconds%9==0) {
            String H = "0B 01 61 02 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(9000.0F));
            setOrderWirte(H, 100);
        }
    }
}
