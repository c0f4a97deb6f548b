/*
 * Collects nearby Bluetooth signals through three paths: classic discovery driven by system
 * broadcasts, a BLE scan that ends after 10 seconds, and a continuous iBeacon scan with its own
 * thread. startScan records the requested kinds as bits in scanFlags and runs one scan at a time,
 * classic first. When one scan ends, its list is delivered and its bit cleared, and the other scan
 * starts if its bit is still set. Each delivered list goes to the registered listener and also to
 * IcecreamHostUtils.sendSignal with code 32 and a kind (1 classic, 2 BLE, 10 iBeacon). Devices are
 * keyed by their MAC converted to a long, and every scan path first passes isBluetoothReady.
 */
package com.amap.location.signal.impl.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.location.signal.impl.util.BleRecordParser;
import com.amap.location.signal.impl.util.PackageHelper;
import com.amap.location.signal.impl.util.PermissionChecker;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.bean.bluetooth.AmapBluetoothBLE;
import com.amap.location.support.bean.bluetooth.AmapBluetoothIBeacon;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.bluetooth.AmapBluetoothListener;
import com.amap.location.support.signal.bluetooth.AmapIBeaconListener;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;
import com.amap.location.support.util.MacUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothScanner implements IBluetoothManager {

    /**
     * Fetched lazily inside isBluetoothReady and stays null until a check gets past both
     * permission tests, so every method that uses it calls isBluetoothReady first.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Set only after startDiscovery succeeds and cleared in stopClassicScan; together with
     * bleScanning it makes startScan merge flags instead of starting a second scan.
     */
    private boolean discovering;
    private boolean bleScanning;
    /**
     * Guards setReceiverEnabled so discoveryReceiver is never registered twice or unregistered
     * while not registered, either of which the platform rejects.
     */
    private boolean receiverRegistered;

    /**
     * Holds only one listener: adding another replaces it.
     */
    private AmapBluetoothListener bluetoothListener;
    private AmapIBeaconListener iBeaconListener;

    /**
     * Both maps are cleared when their scan starts, so a delivered list holds only that scan's
     * devices, one entry per MAC with the latest data; entries are written on the work looper and
     * read under the scanner lock.
     */
    private Map<Long, AmapBluetooth> classicDevices = new ConcurrentHashMap<>();
    private Map<Long, AmapBluetooth> bleDevices = new ConcurrentHashMap<>();

    private IntentFilter intentFilter = new IntentFilter();
    /**
     * Shared by the timed BLE scan and the iBeacon scan, which pass different callbacks, so
     * stopping one with its own callback leaves the other running.
     */
    private BluetoothLeScanner leScanner;
    private IBeaconScanner iBeaconScanner = new IBeaconScanner();

    /**
     * Bound to the SDK work looper; it carries the BLE timeout (message 100) and the parsing of
     * classic and BLE results, so map writes happen on one thread.
     */
    private AmapHandler handler;
    // bit 1: classic discovery requested, bit 2: BLE scan requested
    private int scanFlags;

    public BluetoothScanner() {
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        handler = AmapContext.getHandlerThreadManager().createHandler(AmapContext.getWorkLooper(), new OnHandleMessage() {
            @Override
            public void handleMessage(int i, int i1, int i2, Object o) {
                // message 100: BLE scan timeout
                if (i == 100) {
                    synchronized (BluetoothScanner.this) {
                        stopBleScan();
                        flushResults();
                    }
                }
            }

            // Delivers the BLE list and clears bit 2 so the same request is not delivered twice,
            // then chains to discovery if bit 1 is set again. For startScan(3), classic runs, its
            // finish clears bit 1 and starts BLE, and the timeout here clears bit 2, leaving
            // nothing pending. With no listener nothing happens and the bits stay set.
            private synchronized void flushResults() {
                try {
                    if (bluetoothListener != null) {
                        if ((scanFlags & 2) == 2) {
                            List<AmapBluetooth> bluetoothList = new ArrayList<>(bleDevices.values());
                            bluetoothListener.onBluetoothChanged(2, bluetoothList);
                            IcecreamHostUtils.sendSignal(32L, 2, bluetoothList);
                            scanFlags &= ~2;
                        }

                        if ((scanFlags & 1) == 1) {
                            startClassicScan();
                        }
                    }
                } catch (Exception e) {
                    ALLog.e("sysblueprd", e);
                }
            }
        });
    }

    @Override
    public boolean addBluetoothChangedListener(AmapBluetoothListener listener, AmapLooper amapLooper) {
        this.bluetoothListener = listener;
        return true;
    }

    @Override
    public boolean removeBluetoothChangedListener(AmapBluetoothListener listener) {
        try {
            setReceiverEnabled(false);
            stopClassicScan();
            stopBleScan();
            if (bluetoothListener == listener) {
                bluetoothListener = null;
            }
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return false;
        }
    }

    @Override
    public synchronized boolean startScan(int scanFlag) {
        scanFlags |= scanFlag;
        if (discovering || bleScanning) {
            return true;
        }

        if ((scanFlags & 1) == 1) {
            return startClassicScan();
        } else if ((scanFlags & 2) == 2) {
            return startBleScan();
        }

        return false;
    }

    private synchronized boolean startClassicScan() {
        try {
            if (!isBluetoothReady()) {
                return false;
            }

            // Registering before startDiscovery keeps the first ACTION_FOUND and the finished
            // broadcast from being missed; a failed start undoes the registration.
            classicDevices.clear();
            setReceiverEnabled(true);
            // discovering is set only when startDiscovery succeeds, so startScan treats
            // discovery as running until a finished broadcast arrives.
            if (!bluetoothAdapter.startDiscovery()) {
                setReceiverEnabled(false);
                return false;
            }
            discovering = true;
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return false;
    }

    private synchronized boolean stopClassicScan() {
        try {
            if (!isBluetoothReady()) {
                return false;
            }
            // The receiver goes first, so no broadcast arriving after this point, including one
            // caused by cancelDiscovery, reaches handleIntent.
            setReceiverEnabled(false);
            discovering = false;
            bluetoothAdapter.cancelDiscovery();
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return false;
    }

    private synchronized boolean startBleScan() {
        try {
            if (!isBluetoothReady() || !isSupportBle()) {
                return false;
            }

            leScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (leScanner == null) {
                return false;
            }

            bleDevices.clear();
            // A null filter list scans every advertiser, in the highest-power, lowest-latency
            // mode.
            leScanner.startScan(
                    null,
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                    bleScanCallback);
            bleScanning = true;
            // Removing any pending timeout first keeps exactly one 10,000 ms timeout outstanding
            // for the current scan.
            handler.removeMessages(100);
            handler.sendMessageDelayed(100, 0, 0, null, 10 * 1000);
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return false;
    }

    private synchronized boolean stopBleScan() {
        try {
            if (!isBluetoothReady() || !isSupportBle()) {
                return false;
            }
            // The timeout is dropped here so a manual stop does not later trigger a delivery
            // through message 100.
            handler.removeMessages(100);
            if (leScanner != null) {
                leScanner.stopScan(bleScanCallback);
                bleScanning = false;
                return true;
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return false;
    }

    @Override
    public synchronized List<AmapBluetooth> getBondBluetooth() {
        if (!isBluetoothReady() && !hasConnectPermission()) {
            return null;
        }

        try {
            List<AmapBluetooth> result = new ArrayList<>();
            Map<Long, AmapBluetooth> bonded = new ConcurrentHashMap<>();
            Set<BluetoothDevice> set = bluetoothAdapter.getBondedDevices();
            Method isConnectedMethod = null;
            try {
                // hidden API, looked up by reflection
                isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected");
            } catch (Exception e) {
                ALLog.w("sysblueprd", e);
            }

            if (set.size() > 0) {
                for (BluetoothDevice device : set) {
                    AmapBluetooth amapBluetooth = buildBondedDevice(device, isConnectedMethod);
                    if (amapBluetooth != null) {
                        bonded.put(amapBluetooth.mac, amapBluetooth);
                    }
                }
            }

            // The map dedupes by MAC; ConcurrentHashMap iteration order is unspecified, so the
            // result does not follow the bonded-set order.
            for (Long mac : bonded.keySet()) {
                result.add(bonded.get(mac));
            }

            return result;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
        return null;
    }

    @Override
    public boolean isBluetoothEnable() {
        return isBluetoothReady();
    }

    @Override
    public boolean isSupportBle() {
        try {
            return PackageHelper.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return false;
    }

    @Override
    public boolean requestIBeaconUpdate(AmapIBeaconListener listener, AmapLooper amapLooper) {
        try {
            ALLog.i("sysblueprd", "req ibeacon");
            if (!isBluetoothReady() || !isSupportBle()) {
                ALLog.i("sysblueprd", "iBeacon not ready");
                return false;
            }
            this.iBeaconListener = listener;
            if (leScanner == null) {
                leScanner = bluetoothAdapter.getBluetoothLeScanner();
            }

            if (leScanner != null) {
                iBeaconScanner.start();
                leScanner.startScan(
                        null,
                        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                        iBeaconScanner
                );
                return true;
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return false;
    }

    @Override
    public boolean removeIBeaconUpdate(AmapIBeaconListener listener) {
        try {
            ALLog.i("sysblueprd", "remove ibeacon");
            if (!isBluetoothReady() || !isSupportBle()) {
                ALLog.i("sysblueprd", "iBeacon not ready");
                return false;
            }

            if (leScanner != null) {
                leScanner.stopScan(iBeaconScanner);
            }
            iBeaconScanner.stop();
            iBeaconListener = null;
            return true;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return false;
    }

    @Override
    public List<AmapBluetooth> getIBeaconNow(int durationMs) {
        return iBeaconScanner.getBeaconsWithin(durationMs);
    }

    /**
     * Permissions are checked before touching the adapter, and it returns false while Bluetooth is
     * switched off even when the adapter exists.
     */
    private boolean isBluetoothReady() {
        if (!hasScanPermission()) {
            ALLog.i("sysblueprd", "no scan permission");
            return false;
        } else if (!hasLocationPermission()) {
            ALLog.i("sysblueprd", "no loc permission");
            return false;
        } else if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        return (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
    }

    private boolean hasScanPermission() {
        // Android 12 and later use the runtime BLUETOOTH_SCAN permission; older releases need both
        // BLUETOOTH and BLUETOOTH_ADMIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionChecker.hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                return false;
            }
        } else {
            if (!PermissionChecker.hasPermission(Manifest.permission.BLUETOOTH)) {
                return false;
            }
            if (!PermissionChecker.hasPermission(Manifest.permission.BLUETOOTH_ADMIN)) {
                return false;
            }
        }

        return true;
    }

    private boolean hasConnectPermission() {
        // Before Android 12 there is no connect permission to grant, so this is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionChecker.hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return true;
    }

    private boolean hasLocationPermission() {
        return PermissionChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private synchronized void handleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (Objects.equals(action, BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only devices of the classic type are kept; LE and dual-mode devices found during
                // discovery are skipped.
                if (device != null && hasConnectPermission() && device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                    // 127 is the value used when the RSSI extra is missing; isValidRssi rejects
                    // it.
                    int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 127);
                    addClassicDevice(device, rssi);
                }
            } else if (Objects.equals(action, BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                // ACTION_DISCOVERY_STARTED is in the filter but not handled; only a finish ends
                // the scan and delivers results.
                stopClassicScan();
                notifyDiscoveryFinished();
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
    }

    /**
     * Mirrors flushResults: delivers the classic list with kind 1, clears bit 1, then starts BLE
     * if bit 2 is pending.
     */
    private synchronized void notifyDiscoveryFinished() {
        if (bluetoothListener != null) {
            if ((scanFlags & 1) == 1) {
                List<AmapBluetooth> bluetoothList = new ArrayList<>(classicDevices.values());
                bluetoothListener.onBluetoothChanged(1, bluetoothList);
                IcecreamHostUtils.sendSignal(32L, 1, bluetoothList);
                scanFlags &= ~1;
            }

            if ((scanFlags & 2) == 2) {
                startBleScan();
            }
        }
    }

    private void setReceiverEnabled(boolean enable) {
        try {
            if (enable) {
                if (!receiverRegistered) {
                    ((Context) AmapContext.getContext()).registerReceiver(discoveryReceiver, intentFilter);
                    receiverRegistered = true;
                }
            } else {
                if (receiverRegistered) {
                    ((Context) AmapContext.getContext()).unregisterReceiver(discoveryReceiver);
                    receiverRegistered = false;
                }
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
    }

    private BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                handleIntent(intent);
            } catch (Exception e) {
                ALLog.e("sysblueprd", e);
            }
        }
    };

    private ScanCallback bleScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (handler != null) {
                // Parsing and the map write are posted to the work looper, off the callback
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            return;
                        }
                        AmapBluetooth amapBluetooth = BluetoothScanner.this.parseScanResult(result);
                        if (amapBluetooth != null) {
                            bleDevices.put(amapBluetooth.mac, amapBluetooth);
                        }
                    }
                });
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is only logged: bleScanning stays true and the 10-second timeout still
            // stops and delivers.
            ALLog.w("sysblueprd", "ble scan failed:" + errorCode);
        }
    };

    private void addClassicDevice(final BluetoothDevice device, final int rssi) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(device.getAddress())) {
                            return;
                        }
                        long mac = MacUtils.macToLong(device.getAddress());
                        // A repeat sighting refreshes the existing entry instead of adding a new
                        // one, keeping one entry per address.
                        AmapBluetooth amapBluetooth = classicDevices.get(mac);
                        if (amapBluetooth == null) {
                            amapBluetooth = new AmapBluetooth();
                        }

                        fillDeviceInfo(device, amapBluetooth, rssi, null, null);
                        classicDevices.put(mac, amapBluetooth);
                    } catch (Exception e) {
                        ALLog.e("sysblueprd", e);
                    }
                }
            });
        }
    }

    /**
     * Fills the shared fields, then BLE and iBeacon fields based on the runtime subclass.
     * Timestamps use elapsed realtime in milliseconds, and ScanResult nanos are divided by
     * 1,000,000, so 5,000,000,000 ns gives 5000 ms.
     */
    private void fillDeviceInfo(BluetoothDevice device, AmapBluetooth amapBluetooth, int rssi, ScanResult result, byte[] iBeaconBytes) {
        if (device == null || amapBluetooth == null) {
            return;
        }

        try {
            if (result != null && result.getTimestampNanos() != 0) {
                amapBluetooth.systemTickTime = result.getTimestampNanos() / 1000000;
            } else {
                amapBluetooth.systemTickTime = SystemClock.elapsedRealtime();
            }

            // The passed rssi holds for classic and bonded devices; BLE entries are overwritten
            // with the scan result's RSSI just below.
            amapBluetooth.rssi = rssi;
            amapBluetooth.mac = MacUtils.macToLong(device.getAddress());
            if (amapBluetooth instanceof AmapBluetoothBLE && result != null) {
                amapBluetooth.rssi = result.getRssi();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((AmapBluetoothBLE) amapBluetooth).txPower = result.getTxPower();
                }
                if (result.getScanRecord() != null) {
                    ((AmapBluetoothBLE) amapBluetooth).bytes = result.getScanRecord().getBytes();
                }
            }

            if (amapBluetooth instanceof AmapBluetoothIBeacon) {
                // Type 10 matches the kind sent with iBeacon lists in handleResult.
                amapBluetooth.type = 10;
                if (result != null
                        && result.getScanRecord() != null
                        && !TextUtils.isEmpty(result.getScanRecord().getDeviceName())) {
                    amapBluetooth.name = result.getScanRecord().getDeviceName();
                }

                if (iBeaconBytes != null) {
                    ((AmapBluetoothIBeacon) amapBluetooth).uuid = BleRecordParser.getUuid(iBeaconBytes);
                    ((AmapBluetoothIBeacon) amapBluetooth).major = BleRecordParser.getMajor(iBeaconBytes);
                    ((AmapBluetoothIBeacon) amapBluetooth).minor = BleRecordParser.getMinor(iBeaconBytes);
                    ((AmapBluetoothIBeacon) amapBluetooth).txPower = BleRecordParser.getTxPower(iBeaconBytes);
                }

                // Distance is computed only when both values lie in -127..126, so the 127 value
                // that marks a missing RSSI or TX power leaves distance unset.
                if (isValidRssi(((AmapBluetoothIBeacon) amapBluetooth).txPower)
                        && isValidRssi(amapBluetooth.rssi)) {
                    ((AmapBluetoothIBeacon) amapBluetooth).distance = BleRecordParser.calculateDistance(
                            ((AmapBluetoothIBeacon) amapBluetooth).txPower, amapBluetooth.rssi);
                }
            }
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }
    }

    /**
     * Chooses the class by whether BleRecordParser finds an iBeacon payload, so the same result
     * always parses to the same class; returns null if parsing throws.
     */
    private AmapBluetooth parseScanResult(ScanResult result) {
        try {
            ScanRecord scanRecord = result.getScanRecord();
            BluetoothDevice device = result.getDevice();
            byte[] iBeaconBytes = BleRecordParser.getIBeaconBytes(scanRecord);

            AmapBluetooth amapBleBluetooth;
            if (iBeaconBytes == null) {
                amapBleBluetooth = new AmapBluetoothBLE();
            } else {
                amapBleBluetooth = new AmapBluetoothIBeacon();
            }

            fillDeviceInfo(device, amapBleBluetooth, result.getRssi(), result, iBeaconBytes);
            return amapBleBluetooth;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
        }

        return null;
    }

    private AmapBluetooth buildBondedDevice(BluetoothDevice device, Method isConnectedMethod) {
        AmapBluetooth amapBluetooth = new AmapBluetooth();
        try {
            // A bonded device has no scan result, so its RSSI is 0 and its time is the current
            // elapsed realtime.
            fillDeviceInfo(device, amapBluetooth, 0, null, null);

            amapBluetooth.bonded = true;
            boolean isConnected = false;
            if (isConnectedMethod != null) {
                isConnectedMethod.setAccessible(true);
                Object res = null;
                try {
                    // A failed call on one device is logged and treated as not connected, without
                    // dropping the device.
                    res = isConnectedMethod.invoke(device);
                } catch (Exception e) {
                    ALLog.w("sysblueprd", e);
                }
                if (res instanceof Boolean) {
                    isConnected = (Boolean) res;
                }
            }
            amapBluetooth.connected = isConnected;
        } catch (Exception e) {
            ALLog.e("sysblueprd", e);
            return null;
        }

        return amapBluetooth;
    }

    private boolean isValidRssi(int rssi) {
        // Accepts the signed byte range minus 127, which serves as the missing-value marker.
        return rssi >= -127 && rssi <= 126;
    }

    /**
     * Runs its own scan thread: results are stored per address, the listener is notified at most
     * about once a second, and a watchdog restarts the scan when notifications stop.
     */
    private class IBeaconScanner extends ScanCallback {
        /**
         * Wall-clock milliseconds of the last listener notification and of the last purge; both
         * start at 0, so the first result triggers both.
         */
        private long lastNotifyTime = 0;
        private long lastPurgeTime = 0;
        /**
         * Latest result per address string; concurrent because getBeaconsWithin reads it from
         * other threads while the scan thread writes.
         */
        private Map<String, ScanResult> recentResults = new ConcurrentHashMap<>();
        private Handler scanHandler;
        private HandlerThread scanThread;
        /**
         * Volatile because it is read on the binder callback thread and the scan thread and
         * written under the lock in start and stop.
         */
        private volatile boolean running = false;

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!running) return;
            try {
                Handler h = scanHandler;
                // Checking that the looper thread is alive avoids sending to a handler whose
                // looper has quit.
                if (h != null && h.getLooper().getThread().isAlive()) {
                    h.obtainMessage(1, result).sendToTarget();
                }
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        /**
         * Does nothing if already running. The handler is created on the new thread once its
         * looper is ready; if stop ran before that, running is false and the thread quits at once.
         */
        synchronized void start() {
            if (running) return;
            running = true;

            scanThread = new HandlerThread("IBeaconScanCallback") {
                @Override
                protected void onLooperPrepared() {
                    if (!running) {
                        quit();
                        return;
                    }
                    scanHandler = new Handler(getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 1 && msg.obj != null) {
                                handleResult((ScanResult) msg.obj);
                            }
                        }
                    };
                    // The first watchdog check runs 10 seconds after start.
                    scanHandler.postDelayed(periodicRestart, 10000L);
                }
            };
            scanThread.start();
        }

        /**
         * Removing all callbacks and messages also cancels periodicRestart; nulling the handler
         * makes onScanResult drop later results.
         */
        synchronized void stop() {
            if (!running) return;
            running = false;
            Handler h = scanHandler;
            if (h != null) {
                h.removeCallbacksAndMessages(null);
                h.getLooper().quit();
                scanHandler = null;
            }
        }

        /**
         * Stores the result, then throttles notification: with lastNotifyTime at 10,000 and now at
         * 10,800, nothing is sent; at 11,001 the beacons of the last second go out. The listener
         * gets kind 2 while sendSignal gets 10.
         */
        private void handleResult(ScanResult result) {
            try {
                if (result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getAddress())) {
                    recentResults.put(result.getDevice().getAddress(), result);
                }

                long now = System.currentTimeMillis();

                AmapIBeaconListener beaconListener = iBeaconListener;
                if (beaconListener != null && now - lastNotifyTime > 1000) {
                    List<AmapBluetooth> beaconList = getBeaconsWithin(1000);
                    beaconListener.onBluetoothChanged(2, beaconList);
                    IcecreamHostUtils.sendSignal(32L, 10, beaconList);
                    lastNotifyTime = now;
                }

                // drop results older than 3 seconds
                if (now - lastPurgeTime > 4000) {
                    // The keys are copied so entries can be removed while looping over the copy.
                    Set<String> removeKeys = new HashSet<>(recentResults.keySet());
                    long nowNanos = SystemClock.elapsedRealtimeNanos();
                    for (String key : removeKeys) {
                        ScanResult r = recentResults.get(key);
                        // 3000L * 1000 * 1000 is 3,000,000,000 ns, which is more than the int
                        // maximum, so the long literal keeps the product from overflowing.
                        if (nowNanos - r.getTimestampNanos() > 3000L * 1000 * 1000) {
                            recentResults.remove(key);
                        }
                    }
                    lastPurgeTime = now;
                }
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        // restarts the scan when no notification went out for 5 seconds
        private Runnable periodicRestart = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!running) return;
                    if (System.currentTimeMillis() - lastNotifyTime > 5000) {
                        if (leScanner != null && isBluetoothReady() && isSupportBle()) {
                            leScanner.stopScan(iBeaconScanner);
                            leScanner.startScan(
                                    null,
                                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                                    iBeaconScanner);
                        }
                    }
                    Handler h = scanHandler;
                    // Reschedules only while the handler exists, so stop ends the loop.
                    if (h != null) h.postDelayed(this, 10000L);
                } catch (Exception e) {
                    ALLog.d(e);
                }
            }
        };

        /**
         * Re-parses each stored result into new objects on each call and keeps only iBeacons. The
         * cutoff is strict: durationMs 1000 gives 1,000,000,000 ns, so results exactly one second
         * old are excluded.
         */
        public List<AmapBluetooth> getBeaconsWithin(long durationMs) {
            long nowNanos = SystemClock.elapsedRealtimeNanos();
            List<AmapBluetooth> result = new ArrayList<>();
            try {
                for (String key : recentResults.keySet()) {
                    ScanResult r = recentResults.get(key);
                    if (r == null) {
                        continue;
                    }
                    if (nowNanos - r.getTimestampNanos() < 1000L * 1000 * durationMs) {
                        AmapBluetooth amapBluetooth = BluetoothScanner.this.parseScanResult(r);
                        if (amapBluetooth instanceof AmapBluetoothIBeacon) {
                            result.add(amapBluetooth);
                        }
                    }
                }
            } catch (Exception e) {
                ALLog.d(e);
            }

            return result;
        }
    }
}
