/*
 * Finds which Bluetooth audio device the phone is connected to and records it for the rest of the
 * app. getConnectBt is throttled and checks permissions and adapter state. It picks the first
 * connected profile among A2DP, headset and health and asks for a profile proxy. The asynchronous
 * listener fills Constant.connentDeviceMList and Constant.connentDevice and posts a MyEvent: 1100
 * with the device, 1101 when none is found, 1102 when Bluetooth is off, 1103 when
 * NEARBY_WIFI_DEVICES is missing above SDK 32. The address is stored lowercase without colons
 * under SP_Address, with the name under SP_Address_Name. The other helpers compare candidate
 * addresses or names with these stored values, mostly by their first eight characters. A separate
 * preference file holds a connection-state string.
 */
package com.pelbevik.cn.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.MyEvent;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.util.PermissionUtils;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.utils.BleUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BluetoothUtil {
    // SharedPreferences 的名称
    private static final String PREF_NAME = "app_preferences";
    // 存储连接状态的键
    private static final String KEY_CONNENT_LE_DEVICE_ING = "connentLeDeviceIng";

    /**
     * 获取已连-搜索到的设备
     *
     * @param mContext
     */
    public static void getConnectBt(Context mContext) {
        if (mContext == null) {
            return;
        }
        //判断是否快速调用
        if (!AntiShakeUtils.isFastDoubleGetBleInfo(600)) {
            return;
        }
        // Cleared before any check, so an early return below leaves no stale device from an
        // earlier call.
        Constant.connentDevice = null;//清空本地保存的设备对象
        if (Constant.connentDeviceMList == null) {
            Constant.connentDeviceMList = new ArrayList<>();
        }
        // On SDK 31 and above a missing scan, advertise or connect permission ends the call
        // without events, leaving the device list as it was.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!PermissionUtils.checkSelPermission(mContext, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)) {
                return;
            }
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Bluetooth off posts 1102 and wipes the stored address, name and device list.
        if (!BleUtil.isBleEnable(mContext)) {
            EventBusUtil.sendEvent(new MyEvent<>(1102));
            SPUtils.putString(mContext, "SP_Address", "");
            SPUtils.putString(mContext, "SP_Address_Name", "");
            Constant.connentDeviceMList.clear();
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);// 可操作蓝牙设备,如：连接状态、属性   查看连接A2DP状态
        int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);// 可操作蓝牙设备,如：连接状态、属性  查看连接耳机 状态
        int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);// 可操作蓝牙设备,如：连接状态、属性   查看连接health 状态
        // Priority is A2DP, then headset, then health; only the first connected one is queried,
        // and -1 means none is connected.
        int flag = -1;
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            flag = BluetoothProfile.A2DP;
        } else if (headset == BluetoothProfile.STATE_CONNECTED) {
            flag = BluetoothProfile.HEADSET;
        } else if (health == BluetoothProfile.STATE_CONNECTED) {
            flag = BluetoothProfile.HEALTH;
        }

        if (flag != -1) {
            // getProfileProxy answers asynchronously, so all results below arrive after this
            // method has returned.
            bluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
                // Set when this listener closes the proxy itself, which must not clear the result.
                private boolean closed;

                @Override
                public void onServiceDisconnected(int profile) {
                    if (closed) return;
                    // A real disconnect of the profile service clears the list, posts 1101 and
                    // empties the stored address and name.
                    Constant.connentDeviceMList.clear();
                    EventBusUtil.sendEvent(new MyEvent<>(1101));
                    SPUtils.putString(mContext, "SP_Address", "");
                    SPUtils.putString(mContext, "SP_Address_Name", "");
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    List<BluetoothDevice> mDevices = proxy.getConnectedDevices();
                    Constant.connentDeviceMList.clear();
                    if (mDevices != null && mDevices.size() > 0) {
                        BluetoothDevice device = null;
                        String mac = "";
                        String name = "";
                        // With several connected devices only an A2DP proxy is handled, by calling
                        // the hidden getActiveDevice through reflection. For other profiles, or if
                        // reflection fails, device stays null, and event 1100 then carries null
                        // with an empty address and name.
                        if (mDevices.size() > 1) {
                            if (proxy instanceof BluetoothA2dp) {
                                BluetoothA2dp mBluetoothA2dp = (BluetoothA2dp) proxy;
                                try {
                                    Method method = Class.forName("android.bluetooth.BluetoothA2dp").getMethod("getActiveDevice");
                                    device = (BluetoothDevice) method.invoke(mBluetoothA2dp);
                                    name = device.getName();
                                    System.out.println("历史列表-获取已连接上的蓝牙设备-正在使用的" + device.getName() + "," + device.getAddress());
                                    // Address is normalised, e.g. 00:1A:7D:DA:71:13 becomes
                                    // 001a7dda7113, whose first eight characters the prefix
                                    // helpers compare.
                                    mac = mac + device.getAddress().replaceAll(":", "").toLowerCase();
                                    Constant.connentDevice = device;//保存本地对象
                                    Constant.connentDeviceMList.add(device);
                                } catch (Exception e) {
                                    device = null;
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            device = mDevices.get(0);
                            System.out.println("历史列表-获取已连接上的蓝牙设备-正在使用的-" + device.getName() + "," + device.getAddress());
                            Constant.connentDevice = device;//保存本地对象
                            mac = mac + device.getAddress().replaceAll(":", "").toLowerCase();
                            name = device.getName();
                            Constant.connentDeviceMList.add(device);
                        }
                        // Sent whenever the proxy reports at least one device, even when device
                        // ended up null.
                        EventBusUtil.sendEvent(new MyEvent<BluetoothDevice>(1100, device));//发送已连设备消息
                        SPUtils.putString(mContext, "SP_Address", mac);
                        SPUtils.putString(mContext, "SP_Address_Name", name);
                    } else {
                        // The list was already cleared above. Above SDK 32, a missing
                        // NEARBY_WIFI_DEVICES permission posts 1103 instead of 1101, and the proxy
                        // is closed before returning.
                        if (Build.VERSION.SDK_INT > 32) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.NEARBY_WIFI_DEVICES) != PackageManager.PERMISSION_GRANTED) {
                                EventBusUtil.sendEvent(new MyEvent<>(1103));
                                SPUtils.putString(mContext, "SP_Address", "");
                                SPUtils.putString(mContext, "SP_Address_Name", "");
                                closed = true;
                                bluetoothAdapter.closeProfileProxy(profile, proxy);
                                return;
                            }
                        }
                        EventBusUtil.sendEvent(new MyEvent<>(1101));
                        SPUtils.putString(mContext, "SP_Address", "");
                        SPUtils.putString(mContext, "SP_Address_Name", "");
                    }
                    // closed is set before closeProfileProxy so a disconnect callback caused by
                    // this close returns early and keeps the result.
                    closed = true;
                    bluetoothAdapter.closeProfileProxy(profile, proxy);
                }
            }, flag);
        } else {
            // No profile connected: same reset as a disconnect, with 1101 posted.
            Constant.connentDeviceMList.clear();
            EventBusUtil.sendEvent(new MyEvent<>(1101));
            SPUtils.putString(mContext, "SP_Address", "");
            SPUtils.putString(mContext, "SP_Address_Name", "");
        }
    }

    /**
     * Reads the local adapter address through the private mService field and its getAddress
     * method. It returns null when the service is null, the result is not a String, or any
     * reflection step throws.
     */
    private static String getBluetoothAddress() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Field service = bluetoothAdapter.getClass().getDeclaredField("mService");
            service.setAccessible(true);
            Object btManagerService = service.get(bluetoothAdapter);
            if (btManagerService == null) {
                return null;
            }
            Object address = btManagerService.getClass().getMethod("getAddress").invoke(btManagerService);
            if (address != null && address instanceof String) {
                return (String) address;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断待连接设备与已保存设备的MAC前8位是否相同
     *
     * @param toBeConnected
     * @return
     */
    public static boolean isSameMac(Context mContext, String toBeConnected) {

        String benContentAdress = SPUtils.getString(mContext, "SP_Address");
        // Both strings must be at least eight characters; the first eight are compared exactly and
        // case-sensitively, otherwise the result is false.
        if (toBeConnected != null && benContentAdress != null && toBeConnected.length() >= 8 && benContentAdress.length() >= 8) {
            String toBeConnected8 = toBeConnected.substring(0, 8);
            String benContentAdress8 = benContentAdress.substring(0, 8);
            System.out.println("mac-值----toBeConnected8=" + toBeConnected8 + "--benContentAdress8=" + benContentAdress8);
            if (toBeConnected8.equals(benContentAdress8)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两个MAC前8位是否相同
     *
     * @param toBeConnected
     * @return
     */
    public static boolean isSameMac(Context mContext, String benContentAdress, String toBeConnected) {
        boolean flag = false;
        // Same prefix rule as the other isSameMac, but against the address passed in rather than
        // the stored one.
        if (toBeConnected != null && benContentAdress != null && toBeConnected.length() >= 8 && benContentAdress.length() >= 8) {
            String toBeConnected8 = toBeConnected.substring(0, 8);
            String benContentAdress8 = benContentAdress.substring(0, 8);
            System.out.println("mac-值----toBeConnected8=" + toBeConnected8 + "--benContentAdress8=" + benContentAdress8);
            if (toBeConnected8.equals(benContentAdress8)) {
                flag = true;
            }
        }
        return flag;
    }

    public static String getGetAddress(Context mContext, String toBeConnected) {
        if (toBeConnected == null) {
            return "";
        }
        // Returns at most the first eight characters, e.g. 001a7dda7113 gives 001a7dda; shorter
        // input comes back whole.
        if (toBeConnected.length() < 8) {
            return toBeConnected;
        }
        return toBeConnected.substring(0, 8);
    }

    /**
     * 连接设备和已连设备做对比，主要是考虑到一部手机可能多个设备已连
     *
     * @param toBeConnected
     * @return
     */
    public static boolean getGetAddressWhetherContain(Context mContext, String toBeConnected) {
        if (TextUtils.isEmpty(toBeConnected)) {
            return false;
        }
        // A match means the candidate contains the whole stored address, so a string holding
        // several addresses can match.
        if (toBeConnected.contains(SPUtils.getString(mContext, "SP_Address", ""))) {
            return true;
        }
        return false;
    }

    public static boolean getGetAddressWhetherName(Context mContext, String toBeConnected) {
        if (TextUtils.isEmpty(toBeConnected)) {
            return false;
        }
        // Both names are passed through EarphoneUtil.getBleName before an exact comparison.
        String name = EarphoneUtil.getBleName(toBeConnected);
        String benName = EarphoneUtil.getBleName(SPUtils.getString(mContext, "SP_Address_Name", ""));
        if (name.equals(benName)) {
            return true;
        }
        return false;
    }

    //判断mac是否相同
    public static void isSameMacDecices(Context mContext, BluetoothLeDevice device) {
        if (device == null) {
            return;
        }
        String toBeConnected = device.getAddress();// 正要连接的蓝牙设备的MAC地址
        String benContentAdress = SPUtils.getString(mContext, "SP_Address");
        // When the stored address and the device address share their first eight characters,
        // connentDevice is set to the underlying device; otherwise it is left unchanged.
        if (device != null && benContentAdress != null && toBeConnected.length() >= 8 && benContentAdress.length() >= 8) {
            String toBeConnected8 = toBeConnected.substring(0, 8);
            String benContentAdress8 = benContentAdress.substring(0, 8);
            if (toBeConnected8.equals(benContentAdress8)) {
                Constant.connentDevice = device.getDevice();
            }
        }
    }

    // 存储当前设备连接状态的方法
    public static void setConnentLeDeviceIng(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_CONNENT_LE_DEVICE_ING, value);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }

    // 获取当前设备连接状态的方法
    public static String getConnentLeDeviceIng(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored.
        return sharedPreferences.getString(KEY_CONNENT_LE_DEVICE_ING, "");
    }
}
