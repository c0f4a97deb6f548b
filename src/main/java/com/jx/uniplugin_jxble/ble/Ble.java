/*
 * Builds the single framework instance from Options and binds BluetoothLeService asynchronously,
 * so getBleService stays null until the binding succeeds. A scan runs on the adapter's LE scanner
 * until stopScan or the scanPeriod timeout, and reports through one BleScanCallback. Devices come
 * from ConnectRequest, so scanning and connecting share one BleDevice per address. Connecting is
 * handed to ConnectRequest, which uses the bound service.
 */
package com.jx.uniplugin_jxble.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.jx.uniplugin_jxble.ble.callback.BleConnectCallback;
import com.jx.uniplugin_jxble.ble.callback.BleScanCallback;
import com.jx.uniplugin_jxble.ble.model.BleDevice;
import com.jx.uniplugin_jxble.ble.model.ScanRecord;
import com.jx.uniplugin_jxble.ble.request.ConnectRequest;
import com.jx.uniplugin_jxble.ble.request.Rproxy;
import com.jx.uniplugin_jxble.ota.Constants;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Entry of the BLE framework: built from Options, it binds BluetoothLeService, scans with the
 * adapter's LE scanner and connects through the service.
 */
public class Ble<T extends BleDevice> {
    private static final String TAG = "Ble";
    /**
     * Set by Options.create. getInstance returns null before that.
     */
    private static Ble<BleDevice> sInstance;

    private final Options mOptions;
    private final Context mContext;
    /**
     * Set only when initBLE succeeds, and cleared on disconnect.
     */
    private BluetoothLeService mBleService;

    /**
     * Non-null exactly while a scan runs. stopScan uses it to tell whether there is anything to
     * stop.
     */
    private BleScanCallback<T> mScanCallback;
    private final Set<String> mScannedAddresses = new HashSet<>();
    /**
     * The same Runnable is posted and removed, so removeCallbacks can cancel the pending timeout.
     */
    private final Runnable mScanTimeout = this::stopScan;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The local binder cast requires the service to run in this process.
            BluetoothLeService service = ((BluetoothLeService.LocalBinder) binder).getService();
            service.initialize(mOptions);
            // If initBLE fails, the service is kept nowhere and getBleService stays null.
            if (service.initBLE()) {
                mBleService = service;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBleService = null;
        }
    };

    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A local copy, so that a stopScan clearing the field mid-call cannot null it here.
            BleScanCallback<T> callback = mScanCallback;
            BluetoothDevice device = result.getDevice();
            if (callback == null || device == null) {
                return;
            }
            // The address is recorded even when filterScan is off. With filterScan on, the second
            // and later results for an address in one scan are dropped.
            if (!mScannedAddresses.add(device.getAddress()) && mOptions.filterScan) {
                return;
            }
            @SuppressWarnings("unchecked")
            T bleDevice = (T) Rproxy.getInstance().getRequest(ConnectRequest.class).getBleDevice(device);
            // The name is refreshed from each result, because the cached BleDevice keeps the name
            // it was first built with.
            bleDevice.setBleName(device.getName());
            android.bluetooth.le.ScanRecord record = result.getScanRecord();
            callback.onLeScan(bleDevice, result.getRssi(), record == null ? null : record.getBytes());
            if (record != null) {
                callback.onParsedData(bleDevice, new ScanRecord(record));
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            L.e(TAG, "scan failed: " + errorCode);
            // A failed scan ends like a stopped one, including onStop.
            stopScan();
        }
    };

    private Ble(Options options, Context context) {
        mOptions = options;
        // Only the application context is kept, since the instance is held in a static field.
        mContext = context.getApplicationContext();
        L.init(options);
        mContext.bindService(new Intent(mContext, BluetoothLeService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    public static Options options() {
        return new Options();
    }

    public static Ble<BleDevice> getInstance() {
        return sInstance;
    }

    public Options getOptions() {
        return mOptions;
    }

    /** Null until the service is bound. */
    public BluetoothLeService getBleService() {
        return mBleService;
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle(Context context) {
        return getAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Scans for the configured period; each device is reported once when filterScan is set. */
    public void startScan(BleScanCallback<T> callback) {
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            L.e(TAG, "Bluetooth is off, no scan");
            // onStop is still called, so the caller always sees an end even though no scan
            // started.
            callback.onStop();
            return;
        }
        // A scan already running is ended first, and its callback gets onStop before the new one
        // is set.
        stopScan();
        mScannedAddresses.clear();
        mScanCallback = callback;
        scanner.startScan(mLeScanCallback);
        BleHandler.of().postDelayed(mScanTimeout, mOptions.scanPeriod);
    }

    public void stopScan() {
        BleScanCallback<T> callback = mScanCallback;
        if (callback == null) {
            return;
        }
        // Cleared before anything else, so a second call, such as the timeout racing a manual
        // stop, returns early.
        mScanCallback = null;
        BleHandler.of().removeCallbacks(mScanTimeout);
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(mLeScanCallback);
        }
        callback.onStop();
    }

    @SuppressWarnings("unchecked")
    public void connect(String address, BleConnectCallback<T> callback) {
        // The unchecked cast is needed because ConnectRequest works with BleDevice, not T.
        Rproxy.getInstance().getRequest(ConnectRequest.class)
                .connect(address, (BleConnectCallback<BleDevice>) callback);
    }

    /**
     * Settings of the framework, set with the chained setters; create builds the Ble.
     */
    public static class Options {
        public boolean logBleExceptions = true;
        public boolean throwBleException = true;
        public boolean autoConnect = false;
        public boolean filterScan = false;
        public int connectFailedRetryCount = 0;
        /**
         * Milliseconds.
         */
        public long connectTimeout = 10 * 1000;
        /**
         * Milliseconds, used as the delay of the scan timeout.
         */
        public long scanPeriod = 10 * 1000;
        public UUID uuid_service;
        public UUID uuid_write_cha;
        public UUID uuid_read_cha;
        public UUID[] uuid_services_extra = new UUID[0];
        public UUID uuid_ota_service = Constants.OTA_SERVICE_OTA_UUID;
        /**
         * The notify and write characteristics default to the same UUID.
         */
        public UUID uuid_ota_notify_cha = Constants.OTA_CHARACTERISTIC_OTA_UUID;
        public UUID uuid_ota_write_cha = Constants.OTA_CHARACTERISTIC_OTA_UUID;

        public Options setLogBleExceptions(boolean logBleExceptions) {
            this.logBleExceptions = logBleExceptions;
            return this;
        }

        public Options setThrowBleException(boolean throwBleException) {
            this.throwBleException = throwBleException;
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Options setFilterScan(boolean filterScan) {
            this.filterScan = filterScan;
            return this;
        }

        public Options setConnectFailedRetryCount(int connectFailedRetryCount) {
            this.connectFailedRetryCount = connectFailedRetryCount;
            return this;
        }

        public Options setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public long getConnectTimeout() {
            return connectTimeout;
        }

        public Options setScanPeriod(long scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public Options setUuidService(UUID uuidService) {
            this.uuid_service = uuidService;
            return this;
        }

        public Options setUuidWriteCha(UUID uuidWriteCha) {
            this.uuid_write_cha = uuidWriteCha;
            return this;
        }

        public Ble<BleDevice> create(Context context) {
            // Each call replaces the static instance and binds the service again.
            sInstance = new Ble<>(this, context);
            return sInstance;
        }
    }
}
