/*
 * Bridges a uni-app front end to a BLE firmware-upgrade library. initInstance registers a BLE
 * event listener, sets the library configuration and creates the OTAManager. startScanBleDevice
 * checks the adapter, location service and runtime permissions, then starts a scan. Discovered
 * devices reach MyBleEventCallback, which caches them in bleDevices by address and announces them
 * as global events; connect and disconnect look devices up in that cache by the devId the front
 * end sends back. startOTA points the OTAManager at a firmware file and passes this module as the
 * upgrade callback, whose methods forward start, progress, stop and error as global events. When a
 * permission is missing, the JS callback is parked in scanCallback or connectCallback and answered
 * later from onRequestPermissionsResult, so the call order is initInstance, scan, connect, then
 * startOTA.
 */
package jx.suoer.com;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.otasdk.tool.config.ConfigHelper;
import com.jieli.otasdk.tool.ota.OTAManager;
import com.jieli.otasdk.tool.ota.ble.BleManager;
import com.jieli.otasdk.tool.ota.ble.interfaces.BleEventCallback;
import com.jieli.otasdk.tool.ota.ble.model.BleScanInfo;
import com.jieli.otasdk.util.AppUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves both as the JS-facing module and as the IUpgradeCallback given to startOTA, so upgrade
 * events return to the same instance that owns mUniSDKInstance.
 */
public class JxOtaModule extends UniModule implements IUpgradeCallback {
	// native模块日志输出的TAG标识，方便与后台log日志过滤
	private static final String TAG = "jxOtaModule";
	// 权限请求码
	private static final int REQ_CODE_6_11 = 101;
	/**
	 * Each code is passed to requestPermissions and compared again in onRequestPermissionsResult
	 * to decide which parked callback to answer, so the three values must stay distinct.
	 */
	private static final int REQ_CODE_12 = 102;
	private static final int REQUEST_BT_CONNECT = 103;
	// otaManager实例，承担连接、升级等动作
	private OTAManager otaManager;
	// H5调用native扫描蓝牙设备接口时传递的回调方，在收到扫描结果的时候进行回调
	private UniJSCallback scanCallback;
	// H5调用native连接蓝牙设备接口时传递的回调方，在收到连接结果的时候进行回调
	private UniJSCallback connectCallback;
	// 扫描到的BluetoothDevice本地缓存对象，以devId为键
	private final Map<String, BluetoothDevice> bleDevices = new HashMap<>();
	// native-h5请求连接的蓝牙设备唯一标识字符串
	private String devId;
	// 蓝牙回调接口，接收蓝牙扫描/连接/数据相关的回调
	private final MyBleEventCallback bluetoothCallback = new MyBleEventCallback();

	@UniJSMethod(uiThread = false)
	public void initInstance() {
		// Locks on the module so that initialisation and releaseInstance cannot interleave on the
		// background threads these methods run on.
		synchronized (this) {
			BleManager.getInstance().registerBleEventCallback(bluetoothCallback);
			ConfigHelper.getInstance().setBleWay(true);
			ConfigHelper.getInstance().setUseCustomReConnectWay(false);
			ConfigHelper.getInstance().setUseDeviceAuth(true);
			otaManager = new OTAManager(mUniSDKInstance.getContext());
		}
	}

	@UniJSMethod(uiThread = false)
	public void releaseInstance() {
		synchronized (this) {
			// Needs initInstance to have run first, because otaManager is only assigned there.
			otaManager.release();
			BleManager.getInstance().unregisterBleEventCallback(bluetoothCallback);
		}
	}

