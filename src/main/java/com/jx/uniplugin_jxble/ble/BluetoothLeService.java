/*
 * Runs a bound Android service that keeps BLE GATT connections keyed by device address and drives
 * a firmware-upgrade exchange over one OTA characteristic. Platform events flow through
 * mGattCallback in a fixed order. A connect arms a timeout, and a successful connect starts
 * service discovery. Discovery caches characteristics and asks for a 512-byte MTU, the MTU reply
 * subscribes to OTA notifications, and the descriptor write sends an opening packet. Device
 * notifications are parsed in otaGetResult, which queues commands on a HandlerThread through
 * sendCmdDelayed, and CmdHandler runs the config and image loaders and packet senders there. The
 * transfer position lives in counters guarded by mOtaLock, while packet pacing and acknowledgement
 * timeouts ride a second handler.
 */
package com.jx.uniplugin_jxble.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jx.uniplugin_jxble.ble.callback.BleOtaUpgradeprogressCallback;
import com.jx.uniplugin_jxble.ble.callback.wrapper.BluetoothChangedObserver;
import com.jx.uniplugin_jxble.ble.callback.wrapper.ConnectWrapperLisenter;
import com.jx.uniplugin_jxble.ble.callback.wrapper.NotifyWrapperLisenter;
import com.jx.uniplugin_jxble.ble.model.BleDevice;
import com.jx.uniplugin_jxble.ble.request.ConnectRequest;
import com.jx.uniplugin_jxble.ble.request.NotifyRequest;
import com.jx.uniplugin_jxble.ble.request.Rproxy;
import com.jx.uniplugin_jxble.ble.utils.ArrayUtil;
import com.jx.uniplugin_jxble.ble.utils.ProfileUtils;
import com.jx.uniplugin_jxble.ble.utils.SPHelper;
import com.jx.uniplugin_jxble.ota.Constants;
import com.jx.uniplugin_jxble.ota.OtaListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Bind through onBind to get the LocalBinder, then call initialize and initBLE before connect or
 * any OTA step, since they set mHandler, mOptions, the adapter and the command thread.
 */
public class BluetoothLeService extends Service {

  private final static String TAG =
      BluetoothLeService.class.getSimpleName();

  /**
   * In-process binder; callers cast the IBinder returned by onBind to reach this instance
   * directly.
   */
  public class LocalBinder extends Binder {
    public BluetoothLeService getService() {
      return BluetoothLeService.this;
    }
  }

  /**
   * Held while filling or reading the characteristic maps, in write and notification callbacks and
   * around the opening packet; notification handling takes mOtaLock while holding it, so new code
   * that needs both should keep that order.
   */
  private final Object mLocker = new Object();
  private ConnectWrapperLisenter mConnectWrapperLisenter;
  private NotifyWrapperLisenter<BleDevice> mNotifyWrapperLisenter;
  private BluetoothManager mBluetoothManager;
  private BluetoothAdapter mBluetoothAdapter;
  /**
   * Gatt of the device whose services were discovered most recently; OTA packet writes,
   * notification enabling and MTU requests go through it rather than through the per-address map.
   */
  private BluetoothGatt mBluetoothGatt;
  /**
   * OTA transmit characteristic picked by setWriteCharacteristic after discovery; ota_write sends
   * every OTA packet through it.
   */
  private BluetoothGattCharacteristic mCharacteristicTx;
  /**
   * Cleared together with mNotifyIndex on each successful service discovery and on disconnect.
   */
  private List<BluetoothGattCharacteristic> mNotifyCharacteristics =
      new ArrayList<BluetoothGattCharacteristic>();
  private int mNotifyIndex = 0;
  private Handler mHandler;
  private ConnectRequest mConnectRequest;

  private boolean mOtaUpdating = false;
  private BluetoothGattCharacteristic mOtaWriteCharacteristic;
  private Ble.Options mOptions;
  /**
   * Per-address caches filled in displayGattServices with characteristics whose UUID equals the
   * configured write or read UUID; disconnect removes the entry for its address.
   */
  private Map<String, BluetoothGattCharacteristic> mWriteCharacteristicMap = new HashMap<>();
  private Map<String, BluetoothGattCharacteristic> mReadCharacteristicMap = new HashMap<>();

  /**
   * Pending connect-timeout runnables by address; onConnectionStateChange removes and cancels the
   * one for the reporting device on every state callback.
   */
  private Map<String, Runnable> mTimeoutTasks = new HashMap<>();
  private BluetoothChangedObserver mBleObserver;
  private OtaListener mOtaListener;
  private BleOtaUpgradeprogressCallback otaprogressCallback = null;
  /**
   * Default image location until setOtaFilePath replaces it; each loader reads whatever path is
   * set when its command runs.
   */
  protected String ota_file_path = "/storage/emulated/0/Download/5177B_MOJO1_10582_crc_v0.1.4.bin";
  /**
   * Synchronized wrappers; close() still locks the map itself, because iterating values() of a
   * synchronized map is not atomic.
   */
  private Map<String, BluetoothGatt> mBluetoothGattMap =
      Collections.synchronizedMap(new HashMap<String, BluetoothGatt>());
  /**
   * Addresses that reported STATE_CONNECTED; connect returns early for any address already listed
   * here.
   */
  private List<String> mConnectedAddressList =
      Collections.synchronizedList(new ArrayList<String>());

  /**
   * Writes one raw OTA packet on the gatt of the last discovered device. Write type 2 is the value
   * of WRITE_TYPE_DEFAULT, so each write expects a response. The result only says whether the
   * platform accepted the write, and it is false when no gatt has been selected yet.
   */
  public boolean ota_write(byte[] bArr) {
    if (this.mBluetoothGatt == null) {
      return false;
    }
    mCharacteristicTx.setValue(bArr);
    mCharacteristicTx.setWriteType(2);
    return this.mBluetoothGatt.writeCharacteristic(mCharacteristicTx);
  }

  /**
   * Synchronized on the service so a packet sent from the command thread and one sent from a GATT
   * callback cannot interleave their setValue and write calls; returns ota_write's result
   * unchanged.
   */
  protected synchronized boolean sendData(byte[] data) {
    if (!ota_write(data)) {
      return false;
    }
    return true;
  }

  /**
   * These methods run on a thread chosen by the platform, so the shared state they touch goes
   * through mLocker, mOtaLock or posted messages.
   */
  private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
    // Receives the negotiated MTU in onMtuChanged; getMtu and the packet builders instead read the
    // service's own mMtu, which otaGetResult sets from the device's 0x81 reply.
    protected int mMtu;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      final BluetoothDevice device = gatt.getDevice();
      // Any state callback, success or failure, ends the connect timeout for that address, so a
      // late timeout cannot close a link that has already reported.
      Runnable runnable = mTimeoutTasks.get(device.getAddress());
      if (runnable != null) {
        mTimeoutTasks.remove(device.getAddress());
        mHandler.removeCallbacks(runnable);
      }

