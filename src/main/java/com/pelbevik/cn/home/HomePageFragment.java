/*
 * Runs the home screen for earphone connections. It lists saved device records, starts automatic
 * scanning and connecting, and reacts to event-bus messages about connection results, Bluetooth
 * state and device replies. When a connection succeeds, connectedSuccessful opens a detail
 * fragment and schedules a staggered series of delayed writes to the device. Replies to those
 * writes come back as ChannelWriteWEvent and update the adapter or stored values. State is shared
 * through the bluetoothLeDevice and isOnUnunited fields and through static Constant fields
 * (connentDevice, connentLeDevice, connentLeDeviceIng, connectEventBle) that other classes also
 * set. The expected order is initView (registers the bus, loads records, asks for permissions),
 * then onResume (rescans), then connect, then the ConnectEvent result.
 */
package com.pelbevik.cn.home;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.bean.base.CommandBase;
import com.jieli.bluetooth.bean.command.tws.NotifyAdvInfoCmd;
import com.jieli.bluetooth.bean.parameter.NotifyAdvInfoParam;
import com.jieli.btsmart.tool.bluetooth.BTEventCallback;
import com.jieli.btsmart.tool.bluetooth.BluetoothHelper;
import com.jieli.btsmart.util.UIHelper;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.ble.util.InstructionProcessUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ListViewForScrollView;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.MyEvent;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.AddEquipmentConnectedEvent;
import com.pelbevik.cn.event.home.AddEquipmentSuccessEvent;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.HistorDeviceEvent;
import com.pelbevik.cn.event.home.HomeUpdateVpIndexEvent;
import com.pelbevik.cn.event.home.UpdateVoiceVolumn;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.home.activity.AddEquipmentsActivity;
import com.pelbevik.cn.home.activity.MessageActivity;
import com.pelbevik.cn.home.adapter.BleToothDevicesAdapter;
import com.pelbevik.cn.home.bean.ConfigPageModel;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.HistoricalDeviceUtil;
import com.pelbevik.cn.home.util.MessageNubmerUtil;
import com.pelbevik.cn.home.util.UpdateUserInfoImplUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.hxOTA.LeOtaActivity;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.callback.scan.IScanCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.baseble.utils.HexUtil;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseLazyFragment implements View.OnClickListener {
    private final String TAG = getClass().getName();
    private FrameLayout fl_add_equment;
    private ImageView img_news;
    private TextView tv_saoyisao;
    private NestedScrollView slYes;
    private ScrollView slNo;
    private TextView tvEqment;
    private RecyclerView rvContent;
    private BleToothDevicesAdapter adapter;
    private ListViewForScrollView lvContent;
    private CircleImageView img_head;
    private TextView tv_name;
    private TextView tv_introduce;
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    private BluetoothLeDevice bluetoothLeDevice;
    /**
     * Filled from version replies in onChannelWriteWEvent and handed to the OTA screens as
     * Current_Firmware_Version. It stays empty until such a reply arrives.
     */
    private String currentFirmwareVersion = "";
    /**
     * Delay in milliseconds before the query runnable runs. It is used after a connect, on pager
     * index events, on event code 9999, and as the retry delay when a reply cannot be parsed.
     */
    public static final int REGULAR_TIME = 5000;//定时发送时间
    /**
     * Set in initView only when the object stored under SP_Historical_Device really is a
     * HistoricalDeviceDataModel; otherwise it stays null. The listener parameters with the same
     * name shadow this field.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;
    /**
     * Both are created in initTimer; the task writes 0xfb to characteristic 00000002 of the
     * current bluetoothLeDevice.
     */
    Timer timer;
    TimerTask timerTask;
    private MainActivity mActivity;
    /**
     * Decides whether connect success or failure is toasted. onResume and switchingConnection set
     * it to true. onPause, a failure toast, the end of connectedSuccessful and Bluetooth state 3
     * clear it. Connections finishing outside those windows stay silent.
     */
    private boolean isOnUnunited = false;
    /**
     * Replaced by the store that onScanFinish delivers; uiHandler reads it when message 1 arrives.
     */
    private BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * it only understands what == 1. That message is posted from onScanFinish once a scan ends.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (adapter != null && bluetoothLeDeviceStore != null) {
                        List<BluetoothLeDevice> list = bluetoothLeDeviceStore.getDeviceList();
                        // Removes duplicates through a TreeSet keyed on the address string, so
                        // entries with the same address collapse to the first one added. The
                        // result is sorted by that key: scanning "AA:..", "11:..", "AA:.." gives
                        // two devices, with "11:.." first.
                        List<BluetoothLeDevice> distinctDevices = list.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<BluetoothLeDevice>(
                                        Comparator.comparing(o -> o.getAddress() + ";" + o.getAddress()))), ArrayList::new));
                        adapter.setListAll(distinctDevices);
                        // slYes visibility cannot change inside the loop. So if the device list is
                        // already showing, the first pass stops the scan and returns before any
                        // device is checked for auto-connect.
                        for (int i = 0; i < distinctDevices.size(); i++) {
                            System.out.println("已搜索到的设备----" + distinctDevices.get(i).getAddress() + "-名称=" + distinctDevices.get(i).getName());
                            if (slYes.getVisibility() == View.VISIBLE) {
                                stopScan();
                                return;
                            }
                            // Only a scanned device whose MAC BluetoothUtil.isSameMac matches the
                            // system-connected Constant.connentDevice is connected. It is skipped
                            // when the manager already reports it connected. connect also makes it
                            // the current bluetoothLeDevice.
                            if (Constant.connentDevice != null) {
                                if (BluetoothUtil.isSameMac(getActivity(), Constant.connentDevice.getAddress(), distinctDevices.get(i).getAddress())) {
                                    System.out.println("已搜索到的设备--我的--" + distinctDevices.get(i).getAddress() + "-名称=" + distinctDevices.get(i).getName());
                                    if (!BluetoothDeviceManager.getInstance().isConnected(distinctDevices.get(i))) {
                                        connect(distinctDevices.get(i));
                                    }
                                }
                            }
                        }
                    }
                    break;
            }

        }
    };
    /**
     * Only onScanFinish does any work; device-found and timeout notifications are ignored.
     */
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            //扫描结束，将扫描结果展示在RecyclerView上
            HomePageFragment.this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
            // mActivity is only set in onAttach. When it is null, the scan is stopped instead of
            // posting a UI update.
            if (mActivity == null) {
                stopScan();
                return;
            }
            // The adapter update is handed to uiHandler instead of being done here, so the list
            // work runs on that handler's thread.
            Message msg = uiHandler.obtainMessage();
            msg.what = 1;
            uiHandler.sendMessage(msg);
        }

        @Override
        public void onScanTimeout() {
        }
    });
    /**
     * Bound explicitly to the main looper. The query runnable and every delayed write go through
     * it, so they run in order of their delays on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    //查询耳机电量
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Nothing is queried before a current device exists; it is set by connect, a
            // ConnectEvent success or an added device.
            if (bluetoothLeDevice == null) {
                return;
            }
            System.out.println("registerNotify信息-是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));
            // Devices of type 4 per EarphoneUtil.getBleType get a command string through
            // bindChannelWriteFouth. All others get the single byte 0xfb on characteristic
            // 00000001. The reply comes back as a ChannelWriteWEvent whose uuid is that command
            // string or the lowercased UUID.
            if (bluetoothLeDevice.getName() != null && EarphoneUtil.getBleType(bluetoothLeDevice.getName()) == 4) {
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(bluetoothLeDevice, "0B 01 06 00 00");
                return;
            }
            BluetoothDeviceManager.getInstance().bindChannelWrite(bluetoothLeDevice, UUID.fromString("00000001-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
        }
    };
    /**
     * Callback for the imported Bluetooth helper. When onConnection reports status 1, it registers
     * a one-shot inner callback that waits for command id 194 from that same device, turns its
     * parameter into a BleScanMessage and calls connectToDevice.
     */
    private final BTEventCallback mBtEventCallback = new BTEventCallback() {
        @Override
        public void onAdapterStatus(boolean bEnabled, boolean bHasBle) {
            super.onAdapterStatus(bEnabled, bHasBle);
            System.out.println("HomePageFragment-onAdapterStatus==========onAdapterStatus====bEnabled=" + bEnabled + "-bHasBle=" + bHasBle);
        }

        @Override
        public void onDeviceCommand(BluetoothDevice device, CommandBase cmd) {
            super.onDeviceCommand(device, cmd);
            System.out.println("HomePageFragment-onDeviceCommand===========onDeviceCommand0000000000==========");
            // The callback removes itself on the first command it receives, so each registration
            // handles exactly one command.
            BluetoothHelper.getInstance().unregisterBTEventCallback(this);
            NotifyAdvInfoParam advInfo = ((NotifyAdvInfoCmd) cmd).getParam();
            UIHelper.convertBleScanMsgFromNotifyADVInfo(advInfo);
            System.out.println("HomePageFragment-onDeviceCommand===show by adv info==========");
            System.out.println("HomePageFragment-onDeviceCommand====show by adv info=========advInfo.getEdrAddr=" + advInfo.getEdrAddr());
            System.out.println("HomePageFragment-onDeviceCommand=====device==========getName=" + device.getName() + "-getAddress=" + device.getAddress());
        }

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            System.out.println("HomePageFragment-onConnection=====onDeviceCommand==========status=" + status + "-device=" + device.getAddress());
            super.onConnection(device, status);
            // Only status 1 starts the wait for the advertising-info command; every other status
            // is just passed to super.
            if (status != 1) {
                return;
            }
            // The inner callback captures the device from onConnection, and both of its handlers
            // compare incoming events against it.
            BTEventCallback callback = new BTEventCallback() {
                @Override
                public void onDeviceCommand(BluetoothDevice cmdDevice, CommandBase cmd) {
                    super.onDeviceCommand(device, cmd);
                    System.out.println("HomePageFragment-onDeviceCommand1====onDeviceCommand==========");
                    // Commands from other devices, or with an id other than 194, leave the
                    // callback registered so it keeps waiting.
                    if (!com.jieli.bluetooth.utils.BluetoothUtil.deviceEquals(cmdDevice, device)) {
                        return;
                    }
                    if (cmd.getId() != 194) {
                        return;
                    }
                    BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                    NotifyAdvInfoParam advInfo = ((NotifyAdvInfoCmd) cmd).getParam();
                    BleScanMessage bleScanMessage = UIHelper.convertBleScanMsgFromNotifyADVInfo(advInfo);
                    System.out.println("HomePageFragment-onDeviceCommand1======show by adv info===onConnection=======");
                    System.out.println("HomePageFragment-onDeviceCommand1==show by adv info====onConnection=====advInfo.getEdrAddr=" + advInfo.getEdrAddr());
                    System.out.println("HomePageFragment-onDeviceCommand1===device====onConnection======getName=" + cmdDevice.getName() + "-getAddress=" + cmdDevice.getAddress());
                    // The converted scan message is passed back to the helper to connect the same
                    // device.
                    BluetoothHelper.getInstance().connectToDevice(device, bleScanMessage);
                }

                @Override
                public void onConnection(BluetoothDevice connDevice, int connStatus) {
                    System.out.println("HomePageFragment-onConnection========onConnection==========");
                    super.onConnection(connDevice, connStatus);
                    if (!com.jieli.bluetooth.utils.BluetoothUtil.deviceEquals(connDevice, device)) {
                        return;
                    }
                    // Any further connection change for the same device removes the waiting
                    // callback, so a 194 command arriving after that is not handled.
                    BluetoothHelper.getInstance().unregisterBTEventCallback(this);
                }
            };
            BluetoothHelper.getInstance().registerBTEventCallback(callback);
        }

        @Override
        public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
            System.out.println("HomePageFragment1=======1====onShowDialog==========device=" + device.getAddress() + "-bleScanMessage=" + bleScanMessage.getEdrAddr());
        }
    };

    /**
     * The cast requires the host to be MainActivity; any other host throws ClassCastException.
     * mActivity is later used for fl_content_main and vpContent.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home_page;
    }

    public HomePageFragment() {
    }


    /**
     * param1 is ignored; each call returns a new fragment with no arguments.
     */
    public static HomePageFragment newInstance(String param1) {
        return new HomePageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Setup order: find views and build the adapter, attach item listeners, register the bus and
     * create the timer, show stored user info, request the intro text, load saved records, then
     * request Bluetooth permissions. A granted permission starts scanning.
     */
    @Override
    protected void initView(View view) {
        img_news = view.findViewById(R.id.img_news);
        fl_add_equment = view.findViewById(R.id.fl_add_equment);
        tv_saoyisao = view.findViewById(R.id.tv_saoyisao);
        fl_add_equment.setOnClickListener(this);
        tv_saoyisao.setOnClickListener(this);
        img_news.setOnClickListener(this);
        slYes = view.findViewById(R.id.sl_yes);
        slNo = view.findViewById(R.id.sl_no);
        tvEqment = view.findViewById(R.id.tv_eqment);
        rvContent = view.findViewById(R.id.rv_eq_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
//RecycleView适配器的设值
        adapter = new BleToothDevicesAdapter(getActivity());
        rvContent.setAdapter(adapter);
        //不需要滚动
        rvContent.setNestedScrollingEnabled(false);
//不需要自动测量
        rvContent.getLayoutManager().setAutoMeasureEnabled(false);
        // A tap on a connected record opens its detail fragment. A tap on a disconnected record
        // connects only when its address matches the system-connected device; otherwise the tap
        // does nothing.
        adapter.setOnItemClickListener(new BleToothDevicesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HistoricalDeviceDataModel model) {
                if (model.device == null) {
                    return;
                }
                if (BluetoothDeviceManager.getInstance().isConnected(model.device)) {
                    BluetoothUtil.isSameMacDecices(getActivity(), model.device);
                    // fl_content_main is made visible before the replace, so the detail fragment
                    // shows over the home content. addToBackStack lets Back return here.
                    mActivity.fl_content_main.setVisibility(View.VISIBLE);
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_content_main, BleInfoHomeFragment.newInstance(model.device.getName()), null).addToBackStack(null).commit();
                } else {
                    if (BluetoothUtil.isSameMac(getActivity(), model.device.getAddress())) {
                        ToastUtils.showToast(getString(R.string.zhengzai_lianjie));
                        createLoadingDialog(getString(R.string.zhengzai_lianjie));
                        stopScan();
                        // Scanning stops before connecting so the automatic scan does not start a
                        // second connection. The loading dialog is closed in
                        // onEventBusConnectEvent.
                        connect(model.device);
                    }
                }
            }

            @Override
            public void onItemAllClick(BluetoothLeDevice bluetoothLeDevice) {
            }
        });
        // Deleting needs confirmation. Yes removes the adapter row at the position captured when
        // the tap happened, then removes the stored record; No only dismisses the dialog.
        adapter.setOnDelDeviceRecord(new BleToothDevicesAdapter.OnDelDeviceRecord() {
            @Override
            public void onItemDelDevice(int position, HistoricalDeviceDataModel historicalDeviceModel) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
                sureCancelDialog.setMessage("确定删除该耳机的连接记录");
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
                        adapter.removeItem(position);
                        SPUtils.delHistoricalDevice(getActivity(), historicalDeviceModel);
                    }
                });
                sureCancelDialog.show();
            }
        });
        tvEqment.setOnClickListener(this);
        BusManager.getBus().register(this);
        initTimer();
        img_head = view.findViewById(R.id.img_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_introduce = view.findViewById(R.id.tv_introduce);
        // The avatar and greeting are filled only when stored user info exists; otherwise the
        // layout defaults stay.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.load(appLoginVo.head, img_head);
            tv_name.setText("Hi，" + appLoginVo.username);
        }
        // The request is asynchronous; tv_introduce is filled later in its result handler.
        configPageInfo();
        Object historicalDevice = SPUtils.getBeanParcel(getActivity(), "SP_Historical_Device");
        if (historicalDevice instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) historicalDevice;
        }
        List<HistoricalDeviceDataModel> historicalDeviceList = SPUtils.getHistoricalDeviceList(getActivity());
        // Each record's device object gets the record's saved address reattached. Records without
        // a device object are left as they are.
        for (int i = 0; i < historicalDeviceList.size(); i++) {
            if (historicalDeviceList.get(i).device != null) {
                historicalDeviceList.get(i).device.setBluetoothDeviceAddress(historicalDeviceList.get(i).address);
            }
        }
        adapter.addAll(historicalDeviceList);
        // The same list object is shared with HistoricalDeviceUtil, so later changes made there
        // are visible in both places.
        HistoricalDeviceUtil.setHistoricalDeviceListHome(historicalDeviceList);
        System.out.println("历史设备连接-------" + historicalDeviceList.size());
        // A tap on a record marked as not connected. Nothing happens without a system-connected
        // device. With two or more system devices, the record is matched against each of them;
        // with one, names and device type decide whether to connect or explain the mismatch.
        adapter.setIOnUnunited(new BleToothDevicesAdapter.IOnUnunited() {
            @Override
            public void onItemUnunited(int position, HistoricalDeviceDataModel historicalDeviceModel) {
                System.out.println("点击了未连接-------------------");
                if (historicalDeviceModel == null || historicalDeviceModel.device == null) {
                    return;
                }
                if (Constant.connentDevice != null) {
                    // With two or more system-connected devices, the first match in
                    // Constant.connentDeviceMList wins. Its address must appear in lowercase,
                    // without colons, inside the record's scan record string. Example:
                    // AA:BB:CC:DD:EE:FF is searched as "aabbccddeeff".
                    if (Constant.connentDeviceMList.size() >= 2) {
                        boolean isConet = false;
                        for (int i = 0; i < Constant.connentDeviceMList.size(); i++) {
                            BluetoothDevice bluetoothDevice = Constant.connentDeviceMList.get(i);
                            if (bluetoothDevice != null) {
                                System.out.println("点击了未连接多个设备-------------------" + historicalDeviceModel.address + "-----" + bluetoothDevice.getAddress());
                                // The history entry's scan record must hold the saved address
                                // and bluetoothDevice's own address. The matching system device
                                // becomes Constant.connentDevice and the loop stops.
                                if (BluetoothUtil.getGetAddressWhetherContain(getActivity(), historicalDeviceModel.device.getScanRecordSting())
                                        && historicalDeviceModel.device.getScanRecordSting().contains(bluetoothDevice.getAddress().replaceAll(":", "").toLowerCase())) {
                                    Constant.connentDevice = bluetoothDevice;
                                    switchingConnection(historicalDeviceModel);
                                    isConet = true;
                                    break;
                                }
                            }
                        }
                        // No system device matched. The dialog format takes the record name, the
                        // number of system devices and the record name again. Yes opens the system
                        // Bluetooth settings.
                        if (!isConet) {
                            SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
                            sureCancelDialog.setMessage(String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_duogeshebei),
                                    EarphoneUtil.getBleName(historicalDeviceModel.name),
                                    Constant.connentDeviceMList.size(),
                                    EarphoneUtil.getBleName(historicalDeviceModel.name)));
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
                                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                }
                            });
                            sureCancelDialog.show();
                        }
                    } else {
                        // Names are compared after EarphoneUtil.getBleName. Example: if the record
                        // yields "X" and the system device yields "Y", the mismatch dialog shows
                        // and nothing connects.
                        if (!EarphoneUtil.getBleName(historicalDeviceModel.name).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {
                            unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(historicalDeviceModel.name));
                            return;
                        }
                        int bleType = EarphoneUtil.getBleType(historicalDeviceModel.name);
                        // There is no default branch, so a type value other than 1 to 5 does
                        // nothing after the name check.
                        switch (bleType) {
                            case 1:
                            case 2:
                                if (!EarphoneUtil.getBleName(historicalDeviceModel.name).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {
                                    unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(historicalDeviceModel.name));
                                    return;
                                }
                                System.out.println("已搜索到的设备--我的--" + historicalDeviceModel.device.getAddress() + "-名称=" + historicalDeviceModel.device.getName());
                                if (!BluetoothDeviceManager.getInstance().isConnected(historicalDeviceModel.device)) {
                                    switchingConnection(historicalDeviceModel);
                                }
                                break;
                            case 3:
                            case 4:
                            case 5:
                                // Types 3 to 5 must also have the system-connected address inside
                                // the record's scan record, as checked by
                                // getGetAddressWhetherContain. Otherwise the mismatch dialog is
                                // shown even though the names agree.
                                if (BluetoothUtil.getGetAddressWhetherContain(getActivity(), historicalDeviceModel.device.getScanRecordSting())) {
                                    System.out.println("已搜索到的设备--我的--" + historicalDeviceModel.device.getAddress() + "-名称=" + historicalDeviceModel.device.getName());
                                    if (!BluetoothDeviceManager.getInstance().isConnected(historicalDeviceModel.device)) {
                                        switchingConnection(historicalDeviceModel);
                                    }
                                } else {
                                    unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(historicalDeviceModel.name));
                                }
                                break;
                        }

                    }
                }
            }
        });
        // Refreshes the system-connected device before the permission request, so a later scan has
        // current data to compare against.
        BluetoothUtil.getConnectBt(mActivity);
        // Only a granted permission starts scanning. A refusal or a permanent denial is just
        // logged, and no scan starts here until onResume.
        PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String s) {
                startScan();
                System.out.println("蓝牙链接权限-home—onRequestAllow-" + s);
            }

            @Override
            public void onRequestRefuse(String s) {
                System.out.println("蓝牙链接权限-home—onRequestRefuse-" + s);
            }

            @Override
            public void onRequestNoAsk(String s) {
                System.out.println("蓝牙链接权限-home—onRequestNoAsk-" + s);
            }
        }, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /**
     * Clears the adapter's quantity and image values so old readings do not show for the new
     * device. It arms isOnUnunited so the ConnectEvent result is toasted, connects, and then stops
     * scanning.
     */
    private void switchingConnection(HistoricalDeviceDataModel historicalDeviceModel) {
        if (adapter != null) {
            adapter.setElectricQuantityNoUpdate("");
            adapter.setImageUrlNoUpdate("");
        }
        isOnUnunited = true;
        createLoadingDialog(getString(R.string.lianjiezhong_naixidengdai));
        connect(historicalDeviceModel.device);
        stopScan();

    }

    /**
     * Builds the mismatch text with arguments (name, historyName, historyName). When both names
     * are non-null and equal, the _mac string is used instead. Example: "A" and "B" use the first
     * format; "A" and "A" use the _mac one. Yes opens the system Bluetooth settings.
     */
    private void unnuitDialog(String name, String historyName) {
        String messge = String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi), name, historyName, historyName);
        if (name != null && historyName != null && name.equals(historyName)) {
            messge = String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_mac), name, historyName, historyName);
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(messge);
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
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Each return to the screen refreshes the system device, restarts automatic connection and
     * arms the toast flag. It also picks the news icon from the unread flag; img_news is null only
     * before initView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        BluetoothUtil.getConnectBt(mActivity);
        startScan();
        isOnUnunited = true;
        if (img_news != null) {
            boolean msgBool = MessageNubmerUtil.getUnReadMessageBool(getActivity());
            if (msgBool) {
                img_news.setBackgroundResource(R.drawable.icon_home_news_s);
            } else {
                img_news.setBackgroundResource(R.drawable.icon_home_news);
            }
        }
    }

    /**
     * On API 31 and above without BLUETOOTH_CONNECT, the permission is requested and automatic
     * connection starts from every outcome, granted or not. The return stops it from starting a
     * second time.
     */
    private void startScan() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                PermissionManager.instance().with(getActivity()).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String s) {
                        setAutomaticConnection();
                    }

                    @Override
                    public void onRequestRefuse(String s) {
                        setAutomaticConnection();
                    }

                    @Override
                    public void onRequestNoAsk(String s) {
                        setAutomaticConnection();
                    }
                }, Manifest.permission.BLUETOOTH_CONNECT);
                return;
            }
        }
        setAutomaticConnection();
    }

    /**
     * Automatic connection starts 1100 ms later on a Handler bound to the calling thread's looper.
     * getActivity() is read when the runnable runs, not when it is posted.
     */
    private void setAutomaticConnection() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AutomaticConnectionUtil.setAutomaticConnection(getActivity());
            }
        }, 1100);
    }


    /**
     * Clears the toast flag so connection results that arrive while paused show no message.
     */
    @Override
    public void onPause() {
        super.onPause();
        isOnUnunited = false;
    }

    private void stopScan() {
        AutomaticConnectionUtil.stopScan(getActivity());
    }

    /**
     * Stops scanning and leaves the bus. Runnables already posted to mUiHandler are not removed
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        BusManager.getBus().unregister(this);
    }

    /**
     * Connection results are ignored unless Constant.connectEventBle is true. The loading dialog
     * is closed for both success and failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent event) {
        if (event == null) {
            return;
        }
        if (!Constant.connectEventBle) {
            return;
        }
        closeDialog();
        if (event.isSuccess()) {
            // The device being connected comes from the static Constant.connentLeDeviceIng, not
            // from the event, and it becomes the current device.
            bluetoothLeDevice = Constant.connentLeDeviceIng;
            if (bluetoothLeDevice == null) {
                return;
            }
            if (bluetoothLeDevice != null) {
                adapter.setElectricQuantityNoUpdate("");
                HistoricalDeviceDataModel historicalDeviceModel = new HistoricalDeviceDataModel();
                historicalDeviceModel.address = bluetoothLeDevice.getAddress();
                // If the device has no name, the system-connected device's name is used both for
                // the record and as the device's name. If there is no system device either, the
                // record name stays unset.
                if (!TextUtils.isEmpty(bluetoothLeDevice.getName())) {
                    historicalDeviceModel.name = EarphoneUtil.getBleName(bluetoothLeDevice.getName());
                } else {
                    if (Constant.connentDevice != null) {
                        bluetoothLeDevice.setBluetoothDeviceName(EarphoneUtil.getBleName(Constant.connentDevice.getName()));
                        historicalDeviceModel.name = EarphoneUtil.getBleName(Constant.connentDevice.getName());
                    }
                }
                historicalDeviceModel.device = bluetoothLeDevice;
                historicalDeviceModel.device.setBluetoothDeviceAddressNoDevice(bluetoothLeDevice.getAddress());
                adapter.setItem(historicalDeviceModel);
            }
            // Keeps only this device connected in the manager before the post-connect sequence
            // starts.
            BluetoothDeviceManager.getInstance().disconnectOther(bluetoothLeDevice);
            System.out.println("切换设备连接-home--" +BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));

            if (adapter != null) {
                adapter.notifyDataSetChanged();//刷新数据
            }
            connectedSuccessful();
        } else {
            // A failure is toasted at most once per armed flag, and only while the device list is
            // showing.
            if (isOnUnunited) {
                isOnUnunited = false;
                if (slYes.getVisibility() == View.VISIBLE&&Constant.connectEventBle) {
                    ToastUtils.showToast(getString(R.string.connect_error));
                }
            }

        }


    }

    /**
     * Shows the detail fragment, queues the query runnable at 5000 ms, switches to the device
     * list, then queues delayed writes. The delays are 100 (time), 250 (image), 350, 450 and, for
     * type 4, 650 and 850 ms. After that it checks pending upgrade notices, toasts if armed,
     * clears the flag and stops scanning.
     */
    private void connectedSuccessful() {
        if (bluetoothLeDevice != null) {
            // fl_content_main is made visible only when the pager is on its first page, but the
            // fragment replacement always happens.
            if (mActivity.vpContent.getCurrentItem() == 0) {
                mActivity.fl_content_main.setVisibility(View.VISIBLE);
            }
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content_main, BleInfoHomeFragment.newInstance(EarphoneUtil.getBleName(bluetoothLeDevice.getName())), null).addToBackStack(null).commit();
        }
        mUiHandler.postDelayed(runnable, REGULAR_TIME);
        slYes.setVisibility(View.VISIBLE);
        slNo.setVisibility(View.GONE);
        setOrderWirte(InstructionProcessUtil.getTimeInstruction(), 100);
        getOrderWirteImag(250);
        setOrderWirte("0B 01 4C 00 00", 350);
        setOrderWirte("0B 01 43 00 00", 450);
        upgradeLocalNews();
        if (Constant.connentLeDevice != null) {
            if (!TextUtils.isEmpty(Constant.connentLeDevice.getName())) {
                if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4) {
                    // The user-id part produced by InstructionProcessUtil is appended directly to
                    // the command prefix string.
                    setOrderWirte("0B 01 53 08 00" + InstructionProcessUtil.getUserIdInstruction(SPUtils.getCurrentUserId()), 650);
                    setOrderWirte("0B 01 51 00 00",850);
                }
            }
        }
        if (isOnUnunited&&Constant.connectEventBle) {
            ToastUtils.showToast(getString(R.string.connectsuccessfully));
        }
        isOnUnunited = false;
        stopScan();
    }

    /**
     * A device added on another screen is treated like a fresh connection. It does not check
     * Constant.connectEventBle. It adds the device to the adapter, makes it current, disconnects
     * the others and runs the same post-connect sequence.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddEquipment(AddEquipmentSuccessEvent event) {
        if (event == null) {
            return;
        }
        if (event.device == null) {
            return;
        }
        slYes.setVisibility(View.VISIBLE);
        slNo.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setItemAddEquipment(event.device);
        }
        bluetoothLeDevice = event.device;
        BluetoothDeviceManager.getInstance().disconnectOther(bluetoothLeDevice);
        connectedSuccessful();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateVpIndex(HomeUpdateVpIndexEvent event) {
        if (event == null) {
            return;
        }
        if (adapter != null) {
            // The query is rescheduled only when the adapter has no value yet or holds "-". A
            // known value is not queried again.
            if (TextUtils.isEmpty(adapter.getElectricQuantity()) || "-".equals(adapter.getElectricQuantity())) {
                if (mUiHandler != null) {
                    mUiHandler.postDelayed(runnable, REGULAR_TIME);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        //返回电量等信息
        if (event == null) {
            return;
        }
        // Replies are told apart by the event's uuid field, which is either a lowercased
        // characteristic UUID or the command string that was written.
        if ("00000001-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            if (adapter != null) {
                try {
                    // encodeHexStr is parsed as a decimal number, and values above 100 are
                    // replaced by "100". Example: "85" shows 85, and "120" first sets 120, then
                    // 100. A string such as "0a" fails the parse and the query is retried after
                    // 5000 ms.
                    adapter.setElectricQuantity(Integer.parseInt(event.encodeHexStr) + "");
                    if (100 < Integer.parseInt(event.encodeHexStr)) {
                        adapter.setElectricQuantity("100");
                    }
                } catch (Exception exception) {
                    mUiHandler.postDelayed(runnable, REGULAR_TIME);
                }

            }
        } else if ("0B 01 06 00 00".equals(event.uuid)) {
            if (adapter != null) {
                // Replies for type 4 devices are already parsed, so result is used as it is.
                adapter.setElectricQuantity(event.result + "");
            }
        } else if ("00000002-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid) || "0B 01 05 00 00".equals(event.uuid)) {
            // Both the characteristic reply and the type 4 command reply fill the version that is
            // later passed to the OTA screens.
            currentFirmwareVersion = event.result + "";
        } else if ("0B 01 15 00 00".equals(event.uuid)) {
            setFonthImageColor(event.result);
        } else if ("0B 01 4D 01 00 00".equals(event.uuid)) {
            // This reply causes the same command string to be written back 100 ms later.
            setOrderWirte(event.uuid, 100);
        } else if ("00000009-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid)) {
            if (adapter != null && bluetoothLeDevice != null) {
                adapter.setImageUrl(EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(bluetoothLeDevice.getName()), event.encodeHexStr));
                System.out.println("第三代的耳机颜色值------" + event.result + "---" + event.encodeHexStr);
            }
        } else if ("0B 01 51 00 00".equals(event.uuid)) {
            // 无需处理
        } else if ("0B 01 19 00 00".equals(event.uuid)) {
            // The hex result is converted to decimal before it is stored as the device volume.
            SPUtils.saveDeviceVolume(getActivity(), HexOctUtil.hexToDec(event.result));
        }
    }

    /**
     * Results shorter than 14 characters are ignored, including the upload. Otherwise the whole
     * string is sent as serialNumber. The four hex digits at index 10 to 13 are converted to two
     * ASCII characters, which choose the earphone image.
     */
    private void setFonthImageColor(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.length() >= 14) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("serialNumber", result);
                UpdateUserInfoImplUtil.updateInfoRequest(getActivity(), map);
                String factory = result.substring(10, 14);
                factory = HexOctUtil.hexToASCII(factory);
                if (adapter != null && bluetoothLeDevice != null) {
                    adapter.setImageUrl(EarphoneUtil.getEarPhoneImgBg(FileUtils.getBleType(bluetoothLeDevice.getName()), factory));
                }
            }
        }

    }

    /**
     * The checks run when the delay ends, not when the write is posted. There must be a connected
     * device, and only type 4 devices, judged by the name of Constant.connentLeDeviceIng, get the
     * write; for other types this does nothing.
     */
    private void setOrderWirte(String orderWite, long lodTime) {
        Runnable runnable1 = new Runnable() {
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (Constant.connentLeDeviceIng.getName() != null && EarphoneUtil.getBleType(Constant.connentLeDeviceIng.getName()) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWite);
                }
            }
        };
        mUiHandler.postDelayed(runnable1, lodTime);
    }

    /**
     * The device type is read from bluetoothLeDevice at run time. Type 4 gets a command string;
     * others get byte 0x00 on characteristic 00000009. Both replies are handled in
     * onChannelWriteWEvent.
     */
    private void getOrderWirteImag(long lodTime) {
        Runnable runnable1 = new Runnable() {
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (bluetoothLeDevice.getName() != null && EarphoneUtil.getBleType(bluetoothLeDevice.getName()) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(bluetoothLeDevice, "0B 01 15 00 00");
                } else {
                    BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000009-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("00"));
                }
            }
        };
        mUiHandler.postDelayed(runnable1, lodTime);
    }

    /**
     * Creates the timer and its task; each task run logs and then writes 0xfb to characteristic
     * 00000002 of bluetoothLeDevice.
     */
    protected void initTimer() {
        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                System.out.println("registerNotify信息-横痃升级中--------------");
                System.out.println("registerNotify信息-是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice));
                BluetoothDeviceManager.getInstance().bindChannelWrite(bluetoothLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
            }
        };

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBluetoothDevice(MyEvent event) {
        if (event == null) {
            return;
        }
        // Codes 1101 and 1102 both switch to the empty-state view. Code 9999 requeues the query
        // when a device exists. The adapter is refreshed for every code.
        if (event.getCode() == 1101) {
            slNo.setVisibility(View.VISIBLE);
            slYes.setVisibility(View.GONE);
        } else if (event.getCode() == 1102) {
            slNo.setVisibility(View.VISIBLE);
            slYes.setVisibility(View.GONE);
        }
        if (event.getCode() == 9999 && bluetoothLeDevice != null) {
            mUiHandler.postDelayed(runnable, REGULAR_TIME);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();//刷新数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddEquipmentConnected(AddEquipmentConnectedEvent event) {
        if (event == null) {
            return;
        }
        // A device connected from the add screen switches the home screen to the device list.
        slYes.setVisibility(View.VISIBLE);
        slNo.setVisibility(View.GONE);
    }

    /**
     * The device becomes current before the connect call, even when it is already connected, so
     * later queries and writes target it. The outcome arrives as a ConnectEvent.
     */
    private void connect(BluetoothLeDevice bluetoothLeDevic) {
        bluetoothLeDevice = bluetoothLeDevic;
        System.out.println("是否已连接设备-------" + BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevic));
        if (!BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevic)) {
            BluetoothDeviceManager.getInstance().connect(bluetoothLeDevic);
        }
    }

    /**
     * The manager is asked to disconnect only when it reports the device connected.
     */
    private void disconnect(BluetoothLeDevice bluetoothLeDevic) {
        if (BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevic)) {
            BluetoothDeviceManager.getInstance().disconnect(bluetoothLeDevic);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_add_equment:
                stopScan();
                // Scanning stops before the add screen opens. The extra is true only when the
                // device list is visible.
                launchActivity(AddEquipmentsActivity.class, new Pair<>("VisibilityDevice_Pram", slYes.getVisibility() != View.VISIBLE ? false : true));
                break;
            case R.id.img_news:
                launchActivity(MessageActivity.class);
                break;
            case R.id.tv_eqment:
                stopScan();
                launchActivity(AddEquipmentsActivity.class, new Pair<>("VisibilityDevice_Pram", slYes.getVisibility() != View.VISIBLE ? false : true));
                break;
            case R.id.tv_saoyisao:
                // The scan entry only shows a toast here.
                ToastUtils.showToast("点击了扫一扫添加");
                break;
        }
    }

    /**
     * Requests page 1 with one item for this label and shows that item's content in the intro
     * text. The failure and before-result hooks are empty, so the layout text stays if the request
     * fails.
     */
    private void configPageInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ceLabel", RetrofitUtil.getCelabel());
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.configPage, map, ConfigPageModel.class, new RetrofitUtil.AbstractResultHandler<ConfigPageModel>(getActivity()) {
            @Override
            public void onResult(ConfigPageModel resultModel) {
                if (resultModel == null) {
                    return;
                }
                if (resultModel.code == Constant.Success_Code) {
                    if (resultModel.data != null) {
                        if (resultModel.data.list != null && resultModel.data.list.size() > 0) {
                            tv_introduce.setText(resultModel.data.list.get(0).content + "");
                        }
                    }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUpdateUserInfo(UpdateUserInfoEvent event) {
        if (event == null) {
            return;
        }
        // The user info is reread from storage because the event carries none; the views stay as
        // they are when nothing is stored.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null) {
            ImageUtil.imageLoader.load(appLoginVo.head, img_head);
            tv_name.setText("Hi，" + appLoginVo.username);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistorDeviceEvent(HistorDeviceEvent event) {
        if (event == null) {
            return;
        }
        // -1 shows the empty-state view; every other value shows the device list.
        if (event.isCurrentBle == -1) {
            slNo.setVisibility(View.VISIBLE);
            slYes.setVisibility(View.GONE);
        } else {
            slNo.setVisibility(View.GONE);
            slYes.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleStateReceiverEvent(BleStateReceiverEvent event) {
        if (event == null) {
            return;
        }
        // State 1 clears the quantity and disconnects through the manager's no-argument
        // disconnect. State 2 refreshes the system device and rescans after 1000 ms. State 3
        // handles one device going away.
        switch (event.bleState) {
            case 1:
                if (adapter != null) {
                    adapter.setElectricQuantityNoUpdate("");
                }
                BluetoothDeviceManager.getInstance().disconnect();
                break;
            case 2:
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        BluetoothUtil.getConnectBt(getActivity());
                        startScan();
                    }
                }, 1000);
                break;
            case 3:
                // Each early return skips the rescan at the end of this case, so a missing device,
                // current device or address leaves scanning as it was.
                if (event.device == null) {
                    return;
                }
                if (bluetoothLeDevice == null) {
                    return;
                }
                if (event.device.getAddress() == null) {
                    return;
                }
                isOnUnunited = false;
                // The event address must contain the current device's address as converted by
                // getGetAddress. Only then is the current device disconnected and the detail view
                // cleared and hidden.
                if (event.device.getAddress().contains(BluetoothUtil.getGetAddress(getActivity(), bluetoothLeDevice.getAddress()))) {
                    BluetoothDeviceManager.getInstance().disconnect(bluetoothLeDevice);
                    if (mActivity.fl_content_main.getVisibility() == View.VISIBLE) {
                        mActivity.fl_content_main.removeAllViews();
                        mActivity.fl_content_main.setVisibility(View.GONE);
                    }
                }

                BluetoothUtil.getConnectBt(getActivity());
                startScan();
                break;
        }
    }

    //检查本地未读的固件升级通知，提示用户升级
    private void upgradeLocalNews() {
        if (Constant.connentDevice == null) {
            return;
        }
        List<JPushMessageContentBean> listItem = SPUtils.getListObject(getActivity(), "SP_Dynamic_Notification");
        if (listItem == null || listItem.size() == 0) {
            return;
        }
        for (int i = 0; i < listItem.size(); i++) {
            if ("4".equals(listItem.get(i).type) && !listItem.get(i).isRead) {
                mUiHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (FileUtils.getBleType(Constant.connentDevice.getName()) == 4) {
                            BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
                        } else {
                            BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
                        }
                    }
                }, 50);
                if (listItem.get(i).content != null) {
                    if (EarphoneUtil.getBleUpdateType(listItem.get(i).content.productType) == FileUtils.getBleType(Constant.connentDevice.getName())) {
                        JPushMessageContentBean.ContentBean contentBean = listItem.get(i).content;
                        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
                        sureCancelDialog.setMessage(listItem.get(i).content.content + "");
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
                                // currentFirmwareVersion is read when Yes is tapped, after the
                                // queued query has had time to reply. Types 3 to 5 open
                                // JLOtaActivity and every other type opens LeOtaActivity, with the
                                // same three extras.
                                if (EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 3 || EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 4 ||
                                        EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 5) {
                                    launchActivity(JLOtaActivity.class,
                                            new Pair<String, Object>("versionUrlParm", contentBean.otaUrl + ""),
                                            new Pair<String, Object>("versionTypeParm", EarphoneUtil.getBleUpdateType(contentBean.productType)),
                                            new Pair<String, Object>("Current_Firmware_Version", currentFirmwareVersion)
                                    );
                                } else {
                                    launchActivity(LeOtaActivity.class,
                                            new Pair<String, Object>("versionUrlParm", contentBean.otaUrl + ""),
                                            new Pair<String, Object>("versionTypeParm", EarphoneUtil.getBleUpdateType(contentBean.productType)),
                                            new Pair<String, Object>("Current_Firmware_Version", currentFirmwareVersion)
                                    );
                                }

                            }
                        });
                        sureCancelDialog.show();
                        break;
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
        if (Constant.connentLeDevice == null) {
            return;
        }
        // The volume command is sent only to type 4 devices on API 31 and above, 150 ms later,
        // with the event's order string appended.
        if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 4 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setOrderWirte("0B 01 1A 01 00" + event.voiceVolumnOrder, 150);
        }
    }

    private void setConetntVisib() {
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Nothing is done on first visibility; setup happens in initView and onResume.
     */
    @Override
    protected void onFirstUserVisible() {
    }

}
