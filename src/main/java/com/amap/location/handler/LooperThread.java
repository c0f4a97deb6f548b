/*
 * Background HandlerThread that exposes its looper as an AmapLooper and tells an optional listener
 * on the new thread once the looper is ready. The wrapper is created lazily and shared by
 * onLooperPrepared and outside callers.
 */
package com.amap.location.handler;

import android.os.HandlerThread;

import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;

public class LooperThread extends HandlerThread implements AmapHandlerThread {

	OnLooperPrepared looperPreparedListener;
	volatile AmapLooper amapLooper;
	private Object lock = new Object();

	public LooperThread(String name, int priority,
						OnLooperPrepared listener) {
		super(name, priority);
		looperPreparedListener = listener;
	}

	@Override
	protected void onLooperPrepared() {
		// Runs on the new thread after its looper exists, so getLooper() returns without waiting
		// here.
		amapLooper = getAmapLooper();
		if(looperPreparedListener != null) {
			looperPreparedListener.onAmapLooperPrepared(amapLooper);
		}
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public boolean quitThread() {
		return super.quit();
	}

	@Override
	public AmapLooper getAmapLooper() {
		// From other threads, HandlerThread.getLooper() waits until the looper is prepared; the
		// lock keeps this to a single wrapper.
		if(amapLooper == null) {
			synchronized(lock) {
				if(amapLooper == null) {
					this.amapLooper = new LooperWrapper(getLooper());
				}
			}
		}
		return amapLooper;
	}

}