      if (status == BluetoothGatt.GATT_SUCCESS) {
        // discoverServices runs on the gatt stored by connect; requireNonNull throws if close has
        // already dropped that address.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
          mConnectedAddressList.add(device.getAddress());
          if (mConnectWrapperLisenter != null) {
            // connected
            mConnectWrapperLisenter.onConnectionChanged(device, BleDevice.CONNECTED);
          }

          L.i(TAG, "handleMessage:>>>>>>>>CONNECTED.");
          Log.i(TAG, "Attempting to start service discovery");
          Objects.requireNonNull(mBluetoothGattMap.get(device.getAddress())).discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
          // Listeners are told before close(address) removes the gatt from the map and the address
          // from the connected list.
          L.i(TAG, "Disconnected from GATT server.");
          if (mConnectWrapperLisenter != null) {
            // disconnected
            mConnectWrapperLisenter.onConnectionChanged(device,
                BleDevice.DISCONNECTED);
          }
          close(device.getAddress());
        }
      } else {
        // A failing status closes first, then reports an exception followed by DISCONNECTED, so
        // this path also ends with a final state event for the listener.
        L.e(TAG, "onConnectionStateChange>>>>>>>>: "+ "Connection status is abnormal:"+status);
        close(device.getAddress());
        if (mConnectWrapperLisenter != null) {
          mConnectWrapperLisenter.onConnectException(device);
          mConnectWrapperLisenter.onConnectionChanged(device,
              BleDevice.DISCONNECTED);
        }
      }
    }

    // Turns on notifications for one characteristic of the selected gatt in two steps: the local
    // flag, then the client configuration descriptor write. Returns false at the first missing
    // service, characteristic or descriptor, or at the first refused step. True only means the
    // descriptor write was queued; its outcome arrives in onDescriptorWrite.
    public boolean enableCharacteristicNotify(UUID serviceUUID,
        UUID characterUUID, UUID descriptorUUID) {
      if (mBluetoothGatt == null)
        return false;

      BluetoothGattService service = mBluetoothGatt.getService(serviceUUID);
      if (service == null)
        return false;

      BluetoothGattCharacteristic character = service.getCharacteristic(characterUUID);
      if (character == null)
        return false;

      BluetoothGattDescriptor descriptor = character.getDescriptor(descriptorUUID);
      if (descriptor == null)
        return false;

      if (!mBluetoothGatt.setCharacteristicNotification(character, true)) {
        return false;
      }

      if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
        return false;
      }

      return mBluetoothGatt.writeDescriptor(descriptor);
    }

    // Subscribes to the OTA characteristic from Constants after each MTU change; its descriptor
    // write leads to onDescriptorWrite and the opening packet.
    private void enableCharacteristicNotification() {
      if (!enableCharacteristicNotify(Constants.OTA_SERVICE_OTA_UUID, Constants.OTA_CHARACTERISTIC_OTA_UUID,
          Constants.OTA_DESCRIPTOR_OTA_UUID)) {
        L.e(TAG, "enableCharacteristicNotification Error");
      }
    }

    // Stores the MTU only on success but subscribes to OTA notifications either way. It then posts
    // message 2526 with the MTU in arg1, the status in arg2 and the BleDevice from
    // mConnectRequest, which initialize must have set.
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
      if (gatt == null) {
        return;
      }
      if (gatt.getDevice() == null) {
        return;
      }
      final BleDevice bleDevice = mConnectRequest.getBleDevice(gatt.getDevice());
      L.e(TAG, "onMtuChanged mtu=" + mtu + ",status=" + status);
      if (status == BluetoothGatt.GATT_SUCCESS) {
        mMtu = mtu;
      }
      enableCharacteristicNotification();
      mHandler.obtainMessage(2526, mtu, status, bleDevice).sendToTarget();
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      // On success listeners see the gatt before displayGattServices caches characteristics and
      // asks for the MTU; any other status is only logged and leaves the caches as they were.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        if (mNotifyWrapperLisenter != null) {
          mNotifyWrapperLisenter.onServicesDiscovered(gatt);
        }
        mNotifyCharacteristics.clear();
        mNotifyIndex = 0;
        displayGattServices(gatt.getDevice().getAddress(),
            getSupportedGattServices(
                gatt.getDevice().getAddress()));
      } else {
        L.w(TAG,
            "onServicesDiscovered received: " + status);
      }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
        BluetoothGattCharacteristic characteristic, int status) {
      L.d(TAG, "onCharacteristicRead:" + status);
      // Only successful reads reach mHandler, as message 2513 carrying the characteristic.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        mHandler.obtainMessage(2513,
            characteristic).sendToTarget();
      }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
        BluetoothGattCharacteristic characteristic, int status) {
      System.out.println("--------write success----- status:" + status);
      // Write completions are only logged; OTA pacing depends on the 40 ms timer and on device
      // replies, not on this callback.
      synchronized (mLocker) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
          L.i(TAG, gatt.getDevice().getAddress() + " -- onCharacteristicWrite: " + status);
        }
      }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
        BluetoothGattCharacteristic characteristic) {
      // Every notification, from any characteristic, goes to otaGetResult while mLocker is held,
      // and otaGetResult then takes mOtaLock.
      synchronized (mLocker) {
        if (gatt.getDevice() == null) {
          return;
        }
        if (null != characteristic) {
          Log.i(TAG, "onCharacteristicChanged++++++ " + ArrayUtil.toHex(characteristic.getValue()));
        } else {
          Log.i(TAG, "onCharacteristicChanged characteristic is null++++++");
        }
        otaGetResult(characteristic.getValue());
      }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
        BluetoothGattDescriptor descriptor, int status) {
      // This fires for every descriptor write, including those from setCharacteristicNotification,
      // so each successful one sends the opening packet below.
      UUID descriptor_uuid = descriptor.getCharacteristic().getUuid();
      L.w(TAG, "onDescriptorWrite");
      L.e(TAG, "descriptor_uuid:" + descriptor_uuid);

      synchronized (mLocker) {
        L.e(TAG, " -- onDescriptorWrite: " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
          try {
            // Five-byte opening packet: a first byte equal to CMD_SEND_HW_INFO, then the four-byte
            // tag the other requests also carry. The device's answers come back through
            // onCharacteristicChanged into otaGetResult.
            byte[] data = new byte[]{(byte) 0x8e,
                (byte) 0x42, (byte) 0x45, (byte) 0x53,
                (byte) 0x54,};
            if (!sendData(data)) {
              L.e(TAG, "sendData Error");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Message 2516 is posted whatever the status was.
        mHandler.obtainMessage(2516, gatt).sendToTarget();
      }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      super.onDescriptorRead(gatt, descriptor, status);
      UUID descriptor_uuid = descriptor.getCharacteristic().getUuid();
      L.w(TAG, "onDescriptorRead");
      L.e(TAG, "descriptor_uuid:" + descriptor_uuid);
      // Read results are only forwarded, as message 2517 carrying the gatt.
      mHandler.obtainMessage(2517, gatt).sendToTarget();
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi,
        int status) {
      System.out.println("rssi = " + rssi);
      // rssi is boxed into an Integer and becomes the object of message 2524.
      mHandler.obtainMessage(2524, rssi)
          .sendToTarget();
    }
  };

  private final IBinder mBinder = new LocalBinder();

  /**
   * Each bind creates and registers a new Bluetooth state observer whose changes are reposted to
   * mHandler; onUnbind unregisters it.
   */
  @Override
  public IBinder onBind(Intent intent) {
    mBleObserver = new BluetoothChangedObserver(getApplication());
    mBleObserver.setBluetoothStatusLisenter(mBluetoothStatusLisenter);
    mBleObserver.registerReceiver();
    return mBinder;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    close();
    mBleObserver.unregisterReceiver();
    return super.onUnbind(intent);
  }

  @Override
  public void onDestroy() {
    if (mCmdThread != null) {
      mCmdThread.quit();
    }
    super.onDestroy();
  }

  /**
   * Command codes used as what values on mCmdHandler. CMD_START_OTA and
   * CMD_RESUME_OTA_CHECK_MSG_RESPONSE are also compared with the first byte of device replies in
   * otaGetResult, and CMD_RESUME_OTA_CHECK_MSG equals the first byte of the resume request.
   */
  protected static final int CMD_CONNECT = 0x80;
  protected static final int CMD_DISCONNECT = 0x81;
  protected static final int CMD_LOAD_FILE = 0x82;
  protected static final int CMD_START_OTA = 0x83;
  protected static final int CMD_OTA_NEXT = 0x84;
  protected static final int CMD_SEND_FILE_INFO = 0x85;
  protected static final int CMD_LOAD_FILE_FOR_NEW_PROFILE = 0x86;
  protected static final int CMD_RESEND_MSG = 0x88;

  protected static final int CMD_RESUME_OTA_CHECK_MSG = 0x8C;
  protected static final int CMD_RESUME_OTA_CHECK_MSG_RESPONSE = 0x8D;
  protected static final int CMD_SEND_HW_INFO = 0x8E;
  protected static final int CMD_READ_CURRENT_VERSION_RESPONSE = 0x8f;
  protected static final int CMD_LOAD_OTA_CONFIG = 0x90;
  protected static final int CMD_START_OTA_CONFIG = 0x91;
  protected static final int CMD_OTA_CONFIG_NEXT = 0x92;
  protected static final int CMD_READY_FLASH_CONTENT = 0x93;
  protected static final int CMD_STOP_FLASH_CONTENT = 0x9D;
  protected static final int CMD_GET_BUILD_INFO_ADDRESS = 0x9C;
  protected static final int CMD_GET_CRASH_LOG = 0x9E;

  protected static final int CMD_ROLE_SWITCH_RECOONECT = 0x9F;
  protected static final int CMD_ROLE_SWITCH_ACK = 0xA0;
  protected static final int CMD_ROLE_SWITCH_RECOONECT_TIMEOUT = 0xA1;
  protected static final int CMD_SET_UPGRADE_TYPE = 0xA2;

  protected static final int CMD_OTA_START_9B = 0xA3;

  protected static final int CMD_LOAD_FILE_FOR_NEW_PROFILE_SPP = 0x89;
  protected static final int CMD_APPLY_THE_IMAGE_MSG = 0x99;
  protected static final int CMD_OVERWRITING_CONFIRM = 0x9B;
  protected static final int CMD_APPLY_CHANGE = 0x9A;

  /**
   * Created by initBLE and quit by disconnect and onDestroy; every OTA step runs on this thread
   * through mCmdHandler.
   */
  protected HandlerThread mCmdThread;
  protected CmdHandler mCmdHandler;
  /**
   * MTU reported by the device in its 0x81 reply; it sizes the config packets and feeds the image
   * packet calculation.
   */
  protected int mMtu;

  /**
   * Maps eight command codes to their OTA steps on the command thread; any other what value is
   * ignored.
   */
  public class CmdHandler extends Handler {
    public CmdHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case CMD_LOAD_FILE_FOR_NEW_PROFILE:
          BluetoothLeService.this.loadFileForNewProfile();
          break;
        case CMD_RESEND_MSG:
          // Only schedules the next packet at once; otaNext has already advanced the packet index,
          // so this does not repeat the previous packet.
          BluetoothLeService.this.sendCmdDelayed(CMD_OTA_NEXT, 0);
          break;
        case CMD_OTA_NEXT:
          BluetoothLeService.this.otaNext();
          break;
        case CMD_START_OTA:
          BluetoothLeService.this.startOta();
          break;
        case CMD_SEND_FILE_INFO:
          BluetoothLeService.this.sendFileInfo();
          break;
        case CMD_LOAD_OTA_CONFIG:
          BluetoothLeService.this.loadOtaConfig();
          break;
        case CMD_START_OTA_CONFIG:
          BluetoothLeService.this.startOtaConfig();
          break;
        case CMD_OTA_CONFIG_NEXT:
          BluetoothLeService.this.otaConfigNext();
          break;
      }
    }
  }

  /**
   * Drops any queued message with the same code first, so at most one of each command is pending
   * and a newer call replaces the older timing. Requires mCmdHandler from initBLE.
   */
  protected void sendCmdDelayed(int what, long delayMillis) {
    mCmdHandler.removeMessages(what);
    if (delayMillis == 0) {
      mCmdHandler.sendEmptyMessage(what);
    } else {
      mCmdHandler.sendEmptyMessageDelayed(what, delayMillis);
    }
  }

  /**
   * Image packets grouped by segment: row i holds the 0x85 data packets of segment i followed by
   * its 0x82 CRC packet, and the last row holds only the 0x88 end packet.
   */
  protected byte[][][] mOtaData;
  protected byte[][] mOtaConfigData;
  private String mOtaIngFile = "";

  /**
   * Announces the image to the device with its padded length and CRC32 in one 13-byte packet. It
   * is queued when a resume-check reply carries an all-zero flag.
   */
  protected void sendFileInfo() {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(ota_file_path);
      mOtaIngFile = "";

      otaImgSize = fis.available();
      // The length leaves out the file's last four bytes and is rounded up to a multiple of 256. A
      // 1000-byte file gives 996, and 996 % 256 = 228 is not zero, so the length becomes (3 + 1) *
      // 256 = 1024.
      int bytesLen = (int) otaImgSize - 4;
      if (bytesLen % 256 > 0) {
        bytesLen = ((bytesLen / 256) + 1) * 256;
      }
      // Positions the read leaves unfilled stay zero, and the CRC covers the whole padded buffer,
      // the same bytes loadFileForNewProfile later splits into packets.
      final byte[] bytes = new byte[bytesLen];
      fis.read(bytes, 0, bytesLen);
      long crc = ArrayUtil.crc32(bytes, 0, bytesLen);
      // Opcode, the four-byte tag, then the length and the CRC, each as four bytes with the least
      // significant byte first.
      byte[] data = new byte[]{(byte) 0x80, (byte) 0x42, (byte) 0x45, (byte) 0x53, (byte) 0x54,
          (byte) (bytesLen), (byte) (bytesLen >> 8), (byte) (bytesLen >> 16), (byte) (bytesLen >> 24),
          (byte) crc, (byte) (crc >> 8), (byte) (crc >> 16), (byte) (crc >> 24),};
      sendData(data);
      // Only this method stores the CRC preference, so it outlives the process.
      SPHelper.putPreference(this, "key_file_image_size_crc", crc);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Splits the image into segments of subPackSize bytes and each segment into packets of at most
   * packSize bytes, both sizes from ProfileUtils using the MTU from the 0x81 reply. On a read
   * failure mOtaData becomes null and the transfer does not start; otherwise CMD_START_OTA is
   * queued.
   */
  protected void loadFileForNewProfile() {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(ota_file_path);
      mOtaIngFile = ota_file_path;
      // Same length rule as sendFileInfo, so the announced length matches the bytes sent here.
      int bytesLen = fis.available() - 4;

      if (bytesLen % 256 > 0) {
        bytesLen = ((bytesLen / 256) + 1) * 256;
      }
      final int mtu = getMtu(BluetoothGatt.GATT_SUCCESS);
      final int packSize = ProfileUtils.calculateBLESinglePacketLen(bytesLen, mtu, isBle(), 0);
      // Example with bytesLen 1024, packSize 200 and subPackSize 512: subPackCount is (1024 + 199)
      // / 200 = 6 and packCount is (1024 + 511) / 512 = 2, so mOtaData gets 3 rows, the last one
      // for the end packet.
      final int subPackCount = (bytesLen + packSize - 1) / packSize;
      final int subPackSize = ProfileUtils.calculateBLEOnePercentBytes(bytesLen, isBle(), 0);
      final int packCount = (bytesLen + subPackSize - 1) / subPackSize;
      // packnum and the stored preference keep the segment size; totalPacketCount counts data
      // packets only and appears in otaNext's log.
      packnum = subPackSize;
      SPHelper.putPreference(this, "key_pack_num", subPackSize);
      totalPacketCount = subPackCount;
      mOtaData = new byte[packCount + 1][][];
      int pos = 0;
      final byte[] bytes = new byte[bytesLen]; // 读取剩余数据进行校验 4个字节不用校验
      fis.read(bytes, 0, bytesLen);
      // Every segment but the last carries exactly subPackSize bytes; the last takes what remains
      // of bytesLen, so pos ends at bytesLen.
      for (int i = 0; i < packCount; i++) {
        int currentSubPackCount = 0;
        if (packSize == 0) {
          Log.e(TAG, ">>");
        }
        // Ceiling division: with subPackSize 512 and packSize 200 a segment needs 3 data packets.
        currentSubPackCount = (subPackSize + packSize - 1) / packSize;
        int currentSubPackSize = subPackSize;
        if (packCount - 1 == i) {
          currentSubPackSize = bytesLen - pos;
          currentSubPackCount = (currentSubPackSize + packSize - 1) / packSize;
        }
        // One extra slot per segment holds the CRC packet that follows its data packets.
        mOtaData[i] = new byte[currentSubPackCount + 1][];
        for (int j = 0; j < currentSubPackCount; j++) {
          int currentPackSize = packSize;
          // Only a segment's final packet can be short, and only when the segment does not divide
          // evenly: 512 % 200 leaves 112 bytes after two 200-byte packets.
          if ((j == (currentSubPackCount - 1))
              && (currentSubPackSize % packSize) != 0) {
            currentPackSize = currentSubPackSize % packSize;
          }
          // Each data packet is the 0x85 opcode followed by its slice, so it is one byte longer
          // than its payload.
          mOtaData[i][j] = new byte[currentPackSize + 1];
          System.arraycopy(bytes, pos, mOtaData[i][j], 1, currentPackSize);
          mOtaData[i][j][0] = (byte) 0x85;
          pos += currentPackSize;
        }

        // pos has already moved past the segment, so stepping back currentSubPackSize bytes finds
        // its start. The CRC packet is opcode 0x82, the tag, then the CRC with the least
        // significant byte first.
        long crc = ArrayUtil.crc32(bytes, pos - currentSubPackSize, currentSubPackSize);
        mOtaData[i][currentSubPackCount] = new byte[]{(byte) 0x82, (byte) 0x42, (byte) 0x45, (byte) 0x53, (byte) 0x54,
            (byte) crc, (byte) (crc >> 8), (byte) (crc >> 16), (byte) (crc >> 24),};
      }
      // Single-packet end row; otaNext treats a one-byte 0x88 packet as the end of the image.
      mOtaData[packCount] = new byte[1][];
      mOtaData[packCount][0] = new byte[]{(byte) 0x88};
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      mOtaData = null;
    } catch (IOException e) {
      e.printStackTrace();
      mOtaData = null;
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // Only a fully built table starts the transfer.
    if (mOtaData != null) {
      onLoadFileSuccessfully();
    }
  }

  protected void onLoadFileSuccessfully() {
    sendCmdDelayed(CMD_START_OTA, 0);
  }

  private int packnum = 0;
  protected int totalPacketCount = 0;

  /**
   * Resets the position to the first packet of the first segment and stamps castTime before the
   * first send.
   */
  protected void startOta() {
    synchronized (mOtaLock) {
      mOtaPacketCount = 0;
      mOtaPacketItemCount = 0;
    }
    castTime = System.currentTimeMillis();
    sendCmdDelayed(CMD_OTA_NEXT, 0);
  }

  /**
   * Transfer position: the segment index and the packet index within it, changed only under
   * mOtaLock.
   */
  protected int mOtaPacketCount = 0;
  protected int mOtaPacketItemCount = 0;
  private int ROLE_SWITCH_FLAG = 0;
  private boolean dataSendOver = false;

  /**
   * Built with the no-argument constructor, so it runs on the looper of the thread that created
   * the service. It carries both the packet pacing timer and the acknowledgement timeout, and both
   * timeout kinds just repost arg2 as a command.
   */
  private Handler mMsgHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_UPDATE_PROGRESS:
          Log.d(TAG, "MSG_UPDATE_PROGRESS");
          Log.d(TAG, "MSG_UPDATE_PROGRESS ************************:" + ((int) msg.obj) + "%");
          break;
        case MSG_OTA_TIME_OUT:
        case MSG_SEND_INFO_TIME_OUT:
          sendCmdDelayed(msg.arg2, 0);
          break;
      }
    }
  };
  protected long castTime;
  private static final int MSG_UPDATE_PROGRESS = 1;
  private static final int MSG_OTA_TIME_OUT = 2;
  private static final int MSG_SEND_INFO_TIME_OUT = 3;

  /**
   * Sends the packet at the current position, or returns when there is no table or every row has
   * been acknowledged. When a send is accepted it advances the packet index and arms a timer: 40
   * ms before the next packet in the same segment, or 30 s once the segment's CRC packet is out
   * and an 0x83 reply is awaited. A refused send keeps the index and retries in 40 ms.
   */
  protected void otaNext() {
    synchronized (mOtaLock) {
      if (null == mOtaData) {
        Log.e("otaNext", "mOtaData == null");
        return;
      }
      // mOtaPacketCount reaches mOtaData.length only after the device has acknowledged every row,
      // the end row included.
      if (mOtaPacketCount == mOtaData.length) {
        return;
      }
      Log.d(TAG, "otaNext totalPacketCount = " + totalPacketCount + " ; subCount " + mOtaPacketCount + "; " + mOtaPacketItemCount + "; " + mOtaData[mOtaPacketCount].length);

      // Once the index equals the row length nothing is sent; the step waits for the device's 0x83
      // reply to move on to the next row.
      if (mOtaPacketItemCount < mOtaData[mOtaPacketCount].length) {
        boolean mSendResult = false;
        byte[] man_update_params = {(byte) 0x95, 1,};
        // With ROLE_SWITCH_FLAG set to 1 the two-byte parameter packet is sent instead of image
        // data, and only over BLE.
        if (ROLE_SWITCH_FLAG == 0 || ROLE_SWITCH_FLAG == 2) {
          // The end packet is recognised before it is sent, so onProgressComplete(true) fires even
          // when this write is then refused and retried.
          if (((mOtaData[mOtaPacketCount][mOtaPacketItemCount]).length == 1) && (0xFF & (mOtaData[mOtaPacketCount][mOtaPacketItemCount][0])) == 0x88) {
            Log.i(TAG, "otaNext: -----88" );
            dataSendOver = true;
            if (otaprogressCallback != null) {
              otaprogressCallback.onProgressComplete(true);
            }
          }
          mSendResult = sendData(mOtaData[mOtaPacketCount][mOtaPacketItemCount]);
        } else if (ROLE_SWITCH_FLAG == 1) {
          if (!isBle()) {
            mSendResult = false;
          } else {
            Log.i("ROLE_SWITCH_FLAG", ArrayUtil.toHex(man_update_params));
            mSendResult = sendData(man_update_params);
          }
        }
        if (!mSendResult) {
          if (ROLE_SWITCH_FLAG == 0 || ROLE_SWITCH_FLAG == 2) {
            sendCmdDelayed(CMD_OTA_NEXT, 40);
          } else if (ROLE_SWITCH_FLAG == 1) {
            if (isBle()) {
              sendCmdDelayed(CMD_ROLE_SWITCH_ACK, 10);
            }
          }
        } else {
          if (ROLE_SWITCH_FLAG == 1 && isBle()) {

          } else {
            if (mOtaPacketItemCount == 0) {
              Log.d(TAG, "---------------------------------START--------------------------------------");
              Log.d(TAG, ">>START " + ArrayUtil.toHex(mOtaData[mOtaPacketCount][mOtaPacketItemCount]));
            } else if (mOtaPacketItemCount == mOtaData[mOtaPacketCount].length - 1) {
              Log.d(TAG, "---------------------------------END--------------------------------------");
              Log.d(TAG, ">>END " + ArrayUtil.toHex(mOtaData[mOtaPacketCount][mOtaPacketItemCount]));
            }
            mOtaPacketItemCount += 1;
            // Past the last packet of a segment the 30 s wait starts; removing the old timeout
            // first keeps only one pending.
            if (mOtaPacketItemCount == mOtaData[mOtaPacketCount].length) {
              Log.d("otaNext", "CMD_DISCONNECT");
              removeTimeout();
              sendTimeout(0, CMD_DISCONNECT, 30000);
            } else {
              Log.d(TAG, "otaNext" + "CMD_RESEND_MSG");
              removeTimeout();
              sendTimeout(0, CMD_RESEND_MSG, 40);
            }
          }
        }
      }
    }
  }

  /**
   * Schedules the command in arg2 on mCmdHandler after millis, routed through mMsgHandler. Every
   * call uses MSG_OTA_TIME_OUT, so removeTimeout cancels any of them; appType travels in arg1 and
   * is only logged.
   */
  protected void sendTimeout(int appType, int cmd, long millis) {
    Log.d(TAG, "sendTimeout info " + appType + " ; cmd " + cmd + " ; millis " + millis);
    Message msg = mMsgHandler.obtainMessage(MSG_OTA_TIME_OUT);
    msg.arg1 = appType;
    msg.arg2 = cmd;
    mMsgHandler.sendMessageDelayed(msg, millis);
  }

  protected void removeTimeout() {
    Log.d(TAG, "removeTimeout");
    mMsgHandler.removeMessages(MSG_OTA_TIME_OUT);
  }

  /**
   * Parses one device notification under mOtaLock and picks the next step by its first byte: 0x8D
   * resume check, 0x81 followed by the tag, 0x87, and 0x83 segment acknowledgement. Anything else
   * only cancels the pending timeout.
   */
  public void otaGetResult(byte[] result) {
    if (result == null || result.length == 0) {
      Log.w(TAG, "otaGetResult: empty response");
      return;
    }
    Log.i("BluetoothLeService", "otaGetResult=" + ArrayUtil.toHex(result));
    synchronized (mOtaLock) {
      if ((result[0] & 0xFF) == CMD_RESUME_OTA_CHECK_MSG_RESPONSE) {
        Log.e(TAG, "CMD_RESUME_OTA_CHECK_MSG_RESPONSE");

        // The flag bytes extracted from offset 1 are compared with four 0xFF and with four zero
        // bytes. All 0xFF does nothing here, and any other value is ignored. All zeros queues the
        // file info and stores the code extracted from offset 5 for the next
        // sendBreakPointCheckReq.
        byte[] pflagBuffer = ArrayUtil.extractBytes(result, 1, 4);
        byte[] Pflag0Buffer = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        byte[] Pflag1Buffer = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        if (!ArrayUtil.isEqual(pflagBuffer, Pflag0Buffer)) {
          if (ArrayUtil.isEqual(pflagBuffer, Pflag1Buffer)) {
            sendCmdDelayed(CMD_SEND_FILE_INFO, 0);  //接着继续发 信息
            byte[] randBuffer = ArrayUtil.extractBytes(result, 5, 32);
            final String randomStr = ArrayUtil.toHex(randBuffer);
            SPHelper.putPreference(getApplicationContext(), "ota_resume_vertify_random_code", randomStr);
            Log.d(TAG, "randomStr=" + randomStr);
          }
        }
      } else if (result.length >= 11 && ArrayUtil.startsWith(result, new byte[]{(byte) 0x81, (byte) 0x42, (byte) 0x45, (byte) 0x53, (byte) 0x54})) {
        Log.i("BluetoothLeService", "0x81ok");
        // Bytes 5-6 and 7-8 are little-endian 16-bit versions, so bytes 0x04, 0x01 give 0x104; the
        // length check of 11 guarantees bytes 9 and 10 exist for the MTU.
        int version = result[5] & 0xff | (result[6] & 0xff) << 8;
        int hardVersion = result[7] & 0xff | (result[8] & 0xff) << 8;
        Log.e(TAG, "softwareVersion " + Integer.toHexString(version) + "; hardwareVersion " + Integer.toHexString(hardVersion));
        int offset = 9;
        // offset++ runs left to right, so byte 9 is the low byte and byte 10 the high one: 0xF4,
        // 0x01 gives 500. This sets the mMtu that getMtu returns to both packet builders, and the
        // config upload starts next.
        mMtu = result[offset++] & 0xff | (result[offset++] & 0xff) << 8;
        SPHelper.putPreference(getApplicationContext(), "ota_mtu_resume", mMtu);
        int i = (int) SPHelper.getPreference(BluetoothLeService.this, "ota_mtu_resume", 0);
        Log.i(TAG, "0x81 mtu 2 " + i);
        sendCmdDelayed(CMD_LOAD_OTA_CONFIG, 0);
      } else if ((result[0] & 0xff) == 0x87) {
        // A second byte of 1 builds the image table and starts the transfer; any other value
        // leaves it idle.
        if (result.length > 1 && (result[1] & 0xff) == 1) {
          sendCmdDelayed(CMD_LOAD_FILE_FOR_NEW_PROFILE, 0);
        }
      } else if ((result[0] & 0xff) == CMD_START_OTA) {
        // Only a two-byte reply whose second byte is 1 moves to the next row and reports
        // acknowledged rows over all rows, which gives 33, 66 and 100 for 3 rows. Any other 0x83
        // reply keeps the row, and because the packet index is reset to 0 below, the whole segment
        // is sent again.
        if (result.length == 2 && (result[1] & 0xff) == 1) {
          removeTimeout();
          mOtaPacketCount += 1;
          if (null != mOtaData && mOtaData.length > 0) {
            updateProgress(mOtaPacketCount * 100 / mOtaData.length);
          }
        }
        mOtaPacketItemCount = 0;
        Log.e(TAG, "befor time " + System.currentTimeMillis());
        sendCmdDelayed(CMD_OTA_NEXT, 0);
      } else {
        removeTimeout();
      }
    }
  }

  /**
   * Calls the progress callback on the caller's thread, then logs the value through mMsgHandler.
   */
  protected void updateProgress(int progress) {
    if (otaprogressCallback != null) {
      otaprogressCallback.onProgressUpdate(progress);
    }
    Message msg = mMsgHandler.obtainMessage(MSG_UPDATE_PROGRESS);
    msg.obj = progress;
    mMsgHandler.sendMessage(msg);
  }

  /**
   * Most recent resume-check request built by sendBreakPointCheckReq.
   */
  protected byte[] mOtaResumeDataReq;

  /**
   * Raw file size recorded by sendFileInfo.
   */
  protected long otaImgSize = 0;
  /**
   * Guards the transfer counters; startOta, otaNext, startOtaConfig, otaConfigNext and
   * otaGetResult all take it.
   */
  protected Object mOtaLock = new Object();

  /**
   * Builds a 92-byte configuration block from the image tail and stored preferences, appends its
   * CRC32 and splits it into packets of at most mtu - 1 payload bytes, each behind a 0x86 opcode.
   * An IOException leaves mOtaConfigData null, and then nothing is queued.
   */
  private void loadOtaConfig() {
    Log.e(TAG, "loadOtaConfig");
    Log.i(TAG, "loadOtaConfig: +++++");
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(ota_file_path);
      mOtaIngFile = "";
      final int len = fis.available();
      final byte[] bytes = new byte[len];
      fis.read(bytes, 0, len);
      // Untouched bytes stay zero: 1-3 are set to zero, 7 and 9-11 are not written, names go at
      // 12-43 and 44-75, addresses at 76-81 and 82-87, and the CRC at 88-91.
      byte[] configBytes = new byte[92];
      configBytes[0] = 'X';
      configBytes[1] = 0;
      configBytes[2] = 0;
      configBytes[3] = 0;
      // Bytes 4-6 copy the three bytes just before the file's final byte.
      configBytes[4] = bytes[len - 4];
      configBytes[5] = bytes[len - 3];
      configBytes[6] = bytes[len - 2];

      boolean updateBtName = (boolean) SPHelper.getPreference(this, "ota_config_update_bt_name", false);
      boolean updateBleAddress = (boolean) SPHelper.getPreference(this, "ota_config_update_ble_address", false);
      boolean updateBleName = (boolean) SPHelper.getPreference(this, "ota_config_update_ble_name", false);
      // A missing classic-address preference is filled with a default so the parse below has
      // twelve hex digits to read.
      if ("".equals(SPHelper.getPreference(this, "ota_config_update_bt_address_value", ""))) {
        SPHelper.putPreference(this, "ota_config_update_bt_address_value", "9c431e005810");
      }
      // Flag byte: 0x01 and 0x08 are always set, while 0x02, 0x04 and 0x10 follow the three update
      // switches; with only the BLE name enabled it is 0x01 | 0x04 | 0x08 = 0x0D.
      configBytes[8] = (byte) (0x01
          | (updateBtName ? 0x02 : 0x00)
          | (updateBleName ? 0x04 : 0x00)
          | 0x08
          | (updateBleAddress ? 0x10 : 0x00));

      // Names are encoded with the platform default charset and cut at 32 bytes; a shorter name
      // leaves the rest of its field zero.
      if (updateBtName) {
        String btName = (String) SPHelper.getPreference(this, "ota_config_update_bt_name_value", "");
        byte[] btNameBuffer = btName.getBytes();
        int btNameLen = btNameBuffer.length;
        if (btNameLen > 32) btNameLen = 32;
        for (int i = 0; i < btNameLen; i++) {
          configBytes[i + 12] = btNameBuffer[i];
        }
      }
      if (updateBleName) {
        String btName = (String) SPHelper.getPreference(this, "ota_config_update_ble_name_value", "");
        byte[] btNameBuffer = btName.getBytes();
        int btNameLen = btNameBuffer.length;
        if (btNameLen > 32) btNameLen = 32;
        for (int i = 0; i < btNameLen; i++) {
          configBytes[i + 44] = btNameBuffer[i];
        }
      }
      // The classic address is always written, one hex pair at a time in reverse order: the first
      // pair lands at byte 81 and the sixth at byte 76. A value shorter than twelve digits or
      // holding non-hex characters throws, and the generic catch below only logs it.
      String btAddress = (String) SPHelper.getPreference(this, "ota_config_update_bt_address_value", "");
      for (int i = 0; i < 6; i++) {
        configBytes[81 - i] = (byte) (Integer.valueOf(btAddress.substring(i * 2, (i * 2 + 2)), 16) & 0xff);
      }

      if (updateBleAddress) {
        String bleAddress = (String) SPHelper.getPreference(this, "ota_config_update_ble_address_value", "");
        for (int i = 0; i < 6; i++) {
          configBytes[87 - i] = (byte) (Integer.valueOf(bleAddress.substring(i * 2, (i * 2 + 2)), 16) & 0xff);
        }
      }
      // CRC32 over bytes 0-87, stored with the least significant byte first.
      long crc = ArrayUtil.crc32(configBytes, 0, 88);
      configBytes[88] = (byte) crc;
      configBytes[89] = (byte) (crc >> 8);
      configBytes[90] = (byte) (crc >> 16);
      configBytes[91] = (byte) (crc >> 24);
      final int mtu = getMtu(BluetoothGatt.GATT_SUCCESS);
      // Example with mtu 23: packSize is 22 and packCount is (92 + 21) / 22 = 5, so four packets
      // carry 22 bytes and the last carries 92 - 88 = 4, each behind its opcode byte.
      final int packSize = mtu - 1;
      final int packCount = (configBytes.length + packSize - 1) / packSize;
      mOtaConfigData = new byte[packCount][];
      int pos = 0;
      for (int i = 0; i < packCount; i++) {
        int currentPackSize = packSize;
        if (pos + currentPackSize > configBytes.length) {
          currentPackSize = configBytes.length - pos;
        }
        mOtaConfigData[i] = new byte[currentPackSize + 1];
        mOtaConfigData[i][0] = (byte) 0x86;
        System.arraycopy(configBytes, pos, mOtaConfigData[i], 1, currentPackSize);
        pos += currentPackSize;
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      mOtaConfigData = null;
    } catch (IOException e) {
      e.printStackTrace();
      mOtaConfigData = null;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    if (mOtaConfigData != null) {
      Log.i(TAG, "loadOtaConfig mOtaConfigData: " + mOtaConfigData.length);
      final int count = mOtaConfigData.length;
      onLoadOtaConfigSuccessfully();
    }
  }

  /**
   * status is ignored; the value is the one taken from the device's 0x81 reply and stays at its
   * initial 0 until that reply arrives.
   */
  protected int getMtu(int status) {
    return mMtu;
  }

  protected void onLoadOtaConfigSuccessfully() {
    sendCmdDelayed(CMD_START_OTA_CONFIG, 0);
  }

  /**
   * Restarts the config upload from its first packet.
   */
  protected void startOtaConfig() {
    synchronized (mOtaLock) {
      mOtaConfigPacketCount = 0;
    }
    sendCmdDelayed(CMD_OTA_CONFIG_NEXT, 0);
  }

  protected int mOtaConfigPacketCount = 0;

  /**
   * Sends one config packet per call. A refused write reposts this step 10 ms later with the same
   * index, while an accepted write only advances the index, so the next packet waits for another
   * CMD_OTA_CONFIG_NEXT.
   */
  protected void otaConfigNext() {
    synchronized (mOtaLock) {

      if(null == mOtaConfigData){
        Log.e("ConfigNext  ConfigData", "==null");
        return;
      }
      if (mOtaConfigPacketCount >= mOtaConfigData.length) {
        return;
      }
      if (!sendData(mOtaConfigData[mOtaConfigPacketCount])) {
        sendCmdDelayed(CMD_OTA_CONFIG_NEXT, 10);
      } else {
        mOtaConfigPacketCount += 1;
      }

    }
  }

  /**
   * Null until initBLE has obtained the manager; otherwise asks the system for the GATT-connected
   * devices.
   */
  public List<BluetoothDevice> getConnectedDevices() {
    if (mBluetoothManager == null)
      return null;

    return mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
  }

  /**
   * Routes connection and notify events to the request objects from Rproxy and keeps the handler
   * and options; it must run before connect, since the connect timeout and several callbacks use
   * mHandler and mOptions.
   */
  public void initialize(Ble.Options options) {
    mConnectRequest = Rproxy.getInstance().getRequest(ConnectRequest.class);
    setConnectWrapperLisenter(mConnectRequest);
    setNotifyWrapperLisenter(Rproxy.getInstance().getRequest(NotifyRequest.class));
    mHandler = BleHandler.of();
    mOptions = options;
  }

  /**
   * Gets the adapter and replaces the command thread with a fresh one, quitting any earlier
   * thread. Returns false without starting a thread when the manager or adapter is missing.
   * Calling it again after disconnect lets OTA commands run again, since disconnect quits the
   * thread.
   */
  public boolean initBLE() {
    if (mBluetoothManager == null) {
      mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
      if (mBluetoothManager == null) {
        L.e(TAG, "Unable to initBLE BluetoothManager.");
        return false;
      }
    }
    mBluetoothAdapter = mBluetoothManager.getAdapter();
    if (mBluetoothAdapter == null) {
      L.e(TAG, "Unable to obtain a BluetoothAdapter.");
      return false;
    }
    if (mCmdThread != null) {
      mCmdThread.quit();
    }
    mCmdThread = new HandlerThread(TAG);
    mCmdThread.start();
    mCmdHandler = new CmdHandler(mCmdThread.getLooper());
    return true;
  }

  /**
   * On expiry the timeout reports and closes the address only when a connection listener is set.
   */
  private Runnable checkTimeOutTask(final BluetoothDevice device) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        if (mConnectWrapperLisenter != null) {
          mConnectWrapperLisenter.onConnectTimeOut(device);
          close(device.getAddress());
        }
      }
    };
    return runnable;
  }

  /**
   * Starts a connection without autoConnect, and the outcome arrives in onConnectionStateChange.
   * Returns true for an address that is already connected, and true once connectGatt hands back a
   * gatt, which is not yet a connection.
   */
  public boolean connect(final String address) {

    if (mConnectedAddressList.contains(address)) {
      L.d(TAG, "This is device already connected.");
      return true;
    }

    if (mBluetoothAdapter == null) {
      L.w(TAG, "BluetoothAdapter not initialized");
      return false;
    }

    if (!BluetoothAdapter.checkBluetoothAddress(address)) {
      L.d(TAG, "the device address is invalid");
      return false;
    }

    final BluetoothDevice device = mBluetoothAdapter
        .getRemoteDevice(address);
    if (device == null) {
      L.d(TAG, "no device");
      return false;
    }

    // Armed before the connection attempt and cancelled by the first state callback for this
    // address.
    Runnable runnable = checkTimeOutTask(device);
    mTimeoutTasks.put(device.getAddress(), runnable);
    mHandler.postDelayed(runnable, mOptions.getConnectTimeout());

    if (mConnectWrapperLisenter != null) {
      // connecting
      mConnectWrapperLisenter.onConnectionChanged(device,
          BleDevice.CONNECTING);
    }

    BluetoothGatt bluetoothGatt = device.connectGatt(this, false, mGattCallback);
    if (bluetoothGatt == null) {
      return false;
    }
    // checkBluetoothAddress accepts only upper-case addresses, so this key matches the
    // device.getAddress() lookups done in the callbacks.
    mBluetoothGattMap.put(address, bluetoothGatt);
    L.d(TAG, "Trying to create a new connection.");
    return true;
  }

  /**
   * Asks the link to drop and clears this address's characteristic caches, the OTA write
   * characteristic and any queued packet steps, then quits the command thread. The gatt itself is
   * released later, when the disconnect callback calls close(address).
   */
  public void disconnect(String address) {
    if (mBluetoothAdapter != null && mBluetoothGattMap.get(address) != null) {
      mNotifyIndex = 0;
      mBluetoothGattMap.get(address).disconnect();
      mNotifyCharacteristics.clear();
      mWriteCharacteristicMap.remove(address);
      mReadCharacteristicMap.remove(address);
      mOtaWriteCharacteristic = null;
      if (mCmdHandler != null) {
        mCmdHandler.removeMessages(CMD_OTA_NEXT);
        mCmdHandler.removeMessages(CMD_OTA_CONFIG_NEXT);
      }
      if (mCmdThread != null && mCmdThread.isAlive()) {
        mCmdThread.quit();
      }
    } else {
      L.w(TAG, "BluetoothAdapter not initialized");
    }
  }

  /**
   * Drops the address from the connected list and closes and unmaps its gatt; for an unknown
   * address there is simply nothing to close.
   */
  public void close(String address) {
    mConnectedAddressList.remove(address);
    if (mBluetoothGattMap.get(address) != null) {
      mBluetoothGattMap.get(address).close();
      mBluetoothGattMap.remove(address);
    }
  }

  /**
   * Needs API 21 and a value above 20. Returns whether the request was queued, and the negotiated
   * value arrives in onMtuChanged.
   */
  public boolean setMTU(String address, int mtu) {
    L.d(TAG, "setMTU " + mtu);
    if (Build.VERSION.SDK_INT >= 21) {
      if (mtu > 20 && mBluetoothGattMap.get(address) != null) {
        boolean rStatus = mBluetoothGattMap.get(address).requestMtu(mtu);
        L.d(TAG, "requestMTU " + mtu + " result=" + rStatus);
        return rStatus;
      }
    }
    return false;
  }

  /**
   * Closes every gatt and forgets every connection, holding the map's lock while iterating its
   * values.
   */
  public void close() {
    if (mConnectedAddressList == null) {
      return;
    }
    synchronized (mBluetoothGattMap) {
      for (BluetoothGatt gatt : mBluetoothGattMap.values()) {
        if (gatt != null) {
          gatt.close();
        }
      }
      mBluetoothGattMap.clear();
    }
    mConnectedAddressList.clear();
  }

  /**
   * Calls a no-argument refresh method on the gatt through reflection and returns its Boolean
   * result; a missing gatt or any reflective failure gives false.
   */
  public boolean refreshDeviceCache(String address) {
    BluetoothGatt gatt = mBluetoothGattMap.get(address);
    if (gatt != null) {
      try {
        Method localMethod = gatt.getClass().getMethod("refresh");
        if (localMethod != null) {
          return ((Boolean) localMethod.invoke(gatt))
              .booleanValue();
        }
      } catch (Exception localException) {
        L.i(TAG, "An exception occured while refreshing device");
      }
    }
    return false;
  }

  /**
   * Writes through this address's cached write characteristic only while its UUID equals the
   * configured write UUID. Returns whether the write was queued; every other case, a thrown
   * exception included, returns false.
   */
  public boolean wirteCharacteristic(String address, byte[] data) {
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.w(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    BluetoothGattCharacteristic character = mWriteCharacteristicMap.get(address);
    if (character != null) {
      try {
        if (mOptions.uuid_write_cha.equals(character.getUuid())) {
          character.setValue(data);
          boolean result = mBluetoothGattMap.get(address).writeCharacteristic(character);
          L.d(TAG, address + " -- write data:" + Arrays.toString(data));
          L.d(TAG, address + " -- write result:" + result);
          return result;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Same UUID guard as the write path; the value arrives in onCharacteristicRead and is then
   * posted as message 2513.
   */
  public boolean readCharacteristic(String address) {
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.w(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    BluetoothGattCharacteristic character = mReadCharacteristicMap.get(address);
    if (character != null) {
      try {
        if (mOptions.uuid_read_cha.equals(character.getUuid())) {
          boolean result = mBluetoothGattMap.get(address).readCharacteristic(character);
          L.d(TAG, address + " -- read result:" + result);
          return result;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Requires a cached read characteristic even though the RSSI read itself does not use it; the
   * value arrives in onReadRemoteRssi.
   */
  public boolean readRssi(String address) {
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.w(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    BluetoothGattCharacteristic character = mReadCharacteristicMap.get(address);
    if (character != null) {
      try {
        boolean result = mBluetoothGattMap.get(address).readRemoteRssi();
        L.d(TAG, address + " -- read result:" + result);
        return result;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Reads any given characteristic with no UUID check and discards the queuing result.
   */
  public void readCharacteristic(String address, BluetoothGattCharacteristic characteristic) {
    L.d(TAG, "readCharacteristic: " + characteristic.getProperties());
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.d(TAG, "BluetoothAdapter is null");
      return;
    }
    mBluetoothGattMap.get(address).readCharacteristic(characteristic);
  }

  /**
   * Sets the local notification flag, then writes every non-null descriptor of the characteristic,
   * and each successful write reaches onDescriptorWrite. Notify wins over indicate when both
   * properties exist, and one disable value serves both. A descriptor of a characteristic with
   * neither property is written with whatever value it already holds.
   */
  public void setCharacteristicNotification(String address, BluetoothGattCharacteristic characteristic,
      boolean enabled) {
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.d(TAG, "BluetoothAdapter is null");
      return;
    }

    mBluetoothGattMap.get(address).setCharacteristicNotification(characteristic, enabled);

    if (characteristic.getDescriptors().size() > 0) {
      List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

      for (BluetoothGattDescriptor descriptor : descriptors) {
        if (descriptor == null) {
          continue;
        }

        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
          descriptor
              .setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                  : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
          descriptor
              .setValue(enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                  : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        mBluetoothGattMap.get(address).writeDescriptor(descriptor);
      }
    }
  }

  /**
   * Picks the OTA transmit characteristic on mBluetoothGatt. mCharacteristicTx is assigned the
   * lookup result before the null check, and ota_write sets the same write type again on each
   * packet.
   */
  public boolean setWriteCharacteristic(UUID uuid_service, UUID uuid_characteristic) {
    BluetoothGattCharacteristic characteristic = null;
    if (mBluetoothGatt == null) {
      return false;
    }
    BluetoothGattService service = mBluetoothGatt.getService(uuid_service);
    if (service == null) {
      return false;
    }
    characteristic = service.getCharacteristic(uuid_characteristic);
    mCharacteristicTx = characteristic;
    if (characteristic == null) {
      return false;
    }
    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    return true;
  }

  /**
   * Requests an MTU on the selected gatt; API 21 is the first level with requestMtu.
   */
  public boolean requestMtu(int requestedMtu) {
    if (Build.VERSION.SDK_INT < 21) {
      return false;
    }
    if (mBluetoothGatt == null) {
      return false;
    }
    return mBluetoothGatt.requestMtu(requestedMtu);
  }

  /**
   * Runs after discovery: selects this address's gatt as mBluetoothGatt and caches its configured
   * write and read characteristics. Then it picks the OTA characteristic and asks for a 512-byte
   * MTU, whose callback continues the OTA setup. A later characteristic with a matching UUID
   * replaces an earlier one in the caches.
   */
  private void displayGattServices(String address,
      List<BluetoothGattService> gattServices) {
    if (gattServices == null)
      return;

    mBluetoothGatt = mBluetoothGattMap.get(address);

    synchronized (mLocker) {
      for (BluetoothGattService gattService : gattServices) {
        for (BluetoothGattCharacteristic c : gattService.getCharacteristics()) {
          if (c.getUuid().equals(mOptions.uuid_write_cha)) {
            mWriteCharacteristicMap.put(address, c);
          }
          if (c.getUuid().equals(mOptions.uuid_read_cha)) {
            mReadCharacteristicMap.put(address, c);
          }
        }
      }
    }

    setWriteCharacteristic(Constants.OTA_SERVICE_OTA_UUID, Constants.OTA_CHARACTERISTIC_OTA_UUID);

    if (requestMtu(512)) {
      L.e(TAG, "onMtuChanged Success");
    } else {
      L.e(TAG, "onMtuChanged Error");
    }
  }

  /**
   * Takes effect for the next loader that runs.
   */
  public void setOtaFilePath(String mOtaFilePath) {
    ota_file_path = mOtaFilePath;
  }

  public void setOtaUpdateProgressCallBack(BleOtaUpgradeprogressCallback otaUpdateProgressCallBack) {
    otaprogressCallback = otaUpdateProgressCallBack;
  }

  /**
   * Replaces the stored resume code with 32 zero bytes written as hex, so the next resume check
   * sends those bytes instead of the first-run pattern.
   */
  public void clearAllBreakPointInfo() {
    byte[] defaultRand = new byte[32];
    for (int i = 0; i < defaultRand.length; i++) {
      defaultRand[i] = 0x00;
    }
    SPHelper.putPreference(BluetoothLeService.this.getApplicationContext(), "ota_resume_vertify_random_code", ArrayUtil.toHex(defaultRand));
  }

  /**
   * Builds and sends the 45-byte resume check: opcode 0x8C, the four-byte tag, a 32-byte code at
   * 5-36, four fixed bytes at 37-40, and at 41-44 a CRC32 of bytes 5-40. The device's 0x8D reply
   * is handled in otaGetResult, and failures here are caught and logged.
   */
  public void sendBreakPointCheckReq(Context appContext) {
    try {
      mOtaResumeDataReq = new byte[45];
      byte[] randBuffer = new byte[32];
      String randomStr = (String) SPHelper.getPreference(appContext, "ota_resume_vertify_random_code", "");
      // With no stored code the request carries 32 bytes of 0x01 and stores that pattern, so later
      // requests repeat it until an 0x8D reply stores a new code.
      if (randomStr == null || randomStr == "") {
        for (int i = 0; i < randBuffer.length; i++) {
          randBuffer[i] = 0x01;  // first time to ota
          mOtaResumeDataReq[5 + i] = 0x01;
        }
        SPHelper.putPreference(appContext.getApplicationContext(), "ota_resume_vertify_random_code", ArrayUtil.toHex(randBuffer));
      } else {
        Log.e("randomCodestr", randomStr);
        // The stored hex string is decoded and copied from byte 5 onward; the fixed bytes at 37-40
        // are written after it.
        byte[] randomCodeStr = ArrayUtil.toBytes(randomStr);
        for (int i = 0; i < randomCodeStr.length; i++) {
          mOtaResumeDataReq[5 + i] = randomCodeStr[i];
        }
      }
      mOtaResumeDataReq[0] = (byte) 0x8C;//报文头
      mOtaResumeDataReq[1] = (byte) 0x42;//B
      mOtaResumeDataReq[2] = (byte) 0x45;//E
      mOtaResumeDataReq[3] = (byte) 0x53;//S
      mOtaResumeDataReq[4] = (byte) 0x54;//T
      mOtaResumeDataReq[37] = (byte) 0x01;
      mOtaResumeDataReq[38] = (byte) 0x02;
      mOtaResumeDataReq[39] = (byte) 0x03;
      mOtaResumeDataReq[40] = (byte) 0x04;

      // The CRC covers the code plus the four fixed bytes, 36 bytes from offset 5, and is stored
      // with the least significant byte first.
      byte[] strBuf = new byte[36];
      for (int i = 0; i < strBuf.length; i++) {
        strBuf[i] = mOtaResumeDataReq[i + 5];
      }

      long crc = ArrayUtil.crc32(strBuf, 0, 36);
      mOtaResumeDataReq[41] = (byte) crc;
      mOtaResumeDataReq[42] = (byte) (crc >> 8);
      mOtaResumeDataReq[43] = (byte) (crc >> 16);
      mOtaResumeDataReq[44] = (byte) (crc >> 24);
      Log.e(TAG, "mOtaResumeDataReq3" + ArrayUtil.toHex(mOtaResumeDataReq));
      sendData(mOtaResumeDataReq);
    } catch (Exception e) {
      e.printStackTrace();
      Log.e("Exception", e.getMessage().toString());
    }
  }

  /**
   * Matches against the lowercase text UUID.toString produces, so an upper-case input never
   * matches.
   */
  private boolean isContainUUID(String uuid) {
    for (UUID temp : mOptions.uuid_services_extra) {
      if (temp != null) {
        if (uuid.equals(temp.toString())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Reads under mLocker, the lock displayGattServices holds while filling the map.
   */
  public BluetoothGattCharacteristic getWriteCharacteristic(String address) {
    synchronized (mLocker) {
      if (mWriteCharacteristicMap != null) {
        return mWriteCharacteristicMap.get(address);
      } else {
        return null;
      }
    }
  }

  public BluetoothGattCharacteristic getReadCharacteristic(String address) {
    synchronized (mLocker) {
      if (mReadCharacteristicMap != null) {
        return mReadCharacteristicMap.get(address);
      } else {
        return null;
      }
    }
  }

  /**
   * Null when no gatt is stored for the address; otherwise the services from its last discovery.
   */
  public List<BluetoothGattService> getSupportedGattServices(String address) {
    if (mBluetoothGattMap.get(address) == null) {
      return null;
    }
    return mBluetoothGattMap.get(address).getServices();
  }

  /**
   * Same RSSI request as readRssi but without needing a cached read characteristic.
   */
  public boolean getRssiVal(String address) {
    if (mBluetoothGattMap.get(address) == null) {
      return false;
    }
    return mBluetoothGattMap.get(address).readRemoteRssi();
  }

  /**
   * OTA write through characteristics named in Ble.Options. The first call marks an update in
   * progress, enables local notification on the notify characteristic and caches the write
   * characteristic, which later calls reuse for any address until disconnect clears it. A cached
   * characteristic with another UUID returns true without writing; any exception closes all
   * connections and returns false.
   */
  public boolean writeOtaData(String address, byte[] data) {
    if (mBluetoothAdapter == null || mBluetoothGattMap.get(address) == null) {
      L.w(TAG, address + " -- " + "BluetoothAdapter not initialized");
      return false;
    }
    try {
      if (mOtaWriteCharacteristic == null) {
        mOtaUpdating = true;
        BluetoothGattService service = mBluetoothGattMap.get(address).getService(mOptions.uuid_ota_service);

        if (service == null) {
          return false;
        }

        BluetoothGattCharacteristic notifyCha = service.getCharacteristic(mOptions.uuid_ota_notify_cha);

        if (notifyCha != null) {
          mBluetoothGattMap.get(address).setCharacteristicNotification(notifyCha, true);
        }

        mOtaWriteCharacteristic = service.getCharacteristic(mOptions.uuid_ota_write_cha);
      }

      if (mOtaWriteCharacteristic == null) {
        return false;
      }

      if (mOptions.uuid_ota_write_cha.equals(mOtaWriteCharacteristic.getUuid())) {
        mOtaWriteCharacteristic.setValue(data);
        boolean result = writeCharacteristic(mBluetoothGattMap.get(address),
            mOtaWriteCharacteristic);
        L.d(TAG, address + " -- write data:" + Arrays.toString(data));
        L.d(TAG, address + " -- write result:" + result);
        return result;
      } else {
        return true;
      }
    } catch (Exception e) {
      close();
      return false;
    }
  }

  /**
   * Holds mLocker so the write does not interleave with callback work under the same lock; a null
   * argument gives false.
   */
  public boolean writeCharacteristic(BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic) {
    synchronized (mLocker) {
      if (gatt == null || characteristic == null) {
        return false;
      }
      return gatt.writeCharacteristic(characteristic);
    }
  }

  public void otaUpdateComplete() {
    mOtaUpdating = false;
  }

  public void setOtaUpdating(boolean updating) {
    mOtaUpdating = updating;
  }

  public void setOtaListener(OtaListener otaListener) {
    mOtaListener = otaListener;
  }

  public void setConnectWrapperLisenter(ConnectWrapperLisenter wrapperLisenter) {
    mConnectWrapperLisenter = wrapperLisenter;
  }

  public void setNotifyWrapperLisenter(NotifyWrapperLisenter<BleDevice> wrapperLisenter) {
    mNotifyWrapperLisenter = wrapperLisenter;
  }

  /**
   * Always true here, which fixes the packet-size calculation and the role-switch branch taken in
   * otaNext.
   */
  protected boolean isBle() {
    return true;
  }

  /**
   * Reposts each adapter state change to mHandler, using the state value as the message code.
   */
  private BluetoothChangedObserver.BluetoothStatusLisenter mBluetoothStatusLisenter =
      new BluetoothChangedObserver.BluetoothStatusLisenter() {
        @Override
        public void onBluetoothStatusChanged(int status) {
          mHandler.obtainMessage(status).sendToTarget();
        }
      };
}
