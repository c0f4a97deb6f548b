/*
 * Hooks the uni-app host application's creation so the Application is stored in a static field
 * readable through getInstance, which returns null until onCreate runs, and turns on the OTA
 * library's logging.
 */
package jx.suoer.com;

import android.app.Application;
import android.util.Log;

import com.jieli.jl_bt_ota.util.JL_Log;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class JxOtaAppProxy implements UniAppHookProxy {
	private static final String TAG = "console";
	private static Application instance;

	@Override
	public void onCreate(Application application) {
		Log.d(TAG,"JxOtaAppProxy onCreate");
		instance = application;
		JL_Log.setLog(true);
	}

	@Override
	public void onSubProcessCreate(Application application) {
		Log.d(TAG,"JxOtaAppProxy onSubProcessCreate");
	}

	public static Application getInstance(){
		return instance;
	}
}
