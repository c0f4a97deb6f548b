/*
 * Drives the home screen for a paired earphone: it shows battery, estimated runtime, volume, sound
 * mode, light effect, voice-assistant and touch-volume switches, serial number, firmware version
 * with an update check, and avatars from an encounter list. initView first restores the last known
 * state from the cached history model in SPUtils. It then queues staggered device reads on the
 * main-thread handler. Replies come back as ChannelWriteWEvent on EventBus, and
 * onChannelWriteWEvent routes them by their command string or UUID to the UI setters, which also
 * save the history model. Devices are reached either by space-separated command strings
 * (bindChannelWriteFouth) or by a characteristic UUID plus hex bytes (bindChannelWrite), and a
 * successful ConnectEvent repeats the read sequence.
 */
package com.pelbevik.cn.home.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.CircleProgressBar;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomListViewDialog;
import com.pelbevik.cn.dialog.pop.BottomYunDongDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.UpdateOuYuEvent;
import com.pelbevik.cn.event.home.UpdateSwitchModelEvent;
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
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.ElectricQuantityUtil;
import com.pelbevik.cn.home.util.FilterUtil;
import com.pelbevik.cn.home.util.MotionTypeUtil;
import com.pelbevik.cn.home.util.RetroEq;
import com.pelbevik.cn.home.util.VoiceVolumnWrapper;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.hxOTA.LeOtaActivity;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.jlOTA.model.ConnectViewModel;
import com.pelbevik.cn.my.activity.newview.HeartRateDetectorActivity;
import com.pelbevik.cn.pdf.PdfActivity;
import com.pelbevik.cn.util.CompareUtil;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.RegularUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.utils.HexUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.center.blurview.ShapeBlurView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 蓝牙配对后首页
 */
