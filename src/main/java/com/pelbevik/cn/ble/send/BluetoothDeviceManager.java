/*
 * Wraps the ViseBle library as one process-wide manager that connects to headsets, binds GATT
 * channels on them, writes commands and turns the bytes the headsets send back into app events.
 * Connection results come through one shared connect callback and are posted both on the xsnow
 * BusManager and through EventBusUtil. Decoded reports go out mostly as ChannelWriteWEvent,
 * ChannelWriteStarEvent, ChannelHeadsetColor and LoadClickEvent. Commands travel either over the
 * C010 service, or through a timed sequence on the AC00 service (notify, register, write, read)
 * whose notifications all meet in setFouthSuccessData. init must run before any method that
 * dereferences mDeviceMirrorPool without a check. The reused event objects, the packet queue
 * shared by write and send, and the 1280 throttle timestamp are shared mutable state.
 */
package com.pelbevik.cn.ble.send;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.ble.offline.OffLineData;
import com.pelbevik.cn.ble.send.event.CallbackDataEvent;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.ble.send.event.NotifyDataEvent;
import com.pelbevik.cn.ble.send.event.ScanEvent;
import com.pelbevik.cn.ble.util.CRC16Utils1;
import com.pelbevik.cn.ble.util.SaveInstructionUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.channel.ChannelHeadsetColor;
import com.pelbevik.cn.event.channel.ChannelWriteStarEvent;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunPlus;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.LoadClickEvent;
import com.pelbevik.cn.home.util.RetroEq;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.ViseBle;
import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.core.DeviceMirror;
import com.vise.baseble.core.DeviceMirrorPool;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.utils.HexUtil;
import com.vise.log.ViseLog;
import com.vise.xsnow.event.BusManager;

import java.math.BigInteger;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

/**
 * 蓝牙设备管理
 */
public class BluetoothDeviceManager {

    /**
     * The single instance handed out by getInstance. It is created lazily on the first request and
     * then kept for the life of the process.
     */
    private static BluetoothDeviceManager instance;
    /**
     * Pool of device mirrors taken from ViseBle in init. It stays null until init has run with a
     * non-null context. bindChannel, bindChannelWrite, bindChannelWrites, send, read and
     * registerNotify dereference it without a check, so init has to come before them.
     */
    private DeviceMirrorPool mDeviceMirrorPool;
    private final String tag = this.getClass().getSimpleName();
    /**
     * Created once with the manager, in the same way as the three event objects below.
     */
    private ScanEvent scanEvent = new ScanEvent();
    /**
     * One ConnectEvent is reused for every connection report. Each post mutates this same object
     * through its chained setters, so a subscriber that keeps the reference will see the fields
     * change on the next report.
     */
    private ConnectEvent connectEvent = new ConnectEvent();
    /**
     * Reused for every operation result that bleCallback reports. Its setters overwrite the fields
     * before each post, and a failure only changes the success flag.
     */
    private CallbackDataEvent callbackDataEvent = new CallbackDataEvent();
    /**
     * Reused for every notification that receiveCallback forwards. The data, device and channel
     * are replaced on each packet.
     */
    private NotifyDataEvent notifyDataEvent = new NotifyDataEvent();

    /**
     * Private, so the only way to get an instance is getInstance. Building the manager also starts
     * the background thread and creates the empty packet queue.
     */
    private BluetoothDeviceManager() {

        // Starts a dedicated HandlerThread whose looper backs bleHandler. bindChannelWriteTerraSE
        // schedules its GATT steps on this thread instead of the caller's thread.
        bleThread = new HandlerThread("BLE_THREAD");
        bleThread.start();
        bleHandler = new Handler(bleThread.getLooper());
        // Starts empty. write replaces it with the packets of each new payload, and send drains it
        // one packet at a time.
        dataInfoQueue = new LinkedList<>();
    }

