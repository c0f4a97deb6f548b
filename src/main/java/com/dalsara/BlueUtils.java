/*
 * Static helpers around the default Bluetooth adapter: checking support and enabled state,
 * switching the radio on or off, looking up a device by address, and pairing or unpairing. Bonding
 * and unbonding go through BluetoothDevice methods reached by reflection. doPair instead attempts
 * an RFCOMM connection on a short-lived background thread and reports any failure by broadcasting
 * ACTION_PAIR_ERROR, which BTReceiver turns into a -200 message. Apart from isSupport, the helpers
 * call the adapter without checking it exists, so isSupport should be checked first.
 */
package com.dalsara;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;

public class BlueUtils {

    /**
     * Custom broadcast action sent by doPair on failure; a receiver must register for this exact
     * string to see it.
     */
    public static final String ACTION_PAIR_ERROR = "pair_error";


    /**
     * 判断 蓝牙 是否支持。
     *
     * @return true标识支持，false标识不支持。
     */
    public static boolean isSupport() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    /**
     * 判断蓝牙是否开启
     */
    public static boolean isOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter.isEnabled();
    }

    /**
     * 打开蓝牙的方法
     */
    public static boolean openBT() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {//判断蓝牙是关闭
            // True means the enable request was accepted; the radio turns on asynchronously, so
            // isOpen may still return false right after.
            return adapter.enable();//打开
        }
        // A radio that is already on counts as success.
        return true;
    }

    /**
     * 关闭蓝牙的方法
     */
    public static boolean closeBT() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.isEnabled()) {//判断蓝牙是打开的
            // As with enable, true means the request started, not that the radio is already off.
            return adapter.disable();//关闭
        }
        return true;
    }

    /**
     * 根据 address 获取 蓝牙设备对象
     *
     * @param address
     */
    public static BluetoothDevice getBTDeviceByAddress(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address, including
        // lowercase hex, so callers should pass an upper-case colon-separated MAC.
        return adapter.getRemoteDevice(address);
    }

    /**
     * 配对
     *
     * @param blueDevice
     * @param context
     */
    public static void doPair(final BluetoothDevice blueDevice, final Context context) {
        // A new thread per call keeps the blocking socket connect off the caller's thread; the
        // thread quits in the finally block whether the connect succeeds or fails.
        final HandlerThread ht_connect = new HandlerThread("other_thread");
        ht_connect.start();
        new Handler(ht_connect.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket invoke = null;
                try {
                    // createRfcommSocket(int) is not part of the public API, so it is looked up by
                    // reflection and given channel 1 directly rather than a service UUID.
                    Method createInsecureRfcommSocket = blueDevice.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                    invoke = (BluetoothSocket) createInsecureRfcommSocket.invoke(blueDevice, 1);
                    invoke.connect();
                } catch (Exception e) {
                    // Any failure, whether from reflection, a refused connection or a timeout,
                    // becomes the ACTION_PAIR_ERROR broadcast, so BTReceiver can report code -200.
                    Intent intent = new Intent(ACTION_PAIR_ERROR);
                    context.sendBroadcast(intent);
                } finally {
                    // The socket is closed even when connect succeeds; no data is exchanged over
                    // it here.
                    if (invoke != null) {
                        try {
                            invoke.close();
                        } catch (IOException ignored) {
                        }
                    }
                    ht_connect.quit();
                }
            }
        });
    }


    /**
     * 与蓝牙设备配对
     *
     * @param btDevice
     */
    public static boolean createBond(BluetoothDevice btDevice) {
        try {
            // getDeclaredMethod together with setAccessible reaches createBond even where it is
            // not public; the returned Boolean says whether bonding started, and any reflection
            // failure yields false.
            Method createBondMethod = btDevice.getClass()
                    .getDeclaredMethod("createBond");
            createBondMethod.setAccessible(true); // 开启暴力破解权限
            return (Boolean) createBondMethod.invoke(btDevice); // 调用隐藏方法
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 调用反射解除配对
     *
     * @param btDevice 指定设备
     * @return boolean类型，解除成功为true，失败为false
     */
    public static boolean unPairDevice(BluetoothDevice btDevice) {
        try {
            // removeBond is hidden, so it is invoked by reflection; a missing method and a refused
            // request both end as false.
            Method m = btDevice.getClass().getMethod("removeBond");
            return (Boolean) m.invoke(btDevice);
        } catch (Exception e) {
            // 异常信息可能为 null，Log 不接受 null 消息
            Log.d("BlueUtils", String.valueOf(e.getMessage()));
            return false;
        }
    }
}
