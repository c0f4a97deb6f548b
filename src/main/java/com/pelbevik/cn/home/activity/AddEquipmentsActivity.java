/*
 * Lists nearby Bluetooth LE devices from a scan and connects to the one the user taps, after
 * checks on name, type and stored address. initView reads the intent flag, wires the adapter and
 * buttons and, when Bluetooth is on, shows a loading dialog and starts a 60-second timer; onResume
 * clears the list and starts the scan. The scan callback stores the found devices and posts
 * message 1 to uiHandler, which removes duplicate addresses and fills the adapter. A tap passes
 * the checks to switchingConnection, and the outcome comes back as a ConnectEvent over EventBus,
 * which publishes the tapped row as the connected device.
 */
package com.pelbevik.cn.home.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ListViewForScrollView;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.AddEquipmentSuccessEvent;
import com.pelbevik.cn.home.adapter.AddEquipmentListAdapter;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.ViseBle;
import com.vise.baseble.callback.scan.IScanCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.baseble.utils.BleUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加设备
 */
public class AddEquipmentsActivity extends BaseActivity {
    private ListViewForScrollView lvContent;
    private AddEquipmentListAdapter equipmentListAdapter;
    private TextView tv_shoudong_lianjie, tv_shoudong_lianjie_nodata;
    private LinearLayout ll_no_data;
    private ImageView img_no_data;
    private TextView tv_no_data;
    public static final String VisibilityDevice_Pram = "VisibilityDevice_Pram";
    /**
     * Read from the intent extra in initView; when true the adapter gets the stored history list,
     * and scan results go through setListAllVisibilityDevice instead of setListAll.
     */
    public boolean isVisibilityDevice = false;//是否是可见设备
    /**
     * Row index of the last tap; onEventBusConnectEvent later uses it to pick the connected device
     * from the adapter's list, so it must still point at the same row when the event arrives.
     */
    private int connPosition;//点击连接
    //-----------------------------------------------新扫描
    private BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    /**
     * Device of the last connect attempt, set in connect and read by the connect event handler,
     * which falls back to Constant.connentLeDeviceIng when it is null.
     */
    private BluetoothLeDevice bluetoothLeDevice;

