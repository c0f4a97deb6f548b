/*
 * Pre-login scanning screen. It requests Bluetooth permissions, schedules automatic reconnection
 * through AutomaticConnectionUtil and animates a search icon while it waits; after 10 s a
 * countdown reveals a Bluetooth-settings link and, unless the screen was opened from home, an
 * add-device entry. A successful ConnectEvent switches the UI to a connected state and saves the
 * device held in Constant.connentLeDeviceIng as the historical device. It then queues delayed
 * writes to that device and moves on to MainActivity or a login screen, depending on isSuoceHome.
 * Channel-write reply events choose the earphone image and save the shared device model again,
 * while Bluetooth-state events open or close one SureCancelDialog.
 */
package com.pelbevik.cn.login.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.receiver.BLEStateReceiver;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.ble.util.InstructionProcessUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.MyEvent;
import com.pelbevik.cn.event.channel.ChannelWriteStarEvent;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.home.activity.DisconnectDeviceHintActivity;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.event.FinishMainActivityEvent;
import com.pelbevik.cn.screenlocation.PermissionsUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.utils.BleUtil;
import com.vise.baseble.utils.HexUtil;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity reads the layout, title visibility and EventBus binding from the overrides below.
 * The separate BusManager registration is made in initView and undone in onDestroy.
 */
public class NotLoginScanActivity extends BaseActivity {

    /**
     * Bound to the main looper, so the delayed write runnables always run on the UI thread,
     * whatever thread schedules them.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    public static final int REGULAR_TIME = 5000;
    /**
     * One model instance is shared by every handler. The connect handler fills address, name and
     * device, the reply handlers add imageUrl, and each of these steps persists the whole model
     * again through SPUtils.
     */
    private HistoricalDeviceDataModel deviceDataModel = new HistoricalDeviceDataModel();
    /**
     * Intent extra key. When true, a successful connection leads to MainActivity instead of a
     * login screen, and the add-device entry stays hidden.
     */
    public static final String SuoceHome_Pram = "SuoceHome_Pram";
    public static final String Back = "Back";
    private boolean isSuoceHome = false;
    /**
     * One-shot guard for the home-launch path, so FinishMainActivityEvent and the MainActivity
     * launch are scheduled once even if several success events arrive.
     */
    private boolean Online = true;
    private Animation animation;
    private ImageView img_erji;
    private ImageView img_haptifit;
    private ImageView img_line;
    private ImageView img_searrch;
    private MainActivity mainActivity;
    private PermissionsUtils permissionsUtils;
    private TextView tv_add;
    private TextView tv_explain;
    private TextView tv_lanya_shezhi;
    private TextView tv_zhengzai_saosuo;

