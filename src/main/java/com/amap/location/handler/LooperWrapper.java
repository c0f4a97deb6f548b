/*
 * Thin AmapLooper adapter over an Android Looper that records whether a quit was requested, which
 * handlers check before posting.
 */
package com.amap.location.handler;

import android.os.Looper;

import com.amap.location.support.handler.AmapLooper;

public class LooperWrapper implements AmapLooper {

	public LooperWrapper(Looper looper) {
		this.looper = looper;
	}
	public Looper looper;
	public Looper getLooper() {
		return looper;
	}
	/**
	 * Set only by quits issued through this wrapper; quitting the raw looper directly or through
	 * another wrapper leaves it false.
	 */
	private volatile boolean quitRequested = false;
	@Override
	public void quit() {
		if(looper != null) {
			quitRequested = true;
			looper.quit();
		}
	}

	@Override
	public void quitSafely() {
		if(looper != null) {
			quitRequested = true;
			looper.quitSafely();
		}
	}

	@Override
	public Object getAndroidLooperObject() {
		return looper;
	}

	@Override
	public boolean isQuit() {
		return quitRequested;
	}
	
}
