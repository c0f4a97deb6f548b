/*
 * Runs a filtered device scan and keeps the list on screen current. The subclass supplies the
 * scanner, the filter, the start condition and the selection handler. onCreate binds the list,
 * then fetches the scanner and starts it only if checkConditions returns true. Each accepted
 * result updates two shared collections that the adapter reads, then refreshes the list.
 */
package com.lanvelio.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelio.R;
import com.lanvelio.bluetooth.scanner.BtScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the devices a scanner finds (each once, with its latest signal); tapping one stops the
 * scan and hands it to onDeviceSelected. The scan runs only when checkConditions allows it.
 */
public abstract class ScanActivity extends Activity {
    /**
     * Devices in order of first sighting; mRssi, keyed by address, holds each one's latest signal
     * and also marks which addresses are already listed.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private final Map<String, Integer> mRssi = new HashMap<>();
    private BtScanner mScanner;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mDevices.size();
        }

        @Override
        public Object getItem(int position) {
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused; only a new one is inflated.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.device_item, parent, false);
            }
            BluetoothDevice device = mDevices.get(position);
            String name = device.getName();
            ((TextView) view.findViewById(R.id.name)).setText(name == null ? "--" : name);
            ((TextView) view.findViewById(R.id.address)).setText(device.getAddress());
            ((TextView) view.findViewById(R.id.rssi_value)).setText(mRssi.get(device.getAddress()) + " dBm");
            return view;
        }
    };

    private final BtScanner.ScanCallback mScanCallback = new BtScanner.ScanCallback() {
        @Override
        public void onFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (!filter(device, scanRecord)) {
                return;
            }
            // Deduplicates by address: a repeat report, e.g. -70 then -55, keeps the row in place
            // and only changes its value to -55.
            if (!mRssi.containsKey(device.getAddress())) {
                mDevices.add(device);
            }
            mRssi.put(device.getAddress(), rssi);
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onScanFinish() {
        }
    };

    protected abstract BtScanner getBtScanner();

    protected abstract void onDeviceSelected(BluetoothDevice device);

    protected abstract boolean checkConditions();

    protected abstract boolean filter(BluetoothDevice device, byte[] scanRecord);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan);
        ListView list = findViewById(R.id.devices);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Stopping first means no later result changes the list after a device is chosen.
            mScanner.stopScan();
            onDeviceSelected(mDevices.get(position));
        });
        mScanner = getBtScanner();
        if (checkConditions()) {
            mScanner.startScan(mScanCallback);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan whether or not checkConditions let it start.
        mScanner.stopScan();
        super.onDestroy();
    }
}