    //倒计时结束后显示蓝牙设置和添加入口
    private CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            tv_lanya_shezhi.setVisibility(View.VISIBLE);
            // When launched from home, only the settings link is offered; the add entry stays
            // hidden.
            if (!isSuoceHome) {
                tv_add.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_notlogin_scan;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        Online = true;
        isSuoceHome = getIntent().getBooleanExtra(SuoceHome_Pram, false);
        BluetoothDeviceManager.getInstance().init(this);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
        img_haptifit = (ImageView) findViewById(R.id.img_haptifit);
        img_line = (ImageView) findViewById(R.id.img_line);
        tv_zhengzai_saosuo = (TextView) findViewById(R.id.tv_zhengzai_saosuo);
        img_searrch = (ImageView) findViewById(R.id.img_searrch);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_lanya_shezhi = (TextView) findViewById(R.id.tv_lanya_shezhi);
        img_erji = (ImageView) findViewById(R.id.img_erji);
        // The earphone image stays hidden until a connection succeeds and an image URL is loaded
        // into it.
        img_erji.setVisibility(View.GONE);

        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.nologin_search);
        LinearInterpolator interpolator = new LinearInterpolator();
        // A linear interpolator keeps the animation's progress proportional to elapsed time
        // instead of the default easing.
        animation.setInterpolator(interpolator);
        img_searrch.startAnimation(animation);

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reconnection is stopped before handing over to the hint screen, so it does not
                // keep running behind it.
                stopScan();
                launchActivity(DisconnectDeviceHintActivity.class);
            }
        });
        // The tag holds the link's mode and must always be a Boolean for the cast below. When
        // false, a click opens the system Bluetooth settings. The connect-success handler sets it
        // to true, which turns the link into a continue-to-login action.
        tv_lanya_shezhi.setTag(false);
        tv_lanya_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((boolean) tv_lanya_shezhi.getTag()) == true) {
                    // A screen launched from home ignores the click in connected mode, because it
                    // leaves through the MainActivity path instead.
                    if (isSuoceHome) return;
                    // The language preference chooses the login screen. An unset value defaults to
                    // "zh-Hans", which opens LoginActivity; any other value opens
                    // EmailLoginActivity.
                    if (SPUtils.getString(getActivity(), "MJ_Language", "zh-Hans").equals("zh-Hans")) {
                        launchActivity(LoginActivity.class);
                    } else {
                        launchActivity(EmailLoginActivity.class);
                    }
                    stopScan();
                    finish();
                } else {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                }
            }
        });

        // Each of these registrations is paired with an unregister or stop call in onDestroy.
        BLEStateReceiver.register(this);
        BusManager.getBus().register(this);
        BluetoothUtil.getConnectBt(getActivity());
        // Only the allow callback starts reconnection. A refusal or a "don't ask again" answer is
        // only logged, so the screen keeps animating with no scan running.
        PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                startScan();
                System.out.println("蓝牙链接权限-home—onRequestAllow-" + permissionName);
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                System.out.println("蓝牙链接权限-home—onRequestRefuse-" + permissionName);
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                System.out.println("蓝牙链接权限-home—onRequestNoAsk-" + permissionName);
            }
        }, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADVERTISE);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Filled from a star-channel reply, stored in preferences under
     * Constant.star_terraserialNumber, and passed to setImageStar to pick the image.
     */
    private String starserialNumber;

    private void startScan() {
        setAutomaticConnection();
    }

    /**
     * Both the permission callback and onResume reach this method, so each call schedules another
     * run. The 1100 ms delay is followed by a finishing/destroyed check, because the activity may
     * have closed while the runnable waited. The no-argument Handler uses the calling thread's
     * looper.
     */
    private void setAutomaticConnection() {
        //自动重连
        int delay = 1100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    AutomaticConnectionUtil.setAutomaticConnection(getActivity());
                }
            }
        }, delay);
    }

    private void stopScan() {
        //停止自动重连
        AutomaticConnectionUtil.stopScan(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BLEStateReceiver.unregister(this);
        stopScan();
        BusManager.getBus().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端
            mLocationClient = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initLocationOption();

        initPermission();
        BluetoothUtil.getConnectBt(mActivity);
        startScan();
    }


    private void initPermission() {
        // Runtime Bluetooth permissions exist only from API 31 (S). If any of the four is missing,
        // a request is made whose result is only logged. checkBluetoothPermission runs right away,
        // without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE)!= PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH)!= PackageManager.PERMISSION_GRANTED) {
                //权限不够，在此处申请权限
                PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        System.out.println("蓝牙链接权限—onRequestAllow-" + permissionName);
                    }

                    @Override
                    public void onRequestRefuse(String permissionName) {
                        System.out.println("蓝牙链接权限—onRequestRefuse-" + permissionName);
                    }

                    @Override
                    public void onRequestNoAsk(String permissionName) {
                        System.out.println("蓝牙链接权限—onRequestNoAsk-" + permissionName);
                    }
                }, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADVERTISE);
                System.out.println("蓝牙链接权限——申请权限-");
            }
        }
        checkBluetoothPermission();
    }

    /**
     * 检查蓝牙权限
     */
    private void checkBluetoothPermission() {
        // On API 23 and above, the enable check runs only when coarse location is granted; without
        // it, no Bluetooth-off dialog comes from this path. Below API 23 the check always runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                enableBluetooth();
            }
        } else {
            enableBluetooth();
        }
    }

    private void enableBluetooth() {
//判断蓝牙功能是否可用
        if (!BleUtil.isBleEnable(this)) {
            setBleDialog(true);
        } else {
            if (sureCancelDialog != null) {
                sureCancelDialog.dismiss();
                sureCancelDialog = null;
            }
        }
    }

    private SureCancelDialog sureCancelDialog;

    /**
     * Only a dialog that is still showing blocks a new one; a dismissed but non-null instance is
     * replaced. isOpenBle chooses where "yes" leads: true opens Bluetooth settings, false opens
     * this app's details page. Showing the dialog also disconnects the current LE device and
     * clears both Constant device fields.
     */
    public void setBleDialog(final boolean isOpenBle) {
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            return;
        }
        sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(isOpenBle ? getString(R.string.ble_error) : getString(R.string.ble_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Dismisses but keeps the reference. The next setBleDialog call still builds a new
                // dialog, because isShowing() is then false.
                sureCancelDialog.dismiss();
            }

        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (isOpenBle) {
                    sureCancelDialog.dismiss();
                    sureCancelDialog = null;
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }

        });
        sureCancelDialog.show();
        // Any open connection is dropped whenever the dialog appears, so reconnection starts again
        // from no device.
        if (Constant.connentLeDevice != null) {
            BluetoothDeviceManager.getInstance().disconnect(Constant.connentLeDevice);
            Constant.connentLeDevice = null;
        }
        Constant.connentDevice = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent connectEvent) {
        if (connectEvent == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Runs for every event, success or failure, so the settings link disappears as soon as any
        // connect result arrives.
        if (tv_lanya_shezhi != null) tv_lanya_shezhi.setVisibility(View.INVISIBLE);
        if (connectEvent.isSuccess()) {
            tv_lanya_shezhi.setVisibility(View.INVISIBLE);
            tv_add.setVisibility(View.INVISIBLE);
            // Puts the settings link into its connected mode; see the click handler in initView.
            tv_lanya_shezhi.setTag(true);
            tv_lanya_shezhi.setText(getString(R.string.connected));
            tv_zhengzai_saosuo.setText(getString(R.string.home_devicestatus1));
            tv_add.setVisibility(View.INVISIBLE);
            img_line.setVisibility(View.GONE);
            // The search animation stops and a static connected icon takes its place.
            img_searrch.clearAnimation();

            img_searrch.setBackgroundResource(R.drawable.icon_nologin_search_new_s);
            img_erji.setVisibility(View.VISIBLE);
            tv_explain.setText(getString(R.string.connected));

            // With no current device, the UI shows "connected" but nothing is saved, no writes are
            // queued and no navigation happens.
            if (Constant.connentLeDeviceIng == null) {
                return;
            }
            BluetoothUtil.setConnentLeDeviceIng(getActivity(), Constant.connentLeDeviceIng.getAddress());
            // getBleType on the device name picks the branch. Types 1, 2, 3, 4, 5, 7, 8 and 9 show
            // a type-specific image and hide the status text. Any other type shows the friendly
            // name from getBleName in the status text. Type 9 also queues the time instruction
            // here, in addition to the one queued after saving.
            if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_nologin_haptifit);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 3) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_bleinfo_runplus);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
                Log.e("成功10", "RS10");
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 5) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.mipmap.icon_bleinfo_runplusse);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
                Log.e("成功20", "RS20");
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 2) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_bleinfo_runair);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 1) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_bleinfo_runse);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 7) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_bleinfo_aerra);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 8) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.icon_me_img_starclip_white);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
            } else if (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 9) {
                img_haptifit.setVisibility(View.VISIBLE);
                img_haptifit.setBackgroundResource(R.drawable.me_terrase_title);
                tv_zhengzai_saosuo.setVisibility(View.GONE);
                setOrderWirte(InstructionProcessUtil.getTimeInstruction(), 100);
                Log.d("terraSE---", "onEventBusConnectEvent: 发送成功");
            } else {
                tv_zhengzai_saosuo.setText("" + EarphoneUtil.getBleName(Constant.connentLeDeviceIng.getName()));
            }
            // The model is filled from the current device. When the device's own name is empty,
            // getBleName's result for that empty name is also written back onto the device.
            deviceDataModel.address = Constant.connentLeDeviceIng.getAddress();
            if (!TextUtils.isEmpty(Constant.connentLeDeviceIng.getName())) {
                deviceDataModel.name = EarphoneUtil.getBleName(Constant.connentLeDeviceIng.getName());
            } else {
                if (Constant.connentLeDeviceIng != null) {
                    Constant.connentLeDeviceIng.setBluetoothDeviceName(EarphoneUtil.getBleName(Constant.connentLeDeviceIng.getName()));
                    deviceDataModel.name = EarphoneUtil.getBleName(Constant.connentLeDeviceIng.getName());
                }
            }
            deviceDataModel.device = Constant.connentLeDeviceIng;
            // The device object stored in the model has its address set again explicitly from the
            // same current device.
            deviceDataModel.device.setBluetoothDeviceAddressNoDevice(Constant.connentLeDeviceIng.getAddress());

            Log.e("banben--", "not: " + SPUtils.getString(this, "Ban_Ben"));
            // Clears the cached version, the star case/left/right/EQ keys and both serial-number
            // keys before the new device is saved, so readers of these keys find no values left
            // from an earlier device.
            SPUtils.clearbanben(getActivity(), "Ban_Ben");
            SPUtils.clearbanben(getActivity(), "starCaseEle");
            SPUtils.clearbanben(getActivity(), "starLeftEle");
            SPUtils.clearbanben(getActivity(), "starRightEle");
            SPUtils.clearbanben(getActivity(), "starEqStates");
            SPUtils.clearbanben(getActivity(), Constant.star_terraserialNumber);
            SPUtils.clearbanben(getActivity(), Constant.serialNumbergeneral);
            Log.e("banben--", "not: " + SPUtils.getString(this, "Ban_Ben"));

            SPUtils.setSaveHistoricalDevice(getActivity(), deviceDataModel);
            SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", deviceDataModel);
            // Resulting timeline: the time instruction at 100 ms (written only for types 4 and 9),
            // the image query at 250 ms, and, for a non-home launch, navigation at 1000 ms.
            setOrderWirte(InstructionProcessUtil.getTimeInstruction(), 100);
            getOrderWirteImag(250);
            // Online is cleared before posting, so a second success event cannot schedule this
            // again. The 0 ms post still defers the work until this handler has returned.
            if (isSuoceHome && Online) {
                Online = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            Online = false;
                            EventBus.getDefault().post(new FinishMainActivityEvent());
                            launchActivity(MainActivity.class);
                            stopScan();
                        }
                    }
                }, 0);
            }

            // The 1000 ms delay lets the 100 ms and 250 ms writes be dispatched before the
            // activity finishes. After a language check like the one in the settings-link click
            // handler, the activity stops reconnection and finishes.
            if (!isSuoceHome) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (SPUtils.getString(getActivity(), "MJ_Language", "zh-Hans").equals("zh-Hans")) {
                            launchActivity(LoginActivity.class);
                        } else {
                            launchActivity(EmailLoginActivity.class);
                        }
                        stopScan();
                        finish();
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Chooses the query by device type. Type 4 writes a fixed command on the fourth channel, type
     * 8 writes a fixed command on the star channel, and every other type writes one byte to the
     * given characteristic UUID. The device is read again when the runnable runs, because it may
     * have been cleared during the delay.
     */
    private void getOrderWirteImag(long time) {
        Log.e("-----starclip", "getOrderWirteImag:" + EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()));
        Runnable orderRunnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDeviceIng == null) {
                    return;
                } else if (Constant.connentLeDeviceIng.getName() != null && EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDeviceIng, "0B 01 15 00 00");
                } else if (Constant.connentLeDeviceIng.getName() != null && EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 8) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteStar(Constant.connentLeDeviceIng, "4D 4A 30 30 31 01 01 04 00 09 00 00 00 81 D0");
                } else {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDeviceIng,
                            UUID.fromString("00000009-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("00"));
                }
            }
        };
        mUiHandler.postDelayed(orderRunnable, time);
    }


    /**
     * 在延时之后发送数据
     */
    private void setOrderWirte(final String orderWirte, long time) {
        Runnable orderRunnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDeviceIng == null) {
                    return;
                } else if (Constant.connentLeDeviceIng.getName() != null && (EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4 || EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 9)) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDeviceIng, orderWirte);
                }
            }
        };
        mUiHandler.postDelayed(orderRunnable, time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent channelWriteWEvent) {
        if ("0B 01 15 00 00".equals(channelWriteWEvent.uuid)) {
            setFonthImageColor(channelWriteWEvent.result);
        } else if ("0B 01 15 00 00".equals(channelWriteWEvent.uuid)) {
            setFonthStarColor(channelWriteWEvent.result);
        } else if ("00000009-0000-1000-8000-00805F9B34FB".equals(channelWriteWEvent.uuid)) {
            deviceDataModel.imageUrl = EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(Constant.connentLeDeviceIng.getName()), channelWriteWEvent.encodeHexStr);
            Log.i("hexStr---", "onChannelWriteWEvent: " + channelWriteWEvent.result);
            if (!isFinishing() && !isDestroyed() && img_erji != null) {
                ImageUtil.imageLoader.load(deviceDataModel.imageUrl, img_erji);
            }
            SPUtils.setSaveHistoricalDevice(getActivity(), deviceDataModel);
            SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", deviceDataModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteStarEvent(ChannelWriteStarEvent channelWriteStarEvent) {
        if (channelWriteStarEvent == null) {
            return;
        }
        switch (channelWriteStarEvent.uuid) {
            case "4D 4A 30 30 31 01 01 04 00 09 00 00 00 81 D0":
                starserialNumber = BluetoothDeviceManager.hexToASCII(channelWriteStarEvent.result.substring(26, 60));
                SPUtils.putString(this, Constant.star_terraserialNumber, starserialNumber);
                setImageStar(starserialNumber);
                break;
            default:
                break;
        }
    }

    private void setImageStar(String imageStr) {
        // Characters at index 5 and 6 of the serial select the image, together with the FileUtils
        // type; for a serial "ABCDE12XYZ" the code is "12". The serial needs at least 7
        // characters.
        deviceDataModel.imageUrl = EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(Constant.connentLeDeviceIng.getName()), imageStr.substring(5, 7));
        if (!isFinishing() && !isDestroyed() && img_erji != null) {
            ImageUtil.imageLoader.load(deviceDataModel.imageUrl, img_erji);
        }
        SPUtils.setSaveHistoricalDevice(getActivity(), deviceDataModel);
        SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", deviceDataModel);
    }

    /**
     * Only logs; the star colour reply changes nothing here.
     */
    private void setFonthStarColor(String stringExtra) {
        Log.i(TAG, "setFonthStarColor: ");
    }

    /**
     * 根据返回数据中的颜色字段加载耳机图片
     */
    private void setFonthImageColor(String stringExtra) {
        // Empty replies and replies shorter than 14 characters are ignored. Otherwise the two
        // characters at index 5 and 6 become the colour code; for a 14-character reply
        // "abcdefghijklmn" that is "fg".
        if (TextUtils.isEmpty(stringExtra) || stringExtra.length() < 14) {
            return;
        }
        String encodeHexStr = stringExtra.substring(5, 7);
        Log.i("hexStr---", "setFonthImageColor: " + encodeHexStr);
        deviceDataModel.imageUrl = EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(Constant.connentLeDeviceIng.getName()), encodeHexStr);
        if (!isFinishing() && !isDestroyed() && img_erji != null) {
            ImageUtil.imageLoader.load(deviceDataModel.imageUrl, img_erji);
        }
        SPUtils.setSaveHistoricalDevice(getActivity(), deviceDataModel);
        SPUtils.putDeviceModelBean(getActivity(), "SP_Historical_Device", deviceDataModel);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBluetoothDevice(MyEvent myEvent) {
        if (myEvent == null) return;
        if (myEvent.getCode() == 1101) {

        } else if (myEvent.getCode() == 1102) {
            setBleDialog(true);
        } else if (myEvent.getCode() == 1100) {
            dismiss();
        } else if (myEvent.getCode() == 1103) {
            setBleDialog(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleStateReceiverEvent(BleStateReceiverEvent bleStateReceiverEvent) {
        if (bleStateReceiverEvent == null) {
            return;
        }
        if (bleStateReceiverEvent.bleState == 1) {
            setBleDialog(true);
        }
    }

    /**
     * Clearing the field as well lets the next setBleDialog call build a fresh dialog.
     */
    private void dismiss() {
        if (sureCancelDialog != null) {
            sureCancelDialog.dismiss();
            sureCancelDialog = null;
        }
    }

    /**
     * Creates the client only once across resumes. Any exception from the constructor is swallowed
     * and leaves mLocationClient null, which onDestroy tolerates. The client is created but not
     * started here.
     */
    private void initLocationOption() {
        try {
            //初始化client
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getActivity());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds continuous high-accuracy options: a 30000 ms network timeout, a 2000 ms interval and
     * address lookup enabled. setLocationProtocol is static, so it sets the protocol for every
     * client, not only this option object.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Created lazily in initLocationOption, and destroyed and nulled in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
        }
    };
}