    @Override
    public void initView() {
        // Defaults to false when the extra is absent, so the plain scan list is shown.
        isVisibilityDevice = getIntent().getBooleanExtra(VisibilityDevice_Pram, false);
        setTvTopTitle(getResources().getString(R.string.tianjia_shebei));
        setTopLayoutBackgroundColor(getResources().getColor(R.color.c_F5F6FA));
        lvContent = findViewById(R.id.lv_content);
        equipmentListAdapter = new AddEquipmentListAdapter(this);
        lvContent.setAdapter(equipmentListAdapter);
        if (isVisibilityDevice) {
            //已知设备
            List<HistoricalDeviceDataModel> historicalDeviceDataModels = SPUtils.getHistoricalDeviceList(getActivity());
            equipmentListAdapter.setHistoricalDeviceList(historicalDeviceDataModels);
        }
        equipmentListAdapter.setOnItemClickListener(new AddEquipmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BluetoothLeDevice bleDevice) {
                connPosition = position;
                // An already connected device only gets a toast; nothing is reconnected.
                if (BluetoothDeviceManager.getInstance().isConnected(bleDevice)) {
                    //当前设备已连接
                    ToastUtils.showToast("当前设备已连接");
                } else {
                    // With more than one entry in the connected list, the tapped device must match
                    // one of them by MAC; the else branch covers a null, empty or single-entry
                    // list.
                    if (Constant.connentDeviceMList != null && Constant.connentDeviceMList.size() > 1) {//若不只有一个连接过的设备
                        boolean isBC = false;
                        for (int c = 0; c < Constant.connentDeviceMList.size(); c++) {
                            BluetoothDevice device = Constant.connentDeviceMList.get(c);
                            if (device != null) {
                                // The first match becomes Constant.connentDevice before the
                                // switch, and the loop stops there.
                                if (BluetoothUtil.isSameMac(getActivity(), bleDevice.getAddress(),
                                        device.getAddress())) {//当前点击的i设备在连接列表中
                                    isBC = true;
                                    Constant.connentDevice = device;
                                    switchingConnection(bleDevice);//切换连接
                                    break;
                                }
                            }
                        }
                        // No match: the dialog is formatted with the tapped name, the size of the
                        // connected list and the name again, and its confirm button opens the
                        // system Bluetooth settings.
                        if (!isBC) {//不在连接列表中
                            SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
                            sureCancelDialog.setMessage(String.format(getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_duogeshebei),
                                    EarphoneUtil.getBleName(bleDevice.getName()), Constant.connentDeviceMList.size(), EarphoneUtil.getBleName(bleDevice.getName())));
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
                    } else {//只有一个连接过的设备
                        // Without a saved address under SP_Address the checks below can't be made,
                        // so the shared Bluetooth dialog is shown and the tap ends.
                        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "SP_Address"))) {//没有之前连接的设备
                            AutomaticConnectionUtil.setBleDialog(getActivity());
                            return;
                        }
                        // Names reduced by EarphoneUtil.getBleName must match the current
                        // device's; otherwise the mismatch dialog is shown and no connection is
                        // tried.
                        if (!EarphoneUtil.getBleName(bleDevice.getName()).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {
                            unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bleDevice.getName()));//型号不一致，不能连接
                            return;
                        }
                        // Types 1 and 2 are accepted on the name match; types 3 and 4 also need
                        // the scan record to pass getGetAddressWhetherContain; any other type ends
                        // here with neither a connection nor a dialog.
                        if (EarphoneUtil.getBleType(bleDevice.getName()) == 1 || EarphoneUtil.getBleType(bleDevice.getName()) == 2) {//型号一致
                            if (EarphoneUtil.getBleName(bleDevice.getName()).equals(EarphoneUtil.getBleName(Constant.connentDevice.getName()))) {//完全一致才能连接
                                System.out.println("已搜索到的设备--我的--" + bleDevice.getAddress() + "-名称=" + bleDevice.getName());
                                if (!BluetoothDeviceManager.getInstance().isConnected(bleDevice)) {//没连接
                                    switchingConnection(bleDevice);//切换连接
                                }
                            } else {
                                unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bleDevice.getName()));//型号不一致，不能连接
                                return;
                            }
                        } else if (EarphoneUtil.getBleType(bleDevice.getName()) == 3 || EarphoneUtil.getBleType(bleDevice.getName()) == 4) {
                            // The check reads the tapped device's raw scan record string; a
                            // failing record gets the mismatch dialog instead of a connection.
                            if (BluetoothUtil.getGetAddressWhetherContain(getActivity(), bleDevice.getScanRecordSting())) {
                                System.out.println("已搜索到的设备--我的--" + bleDevice.getAddress() + "-名称=" + bleDevice.getName());
                                if (!BluetoothDeviceManager.getInstance().isConnected(bleDevice)) {//没连接
                                    switchingConnection(bleDevice);//切换连接
                                }
                            } else {
                                unnuitDialog(EarphoneUtil.getBleName(Constant.connentDevice.getName()), EarphoneUtil.getBleName(bleDevice.getName()));//系统蓝牙地址不一致，不能连接
                                return;
                            }
                        }
                    }
                }
            }
        });

        // Two manual-connect buttons, one above the list and one in the empty state, both open
        // DisconnectDeviceHintActivity; which one shows depends on whether the list has rows.
        tv_shoudong_lianjie = findViewById(R.id.tv_shoudong_lianjie);
        ll_no_data = findViewById(R.id.ll_no_data);
        img_no_data = findViewById(R.id.img_no_data);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_no_data.setText(getString(R.string.weisaomiaodao));
        // Hidden at first, so the empty state appears only when the timer ends with no rows or
        // when Bluetooth is off.
        ll_no_data.setVisibility(View.GONE);
        tv_shoudong_lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(DisconnectDeviceHintActivity.class);
            }
        });
        tv_shoudong_lianjie_nodata = findViewById(R.id.tv_shoudong_lianjie_nodata);
        tv_shoudong_lianjie_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(DisconnectDeviceHintActivity.class);
            }
        });
        // With Bluetooth on, the loading dialog stays until uiHandler gets rows or the 60-second
        // timer ends; with it off, the settings dialog shows and the view goes straight to the
        // empty state.
        if (BleUtil.isBleEnable(this)) {
            createLoadingDialog(getString(R.string.saomiaobendishebei_qingdengdai));
            //----------------------------新扫描
            countDownTimer.start();
        } else {
            setBleDialog();
            lvContent.setVisibility(View.GONE);
            tv_shoudong_lianjie.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            tv_shoudong_lianjie_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the user to turn Bluetooth on; confirming opens the system Bluetooth settings,
     * cancelling only dismisses.
     */
    private void setBleDialog() {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(getString(R.string.ble_error));
        sureCancelDialog.setTitle(getString(R.string.tips));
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
     * Shows the connecting dialog, starts the connection and stops the scan, so later scan results
     * can't rewrite the list while the tapped row is awaited; onEventBusConnectEvent closes the
     * dialog.
     */
    private void switchingConnection(BluetoothLeDevice bleDevice) {
        createLoadingDialog(getString(R.string.lianjiezhong_naixidengdai));
        connect(bleDevice);
        stopScan();
    }

    /**
     * Formats the mismatch text with the existing name, then the new name twice; when the two
     * names are equal the MAC text is used instead. Example: A and B give the first text with (A,
     * B, B); A and A switch to the MAC text.
     */
    private void unnuitDialog(String exitingName, String newName) {
        String content;
        String oldDeviceName = getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi);
        content = String.format(oldDeviceName, exitingName, newName, newName);
        if (exitingName != null && newName != null && exitingName.equals(newName)) {
            content = getString(R.string.xitonglanya_yu_dangqianlanya_buyizhi_mac);
            content = String.format(content, exitingName, newName, newName);
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        sureCancelDialog.setMessage(content);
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

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isBindEventBus() {
        // Requests EventBus binding; onEventBusConnectEvent is the subscriber in this class.
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_equipments;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void onAdjustLayout() {

    }

    //--------------------------------------新扫描===============================================================================
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            stopScan();
            closeDialog();
            if (equipmentListAdapter.getList() == null || equipmentListAdapter.getList().size() == 0) {
                lvContent.setVisibility(View.GONE);
                tv_shoudong_lianjie.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                tv_shoudong_lianjie_nodata.setVisibility(View.VISIBLE);
            } else {
                lvContent.setVisibility(View.VISIBLE);
                tv_shoudong_lianjie.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                tv_shoudong_lianjie_nodata.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Bound to the looper of the thread that creates the activity, so list and view updates posted
     * from onScanFinish run there instead of in the scan callback.
     */
    private Handler uiHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (equipmentListAdapter != null && bluetoothLeDeviceStore != null) {
                    //---------------------------去掉重复的
                    List<BluetoothLeDevice> result;
                    // Collects into a TreeSet keyed on the address string, which keeps the first
                    // device per address and sorts by that key, then copies into an ArrayList.
                    // Example: addresses B, A, B give [A, B].
                    result = bluetoothLeDeviceStore.getDeviceList().stream().collect(Collectors.collectingAndThen(
                            //java.util.stream.Collectors.collectingAndThen(收集,返回方法)
                            //toCollection()收集到集合 ,Comparator.comparing() 返回比较器，key：地址
                            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getAddress() + ";" + o.getAddress()))), ArrayList::new));
                    //---------------------------------
                    if (isVisibilityDevice) {
                        //已知设备
                        equipmentListAdapter.setListAllVisibilityDevice(result);//可见设备
                    } else {
                        equipmentListAdapter.setListAll(result);//不可见设备
                    }
                    // Only a non-empty list closes the loading dialog early; an empty result
                    // leaves the dialog and views until the timer finishes.
                    if (equipmentListAdapter.getList() != null && equipmentListAdapter.getList().size() > 0) {
                        closeDialog();
                        lvContent.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        tv_shoudong_lianjie.setVisibility(View.VISIBLE);
                        tv_shoudong_lianjie_nodata.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * 开始扫描
     */
    private void startScan() {
        // Clears the adapter before each scan so earlier rows don't linger; since onResume calls
        // this, returning to the screen rescans.
        if (equipmentListAdapter != null) {
            equipmentListAdapter.setListAll(new ArrayList<>());
        }
        ViseBle.getInstance().startScan(periodScanCallback);
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        ViseBle.getInstance().stopScan(periodScanCallback);
    }

    /**
     * 扫描回调
     */
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {

        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            AddEquipmentsActivity.this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
            // When mActivity is null the scan is stopped and no UI message is posted.
            if (mActivity == null) {
                stopScan();
                return;
            }
            Message message = uiHandler.obtainMessage();
            message.what = 1;
            uiHandler.sendMessage(message);
        }

        @Override
        public void onScanTimeout() {
        }
    });

    /**
     * 连接设备
     */
    private void connect(BluetoothLeDevice device) {
        // Records the device before connecting, so the connect event can use it even when the
        // device is already connected and no connect call is made.
        bluetoothLeDevice = device;
        if (!BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice)) {
            BluetoothDeviceManager.getInstance().connect(bluetoothLeDevice);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (BleUtil.isBleEnable(this)) {
            startScan();
        }
        BluetoothUtil.getConnectBt(getActivity());
        // Kept false while this screen is shown; onDestroy sets it back to true.
        Constant.connectEventBle = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the scan and cancelling the timer keeps onScanFinish and onFinish from touching
        // views after the activity is gone.
        stopScan();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Constant.connectEventBle = true;
    }

    /**
     * Runs on the main thread and closes the open dialog first; on success it publishes the row at
     * connPosition. If connPosition is past the end, e.g. 3 with three rows, it returns before the
     * success toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent connectEvent) {
        if (connectEvent == null) return;
        closeDialog();
        if (connectEvent.isSuccess()) {
            //连接成功
            if (bluetoothLeDevice == null) {
                // Falls back to the device recorded elsewhere when no tap set one here; with both
                // null the handler ends silently.
                bluetoothLeDevice = Constant.connentLeDeviceIng;
            }
            if (bluetoothLeDevice == null) return;
            boolean isConnect = BluetoothDeviceManager.getInstance().isConnected(bluetoothLeDevice);
            System.out.println("切换设备连接---" + isConnect);
            // Set to the connected device first, then overwritten by the tapped row when the list
            // still holds that index.
            Constant.connentLeDevice = bluetoothLeDevice;
            if (equipmentListAdapter != null) {
                List<BluetoothLeDevice> list = equipmentListAdapter.getList();
                if (list != null && list.size() > 0) {
                    if (list.size() <= connPosition) return;
                    // Walks to index connPosition; the range check above guarantees the loop
                    // reaches it.
                    for (int i = 0; i < list.size(); i++) {
                        if (connPosition == i) {
                            Constant.connentLeDevice = list.get(i);
                            EventBusUtil.sendEvent(new AddEquipmentSuccessEvent(list.get(i)));
                            equipmentListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            ToastUtils.showToast(getString(R.string.connectsuccessfully));
        } else {
            // A failed connection only shows an error toast; the list and connPosition stay as
            // they are.
            ToastUtils.showToast(getString(R.string.connect_error));
        }
    }
    //---------------------------------------------------------------------------------------------------------------------
}
