/*
 * Builds the Android-backed pieces of the handler abstraction: background looper threads, message
 * handlers bound to a wrapped or raw Looper, and wrappers for the main and current-thread loopers.
 * The main-looper wrapper is made once and then reused. Wrappers for the current thread are cached
 * in a static thread-local, so repeated calls on one thread return the same object.
 */
package com.amap.location.handler;

import android.os.Looper;

import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.HandlerThreadManager;
import com.amap.location.support.handler.OnHandleMessage;
import com.amap.location.support.handler.OnLooperPrepared;

public class HandlerThreadManagerImpl implements HandlerThreadManager {

	@Override
	public AmapHandlerThread createHandlerThread(String name, int priority,
			OnLooperPrepared listener) {
		return newHandlerThread(name, priority, listener);
	}

	@Override
	public AmapHandler createHandler(AmapLooper looper, OnHandleMessage listener) {
		return new MessageHandler(looper, listener);
	}

    @Override
    public AmapHandler createHandlerBySystemLooper(Object systemLooper, OnHandleMessage listener) {
        // A non-Looper argument, including null, yields null instead of a handler.
        if(systemLooper instanceof Looper) {
            return new MessageHandler((Looper) systemLooper, listener);
        } else {
            return null;
        }
    }

    public LooperThread newHandlerThread(String name, int priority,
										 OnLooperPrepared listener) {
		return new LooperThread(name, priority, listener);
	}

	@Override
	public Object getMainLooperObject() {
		return Looper.getMainLooper();
	}

	@Override
	public Object getMyLooperObject() {
		return Looper.myLooper();
	}

	private volatile LooperWrapper mainLooper;
	@Override
	public AmapLooper getMainAmapLooper() {
		// Double-checked lazy creation: the volatile field lets other threads see the finished
		// wrapper, and the lock is class-wide even though the field belongs to the instance.
		if(mainLooper == null) {
			synchronized(HandlerThreadManagerImpl.class) {
				if(mainLooper == null) {
					mainLooper = new LooperWrapper(Looper.getMainLooper());
				}
			}
		}
		return mainLooper;
	}
	
	final static ThreadLocal<AmapLooper> threadLooper = new ThreadLocal<AmapLooper>();
	@Override
	public AmapLooper getMyAmapLooper() {
		// The first call on each thread creates and stores its wrapper, and later calls on that
		// thread return the stored one.
		if(threadLooper.get() == null) {
			LooperWrapper wrapper = new LooperWrapper(Looper.myLooper());
			threadLooper.set(wrapper);
			return wrapper;
		} else {
			return threadLooper.get();
		}
	}

}
