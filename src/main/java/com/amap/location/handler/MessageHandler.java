/*
 * Adapts an Android Handler to the AmapHandler interface by unpacking each incoming message's
 * what, arg1, arg2 and obj into a call on an OnHandleMessage listener on the looper's thread.
 * Almost every send, post and remove first checks the stored AmapLooper. Once that looper is null
 * or reports a quit, sends and posts return false and removals do nothing. Outgoing messages come
 * from the shared pool through Message.obtain.
 */
package com.amap.location.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnHandleMessage;

public class MessageHandler implements AmapHandler {

	private Handler handler = null;
	private AmapLooper looper;

	public MessageHandler(AmapLooper looper, final OnHandleMessage listener) {
		this.looper = looper;
		Looper amapLooper = null;
		// Only a LooperWrapper exposes a real Looper. Any other AmapLooper, or a wrapper holding
		// null, falls back to the main looper, while this.looper keeps the caller's object for the
		// quit checks.
		if(looper instanceof LooperWrapper) {
			amapLooper = ((LooperWrapper)looper).getLooper();
		}
		if(amapLooper == null) {
			amapLooper = Looper.getMainLooper();
		}
		this.handler = new Handler(amapLooper) {
			@Override
			public void handleMessage(Message msg) {
				// With a null listener, received messages are dropped.
				if (listener != null) {
					listener.handleMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
				}
			}
		};
	}

	public MessageHandler(Looper looper, final OnHandleMessage listener) {
		// This new wrapper only reports quits made through itself, so quitting the looper another
		// way leaves isQuit false here.
		this.looper = new LooperWrapper(looper);
		this.handler = new Handler(looper) {
			@Override
			public void handleMessage(Message msg) {
				if (listener != null) {
					listener.handleMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
				}
			}
		};
	}

	@Override
	public boolean sendMessage(int what, int arg1, int arg2, Object obj) {
		// Refuses early once a quit is recorded. If the looper was quit without the wrapper
		// knowing, Handler.sendMessage returns false itself.
		if(looper == null || looper.isQuit()) {
			return false;
		}
		Message msg = Message.obtain();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		return handler.sendMessage(msg);
	}

	@Override
	public boolean sendMessage(int what, int arg1, int arg2) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		Message msg = Message.obtain();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		return handler.sendMessage(msg);
	}

	@Override
	public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		// Only what is set. A pooled Message comes back cleared, so arg1 and arg2 are 0 and obj is
		// null.
		Message msg = Message.obtain();
		msg.what = what;
		return handler.sendMessageDelayed(msg, delayMillis);
	}

	@Override
	public boolean sendMessageDelayed(int what, int arg1, int arg2, Object obj, long delayMillis) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		Message msg = Message.obtain();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		return handler.sendMessageDelayed(msg, delayMillis);
	}

	@Override
	public boolean sendMessage(int what, Object obj) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = obj;
		return handler.sendMessage(msg);
	}

	@Override
	public boolean sendMessage(int what) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		Message msg = Message.obtain();
		msg.what = what;
		return handler.sendMessage(msg);
	}

	@Override
	public AmapLooper getLooper() {
		return looper;
	}

	@Override
	public boolean hasMessages(int what) {
		// Has no quit check, so it still queries the queue after a quit.
		return handler.hasMessages(what);
	}

	@Override
	public Object getAndroidHandlerObject() {
		return handler;
	}

	@Override
	public boolean post(Runnable r) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		return handler.post(r);
	}

	@Override
	public boolean postDelayed(Runnable r, long delayMillis) {
		if(looper == null || looper.isQuit()) {
			return false;
		}
		return handler.postDelayed(r, delayMillis);
	}

	@Override
	public void removeMessages(int what) {
		// Once isQuit is true, pending entries are no longer removed through this handler.
		if(looper == null || looper.isQuit()) {
			return;
		}
		handler.removeMessages(what);
	}

	@Override
	public void removeCallbacksAndMessages(Object token) {
		// A null token removes every callback and message posted through this handler.
		if(looper == null || looper.isQuit()) {
			return;
		}
		handler.removeCallbacksAndMessages(token);
	}

	@Override
	public void removeCallbacks(Runnable r) {
		if(looper == null || looper.isQuit()) {
			return;
		}
		handler.removeCallbacks(r);
	}

	@Override
	public void removeCallbacks(Runnable r, Object token) {
		if(looper == null || looper.isQuit()) {
			return;
		}
		handler.removeCallbacks(r, token);
	}

}
