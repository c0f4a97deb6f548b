/*
 * Bridges classic Bluetooth to the page. Switch and search calls answer once through answer, while
 * the receiver built in init pushes its JSON events to the callback kept from init. init and
 * release must be paired because the receiver stays registered on the SDK context between them.
 */
package com.dalsara;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * uni-app module for classic Bluetooth: switches the adapter, searches, pairs and unpairs. init
 * registers a BTReceiver whose JSON events (search results, connection, pair errors) go to the
 * callback given to init. Other calls answer {code: 100} on success and {code: -200} otherwise.
 */
public class BTWXModule extends UniModule implements BTListener {
    /**
     * Non-null exactly while the receiver is registered, which stops a second init from
     * registering it twice.
     */
    private BTReceiver receiver;
    private UniJSCallback eventCallback;

    @UniJSMethod(uiThread = true)
    public void init(UniJSCallback callback) {
        // The callback is replaced even when the receiver already exists, so a repeated init
        // redirects the events.
        eventCallback = callback;
        if (receiver != null) {
            return;
        }
        receiver = new BTReceiver();
        receiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BlueUtils.ACTION_PAIR_ERROR);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        Context context = mUniSDKInstance.getContext();
        // From API 33 a receiver registered at runtime states whether it is exported, and this one
        // is not.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @UniJSMethod(uiThread = true)
    public void release() {
        if (receiver != null) {
            mUniSDKInstance.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
        // After release, events that are still queued find no callback and are dropped.
        eventCallback = null;
    }

    @Override
    public void receiverListener(JSONObject object) {
        if (eventCallback != null) {
            // This keeps the callback alive so that it can carry many events; answer's invoke is
            // one-shot.
            eventCallback.invokeAndKeepAlive(object);
        }
    }

    /**
     * A null callback means no answer is sent. ok maps to 100 and anything else to -200.
     */
    private static void answer(UniJSCallback callback, boolean ok) {
        if (callback != null) {
            JSONObject result = new JSONObject();
            result.put("code", ok ? 100 : -200);
            callback.invoke(result);
        }
    }

    @UniJSMethod(uiThread = false)
    public void isSupport(UniJSCallback callback) {
        answer(callback, BlueUtils.isSupport());
    }

    @UniJSMethod(uiThread = false)
    public void isOpen(UniJSCallback callback) {
        answer(callback, BlueUtils.isOpen());
    }

    @UniJSMethod(uiThread = false)
    public void openBT(UniJSCallback callback) {
        answer(callback, BlueUtils.openBT());
    }

    @UniJSMethod(uiThread = false)
    public void closeBT(UniJSCallback callback) {
        answer(callback, BlueUtils.closeBT());
    }

    /** Found devices and the end of the search arrive on the init callback. */
    @UniJSMethod(uiThread = false)
    public void startSearch(UniJSCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A running discovery is cancelled first so that the search starts over.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        answer(callback, adapter.startDiscovery());
    }

    @UniJSMethod(uiThread = false)
    public void stopSearch(UniJSCallback callback) {
        answer(callback, BluetoothAdapter.getDefaultAdapter().cancelDiscovery());
    }

    /** Pairs by opening RFCOMM channel 1; a failure arrives on the init callback as a pair error. */
    @UniJSMethod(uiThread = false)
    public void doPair(JSONObject json, UniJSCallback callback) {
        BlueUtils.doPair(BlueUtils.getBTDeviceByAddress(json.getString("address")), mUniSDKInstance.getContext());
        // The answer is always 100, because the outcome of pairing arrives only as init events.
        answer(callback, true);
    }

    @UniJSMethod(uiThread = false)
    public void createBond(JSONObject json, UniJSCallback callback) {
        answer(callback, BlueUtils.createBond(BlueUtils.getBTDeviceByAddress(json.getString("address"))));
    }

    @UniJSMethod(uiThread = false)
    public void unPairDevice(JSONObject json, UniJSCallback callback) {
        answer(callback, BlueUtils.unPairDevice(BlueUtils.getBTDeviceByAddress(json.getString("address"))));
    }
}
