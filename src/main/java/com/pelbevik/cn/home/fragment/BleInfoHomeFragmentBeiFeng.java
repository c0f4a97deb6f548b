/*
 * Displays the connected earphone's status and controls: battery, estimated play time, volume,
 * heart rate, sound mode, the latest running totals and encounter avatars. Commands to the
 * earphone go out through delayed Runnables on the main-thread Handler, each checking the
 * connected device and the earphone generation when it runs. Replies come back as EventBus events
 * that update the same views. The current volume and sound mode are shared state: clicks, the
 * volume-key receiver, device replies and the saved preferences all write to them. The running
 * totals and encounter list are fetched over HTTP and fill the bottom grid and the avatar strip.
 */
package com.pelbevik.cn.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomYunDongDialog;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.UpdateOuYuEvent;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;
import com.pelbevik.cn.find.activity.OuYuListActivity;
import com.pelbevik.cn.find.bean.UnexpectedMeetingModel;
import com.pelbevik.cn.health.activity.HeartRateDetectionActivity;
import com.pelbevik.cn.health.activity.MeditationingActivity;
import com.pelbevik.cn.health.activity.RopeSkippingActivity;
import com.pelbevik.cn.health.activity.RunningActivity;
import com.pelbevik.cn.health.activity.SwimUnlockActivity;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.home.activity.ProductInfoActivity;
import com.pelbevik.cn.home.adapter.BleInfoBottomGridAdapter;
import com.pelbevik.cn.home.bean.BleInfoBottomItemBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.MotionTypeUtil;
import com.pelbevik.cn.home.util.VoiceVolumnWrapper;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.PdfActivity;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.utils.HexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.center.blurview.ShapeBlurView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙设备界面信息
 */
