/*
 * Reconnects a Bluetooth LE earphone automatically and shows prompt dialogs when no usable
 * connection exists. setAutomaticConnection is the entry point: it reads the shared state in
 * Constant (connentDeviceMList, connentLeDevice, mHistoricalDeviceLists), then keeps, reconnects
 * or drops the current device. When nothing fits, it falls through to setMatcHistoryDevice, which
 * tries saved history entries and, if none is connected, starts a scan. The scan's finish callback
 * hands the results to setScanDeviceList. Devices are matched by normalised name for some
 * EarphoneUtil type codes and by the saved address found in the scan record for the rest.
 */
package com.pelbevik.cn.application;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.R;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.event.home.HistorDeviceEvent;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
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

/**
 * @description 自动回连
 */
public class AutomaticConnectionUtil {


    /**
     * Single shared callback that startScan and stopScan both pass to ViseBle. Only onScanFinish
     * acts: it forwards the whole store of found devices to setScanDeviceList. Found and timeout
     * events are ignored, so no connect attempt happens before the scan ends.
     */
    private static ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
        }

        @Override
        public void onScanFinish(final BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            setScanDeviceList(bluetoothLeDeviceStore, true);
        }

        @Override
        public void onScanTimeout() {
        }
    });

    /**
     * 是否自动回连
     */
    public static void setAutomaticConnection(Context context) {
        // Calls rejected by the 1000 throttle do nothing at all, not even the disconnect event
        // below.
        if (!AntiShakeUtils.isFastDoubleAutomaticConnection(1000)) return;
        // 如果蓝牙列表等于0 就直接断开了
        System.out.println("历史列表自动回连------000-connentDeviceMList=" + (Constant.connentDeviceMList == null ? 0 : Constant.connentDeviceMList.size()));
        // With a null or empty device list, only DisconnectBleEvent is posted; connentLeDevice is
        // left untouched and no scan starts.
        if (Constant.connentDeviceMList == null || Constant.connentDeviceMList.size() == 0) {
            System.out.println("历史列表自动回连------000-99999-");
            EventBusUtil.sendEvent(new DisconnectBleEvent());
            return;
        }
        // 已经有连接蓝牙了
        if (Constant.connentLeDevice != null) {
            // 检查蓝牙是否连接
            if (BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDevice)) {
                // A connected device is kept when the scan-record check from
                // getGetAddressWhetherContain passes, and listeners are told to refresh through
                // HistorDeviceEvent.
                if (BluetoothUtil.getGetAddressWhetherContain(context, Constant.connentLeDevice.getScanRecordSting())) {
                    System.out.println("历史列表自动回连------1-已连接的-");
                    // 更新 根据当前蓝牙的值
                    EventBusUtil.sendEvent(new HistorDeviceEvent());
                    return;
                } else if ((EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 1 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 2 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 6 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 8 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 9)
                        && BluetoothUtil.getGetAddressWhetherName(context, Constant.connentLeDevice.getName())) {
                    // Reached when the scan-record check failed but the type code is 1, 2, 6, 8 or
                    // 9 and getGetAddressWhetherName accepts the device name, so the connection is
                    // kept.
                    System.out.println("历史列表自动回连------1-已连接的-第一第二代--");
                    // 更新 根据当前蓝牙的值
                    EventBusUtil.sendEvent(new HistorDeviceEvent());
                    return;
                }
                //先让蓝牙失去连接
                BluetoothDeviceManager.getInstance().disconnect(Constant.connentLeDevice);
                // 更新 根据当前蓝牙的值
                EventBusUtil.sendEvent(new HistorDeviceEvent(-1));
                // The connected device matched neither test, so it has been disconnected and
                // HistorDeviceEvent(-1) posted before history matching looks for a replacement.
                System.out.println("历史列表自动回连------222-断开已连接的-");
                setMatcHistoryDevice(context);
            } else {
                // 为未连接正去搜索匹配历史记录
                if (BluetoothUtil.getGetAddressWhetherContain(context, Constant.connentLeDevice.getScanRecordSting())) {
                    // 先连接当前蓝牙去
                    BluetoothDeviceManager.getInstance().disconnect();
                    // The argument-less disconnect() runs first, so any other link is dropped
                    // before the same stored device is connected again.
                    System.out.println("历史列表自动回连------333-未连接正在去连接-");
                    BluetoothDeviceManager.getInstance().connect(Constant.connentLeDevice);
                    System.out.println("历史列表自动回连------333-未连接正在去连接-" + Constant.connentLeDevice.getAddress() +
                            "---getName=" + Constant.connentLeDevice.getDevice().getName() + "---getAddress=" + Constant.connentLeDevice.getDevice().getAddress()
                            + "---getUuids=" + Constant.connentLeDevice.getDevice().getUuids() + "---getAlias=" + Constant.connentLeDevice.getDevice().getAlias()
                            + "---getType=" + Constant.connentLeDevice.getDevice().getType());
                } else if ((EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 1 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 2 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 6 ||
                        EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) == 9)
                        && BluetoothUtil.getGetAddressWhetherName(context, Constant.connentLeDevice.getName())) {
                    // Same name-based route as the connected branch, but type code 8 is not in
                    // this list, so an unconnected type-8 device goes on to history matching.
                    BluetoothDeviceManager.getInstance().disconnect();
                    System.out.println("历史列表自动回连------333-未连接正在去连接--第一第二代-");
                    BluetoothDeviceManager.getInstance().connect(Constant.connentLeDevice);
                } else {
                    // The stored device failed both tests; earlier connections are tried instead.
                    System.out.println("历史列表自动回连------555-匹配之前连接过的记录-");
                    setMatcHistoryDevice(context);
                }

            }
        } else {
            // 为连接正去搜索匹配历史记录
            System.out.println("历史列表自动回连------666-匹配之前连接过的记录-");
            // No current device at all, so history matching starts directly.
            setMatcHistoryDevice(context);
        }
    }

    /**
     * 匹配之前连接过记录
     */
    public static void setMatcHistoryDevice(Context context) {
        // 查询的连接历史记录
        if (Constant.mHistoricalDeviceLists == null || Constant.mHistoricalDeviceLists.size() == 0) {
            // With no history there is nothing to match, so a scan starts straight away.
            startScan(context);
            return;
        }
        // Set to true once any connect call has been made; if it stays false, a scan is started at
        // the end.
        boolean isScan = false;
        for (int index = 0; index < Constant.mHistoricalDeviceLists.size(); index++) {
            HistoricalDeviceDataModel hisItem = Constant.mHistoricalDeviceLists.get(index);
            System.out.println("历史列表自动回连---连接历史---hisItem.address---" + hisItem.address + "-name=" + hisItem.name);
            System.out.println("历史列表自动回连---连接历史---SPUtils.getString(context, Constant.SP_Address)---" + SPUtils.getString(context, "SP_Address", ""));
            // Type codes 1, 2, 6 and 9 are matched by name against every entry of
            // connentDeviceMList; all other types are matched through the device's scan record.
            int blueType = EarphoneUtil.getBleType(Constant.mHistoricalDeviceLists.get(index).name);
            if (blueType == 1 ||
                    blueType == 2 ||
                    blueType == 6 ||
                    blueType == 9) {
                int deviceSize = Constant.connentDeviceMList.size();
                for (int dis = 0; dis < deviceSize; dis++) {
                    String name = hisItem.name;
                    String bleName = Constant.connentDeviceMList.get(dis).getName();
                    String bleNames = EarphoneUtil.getBleName(name);
                    String bleNamecs = EarphoneUtil.getBleName(bleName);
                    // Both names go through EarphoneUtil.getBleName before comparing, and a stored
                    // device object is required. Before connecting, the saved history address is
                    // written into that device.
                    if (bleNamecs.equals(bleNames) && hisItem.device != null) {
                        if (hisItem.device != null) {
                            hisItem.device.setBluetoothDeviceAddress(hisItem.address);
                        }
                        BluetoothDeviceManager.getInstance().connect(hisItem.device);
                        System.out.println("历史列表自动回连---连接历史-正在连接之前连接过的--------hisItem.device-1或者2-");
                        isScan = true;
                        // This break only ends the inner loop; the outer loop goes on to the next
                        // history entry.
                        break;
                    }
                }
            } else {
                // 为未连接正去搜索匹配历史记录
                if (hisItem.device != null && BluetoothUtil.getGetAddressWhetherContain(context, hisItem.device.getScanRecordSting())) {
                    // The scan-record check must pass for this history entry before its saved
                    // address is applied and a connect is made.
                    if (hisItem.device != null) {
                        hisItem.device.setBluetoothDeviceAddress(hisItem.address);
                    }
                    BluetoothDeviceManager.getInstance().connect(hisItem.device);
                    System.out.println("历史列表自动回连---正在连接之前连接过的--------hisItem.device-3或者4-" + hisItem.device.getAddress());
                    isScan = true;
                    // Here the break leaves the history loop, so the first matching entry in list
                    // order wins.
                    break;
                }
            }
        }
        // No history entry led to a connect, so a scan result has to decide instead.
        if (isScan == false) {
            System.out.println("历史列表自动回连------777-去扫描了-");
            startScan(context);
            return;
        }
    }

    /**
     * 开始扫描
     */
    public static void startScan(Context context) {
        // On API levels above R (31 and up), BLUETOOTH_CONNECT must be granted. Without it the
        // method returns silently, so no scan runs and setScanDeviceList is never reached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ViseBle.getInstance().startScan(periodScanCallback);
    }
    /**
     * 停止扫描
     */
    public static void stopScan(Context context) {
        // Same permission gate as startScan; without it the scan is not stopped through this
        // method.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ViseBle.getInstance().stopScan(periodScanCallback);
    }

    /**
     * 自动连接判断是否支持连接的设备
     */
    public static void setScanDeviceList(BluetoothLeDeviceStore deviceStore, boolean isScanFinish) {
        final List<BluetoothLeDevice> deviceList;
        // A null store means no result is processed and nothing is connected.
        if (deviceStore == null) return;
        // 按地址去重
        deviceList = deviceStore.getDeviceList().stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getAddress() + ";" + o.getAddress()))), ArrayList::new));
        // True while still searching; cleared once the name route starts a connect.
        boolean isScan = true;
        for (int index = 0; index < deviceList.size(); index++) {
            BluetoothLeDevice vBluetoothLeDevice = deviceList.get(index);
            System.out.println("历史-已搜索到的设备----" + vBluetoothLeDevice.getAddress() + "-名称=" + vBluetoothLeDevice.getName());
            int type = EarphoneUtil.getBleType(vBluetoothLeDevice.getName());
            Log.i("---设备", "setScanDeviceList: " + type);
            // Only type codes 1 through 9 are considered; any other value, such as 0, is skipped.
            if (type > 0 && type <= 9) {
                // Codes 1, 2 and 6 match by name here; code 9 takes the saved-address route,
                // unlike in setMatcHistoryDevice.
                if (type == 1 ||
                        type == 2 ||
                        type == 6) {
                    for (int dis = 0; dis < Constant.connentDeviceMList.size(); dis++) {
                        BluetoothDevice bluetoothDevice = Constant.connentDeviceMList.get(dis);
                        Log.d("---设备", "setScanDeviceList: "+EarphoneUtil.getBleName(bluetoothDevice.getName()));
                        Log.w("---设备", "setScanDeviceList: "+EarphoneUtil.getBleName(vBluetoothLeDevice.getName()));
                        // The first listed device whose normalised name equals the scanned one
                        // gets the connect, and the inner loop stops.
                        if (EarphoneUtil.getBleName(bluetoothDevice.getName()).equals(EarphoneUtil.getBleName(vBluetoothLeDevice.getName()))) {
                            BluetoothDeviceManager.getInstance().connect(vBluetoothLeDevice);
                            isScan = false;
                            break;
                        }
                    }
                } else {
                    // The address saved under "SP_Address" must appear in the scan record string.
                    // An empty saved address never leads to a connect, and a match returns
                    // immediately.
                    String spAddress = SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "SP_Address", "");
                    if (!spAddress.isEmpty() && vBluetoothLeDevice.getScanRecordSting().contains(spAddress)) {
                        BluetoothDeviceManager.getInstance().connect(vBluetoothLeDevice);
                        // 匹配到的就 退出不需要在遍历
                        return;
                    }
                }
            }
            // Stops walking the scan results once the name route has started a connect.
            if (isScan == false) {
                break;
            }
        }
    }

    /**
     * 蓝牙连接异常提示去连接对话框
     */
    public static void setBleDialog(Context mContext) {
        // Shown when Bluetooth is on but the device is not connected. "No" only dismisses the
        // dialog; "Yes" dismisses it and opens the system Bluetooth settings screen.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(mContext);
        sureCancelDialog.setMessage(mContext.getString(R.string.ble_error));
        sureCancelDialog.setTitle(mContext.getString(R.string.tips));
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
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        sureCancelDialog.show();

    }

    /**
     * 蓝牙连接异常提示--蓝牙
     */
    public static void notBleDeviceDialog(Context mContext) {
        // Same message, title and actions as setBleDialog. It is used when Bluetooth is disabled
        // or no device is stored.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(mContext);
        sureCancelDialog.setMessage(mContext.getString(R.string.ble_error));
        sureCancelDialog.setTitle(mContext.getString(R.string.tips));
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
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        sureCancelDialog.show();

    }

    /**
     * Uses the onlyhaptifit message, and both buttons only dismiss the dialog.
     */
    public static void setRunInspireDialog(Context context) {
        SureCancelDialog suDialog = new SureCancelDialog(context);
        suDialog.setMessage(context.getString(R.string.onlyhaptifit));
        suDialog.setTitle(context.getString(R.string.tips));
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
     * 判断蓝牙是否已经连接
     */
    public static boolean getConnentLeDeviceConnection(Context context) {
        // Checks run in order: adapter enabled, then a stored device, then a live connection. Each
        // failure shows a dialog and returns false; true comes only from a connected device.
        if (!BleUtil.isBleEnable(context)) {
            notBleDeviceDialog(context);
            return false;
        }
        if (Constant.connentLeDevice == null) {
            notBleDeviceDialog(context);
            return false;
        } else {
            if (!BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDevice)) {
                setBleDialog(context);
                return false;
            } else {
                return true;
            }
        }
    }
    /**
     * 判断蓝牙是否已经连接 运动
     */
    public static boolean getConnentLeDeviceConnectionFourth(Context context) {
        if (!BleUtil.isBleEnable(context)) {
            notBleDeviceDialog(context);
            return false;
        }
        if (Constant.connentLeDevice == null) {
            notBleDeviceDialog(context);
            return false;
        } else {
            // In addition, the device's type code must be 4 before the connection is checked, so a
            // connected device of any other type still returns false after the type dialog.
            if (EarphoneUtil.getBleType(Constant.connentLeDevice.getName()) != 4) {
                setRunInspireDialog(context);
                return false;
            }
            if (!BluetoothDeviceManager.getInstance().isConnected(Constant.connentLeDevice)) {
                setBleDialog(context);
                return false;
            } else {
                return true;
            }
        }
    }


}