	@UniJSMethod(uiThread = false)
	public void startScanBleDevice(UniJSCallback callback) {
		Log.d(TAG, "native-startScanBleDevice");
		//清空本地缓存
		bleDevices.clear();
		//校验当前设备可用性
		Context context = mUniSDKInstance.getContext();
		// Code -1 means Bluetooth is off. The early return happens only when a callback was
		// passed.
		if (!checkBluetoothAdapter() && callback != null) {
			JSONObject result = new JSONObject();
			result.put("code", -1);
			result.put("msg", "请先打开蓝牙开关");
			callback.invoke(result);
			return;
		}
		//扫描动作涉及到权限问题
		//android6-11需要扫描蓝牙设备前要求打开位置服务
		//6-11的手机必须打开定位服务才能成功搜索到蓝牙设备
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			if (!checkLocationService()) {
				if (callback != null) {
					JSONObject result = new JSONObject();
					result.put("code", -2);
					result.put("msg", "请先打开定位服务");
					callback.invoke(result);
				}
				return;
			}
			// android 6到android 11需要定位权限
			String[] permissions = new String[]{
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
			};
			// Passes as soon as either fine or coarse location is granted.
			if (!checkPermissions(context, permissions)) {
				//第一次先去请求权限
				//用户禁止了权限的情况下，请用户去设置中开启权限
				// ContextCompat.checkSelfPermission()可检测某个权限目前是否可用，
				// 返回PackageManager.PERMISSION_GRANTED 代表可用，否则为不可用
				this.scanCallback = callback;
				ActivityCompat.requestPermissions((Activity) context, permissions, REQ_CODE_6_11);
				return;
			}
		}
		//android12需要BLUETOOTH_SCAN权限
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// android 12要求BLUETOOTH_SCAN
			String[] permissions = new String[]{
					Manifest.permission.BLUETOOTH_SCAN,
					Manifest.permission.BLUETOOTH_CONNECT,
			};
			// Only BLUETOOTH_SCAN decides whether to prompt, but both Bluetooth permissions are
			// requested. The result handler answers on the BLUETOOTH_SCAN entry.
			if (!checkPermissions(context, new String[]{Manifest.permission.BLUETOOTH_SCAN})) {
				//第一次先去请求权限
				//用户禁止了权限的情况下，请用户去设置中开启权限
				// ContextCompat.checkSelfPermission()可检测某个权限目前是否可用，
				// 返回PackageManager.PERMISSION_GRANTED 代表可用，否则为不可用
				this.scanCallback = callback;
				ActivityCompat.requestPermissions((Activity) context, permissions, REQ_CODE_12);
				return;
			}
		}
		// Code 0 below only confirms that the scan was started. Devices arrive afterwards as
		// onDiscoveryBle events.
		BleManager.getInstance().startLeScan(0);
		if (callback != null) {
			JSONObject result = new JSONObject();
			result.put("code", 0);
			result.put("msg", "调用搜索成功");
			callback.invoke(result);
		}
	}

	@UniJSMethod(uiThread = false)
	public void stopScanBleDevice() {
		Log.d(TAG, "native-stopScanBleDevice");
		BleManager.getInstance().stopLeScan();
	}

	@UniJSMethod(uiThread = false)
	public void connect(JSONObject data, UniJSCallback callback) {
		Log.d(TAG, "native-connect "+data.toString());
		// Kept in a field so that a granted BLUETOOTH_CONNECT result in onRequestPermissionsResult
		// can connect the same device.
		this.devId = data.getString("devId");
		if (!bleDevices.containsKey(this.devId)) {
			if (callback != null) {
				JSONObject result = new JSONObject();
				result.put("code", -1);
				result.put("msg", "ble device not exist " + this.devId);
				callback.invoke(result);
			}
			return;
		}
		//尝试连接
		Context context = mUniSDKInstance.getContext();
		// SDK_INT above R (30) is the same threshold as S (31) used in the scan path.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {//android12需要BLUETOOTH_CONNECT权限才可以
			String[] permissions = new String[]{
					Manifest.permission.BLUETOOTH_CONNECT,
			};
			if (!checkPermissions(context, permissions)) {
				//第一次先去请求权限
				//用户禁止了权限的情况下，请用户去设置中开启权限
				// ContextCompat.checkSelfPermission()可检测某个权限目前是否可用，
				// 返回PackageManager.PERMISSION_GRANTED 代表可用，否则为不可用
				this.connectCallback = callback;
				ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_BT_CONNECT);
				return;
			}
		}
		BluetoothDevice device = bleDevices.get(this.devId);
		// The callback is invoked only when connectBleDevice returns true. The link state itself
		// is reported through onBleConnection events.
		if (BleManager.getInstance().connectBleDevice(device) && callback != null) {
			JSONObject result = new JSONObject();
			result.put("code", 0);
			result.put("msg", "ble device connect success " + this.devId);
			callback.invoke(result);
		}

	}

	@UniJSMethod(uiThread = false)
	public void disconnect(JSONObject data, UniJSCallback callback) {
		Log.d(TAG, "native-disconnect");
		String devId = data.getString("devId");
		int code = -1;
		String msg = "ble device disconnect failure ";
		// The code reflects only whether devId is in the scan cache, not what disconnectBleDevice
		// did.
		if (bleDevices.containsKey(devId)) {
			code = 0;
			msg = "ble device disconnect success ";
		}
		BluetoothDevice device = bleDevices.get(devId);
		BleManager.getInstance().disconnectBleDevice(device);
		if (callback != null) {
			JSONObject result = new JSONObject();
			result.put("code", code);
			result.put("msg", msg + devId);
			callback.invoke(result);
		}
	}

	@UniJSMethod(uiThread = false)
	public void startOTA(JSONObject data, UniJSCallback callback) {
		Log.d(TAG, "native-startUpgrade");
		if (otaManager == null) {
			if (callback != null) {
				JSONObject result = new JSONObject();
				result.put("code", -1);
				result.put("msg", "ble ota manager null");
				callback.invoke(result);
			}
			return;
		}
		String filePath = data.getString("filePath");
		if (TextUtils.isEmpty(filePath)) {
			if (callback != null) {
				JSONObject result = new JSONObject();
				result.put("code", -2);
				result.put("msg", "filePath empty");
				callback.invoke(result);
			}
			return;
		}
		// The firmware path is set on the manager's option object before startOTA reads it. Code 0
		// below only means the upgrade was launched; its outcome arrives through the
		// IUpgradeCallback methods.
		otaManager.getBluetoothOption().setFirmwareFilePath(filePath);
		otaManager.startOTA(this);
		if (callback != null) {
			JSONObject result = new JSONObject();
			result.put("code", 0);
			result.put("msg", "success call startOTA");
			callback.invoke(result);
		}
	}

	//权限校验回调
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Guards the index loop below, which reads both arrays with the same index.
		if (permissions.length != grantResults.length) {
			Log.e(TAG, "权限列表长度跟授权结果列表长度不一致");
			return;
		}
		// For each request code only one permission entry triggers an answer: BLUETOOTH_SCAN for
		// code 102, ACCESS_COARSE_LOCATION for 101 and BLUETOOTH_CONNECT for 103. That keeps each
		// parked callback invoked once.
		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			int grantResult = grantResults[i];
			if (REQ_CODE_12 == requestCode) {//android12，需要蓝牙扫描权限
				if (Manifest.permission.BLUETOOTH_SCAN.equals(permission)) {
					JSONObject result = new JSONObject();
					if (grantResult == PackageManager.PERMISSION_GRANTED) {
						Log.d(TAG, "已授权");
						BleManager.getInstance().startLeScan(0);
						result.put("code", 0);
						result.put("msg", "蓝牙扫描权限授予成功");
					} else {
						Log.d(TAG, "未授权,结果:" + grantResult);
						// A rationale request returns true after a plain denial, which gives -3 so
						// the front end may ask again. It returns false once "don't ask again" is
						// set, which gives -4.
						if (ActivityCompat.shouldShowRequestPermissionRationale(
								(Activity) mUniSDKInstance.getContext(), permission)) {
							Log.d(TAG, "好好教育下用户，不给权限的结果");
							//好好教育用户，不给权限的结果
							result.put("code", -3);
							result.put("msg", "蓝牙扫描权限未授予，但可以重新拉起授权");
						} else {
							//权限跟请求后面勾选了不再询问，记录下前端给个弹窗吧
							result.put("code", -4);
							result.put("msg", "蓝牙扫描权限已禁止，需要用户去系统设置自行授予");
						}
					}
					if (scanCallback != null) {
						scanCallback.invoke(result);
						// Clearing the parked callback keeps a later result from answering a JS
						// call that has already been answered.
						scanCallback = null;
					}
				}
			} else if (REQ_CODE_6_11 == requestCode) {//android6-11的，需要定位权限
				if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
					JSONObject result = new JSONObject();
					if (grantResult == PackageManager.PERMISSION_GRANTED) {
						Log.d(TAG, "已授权");
						// Android 12 and up also need the scan permission; its request's result starts the scan
						// and answers scanCallback.
						String[] scanPermissions = new String[]{
								Manifest.permission.BLUETOOTH_SCAN,
								Manifest.permission.BLUETOOTH_CONNECT,
						};
						// The return leaves scanCallback parked and skips the remaining entries,
						// so only the chained request's result starts the scan.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
								&& !checkPermissions(mUniSDKInstance.getContext(), new String[]{Manifest.permission.BLUETOOTH_SCAN})) {
							ActivityCompat.requestPermissions((Activity) mUniSDKInstance.getContext(), scanPermissions, REQ_CODE_12);
							return;
						}
						BleManager.getInstance().startLeScan(0);
						result.put("code", 0);
						result.put("msg", "定位权限授予成功");
					} else {
						Log.d(TAG, "未授权,结果:" + grantResult);
						if (ActivityCompat.shouldShowRequestPermissionRationale(
								(Activity) mUniSDKInstance.getContext(), permission)) {
							Log.d(TAG, "好好教育下用户，不给权限的结果");
							//好好教育用户，不给权限的结果
							result.put("code", -3);
							result.put("msg", "定位权限未授予，但可以重新拉起授权");
						} else {
							//权限跟请求后面勾选了不再询问，记录下前端给个弹窗吧
							result.put("code", -4);
							result.put("msg", "定位权限已禁止，需要用户去系统设置自行授予");
						}
					}
					if (scanCallback != null) {
						scanCallback.invoke(result);
						scanCallback = null;
					}
				}
			} else if (REQUEST_BT_CONNECT == requestCode) {
				if (Manifest.permission.BLUETOOTH_CONNECT.equals(permission)) {
					JSONObject result = new JSONObject();
					if (grantResult == PackageManager.PERMISSION_GRANTED) {
						Log.d(TAG, "已授权");
						// Uses the devId stored by connect. The device therefore has to still be
						// in the scan cache.
						BluetoothDevice device = bleDevices.get(this.devId);
						if (BleManager.getInstance().connectBleDevice(device)) {
							result.put("code", 0);
							result.put("msg", "蓝牙连接权限授予成功");
						}
					} else {
						Log.d(TAG, "未授权,结果:" + grantResult);
						if (ActivityCompat.shouldShowRequestPermissionRationale(
								(Activity) mUniSDKInstance.getContext(), permission)) {
							Log.d(TAG, "好好教育下用户，不给权限的结果");
							//好好教育用户，不给权限的结果
							result.put("code", -3);
							result.put("msg", "蓝牙扫描权限未授予，但可以重新拉起授权");
						} else {
							//权限跟请求后面勾选了不再询问，记录下前端给个弹窗吧
							result.put("code", -4);
							result.put("msg", "蓝牙扫描权限已禁止，需要用户去系统设置自行授予");
						}
					}
					// Here result stays empty if permission was granted but connectBleDevice
					// returned false.
					if (connectCallback != null) {
						connectCallback.invoke(result);
						connectCallback = null;
					}
				}
			}
		}
	}

	//工具方法，判断当前设备蓝牙是否开启
	private boolean checkBluetoothAdapter() {
		// Reads the default adapter's enabled flag, so this reports whether the Bluetooth switch
		// is on.
		return BluetoothAdapter.getDefaultAdapter().isEnabled();
	}

	//工具方法，判断位置服务是否开启，android6-11需要扫描蓝牙设备前要求打开位置服务
	private boolean checkLocationService() {
		LocationManager locationManager = (LocationManager) mUniSDKInstance.getContext().getSystemService(Context.LOCATION_SERVICE);
		boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Either the GPS provider or the network provider counts as an active location service.
		return gpsProvider || networkProvider;
	}

	//工具方法，只要有一个权限已授予即返回true
	public boolean checkPermissions(Context context, String[] permissions) {
		for (String permission : permissions) {
			// Returns on the first granted entry. An empty array returns false.
			if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		}
		return false;
	}

	//下面是OTA内部抽象出来的各种回调

	@Override
	public void onStartOTA() {
		// Each upgrade callback below maps to a fixed global event name; start, stop and cancel
		// carry no payload.
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaStart", null);
	}

	@Override
	public void onNeedReconnect(String address, boolean needNewReconnectWay) {
		JSONObject data = new JSONObject();
		data.put("addr", address);
		data.put("isNewReconnectWay", needNewReconnectWay);
		// Passes the device address and the library's reconnect-mode flag to the front end, which
		// handles the reconnect.
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaNeedReconnect", data);
	}

	@Override
	public void onProgress(int type, float progress) {
		JSONObject data = new JSONObject();
		data.put("type", type);
		data.put("progress", progress);
		// Forwards the library's progress type and value unchanged.
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaProgress", data);
	}

	@Override
	public void onStopOTA() {
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaStop", null);
	}

	@Override
	public void onCancelOTA() {
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaCancel", null);
	}

	@Override
	public void onError(BaseError error) {
		JSONObject data = new JSONObject();
		// Copies the error's code, sub-code, op-code and message into the event so the front end
		// can tell failures apart.
		data.put("code", error.getCode());
		data.put("subCode", error.getSubCode());
		data.put("opCode", error.getOpCode());
		data.put("message", error.getMessage());
		mUniSDKInstance.fireGlobalEventCallback("onJxOtaError", data);
	}

	/**
	 * Inner (non-static) class, so it can fill bleDevices and fire events through the module's
	 * mUniSDKInstance. It receives events only between initInstance and releaseInstance.
	 */
	private class MyBleEventCallback extends BleEventCallback {

		@Override
		public void onAdapterChange(boolean bEnabled) {
			//蓝牙开关状态变化
			Log.i(TAG, "native-onAdapterChange-" + bEnabled);
		}

		@Override
		/**
		 * 当前是否正在扫描
		 */
		public void onDiscoveryBleChange(boolean discovering) {
			Log.i(TAG, "native-onDiscoveryBleChange-" + discovering);
			// 回调给前端蓝牙扫描动作状态更新
			JSONObject result = new JSONObject();
			result.put("status", discovering);
			// Lets the front end track whether a scan is running, since startScanBleDevice answers
			// before any results arrive.
			mUniSDKInstance.fireGlobalEventCallback("onDiscoveryBleChange", result);
		}

		/**
		 * 扫描结果
		 */
		@Override
		public void onDiscoveryBle(BluetoothDevice device, BleScanInfo info) {
			if (device == null) {
				return;
			}
			Log.d(TAG, "native-onDiscoveryBle");
			//有蓝牙连接权限时才读取设备名
			String eid = device.getAddress();
			//只通知前端扫描单纯结果，不需要增加属性，保持前端简洁，按需取值
			JSONObject data = new JSONObject();
			data.put("devId", device.getAddress());
			// The name is read only with connect permission, so devName is missing from the event
			// without it.
			if (AppUtil.checkHasConnectPermission(mUniSDKInstance.getContext())) {
				data.put("devName", device.getName());
			}
			// Keyed by address, the same string sent as devId. A device seen again overwrites its
			// entry instead of adding a duplicate.
			bleDevices.put(eid, device);
			mUniSDKInstance.fireGlobalEventCallback("onDiscoveryBle", data);
		}

		@Override
		public void onBleConnection(BluetoothDevice device, int status) {
			Log.i(TAG, "native-onBleConnection-" + status);
			JSONObject data = new JSONObject();
			data.put("devId", device.getAddress());
			data.put("status", status);
			mUniSDKInstance.fireGlobalEventCallback("onBleConnection", data);
		}

		@Override
		public void onBleDataNotification(BluetoothDevice device,
										  UUID serviceUuid,
										  UUID serUuid,
										  byte[] data) {
			Log.i(TAG, "native-onBleDataNotification-" + device);
			JSONObject result = new JSONObject();
			result.put("devId", device.getAddress());
			// Only the payload length is forwarded; the notification bytes themselves never reach
			// the front end.
			result.put("dataLength", data.length);
			mUniSDKInstance.fireGlobalEventCallback("onBleDataNotification", result);
		}

		@Override
		public void onBleDataBlockChanged(BluetoothDevice device, int block, int status) {
			Log.i(TAG, "native-onBleDataBlockChanged-" + block + "-status-" + status);
			JSONObject data = new JSONObject();
			data.put("devId", device.getAddress());
			data.put("block", block);
			data.put("status", status);
			// Forwards the block number and status for the device as they come from the library.
			mUniSDKInstance.fireGlobalEventCallback("onBleDataBlockChanged", data);
		}
	}
}
