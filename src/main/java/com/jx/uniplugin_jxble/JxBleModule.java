/*
 * Exposes BLE operations to uni-app JavaScript: status check, setup with a service and
 * write-characteristic UUID, scanning, connecting, listing services and starting an OTA upgrade.
 * initBle must run first, because it alone assigns mBle and every other method calls through it.
 * Quick answers go straight to the callback passed in, while asynchronous events from scanning,
 * connecting and OTA are wrapped as JSON, posted to the Handler, and delivered to the stored
 * callback. Each reply carries a status ("200", "300" or "400") and a msg.
 */
package com.jx.uniplugin_jxble;

import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jx.uniplugin_jxble.ble.Ble;
import com.jx.uniplugin_jxble.ble.L;
import com.jx.uniplugin_jxble.ble.callback.BleConnectCallback;
import com.jx.uniplugin_jxble.ble.callback.BleOtaUpgradeprogressCallback;
import com.jx.uniplugin_jxble.ble.callback.BleScanCallback;
import com.jx.uniplugin_jxble.ble.model.BleDevice;
import com.jx.uniplugin_jxble.ble.model.ScanRecord;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.List;
import java.util.UUID;

public class JxBleModule extends UniModule {

    public static int REQUEST_CODE = 1000;
    String TAG = "JxBleManager";
    /**
     * Assigned only by initBle; calling any other JS method earlier dereferences null.
     */
    private Ble<BleDevice> mBle;
    /**
     * Holds the newest callback given to initBle, scanBle, ConnectDevice or startOtaUpdate; each
     * overwrites it, so events still pending from an earlier operation reach the latest caller.
     */
    private UniJSCallback callback;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the module; BLE
     * callbacks post JSON here, and it forwards msg.obj to the stored callback.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // invokeAndKeepAlive keeps the callback usable, so one callback can receive a stream
            // of results such as repeated scan hits or OTA progress.
            callback.invokeAndKeepAlive(msg.obj);
        }
    };
    /**
     * 检查蓝牙是否可用，是否打开蓝牙
     */
    @UniJSMethod(uiThread = false)
    public void checkBluetoothStatus(UniJSCallback jsCallback) {
        JSONObject jsonObject = new JSONObject();
        // Status 200 only when BLE is supported and enabled; either failure answers 400.
        if (!mBle.isSupportBle(mUniSDKInstance.getContext())) {
            jsonObject.put("msg", "BLE is not supported");
            jsonObject.put("status", "400");
            jsCallback.invoke(jsonObject);
        } else if (!mBle.isBleEnable()) {
            jsonObject.put("msg", "Please turn on Bluetooth");
            jsonObject.put("status", "400");
            jsCallback.invoke(jsonObject);
        } else {
            jsonObject.put("msg", "ok");
            jsonObject.put("status", "200");
            jsCallback.invoke(jsonObject);
        }
    }

    @UniJSMethod(uiThread = true)
    public void initBle(JSONObject json, UniJSCallback jsCallback) {
        callback = jsCallback;
        // A missing key gives null, and UUID.fromString then throws before any reply is sent; a
        // malformed string throws IllegalArgumentException.
        String defAuuid = json.getString("serviceUuid");
        String chaWriteUuid = json.getString("CharacterUuid");
        mBle = Ble.options().setLogBleExceptions(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setAutoConnect(true)//设置是否自动连接
                .setFilterScan(true)//设置是否过滤扫描到的设备，遇到多次扫描到同一设备时，不再上报
                .setConnectFailedRetryCount(3)//连接异常时（如蓝牙协议栈错误）,框架自动重连的次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)//设置扫描时长
                .setUuidService(UUID.fromString(defAuuid))//设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(chaWriteUuid))//设置可写特征的uuid
                .create(mUniSDKInstance.getContext());
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("msg","ok");
        jsonObject2.put("status","200");
        // Answers 200 once the Ble instance exists; Bluetooth support and state are not checked
        // here, which is what checkBluetoothStatus is for.
        jsCallback.invoke(jsonObject2);
    }

    @UniJSMethod(uiThread = false)
    public void scanBle(UniJSCallback jsCallback) {
        callback = jsCallback;
        // No direct reply: each device found and the end of the scan arrive later through
        // scanCallback, the Handler and the stored callback.
        mBle.startScan(scanCallback);
    }

    @UniJSMethod(uiThread = false)
    public void stopScanBle(UniJSCallback jsCallback) {
        mBle.stopScan();
        JSONObject json = new JSONObject();
        json.put("status", "200");
        json.put("msg", "ok");
        // This answer goes to the callback passed in, while the scan's onStop event, if raised,
        // goes to the stored callback.
        jsCallback.invoke(json);
    }

    /**
     * js 调用原生进行蓝牙连接
     * @param json  需要连接的蓝牙地址，设备ID
     * @param jsCallback 连接结果回调给js
     */
    @UniJSMethod(uiThread = false)
    public void ConnectDevice(JSONObject json, UniJSCallback jsCallback){
        mBle.stopScan();
        callback = jsCallback;
        String deviceId = json.getString("deviceId");
        // Each outcome is posted through the Handler with its own status: 200 for a connection
        // change, 400 for an exception, 300 for a timeout.
        BleConnectCallback<BleDevice> bleConnectCallback = new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
                Message message = handler.obtainMessage();
                JSONObject json = new JSONObject();
                json.put("status", "200");
                json.put("msg", "connected result");
                // Status is 200 for a disconnect as well, so JS must read the connected flag to
                // tell the two apart.
                json.put("connected", device.isConnected());
                message.obj = json;
                handler.sendMessage(message);
            }

            @Override
            public void onConnectException(BleDevice device, int errorCode) {
                super.onConnectException(device, errorCode);
                Message message = handler.obtainMessage();
                JSONObject json = new JSONObject();
                json.put("status", "400");
                json.put("msg", "connect exception:"+errorCode);
                message.obj = json;
                handler.sendMessage(message);
            }

            @Override
            public void onConnectTimeOut(BleDevice device) {
                super.onConnectTimeOut(device);
                Message message = handler.obtainMessage();
                JSONObject json = new JSONObject();
                json.put("status", "300");
                json.put("msg", "connected time out:"+device.getBleAddress());
                message.obj = json;
                handler.sendMessage(message);
            }
        };
        mBle.connect(deviceId, bleConnectCallback);
    }

    /**
     * js 调用原生获取设备所有服务
     */
    @UniJSMethod(uiThread = false)
    public void getServices(JSONObject json, UniJSCallback jsCallback){
        String deviceId = json.getString("deviceId");
        // Runs synchronously and answers on the callback passed in, with data holding the UUID
        // string of each service the service layer returns for deviceId.
        List<BluetoothGattService> gattServices = mBle.getBleService().getSupportedGattServices(deviceId);
        JSONArray jsonArray = new JSONArray();
        for (BluetoothGattService gattService :gattServices){
            jsonArray.add(gattService.getUuid().toString());
        }
        JSONObject msg = new JSONObject();
        // Unlike the other replies, status here is the number 200, not the string "200".
        msg.put("status",200);
        msg.put("msg","ok");
        msg.put("data",jsonArray);
        jsCallback.invoke(msg);
    }

    /**
     * 开始ota升级
     */
    @UniJSMethod(uiThread = false)
    public void startOtaUpdate(JSONObject json, UniJSCallback jsCallback){
        callback = jsCallback;
        // Progress values are forwarded with status 200, and the end of the upgrade is reported
        // separately through onProgressComplete.
        BleOtaUpgradeprogressCallback<BleDevice> bleOtaUpgradeprogressCallback = new BleOtaUpgradeprogressCallback<BleDevice>() {
            @Override
            public void onProgressUpdate(Object o) {
                //升级进度
                Message message = handler.obtainMessage();
                JSONObject json = new JSONObject();
                json.put("status", "200");
                json.put("msg", "ok");
                // o is put into the JSON unchanged, so its runtime type decides what JS receives
                // as progress.
                json.put("data", o);
                message.obj = json;
                handler.sendMessage(message);
            }

            @Override
            public void onProgressComplete(boolean b) {
                Message message = handler.obtainMessage();
                JSONObject json = new JSONObject();
                json.put("msg", "complete");
                // A failed upgrade answers status 400 and no 100 percent.
                json.put("status", b ? "200" : "400");
                if (b) json.put("data", 100);
                message.obj = json;
                handler.sendMessage(message);
            }
        };
        // The path and progress callback are set before the breakpoint check request goes out, and
        // stored breakpoint info is cleared first, so the check starts with no saved breakpoints.
        String filePath = json.getString("path");
        mBle.getBleService().setOtaFilePath(filePath);
        mBle.getBleService().setOtaUpdateProgressCallBack(bleOtaUpgradeprogressCallback);
        mBle.getBleService().clearAllBreakPointInfo();
        mBle.getBleService().sendBreakPointCheckReq(mWXSDKInstance.getContext());
    }




    /**
     * 负责蓝牙的扫描
     */
    BleScanCallback<BleDevice> scanCallback = new BleScanCallback<BleDevice>() {
        // Each device found becomes one status 200 event whose data holds address and name; a null
        // name is sent as an empty string, so JS always gets a string.
        @Override
        public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
            // Log.e is called directly rather than through L, so this line prints even when BLE
            // logging is turned off.
            Log.e(TAG, "onLeScan: " + device.getBleAddress() + "," + device.getBleName());
            JSONObject json = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("address", device.getBleAddress());
            String name = device.getBleName();
            jsonObject.put("name", name == null ? "" : name);
            String status = "200";
            json.put("status", status);
            json.put("msg", "ok");
            json.put("data", jsonObject);
            Message msg = handler.obtainMessage();
            msg.obj = json;
            handler.sendMessage(msg);

        }

        // Reports the end of a scan as status 200 with msg "scan stop" and no data, which tells it
        // apart from device events.
        @Override
        public void onStop() {
            super.onStop();
            // Unlike the onLeScan line, this goes through L and prints only when isDebug is set.
            L.e(TAG, "onStop: ");
            JSONObject json = new JSONObject();
            json.put("msg", "scan stop");
            json.put("status", "200");
            Message msg = handler.obtainMessage();
            msg.obj = json;
            handler.sendMessage(msg);
        }

        @Override
        public void onParsedData(BleDevice device, ScanRecord scanRecord) {
            super.onParsedData(device, scanRecord);
            scanRecord.getManufacturerSpecificData(65535);

        }
    };
}
