/*
 * Hosts the app's three-page main screen: a ViewPager2 changed only through the bottom navigation,
 * whose first page is picked from the remembered device, plus a FrameLayout overlay used on the
 * home tab. initView reads the device history, builds the pages, starts an AMap location request,
 * fetches user info, registers Bluetooth-state and volume receivers and schedules two delayed BLE
 * command writes whose replies return as ChannelWriteWEvent and fill serialNumber and
 * firmwareVersion. onResume, when the AntiShakeUtils check passes, runs a permission chain
 * (Bluetooth, coarse location, media) that ends in OTA, music and popup downloads. Location fixes
 * upload coordinates and device details to the server until it answers once. EventBus subscribers
 * show or dismiss the Bluetooth dialog, switch pages and finish the activity.
 */
package com.pelbevik.cn;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.receiver.BLEStateReceiver;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.NewAppDialog;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.MyEvent;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.health.UpdateWeatherEvent;
import com.pelbevik.cn.event.home.BackHomePageEvent;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.event.home.HomeUpdateVpIndexEvent;
import com.pelbevik.cn.find.bean.PopupGuideModel;
import com.pelbevik.cn.find.bean.RiHuomodel;
import com.pelbevik.cn.health.ExerciseFragmentNew;
import com.pelbevik.cn.health.bean.MusicModePageModel;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;
import com.pelbevik.cn.home.HomePageFragmentNew;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunPlus;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentStar;
import com.pelbevik.cn.home.receiver.VolumeKeyReceiver;
import com.pelbevik.cn.home.util.DownLoadFileUtil;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.PrivacyRequestUtil;
import com.pelbevik.cn.home.util.UpdateUserInfoImplUtil;
import com.pelbevik.cn.home.util.VoiceVolumnWrapper;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.event.FinishMainActivityEvent;
import com.pelbevik.cn.my.MyPageFragmentNew;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.screenlocation.PermissionsUtils;
import com.pelbevik.cn.updateversion.UpdateUtil;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.RegularUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.LocalStorage;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.ViseBle;
import com.vise.baseble.utils.BleUtil;
import com.vise.baseble.utils.HexUtil;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public ViewPager2 vpContent;
    /**
     * Its child count decides, when the home tab is selected, whether this overlay is made visible
     * or hidden.
     */
    public FrameLayout fl_content_main;

    /**
     * navView and bottomNavigationView both come from R.id.nav_view; bottomNavigationView is only
     * used to look up the health menu item, navView gets the listener and selection changes.
     */
    BottomNavigationView navView;
    private BottomNavigationView bottomNavigationView;
    private Context context;
    private VoiceVolumnWrapper _VoiceVolumnWrapper;
    private VolumeKeyReceiver volumeKeyReceiver;
    private String serialNumber;
    private String firmwareVersion;
    private SureCancelDialog sureCancelDialog;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private PermissionsUtils permissionsUtils;
    /**
     * Gate for actually showing the Bluetooth dialog: setBleDialog shows it only while this is
     * true and then clears it, enableBluetooth clears it once Bluetooth is on, and onDestroy sets
     * it back to true.
     */
    private boolean isDisplayDialog = true;
    /**
     * Bound to the main looper, so the delayed BLE command writes run on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Together with lastShowTime this limits showNewAppDialog to one popup request per activity
     * instance, because online is only ever set to false in this class.
     */
    private boolean online = true;
    private long lastShowTime = 0;
    /**
     * Upper bound of the music stream volume, read once in initView and handed to
     * VolumeKeyReceiver.
     */
    private int musicVoiceMax;
    /**
     * Logs name and address of devices reported by discovery broadcasts; on API 31 and above a
     * missing BLUETOOTH_CONNECT grant turns into a permission request and an early return before
     * getName is called.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Discovery has found a device. Get the BluetoothDevice
            // object and its info from the Intent.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1111);
                        return;
                    }
                }
                String deviceName = device.getName();
                String deviceAddress = device.getAddress();
                System.out.println("获取已连-搜索到的-"+deviceName+","+deviceAddress);
            }
        }


    };
    /**
     * Created at the end of initView; the location listener reads the stored firmware version and
     * serial number from it before uploading.
     */
    private LocalStorage localStorage;
    private Menu menu;
    private MenuItem menuItem;
    /**
     * Last device loaded from SP_Historical_Device; it stays null when nothing is stored or the
     * stored object has another type, and then getBlueTypeName and getBlueName return their
     * default string.
     */
    private HistoricalDeviceDataModel historicalDeviceDataModel;
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {

        // Read first because hideMenuItemUnlessTerra and setViewPager below both derive the device
        // key from this model.
        Object object = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (object instanceof HistoricalDeviceDataModel) {
            historicalDeviceDataModel= (HistoricalDeviceDataModel) object;
        }

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.nav_view);
        menu = bottomNavigationView.getMenu();
        // The health tab item, kept so hideMenuItemUnlessTerra can hide it for devices whose key
        // is not "HT".
        menuItem = menu.findItem(R.id.navigation_health);
        Log.e("banben--", "initView: "+SPUtils.getString(this,"Ban_Ben"));
        // The Ban_Ben value is logged before and after clearing, so the log shows what was removed
        // on each start.
        SPUtils.clearbanben(getActivity(),"Ban_Ben");
        Log.e("banben--", "initView: "+SPUtils.getString(this,"Ban_Ben"));
        PrivacyRequestUtil.getPrivacyRequest(getActivity());

        // Initialised before the delayed writes scheduled below call getInstance() on it.
        BluetoothDeviceManager.getInstance().init(this);


        vpContent = (ViewPager2) findViewById(R.id.vp_content);
        navView = (BottomNavigationView) findViewById(R.id.nav_view);
        fl_content_main = (FrameLayout) findViewById(R.id.fl_content_main);
        // A null tint list removes tinting, so the navigation icons keep their own drawable
        // colours.
        navView.setItemIconTintList(null);


        // Order matters here: menuItem and navView must already be set, and setViewPager attaches
        // the navigation listener and the BusManager registration that onDestroy later undoes.
        hideMenuItemUnlessTerra();
        setViewPager();
        // Starts location only if PermissionsUtils reports the positioning permissions as granted;
        // otherwise the client stays null.
        initLocationOption();
        System.out.println("获取路径-getAbsolutePath--"+ Environment.getExternalStorageDirectory().getAbsolutePath());

        System.out.println("获取路径-getPath--"+ Environment.getExternalStorageDirectory().getPath());


        getUserInfo();
        AppApplication.getInstance().initX5();


        UpdateUtil.checkUpdate(this);
        BLEStateReceiver.register(this);
        _VoiceVolumnWrapper = new VoiceVolumnWrapper(this);
        musicVoiceMax = _VoiceVolumnWrapper.GetMusicVoiceMax();
        volumeKeyReceiver = new VolumeKeyReceiver(_VoiceVolumnWrapper, musicVoiceMax);
        // Listens for the system volume-changed broadcast; onDestroy unregisters this same
        // receiver, so each initView pairs with exactly one onDestroy.
        registerReceiver(volumeKeyReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        setIsStatusBarDarkFontBol(true);
        // The two writes fire 1050 ms and 1300 ms after setup, 250 ms apart, and each does nothing
        // when no LE device is connected at that moment.
        getserialNumber(1050);
        getOrderWirteBanBenHao(1300);
        initUser();

        localStorage=new LocalStorage(getActivity());
    }

    /**
     * Sends a user update through UpdateUserInfoImplUtil with an empty map; unlike updateUserInfo
     * it adds neither the user id nor location data.
     */
    private void initUser() {
        HashMap mapParameter = new HashMap();
        UpdateUserInfoImplUtil.updateInfoRequest(getActivity(),mapParameter);
    }


    /**
     * Static so any class can read it; it starts as true and only the LocationUtils callback in
     * onCreate overwrites it.
     */
    public static boolean isInChainLocation=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds after super.onCreate so the content view is already in place for ButterKnife.
        ButterKnife.bind(this);
        LocationUtils locationUtils = new LocationUtils();

        // 定义一个LocationResultCallback类型的变量，用来保存回调结果
        LocationUtils.LocationResultCallback callback = new LocationUtils.LocationResultCallback() {
            @Override
            public void onLocationResult(boolean isInChainLocation, double latitude, double longitude) {
                // 保存是否在指定区域的判断结果
                MainActivity.isInChainLocation =isInChainLocation;
            }
        };

        // 调用getLocation方法获取经纬度，并传递回调对象
        locationUtils.getLocation(this, getApplicationContext(), callback);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rest of onResume runs only when AntiShakeUtils.isFastDoubleClick() returns true;
        // otherwise the permission, download and alias steps are skipped for this resume.
        if (!AntiShakeUtils.isFastDoubleClick()) {
            return;
        }

        // Bluetooth permissions are handled first, then storage/media, which also triggers the
        // OTA, music and popup requests, then the alias.
        initPermission();
        checkReadWire();

        setAlias();
    }

    /**
     * Sends the serial-number query only to devices whose EarphoneUtil type is 4; the reply comes
     * back as a ChannelWriteWEvent whose uuid equals this same command string, and
     * OnChannelWriteWEvent stores it in serialNumber.
     */
    private void getserialNumber(long time) {
        Runnable task = new Runnable() {
            public void run() {
                // The device is read when the task runs, not when it is scheduled, so a connection
                // made within the delay is still used.
                if (Constant.connentLeDevice == null) return;
                if(EarphoneUtil.getBleType(Constant.connentLeDevice.getName())==4){
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice,"0B 01 15 00 00");
                }
                Log.i("appVersion--", "序列号: 已发送指令");

            }
        };
        mUiHandler.postDelayed(task, time);
    }

    // 仅当所有相关存储/媒体权限都未授予时返回true
    private boolean checkExternalStoragePermission() {
        // Because every check is joined with &&, granting just one of the listed permissions makes
        // this return false and skips the explanatory dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13 and above, check media permissions
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED;
        } else {
            // For older versions, check external storage permissions
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * Explains the media permission in a dialog before asking; after a grant the firmware list,
     * music list and popup are fetched, after the negative button only the popup is requested.
     */
    public void requestCustomPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.mediapermission_tips));
        builder.setPositiveButton(getResources().getString(R.string.mediapermission_allow), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Requests both the API 33 media permissions and the legacy storage ones in one
                // call, so the same list covers either side of the version split used in
                // checkExternalStoragePermission.
                PermissionManager.instance()
                        .with(getActivity())
                        .request(new OnPermissionCallback() {
                                     @Override
                                     public void onRequestAllow(String permission) {
                                         getFirmwareVersionList();//获取OTA升级信息
                                         musicModePage();//获取冥想音乐
                                         showNewAppDialog();
                                     }

                                     @Override
                                     public void onRequestRefuse(String permission) {

                                     }

                                     @Override
                                     public void onRequestNoAsk(String permission) {

                                     }
                                 },
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.mediapermission_refuse), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining still asks for the popup guide, without the firmware and music
                // downloads.
                showNewAppDialog();
            }
        });

        builder.show(); // 显示对话框，等待用户操作
    }


    /**
     * Both conditions must hold. Example: a first call at t=5,000 ms with lastShowTime 0 passes
     * and sets online to false, so a later call at t=9,000 ms is rejected although 4,000 ms have
     * passed.
     */
    private void showNewAppDialog() {
        // 记录当前时间
        long currentTime = System.currentTimeMillis();

        // 检查距离上次展示是否已经超过了2秒钟
        if (online && currentTime - lastShowTime > 2000) {
            lastShowTime = currentTime;

            initNewAppDialog();
            Log.d("showNewAppDialog---", "showNewAppDialog: "+this);
            online = false;
        }
    }
    /**
     * Either asks for media access first or, when at least one storage/media permission is already
     * granted, fetches at once; the fine-location request after it runs in both cases and its
     * callbacks do nothing.
     */
    private void checkReadWire() {
        if (checkExternalStoragePermission()) {
            requestCustomPermission();
        } else {
            getFirmwareVersionList();//获取OTA升级信息
            musicModePage();//获取冥想音乐
            showNewAppDialog();
        }
        PermissionManager.instance()
                .with(this)
                .request(new OnPermissionCallback() {
                             @Override
                             public void onRequestAllow(String permission) {

                             }

                             @Override
                             public void onRequestRefuse(String permission) {

                             }

                             @Override
                             public void onRequestNoAsk(String permission) {

                             }
                         },
                        Manifest.permission.ACCESS_FINE_LOCATION

                );




    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        // Below API 31 no runtime Bluetooth permission is requested; the method goes straight to
        // checkBluetoothPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        } else {
            // A single missing permission among the four is enough to request all four again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                PermissionManager.instance()
                        .with(this)
                        .request(new OnPermissionCallback() {
                                     @Override
                                     public void onRequestAllow(String permission) {
                                         System.out.println("蓝牙链接权限—onRequestAllow-"+permission);
                                     }

                                     @Override
                                     public void onRequestRefuse(String permission) {
                                         System.out.println("蓝牙链接权限—onRequestRefuse-"+permission);
                                     }

                                     @Override
                                     public void onRequestNoAsk(String permission) {
                                         System.out.println("蓝牙链接权限—onRequestNoAsk-"+permission);
                                     }
                                 },
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADVERTISE
                        );
                System.out.println("蓝牙链接权限——申请权限-");
            }

        }

        // Called on every version after the optional request above.
        checkBluetoothPermission();
    }

    /**
     * 检查权限
     */
    private void checkBluetoothPermission() {
        //Android 6.0及以上需有定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above without coarse location granted nothing more happens: no
            // Bluetooth prompt appears and isDisplayDialog is left as it is.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                enableBluetooth();
            }
        } else {
            enableBluetooth();
        }
    }

    /**
     * 打开蓝牙设备
     */
    private void enableBluetooth() {
        //蓝牙未开启时弹出提示
        if (!BleUtil.isBleEnable(this)) {
            setBleDialog(true);
        } else {
            if (sureCancelDialog != null) {
                sureCancelDialog.dismiss();
                sureCancelDialog = null;
            }
            // With the flag cleared, later setBleDialog calls, for example from a Bluetooth state
            // event, still build the dialog and disconnect the device but keep the dialog hidden
            // until onDestroy resets the flag.
            isDisplayDialog = false;
        }

    }


    /**
     * 授权信息回调
     *
     * @param requestCode
     * @param resultCode
     * @param datas
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        System.out.println("蓝牙链接权限——onActivityResult-resultCode=" + resultCode + "-requestCode=" + requestCode);
        // Request code 1 re-checks Bluetooth after success; a cancelled result finishes the
        // activity whatever the request code was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                enableBluetooth();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, datas);
    }

    @Override
    protected void onDestroy() {
        // Tears down in reverse of setup: location client, pager adapter, BLE state, BusManager
        // registration from setViewPager, the two receivers from initView.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        if (vpContent != null) {
            // Clearing the adapter before super.onDestroy releases the fragment adapter while the
            // pager is still attached.
            vpContent.setAdapter(null);
        }
        ViseBle.getInstance().clear();
        BusManager.getBus().unregister(this);
        BLEStateReceiver.unregister(this);
        unregisterReceiver(volumeKeyReceiver);
        // Reset so the Bluetooth dialog can be shown again by the next instance that reads this
        // field.
        isDisplayDialog = true;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop on every pause; nothing in onResume starts them again, only
        // initView does.
        stopLocation();
    }

    /**
     * 蓝牙的弹窗
     *
     * @param isOpenBle true：为打开蓝牙  false:设置蓝牙权限
     */
    public void setBleDialog(boolean isOpenBle) {
        // Off the home page the dialog is dismissed and the method returns before the disconnect
        // step, so a connected device stays connected.
        if (vpContent != null
                && vpContent.getCurrentItem() != 0) {
            dismiss();
            return;
        }
        // Returns while a dialog is already on screen, so repeated state events never stack
        // dialogs.
        if (sureCancelDialog != null && sureCancelDialog.isShowing())
            return;
        System.out.println("提示框弹出------------");
        sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(isOpenBle ? getString(R.string.ble_error) : getString(R.string.qingjinr_quanxianguanli_saosuofujinshebei));
        sureCancelDialog.setTitle(getString(R.string.tips));
        sureCancelDialog.setCancelable();
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Dismisses without clearing the reference; isShowing() is then false, so the next
                // call builds a fresh dialog.
                sureCancelDialog.dismiss();
            }
        });

        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // 根据弹窗类型跳转到蓝牙设置页或应用设置页
                if (isOpenBle) {
                    // Cleared before leaving for the Bluetooth settings page, so the next call
                    // starts with a new dialog.
                    sureCancelDialog.dismiss();
                    sureCancelDialog = null;
                    // 打开蓝牙
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else {
                    // 打开应用设置页，要求用户手动允许权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the application details screen at this app.
                    Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        // The dialog is built every time but shown only while isDisplayDialog is true, and showing
        // it clears the flag.
        if (isDisplayDialog) {
            sureCancelDialog.show();
            isDisplayDialog = false;
        }
        // Runs even when the dialog stayed hidden: any connected LE device is disconnected and
        // both connection fields in Constant are cleared.
        if (Constant.connentLeDevice != null) {
            BluetoothDeviceManager.getInstance().disconnect(Constant.connentLeDevice);
            Constant.connentLeDevice = null;
        }
        Constant.connentDevice = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBluetoothDevice(MyEvent event) {
        if (event == null) return;
        if (event.getCode() == 1101) return;
        if (event.getCode() == 1102) {
            setBleDialog(true);
        } else if (event.getCode() == 1100) {
            dismiss();
        } else if (event.getCode() == 1103) {
            setBleDialog(false);
        }

    }

    @Subscribe
    public void
    OnChannelWriteWEvent(ChannelWriteWEvent event) {
        // The serial-number reply is taken as is, with no content filtering.
        if ("0B 01 15 00 00".equals(event.uuid)) {
            //序列号
            serialNumber = event.result;
        } else if ((("00000002-0000-1000-8000-00805F9B34FB").toLowerCase().equals(event.uuid)
                ||
                "0B 01 05 00 00".equals(event.uuid))
                && !event.result.isEmpty()
                && !RegularUtils.hasSpecialChar(event.result)
                && !"\ufffd".equals(event.result)
        ) {
            if (event.result == null) return;
            //固件版本号
            firmwareVersion = event.result;
        }
    }

    /**
     * Safe to call repeatedly; after the first call the reference is null and nothing happens.
     */
    private void dismiss() {
        if (sureCancelDialog != null) {
            sureCancelDialog.dismiss();
            sureCancelDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackHomePage(BackHomePageEvent event) {
        if (event == null) return;
        if (vpContent != null) {
            vpContent.setCurrentItem(event.index, false);
            navView.setSelectedItemId(navView.getMenu().getItem(event.index).getItemId());
        }

    }

    //初始化定位地址
    private void initLocationOption() {
        // Any failure, including an exception from the AMapLocationClient constructor, is only
        // logged and leaves mLocationClient null, which stopLocation and onDestroy check for.
        try {
            if (permissionsUtils == null) {
                permissionsUtils = new PermissionsUtils(this);
            }
            if (!permissionsUtils.setPermissions(PermissionsUtils.permissionsPositioning)) {
                return;
            }
            // Application-level setup is done before the location client is created.
            AppApplication.getInstance().initApplication();
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = getDefaultOption();
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption.setOnceLocation(true);
            mLocationClient.startLocation();
        } catch (Exception e) {
            Log.e("MainActivity", "initLocationOption error", e);
        }
    }

    private void stopLocation() {
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }

    String versionName;

    /**
     * Each callback first refreshes versionName from this package, then stores and possibly
     * uploads the fix; a null location ends after the version log.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // 获取版本名称
            versionName = getPackageVersionName(MainActivity.this, "com.pelbevik.cn");
            if (versionName != null) {
                Log.d("VersionName", "Version: " + versionName);
            } else {
                // 处理获取失败的情况
                Log.d("VersionName", "Failed to get version name");
            }
            if (amapLocation != null) {
                // Error code 0 means a valid fix; any other code is only logged with its error
                // text.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息
                    amapLocation.getLocationType();//获取当前定位结果来源
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    df.format(date);//定位时间
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息

                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String ALD="";
                    // Values are stored as strings by concatenation with an empty string, so a
                    // latitude of 31.25 is saved as "31.25".
                    SPUtils.putString(MainActivity.this, "SP_Latitude", ALD + latitude);
                    SPUtils.putString(MainActivity.this, "SP_Longitude", ALD + longitude);
                    SPUtils.putString(MainActivity.this, "SP_CityCode", ALD + amapLocation.getAdCode());
                    Log.d("高德定位---pcw", "lat : " + latitude + " lon : " + longitude);
                    String infoTVFormat = "getStreet : " + amapLocation.getStreet() +
                            "\n getProvince" + amapLocation.getProvince() +
                            "\n getCity-" + amapLocation.getCity() +
                            "\n getAdCode-" + amapLocation.getAdCode() +
                            "\n getCityCode" + amapLocation.getCityCode() +
                            "\n getDistrict" + amapLocation.getDistrict() +
                            "\n getAddress" + amapLocation.getAddress();
                    Log.d("高德定位---pcw", infoTVFormat);


                    //上传用户的经纬度、地址及设备信息
                    if (isUpdateUserInfo) {
                        firmwareVersion=localStorage.getStringData("firmwareVersion",firmwareVersion);
                        serialNumber=localStorage.getStringData("serialNumber",serialNumber);
                        Map<String, Object> map = new HashMap<>();
                        map.put("latitude", latitude);
                        map.put("longitude", longitude);
                        map.put("city", amapLocation.getCity());
                        map.put("currentLocation", amapLocation.getAddress());
                        map.put("appVersion",UpdateUtil.getVersion(getActivity()));
                        // With no connected device, or one without a name, serialName is sent as a
                        // single space instead of being left out.
                        if (Constant.connentLeDevice != null && Constant.connentLeDevice.getName()!=null){
                            map.put("serialName", EarphoneUtil.getBleName(Constant.connentLeDevice.getName()));
                        }else {

                            map.put("serialName", " ");
                        }
                        // serialNumber and firmwareVersion are left out of the map when null,
                        // while the other keys are always present.
                        if(serialNumber!=null){
                        map.put("serialNumber", serialNumber);
                        }
                        if(firmwareVersion!=null){
                        map.put("firmwareVersion", firmwareVersion);
                        }
                        updateUserInfo(map);

                    }
                } else {
                    //显示错误码和错误信息
                    Log.d("高德定位---错误", amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Returns null on any exception, such as an unknown package name, so callers must handle a
     * null result.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 是否仍需上传用户位置信息
    private boolean isUpdateUserInfo = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event) {
        if (event == null) return;
        if (fl_content_main == null) return;
        if (isFinishing()) return;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleStateReceiverEvent(BleStateReceiverEvent event) {
        if (event == null) return;
        // Only state 1 reacts, by showing the enable prompt; other values are ignored and nothing
        // here dismisses the dialog.
        if (event.bleState == 1) {
            setBleDialog(true);
        }
    }

    /**
     * Builds but does not apply the config; the navigation listener calls init() on it, with dark
     * status-bar text only on the home tab.
     */
    protected ImmersionBar createStatusBarConfig(boolean isCheck) {

        return ImmersionBar.with(this).
                statusBarDarkFont(isCheck).
                navigationBarColor(R.color.black).
                statusBarColor(android.R.color.transparent)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * Reduces the remembered device to one of five group keys the UI switches on; the stored name
     * is used when non-empty, otherwise the device's own name. Names outside the lists pass
     * through unchanged, and with no history the default string is returned, which setViewPager
     * treats like the second group.
     */
    private String getBlueTypeName(){
        String blueTypeName="";
        if (historicalDeviceDataModel != null &&historicalDeviceDataModel.name!=null&& !historicalDeviceDataModel.name.isEmpty()
        ){
        String name=historicalDeviceDataModel.name;
        if (name .equals("MOJO2")
                ||name .equals("M2")
                ||name .equals("Run Air")
                ||name .equals("M2P")
                ||name .equals("Run Air+")
                ||name .equals("Pelbevik Aerra")
                ||name .equals("MA")

        ){
            blueTypeName="MOJO2";
        }else if (name .equals("Run Plus")
                ||name .equals("Run Plus SE")
                ||name .equals("RSE")
                ||name .equals("RS1")

        ){
            blueTypeName="Run Plus";
        }else if (name .equals("HaptiFit Terra")
                ||name .equals("HT")
                ||name .equals("HaptiFitTerra")
        ){
            blueTypeName="HT";
        }else if (name .equals("SC01")
                ||name .equals("MS7369")
                ||name .equals("Pelbevik StarClip")
                ||name .equals("PelbevikStarClip")
        ){
            blueTypeName="SC01";
        }else if (name .equals("Pelbevik Terra SE")
                ||name .equals("Terra SE")
                ||name .equals("Pelbevik Terra SE-App")
        ){
            blueTypeName="Terra SE";
        }else {
            blueTypeName= name;
        }
        }else if (historicalDeviceDataModel != null &&historicalDeviceDataModel.device.getName()!=null){
            String name=historicalDeviceDataModel.device.getName();
            if (name .equals("MOJO2")
                    ||name .equals("M2")
                    ||name .equals("Run Air")
                    ||name.equals("M2P")
                    ||name .equals("Run Air+")
                    ||name .equals("Pelbevik Aerra")
                    ||name .equals("MA")

            ){
                blueTypeName="MOJO2";
            }else if (name .equals("Run Plus")
                    ||name .equals("Run Plus SE")
                    ||name .equals("RSE")
                    ||name .equals("RS1")

            ){
                blueTypeName="Run Plus";
            }else if (name .equals("HaptiFit Terra")
                    ||name .equals("HT")
                    ||name .equals("HaptiFitTerra")
            ){
                blueTypeName="HT";
            }else if (name .equals("SC01")
                    ||name .equals("MS7369")
                    ||name .equals("Pelbevik StarClip")
                    ||name .equals("PelbevikStarClip")
            ){
                blueTypeName="SC01";
            }else if (name .equals("Pelbevik Terra SE")
                    ||name .equals("Terra SE")
                    ||name .equals("Pelbevik Terra SE-App")
            ){
                blueTypeName="Terra SE";
            }else {
                blueTypeName= name;
            }
        }else {
            // No stored history at all ends in the same default string that getBlueName uses.
            blueTypeName= "Run Plus";
        }


        return blueTypeName;
    }
    /**
     * Only hides and never shows: when the key is "HT" the health item keeps the visibility set by
     * the layout.
     */
    private void hideMenuItemUnlessTerra(){
        String blueTypeName=getBlueTypeName();

        if (!blueTypeName.equals("HT")){
            menuItem.setVisible(false);
        }
    }
    /**
     * Saves the whole list first, then for each entry with a model downloads its file and stores
     * its image URL; entries with a null model are skipped, which also keeps saveOtaImagUrl from
     * reading a null model.
     */
    private void getFirmwareVersionList() {
        Map<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.firmwareVersionList, map, FirmwareVersionBean.class, new RetrofitUtil.AbstractResultHandler<FirmwareVersionBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(FirmwareVersionBean model) {
                if (model == null) return;
                if (model.code == Constant.Success_Code) {
                    if (model.data != null) {
                        SPUtils.setFirmwareVersionList(MainActivity.this, model.data);
                        for (int i = 0; i < model.data.size(); i++) {
                            if (model.data.get(i).model != null) {
                                downloadOtaFile(model.data.get(i).upgradeUrl, model.data.get(i).model);
                                System.out.println("获取到当前连接上的蓝牙设备--modeName-2"+model.data.get(i).upgradeUrl+"       "+model.data.get(i).model);
                                saveOtaImagUrl(model.data.get(i));
                            }

                        }
                    }
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Each item keeps id, name and duration while its file is downloaded under the item's name;
     * the list is saved only after every download has been started.
     */
    private void musicModePage() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("ceLabel",RetrofitUtil.getCelabel());
        map.put("sportMode", "冥想");
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.musicModePage, map, MusicModePageModel.class, new RetrofitUtil.AbstractResultHandler<MusicModePageModel>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(MusicModePageModel list) {
                if (list == null) return;
                if (list.data == null) return;
                if (list.data.list == null) return;
                // An empty result returns before SPUtils.setMusicList, so the previously stored
                // list is kept.
                if (!(list.data.list.size() > 0)) return;
                List<MusicModeItemBean> musicModeItemBeans = new ArrayList<>();
                for (int i = 0; i < list.data.list.size(); i++) {
                    musicModeItemBeans.add(new MusicModeItemBean(list.data.list.get(i).id, list.data.list.get(i).name, list.data.list.get(i).musicTime));
                    //下载mp3文件
                    DownLoadFileUtil.downloadMP3File(list.data.list.get(i).musicUrl, list.data.list.get(i).name);
                }
                SPUtils.setMusicList(getActivity(), musicModeItemBeans);
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Checks run in order and the first matching branch wins, so a model string that matches
     * several branches is stored under the earliest key; a model matching none stores nothing.
     * Concatenating with "" saves a null imageUrl as the text "null".
     */
    public void saveOtaImagUrl(FirmwareVersionBean.DataBean model) {
        if (model == null) return;
        if (model.model.contains("M1") || model.model.contains("MOJO1")) {
            SPUtils.putString(this, "SP_OTA_M1_Image", "" + model.imageUrl);

        } else if (model.model.contains("M2") || model.model.contains("MOJO2")) {
            SPUtils.putString(this, "SP_OTA_M2_Image", "" + model.imageUrl);


        } else if (model.model.contains("RunPlus")
                ||  model.model.contains("RS1")
                || model.model.contains("RunPlusSE")
                ||  model.model.contains("RSE")
        ) {
            SPUtils.putString(this, "SP_OTA_M3_Image", "" + model.imageUrl);
            Log.e("成功1", "RS1");

        } else if (model.model.contains("RE")) {
            SPUtils.putString(this, "SP_OTA_M4_Image", "" + model.imageUrl);

        }
    }

    /**
     * Runs on OkHttp's background thread via enqueue; the body streams straight into the file from
     * FileUtils.getOTAFile(modelName), so a later download for the same model replaces it.
     */
    private void downloadOtaFile(final String url,final String modelName) {
        final long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i("DOWNLOAD", "download failed");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // The early return still passes through finally, which closes the response on
                    // every path.
                    if (!response.isSuccessful()) {
                        Log.i("DOWNLOAD", "download failed---" + response.code());
                        return;
                    }
                    sink = Okio.buffer(Okio.sink(FileUtils.getOTAFile(modelName)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    Log.i("DOWNLOAD", "download success");
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("DOWNLOAD", "download failed---" + e.getMessage());
                } finally {
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (Exception e) {
                        }
                    }
                    response.close();
                }
            }
        });
    }

    private void downLoad(String url) {
        if (url == null) return;
        Log.i("DOWNLOAD", "url =" + url);
        final long startTime = System.currentTimeMillis();
        RetrofitUtil.fileDownload(url, new RetrofitUtil.DownloadHandler() {
            @Override
            public void onBody(ResponseBody body) {
                Log.i("DOWNLOAD", "body =");
                if (body == null) return;
                BufferedSink sink = null;
                try {
                    Log.i("DOWNLOAD", "body =" + body.string());
                    sink = Okio.buffer(Okio.sink(new File("/storage/emulated/0/Android/ota", "3_V0.15.355555.ufw")));
                    sink.writeAll(body.source());
                    sink.close();
                    Log.i("DOWNLOAD", "download success");
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("DOWNLOAD", "download failed---" + e.getMessage());
                } finally {
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The first page depends on the device key; pages two and three are always exercise and
     * profile, giving three pages for navigation indices 0 to 2.
     */
    private void setViewPager() {
        navView.setOnNavigationItemSelectedListener(lister);
        List<Fragment> mFragments = new LinkedList<>();
        Log.d("setViewPager---", "setViewPager: " + getBlueTypeName());
        Log.d("setViewPager---", "setViewPager: " + (historicalDeviceDataModel != null ? historicalDeviceDataModel.name : null));
        if ("HT".equals(getBlueTypeName())) {
            mFragments.add(HomePageFragmentNew.newInstance(""));
        } else {
            if ("MOJO2".equals(getBlueTypeName()) ||
                    "Run Plus".equals(getBlueTypeName())) {
                mFragments.add(BleInfoHomeFragmentRunPlus.newInstance(""));

            } else if ("SC01".equals(getBlueTypeName())) {
                mFragments.add(BleInfoHomeFragmentStar.newInstance(""));

            } else if ("Terra SE".equals(getBlueTypeName())) {
                mFragments.add(BleInfoHomeFragment.newInstance(""));
            } else {
                mFragments.add(HomePageFragmentNew.newInstance(""));
            }
        }
        mFragments.add(ExerciseFragmentNew.newInstance(""));
        mFragments.add(MyPageFragmentNew.newInstance(""));
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), mFragments);
        vpContent.setAdapter(adapter);
        // Swiping is off, so only the navigation listener and BackHomePageEvent change pages; an
        // offscreen limit of 4 keeps all three fragments alive.
        vpContent.setUserInputEnabled(false);
        vpContent.setOffscreenPageLimit(4);
        // Registered here and unregistered in onDestroy, so setViewPager must run exactly once per
        // instance.
        BusManager.getBus().register(this);
    }

    /**
     * Each tab sets the status-bar style, the overlay visibility and the page index, then posts
     * the rihuopost request; returning true marks the item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener lister = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            if (vpContent == null) return true;
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    createStatusBarConfig(true).init();
                    // 连接、扫描等界面位于 fl_content_main 中，有内容时显示，否则隐藏
                    if (fl_content_main.getChildCount() != 0) {
                        fl_content_main.setVisibility(View.VISIBLE);
                        vpContent.setCurrentItem(0, false);
                    }else {
                        fl_content_main.setVisibility(View.GONE);
                        // With the overlay empty, HomeUpdateVpIndexEvent is posted before the
                        // pager moves to page 0.
                        EventBusUtil.sendEvent(new HomeUpdateVpIndexEvent());
                        vpContent.setCurrentItem(0, false);
                    }
                    rihuopost();
                    break;
                case R.id.navigation_health:
                    createStatusBarConfig(false).init();
                    fl_content_main.setVisibility(View.GONE);
                    vpContent.setCurrentItem(1, false);
                    // Switching to the health page also posts UpdateWeatherEvent so that page can
                    // refresh.
                    EventBusUtil.sendEvent(new UpdateWeatherEvent());
                    rihuopost();
                    break;
                case R.id.navigation_user:
                    createStatusBarConfig(false).init();
                    fl_content_main.setVisibility(View.GONE);
                    // Without a token the login screen opens and false is returned, so the tab is
                    // not selected and the page stays where it was.
                    if (!RetrofitUtil.isToken()) {
                        launchActivity(LoginActivity.class);
                        return false;
                    }
                    vpContent.setCurrentItem(2, false);
                    rihuopost();
                    break;
            }
            return true;
        }
    };


    /**
     * Posted with an empty body on every tab selection that gets past the checks; the response is
     * only logged.
     */
    private void rihuopost() {
        Map<String, Object> map = new HashMap();

        RetrofitUtil.sendPostRequestJson(Constant.Nikkatsu, map, RiHuomodel.class, new RetrofitUtil.AbstractResultHandler<RiHuomodel>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(RiHuomodel file) {
                if (file == null) {
                    return;
                }
                Log.e("----请求", "onResult: "+file.code);
                Log.e("----请求", "onResult: "+file.msg);
                Log.e("----请求", "onResult: "+file.success);
                Log.e("----请求", "onResult: "+file.data);
                Log.e("----请求", "onResult: "+file.time);
                Log.e("----请求", "onResult: "+file.traceId);


            }

            @Override
            public void onAfterFailure() {

            }
        });

    }

    /**
     * Picks the write path by EarphoneUtil type: types 4 and 8 get their own command strings,
     * every other type writes HexUtil.decodeHex("fb") to the fixed characteristic UUID;
     * OnChannelWriteWEvent only handles replies tagged with the type 4 command or that UUID.
     */
    private void getOrderWirteBanBenHao(long time) {
        Runnable task = new Runnable() {
            public void run() {
                if (Constant.connentLeDevice == null) return;
                if(EarphoneUtil.getBleType(Constant.connentLeDevice.getName())==4){
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
                }else  if(EarphoneUtil.getBleType(Constant.connentLeDevice.getName())==8){
                    BluetoothDeviceManager.getInstance().bindChannelWriteStar(Constant.connentLeDevice,"4D 4A 30 30 31 01 01 04 00 09 00 00 00 81 D0");
                }else {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));

                }
            }
        };
        mUiHandler.postDelayed(task, time);
    }
    /**
     * The current user id is formatted into the URL; a successful response with data overwrites
     * the saved user info.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), map, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(UserInfoBean model) {
                if (model == null) return;
                if (model.code == Constant.Success_Code) {
                    if (model.data != null) {
                        SPUtils.saveUserInfo(model.data);
                    }
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });

    }


    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //两次返回键间隔小于2秒则退出
            if (secondTime - firstTime < 2 * 1000) {
                finish();
            } else {
                // 将第一次点击的时间赋值为这次监听到的时间
                ToastUtils.showToast(getString(R.string.app_backtips));
                firstTime = System.currentTimeMillis();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMainActivityEvent(FinishMainActivityEvent event) {
        // Closes this screen whenever the event arrives, regardless of its content.
        finish();
    }


    private boolean isAllDigits(String str) {

        if (str == null || str.isEmpty()) {
            return false;
        }
        str = str.replace(getString(R.string.gujian_banben), "");
        str = str.replace(":", "");
        str = str.replace(".", "");
        str = str.replace("\0", "");
        return str.matches("\\d+");
    }


    private void checkBluetoothPermission12() {
    }

    /**
     * High-accuracy mode with address lookup, a 30,000 ms network timeout and a 2,000 ms interval;
     * setLocationProtocol is static, so HTTP applies to every client in the process.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setHttpTimeOut(30000);

        option.setInterval(2000);

        option.setNeedAddress(true);

        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);

        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        option.setSensorEnable(false);

        option.setWifiScan(true);

        option.setLocationCacheEnable(true);
        /**
         * 设置高德逆地理信息返回语言
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);


        return option;
    }

    /**
     * Adds the current user id to the caller's map, so the map passed in is changed as well.
     */
    private void updateUserInfo(Map<String, Object> mapParameter) {
        mapParameter.put("id", SPUtils.getCurrentUserId());
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.userUpdate, mapParameter, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserInfoBean model) {
                // Responses that arrive after the activity started finishing are ignored, and the
                // upload flag stays set.
                if (isFinishing() || isDestroyed()) return;
                if (model == null) return;
                // Cleared on any non-null response, even one whose code is not success; a failure
                // or null result leaves it true so a later fix tries again.
                isUpdateUserInfo = false;
                if (model.code == Constant.Success_Code) {
                    if (model.data != null) {
                        SPUtils.saveUserInfo(model.data);
                    }
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });

    }
    /**
     * Asks the server whether to show a guide popup for the current device display name; when
     * popFlag is set, the dialog's action opens redirectUri through an ACTION_VIEW intent in a new
     * task.
     */
    private void initNewAppDialog() {

        RetrofitUtil.getInstance();
        RetrofitUtil.sendGetRequest(Constant.popupGuide + "?serialName="+getBlueName(), PopupGuideModel.class, new RetrofitUtil.AbstractResultHandler<PopupGuideModel>(MainActivity.this) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(final PopupGuideModel data) {
                if (data == null || data.data == null) return;
                Log.d("popupGuide---", "onResult: " + data.data.toString());
                if (data.data.popFlag) {
                    NewAppDialog Dialog = new NewAppDialog(getActivity(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.data.redirectUri));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                    Dialog.show();
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Maps the stored name to the display name sent as serialName. Unlike getBlueTypeName it never
     * falls back to the device's own name and accepts an empty name: an empty stored name matches
     * no branch and is returned as an empty string.
     */
    private String getBlueName(){
        String blueTypeName="";
        if (historicalDeviceDataModel != null &&historicalDeviceDataModel.name!=null
        ){
            String name=historicalDeviceDataModel.name;
            if (name .equals("MOJO2")
                    ||name .equals("M2")
                    ||name .equals("Run Air")
                    ||name .equals("M2P")
                    ||name .equals("Run Air+")
            ){
                blueTypeName="MOJO2";
            }else if ( name .equals("Run Plus SE")    ||name .equals("RS1")
            ){
                blueTypeName="Run Plus SE";
            }else if (name .equals("HaptiFit Terra")
                    ||name .equals("HT")
                    ||name .equals("HaptiFitTerra")
            ){
                blueTypeName="HaptiFit Terra";
            }else if (name .equals("SC01")
                    ||name .equals("MS7369")
                    ||name .equals("Pelbevik StarClip")
                    ||name .equals("PelbevikStarClip")
            ){
                blueTypeName="Pelbevik StarClip";
            }else if (name .equals("Run Plus")
                    ||name .equals("RSE")
            ){
                blueTypeName="Run Plus";
            }else if (name .equals("Pelbevik Aerra")||name.equals("MA")||name.equals("Aerra")) {
                blueTypeName="Pelbevik Aerra";
            }else if (   name .equals("Purra Run")
                    ||name .equals("Purra Run Pro")
                    ||name .equals("MPR")
                    ||name .equals("MPRP")
            ) {
                blueTypeName="Purra Run";
            }else if (   name .equals("Purra Swim")
                    ||name .equals("Purra Swim Pro")
                    ||name .equals("MPS")
                    ||name .equals("MPSP")
            ) {
                blueTypeName="Purra Swim";
            }else if (   name .equals("Pelbevik Terra SE")
                    ||name .equals("Terra SE")
                    ||name .equals("Pelbevik Terra SE-App")
            ) {
                blueTypeName="Terra SE";
            } else {
                blueTypeName= name;
            }
        }else {
            // Without a stored name the same default string as getBlueTypeName's is sent.
            blueTypeName= "Run Plus";
        }


        return blueTypeName;
    }

}
