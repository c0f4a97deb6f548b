/*
 * Turns the system's screen-on, screen-off and unlock broadcasts into calls on one listener,
 * through a receiver that startListen registers and stopListen removes.
 */
package com.pelbevik.cn.home.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelbevik.cn.home.impl.ScreenStatusListener;

/**
 * Tells its listener when the screen goes on or off and when the user unlocks it, while listening.
 */
public class ScreenStatusController {

    private final Context context;
    private ScreenStatusListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped, so the listener can be
            // set before or after startListen.
            if (listener == null) return;
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                listener.userPresent();
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
    }

    public void stopListen() {
        // Android throws IllegalArgumentException when asked to unregister a receiver that is not
        // registered, so each call here must follow a startListen.
        context.unregisterReceiver(receiver);
    }
}