public class BleInfoHomeFragmentBeiFeng extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Delay in milliseconds between a sound-mode click and the write of the mode command; the
     * write reads switchingModeType when it runs, not when it is posted.
     */
    public static final int REGULAR_TIME = 100;

    private VoiceVolumnWrapper _VoiceVolumnWrapper;
    /**
     * Step used by the volume buttons, as a percentage of the device's media volume range; 0 means
     * no range was read, and the buttons then step by 10.
     */
    private int yinliangPinJunValue = 0;  //音量平均值
    private int musicVoiceMax;            //媒体音量最大值

    /**
     * Turns system media-volume changes into the 0–100 scale of the semicircle bar and keeps
     * yinliangValue in step with it. Nothing happens until _VoiceVolumnWrapper is created in
     * initView.
     */
    public class VolumeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(_VoiceVolumnWrapper == null)
                return ;
            if (_VoiceVolumnWrapper.isReceiveVolumeChange(intent)) {
                int currVolume =_VoiceVolumnWrapper.GetMusicVoiceCurrentValue();
                System.out.println("音量变化----currVolume-"+currVolume);
                // The two ends of the range are pinned exactly to 0 and 100 and also written to
                // the earphone. Middle values only move the bar and yinliangValue.
                if (currVolume == 0) {
                    yinliangValue = 0;
                    semicircle_progressBar.setProgress(yinliangValue);
                    setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)),100);  //固定档位
                } else if (currVolume == musicVoiceMax) {
                    yinliangValue = 100;
                    semicircle_progressBar.setProgress(yinliangValue);
                    setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)),100);  //固定档位
                }else{
                    if(musicVoiceMax != 0){
                        // Scales to percent and adds 1. For example, with a maximum of 15 and a
                        // current value of 7, 7/15·100 = 46.67, plus 1 gives 47.67, which
                        // truncates to 47. The musicVoiceMax check above keeps this from dividing
                        // by zero.
                        yinliangValue = (int)((1.0*currVolume/musicVoiceMax)*100 +1);
                        semicircle_progressBar.setProgress(yinliangValue);
                    }
                }
            }
        }
    }

    private VolumeKeyReceiver receiver;
    private String name;
    /**
     * Sport type sent to the sport-total request and used by updateAdapter to pick how reply
     * fields map onto the grid; initView sets it to running.
     */
    private String sportMode = "";     //运动类型
    private MainActivity mActivity;


    /**
     * The cast throws ClassCastException if the host activity is not MainActivity. The return
     * button relies on mActivity to reach the main container and pager.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    @Override
    protected void onFirstUserVisible() {


    }

    private static final String Name_Pram = "Name_Pram";
    private SemiCircleProgressBar semicircle_progressBar;
    private TextView tv_return;
    private TextView tv_name;
    private TextView tv_dangqian_xl;
    private LinearLayout ll_liji_jiance;
    private LinearLayout ll_kaishi_yundong;
    private LinearLayout ll_kuaisuzhinan;
    private LinearLayout ll_erjishezhi;
    private MyGridView gv_content;
    private BleInfoBottomGridAdapter bottomGridAdapter;
    private ImageView img_yinliang_jian;
    private ImageView img_yinliang_jia;
    private TextView tv_dianliang;
    private TextView tv_xuhang_shijian;
    private ZzHorizontalProgressBar pb_dianliang;
    private ShapeBlurView blurview;
    private FrameLayout fl_img_right;
    private ImageView iv_image_1;
    private ImageView iv_image_2;
    private ImageView iv_image_3;
    private TextView tv_img_nubmer;
    private ImageView iv_spsportmode;
    private TextView tv_spsportmode;
    private TextView tv_spsportmode_time;
    private ImageView img_erji;
    /**
     * Last device snapshot saved in preferences, used only to fill the image, battery and volume
     * views before the live device answers.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ble_info;    //复用  ble_info
    }

    /**
     * Puts the raw device name in the arguments Bundle, so it is still available when Android
     * recreates the fragment; onCreate reads it back.
     */
    public static BleInfoHomeFragmentBeiFeng newInstance(String name) {
        BleInfoHomeFragmentBeiFeng fragment = new BleInfoHomeFragmentBeiFeng();
        Bundle args = new Bundle();
        args.putString(Name_Pram, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(Name_Pram);
            // Normalised through EarphoneUtil.getBleName. Every generation check and mode-label
            // choice below takes this value. It stays null when no arguments were set, and then
            // both volume buttons return without doing anything.
            name = EarphoneUtil.getBleName(name);
        }
    }

    /**
     * Binds views and handlers, shows cached device data, and then schedules the first device
     * queries and the HTTP requests. Views used by callbacks that fire later (mode icons, avatar
     * views) must be bound before those callbacks can run.
     */
    @Override
    public void initView(View view) {
        semicircle_progressBar = view.findViewById(R.id.semicircle_progressBar);
        tv_return = view.findViewById(R.id.tv_return);
        tv_name = view.findViewById(R.id.tv_name);
        tv_dangqian_xl = view.findViewById(R.id.tv_dangqian_xl);
        ll_liji_jiance = view.findViewById(R.id.ll_liji_jiance);
        ll_kaishi_yundong = view.findViewById(R.id.ll_kaishi_yundong);
        ll_kuaisuzhinan = view.findViewById(R.id.ll_kuaisuzhinan);
        ll_erjishezhi = view.findViewById(R.id.ll_erjishezhi);
        gv_content = view.findViewById(R.id.gv_content);
        img_yinliang_jian = view.findViewById(R.id.img_yinliang_jian);
        img_yinliang_jia = view.findViewById(R.id.img_yinliang_jia);
        img_yinliang_jian.setOnClickListener(this);
        img_yinliang_jia.setOnClickListener(this);

        bottomGridAdapter = new BleInfoBottomGridAdapter(getActivity());
        gv_content.setAdapter(bottomGridAdapter);
        initClick();
        initIntent();
        ll_liji_jiance.setAlpha(0.5f);
        ll_yy_ms = view.findViewById(R.id.ll_yy_ms);
        ll_rs_ms = view.findViewById(R.id.ll_rs_ms);
        ll_dy_zq = view.findViewById(R.id.ll_dy_zq);
        ll_junheng = view.findViewById(R.id.ll_junheng);

        ll_yy_ms.setOnClickListener(this);
        ll_rs_ms.setOnClickListener(this);
        ll_dy_zq.setOnClickListener(this);
        ll_junheng.setOnClickListener(this);
        iv_junheng = view.findViewById(R.id.iv_junheng);
        iv_youyong = view.findViewById(R.id.iv_youyong);
        iv_rensheng = view.findViewById(R.id.iv_rensheng);
        iv_dy_zq = view.findViewById(R.id.iv_dy_zq);
        img_erji = view.findViewById(R.id.img_erji);
        tv_dianliang = view.findViewById(R.id.tv_dianliang);
        tv_xuhang_shijian = view.findViewById(R.id.tv_xuhang_shijian);
        pb_dianliang = view.findViewById(R.id.pb_dianliang);

        blurview = view.findViewById(R.id.blurview);
        iv_spsportmode = view.findViewById(R.id.iv_spsportmode);
        tv_spsportmode = view.findViewById(R.id.tv_spsportmode);
        tv_spsportmode_time = view.findViewById(R.id.tv_spsportmode_time);

        //进入app，最初加载 设备历史数据
        Object object = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        // The cached object is used only if it really is a HistoricalDeviceDataModel. Any other
        // type, or nothing at all, leaves the views at their layout defaults.
        if (object instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) object;
        }
        if (historicalDeviceModel != null) {
            // Clears the placeholder background before the cached image is loaded into the same
            // view.
            img_erji.setBackgroundResource(0);
            ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_erji);    //耳机图片
            setElectricQuantity(historicalDeviceModel.electricQuantity);
            semicircle_progressBar.setProgress(historicalDeviceModel.yinLiang);   //设置音量
        }

        // The sport type is fixed to running here. mlist is filled from MotionTypeUtil for that
        // type before sportTotal runs, so updateAdapter later finds its four entries.
        sportMode = "跑步"; //运动；
        sportMode = "跑步"; //运动；
        bottomGridAdapter.setSportModeType(MotionTypeUtil.getMotionType("跑步"));  //跑步
        mlist.addAll(MotionTypeUtil.getBeans(getActivity(), MotionTypeUtil.getMotionType(sportMode)));
        iv_spsportmode.setBackgroundResource(MotionTypeUtil.getIconType(MotionTypeUtil.getMotionType(sportMode)));
        tv_spsportmode.setText(getString(R.string.myactivitydata_run));
        sportTotal();

        // Queries that the device answers through onChannelWriteWEvent, keyed by the same command
        // string. Both helpers post to mUiHandler, which already exists because field initialisers
        // run before initView. The queries go out 300, 500, 550 and 750 ms after setup, one after
        // another.
        setOrderWrite("0B 01 19 00 00", 300);  //音量
        setOrderWrite("0B 01 17 00 00", 500);  //当前心率

        //模式：本地没有保存过时向耳机查询
        if (Constant.connentLeDevice != null) {
            // The preference key is per device address when a device is connected. With no device,
            // the shared default key "_swithModel" is used.
            SP_Address_SwithModel = Constant.connentLeDevice.getAddress() + "_swithModel";
        }
        // -1 means no mode has been saved for this key. The device is then asked for it:
        // setOrderWriteFirstThree sends only to non-fourth-generation earphones and setOrderWrite
        // only to fourth-generation ones, so just one of the two queries actually goes out.
        int swithModelSP = SPUtils.getInt(getActivity(), SP_Address_SwithModel, -1);
        if(swithModelSP == -1){
            setOrderWriteFirstThree("0000000A-0000-1000-8000-00805F9B34FB", "fb", 550);
            setOrderWrite("0B 01 08 00 00", 750);
        }else{
            switchingModeUi(swithModelSP);
        }


        fl_img_right = view.findViewById(R.id.fl_img_right);
        iv_image_1 = view.findViewById(R.id.iv_image_1);
        iv_image_2 = view.findViewById(R.id.iv_image_2);
        iv_image_3 = view.findViewById(R.id.iv_image_3);
        tv_img_nubmer = view.findViewById(R.id.tv_img_nubmer);
        fl_img_right.setOnClickListener(this);
        // Fetches the encounter list once on setup; onUpdateOuYuEvent repeats the request.
        getOuYuRequest();

        //获取媒体音量最大值
        _VoiceVolumnWrapper = new VoiceVolumnWrapper(getActivity());
        // Derives the volume-button step. For example, a maximum of 15 gives (int)(1/15·100) = 6.
        // A maximum of 0 or less leaves the step at 0, and the buttons then fall back to steps of
        // 10.
        musicVoiceMax = _VoiceVolumnWrapper.GetMusicVoiceMax();
        if (musicVoiceMax > 0) {
            yinliangPinJunValue = (int) (1.0 / musicVoiceMax * 100);
        }

        //根据设备名称，修改界面共振模式的      模式名称
        tv_moshi_1 = view.findViewById(R.id.tv_moshi_1);
        tv_moshi_2 = view.findViewById(R.id.tv_moshi_2);
        tv_moshi_3 = view.findViewById(R.id.tv_moshi_3);
        tv_moshi_4 = view.findViewById(R.id.tv_moshi_4);
        // Sets the four mode labels by earphone type. Type 0 and any value not listed keep the
        // layout's default labels. The order of the labels matches the mode constants 0–3.
        int bleType = EarphoneUtil.getBleType(name);
        switch (bleType){
            case 0:
                break;
            case 1:
            case 2:
                tv_moshi_1.setText(getString(R.string.junheng_moshi));
                tv_moshi_2.setText(getString(R.string.yundong_moshi));    //运动模式
                tv_moshi_3.setText(getString(R.string.rensheng_moshi));
                tv_moshi_4.setText(getString(R.string.diyin_zengqiang));  //低音增强
                break;
            case 3:
                tv_moshi_1.setText(getString(R.string.junheng_moshi));
                tv_moshi_2.setText(getString(R.string.youyong_moshi));
                tv_moshi_3.setText(getString(R.string.rensheng_moshi));
                tv_moshi_4.setText(getString(R.string.zengqiang_moshi));
                break;
            case 4:
                tv_moshi_1.setText(getString(R.string.junheng_moshi));
                tv_moshi_2.setText(getString(R.string.yundong_moshi));
                tv_moshi_3.setText(getString(R.string.rensheng_moshi));
                tv_moshi_4.setText(getString(R.string.zengqiang_moshi));
                break;
            case 5:
                tv_moshi_1.setText(getString(R.string.junheng_moshi));
                tv_moshi_2.setText(getString(R.string.youyong_moshi));
                tv_moshi_3.setText(getString(R.string.rensheng_moshi));
                tv_moshi_4.setText(getString(R.string.zengqiang_moshi));
                break;
        }


    }

    /**
     * Sends a command on the fourth-generation protocol after a delay. The device and generation
     * are checked when the Runnable runs, so a device that disconnects during the delay gets
     * nothing. Other generations ignore the call without any sign.
     */
    private void setOrderWrite(final String orderWrite, long delayMillis) {
        Runnable runnable   = new Runnable(){
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (EarphoneUtil.isFourthGeneration(name)) {//第四代耳机协议
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWrite);
                }
            }
        };

        mUiHandler.postDelayed(runnable, delayMillis);
    }


    /**
     * Counterpart of setOrderWrite for earlier generations. It writes the decoded hex bytes to the
     * characteristic whose UUID is given, and it does nothing for fourth-generation earphones.
     */
    private void setOrderWriteFirstThree(final String UUIDSend,final  String orderWrite, long delayMillis) {
        Runnable runnable   = new Runnable(){
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (!EarphoneUtil.isFourthGeneration(name)) {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString(UUIDSend), HexUtil.decodeHex(orderWrite));
                }
            }
        };

        mUiHandler.postDelayed(runnable, delayMillis);
    }


    /**
     * Shows battery percent and estimated play time from a decimal string. A value that cannot be
     * parsed throws inside the try and leaves both views unchanged.
     */
    private void setElectricQuantity(String data) {
        //设备电量：
        try {
            // The text is capped at "100", but the progress bar below receives the raw parsed
            // value.
            tv_dianliang.setText((getString(R.string.shengyu_dianliang) + "：" + (Integer.parseInt(data) > 100 ? "100" : data) + "%"));
            pb_dianliang.setProgress(Integer.parseInt(data));
            if (Constant.connentLeDevice != null) {
                // Full-charge hours per device type come from FileUtils.getBleType on the
                // connected device's name. Unknown types keep 1 hour. Without a connected device
                // only the percentage is updated.
                int time = 1;
                switch (FileUtils.getBleType(Constant.connentLeDevice.getName())) {
                    case 1:
                        time = 8;
                        break;
                    case 2:
                        time = 6;
                        break;
                    case 3:
                        time = 8;
                        break;
                    case 4:
                        time = 10;
                        break;
                }
                // Play time is percent/100 × full-charge hours. For example, "100" on type 4 gives
                // 1.0 × 10 = 10.0. Its text "10.0" is 4 characters long, so it is shown as is:
                // "10.0h".
                double xuhang = Integer.parseInt(data) * 0.01 * time;
                String xuhangString;
                // Text of the double longer than four characters, such as a long fractional tail,
                // is passed through DecimalFormatUtil for display.
                if (String.valueOf(xuhang).length() > 4) {
                    xuhangString = DecimalFormatUtil.getDecimalFormat(xuhang);
                } else {
                    xuhangString = String.valueOf(xuhang);
                }
                tv_xuhang_shijian.setText(getString(R.string.yuji_xuhang_shijian) + "：" + xuhangString + "h");
            }
        }catch (Exception e){

        }
    }

    private void initIntent() {
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
    }

    private void initClick() {
        tv_return.setOnClickListener(this);       //返回
        ll_kuaisuzhinan.setOnClickListener(this); //快速指南
        ll_erjishezhi.setOnClickListener(this);  //耳机设置
        ll_kaishi_yundong.setOnClickListener(this);  //开始运动
        ll_liji_jiance.setOnClickListener(this);     //立即检测
    }

    /**
     * One click handler serves every registered view. The mode rows go through switchingMode, and
     * the volume, detection and start-sport actions are offered only on fourth-generation
     * earphones; other earphones get the tip dialog instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_junheng: //均衡模式
                switchingMode(JUNHENGTYPE);
                break;
            case R.id.ll_yy_ms:   //运动模式
                switchingMode(YUNDONGTYPE);
                break;
            case R.id.ll_rs_ms:   //人声模式
                switchingMode(RENSHENGTYPE);
                break;
            case R.id.ll_dy_zq:   //低音增强
                switchingMode(DIYINTYPE);
                break;
            case R.id.tv_return: //返回

                // Leaves this screen by clearing and hiding MainActivity's content container and
                // moving its pager to the first page without animation. It returns early if the
                // activity or container is missing.
                if (mActivity == null || mActivity.fl_content_main == null) {
                    return;
                }

                mActivity.fl_content_main.removeAllViews();
                mActivity.fl_content_main.setVisibility(View.GONE);
                if (mActivity.vpContent != null) {
                    mActivity.vpContent.setCurrentItem(0, false);
                }

                break;
            case R.id.ll_kuaisuzhinan: //快速指南

                // Opens the quick guide with a title and a path type taken from the device name,
                // for PdfActivity to choose the document.
                launchActivity(PdfActivity.class, new Pair<String, Object>("Title_Name", getString(R.string.kuaisu_zhinan)), new Pair<String, Object>("Path_Type", FileUtils.getBleType(name)));
                break;
            case R.id.ll_erjishezhi:  //耳机设置
                launchActivity(ProductInfoActivity.class);
                break;
            case R.id.ll_kaishi_yundong: //开始运动

                if (EarphoneUtil.isFourthGeneration(name)) {//第四代耳机才有
                    // Each choice in the bottom dialog opens one activity. Positions 0 and 2 both
                    // open RunningActivity; position 2 also passes TypePram=1.
                    BottomYunDongDialog dialog = BottomYunDongDialog.newInstance();
                    dialog.setIOnItemClick(new BottomYunDongDialog.IOnItemClick() {
                        @Override
                        public void onItemClick(int position, String data) {
                            if (position == 0) {  //跑步
                                launchActivity(RunningActivity.class);
                            } else if (position == 1) { //游泳
                                launchActivity(SwimUnlockActivity.class);
                            } else if (position == 2) { //徒步
                                launchActivity(RunningActivity.class, new Pair<String, Object>("TypePram", 1));
                            } else if (position == 3) { //跳绳
                                launchActivity(RopeSkippingActivity.class);
                            } else if (position == 4) {    //正念
                                launchActivity(MeditationingActivity.class);  //正念
                            }
                        }
                    });
                    dialog.show(getChildFragmentManager(), "tag");
                } else {//非第四代耳机 弹出提示框
                    setRunInspireDialog();
                }
                break;
            case R.id.img_yinliang_jian: //音量减少
                if (TextUtils.isEmpty(name)) {
                    return;
                }

                if (EarphoneUtil.isFourthGeneration(name)) {//第四代耳机才有
                    // Moves down by the step worked out in initView, or by 10 when no media range
                    // was read, and clamps at 0. For example, a step of 6 from 4 gives -2, which
                    // is clamped to 0. The new value is shown and written to the device.
                    if (yinliangPinJunValue == 0) {//整机app没有初始化媒体音量，就已10兼容
                        yinliangValue = yinliangValue - 10;
                    } else {
                        yinliangValue = yinliangValue - yinliangPinJunValue;
                    }

                    if (yinliangValue < 0) {
                        yinliangValue = 0;
                    }
                    semicircle_progressBar.setProgress(yinliangValue);
                    setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)),100);  //固定档位
                } else {//非第四代耳机 弹出提示框
                    setRunInspireDialog();
                }

                break;
            case R.id.img_yinliang_jia: //音量增加
                if (TextUtils.isEmpty(name)) {
                    return;
                }

                if (EarphoneUtil.isFourthGeneration(name)) {//第四代耳机才有
                    if (yinliangPinJunValue == 0) {//整机app没有初始化媒体音量，就已10兼容
                        yinliangValue = yinliangValue + 10;
                    } else {
                        yinliangValue = yinliangValue + yinliangPinJunValue;
                    }

                    // Clamped at 100. For example, a step of 6 from 97 gives 103, which becomes
                    // 100.
                    if (yinliangValue > 100) {
                        yinliangValue = 100;
                    }

                    semicircle_progressBar.setProgress(yinliangValue);
                    setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)),100);  //固定档位
                } else {//非第四代耳机 弹出提示框
                    setRunInspireDialog();
                }

                break;
            case R.id.ll_liji_jiance: //立即检测
                if (EarphoneUtil.isFourthGeneration(name)) {//第四代耳机才有
                    launchActivity(HeartRateDetectionActivity.class);
                } else {//非第四代耳机 弹出提示框
                    setRunInspireDialog();
                }
                break;
            // Opens the encounter list; the avatar strip that holds this view is hidden when the
            // list is empty or the request fails.
            case R.id.fl_img_right: //偶遇列表
                launchActivity(OuYuListActivity.class);
                break;
        }
    }

    /**
     * Tip dialog shown for features that are not available on this earphone. Both buttons only
     * dismiss it.
     */
    private void setRunInspireDialog() {
        final SureCancelDialog suDialog = new SureCancelDialog(getActivity());
        suDialog.setMessage(getString(R.string.onlyhaptifit));
        suDialog.setTitle(getString(R.string.tips));
        suDialog.setCancelable();
        suDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                suDialog.dismiss();
            }
        });
        suDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                suDialog.dismiss();

            }
        });

        suDialog.show();
    }

    /**
     * Mode indices shared by the click handler, the write Runnable, the UI update and the saved
     * preference; device replies are mapped onto the same four values.
     */
    private static final int JUNHENGTYPE = 0;  //均衡模式
    private static final int YUNDONGTYPE = 1;  //运动模式
    private static final int RENSHENGTYPE = 2;  //人声模式
    private static final int DIYINTYPE = 3;  //低音增强

    private ImageView iv_junheng;   //均衡模式
    private ImageView iv_youyong;   //运动模式
    private ImageView iv_rensheng;  //人声模式
    private ImageView iv_dy_zq;     //低音增强

    private LinearLayout ll_yy_ms;  //运动模式
    private LinearLayout ll_rs_ms;  //人声模式
    private LinearLayout ll_dy_zq;  //低音增强
    private LinearLayout ll_junheng;  //均衡模式

    private String directiveStr = "";
    private String switchingModeUUID = "";
    /**
     * Mode that the shared Runnable writes when it runs. Each click sets it again, so a write that
     * is still pending sends the latest choice.
     */
    private int switchingModeType = JUNHENGTYPE;
    /**
     * Bound to the main looper, so every delayed write and its view access run on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    private int yinliangValue = 0;      //当前的音量
    private TextView tv_moshi_1;        //模式1
    private TextView tv_moshi_2;
    private TextView tv_moshi_3;
    private TextView tv_moshi_4;
    /**
     * Key for the saved mode. initView replaces it with an address-based key when a device is
     * connected.
     */
    private String SP_Address_SwithModel = "_swithModel";   //sp本地存储

    /**
     * Single shared Runnable for mode writes. Posting it twice queues two runs, and both read the
     * current switchingModeType. Fourth-generation earphones get one command string per mode;
     * other earphones get a single byte written to a separate characteristic UUID for each mode.
     */
    Runnable runnable   = new Runnable(){
        @Override
        public void run() {
            //第四代耳机协议
            if(EarphoneUtil.isFourthGeneration(name)){
                String directivesdd = "";
                if(switchingModeType == JUNHENGTYPE){  //均衡模式
                    directivesdd = "0B 01 09 01 00 00";
                }else if(switchingModeType == YUNDONGTYPE){
                    directivesdd = "0B 01 09 01 00 01";
                }else if(switchingModeType == RENSHENGTYPE){
                    directivesdd = "0B 01 09 01 00 02";
                }else if(switchingModeType == DIYINTYPE){
                    directivesdd = "0B 01 09 01 00 03";
                }
                // Unlike setOrderWrite, this path does not check Constant.connentLeDevice for null
                // before writing.
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, directivesdd);
            }else{  //其他耳机：每个模式写到各自的通道
                String modeUUID = "";
                String directive = "";
                // In this path the byte values do not follow the mode indices. Each mode has its
                // own UUID and directive, as listed in the cases.
                switch (switchingModeType){
                    case JUNHENGTYPE:  //均衡
                        modeUUID = "00000005-0000-1000-8000-00805F9B34FB";
                        directive = "01";
                        break;
                    case YUNDONGTYPE:  //运动
                        modeUUID = "00000006-0000-1000-8000-00805F9B34FB";
                        directive = "03";
                        break;
                    case RENSHENGTYPE:  //人声
                        modeUUID = "00000008-0000-1000-8000-00805F9B34FB";
                        directive = "02";
                        break;
                    case DIYINTYPE:    //低音
                        modeUUID = "00000007-0000-1000-8000-00805F9B34FB";
                        directive = "00";
                        break;
                }
                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString(modeUUID), HexUtil.decodeHex(directive));
            }
        }
    };

    /**
     * Order of steps: the mode is stored, the device write is queued, then icons and the saved
     * preference change at once. The UI therefore shows the new mode before the device has
     * received it.
     */
    private void switchingMode(int i) {

        switchingModeType = i;
        mUiHandler.postDelayed(runnable, REGULAR_TIME);

        switchingModeUi(i);
    }

    /**
     * Saves the mode and highlights its icon. It is called both from clicks and from device
     * replies, so a reported mode overwrites the saved one. A value outside 0–3 is saved but
     * leaves the icons as they were.
     */
    private void switchingModeUi(int i) {
        SPUtils.putInt(getActivity(), SP_Address_SwithModel, i);    //模式修改保存

        if (i == JUNHENGTYPE) {//均衡

            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi_s);   //均衡
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
        } else if (i == YUNDONGTYPE) {//运动

            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi_s);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
        } else if (i == RENSHENGTYPE) {//人声

            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi_s);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
        } else if (i == DIYINTYPE) {//低音

            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang_s);
        }
    }

    /**
     * Grid items for the current sport type; updateAdapter needs at least four of them, filled in
     * initView.
     */
    private List<BleInfoBottomItemBean> mlist = new ArrayList<>();

    /*
     * 运动总数据信息
     */
    private void sportTotal() {
        // Posts the sport type and, on a success code, passes only the first list entry to
        // updateAdapter. A null model, null data or empty list leaves the grid as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", sportMode);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onResult(SportTotalModel model) {
                if (model == null)
                    return;
                if (model.data == null)
                    return;
                if (model.code == Constant.Success_Code) {
                    if (model.data.sportResponseList != null && model.data.sportResponseList.size() > 0) {
                        SportResponseListBean bean = model.data.sportResponseList.get(0);
                        updateAdapter(bean);
                    }
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    /**
     * Copies the reply fields into the first four grid items, with a mapping chosen by sport type.
     * Only the running branch also sets item types (0 and 1). Sport types outside 0–3 change
     * nothing but the date before the adapter is refreshed.
     */
    private void updateAdapter(SportResponseListBean bean) {
        if(bean == null)
        return;
        // Fewer than four items would make the get(3) calls below throw, so it returns first.
        if(mlist.size() < 4)
        return;
        tv_spsportmode_time.setText("" + bean.sportDate);
        if (MotionTypeUtil.getMotionType(sportMode) == 0) {
            //跑步
            mlist.get(0).content = "" + bean.distance;         //距离（公里）
            mlist.get(0).type = 0;
            mlist.get(1).content = bean.duration;         //时长
            mlist.get(1).type = 1;
            mlist.get(2).content = bean.averagePace;      //配速
            mlist.get(3).content = "" + bean.energyConsumption;
        } else if (MotionTypeUtil.getMotionType(sportMode) == 1) {
            //骑行
            mlist.get(0).content = "" + bean.distance;         //里程（km）
            mlist.get(1).content = bean.duration;         //时长
            mlist.get(2).content = bean.averagePace;      //配速
            mlist.get(3).content = "" + bean.energyConsumption;//消耗热量
        } else if (MotionTypeUtil.getMotionType(sportMode) == 2) {
            //徒步
            mlist.get(0).content = "" + bean.distance;    //公里
            mlist.get(1).content = bean.duration;   //时间
            mlist.get(2).content = bean.averagePace;   //配速
            mlist.get(3).content = "" + bean.energyConsumption;  //热量
        } else if (MotionTypeUtil.getMotionType(sportMode) == 3) {
            //跳绳
            mlist.get(0).content = "" + bean.count;  //（个）
            mlist.get(1).content = bean.duration;//时长
            mlist.get(2).content = "" + bean.averageStepFrequency;   //步频
            mlist.get(3).content = "" + bean.energyConsumption;//卡路里  消耗热量
        }

        // Hands the updated list to the adapter and redraws the grid.
        bottomGridAdapter.addAll(mlist);
        bottomGridAdapter.notifyDataSetChanged();
    }


    /**
     * Dispatches device replies by their uuid field, which holds either the command string the
     * query was sent with or a lower-case characteristic UUID. Runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        if (channelWriteWEvent == null)
            return;
        if ("0B 01 19 00 00".equals(channelWriteWEvent.uuid)) {     //音量滑动
            try {
                // The device value becomes the base for later volume-button steps. A result that
                // cannot be parsed is swallowed and leaves volume unchanged.
                yinliangValue = HexOctUtil.hexToDec(channelWriteWEvent.result);
                semicircle_progressBar.setInitProgress(HexOctUtil.hexToDec(channelWriteWEvent.result));
            } catch (Exception e) {

            }
        } else if ("0B 01 17 00 00".equals(channelWriteWEvent.uuid)) {  //显示当前心率
            // Only the first two characters are converted. The value is shown only when it lies
            // strictly between 0 and 254; other values leave the text as it was.
            if (!TextUtils.isEmpty(channelWriteWEvent.result) && channelWriteWEvent.result.length() > 3) {
                int color = BluetoothDeviceManager.hexToDec(channelWriteWEvent.result.substring(0, 2));    //第四代耳机协议
                if (color > 0 && color < 254)
                    tv_dangqian_xl.setText(color + "");
            }
        } else if("0B 01 08 00 00".equals(channelWriteWEvent.uuid))  { //第四代耳机-当前模式
            // The replies to the mode query and to the command for mode 0 both carry a mode value
            // and go through the same mapping.
            setFouthModel(channelWriteWEvent.result);
        } else if("0B 01 09 01 00 00".equals(channelWriteWEvent.uuid)) { //第四代耳机-当前模式
            setFouthModel(channelWriteWEvent.result);
        }else if("0000000A-0000-1000-8000-00805F9B34FB".toLowerCase().equals(channelWriteWEvent.uuid)) { //其他耳机-当前模式
            // Earphones of type 3 use their own table of reply codes. The other types map a
            // different set of codes onto the same four mode indices, and unknown codes change
            // nothing.
            if(TextUtils.isEmpty(channelWriteWEvent.encodeHexStr))
                return;
            if(EarphoneUtil.getBleType(name) == 3){
                switch (channelWriteWEvent.encodeHexStr){
                    case "0100":  //运动
                        switchingModeUi(1);
                        break;
                    case "0200":  //低音
                        switchingModeUi(3);
                        break;
                    case "0300":  //均衡
                       switchingModeUi(0);
                       break;
                    case "0301":  //人声
                        switchingModeUi(2);
                        break;
                }
            }else{
                switch (channelWriteWEvent.encodeHexStr){
                    case "0001":  //均衡
                        switchingModeUi(0);
                        break;
                    case "0101":  //低音
                        switchingModeUi(3);
                        break;
                    case "0201":  //人声
                        switchingModeUi(2);
                        break;
                    case "0301":  //运动
                        switchingModeUi(1);
                       break;
                }
            }
        }else if("00000001-0000-1000-8000-00805F9B34FB".toLowerCase().equals(channelWriteWEvent.uuid)) { //其他耳机-电量
            // Earlier generations report battery in encodeHexStr, fourth generation in result;
            // both pass through the same parsing and capping.
            setElectricQuantity(channelWriteWEvent.encodeHexStr);
        }else if("0B 01 06 00 00".equals(channelWriteWEvent.uuid)) {  //第四代耳机-设备电量
            setElectricQuantity(channelWriteWEvent.result);
        }
    }

    /**
     *  第四代耳机-当前模式
     */
    private void setFouthModel(String result) {
        // Maps the two-character mode reply to indices 0–3; empty or unknown values change
        // nothing.
        if(TextUtils.isEmpty(result))
            return;
        switch(result){
            case "00":  //均衡
                switchingModeUi(0);
                break;
            case "01":  //运动
                switchingModeUi(1);
                break;
            case "02": //人声
                switchingModeUi(2);
                break;
            case "03":
                switchingModeUi(3);//低音
                break;
        }
    }

    /**
     * Reloads the encounter avatars whenever another screen posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOuYuEvent(UpdateOuYuEvent updateOuYuEvent) {
        if (updateOuYuEvent == null)
            return;
        getOuYuRequest();
    }

    /**
     * Sends an empty parameter map and fills the avatar strip from the reply. The strip is hidden
     * on a failure code or an empty list. Network failure callbacks are empty, so the strip then
     * keeps its earlier state.
     */
    private void getOuYuRequest() {
        HashMap<String, Object> params = new HashMap<String, Object>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.unexpectedMeeting, params, UnexpectedMeetingModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingModel>(getActivity()) {
            @Override
            public void onResult(final UnexpectedMeetingModel unexpectedMeetingModel) {
                if (unexpectedMeetingModel == null) {
                    return;
                }
                if (unexpectedMeetingModel.code == Constant.Success_Code) {
                    if (unexpectedMeetingModel.data != null && unexpectedMeetingModel.data.size() > 0) {
                        fl_img_right.setVisibility(View.VISIBLE);

                        iv_image_1.setVisibility(View.GONE);
                        iv_image_2.setVisibility(View.GONE);
                        iv_image_3.setVisibility(View.GONE);
                        // Shows at most three avatars, resetting all three to hidden first so a
                        // shorter list does not leave old ones visible. The break at index 2 stops
                        // the loop.
                        for (int in = 0; in < unexpectedMeetingModel.data.size(); in++) {
                            if (in == 0) {
                                iv_image_1.setVisibility(View.VISIBLE);
                                ImageUtil.imageLoader.load(unexpectedMeetingModel.data.get(in).head, iv_image_1);
                            } else if (in == 1) {
                                iv_image_2.setVisibility(View.VISIBLE);
                                ImageUtil.imageLoader.load(unexpectedMeetingModel.data.get(in).head, iv_image_2);
                            } else if (in == 2) {
                                iv_image_3.setVisibility(View.VISIBLE);
                                ImageUtil.imageLoader.load(unexpectedMeetingModel.data.get(in).head, iv_image_3);
                                break;
                            }
                        }
                        // Count beyond the three avatars. For example, five entries show three
                        // images and "+2"; three or fewer clear the text.
                        if (unexpectedMeetingModel.data.size() > 3) {
                            tv_img_nubmer.setText("+" + (unexpectedMeetingModel.data.size() - 3));
                        }else{
                            tv_img_nubmer.setText("");
                        }
                    } else {
                        fl_img_right.setVisibility(View.GONE);
                    }
                } else {
                    fl_img_right.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets the bar from a volume event only when the event carries an order. yinliangValue is not
     * changed here, so the next button step starts from the value it held before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVoiceVolumnEvent(UpdateVoiceVolumn e) {
        if (e == null)
            return;
        if (e.voiceVolumnOrder != null) {
            if (semicircle_progressBar != null)
                semicircle_progressBar.setProgress(e.yinliangValue);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

}
