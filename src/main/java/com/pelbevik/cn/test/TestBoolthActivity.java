/*
 * Launcher-style screen that implements the launcher view contract and asks the user to agree to
 * the service terms before it checks app permissions. Agreeing marks the presenter as agreed and
 * moves on to the permission check. Exiting the dialog closes the activity. When permissions are
 * granted, it starts and binds the device pop-up service and sets up the product cache, device
 * scan, stop-advertising handler and battery update tasks. A Bluetooth event callback logs
 * adapter, connection and scan-dialog events, and is unregistered when the activity is destroyed.
 */
package com.pelbevik.cn.test;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.fragment.app.DialogFragment;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.utils.BluetoothUtil;
import com.jieli.btsmart.tool.bluetooth.ActiveUpdateDeviceBQTask;
import com.jieli.btsmart.tool.bluetooth.BTEventCallback;
import com.jieli.btsmart.tool.bluetooth.BluetoothHelper;
import com.jieli.btsmart.tool.bluetooth.ScanDeviceTask;
import com.jieli.btsmart.tool.bluetooth.StopAdvDeviceNotifyCmdHandler;
import com.jieli.btsmart.tool.product.ProductCacheManager;
import com.jieli.btsmart.ui.launcher.ILauncherContract;
import com.jieli.btsmart.ui.widget.DevicePopDialog.DevicePopDialog;
import com.jieli.btsmart.ui.widget.UserServiceDialog;
import com.jieli.btsmart.util.NetworkStateHelper;
import com.jieli.jl_lib_set.JL_Log;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class TestBoolthActivity extends BaseActivity implements ILauncherContract.ILauncherView {

    /**
     * Set only through setPresenter, which keeps the first non-null presenter, so every use checks
     * for null except updateView.
     */
    private ILauncherContract.ILauncherPresenter mPresenter;

    private UserServiceDialog mUserServiceTipsDialog;
    /**
     * Listener shared by every UserServiceDialog this activity creates. Its exit and agree paths
     * both dismiss the dialog and drop the reference to it.
     */
    private final UserServiceDialog.OnUserServiceListener mOnUserServiceListener = new UserServiceDialog.OnUserServiceListener() {
        @Override
        public void onPrivacyPolicy() {
        }

        @Override
        public void onUserService() {
        }

        @Override
        public void onExit(DialogFragment dialog) {
            dismissUserServiceTipsDialog();
            finish();
        }

        @Override
        public void onAgree(DialogFragment dialog) {
            JL_Log.i("zzc", " ==================== onAgree ==================");
            dismissUserServiceTipsDialog();
            // The null check also protects updateView, which dereferences mPresenter without
            // checking. Without a presenter, agreeing only closes the dialog.
            if (mPresenter != null) {
                mPresenter.setIsAgreeUserService(true);
                updateView();
            }
        }
    };

    private final BTEventCallback mBtEventCallback = new BTEventCallback() {
        @Override
        public void onAdapterStatus(boolean bEnabled, boolean isBLEEnable) {
            // Each override calls super first, so BTEventCallback's base handling still runs
            // before the logging added here.
            super.onAdapterStatus(bEnabled, isBLEEnable);

            System.out.println("蓝牙信息-------onAdapterStatus-----"+bEnabled);
        }

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);

            System.out.println("蓝牙信息-------onConnection-----"+device);
            System.out.println("蓝牙信息-------onConnection--getAddress---"+device.getAddress());
            System.out.println("蓝牙信息-------onConnection--getName---"+device.getName());
            System.out.println("蓝牙信息-------onConnection--getType---"+device.getType());
            System.out.println("蓝牙信息-------onConnection--getBondState---"+device.getBondState());
            System.out.println("蓝牙信息-------onConnection--getUuids---"+device.getUuids());
        }

        @Override
        public void onShowDialog(BluetoothDevice device, BleScanMessage bleScanMessage) {
            super.onShowDialog(device, bleScanMessage);


            int action = bleScanMessage.getAction();

            System.out.println("蓝牙信息-------onShowDialog--action---"+action);
            System.out.println("蓝牙信息-------onShowDialog--printBtDeviceInfo---"+BluetoothUtil.printBtDeviceInfo(device));


            // Only action 1 is handled: it asks BluetoothHelper to check whether the device is
            // already connecting. Any other action value is only logged.
            switch (action){
                case 1:

                    BluetoothHelper.getInstance().checkDeviceIsConnecting(device);
                    bleScanMessage.getEdrAddr();

                    break;
            }
        }
    };


    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_test_boolth;
    }

    @Override
    public void initView() {
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * Requires a non-null mPresenter. Until the agreement is recorded it shows the terms dialog.
     * After that, it hands over to the presenter's permission check, which answers through
     * onPermissionSuccess or onPermissionFailed.
     */
    private void updateView(){
        if (!mPresenter.isAgreeUserAgreement()) {
            showUserServiceTipsDialog();
        } else {
            mPresenter.checkAppPermissions();
        }
    }

    /**
     * Creates the dialog lazily and attaches the shared listener once. The isShow check stops a
     * second show under the "user_service" tag while one is already on screen.
     */
    private void showUserServiceTipsDialog() {
        if (mUserServiceTipsDialog == null) {
            mUserServiceTipsDialog = new UserServiceDialog();
            mUserServiceTipsDialog.setOnUserServiceListener(mOnUserServiceListener);
        }
        if (!mUserServiceTipsDialog.isShow())
            mUserServiceTipsDialog.show(getSupportFragmentManager(), "user_service");
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            // Starts the presenter each time the activity becomes visible, not only on first
            // creation.
            mPresenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed and the Bluetooth callback removed before super.onDestroy, so
        // no BT event reaches the activity after teardown.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        BluetoothHelper.getInstance().unregisterBTEventCallback(mBtEventCallback);
        super.onDestroy();
    }

    @Override
    public void setPresenter(ILauncherContract.ILauncherPresenter presenter) {
        // A later call with a different presenter is ignored once one is set.
        if (mPresenter == null) {
            mPresenter = presenter;
        }
    }

    private void dismissUserServiceTipsDialog() {
        if (mUserServiceTipsDialog != null) {
            if (mUserServiceTipsDialog.isShow()) {
                mUserServiceTipsDialog.dismiss();
            }
            // Clearing the field means the next showUserServiceTipsDialog builds a fresh dialog,
            // rather than reusing one that was dismissed.
            mUserServiceTipsDialog = null;
        }
    }

    @Override
    public void onPermissionSuccess(String[] permissions) {
        showToast("获取权限成功了----" + permissions);

        // The device service and the Bluetooth tasks are set up only after permissions are
        // granted. A denial only shows a toast.
        initDevicePopDialog();
    }

    @Override
    public void onPermissionFailed(String permission) {
        showToast("获取权限失败了----" + permission);
    }

    /**
     * 初始化设备控制弹窗
     */
    private void initDevicePopDialog() {

        Intent devicePopIntent = new Intent(this, DevicePopDialog.class);
        // From Android O on, the service is also started in the foreground before binding. On
        // older versions it is only bound, and BIND_AUTO_CREATE creates it for the binding.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(devicePopIntent);
        }
        bindService(devicePopIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                JL_Log.e("sen", "-------onServiceConnected------");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, BIND_AUTO_CREATE);
        // These helpers are set up after the bind request is issued, not after onServiceConnected
        // fires, so they do not wait for the connection.
        ProductCacheManager.getInstance().init(this);
        new ScanDeviceTask().init(this);
        new StopAdvDeviceNotifyCmdHandler().init();
        new ActiveUpdateDeviceBQTask();

        NetworkStateHelper.getInstance();

    }
}
