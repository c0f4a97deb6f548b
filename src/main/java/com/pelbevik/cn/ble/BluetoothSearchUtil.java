/*
 * Singleton around the default BluetoothAdapter that runs classic discovery and gathers matching
 * devices. initBluetooth must run first: it takes the adapter and registers the receiver for the
 * device-found, discovery-started and discovery-finished broadcasts. startDiscovery and
 * cancelDiscovery drive the adapter. The receiver adds devices whose name is on a fixed list to
 * deviceBeans, skipping repeat addresses. When discovery finishes it passes the list to the
 * listener set by setBluetoothListener and then clears it, so that listener must be set before a
 * discovery ends. onDestroy unregisters the receiver from the stored context.
 */
package com.pelbevik.cn.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class BluetoothSearchUtil {
    final String TAG = getClass().getName();

    private static BluetoothSearchUtil bluetoothInstance;
    private BluetoothAdapter bluetoothAdapter;
    Context context;

    /**
     * Every address accepted in the current discovery round, joined into one string; membership is
     * tested with contains, and the string is reset when discovery finishes.
     */
    private String dev_mac_adress = "";

    private BluetoothSearchUtil() {
    }

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static BluetoothSearchUtil getInstance() {
        if (bluetoothInstance == null) {
            bluetoothInstance = new BluetoothSearchUtil();
        }
        return bluetoothInstance;
    }

    public void initBluetooth(Context context) {
        // The receiver is first removed from the earlier context so it is never registered twice.
        if (this.context != null) {
            this.context.unregisterReceiver(bluetoothBroadcast);
        }
        this.context = context;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Each call moves the receiver registration to the given context.
        registerBroadcas(context);
    }

    private BluetoothInterface bluetoothInterface;

    public void setBluetoothListener(BluetoothInterface bluetoothInterface) {
        this.bluetoothInterface = bluetoothInterface;
    }

    //向系统注册广播
    private void registerBroadcas(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);//发现蓝牙设备广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//蓝牙开始搜索
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//蓝牙搜索结束
        context.registerReceiver(bluetoothBroadcast, filter);
        Log.i(TAG, "registerReceiver");

        try {
            // Hidden adapter methods are looked up by reflection to make the adapter connectable
            // and discoverable with an Integer.MAX_VALUE timeout. Any failure is only printed, and
            // the receiver stays registered.
            Method setDiscoverableTimeout = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", int.class);
            setDiscoverableTimeout.setAccessible(true);
            Method setScanMode = BluetoothAdapter.class.getMethod("setScanMode", int.class, int.class);
            setScanMode.setAccessible(true);
            setDiscoverableTimeout.invoke(BluetoothAdapter.getDefaultAdapter(), Integer.MAX_VALUE);
            setScanMode.invoke(BluetoothAdapter.getDefaultAdapter(), BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, Integer.MAX_VALUE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开蓝牙
     */
    public void enable() {
        if (null != bluetoothAdapter && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * 关闭蓝牙
     */
    public void disable() {
        if (null != bluetoothAdapter && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * 取消搜索
     */
    @SuppressLint("MissingPermission")
    public void cancelDiscovery() {
        // isDiscovering also covers a null adapter, so this is a no-op before initBluetooth.
        if (isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * 开始搜索
     */
    @SuppressLint("MissingPermission")
    public void startDiscovery() {
        // With no adapter or Bluetooth off nothing starts, so no broadcasts arrive and the
        // listener is not called.
        if (null != bluetoothAdapter && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * 判断蓝牙是否开启
     *
     * @return
     */
    public boolean isEnabled() {
        return bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : false;
    }

    /**
     * 判断蓝牙是否正在搜索
     */
    public boolean isDiscovering() {
        return bluetoothAdapter != null ? bluetoothAdapter.isDiscovering() : false;
    }

    //广播接收器
    BroadcastReceiver bluetoothBroadcast = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) return;
                Log.i(TAG, device.getName() + "：" + device.getAddress());
                System.out.println("获取已连-搜索到的-" + device.getName() + "," + device.getAddress());
                // Only devices named RS1, Run Plus, MOJO1, MOJO2 or Run Air+ are kept. A device
                // with a null name matches none of them and returns here.
                if (!"RS1".equals(device.getName()) && !"Run Plus".equals(device.getName()) && !"MOJO1".equals(device.getName()) && !"MOJO2".equals(device.getName())
                        && !"Run Air+".equals(device.getName())) {
                    return;
                }
                if (device.getName() == null) {
                    return;
                }
                // The address string guards against the same device being reported more than once
                // in one round.
                if (!dev_mac_adress.contains(device.getAddress())) {
                    deviceBeans.add(device);
                    dev_mac_adress = dev_mac_adress + device.getAddress();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction())) {
                Log.i(TAG, "蓝牙正在搜索");
                System.out.println("获取已连-搜索到的-蓝牙正在搜索");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                Log.i(TAG, "蓝牙搜索完成");
                System.out.println("获取已连-搜索到的-蓝牙搜索完成");
                //蓝牙搜索完成后返回List<BluetoothDevice>集合
                dev_mac_adress = "";
                bluetoothInterface.getBluetoothList(deviceBeans);
                deviceBeans.clear();
            }
        }
    };
    //蓝牙搜索接口回调
    public interface BluetoothInterface {
        void getBluetoothList(ArrayList<BluetoothDevice> list);
    }
    /**
     * Devices accepted in the current discovery round, filled by the receiver and emptied after
     * each finish callback.
     */
    ArrayList<BluetoothDevice> deviceBeans = new ArrayList<>();

    public void onDestroy() {
        // Needs a prior initBluetooth. Nulling context stops the next initBluetooth from
        // unregistering a second time.
        context.unregisterReceiver(bluetoothBroadcast);
        context = null;
    }
}