public class BleInfoHomeFragmentRunSe extends BaseLazyFragment implements View.OnClickListener {
    private ImageView iv_dy_zq, iv_youyong, iv_junheng, iv_rensheng, img_erji, img_dianlian, iv_spsportmode, img_ble_name_bg;
    private ImageView iv_image_1, iv_image_2, iv_image_3;
    private TextView tv_dianliang, tv_spsportmode_time, tv_yinliang, tv_erji_dengxiao, tv_xinlv_jiance, tv_xuliehao, tv_gujian_banben;
    private TextView tv_dangqian_xl, tv_xuhang_shijian, tv_return, tv_banben, tv_moshi_1, tv_moshi_2, tv_moshi_3, tv_moshi_4;
    private CheckBox cb_dengxiao_shezhi, cb_yuyin_zs, cb_tiaojie_yinliang;
    private CircleProgressBar pb_dianliang, pb_yinliang;
    private ShapeBlurView blurview;
    private MyGridView gv_content;
    private BleInfoBottomGridAdapter bottomGridAdapter;
    private Activity mActivity;
    private LinearLayout ll_liji_jiance, ll_kaishi_yundong, ll_kuaisuzhinan, ll_erjishezhi, ll_erji_dengxiao, ll_yy_ms, ll_rs_ms, ll_dy_zq, ll_junheng;
    private ImageView img_yinliang_jian, img_yinliang_jia;
    private TextView tv_name, tv_spsportmode;
    private FrameLayout fl_img_right;
    private TextView tv_img_nubmer, tv_banben_gengxin;
    private SemiCircleProgressBar semicircle_progressBar;
    /**
     * Motion-type key handed to MotionTypeUtil; initView sets it to the running type, and it
     * decides which sport fields updateAdapter fills.
     */
    private String sportMode = "";
    private LinearLayout ll_banben;
    /**
     * Device name that drives every generation and type check; it comes from the arguments in
     * onCreate, then initView replaces it with the cached model's name or the connected device's
     * name, and a successful ConnectEvent replaces it again.
     */
    private String name;
    /**
     * Cached device state read once in initView from "SP_Historical_Device"; each setting change
     * is written back through saveHistoricalDevice, and while this is null no change is persisted
     * and no UpdateSwitchModelEvent is posted.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;
    private VolumeKeyReceiver receiver;
    private VoiceVolumnWrapper _VoiceVolumnWrapper;
    /**
     * Highest system music volume level, read in initView and used to turn system volume levels
     * into percentages.
     */
    private int musicVoiceMax;
    /**
     * Online firmware entry whose model text contains the resolved model name; setUpdate needs it
     * to compare versions, and it is passed to the OTA screens.
     */
    private FirmwareVersionBean.DataBean versionBean;
    /**
     * Sport summary items from MotionTypeUtil for the current motion type; updateAdapter writes
     * into the first four, so it needs at least four entries.
     */
    private List<BleInfoBottomItemBean> mlist = new ArrayList<>();
    private ConnectViewModel viewModel;
    /**
     * Volume percentage shown on screen, 0 to 100; it is set by the device's volume reply, by the
     * plus and minus buttons, and by VolumeKeyReceiver.
     */
    private int yinliangValue = 0;
    /**
     * Percentage step for one system volume level, e.g. a maximum of 15 gives (int)(1.0 / 15 *
     * 100) = 6; it stays 0 when the maximum is unknown, and the buttons then step by 10.
     */
    private int yinliangPinJunValue = 0;
    //SP判断设备是否有切换模式
    private String SP_Address_SwithModel = "_swithModel";
    //切换模式指令延迟(毫秒)
    public static final int REGULAR_TIME = 100;
    /**
     * Firmware version with the "v" removed, passed to the OTA screens; the version reply sets it,
     * and setUpdate overwrites it with the filtered string.
     */
    private String currentFirmwareVersion = "";
    private String directiveStr = "";
    private String switchingModeUUID = "";
    /**
     * Mode index 0 to 3 that switchingMode stores and the shared runnable reads when it fires, so
     * the most recently stored value is the one that gets sent.
     */
    private int switchingModeType = 0;
    /**
     * Serial number from the "0B 01 15 00 00" reply; the copy button puts it on the clipboard, and
     * it goes to the JL OTA screen.
     */
    private String serialNumber;
    /**
     * 定时
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Single shared task that sends the mode stored in switchingModeType. Fourth-generation names
     * get "0B 01 09 01 00 0X" with X equal to the type. Other names get a per-type UUID and byte:
     * 0 uses ...05 with "01", 1 uses ...06 with "03", 2 uses ...08 with "02", and 3 uses ...07
     * with "00". Only types 0 to 3 are mapped.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String directiveStr = "";
            String switchingModeUUID = "";
            if (EarphoneUtil.isFourthGeneration(name)) {
                if (switchingModeType == 0) {
                    directiveStr = "0B 01 09 01 00 00";
                } else if (switchingModeType == 1) {
                    directiveStr = "0B 01 09 01 00 01";
                } else if (switchingModeType == 2) {
                    directiveStr = "0B 01 09 01 00 02";
                } else if (switchingModeType == 3) {
                    directiveStr = "0B 01 09 01 00 03";
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, directiveStr);
            } else {
                if (switchingModeType == 0) {
                    switchingModeUUID = "00000005-0000-1000-8000-00805f9b34fb";
                    directiveStr = "01";
                } else if (switchingModeType == 1) {
                    switchingModeUUID = "00000006-0000-1000-8000-00805f9b34fb";
                    directiveStr = "03";
                } else if (switchingModeType == 2) {
                    switchingModeUUID = "00000008-0000-1000-8000-00805f9b34fb";
                    directiveStr = "02";
                } else if (switchingModeType == 3) {
                    switchingModeUUID = "00000007-0000-1000-8000-00805f9b34fb";
                    directiveStr = "00";
                }
                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice,
                        UUID.fromString(switchingModeUUID), HexUtil.decodeHex(directiveStr));
            }
        }
    };

    /**
     * 延迟向第四代设备发送指令
     *
     * @param orderWrite
     * @param delays
     */
    private void setOrderWrite(final String orderWrite, long delays) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (EarphoneUtil.isFourthGeneration(name)) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWrite);
                }
            }
        };
        mUiHandler.postDelayed(runnable, delays);
    }


    /**
     * 延迟向前三代设备写入指令
     *
     * @param switchingModeUUID
     * @param orderWrite
     * @param delays
     */
    private void setOrderWriteFirstThree(final String switchingModeUUID, final String orderWrite, long delays) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (!EarphoneUtil.isFourthGeneration(name)) {
                    try {
                        BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice,
                                UUID.fromString(switchingModeUUID), HexUtil.decodeHex(orderWrite));
                    } catch (Exception e) {

                    }
                }
            }
        };
        mUiHandler.postDelayed(runnable, delays);
    }

    /**
     * Argument key under which newInstance stores the raw device name for onCreate.
     */
    private static final String Name_Pram = "Name_Pram";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws; the return button later checks
        // whether it is a MainActivity.
        mActivity = (Activity) context;
    }

    /**
     * Builds the fragment with the device name in its arguments, so the name is still there when
     * the fragment is recreated.
     */
    public static BleInfoHomeFragmentRunSe newInstance(String s) {
        BleInfoHomeFragmentRunSe fragment = new BleInfoHomeFragmentRunSe();
        Bundle args = new Bundle();
        args.putString(Name_Pram, s);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(Name_Pram);
            // Normalises the raw name through EarphoneUtil.getBleName; initView still overwrites
            // the result.
            name = EarphoneUtil.getBleName(name);
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_ble_info_new_runse;
    }

    @Override
    public void initView(View parent) {
        img_dianlian = parent.findViewById(R.id.img_dianlian);
        semicircle_progressBar = parent.findViewById(R.id.semicircle_progressBar);
        tv_return = parent.findViewById(R.id.tv_return);
        tv_name = parent.findViewById(R.id.tv_name);
        img_ble_name_bg = parent.findViewById(R.id.img_ble_name_bg);
        tv_dangqian_xl = parent.findViewById(R.id.tv_dangqian_xl);
        ll_liji_jiance = parent.findViewById(R.id.ll_liji_jiance);
        ll_kaishi_yundong = parent.findViewById(R.id.ll_kaishi_yundong);
        ll_kuaisuzhinan = parent.findViewById(R.id.ll_kuaisuzhinan);
        ll_erjishezhi = parent.findViewById(R.id.ll_erjishezhi);
        gv_content = parent.findViewById(R.id.gv_content);
        img_yinliang_jian = parent.findViewById(R.id.img_yinliang_jian);
        img_yinliang_jia = parent.findViewById(R.id.img_yinliang_jia);
        // Only the volume buttons are wired here; the other views get their listeners from
        // initClick and the calls further down.
        img_yinliang_jian.setOnClickListener(this);
        img_yinliang_jia.setOnClickListener(this);
        bottomGridAdapter = new BleInfoBottomGridAdapter(getActivity());
        gv_content.setAdapter(bottomGridAdapter);
        // initClick wires tv_return and the four layouts found above, so it has to stay after
        // those findViewById calls.
        initClick();
        initIntent();
        //置灰
        ll_liji_jiance.setAlpha(0.5f);

        ll_yy_ms = parent.findViewById(R.id.ll_yy_ms);
        ll_rs_ms = parent.findViewById(R.id.ll_rs_ms);
        ll_dy_zq = parent.findViewById(R.id.ll_dy_zq);
        ll_junheng = parent.findViewById(R.id.ll_junheng);
        ll_yy_ms.setOnClickListener(this);
        ll_rs_ms.setOnClickListener(this);
        ll_dy_zq.setOnClickListener(this);
        ll_junheng.setOnClickListener(this);
        iv_junheng = parent.findViewById(R.id.iv_junheng);
        iv_youyong = parent.findViewById(R.id.iv_youyong);
        iv_rensheng = parent.findViewById(R.id.iv_rensheng);
        iv_dy_zq = parent.findViewById(R.id.iv_dy_zq);
        img_erji = parent.findViewById(R.id.img_erji);
        tv_dianliang = parent.findViewById(R.id.tv_dianliang);
        tv_xuhang_shijian = parent.findViewById(R.id.tv_xuhang_shijian);
        pb_dianliang = parent.findViewById(R.id.pb_dianliang);
        blurview = parent.findViewById(R.id.blurview);
        iv_spsportmode = parent.findViewById(R.id.iv_spsportmode);
        tv_spsportmode = parent.findViewById(R.id.tv_spsportmode);
        tv_spsportmode_time = parent.findViewById(R.id.tv_spsportmode_time);
        tv_yinliang = parent.findViewById(R.id.tv_yinliang);
        pb_yinliang = parent.findViewById(R.id.pb_yinliang);
        cb_dengxiao_shezhi = parent.findViewById(R.id.cb_dengxiao_shezhi);
        ll_erji_dengxiao = parent.findViewById(R.id.ll_erji_dengxiao);
        tv_erji_dengxiao = parent.findViewById(R.id.tv_erji_dengxiao);
        tv_xinlv_jiance = parent.findViewById(R.id.tv_xinlv_jiance);
        cb_yuyin_zs = parent.findViewById(R.id.cb_yuyin_zs);
        cb_tiaojie_yinliang = parent.findViewById(R.id.cb_tiaojie_yinliang);
        tv_xuliehao = parent.findViewById(R.id.tv_xuliehao);
        tv_gujian_banben = parent.findViewById(R.id.tv_gujian_banben);
        ll_banben = parent.findViewById(R.id.ll_banben);
        tv_banben = parent.findViewById(R.id.tv_banben);
        tv_banben_gengxin = parent.findViewById(R.id.tv_banben_gengxin);
        ll_erji_dengxiao.setOnClickListener(this);
        tv_banben.setOnClickListener(this);
        ll_banben.setOnClickListener(this);
        tv_xinlv_jiance.setOnClickListener(this);
        tv_xuliehao.setOnClickListener(this);
        tv_moshi_1 = parent.findViewById(R.id.tv_moshi_1);
        tv_moshi_2 = parent.findViewById(R.id.tv_moshi_2);
        tv_moshi_3 = parent.findViewById(R.id.tv_moshi_3);
        tv_moshi_4 = parent.findViewById(R.id.tv_moshi_4);
        // The instanceof check rejects both a missing entry and an object of another type, which
        // leaves historicalDeviceModel null.
        Object obj = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (obj instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) obj;
        }

        // Shows the cached state before any device reply arrives. The checkbox listeners are
        // attached further down, so the setChecked calls here neither send commands nor save the
        // model again.
        if (historicalDeviceModel != null) {
            // Clears the drawable placeholder so the image loaded from the cached URL is the only
            // thing shown.
            img_erji.setBackgroundResource(0);
            ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_erji);
            setElectricQuantity(historicalDeviceModel.electricQuantity);
            semicircle_progressBar.setProgress(historicalDeviceModel.yinLiang);
            tv_yinliang.setText(historicalDeviceModel.yinLiang + "%");
            pb_yinliang.setProgress(historicalDeviceModel.yinLiang);
            cb_yuyin_zs.setChecked(historicalDeviceModel.yuYinZhuShou);
            cb_tiaojie_yinliang.setChecked(historicalDeviceModel.dianJieYinLiang);
            setDengXiao(historicalDeviceModel.dengXiao);
            // Only "01" turns the light-effect switch on here; any other cached value leaves it
            // unchecked, while setDengXiao above still picks the label.
            if ("01".equals(historicalDeviceModel.dengXiao)) {
                cb_dengxiao_shezhi.setChecked(true);
            }
            if (!TextUtils.isEmpty(historicalDeviceModel.otaVersion)) {
                tv_gujian_banben.setText(getString(R.string.gujian_banben) + "：" + historicalDeviceModel.otaVersion);
                // The stored version is lowercased with the "v" removed before comparing, e.g.
                // "V1.2.0" becomes "1.2.0".
                setUpdate(historicalDeviceModel.otaVersion.toLowerCase().replace("v", ""));
            }
            name = historicalDeviceModel.name;
        } else {
            name = "";
        }
        // An active connection takes priority: its device becomes connentLeDevice, and its name
        // replaces the cached one.
        if (Constant.connentLeDeviceIng != null) {
            Constant.connentLeDevice = Constant.connentLeDeviceIng;
            name = Constant.connentLeDevice.getName();
        }
        String modeName = "";
        List<FirmwareVersionBean.DataBean> list = SPUtils.getFirmwareVersionList(getActivity());
        // The first matching pattern wins, so order matters. "M2" must equal the name exactly, so
        // a name like "M2P" falls through to the Run Air+ branch. When nothing matches, modeName
        // stays empty, and no firmware entry is taken.
        if (name.contains("M1") || name.contains("MOJO1")) {
            modeName = "MOJO1";
        } else if (name.equals("M2") || name.contains("MOJO2")) {
            modeName = "MOJO2";
        } else if (name.contains("M2P") || name.contains("Run Air+")) {
            modeName = "Run Air+";
        } else if (name.contains("RS1") || name.contains("RunPlus") || name.contains("Run Plus")
                || name.contains("RS2") ||
                name.contains("RSE") || name.contains("Run Plus2") || name.contains("RunPlusSE") || name.contains("Run Plus SE")) {
            modeName = "Run Plus";
        } else if (name.contains("RE") || name.contains("MJ_MP003") || name.contains("HaptiFit Terra") || name.contains("HT")) {
            modeName = "MJ_MP003";
        }

        // Takes the first firmware entry whose model text contains modeName; because the match is
        // by substring, a longer model text that includes modeName also counts.
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(modeName)) {
            for (int i = 0; i < list.size(); i++) {
                System.out.println("获取到当前连接上的蓝牙设备--modeName-" + list.get(i).firmwareVersion);
                if (list.get(i).model.contains(modeName)) {
                    versionBean = list.get(i);
                    break;
                }
            }
        }
        sportMode = "跑步";
        //初始化跑步模式
        sportMode = "跑步";
        // The motion type for the running key selects the adapter mode, the summary beans and the
        // sport icon.
        bottomGridAdapter.setSportModeType(MotionTypeUtil.getMotionType(sportMode));
        mlist.addAll(MotionTypeUtil.getBeans(getActivity(), MotionTypeUtil.getMotionType(sportMode)));
        iv_spsportmode.setBackgroundResource(MotionTypeUtil.getIconType(MotionTypeUtil.getMotionType(sportMode)));
        tv_spsportmode.setText(getString(R.string.myactivitydata_run));
        sportTotal();

        //连接后读取剩余音量
        setOrderWrite("0B 01 19 00 00", 200);
        //连接后读取当前续航
        setOrderWrite("0B 01 17 00 00", 350);
        //读取当前蓝牙记录的切换模式
        if (Constant.connentLeDevice != null) {
            // Keys the cached mode to the device address; with no device the key stays
            // "_swithModel".
            SP_Address_SwithModel = Constant.connentLeDevice.getAddress() + "_swithModel";
        }
        // -1 means no mode is cached for this device, so both reads are queued; each is gated by
        // generation, so only the one matching the device goes out, at 550 or 750 ms.
        if (SPUtils.getInt(getActivity(), SP_Address_SwithModel, -1) == -1) {
            //读取切换模式类型
            setOrderWriteFirstThree("0000000A-0000-1000-8000-00805f9b34fb", "fb", 550);
            setOrderWrite("0B 01 08 00 00", 750);
        } else {
            // A cached mode is shown straight away; switchingModeUi also saves it again and posts
            // UpdateSwitchModelEvent.
            switchingModeUi(SPUtils.getInt(getActivity(), SP_Address_SwithModel));
        }
        //灯效
        setOrderWrite("0B 01 3D 00 00", 950);

        fl_img_right = parent.findViewById(R.id.fl_img_right);
        iv_image_3 = parent.findViewById(R.id.iv_image_3);
        iv_image_2 = parent.findViewById(R.id.iv_image_2);
        iv_image_1 = parent.findViewById(R.id.iv_image_1);
        tv_img_nubmer = parent.findViewById(R.id.tv_img_nubmer);
        fl_img_right.setOnClickListener(this);

        // Loads the encounter avatars into fl_img_right, so those views must be found first, as
        // they are just above.
        getOuYuRequest();

        _VoiceVolumnWrapper = new VoiceVolumnWrapper(getActivity());
        musicVoiceMax = _VoiceVolumnWrapper.GetMusicVoiceMax();
        if (musicVoiceMax > 0) {
            // Example: a maximum of 15 gives a step of 6, so each button press moves volume by 6
            // percentage points.
            yinliangPinJunValue = (int) (1.0 / musicVoiceMax * 100);
        }


        int bleType = EarphoneUtil.getBleType(name);
        // Types 3, 4 and 5 label the second mode as swimming, and type 4 labels the fourth as bass
        // boost while 3 and 5 label it as enhanced; types 1 and 2 use the sport mode labels, and
        // type 2 also swaps the name background. Any other type keeps the layout's text.
        if ((bleType == 3 || bleType == 4 || bleType == 5)) {
            tv_moshi_1.setText(getString(R.string.junheng_moshi));
            tv_moshi_2.setText(getString(R.string.youyong_moshi));
            tv_moshi_3.setText(getString(R.string.rensheng_moshi));
            if (bleType == 3 || bleType == 5) {
                tv_moshi_4.setText(getString(R.string.zengqiang_moshi));
            } else {
                tv_moshi_4.setText(getString(R.string.diyin_zengqiang));
            }
        } else if (bleType == 1 || bleType == 2) {
            tv_moshi_1.setText(getString(R.string.junheng_moshi));
            tv_moshi_2.setText(getString(R.string.yundong_moshi));
            tv_moshi_3.setText(getString(R.string.rensheng_moshi));
            tv_moshi_4.setText(getString(R.string.diyin_zengqiang));
            if (bleType == 2) {
                img_ble_name_bg.setBackgroundResource(R.drawable.icon_bleinfo_runair);
            }
        }
        if (EarphoneUtil.getBleType(modeName) != 3 && EarphoneUtil.getBleType(modeName) != 4) {
            EarphoneUtil.getBleType(modeName);
        }

        //灯效设置
        cb_dengxiao_shezhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without a live connection the switch is set back to its previous state and
                // nothing is sent or saved.
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    cb_dengxiao_shezhi.setChecked(!b);
                    return;
                }
                if (b) {
                    String saveDirectiveStr = "01";
                    // The mode is taken from the label text: the second indicator label sends and
                    // saves "02", any other label sends and saves "01".
                    if (getString(R.string.indicator_mode_2).equals(tv_erji_dengxiao.getText().toString())) {
                        setOrderWrite("0B 01 3C 01 00 02", 100);
                        saveDirectiveStr = "02";
                    } else {
                        setOrderWrite("0B 01 3C 01 00 01", 100);
                        saveDirectiveStr = "01";
                    }
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.dengXiao = saveDirectiveStr;
                        saveHistoricalDevice();
                    }
                } else {
                    // Turning the switch off sends mode 00 and saves "00", which setDengXiao
                    // leaves as it is on the next restore.
                    setOrderWrite("0B 01 3C 01 00 00", 100);
                    if (historicalDeviceModel != null) {
                        historicalDeviceModel.dengXiao = "00";
                        saveHistoricalDevice();
                    }
                }
            }
        });
        //语音助手
        cb_yuyin_zs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkedView, boolean isChecked) {
                // The assistant switch needs a device in connentLeDeviceIng; type 4 sends the on
                // or off command string, and other types write "fa" to UUID ...0B to turn it on or
                // to ...0E to turn it off.
                if (Constant.connentLeDeviceIng == null) {
                    return;
                }
                if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {
                    if (isChecked) {
                        setOrderWrite("0B 01 0B 01 00 01", 100);
                    } else {
                        setOrderWrite("0B 01 0B 01 00 00", 100);
                    }
                } else {
                    if (isChecked) {
                        setOrderWriteFirstThree("0000000B-0000-1000-8000-00805f9b34fb", "fa", 100);
                    } else {
                        setOrderWriteFirstThree("0000000E-0000-1000-8000-00805f9b34fb", "fa", 100);
                    }
                }
                // The new state is saved even when the write is later dropped by the generation
                // gate in the helper it went through.
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = isChecked;
                    saveHistoricalDevice();
                }
            }
        });

        //电机调节音量
        cb_tiaojie_yinliang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Goes through setOrderWrite, so only fourth-generation names actually receive
                // this command, although the state is saved for every device.
                if (isChecked) {
                    setOrderWrite("0B 01 0F 01 00 01", 100);
                } else {
                    setOrderWrite("0B 01 0F 01 00 00", 100);
                }
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.dianJieYinLiang = isChecked;
                    saveHistoricalDevice();
                }
            }
        });
        //读取当前设备序列号
        getOrderWirteXuLieHao(1050);

        //读取版本号
        getOrderWirteBanBenHao(1300);


        //获取单机和电机设置开关状态
        if (EarphoneUtil.getBleType(name) == 4) {
            setOrderWrite("0B 01 0A 00 00", 1800);
            setOrderWrite("0B 01 0E 00 00", 1950);
        } else {
            setOrderWriteFirstThree("00000011-0000-1000-8000-00805f9b34fb", "00", 1800);
        }
    }

    /**
     * 设备电量
     *
     * @param vaule
     */
    private void setElectricQuantity(String vaule) {
        // Takes the battery level as decimal text. The label is capped at 100%, while the progress
        // bar gets the raw number. If there is no connected device it returns after the battery
        // views, so the runtime label keeps its old text. Runtime is level × 0.01 × hours, where
        // the hours are 8 for types 1 and 3, 6 for type 2, 10 for type 4 and 1 otherwise. Example:
        // "50" on type 4 gives 0.5 × 10 = 5.0, shown as "5.0h". Text longer than four characters
        // is formatted by DecimalFormatUtil. Null or non-numeric input throws, and the exception
        // is swallowed at whichever step failed.
        try {
            tv_dianliang.setText((Integer.parseInt(vaule) > 100 ? "100" : vaule) + "%");
            pb_dianliang.setProgress(Integer.parseInt(vaule));
            img_dianlian.setBackgroundResource(ElectricQuantityUtil.getElectricQuantityBleInfoIcon(vaule));

            int no_hour = 1;
            if (Constant.connentLeDevice == null) {
                return;
            }
            int type = FileUtils.getBleType(Constant.connentLeDevice.getName());
            if (type == 1 || type == 3) {
                no_hour = 8;
            } else if (type == 2) {
                no_hour = 6;
            } else if (type == 4) {
                no_hour = 10;
            }
            double xuHangTime = Integer.parseInt(vaule) * 0.01 * no_hour;
            String time = xuHangTime + "";
            if (time.length() > 4) {
                time = DecimalFormatUtil.getDecimalFormat(xuHangTime);
            }
            tv_xuhang_shijian.setText(getString(R.string.yuji_xuhang_shijian) + "：" + time + "h");
        } catch (Exception e) {

        }

    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // Binds this fragment as the click listener for the navigation and action views; each is
        // handled in onClick.
        tv_return.setOnClickListener(this);
        ll_kuaisuzhinan.setOnClickListener(this);
        ll_erjishezhi.setOnClickListener(this);
        ll_kaishi_yundong.setOnClickListener(this);
        ll_liji_jiance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; several cases first require a live connection or a
        // fourth-generation name and return without action otherwise.
        switch (v.getId()) {
            case R.id.tv_banben:
            case R.id.ll_banben:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                // The label only contains the update prefix after setUpdate found a newer online
                // version, so a tap is ignored while the firmware is current or no comparison has
                // been made.
                if (!tv_banben_gengxin.getText().toString().contains(getString(R.string.banben_gengxin))) {
                    return;
                }
                // Types 3, 4 and 5 open the JL OTA screen, which also gets the serial number;
                // every other type opens the LE OTA screen.
                if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 3 ||
                        EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4 ||
                        EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 5) {
                    launchActivity(JLOtaActivity.class, new Pair<String, Object>("Version_pram", versionBean),
                            new Pair<String, Object>("serialNumberParm", serialNumber),
                            new Pair<String, Object>("Current_Firmware_Version", currentFirmwareVersion));
                } else {
                    launchActivity(LeOtaActivity.class, new Pair<String, Object>("Version_pram", versionBean),
                            new Pair<String, Object>("Current_Firmware_Version", currentFirmwareVersion));
                }
                break;
            case R.id.tv_return:
                // Inside MainActivity the return button clears and hides the overlay container and
                // shows pager page 0 without animation; if the container is null the tap does
                // nothing.
                if ((mActivity instanceof MainActivity)) {
                    if (mActivity != null && ((MainActivity) mActivity).fl_content_main != null) {
                        ((MainActivity) mActivity).fl_content_main.removeAllViews();
                        ((MainActivity) mActivity).fl_content_main.setVisibility(View.GONE);
                        if (((MainActivity) mActivity).vpContent != null) {
                            ((MainActivity) mActivity).vpContent.setCurrentItem(0, false);
                        }
                    } else {
                        return;
                    }
                }
                break;
            //快速指南
            case R.id.ll_kuaisuzhinan:
                // The guide screen gets the device type from FileUtils.getBleType, which it uses
                // as the path type.
                launchActivity(PdfActivity.class,
                        new Pair<String, Object>("Title_Name", getString(R.string.kuaisu_zhinan)),
                        new Pair<String, Object>("Path_Type", FileUtils.getBleType(name)));
                break;
            //二级设置
            case R.id.ll_erjishezhi:
                launchActivity(ProductInfoActivity.class);
                break;
            case R.id.ll_erji_dengxiao:
                // The light-effect picker opens only when connected and with the switch on.
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                if (!cb_dengxiao_shezhi.isChecked()) {
                    return;
                }
                List<String> typeList = new ArrayList<>();
                typeList.add(getString(R.string.indicator_mode_1));
                typeList.add(getString(R.string.indicator_mode_2));
                BottomListViewDialog dialog = BottomListViewDialog.newInstance(typeList);
                dialog.setItemClickListener(new BottomListViewDialog.ItemClickListener() {
                    @Override
                    public void onItem(String content) {
                        dialog.dismiss();
                        // Picking the breathing label sends and saves "01", picking the steady
                        // label sends and saves "02"; the label is set to the chosen text either
                        // way.
                        if (content.equals(getString(R.string.huxi))) {
                            setOrderWrite("0B 01 3C 01 00 01", 100);
                            if (historicalDeviceModel != null) {
                                historicalDeviceModel.dengXiao = "01";
                                saveHistoricalDevice();
                            }
                        } else if (content.equals(getString(R.string.changliang))) {
                            setOrderWrite("0B 01 3C 01 00 02", 100);
                            if (historicalDeviceModel != null) {
                                historicalDeviceModel.dengXiao = "02";
                                saveHistoricalDevice();
                            }
                        }
                        tv_erji_dengxiao.setText("" + content);
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
                break;
            case R.id.img_yinliang_jia:
                // Volume up needs a known name and, for older generations, shows the notice dialog
                // instead. Example with a step of 6: 90 becomes 96, and 96 becomes 102, which is
                // clamped to 100. The value is converted to hex with HexOctUtil and appended to
                // "0B 01 1A 01 00".
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (!EarphoneUtil.isFourthGeneration(name)) {
                    //仅第四代设备支持
                    setRunInspireDialog();
                    return;
                }
                if (yinliangPinJunValue == 0) {
                    yinliangValue += 10;
                } else {
                    yinliangValue += yinliangPinJunValue;
                }
                if (yinliangValue > 100) {
                    yinliangValue = 100;
                }
                semicircle_progressBar.setProgress(yinliangValue);
                tv_yinliang.setText(yinliangValue + "%");
                pb_yinliang.setProgress(yinliangValue);
                setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)), 100);
                break;
            //减音量
            case R.id.img_yinliang_jian:
                // Volume down mirrors volume up but clamps at 0, e.g. 4 minus a step of 6 gives
                // -2, which is stored and sent as 0.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (!EarphoneUtil.isFourthGeneration(name)) {
                    //仅第四代设备支持
                    setRunInspireDialog();
                    return;
                }
                if (yinliangPinJunValue == 0) {
                    yinliangValue -= 10;
                } else {
                    yinliangValue -= yinliangPinJunValue;
                }
                if (yinliangValue < 0) {
                    yinliangValue = 0;
                }
                semicircle_progressBar.setProgress(yinliangValue);
                tv_yinliang.setText(yinliangValue + "%");
                pb_yinliang.setProgress(yinliangValue);
                setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)), 100);
                break;
            //立即检测
            case R.id.ll_liji_jiance:
                // Heart-rate detection opens only for fourth-generation names; others get the
                // notice dialog.
                if (EarphoneUtil.isFourthGeneration(name)) {
                    launchActivity(HeartRateDetectionActivity.class);
                } else {
                    setRunInspireDialog();
                }
                break;
            //开始运动
            case R.id.ll_kaishi_yundong:
                if (EarphoneUtil.isFourthGeneration(name)) {
                    BottomYunDongDialog yunDongDialog = BottomYunDongDialog.newInstance();
                    yunDongDialog.setIOnItemClick(new BottomYunDongDialog.IOnItemClick() {
                        @Override
                        public void onItemClick(int position, String typeName) {
                            // The dialog's positions map to screens: 0 is running, 1 swimming, 2
                            // running with TypePram 1, 3 rope skipping and 4 meditation; any other
                            // position does nothing.
                            if (position == 0) {
                                launchActivity(RunningActivity.class);
                            } else if (position == 1) {
                                launchActivity(SwimUnlockActivity.class);
                            } else if (position == 2) {
                                launchActivity(RunningActivity.class,
                                        new Pair<String, Object>("TypePram", 1));
                            } else if (position == 3) {
                                launchActivity(RopeSkippingActivity.class);
                            } else if (position == 4) {
                                launchActivity(MeditationingActivity.class);
                            }
                        }
                    });
                    yunDongDialog.show(getChildFragmentManager(), "tag");
                } else {
                    setRunInspireDialog();
                }
                break;
            case R.id.ll_yy_ms:
                // Mode 1 also applies the bass EQ preset and mode 0 the standard preset through
                // RetroEq; modes 2 and 3 leave the EQ unchanged.
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                switchingMode(1);
                RetroEq.setEq(getContext(), Constant.EqDiYin);
                break;
            case R.id.ll_rs_ms:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                switchingMode(2);
                break;
            case R.id.ll_dy_zq:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                switchingMode(3);
                break;
            case R.id.ll_junheng:
                if (!AutomaticConnectionUtil.getConnentLeDeviceConnection(getActivity())) {
                    return;
                }
                RetroEq.setEq(getContext(), Constant.EqBiaoZhun);
                switchingMode(0);
                break;
            case R.id.fl_img_right:
                //偶遇列表
                launchActivity(OuYuListActivity.class);
                break;
            //复制
            case R.id.tv_xuliehao:
                // The check is on the label text, but what gets copied is the serialNumber field,
                // which the serial reply sets together with that label.
                if (TextUtils.isEmpty(tv_xuliehao.getText().toString())) {
                    return;
                }
                // 获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建ClipData对象
                ClipData clip = ClipData.newPlainText("label", serialNumber);
                // 将ClipData内容放到系统剪贴板里
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(getString(R.string.copysuccessfully));
                break;
            case R.id.tv_xinlv_jiance:
                // Heart-rate monitoring needs a connected device of type 4; every other case,
                // including no device, shows the notice dialog.
                if (Constant.connentLeDevice != null) {
                    if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
                        launchActivity(HeartRateDetectorActivity.class);
                        return;
                    }
                }
                setRunInspireDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a notice that the feature is limited to certain devices; both buttons only close it.
     */
    private void setRunInspireDialog() {
        SureCancelDialog suDialog = new SureCancelDialog(getActivity());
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
     * The screen updates at once, while the device write goes out REGULAR_TIME (100 ms) later
     * through the shared runnable, which reads switchingModeType when it runs.
     */
    private void switchingMode(int type) {
        switchingModeType = type;
        mUiHandler.postDelayed(runnable, REGULAR_TIME);
        switchingModeUi(type);
    }

    //切换模式UI设置
    private void switchingModeUi(int type) {
        SPUtils.putInt(getActivity(), SP_Address_SwithModel, type);
        if (historicalDeviceModel != null) {
            historicalDeviceModel.switchingModeType = type;
            saveHistoricalDevice();
            //更新页面
            EventBusUtil.sendEvent(new UpdateSwitchModelEvent(type));
        }
        switchingModeUiEvent(type);
    }

    private void switchingModeUiEvent(int type) {
        // Each type highlights one of the four mode icons. Types 0 and 3 also swap the text
        // colours of the first and fourth labels, while types 1 and 2 leave those colours as they
        // were.
        if (type == 0) {
            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi_s);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
            tv_moshi_1.setTextColor(getResources().getColor(R.color.c_f));
            tv_moshi_4.setTextColor(getResources().getColor(R.color.c_9));
        } else if (type == 1) {
            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi_s);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
        } else if (type == 2) {
            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi_s);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
        } else if (type == 3) {
            iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
            iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
            iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
            iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang_s);
            tv_moshi_1.setTextColor(getResources().getColor(R.color.c_9));
            tv_moshi_4.setTextColor(getResources().getColor(R.color.c_f));
        }
    }

    /**
     * 切换模式UI变化监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSwitchModelEvent(UpdateSwitchModelEvent event) {
        // Redraws from the type saved in the history model rather than from the event, so it does
        // nothing when no model is cached.
        if (event == null) {
            return;
        }
        if (historicalDeviceModel == null) {
            return;
        }
        switchingModeUiEvent(historicalDeviceModel.switchingModeType);
    }

    private void sportTotal() {

    }

    private void updateAdapter(SportResponseListBean sportResponseListBean) {
        // Fills the four summary items for the current motion type. Types 0 to 2 use distance,
        // duration, pace and energy, and type 3 uses count, duration, step frequency and energy.
        // The items are then pushed into the grid adapter.
        if (sportResponseListBean == null) {
            return;
        }
        if (mlist.size() < 4) {
            return;
        }
        tv_spsportmode_time.setText(sportResponseListBean.sportDate + "");
        if (MotionTypeUtil.getMotionType(sportMode) == 0) {
            mlist.get(0).content = sportResponseListBean.distance + "";
            mlist.get(0).type = 0;
            mlist.get(1).content = sportResponseListBean.duration;
            mlist.get(1).type = 1;
            mlist.get(2).content = sportResponseListBean.averagePace;
            mlist.get(3).content = sportResponseListBean.energyConsumption + "";

        } else if (MotionTypeUtil.getMotionType(sportMode) == 1) {
            mlist.get(0).content = sportResponseListBean.distance + "";
            mlist.get(1).content = sportResponseListBean.duration;
            mlist.get(2).content = sportResponseListBean.averagePace;
            mlist.get(3).content = sportResponseListBean.energyConsumption + "";

        } else if (MotionTypeUtil.getMotionType(sportMode) == 2) {
            mlist.get(0).content = sportResponseListBean.distance + "";
            mlist.get(1).content = sportResponseListBean.duration;
            mlist.get(2).content = sportResponseListBean.averagePace;
            mlist.get(3).content = sportResponseListBean.energyConsumption + "";

        } else if (MotionTypeUtil.getMotionType(sportMode) == 3) {
            mlist.get(0).content = sportResponseListBean.count + "";
            mlist.get(1).content = sportResponseListBean.duration;
            mlist.get(2).content = sportResponseListBean.averageStepFrequency + "";
            mlist.get(3).content = sportResponseListBean.energyConsumption + "";
        }
        bottomGridAdapter.addAll(mlist);
        bottomGridAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        if ("0B 01 19 00 00".equals(event.uuid)) {
            try {
                // Volume reply parsed from hex to decimal; setInitProgress sets the arc, and the
                // value is stored with SPUtils.saveDeviceVolume. Parse errors are ignored.
                yinliangValue = HexOctUtil.hexToDec(event.result);
                semicircle_progressBar.setInitProgress(yinliangValue);
                tv_yinliang.setText(yinliangValue + "%");
                pb_yinliang.setProgress(yinliangValue);
                SPUtils.saveDeviceVolume(getActivity(), yinliangValue);
            } catch (Exception e) {

            }
        } else if ("0B 01 17 00 00".equals(event.uuid)) {
            // Runtime reply: the first two hex characters are parsed and shown only when between 1
            // and 253, e.g. "5A00" shows 90.
            if (!TextUtils.isEmpty(event.result) && event.result.length() > 3) {
                int vaule = BluetoothDeviceManager.hexToDec(event.result.substring(0, 2));
                if (vaule > 0 && vaule < 254) {
                    tv_dangqian_xl.setText(vaule + "");
                }
            }
        } else if ("0B 01 08 00 00".equals(event.uuid)) {
            // Both the mode read and the mode-0 write reply map "00" to "03" straight to mode
            // indices through setFouthModel.
            setFouthModel(event.result);
        } else if ("0B 01 09 01 00 00".equals(event.uuid)) {
            setFouthModel(event.result);
        } else if ("0000000A-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            if (TextUtils.isEmpty(event.encodeHexStr)) {
                return;
            }
            // Older devices report the mode as two bytes of hex text, and the mapping depends on
            // type. Types 3 and 5 map "0100" to 1, "0200" to 3, "0300" to 0 and "0301" to 2;
            // others map "0001" to 0, "0101" to 3, "0201" to 2 and "0301" to 1. Other codes are
            // ignored.
            if (EarphoneUtil.getBleType(name) == 3 || EarphoneUtil.getBleType(name) == 5) {
                switch (event.encodeHexStr) {
                    case "0100":
                        switchingModeUi(1);
                        break;
                    case "0200":
                        switchingModeUi(3);
                        break;
                    case "0300":
                        switchingModeUi(0);
                        break;
                    case "0301":
                        switchingModeUi(2);
                        break;
                }
            } else {
                switch (event.encodeHexStr) {
                    case "0001":
                        switchingModeUi(0);
                        break;
                    case "0101":
                        switchingModeUi(3);
                        break;
                    case "0201":
                        switchingModeUi(2);
                        break;
                    case "0301":
                        switchingModeUi(1);
                        break;
                }
            }

        } else if ("00000001-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            // Battery level arrives through the UUID ...01 notification for older devices and
            // through the "0B 01 06 00 00" reply for fourth-generation ones.
            setElectricQuantity(event.encodeHexStr);
        } else if ("0B 01 06 00 00".equals(event.uuid)) {
            setElectricQuantity(event.result);
        }
        //读取到设备序列号
        else if ("0B 01 15 00 00".equals(event.uuid)) {
            // Once a serial number arrives, the label shows the copy action and the value is kept
            // for the clipboard and OTA.
            tv_xuliehao.setText(getString(R.string.fuzhi));
            serialNumber = event.result;
        }
        //固件版本号
        else if ("00000002-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid) || "0B 01 05 00 00".equals(event.uuid)) {
            // Rejects an empty version, one containing special characters, or the bare replacement
            // character, so the label and saved version are only updated with readable text.
            if (event.result.isEmpty() || RegularUtils.hasSpecialChar(event.result) || "\uFFFD".equals(event.result)) {
                return;
            }
            tv_gujian_banben.setText(getString(R.string.gujian_banben) + "：" + event.result);
            if (event.result == null) {
                return;
            }
            if (historicalDeviceModel != null) {
                historicalDeviceModel.otaVersion = event.result;
                saveHistoricalDevice();
            }
            // The "v" is removed before saving it as the current version and comparing, e.g.
            // "V2.1" becomes "2.1".
            currentFirmwareVersion = event.result.toLowerCase().replace("v", "");
            setUpdate(event.result.toLowerCase().replace("v", ""));
        } else if ("00000011-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            System.out.println("前三代的信息接收--语音助手---" + event.result + "---" + event.encodeHexStr);
            if (TextUtils.isEmpty(event.encodeHexStr)) {
                return;
            }
            // "00" is tested first, so a reply such as "0001" turns the assistant off; only a
            // reply containing "01" but not "00" turns it on.
            if (event.encodeHexStr.contains("00")) {
                cb_yuyin_zs.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = false;
                    saveHistoricalDevice();
                }
            } else if (event.encodeHexStr.contains("01")) {
                cb_yuyin_zs.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = true;
                    saveHistoricalDevice();
                }
            }
        } else if ("0B 01 0A 00 00".equals(event.uuid)) {
            // Only exact "00" or "01" replies update the assistant switch and the cache; other
            // values leave both unchanged.
            if ("00".equals(event.result)) {
                cb_yuyin_zs.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = false;
                    saveHistoricalDevice();
                }
            } else if ("01".equals(event.result)) {
                cb_yuyin_zs.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.yuYinZhuShou = true;
                    saveHistoricalDevice();
                }
            }
        } else if ("0B 01 0E 00 00".equals(event.uuid)) {
            // When the state changes, the listener for this box saves the history and sends the
            // state the device already reported back to it.
            if ("00".equals(event.result)) {
                cb_tiaojie_yinliang.setChecked(false);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.dianJieYinLiang = false;
                    saveHistoricalDevice();
                }
            } else if ("01".equals(event.result)) {
                cb_tiaojie_yinliang.setChecked(true);
                if (historicalDeviceModel != null) {
                    historicalDeviceModel.dianJieYinLiang = true;
                    saveHistoricalDevice();
                }
            }
        } else if ("0B 01 3D 00 00".equals(event.uuid)) {
            // The raw reply is saved even when setDengXiao finds no label for it.
            setDengXiao(event.result);
            if (historicalDeviceModel != null) {
                historicalDeviceModel.dengXiao = event.result;
                saveHistoricalDevice();
            }
        }
    }

    private void setDengXiao(String value) {
        // Maps codes "01" to "04" to the four light-effect labels; empty or other codes leave the
        // label unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        switch (value) {
            case "01":
                tv_erji_dengxiao.setText(getString(R.string.huxi));
                break;
            case "02":
                tv_erji_dengxiao.setText(getString(R.string.changliang));
                break;
            case "03":
                tv_erji_dengxiao.setText(getString(R.string.yewan_huxi));
                break;
            case "04":
                tv_erji_dengxiao.setText(getString(R.string.yewan_changliang));
                break;
        }
    }

    private void setUpdate(String text) {
        // Filters the version through FilterUtil before comparing. With no online entry it returns
        // after logging, leaving the label and currentFirmwareVersion as they were. Otherwise a
        // result of -1 from compareVersionNew, meaning the device is older, shows the update
        // prefix with the online version, which makes the version row clickable; any other result
        // shows the latest-version text.
        System.out.println("获取到当前连接上的蓝牙设备---设备vesion=" + text.replaceAll("[+^:,?\uFFFD\uFFFD]", ""));
        String newStr = FilterUtil.getResultFilterString(text);
        try {
            System.out.println("获取到当前连接上的蓝牙设备---设备vesion-decode=" + URLEncoder.encode(newStr, "UTF-8"));
        } catch (Exception e) {

        }
        if (versionBean == null) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---线上vesion=" + versionBean.firmwareVersion);
        currentFirmwareVersion = newStr;
        if (CompareUtil.compareVersionNew(newStr, versionBean.firmwareVersion) == -1) {
            tv_banben_gengxin.setText(getString(R.string.banben_gengxin) + versionBean.firmwareVersion);
        } else {
            tv_banben_gengxin.setText(getString(R.string.yishi_zuixinbanben));
        }
        System.out.println("获取到当前连接上的蓝牙设备---版本比较vesion=" + CompareUtil.compareVersion(newStr, versionBean.firmwareVersion));

    }

    /**
     * 设置第四代的模式显示
     *
     * @param s
     */
    private void setFouthModel(String s) {
        // Fourth-generation mode codes "00" to "03" map directly to mode indices 0 to 3; any other
        // text is ignored.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        switch (s) {
            case "00":
                switchingModeUi(0);
                break;
            case "01":
                switchingModeUi(1);
                break;
            case "02":
                switchingModeUi(2);
                break;
            case "03":
                switchingModeUi(3);
                break;
        }
    }

    /**
     * 偶遇列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOuYuEvent(UpdateOuYuEvent event) {
        // Refreshes the encounter avatars whenever another screen posts UpdateOuYuEvent.
        if (event == null) {
            return;
        }
        getOuYuRequest();
    }

    /**
     * 偶遇接口请求
     */
    private void getOuYuRequest() {
        // Posts an empty JSON body to the encounter endpoint. An error code or an empty list hides
        // the avatar row. Otherwise up to three avatars are shown in order, and any extra count is
        // added as text, e.g. five entries show three avatars and "+2". A failed request leaves
        // the row as it was.
        HashMap<String, Object> params = new HashMap<>(16);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.unexpectedMeeting, params, UnexpectedMeetingModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingModel>(getActivity()) {
            @Override
            public void onResult(UnexpectedMeetingModel response) {
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    if (response.data == null || response.data.size() <= 0) {
                        fl_img_right.setVisibility(View.GONE);
                        return;
                    }
                    fl_img_right.setVisibility(View.VISIBLE);
                    iv_image_1.setVisibility(View.GONE);
                    iv_image_2.setVisibility(View.GONE);
                    iv_image_3.setVisibility(View.GONE);
                    for (int i = 0; i < response.data.size(); i++) {
                        if (i == 0) {
                            iv_image_1.setVisibility(View.VISIBLE);
                            ImageUtil.imageLoader.load(response.data.get(i).head, iv_image_1);
                        } else if (i == 1) {
                            iv_image_2.setVisibility(View.VISIBLE);
                            ImageUtil.imageLoader.load(response.data.get(i).head, iv_image_2);
                        } else if (i == 2) {
                            iv_image_3.setVisibility(View.VISIBLE);
                            ImageUtil.imageLoader.load(response.data.get(i).head, iv_image_3);
                            break;
                        }
                    }
                    if (response.data.size() > 3) {
                        tv_img_nubmer.setText("+" + (response.data.size() - 3));
                    } else {
                        tv_img_nubmer.setText("");
                    }

                } else {
                    fl_img_right.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
            }
        });
    }


    @Override
    protected boolean isBindEventBus() {
        // Returns true so the base class binds this fragment to EventBus; every @Subscribe handler
        // here depends on that.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // On each resume, a known but disconnected device is reconnected, and the mode is read
        // again unless one is already cached for this device.
        super.onResume();
        if (Constant.connentLeDeviceIng != null) {
            if (!BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDeviceIng)) {
                //重新连接
                BluetoothDeviceManager.getInstance().connect(Constant.connentLeDeviceIng);
            }
        }
        if (SPUtils.getInt(getActivity(), SP_Address_SwithModel, -1) == -1) {
            //读取切换模式类型
            setOrderWriteFirstThree("0000000A-0000-1000-8000-00805f9b34fb", "fb", 550);
            setOrderWrite("0B 01 08 00 00", 750);
        } else {
            switchingModeUi(SPUtils.getInt(getActivity(), SP_Address_SwithModel));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFirstUserVisible() {
    }



    private void initIntent() {
    }

    /**
     * 读取当前设备序列号
     *
     * @param times
     */
    private void getOrderWirteXuLieHao(long times) {
        // Queues the serial number read; it is sent only to type 4 devices, and the reply goes to
        // the "0B 01 15 00 00" branch.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
                    //发送获取序列号
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 15 00 00");
                }
            }
        };
        mUiHandler.postDelayed(runnable, times);
    }

    /**
     * 读取当前版本号
     *
     * @param times
     */
    private void getOrderWirteBanBenHao(long times) {
        // Queues the firmware version read, using the command string for type 4 and byte "fb" on
        // UUID ...02 for other types.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
                } else {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice,
                            UUID.fromString("00000002-0000-1000-8000-00805f9b34fb"), HexUtil.decodeHex("fb"));
                }
            }
        };
        mUiHandler.postDelayed(runnable, times);
    }


    /**
     * Maps the system music volume onto the arc. A level of 0 shows 0 and the maximum shows 100;
     * levels in between use level / max × 100 + 1, truncated, e.g. 7 of 15 gives 47. Only the arc
     * is updated, not the text or the bar.
     */
    public class VolumeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (_VoiceVolumnWrapper == null) {
                return;
            }
            if (_VoiceVolumnWrapper.isReceiveVolumeChange(intent)) {
                int currVolume = _VoiceVolumnWrapper.GetMusicVoiceCurrentValue();
                System.out.println("音量变化----currVolume-" + currVolume);
                if (currVolume == 0) {
                    yinliangValue = 0;
                    semicircle_progressBar.setProgress(yinliangValue);
                } else if (currVolume == musicVoiceMax) {
                    yinliangValue = 100;
                    semicircle_progressBar.setProgress(yinliangValue);
                } else {
                    if (musicVoiceMax != 0) {
                        yinliangValue = (int) ((currVolume / (double) (musicVoiceMax)) * 100 + 1);
                        semicircle_progressBar.setProgress(yinliangValue);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVoiceVolumnEvent(UpdateVoiceVolumn event) {
        if (event == null) {
            return;
        }
        if (event.voiceVolumnOrder == null) {
            return;
        }
        if (semicircle_progressBar == null) {
            return;
        }
        semicircle_progressBar.setProgress(event.yinliangValue);
    }

    /**
     * 保存历史设备
     */
    private void saveHistoricalDevice() {
        // Writes the whole history model back under "SP_Historical_Device", the same key initView
        // reads.
        if (historicalDeviceModel != null) {
            SPUtils.putBean(getActivity(), "SP_Historical_Device", historicalDeviceModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            if (Constant.connentLeDeviceIng == null) {
                return;
            }
            Constant.connentLeDevice = Constant.connentLeDeviceIng;

            setOrderWrite("0B 01 19 00 00", 300);
            setOrderWrite("0B 01 17 00 00", 500);

            if (Constant.connentLeDevice != null) {
                SP_Address_SwithModel = Constant.connentLeDevice.getAddress() + "_swithModel";
            }
            if (SPUtils.getInt(getActivity(), SP_Address_SwithModel, -1) == -1) {
                //读取切换模式类型
                setOrderWriteFirstThree("0000000A-0000-1000-8000-00805f9b34fb", "fb", 550);
                setOrderWrite("0B 01 08 00 00", 750);
            } else {
                switchingModeUi(SPUtils.getInt(getActivity(), SP_Address_SwithModel));
            }
            setOrderWrite("0B 01 3D 00 00", 950);

            name = Constant.connentLeDevice.getName();
            List<FirmwareVersionBean.DataBean> list = SPUtils.getFirmwareVersionList(getActivity());
            String modeNameNew = "";
            if (name.contains("M1") || name.contains("MOJO1")) {
                modeNameNew = "MOJO1";
            } else if (name.equals("M2") || name.contains("MOJO2")) {
                modeNameNew = "MOJO2";
            } else if (name.contains("M2P") || name.contains("Run Air+")) {
                modeNameNew = "Run Air+";
            } else if (name.contains("RS1") || name.contains("RunPlus") || name.contains("Run Plus") || name.contains("RS2")
                    || name.contains("RSE")
                    || name.contains("Run Plus2") || name.contains("RunPlusSE") || name.contains("Run Plus SE")) {
                modeNameNew = "Run Plus";
            } else if (name.contains("RE") || name.contains("MJ_MP003") || name.contains("HaptiFit Terra") || name.contains("HT")) {
                modeNameNew = "MJ_MP003";
            }
            if (list != null && list.size() > 0 && !TextUtils.isEmpty(modeNameNew)) {
                for (int i = 0; i < list.size(); i++) {
                    System.out.println("获取到当前连接上的蓝牙设备--modeName-" + list.get(i).firmwareVersion);
                    if (list.get(i).model.contains(modeNameNew)) {
                        versionBean = list.get(i);
                        break;
                    }
                }
            }
            if (EarphoneUtil.getBleType(modeNameNew) != 3 && EarphoneUtil.getBleType(modeNameNew) != 4) {
                EarphoneUtil.getBleType(modeNameNew);
            }
            //读取当前设备序列号
            getOrderWirteXuLieHao(1200);

            //读取固件版本号
            getOrderWirteBanBenHao(1450);

            //获取单机和电机设置开关状态
            if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {
                setOrderWrite("0B 01 0A 00 00", 1800);
                setOrderWrite("0B 01 0E 00 00", 1950);
            } else {
                setOrderWriteFirstThree("00000011-0000-1000-8000-00805f9b34fb", "00", 1800);
            }
        }
    }
}
