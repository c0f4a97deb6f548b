/*
 * Forwards adapter on/off broadcasts to one listener. registerReceiver must come before any
 * events, and unregisterReceiver must come only after it.
 */
package com.jx.uniplugin_jxble.ble.callback.wrapper;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the adapter switching on and off and passes each new adapter state
 * (BluetoothAdapter.STATE_*) to the listener.
 */
public class BluetoothChangedObserver {

    public interface BluetoothStatusLisenter {
        void onBluetoothStatusChanged(int status);
    }

    private final Application mApplication;
    private BluetoothStatusLisenter mLisenter;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the extra give ERROR and are ignored, as they are while no listener
            // is set.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (mLisenter != null && state != BluetoothAdapter.ERROR) {
                mLisenter.onBluetoothStatusChanged(state);
            }
        }
    };

    public BluetoothChangedObserver(Application application) {
        mApplication = application;
    }

    public void setBluetoothStatusLisenter(BluetoothStatusLisenter lisenter) {
        mLisenter = lisenter;
    }

    public void registerReceiver() {
        mApplication.registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterReceiver() {
        // Android throws IllegalArgumentException when the receiver is not registered.
        mApplication.unregisterReceiver(mReceiver);
    }
}