    /**
     * Returns the shared manager and builds it on first use. The second null check inside the lock
     * stops two threads that both saw null from each creating their own manager and their own BLE
     * thread.
     */
    public static BluetoothDeviceManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothDeviceManager.class) {
                if (instance == null) {
                    instance = new BluetoothDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets ViseBle's global timeouts and retry counts, initialises the library with the given
     * context and caches its mirror pool. A null context returns at once, which leaves both the
     * library and mDeviceMirrorPool uninitialised.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        // With these values a connection attempt may take 10 s, and a failed one is retried three
        // times one second apart. Failed reads and writes are likewise retried three times after 1
        // s, each with a 5 s limit. Up to three devices may be connected at once.
        ViseBle.config()
                .setScanTimeout(-1)//扫描超时时间，这里设置为永久扫描
                .setScanRepeatInterval(5 * 1000)//扫描间隔时间，这里设置为5s
                .setConnectTimeout(10 * 1000)//连接超时时间，这里设置为10s
                .setOperateTimeout(5 * 1000)//设置数据操作超时时间
                .setConnectRetryCount(3)//设置连接失败重试次数
                .setConnectRetryInterval(1000)//设置连接失败重试间隔时间
                .setOperateRetryCount(3)//设置数据操作失败重试次数
                .setOperateRetryInterval(1000)//设置数据操作失败重试间隔时间
                .setMaxConnectCount(3);//设置最大连接设备数量

        // The library is initialised only after its configuration has been set above.
        ViseBle.getInstance().init(context);
        // Cached so that the bind, write, read and notify helpers can look up the DeviceMirror of
        // a BluetoothLeDevice without going through ViseBle each time.
        mDeviceMirrorPool = ViseBle.getInstance().getDeviceMirrorPool();
    }

    /**
     * Connects by MAC address and reports the outcome through the same connectCallback as the
     * device-object variant. Unlike that variant, it does not update Constant.connentLeDeviceIng.
     */
    public void connect(String mac) {
        ViseBle.getInstance().connectByMac(mac, connectCallback);
    }

    public void connect(BluetoothLeDevice bluetoothLeDevice) {
        // The device is recorded in shared static state before the attempt starts. The value is
        // set whether or not the connection later succeeds.
        Constant.connentLeDeviceIng =bluetoothLeDevice;
        ViseBle.getInstance().connect(bluetoothLeDevice, connectCallback);
    }

    /**
     * Disconnects only the given device through ViseBle.
     */
    public void disconnect(BluetoothLeDevice bluetoothLeDevice) {
        ViseBle.getInstance().disconnect(bluetoothLeDevice);
    }

    /**
     * Asks ViseBle to disconnect the devices other than the given one.
     */
    public void disconnectOther(BluetoothLeDevice bluetoothLeDevice) {
        ViseBle.getInstance().disconnectOther(bluetoothLeDevice);
    }

    /**
     * Asks ViseBle to disconnect without naming a device.
     */
    public void disconnect() {
        ViseBle.getInstance().disconnect();
    }

    /**
     * Reports ViseBle's view of whether this device is currently connected.
     */
    public boolean isConnected(BluetoothLeDevice bluetoothLeDevice) {
        return ViseBle.getInstance().isConnect(bluetoothLeDevice);
    }

    /**
     * One callback is shared by both connect methods. Every outcome is posted twice, on the xsnow
     * BusManager and through EventBusUtil, so subscribers on either bus receive it. The same
     * connectEvent object carries the state in every case.
     */
    private IConnectCallback connectCallback = new IConnectCallback() {
        @Override
        public void onConnectSuccess(DeviceMirror deviceMirror) {
            ViseLog.i("Connect Success!");
            Log.i(tag, "设备连接成功----Connect Success!");
            // The shared connectEvent is filled with the new mirror and success true before
            // posting. The EventBusUtil post below sends the same object again.
            BusManager.getBus().post(connectEvent.setDeviceMirror(deviceMirror).setSuccess(true));

            EventBusUtil.sendEvent(connectEvent.setDeviceMirror(deviceMirror).setSuccess(true));

            // The model name picks the firmware file of a Jieli upgrade (JLOtaActivity): the fourth
            // generation ("RE1", "HT") has its firmware under "MJ_MP003", as ProductInfoActivity matches it.
            String name = deviceMirror.getBluetoothLeDevice().getName();
            SPUtils.putString(AppApplication.getApplication(), Constant.ERJIKMING,
                    EarphoneUtil.getBleType(name) == 4 ? "MJ_MP003" : EarphoneUtil.getBleName(name));

            LanguageUtil.setHeatsetUserInfo();

        }

        @Override
        public void onConnectFailure(BleException exception) {
            // A failed attempt is reported with success false and disconnected false. Subscribers
            // can therefore tell it apart from a dropped link, which arrives as success false and
            // disconnected true.
            ViseLog.i("Connect Failure!");
            Log.i(tag, "设备连接失败----Connect Failure!");
            BusManager.getBus().post(connectEvent.setSuccess(false).setDisconnected(false));
            EventBusUtil.sendEvent(connectEvent.setSuccess(false).setDisconnected(false));
        }

        @Override
        public void onDisconnect(boolean isActive) {
            ViseLog.i("Disconnect!");
            Log.i(tag, "设备连接断开----Disconnect");
            // Only a link that dropped by itself is reported; the app's own disconnects (such as
            // disconnectOther after a switch) already know the state.
            if (!isActive) {
                BusManager.getBus().post(connectEvent.setSuccess(false).setDisconnected(true));
                EventBusUtil.sendEvent(connectEvent.setSuccess(false).setDisconnected(true));
            }
        }
    };

    /**
     * 绑定的蓝牙特征通道
     *
     * @param bluetoothLeDevice
     * @param propertyType
     * @param serviceUUID
     * @param writeUUID
     * @param descriptorUUID
     */
    public void bindChannel(BluetoothLeDevice bluetoothLeDevice, PropertyType propertyType, UUID serviceUUID, UUID writeUUID,UUID descriptorUUID) {
        // Looks up the mirror in the pool that init filled, so init must have run first. If the
        // device has no mirror, no channel is bound, but the UUIDs below are still printed.
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {

            // The channel takes the caller's property type, so this helper can bind write, read,
            // notify or indicate channels. All of them report to the shared bleCallback.
            BluetoothGattChannel bluetoothGattChannel = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(propertyType)
                    .setServiceUUID(serviceUUID)
                    .setCharacteristicUUID(writeUUID)
                    .setDescriptorUUID(descriptorUUID)
                    .builder();
            // Because the shared bleCallback is used, results for this channel reach subscribers
            // as CallbackDataEvent on the BusManager. For notify and indicate channels, the same
            // callback then attaches receiveCallback as the notification listener.
            deviceMirror.bindChannel(bleCallback, bluetoothGattChannel);
        }

        // These lines print even when no mirror was found and nothing was bound.
        System.out.println("发送的信息-----设备信息-serviceUUID--" + serviceUUID);
        System.out.println("发送的信息-----设备信息-characteristicUUID--" + writeUUID);
        System.out.println("发送的信息-----设备信息-descriptorUUID--" + descriptorUUID);

    }

    /**
     * 绑定写UUID回调通道，写入指令
     *
     * @param bluetoothLeDevice
     * @param writeUUID
     * @param sendData
     */
    public void bindChannelWrite(BluetoothLeDevice bluetoothLeDevice,
                                 UUID writeUUID,
                                 byte[] sendData) {
        //保存指令到手机
        SaveInstructionUtil.writeInfo(0, "UUID:" + writeUUID.toString() + " " + HexUtil.encodeHexStr(sendData));

        // Every timed step below needs the mirror. If the device has none, the command is saved
        // with flag 0 above but never sent.
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {
            // new Handler() binds to the calling thread's Looper, so this method must be called
            // from a thread that has one, such as the main thread. The notify setup runs 50 ms
            // after the call, and the write follows at 500 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //注册订阅通道---------注册回调通道---------
                    BluetoothGattChannel bluetoothGattChannelNotify = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                            .setServiceUUID(UUID.fromString("0000C010-0000-1000-8000-00805F9B34FB"))
                            .setCharacteristicUUID(writeUUID)
                            .builder();
                    // The notify channel uses service C010 and the same characteristic the command
                    // is written to. Once ViseBle reports the binding, a listener keyed by the
                    // channel's GATT info key is attached to receive the device's reply.
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("registerNotify信息接收成功-----data-字符串-" + HexUtil.byteArrayToString(data));
                                                     System.out.println("registerNotify信息接收成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     //接收数据回调---------通道---------
                                                     deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), new IBleCallback() {
                                                         @Override
                                                         public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                             // Replies are compared as hex text. Some fixed
                                                             // two-byte values are treated as headset colour
                                                             // codes, frames starting with 4d are forwarded under
                                                             // another characteristic, and anything else is only
                                                             // printed.
                                                             String result = HexUtil.encodeHexStr(data);

                                                             Log.i("三代接收---", "onSuccess: " + HexUtil.encodeHexStr(data));

                                                             // Both upper-case and lower-case forms of 424F are
                                                             // accepted. The other colour codes only match in the
                                                             // exact letter case written here.
                                                             if (result.equals("5050") || result.equals("424F") || result.equals("424f") || result.equals("5942") || result.equals("4242")) {
                                                                 try {
                                                                     EventBusUtil.sendEvent(new ChannelHeadsetColor(result));
                                                                 } catch (Exception e) {
                                                                     // If posting the colour event fails, the exception
                                                                     // is rethrown unchecked, so it surfaces on the
                                                                     // thread that delivered the notification instead of
                                                                     // being dropped.
                                                                     throw new RuntimeException(e);
                                                                 }
                                                             } else if (result.startsWith("4d")) {
                                                                 // Text starting with 4d is reported under the UUID
                                                                 // string of characteristic 0000000F rather than the
                                                                 // written characteristic. The same hex text fills
                                                                 // both value fields.
                                                                 EventBusUtil.sendEvent(new ChannelWriteWEvent("0000000F-0000-1000-8000-00805F9B34FB", result, result));
                                                             }
                                                             System.out.println("setNotifyListener信息接收成功---setNotifyListener--data-字符串-" + writeUUID.toString() + "         9" + HexUtil.byteArrayToString(data));
                                                             System.out.println("setNotifyListener信息接收成功---setNotifyListener--data-十六进制-" + writeUUID.toString() + "   " + HexUtil.encodeHexStr(data) + "  " + result);

                                                             // The notify channel is unbound after the first
                                                             // notification. Each call of bindChannelWrite
                                                             // therefore handles a single reply, and a later
                                                             // command has to bind again.
                                                             deviceMirror.unbindChannel(bluetoothGattChannel);
                                                         }

                                                         @Override
                                                         public void onFailure(BleException exception) {
                                                             System.out.println("registerNotify信息接收失败--setNotifyListener--exception--" + exception.getDescription());
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("发送的信息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelNotify);
                    // Turns on notifications on the mirror right after asking for the notify
                    // binding, within the same 50 ms step.
                    deviceMirror.registerNotify(true);
                }
            }, 50);

            // The write is issued 500 ms after the call, which is 450 ms after the notify setup.
            // It is also posted on the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //通道写入数据

                    //写入数据回执--------通道--------
                    BluetoothGattChannel bluetoothGattChannelWrite = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_WRITE)
                            .setServiceUUID(UUID.fromString("0000C010-0000-1000-8000-00805F9B34FB"))
                            .setCharacteristicUUID(writeUUID)
                            .builder();
                    // The write channel targets the same C010 characteristic. Its onSuccess
                    // receives the write result, which is broadcast as a ChannelWriteWEvent keyed
                    // by the characteristic's UUID string and saved with flag 1.
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("发送的信息接收成功1-----data-十六进制-" + writeUUID.toString() + "      " + HexUtil.encodeHexStr(data));

                                                     EventBusUtil.sendEvent(new ChannelWriteWEvent(writeUUID.toString(), HexUtil.byteArrayToString(data), HexUtil.encodeHexStr(data)));

                                                     //保存指令到手机
                                                     SaveInstructionUtil.writeInfo(1, HexUtil.byteArrayToString(data) + "  " + HexUtil.encodeHexStr(data));

                                                     // The write channel is released as soon as its
                                                     // result arrives, so the next command binds a fresh
                                                     // one.
                                                     deviceMirror.unbindChannel(bluetoothGattChannelWrite);

                                                     // UUID.toString always produces lower-case hex, so
                                                     // these lower-case literals match however writeUUID
                                                     // was built. Only characteristics 5 to 8 go on to
                                                     // change the stored EQ mode.
                                                     if (writeUUID.toString().equals("00000005-0000-1000-8000-00805f9b34fb") ||
                                                             writeUUID.toString().equals("00000006-0000-1000-8000-00805f9b34fb") ||
                                                             writeUUID.toString().equals("00000007-0000-1000-8000-00805f9b34fb") ||
                                                             writeUUID.toString().equals("00000008-0000-1000-8000-00805f9b34fb")) {
                                                         // Characteristic 6 stores one of two modes depending
                                                         // on what BleInfoHomeFragmentRunPlus.initname
                                                         // returns. yundong selects EqYunDong; any other
                                                         // value, null included, selects EqYouYong.
                                                         // Characteristics 5, 7 and 8 map to EqBiaoZhun,
                                                         // EqZengQiang and EqRenSheng.
                                                         switch (writeUUID.toString()) {
                                                             case "00000006-0000-1000-8000-00805f9b34fb":
                                                                 if ("yundong".equals(BleInfoHomeFragmentRunPlus.initname())) {
                                                                     setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqYunDong);
                                                                 } else {
                                                                     setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqYouYong);
                                                                 }
                                                                 break;
                                                             case "00000005-0000-1000-8000-00805f9b34fb":
                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqBiaoZhun);

                                                                 break;
                                                             case "00000007-0000-1000-8000-00805f9b34fb":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqZengQiang);
                                                                 break;

                                                             case "00000008-0000-1000-8000-00805f9b34fb":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqRenSheng);
                                                                 break;
                                                         }

                                                         // Posted only for characteristics 5 to 8, after the
                                                         // EQ mode is stored. It carries
                                                         // Constant.isThreeClickLoad and the characteristic's
                                                         // UUID string.
                                                         EventBusUtil.sendEvent(new LoadClickEvent(Constant.isThreeClickLoad, writeUUID.toString()));

                                                     }

                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("发送的信息接收失败1----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelWrite);

                    // Sends the whole command in one write call. Unlike write, this path does not
                    // split the payload into 20-byte packets.
                    deviceMirror.writeData(sendData);
                }
            }, 500);

            System.out.println("发送发送的信息-----设备信息-characteristicUUID--" + writeUUID);

        }

    }

    /**
     * 绑定写UUID回调通道一个通道订阅注册+发送
     *
     * @param bluetoothLeDevice
     * @param writeUUID
     * @param sendData
     */
    public void bindChannelWrites(BluetoothLeDevice bluetoothLeDevice,
                                  UUID writeUUID,
                                  byte[] sendData) {
        // 保存指令到手机
        SaveInstructionUtil.writeInfo(0, "UUID:" + writeUUID.toString() + " " + HexUtil.encodeHexStr(sendData));

        // Unlike bindChannelWrite, this version uses no timers. The write starts from inside the
        // notify binding's onSuccess, so it only happens once that binding is reported, and never
        // happens if the binding fails.
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        // Without a mirror for the device, nothing is bound or written. The command has already
        // been saved with flag 0 at this point.
        if (deviceMirror != null) {
            // 注册订阅通道---------注册回调通道---------
            BluetoothGattChannel bluetoothGattChannelNotify = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000C010-0000-1000-8000-00805F9B34FB"))
                    .setCharacteristicUUID(writeUUID)
                    .builder();

            // 绑定通道并注册订阅通道
            deviceMirror.bindChannel(new IBleCallback() {
                // Runs once ViseBle reports the notify channel bound. It attaches the notification
                // listener first and only then calls writeDataToDevice, so the listener is in
                // place before the command goes out.
                @Override
                public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {
                    // 接收数据回调---------通道---------
                    deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), new IBleCallback() {
                        // Each notification is decoded by handleReceivedData, and then the notify
                        // channel is unbound. One call of bindChannelWrites therefore handles a
                        // single reply.
                        @Override
                        public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {
                            // 处理接收到的数据
                            handleReceivedData(data, writeUUID);
                            // 解绑通道
                            deviceMirror.unbindChannel(bluetoothGattChannel);
                        }

                        @Override
                        public void onFailure(BleException exception) {
                            Log.e("通知接收失败", exception.getDescription());
                        }
                    });

                    // 写入数据
                    writeDataToDevice(deviceMirror, writeUUID, sendData);
                }

                // If the notify channel cannot be bound, the failure is only logged and the
                // command is never written.
                @Override
                public void onFailure(BleException exception) {
                    Log.e("绑定通知通道失败", exception.getDescription());
                }
            }, bluetoothGattChannelNotify);

            // 注册通知
            deviceMirror.registerNotify(true);
        }
    }

    // 处理接收到的数据
    private void handleReceivedData(byte[] data, UUID writeUUID) {
        // Decodes one reply as hex text and routes it by value first and by characteristic second.
        // The single bytes 00 and 01, text starting with 4d3, and replies on characteristic
        // 00000002 each produce an event. Any other reply is only logged.
        String result = HexUtil.encodeHexStr(data);
        Log.i("第三代接收到的数据", result);
        // equalsIgnoreCase makes the 00 and 01 match independent of letter case. The 4d3 prefix
        // test below is case-sensitive.
        if (result.equalsIgnoreCase("00") || result.equalsIgnoreCase("01")) {
            // Because the value checks come first, a 00 or 01 reply on characteristic 00000002 is
            // reported as yuyinzhushou, not under that UUID.
            EventBusUtil.sendEvent(new ChannelWriteWEvent("yuyinzhushou", result, result));
        } else if (result.startsWith("4d3")) {
            // 处理特定前缀的数据
            EventBusUtil.sendEvent(new ChannelWriteWEvent("0000000F-0000-1000-8000-00805F9B34FB", result, result));
        } else if (writeUUID.toString().equalsIgnoreCase("00000002-0000-1000-8000-00805F9B34FB")) {
            // 处理特定 UUID 的数据
            EventBusUtil.sendEvent(new ChannelWriteWEvent("00000002-0000-1000-8000-00805F9B34FB", result, result));
        }
        // Logged for every reply, including replies that matched no rule and produced no event.
        Log.e("第三代接收成功", "UUID: " + writeUUID.toString() + " 数据: " + result);
    }

    // 写入数据到设备
    private void writeDataToDevice(DeviceMirror deviceMirror, UUID writeUUID, byte[] sendData) {
        // 写入数据回执--------通道--------
        BluetoothGattChannel bluetoothGattChannelWrite = new BluetoothGattChannel.Builder()
                .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                .setPropertyType(PropertyType.PROPERTY_WRITE)
                .setServiceUUID(UUID.fromString("0000C010-0000-1000-8000-00805F9B34FB"))
                .setCharacteristicUUID(writeUUID)
                .builder();

        // 绑定写通道
        deviceMirror.bindChannel(new IBleCallback() {
            // The write result is only logged and the channel is unbound straight after, so a
            // later call can bind it again. Nothing is posted to subscribers on this path; replies
            // arrive through the notify listener set up in bindChannelWrites.
            @Override
            public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {
                Log.i("写入成功", HexUtil.encodeHexStr(data));
                // 取消注册通道
                deviceMirror.unbindChannel(bluetoothGattChannel);
            }

            @Override
            public void onFailure(BleException exception) {
                Log.e("写入失败", exception.getDescription());
            }
        }, bluetoothGattChannelWrite);

        // The whole payload goes out in one write call, without the 20-byte split that write uses.
        deviceMirror.writeData(sendData);
    }

    /**
     * 绑定UUID回调通道
     *
     * @param bluetoothLeDevice
     * @param msg
     */
    public void bindChannelWriteStar(BluetoothLeDevice bluetoothLeDevice, String msg) {
        //----------通知\注册\写\读----------

        Constant.fourthGenerationTag = msg;

        // 构建第一条蓝牙指令 m赋值
        StringBuilder stringBuilder = new StringBuilder();
        // The command arrives as spaced hex text and the spaces are removed before the CRC is
        // appended. For example, "0B 01 06 00 00" becomes 0B01060000 followed by the CRC text.
        stringBuilder.append(msg.replace(" ", ""));

        // The CRC is computed from msg exactly as passed in, spaces included, and its text is
        // appended after the command. The combined string is then decoded from hex into the bytes
        // that are written.
        String result = CRC16Utils1.getCRC(msg); // 计算 CRC 值
        stringBuilder.append(result); // 拼接 CRC 值到 stringBuilder

        // The text with the CRC appended is what gets saved with flag 0 and sent.
        // Constant.fourthGenerationTag, set above, keeps msg without the CRC as shared static
        // state.
        String mg_CH = stringBuilder.toString(); // 将 StringBuilder 转换为字符串
        System.out.println("starclip开始----信息接收--0--=" + mg_CH);

        //保存指令到手机
        SaveInstructionUtil.writeInfo(0,mg_CH);

        // 将字符串转换为字节数组
        byte[] sendData = HexUtil.decodeHex(mg_CH);
        // Guards against init not having run by creating a pool instead of dereferencing null. The
        // lookup below still decides whether anything is sent.
        if (mDeviceMirrorPool == null) {
            mDeviceMirrorPool = new DeviceMirrorPool();
        }
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        // All four timed steps need the mirror. Without one, the command is saved but not sent.
        if (deviceMirror != null) {

            //注册订阅通道---------注册回调通道---------
            BluetoothGattChannel bluetoothGattChannelNotify = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                    .setCharacteristicUUID(UUID.fromString("0000ac02-0000-1000-8000-00805f9b34fb"))
                    .builder();
            // The steps run at 50, 150, 750 and 1050 ms on the caller's Looper: bind AC02 for
            // notifications, bind AC01 for notifications, write the command on AC01, then read
            // AC02. new Handler() requires the calling thread to have a Looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 // Once the AC02 notify channel is bound, a listener
                                                 // keyed by its GATT info key sends every later
                                                 // notification to setFouthSuccessData. Unlike the
                                                 // C010 path, this listener is never unbound after a
                                                 // reply.
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     //接收数据回调---------通道---------
                                                     deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), new IBleCallback() {
                                                         @Override
                                                         public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                             setFouthSuccessData(data);

                                                         }

                                                         @Override
                                                         public void onFailure(BleException exception) {
                                                             System.out.println("starclip读取registerNotify信息接收失败-exception--" + exception.getDescription());
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("starclip读取注册的信息接收失败-exception--" + exception.getDescription());
                                                 }
                                             },

                            bluetoothGattChannelNotify);
                    // Enables notifications after the AC02 binding is requested. The next step
                    // repeats the call for AC01.
                    deviceMirror.registerNotify(true);
                }
            }, 50);

            //写入注册码
            BluetoothGattChannel bluetoothGattChannelRegister = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                    .setCharacteristicUUID(UUID.fromString("0000ac01-0000-1000-8000-00805f9b34fb"))
                    .builder();
            // AC01 is also bound as a notify channel, 100 ms after AC02. Its onSuccess is empty,
            // and only failures are printed.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("starclip写入注册息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRegister);
                    deviceMirror.registerNotify(true);
                }
            }, 150);

            // The command bytes, prepared before the timers started, are written to AC01 at 750
            // ms, which is 600 ms after that characteristic's notify binding.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //通道写入数据

                    //写入数据回执--------通道--------
                    BluetoothGattChannel bluetoothGattChannelWrite = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_WRITE)
                            .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                            .setCharacteristicUUID(UUID.fromString("0000ac01-0000-1000-8000-00805f9b34fb"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 // On a successful write, both the locally built
                                                 // write channel and the channel passed to the
                                                 // callback are unbound. Replies still arrive through
                                                 // the AC02 listener set up earlier.
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("starclip开始----写入信息成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     deviceMirror.unbindChannel(bluetoothGattChannelWrite);
                                                     deviceMirror.unbindChannel(bluetoothGattChannel);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("starclip写入信息接收失败1----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelWrite);

                    deviceMirror.writeData(sendData);
                }
            }, 750);

            // The AC02 read is issued last, at 1050 ms. Its result is only printed before the read
            // channel is unbound.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //读取数据--------通道--------
                    BluetoothGattChannel bluetoothGattChannelRead = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_READ)
                            .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                            .setCharacteristicUUID(UUID.fromString("0000ac02-0000-1000-8000-00805f9b34fb"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("starclip读取信息接收成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     deviceMirror.unbindChannel(bluetoothGattChannelRead);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("starclip读取信息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRead);

                    deviceMirror.readData();
                }
            }, 1050);
        }
    }

    /**
     * 绑定UUID回调通道
     *
     * @param bluetoothLeDevice
     * @param msg
     */
    public void bindChannelWriteFouth(BluetoothLeDevice bluetoothLeDevice, String msg) {
        //----------通知\注册\写\读----------

        Constant.fourthGenerationTag = msg;

        // 构建第一条蓝牙指令 m赋值
        StringBuilder stringBuilder = new StringBuilder();
        // Prepares the command the same way as bindChannelWriteStar: spaces are dropped, the CRC
        // of the original msg is appended, and the result is saved and decoded into bytes. It also
        // overwrites Constant.fourthGenerationTag with msg.
        stringBuilder.append(msg.replace(" ", ""));

        String result = CRC16Utils1.getCRC(msg); // 计算 CRC 值
        stringBuilder.append(result); // 拼接 CRC 值到 stringBuilder

        String mg_CH = stringBuilder.toString(); // 将 StringBuilder 转换为字符串
        System.out.println("第四代开始----信息接收--0--=" + mg_CH);

        //保存指令到手机
        SaveInstructionUtil.writeInfo(0,mg_CH);

        // 将字符串转换为字节数组
        byte[] sendData = HexUtil.decodeHex(mg_CH);
        // The same null-pool guard as in the other AC00 senders.
        if (mDeviceMirrorPool == null) {
            mDeviceMirrorPool = new DeviceMirrorPool();
        }
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {

            //注册订阅通道---------注册回调通道---------
            BluetoothGattChannel bluetoothGattChannelNotify = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000AC00-0000-1000-8000-00805F9B34FB"))
                    .setCharacteristicUUID(UUID.fromString("0000AC02-0000-1000-8000-00805F9B34FB"))
                    .builder();
            // Uses the same schedule as bindChannelWriteStar on the caller's Looper.
            // UUID.fromString accepts either letter case, so these upper-case UUIDs name the same
            // AC00, AC01 and AC02 as the lower-case ones there. Only the handling of the write
            // acknowledgement differs.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     //接收数据回调---------通道---------
                                                     deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), new IBleCallback() {
                                                         // Notifications from AC02 go to setFouthSuccessData,
                                                         // the decoder shared by all three AC00 senders.
                                                         @Override
                                                         public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                             setFouthSuccessData(data);

                                                         }

                                                         @Override
                                                         public void onFailure(BleException exception) {
                                                             System.out.println("第四代读取registerNotify信息接收失败-exception--" + exception.getDescription());
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("第四代读取注册的信息接收失败-exception--" + exception.getDescription());
                                                 }
                                             },

                            bluetoothGattChannelNotify);
                    deviceMirror.registerNotify(true);
                }
            }, 50);

            //写入注册码
            BluetoothGattChannel bluetoothGattChannelRegister = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000AC00-0000-1000-8000-00805F9B34FB"))
                    .setCharacteristicUUID(UUID.fromString("0000AC01-0000-1000-8000-00805F9B34FB"))
                    .builder();
            // The AC01 notify binding at 150 ms, with an empty onSuccess, as in the other AC00
            // senders.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("第四代写入注册息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRegister);
                    deviceMirror.registerNotify(true);
                }
            }, 150);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //通道写入数据

                    //写入数据回执--------通道--------
                    BluetoothGattChannel bluetoothGattChannelWrite = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_WRITE)
                            .setServiceUUID(UUID.fromString("0000AC00-0000-1000-8000-00805F9B34FB"))
                            .setCharacteristicUUID(UUID.fromString("0000AC01-0000-1000-8000-00805F9B34FB"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("第四代开始----写入信息成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     // The write acknowledgement carries the command itself
                                                     // (the headset answers on AC02), so it is only checked
                                                     // for the EQ, metronome and light commands below.

                                                     String datastr = HexUtil.encodeHexStr(data);
                                                     // An acknowledgement starting with 0b01090100
                                                     // carries the EQ code in hex characters 10 and 11.
                                                     // The length test guarantees substring(10,12)
                                                     // exists. For 0b0109010002 the code is 02, so
                                                     // EqRenSheng is stored. Codes other than 00 to 03
                                                     // change nothing.
                                                     if (datastr != null && !datastr.isEmpty()&&datastr.length()>11&&datastr.startsWith("0b01090100")){

                                                         String result = datastr.substring(10,12);

                                                         Log.i("onLoadClickEvent----", "onLoadClickEvent: "+datastr);

                                                         switch (result){

                                                             case "00":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqBiaoZhun);

                                                                 break;
                                                             case "01":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqYouYong);

                                                                 break;
                                                             case "02":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqRenSheng);

                                                                 break;
                                                             case "03":

                                                                 setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqZengQiang);

                                                                 break;
                                                         }
                                                     }

                                                     // The metronome acknowledgement is not decoded here.
                                                     // The whole hex text is forwarded as a
                                                     // LoadClickEvent tagged Constant.isMetronome.
                                                     if (datastr != null && !datastr.isEmpty()&&datastr.length()>11&&datastr.startsWith("0b014a02")){

                                                         EventBusUtil.sendEvent(new LoadClickEvent(Constant.isMetronome, HexUtil.encodeHexStr(data)));

                                                     }

                                                     // The prefix already fixes hex character 10 as 0, so
                                                     // the code read from characters 10 and 11 is always
                                                     // 0 followed by one digit. 00 stores Lightoff, 01
                                                     // Lightbreat and 02 Lightcontinuou; any other code
                                                     // stores nothing.
                                                     if (datastr != null && !datastr.isEmpty()&&datastr.length()>11&&datastr.startsWith("0b013c01000")){

                                                         String result = datastr.substring(10,12);

                                                         Log.i("onLoadClickEvent----", "onLoadClickEvent: "+datastr);

                                                         switch (result){

                                                             case "00":

                                                                 setLight(AppApplication.getApplication().getApplicationContext(), Constant.Lightoff);

                                                                 break;
                                                             case "01":

                                                                 setLight(AppApplication.getApplication().getApplicationContext(), Constant.Lightbreat);

                                                                 break;
                                                             case "02":

                                                                 setLight(AppApplication.getApplication().getApplicationContext(), Constant.Lightcontinuou);

                                                                 break;
                                                         }
                                                     }

                                                     // The write channel is released only after all three
                                                     // checks. Matched and unmatched acknowledgements
                                                     // both end with the channel unbound.
                                                     deviceMirror.unbindChannel(bluetoothGattChannelWrite);
                                                     deviceMirror.unbindChannel(bluetoothGattChannel);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("第四代写入信息接收失败1----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelWrite);

                    deviceMirror.writeData(sendData);
                }
            }, 750);

            // The final AC02 read at 1050 ms. Its result is only printed and the read channel is
            // then unbound.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //读取数据--------通道--------
                    BluetoothGattChannel bluetoothGattChannelRead = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_READ)
                            .setServiceUUID(UUID.fromString("0000AC00-0000-1000-8000-00805F9B34FB"))
                            .setCharacteristicUUID(UUID.fromString("0000AC02-0000-1000-8000-00805F9B34FB"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("第四代读取信息接收成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     deviceMirror.unbindChannel(bluetoothGattChannelRead);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("第四代读取信息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRead);

                    deviceMirror.readData();
                }
            }, 1050);
        }
    }

    /**
     * 绑定UUID回调通道
     *
     * @param bluetoothLeDevice
     * @param msg
     */
    public void bindChannelWriteTerraSE(BluetoothLeDevice bluetoothLeDevice, String msg) {
        //----------通知\注册\写\读----------

        Constant.fourthGenerationTag = msg;

        // 构建第一条蓝牙指令 m赋值
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the command exactly like the other AC00 senders, with spaces removed and the CRC
        // appended, and it also stores msg in Constant.fourthGenerationTag.
        stringBuilder.append(msg.replace(" ", ""));

        String result = CRC16Utils1.getCRC(msg); // 计算 CRC 值
        stringBuilder.append(result); // 拼接 CRC 值到 stringBuilder

        String mg_CH = stringBuilder.toString(); // 将 StringBuilder 转换为字符串
        System.out.println("TerraSE开始----信息接收--0--=" + mg_CH);

        //保存指令到手机
        SaveInstructionUtil.writeInfo(0,mg_CH);

        // 将字符串转换为字节数组
        byte[] sendData = HexUtil.decodeHex(mg_CH);
        if (mDeviceMirrorPool == null) {
            mDeviceMirrorPool = new DeviceMirrorPool();
        }
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {

            //注册订阅通道---------注册回调通道---------
            BluetoothGattChannel bluetoothGattChannelNotify = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                    .setCharacteristicUUID(UUID.fromString("0000ac02-0000-1000-8000-00805f9b34fb"))
                    .builder();
            // Unlike the Star and Fouth versions, these steps are posted on bleHandler, so they
            // run on the BLE_THREAD HandlerThread. This method therefore does not need a Looper on
            // the caller's thread. The timings stay at 50, 150, 750 and 1050 ms.
            bleHandler.postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 // Each received notification goes to
                                                 // setFouthSuccessData first and is printed
                                                 // afterwards, so decoding does not depend on the log
                                                 // line.
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     //接收数据回调---------通道---------
                                                     deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), new IBleCallback() {
                                                         @Override
                                                         public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                             setFouthSuccessData(data);

                                                             System.out.println("TerraSE----信息接收--1--data-十六进制-" + HexUtil.encodeHexStr(data));

                                                         }

                                                         @Override
                                                         public void onFailure(BleException exception) {
                                                             System.out.println("TerraSE读取registerNotify信息接收失败-exception--" + exception.getDescription());
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("TerraSE读取注册的信息接收失败-exception--" + exception.getDescription());
                                                 }
                                             },

                            bluetoothGattChannelNotify);
                    deviceMirror.registerNotify(true);
                }
            }, 50);

            //写入注册码
            BluetoothGattChannel bluetoothGattChannelRegister = new BluetoothGattChannel.Builder()
                    .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                    .setPropertyType(PropertyType.PROPERTY_NOTIFY)
                    .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                    .setCharacteristicUUID(UUID.fromString("0000ac01-0000-1000-8000-00805f9b34fb"))
                    .builder();
            // The AC01 notify binding at 150 ms, on the BLE thread, with an empty onSuccess.
            bleHandler.postDelayed(new Runnable() {
                public void run() {
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("TerraSE写入注册息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRegister);
                    deviceMirror.registerNotify(true);
                }
            }, 150);

            // The command write on AC01 at 750 ms. The acknowledgement is only printed; there is
            // none of the EQ or light decoding that bindChannelWriteFouth does.
            bleHandler.postDelayed(new Runnable() {
                public void run() {
                    //通道写入数据

                    //写入数据回执--------通道--------
                    BluetoothGattChannel bluetoothGattChannelWrite = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_WRITE)
                            .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                            .setCharacteristicUUID(UUID.fromString("0000ac01-0000-1000-8000-00805f9b34fb"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("TerraSE开始----写入信息成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     deviceMirror.unbindChannel(bluetoothGattChannelWrite);
                                                     deviceMirror.unbindChannel(bluetoothGattChannel);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("TerraSE写入信息接收失败1----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelWrite);

                    deviceMirror.writeData(sendData);
                }
            }, 750);

            // The final AC02 read at 1050 ms, whose result is only printed before the channel is
            // unbound.
            bleHandler.postDelayed(new Runnable() {
                public void run() {
                    //读取数据--------通道--------
                    BluetoothGattChannel bluetoothGattChannelRead = new BluetoothGattChannel.Builder()
                            .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                            .setPropertyType(PropertyType.PROPERTY_READ)
                            .setServiceUUID(UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb"))
                            .setCharacteristicUUID(UUID.fromString("0000ac02-0000-1000-8000-00805f9b34fb"))
                            .builder();
                    deviceMirror.bindChannel(new IBleCallback() {
                                                 @Override
                                                 public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

                                                     System.out.println("TerraSE读取信息接收成功-----data-十六进制-" + HexUtil.encodeHexStr(data));

                                                     deviceMirror.unbindChannel(bluetoothGattChannelRead);
                                                 }

                                                 @Override
                                                 public void onFailure(BleException exception) {
                                                     System.out.println("TerraSE读取信息接收失败----exception--" + exception.getDescription());
                                                 }
                                             },
                            bluetoothGattChannelRead);

                    deviceMirror.readData();
                }
            }, 1050);
        }
    }

    // 解析设备上报的数据并分发对应事件
    private void setFouthSuccessData(byte[] data) {

        // A null notification is ignored. Every other frame is saved and then matched against
        // three layouts; frames that fit none of them are treated as offline packet data.
        if (data == null) {
            return;
        }
        System.out.println("第四代----信息接收--1--data-十六进制-" + HexUtil.encodeHexStr(data));

        // The frame is handled as hex text, so every offset below counts characters, two per byte.
        // For example, characters 16 to 19 are bytes 8 and 9.
        String datastr = HexUtil.encodeHexStr(data);

        // Every non-null frame is saved with flag 1 before any checks, including frames that no
        // branch understands.
        SaveInstructionUtil.writeInfo(1, datastr);

        // The first layout is frames that begin with the five bytes 4d 4a 30 30 31 and are at
        // least 10 bytes long. A frame with that prefix but shorter falls to the else branch.
        // There its first byte is neither 55 nor 0b, so it ends up stored as offline packet data.
        if (datastr.startsWith("4d4a303031") && datastr.length() >= 20) {
            // Byte 9 (characters 18 and 19) selects the report, and the first six bytes must end
            // in 02. For 4d4a303031020104000400 the selector is 04, so the battery event is
            // posted.
            String substring = datastr.substring(18, 20);
            String substring1 = datastr.substring(0, 12);
            Log.e("starclip----信息接收", "setStarSuccessData: " + substring + "   " + substring1 + "     " + datastr);
            // This check always passes here, because the outer condition already required at least
            // 20 characters.
            if (datastr != null && datastr.length() >= 14) {
                if (substring1.equals("4d4a30303102")) {

                    switch (substring) {

                        // Each recognised selector posts a ChannelWriteStarEvent keyed by the
                        // matching request command text. The full hex frame fills both the second
                        // and third arguments.
                        case "04":
                            //当前电量
                            EventBusUtil.sendEvent(new ChannelWriteStarEvent("4D 4A 30 30 31 01 01 04 00 04 00 00 00", datastr + "", HexUtil.encodeHexStr(data)));
                            Log.d("starclip电量", "电: " + HexUtil.encodeHexStr(data));

                            break;
                        case "07":
                            //固件版本
                            EventBusUtil.sendEvent(new ChannelWriteStarEvent("4D 4A 30 30 31 01 01 04 00 07 00 00 00", datastr + "", HexUtil.encodeHexStr(data)));
                            Log.d("starclip 固件版本", "固件版本  : " + HexUtil.encodeHexStr(data));

                            break;
                        case "09":
                            //序列号
                            EventBusUtil.sendEvent(new ChannelWriteStarEvent("4D 4A 30 30 31 01 01 04 00 09 00 00 00 81 D0", datastr + "", HexUtil.encodeHexStr(data)));
                            Log.d("starclip序列号", "序列号: " + HexUtil.encodeHexStr(data));
                            break;

                        // Selector 0b is forwarded the same way as the others, without a log line.
                        case "0b":
                            EventBusUtil.sendEvent(new ChannelWriteStarEvent("4D 4A 30 30 31 01 01 04 00 0B 00 00 00", datastr + "", HexUtil.encodeHexStr(data)));

                            break;
                        // The EQ code is the single hex character at index 27, the low half of
                        // byte 13, so this case expects at least 28 characters. It is parsed as a
                        // decimal digit, and digits outside 0 to 3 store nothing.
                        case "10":
                            //EQ: 0 标准, 1 人声, 2 地音, 3 增强
                            Log.d("starclip EQ", "EQ  : " + HexUtil.encodeHexStr(data));
                            String s = datastr.substring(27, 28);
                            switch (Integer.parseInt(s)) {
                                case 0:
                                   setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqBiaoZhun);

                                    break;
                                case 1:
                                    setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqRenSheng);

                                    break;
                                case 2:
                                    setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqDiYin);

                                    break;
                                case 3:
                                    setEq(AppApplication.getApplication().getApplicationContext(), Constant.EqZengQiang);
                                    break;

                            }
                            break;
                    }
                }
            }
        } else {

            // Read once per frame and used only by the 1280 throttle below.
            long currentTimeMillis = System.currentTimeMillis();

            // Frames of six hex characters or fewer produce no event and are not stored as offline
            // data; they were only saved above.
            if (datastr != null && datastr.length() > 6) {
                String substring = datastr.substring(0, 2);
                String substring1 = datastr.substring(2, 4);
                // Frames that start with 55 aa, in either letter case, use the second layout.
                // Bytes 8 and 9 hold a report code, and the payload normally starts at character
                // 20. Frames starting with neither 55aa nor 0b are posted as offline packet data
                // and added through OffLineData.
                if ("55".equals(substring.toLowerCase()) && "aa".equals(substring1.toLowerCase())) {

                    // A 55aa frame shorter than ten bytes has no complete code and is dropped.
                    if (datastr.length() < 20) {
                        return;
                    }
                    String substringsingle = datastr.substring(16, 20);
                    substringsingle = substringsingle.toLowerCase();
                    System.out.println("--huizong---" + substringsingle);
                    // The code is lower-cased first, so hex letters in either case match. Each
                    // known code posts a ChannelWriteWEvent keyed by a fixed request text, and
                    // unknown codes fall to the empty default.
                    switch (substringsingle) {
                        case "0380":
                            // For codes such as 0380 the payload is everything after the first ten
                            // bytes. A 14-byte frame, for example, hands on its last four bytes as
                            // eight hex characters.
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 06 00 03 80 02 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;
                        case "0480":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 04 80 00 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;

                        // For 1180 the payload starts at character 24, two bytes later than for
                        // most codes. A frame shorter than 12 bytes is dropped.
                        case "1180":
                            if (datastr.length() < 24) {
                                return;
                            }
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 11 80 00 00", datastr.substring(24) + "", HexUtil.encodeHexStr(data)));
                            Log.i("--huizong", "blue: " + "已发送汇总数据");
                            break;

                        case "1480":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 14 80 00 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;
                        case "1680":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 16 80 00 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;
                        case "1880":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 18 80 00 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;
                        // 0980 is forwarded only when bytes 12 and 13 are both zero, and then the
                        // whole frame is passed rather than a payload slice. Frames shorter than
                        // 14 bytes are dropped.
                        case "0980":
                            if (datastr.length() < 28) {
                                return;
                            }
                            String cutcards2 = datastr.substring(24, 28);
                            if ("0000".equals(cutcards2)) {
                                EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 00 06 00 09 80 02 00 00 00", datastr + "", HexUtil.encodeHexStr(data)));
                            }
                            break;
                        // 0d80, 0a80 and 0e80 pass the whole frame instead of a slice from
                        // character 20.
                        case "0d80":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 0D 80 00 00", datastr + "", HexUtil.encodeHexStr(data)));
                            break;

                        case "0a80":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 0B 06 00 0A 80 02 00 01 01", datastr + "", HexUtil.encodeHexStr(data)));
                            break;
                        // 0e80 is always forwarded. It is also saved as offline data unless
                        // characters 12 to 25 equal 05000e80010001 in any letter case. A frame
                        // shorter than 13 bytes is forwarded but not saved.
                        case "0e80":

                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 04 00 0E 80 00 00", datastr + "", HexUtil.encodeHexStr(data)));
                            if (datastr.length() >= 26&&!datastr.substring(12, 26).toLowerCase().equals("05000e80010001")) {
                                //保存到离线数据
                                OffLineData.addRawDataBean(AppApplication.getApplication().getApplicationContext(), HexUtil.encodeHexStr(data));
                            }

                            break;

                        case "1380":
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("55 AA 43 58 57 01 05 00 13 80 01 00", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                            break;

                        case "1280":
                            //每隔 20 秒最多上报一次

                            if (datastr.length() < 26) {
                                return;
                            }

                            // The throttle compares against the time of the last 1280 frame that
                            // was forwarded. If one was sent at time t, a frame at t+5000 ms is
                            // dropped and one at t+20000 ms is sent and becomes the new reference.
                            // Dropped frames do not move the timestamp.
                            if (currentTimeMillis - lastExecutionTime1280 >= 20000) {

                                EventBusUtil.sendEvent(new ChannelWriteWEvent("SHISIBAOBA", datastr.substring(20) + "", HexUtil.encodeHexStr(data)));
                                lastExecutionTime1280 = currentTimeMillis; // 更新上一次执行任务的时间

                            }

                            break;

                        default:
                            break;
                    }
                } else if ((datastr.toLowerCase().startsWith("55aa435857") || "0b".equals(substring.toLowerCase())) && datastr.length() >= 10) {

                    // Only frames whose first byte is 0b, in either letter case, are decoded here.
                    // The outer condition has already required at least five bytes.
                    if (!"0b".equals(substring.toLowerCase())) {
                        return;
                    }

                    // In this layout byte 2 (characters 4 and 5) is the command. Most payloads run
                    // from character 10 to four characters before the end, meaning the bytes from
                    // index 5 without the last two. Several commands report only the byte just
                    // before those last two.
                    if (("06").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 11) {
                            // Command 06 reports byte 5 as a decimal number: 0b01060000 followed
                            // by 5a and two more bytes sends 90. The frame needs at least six
                            // bytes.
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 06 00 00", hexToDec(datastr.substring(10, 12)) + "", HexUtil.encodeHexStr(data)));
                        }

                    } else if (("05").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            // Commands 05, fe and 15 turn their payload bytes into characters with
                            // hexToASCII. For example, 0b01050000 followed by 4142 and two more
                            // bytes yields AB. These commands need more than seven bytes.
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 05 00 00", hexToASCII(datastr.substring(10, datastr.length() - 4)), HexUtil.encodeHexStr(data)));
                        }

                    } else if (("fe").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 FE 00 00", hexToASCII(datastr.substring(10, datastr.length() - 4)), HexUtil.encodeHexStr(data)));
                        }

                    } else if (("0e").equals(datastr.substring(4, 6)) || ("0f").equals(datastr.substring(4, 6))) {
                        // For 0e and 0f the value is the byte at characters length-6 to length-4,
                        // the one just before the last two bytes. A frame ending in 03 followed by
                        // two bytes reports 03.
                        System.out.println("信息接收--4-6--" + datastr.substring(datastr.length() - 6, datastr.length() - 4));
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 0E 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("0b").equals(datastr.substring(4, 6)) || ("0a").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 0A 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("0c").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 0C 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("12").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 12 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("10").equals(datastr.substring(4, 6)) || ("11").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 10 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("4f").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 4F 00 00", datastr.substring(datastr.length() - 6, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("22").equals(datastr.substring(4, 6))) {
                        // Commands 22, 17, 43, 19, 08, 51, 3d, 21 and 5f pass their raw hex
                        // payload on without decoding. The first argument is the fixed request
                        // text for each command.
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 22 01 00 01", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("17").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 17 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("1f").equals(datastr.substring(4, 6))) {
                        // 1f is forwarded only when byte 5 is 01, and its payload then starts one
                        // byte later, at character 12.
                        if ("01".equals(datastr.substring(10, 12))) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 1F 01 00 01", datastr.substring(12, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("15").equals(datastr.substring(4, 6))) {
                        Log.i("hexStr---", "ondess: " + datastr.substring(4, 6));
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 15 00 00", hexToASCII(datastr.substring(10, datastr.length() - 4)), HexUtil.encodeHexStr(data)));
                        Log.i("hexStr---", "ondesstwo: " + datastr.substring(4, 6) + HexUtil.encodeHexStr(data) + "    " + hexToASCII(datastr.substring(10, datastr.length() - 4)));
                    } else if (("43").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 43 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("4d").equals(datastr.substring(4, 6))) {
                        // 4d posts an event with empty payloads, and only when the frame text
                        // contains 0b014d010001 written in lower case.
                        if (datastr.contains("0B 01 4D 01 00 01".replaceAll(" ", "").toLowerCase())) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 4D 01 00 00", "", ""));
                        }
                    } else if (("19").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 19 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("07").equals(datastr.substring(4, 6))) {
                        // 07 posts a bare event keyed 07 with no payload.
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("07", "", ""));
                    } else if (("08").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 08 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("51").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 51 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("3D").equals(datastr.substring(4, 6)) || ("3d").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 3D 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("21").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 21 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("5f").equals(datastr.substring(4, 6))) {
                        EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 5F 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                    } else if (("1e").equals(datastr.substring(4, 6))) {
                        System.out.println("前面-----信息接收--开始运动--" + datastr);
                        // Commands 1e, 20, 40, 53, 54, 3b and 3a forward their payload only when
                        // the frame holds more than seven bytes; shorter frames produce nothing.
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 1E 01 00 01", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("20").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 20 01 00 02", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("40").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 40 04 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("53").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 53 08 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("54").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 54 00 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("3b").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 3B 00 00 D5 F0", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    } else if (("3a").equals(datastr.substring(4, 6))) {
                        if (datastr.length() > 14) {
                            EventBusUtil.sendEvent(new ChannelWriteWEvent("0B 01 3A 01 00", datastr.substring(10, datastr.length() - 4), HexUtil.encodeHexStr(data)));
                        }
                    }

                } else {
                    //非主要数据标识
                    EventBusUtil.sendEvent(new ChannelWriteWEvent("此标识离线分包数据", datastr + "", HexUtil.encodeHexStr(data)));

                    //添加到list离线数据
                    OffLineData.addRawDataBean(AppApplication.getApplication().getApplicationContext(), HexUtil.encodeHexStr(data));
                }

            }

        }

    }


    /**
     * Folds hex digits from left to right as decimal*16 + digit, so "1f" gives 1*16+15 = 31.
     * Character.digit returns -1 for a character that is not hex, and that value is folded in like
     * a digit. An empty string gives 0, and eight or more digits can overflow int.
     */
    public static int hexToDec(String hex) {
        int decimal = 0;
        for (int i = 0; i < hex.length(); i++) {
            int digit = Character.digit(hex.charAt(i), 16);
            decimal = decimal * 16 + digit;
        }
        return decimal;
    }

    /**
     * Encodes the string's bytes, in the platform default charset, as one unsigned base-16 number.
     * "AB" gives 4142. A first byte below 0x10 loses its leading zero, and an empty string gives
     * 0.
     */
    public static String str2HexStr(String str) {
        byte[] bytes = str.getBytes();
        return new BigInteger(1, bytes).toString(16);
    }

    /**
     * Turns each pair of hex digits into one char, so 4142 gives AB. Values above 7f become the
     * char with that code rather than being decoded as multi-byte text. An odd-length input runs
     * its last substring past the end and throws StringIndexOutOfBoundsException.
     */
    public static String hexToASCII(String hexStr) {
        StringBuilder asciiStr = new StringBuilder();
        for (int i = 0; i < hexStr.length(); i += 2) {
            asciiStr.append((char) Integer.parseInt(hexStr.substring(i, i + 2), 16));
        }
        return asciiStr.toString();
    }

    /**
     * Notification listener that bleCallback attaches to notify and indicate channels bound
     * through bindChannel. Each non-null packet is posted on the BusManager inside the shared
     * notifyDataEvent, together with its device and channel.
     */
    private IBleCallback receiveCallback = new IBleCallback() {
        @Override
        public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

            System.out.println("接受消息信息---------data-------------------");

            if (data == null) {

                return;
            }
            System.out.println("接受消息信息---------data.length-" + data.length);
            System.out.println("接受消息信息---------data-" + data.toString());
            System.out.println("接受消息信息--------- HexUtil.encodeHexStr-" + HexUtil.encodeHexStr(data));

            ViseLog.i("notify success:" + HexUtil.encodeHexStr(data));
            BusManager.getBus().post(notifyDataEvent.setData(data).setBluetoothLeDevice(bluetoothLeDevice).setBluetoothGattChannel(bluetoothGattChannel));

        }

        @Override
        public void onFailure(BleException exception) {

            System.out.println("接受消息信息失败---------exception == null)");

            if (exception == null) {
                return;
            }
            System.out.println("接受消息信息失败---------exception-" + exception.getDescription());
            ViseLog.i("notify fail:" + exception.getDescription());
        }
    };

    /**
     * Result handler for every channel bound through bindChannel. A success posts
     * callbackDataEvent; when the channel is notify or indicate, receiveCallback is also set as
     * the mirror's listener for that channel's key, so later notifications take the
     * NotifyDataEvent path.
     */
    private IBleCallback bleCallback = new IBleCallback() {
        @Override
        public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {

            System.out.println("消息信息-----操作数据回调----data == null");

            if (data == null) {

                return;
            }
            System.out.println("信息----操作数据回调-----data.length-" + data.length);
            System.out.println("消息信息----操作数据回调-----data-" + data.toString());
            System.out.println("消息信息----操作数据回调----- HexUtil.encodeHexStr-" + HexUtil.encodeHexStr(data));

            ViseLog.i("callback success:" + HexUtil.encodeHexStr(data));
            BusManager.getBus().post(callbackDataEvent.setData(data).setSuccess(true)
                    .setBluetoothLeDevice(bluetoothLeDevice)
                    .setBluetoothGattChannel(bluetoothGattChannel));
            if (bluetoothGattChannel != null &&
                    (bluetoothGattChannel.getPropertyType() == PropertyType.PROPERTY_INDICATE
                            || bluetoothGattChannel.getPropertyType() == PropertyType.PROPERTY_NOTIFY)) {

                // The mirror is found through the device passed to the callback. If that device is
                // no longer in the pool, no listener is set.
                DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
                if (deviceMirror != null) {
                    deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), receiveCallback);
                }
            }

        }

        @Override
        public void onFailure(BleException exception) {
            System.out.println("消息信息失败-----操作数据回调----exception == null)");
            if (exception == null) {
                return;
            }

            System.out.println("消息信息失败-----操作数据回调----exception-" + exception.getDescription());

            ViseLog.i("callback fail:" + exception.getDescription());
            // A failure reuses callbackDataEvent with success set to false. Its data, device and
            // channel still hold whatever the last success set.
            BusManager.getBus().post(callbackDataEvent.setSuccess(false));
        }
    };


    /**
     * Pending packets of at most 20 bytes each for the current write. Each call to write replaces
     * the whole queue.
     */
    private Queue<byte[]> dataInfoQueue;

    /**
     * Writes the head packet, then reschedules itself on the main looper 100 ms later while
     * packets remain. A 45-byte payload splits into 20, 20 and 5 bytes, written at about 0, 100
     * and 200 ms.
     */
    private void send(final BluetoothLeDevice bluetoothLeDevice) {
        if (dataInfoQueue == null || dataInfoQueue.isEmpty()) {
            return;
        }
        System.out.println("发送的信息-----send---");
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        // A packet is removed from the queue only when a mirror is found to write it. Otherwise
        // the head stays queued for the next attempt.
        if (dataInfoQueue.peek() != null && deviceMirror != null) {
            System.out.println("发送的信息-----send-writeData---" + String.valueOf(dataInfoQueue.peek()));
            deviceMirror.writeData(dataInfoQueue.poll());
        }
        // Rescheduling depends only on whether packets remain, not on whether this attempt wrote
        // one.
        if (dataInfoQueue.peek() != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    send(bluetoothLeDevice);
                }
            }, 100);
        }
    }

    /**
     * Cuts content into consecutive packets of at most 20 bytes, in order; for 45 bytes number
     * steps 20, 40, 45. A null content gives an empty queue. An empty array still yields one empty
     * packet, because the do-while body runs once before number is compared with the length.
     */
    private Queue<byte[]> splitPacketFor20Byte(byte[] content) {
        Queue<byte[]> packetBytes = new LinkedList<>();
        if (content != null) {
            int number = 0;
            do {
                byte[] splitPacket;
                // Copies the whole remaining tail each round only to measure it. The tail itself
                // becomes the packet only when it fits in 20 bytes; otherwise 20 bytes are copied
                // straight from content.
                byte[] surplusPacket = new byte[content.length - number];
                System.arraycopy(content, number, surplusPacket, 0, content.length - number);
                if (surplusPacket.length <= 20) {
                    splitPacket = new byte[surplusPacket.length];
                    System.arraycopy(surplusPacket, 0, splitPacket, 0, surplusPacket.length);
                    number += surplusPacket.length;
                } else {
                    splitPacket = new byte[20];
                    System.arraycopy(content, number, splitPacket, 0, 20);
                    number += 20;
                }
                packetBytes.offer(splitPacket);
            } while (number < content.length);
        }
        return packetBytes;
    }

    /**
     * Replaces any pending packets with the packets of the new payload and starts send on the main
     * looper. Calling write again before the queue drains drops whatever was left of the earlier
     * payload.
     */
    public void write(final BluetoothLeDevice bluetoothLeDevice, byte[] data) {
        if (dataInfoQueue == null) {
            return;
        }
        dataInfoQueue.clear();
        dataInfoQueue = splitPacketFor20Byte(data);
        // Posting rather than calling send directly moves the first write onto the main thread,
        // whatever thread called write.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                send(bluetoothLeDevice);
            }
        });
    }

    /**
     * Issues a read on the device's mirror. A device without a mirror is ignored, but the pool
     * itself must exist, so init has to have run.
     */
    public void read(BluetoothLeDevice bluetoothLeDevice) {
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {
            deviceMirror.readData();
        }
    }

    /**
     * Turns notifications on or off through the device's mirror. A device without a mirror is
     * ignored.
     */
    public void registerNotify(BluetoothLeDevice bluetoothLeDevice, boolean isEnable) {
        DeviceMirror deviceMirror = mDeviceMirrorPool.getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {
            deviceMirror.registerNotify(isEnable);
        }
    }

    /**
     * Started in the constructor. Its looper runs bleHandler's tasks, which
     * bindChannelWriteTerraSE uses for its timed GATT steps.
     */
    HandlerThread bleThread;
    Handler bleHandler;

    /**
     * Time in ms of the last 1280 report that was forwarded. Starting at 0 lets the first report
     * through.
     */
    private long lastExecutionTime1280 = 0;

    //设置灯光模式 ，模式是字符串
    private void setLight(Context context, String model) {
        // Hands the light-mode constant, chosen by the acknowledgement parser in
        // bindChannelWriteFouth, to RetroEq.
        RetroEq.setLight(context, model);
    }

    // 设置eq模式，模式是字符串
    private void setEq(Context context, String model) {
        // Every EQ decision in this class ends here and is handed to RetroEq: those from C010
        // write results on characteristics 5 to 8, from AC01 write acknowledgements, and from 4d4a
        // reports.
        RetroEq.setEq(context,model);
    }
}
