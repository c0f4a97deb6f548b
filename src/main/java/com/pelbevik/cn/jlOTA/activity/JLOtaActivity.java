/*
 * Runs a firmware update for the connected Bluetooth device and shows its progress on one screen.
 * initView reads the version details from the launching Intent and wires the views. A tap on the
 * update button builds a firmware file path from the saved model name, then disconnects and
 * reconnects the device through ConnectViewModel. Connection state 1 starts a one-second polling
 * Runnable that calls OTAViewModel.startOTA once device info is present, and a successful
 * ConnectEvent also starts it after two seconds. OTAViewModel's state LiveData drives the progress
 * bar, the result dialogs and the server upgrade record. customDestroy stops the polling and tears
 * down both view models; it runs on success and again in onDestroy.
 */
package com.pelbevik.cn.jlOTA.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jieli.bluetooth.tool.DeviceStatusManager;
import com.jieli.btsmart.data.model.ota.OtaStageInfo;
import com.jieli.btsmart.tool.bluetooth.BluetoothHelper;
import com.jieli.btsmart.ui.ota.IOtaContract;
import com.jieli.btsmart.ui.ota.OtaPresenterImpl;
import com.jieli.btsmart.ui.widget.DevicePopDialog.DevicePopDialog;
import com.jieli.btsmart.ui.widget.upgrade_dialog.NotifyDialog;
import com.jieli.btsmart.ui.widget.upgrade_dialog.UpgradeProgressDialog;
import com.jieli.btsmart.util.AppUtil;
import com.jieli.component.base.BasePresenter;
import com.jieli.component.utils.FileUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_http.bean.OtaMessage;
import com.jieli.jl_lib_set.JL_Log;
import com.jieli.otasdk.model.ota.OTAEnd;
import com.jieli.otasdk.model.ota.OTAState;
import com.jieli.otasdk.model.ota.OTAWorking;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.BluetoothUtil;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.send.event.ConnectEvent;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.FirmwareUpdateDialog;
import com.pelbevik.cn.dialog.MJSureCancelDialog;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomYunDongDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.BleStateReceiverEvent;
import com.pelbevik.cn.event.home.CloseOTAEvent;
import com.pelbevik.cn.event.ota.OtaSuccessEvent;
import com.pelbevik.cn.home.activity.ButtonSwitchActivity;
import com.pelbevik.cn.home.activity.ProductInfoActivity;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.jlOTA.bean.JLOTAMessageBean;
import com.pelbevik.cn.jlOTA.model.ConnectViewModel;
import com.pelbevik.cn.jlOTA.model.OTAViewModel;
import com.pelbevik.cn.util.SystemUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.updateversion.UpdateUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 固件升级
 */
public class JLOtaActivity extends BaseActivity implements View.OnClickListener, IOtaContract.IOtaView {
    /**
     * Only tv_gengxin_neirong stays visible; initView fills tv_gengxin_banben and then hides it
     * along with the other two.
     */
    private TextView tv_gengxin_banben, tv_gengxin_neirong, tv_gengxin_shijian, tv_zhuyi_shixiang;

    /**
     * Created in initView as OtaPresenterImpl. The back button and onBleStateReceiverEvent set it
     * to null. setPresenter assigns only while it is null, so it never replaces an existing
     * presenter.
     */
    private IOtaContract.IOtaPresenter mPresenter;
    /**
     * 升级状态
     */
    private int mUpgradeState = 0;

    /**
     * Main-looper handler, used only to delay the stage update in onDownloadStop by 300 ms.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NotifyDialog mUpgradeDescDialog;
    /**
     * Built lazily by showNotifyDialog and reset to null by dismissNotifyDialog, so the next error
     * message gets a freshly built dialog.
     */
    private NotifyDialog mNotifyDialog;
    private TextView tv_update;
    private ProgressBar circle_progressBar;
    private LinearLayout ll_update;
    private TextView tv_update_text,tv_xuanzhewenjian;
    /**
     * Read from the versionTypeParm extra, with 0 as the default when the extra is absent.
     */
    private int versionType = 0;
    /**
     * onOtaStop and onOtaError compare mUpgradeState with this value to decide whether to
     * broadcast the upgrade result and, on stop, delete updateFilePath.
     */
    public static final int FLAG_RESOURCE_UPGRADE = 3 ;
    /**
     * Created in initView. Its connection LiveData starts the OTA polling, and customDestroy
     * disconnects, stops scanning and destroys it.
     */
    private ConnectViewModel viewModel;
    /**
     * Created in initView. Its state LiveData drives the whole progress UI, and customDestroy
     * destroys it.
     */
    private OTAViewModel otaViewModel;
    /**
     * Progress container shown in place of ll_update while an update runs. Failure branches swap
     * the two back.
     */
    private FrameLayout fl_progressBar;


    /**
     * 设置OTA升级界面的操作界面
     */

    private void setOtaViewModel(){

        // Forces a reconnect by disconnecting and then connecting the same device. The connection
        // observer in initView sees state 1 and starts the polling runnable that launches the OTA.
        if(Constant.connentLeDevice != null){
            viewModel.disconnectBtDevice(Constant.connentLeDevice.getDevice());
            viewModel.connectBtDevice(Constant.connentLeDevice.getDevice());
            Log.d("JLOta---","setOtaViewModel: 重连");

        }else if(!isOTASuccess){
            // When no device is stored and the OTA has not succeeded, the user is told to restart.
            // After a success the missing device is expected, so no message appears.
            ToastUtils.showToast(getString(R.string.update_fail_restart));
        }
    }

    /**
     * Delivered on the main thread. A success schedules startOTA, and a failure only shows a
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectEvent(ConnectEvent event) {
        if (event == null) return;
        if (event.isSuccess()) {
            // new Handler() binds to the main looper because this subscriber runs on the main
            // thread. The 2000 ms delay comes before startOTA; this path checks isOTASuccess but
            // not otaViewModel.isOTA().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isOTASuccess){
                        otaViewModel.startOTA(filePath);
                        Log.i("获取到当前连接上的蓝牙设备--modeName---", "onEventBusConnectEvent: "+filePath);
                    }
                }
            },2000);

        }else {
            // A failed connection is reported only while no OTA has succeeded.
            if(!isOTASuccess){
                ToastUtils.showToast(getString(R.string.update_fail_restart));
            }

        }

    }

    /**
     * 查询是否存在文件
     */
    private boolean isExistUpdateFile(){
        // Maps the stored model name to Constant.OtaPath plus the name plus an extension. For
        // example, "MOJO2" gives OtaPath + "MOJO2.bin" and "Terra SE" gives OtaPath + "Terra
        // SE.ufw". An unlisted model leaves filePath unchanged, so it stays "" unless set earlier.
        // A null name makes the String switch throw, and that is rethrown as a RuntimeException.
        try {
            String modeName = SPUtils.getString(this, Constant.ERJIKMING);
            switch (modeName) {
                case "Run Plus SE":
                    filePath = Constant.OtaPath+modeName+".ufw";
                    break;
                case "Run Plus":
                    filePath = Constant.OtaPath+modeName+".ufw";
                    break;
                case "MJ_MP003":
                    filePath = Constant.OtaPath+modeName+".ufw";
                    break;
                case "Run Air+":
                    filePath = Constant.OtaPath+modeName+".bin";
                    break;
                case "MOJO2":
                    filePath = Constant.OtaPath+modeName+".bin";
                    break;
                case "MOJO1":
                    filePath = Constant.OtaPath+modeName+".bin";
                    break;
                case "Terra SE":
                    filePath = Constant.OtaPath + modeName + ".ufw";
                    break;
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("获取到当前连接上的蓝牙设备--modeName", "isExistUpdateFile: "+filePath);

        System.out.println("JTOTA-路径---"+filePath);
        // A non-null updateFilePath replaces the model-derived path.
        if(updateFilePath != null){
            //说明存在文件
            filePath = updateFilePath;
        }

        Log.e("获取到当前连接上的蓝牙设备--modeName", "isExistUpdateFile: "+filePath);
        // Only the path length is tested. No file is opened or checked here, so any non-empty path
        // counts as present.
        return filePath.length()>0;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_jl_ota;
    }

    @Override
    public void initView() {
        // The two view models are created before the observers below are registered on them.
        tv_update_text = findViewById(R.id.tv_update_text);
        viewModel = new ConnectViewModel();
        otaViewModel = new OTAViewModel();
        DevicePopDialog.connet();
        mPresenter = new OtaPresenterImpl(this);

        setTvTitle(getResources().getString(R.string.firmware_title));
        tv_gengxin_banben = findViewById(R.id.tv_gengxin_banben);
        tv_gengxin_neirong = findViewById(R.id.tv_gengxin_neirong);
        tv_gengxin_shijian = findViewById(R.id.tv_gengxin_shijian);
        tv_zhuyi_shixiang = findViewById(R.id.tv_zhuyi_shixiang);
        ll_update = findViewById(R.id.ll_update);
        tv_update = findViewById(R.id.tv_update);
        circle_progressBar = findViewById(R.id.circle_progressBar_new);
        fl_progressBar = findViewById(R.id.fl_progressBar);
        // Progress 0 means idle. onBackPressed, the back button and dialog() treat 1 to 99 as an
        // update in progress.
        circle_progressBar.setProgress(0);
        tv_xuanzhewenjian = findViewById(R.id.tv_xuanzhewenjian);
        tv_xuanzhewenjian.setVisibility(View.GONE);

        // Switches to the progress view first, then resolves the file path and starts the
        // reconnect that leads to startOTA.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_update.setVisibility(View.GONE);
                fl_progressBar.setVisibility(View.VISIBLE);

                if(isExistUpdateFile()){
                    setOtaViewModel();
                }else {
                    ToastUtils.showToast(getString(R.string.upgrade_fail));
                }

            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the middle of an update, dialog() shows a stay prompt. Otherwise the
                // presenter is cancelled, both fields are set to null and the screen closes.
                if(circle_progressBar.getProgress()>0&&circle_progressBar.getProgress()<100){
                    dialog();
                }else {
                    mPresenter.cancelFirmwareOta();
                    circle_progressBar = null;
                    mPresenter = null;
                    finish();
                }

            }
        });

        // Storage permission is requested only when both read and write are denied. Either way
        // getFirmwareVersionList follows, on grant or directly.
        checkReadWire();

        // The launching Intent supplies the version bean and the strings under the key constants
        // declared near the end of the class.
        versionBean = (FirmwareVersionBean.DataBean) getIntent().getSerializableExtra(Version_Pram);
        Log.e("获取到当前连接上的蓝牙设备--modeName-","initView: "+versionBean.firmwareVersion);
        Log.e("获取到当前连接上的蓝牙设备--modeName-","initView: "+versionBean.upgradeUrl);
        Log.e("获取到当前连接上的蓝牙设备--modeName-","initView: "+versionBean.model);
        beforeFirmwareVersion = getIntent().getStringExtra(Current_Firmware_Version);
        versionUrl = getIntent().getStringExtra(versionUrlParm);
        serialNumber = getIntent().getStringExtra(SerialNumberParm);
        versionType = getIntent().getIntExtra(versionTypeParm,0);

        if (versionBean != null) {
            tv_gengxin_banben.setText(getString(R.string.firmware_update) + ":" + versionBean.firmwareVersion);
            // The literal is the receiver of equals, so a null label from getCelabel fails every
            // test and falls through to the English content.
            if("zh-Hans".equals(RetrofitUtil.getCelabel())){
                // Concatenating with "" means a null content field is shown as the text null.
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContent);
            }else if("zh-Hant".equals(RetrofitUtil.getCelabel())){
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentHant);
            }else if("ja".equals(RetrofitUtil.getCelabel())){
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentJa);
            }else if("ko".equals(RetrofitUtil.getCelabel())){
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentKo);
            }else if("th".equals(RetrofitUtil.getCelabel())){
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentTh);
            }else if("vi".equals(RetrofitUtil.getCelabel())){
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentVi);
            }else {
                tv_gengxin_neirong.setText( "" + versionBean.upgradeContentEn);
            }
            // Saved under "Ban_Ben" on success and sent as afterFirmwareVersion in the upgrade
            // record.
            afterFirmwareVersion = versionBean.firmwareVersion;
        }

        // Runs only with a non-empty URL and a stored device, and passes that device's name as the
        // second argument.
        if (!TextUtils.isEmpty(versionUrl) && Constant.connentLeDevice != null) {
            downloadOtaFile(versionUrl, Constant.connentLeDevice.getName());
        }
        tv_gengxin_banben.setVisibility(View.GONE);
        tv_gengxin_shijian.setVisibility(View.GONE);
        tv_zhuyi_shixiang.setVisibility(View.GONE);

        // 设置 Observer 来监听 MediatorLiveData 的变化
        viewModel.getDeviceConnectionMLD().observe(this, connedDevice -> {
            Log.i(TAG, "initView: " + connedDevice);
            // Connection state 1 starts the 1-second polling loop. It ends once the OTA is started,
            // or when customDestroy removes it.
            if (connedDevice.getState() == 1) {
                //开始检测升级了
                mOtaHandler.post(runnable);
            }
        });

        // State 1 shows the progress view, state 2 carries progress in OTAWorking and state 0 with
        // OTAEnd carries the result code. State 3 is ignored.
        otaViewModel.getOtaStateMLD().observe(this, new Observer<OTAState>() {
            @Override
            public void onChanged(OTAState otaState) {


                if (otaState.getState() == 1) {
                    ll_update.setVisibility(View.GONE);
                    if(circle_progressBar != null){
                        circle_progressBar.setVisibility(View.VISIBLE);
                    }
                    fl_progressBar.setVisibility(View.VISIBLE);
                } else if (otaState.getState() == 3) {

                } else if (otaState.getState() == 2) {
                    // 正在升级中...... 获取具体的进度以下一个方法为例即可
                    if (otaState instanceof OTAWorking) {
                        OTAWorking working = (OTAWorking) otaState;
                        // The float progress is truncated toward zero, so 42.7 shows as 42.
                        circle_progressBar.setProgress((int) working.getProgress());
                    }
                } else if (otaState.getState() == 0 && otaState instanceof OTAEnd) {
                    // OTA 流程结束,并获取结果
                    OTAEnd otaEnd = (OTAEnd) otaState;
                    // Code 1 is a failure. The message "Device is disconnect" triggers another
                    // reconnect, which restarts the OTA through the polling runnable. Any other
                    // message restores the update button.
                    if (otaEnd.getCode() == 1) {
                        System.out.println("升级报错-ERR_FAILED="+otaEnd.getMessage());

                        // 设备断开时重新连接
                        if("Device is disconnect".equals(otaEnd.getMessage())){
                            setOtaViewModel();
                        }else {
                            ll_update.setVisibility(View.VISIBLE);
                            fl_progressBar.setVisibility(View.GONE);
                            circle_progressBar.setProgress(0);
                        }

                    } else if(otaEnd.getCode() == 3){
                        // Code 3 shows the message and queues a failure record (status 2) that is
                        // sent after 3 s if no record has gone out yet.
                        ToastUtils.showToast(otaEnd.getMessage());
                        System.out.println("升级报错-ERR_TASK_IN_PROGRESS="+otaEnd.getMessage());
                        upgradRecordAddHan(2,otaEnd.getMessage()+"");

                        ll_update.setVisibility(View.VISIBLE);
                        fl_progressBar.setVisibility(View.GONE);
                        circle_progressBar.setProgress(0);
                    } else if (otaEnd.getCode() == 0) {
                        // Success. customDestroy runs first so the polling cannot start another
                        // OTA, and it disconnects and destroys the view models. isOTASuccess then
                        // suppresses the later failure toasts and the finish in
                        // onBleStateReceiverEvent.
                        customDestroy();
                        circle_progressBar.setProgress(100);
                        isOTASuccess = true;
                        SPUtils.putString(JLOtaActivity.this, "Ban_Ben", afterFirmwareVersion);
                        // The non-cancelable dialog is the only way out after success. Its button
                        // posts OtaSuccessEvent, disconnects through both Bluetooth managers and
                        // finishes.
                        FirmwareUpdateDialog dialog = new FirmwareUpdateDialog(getActivity());
                        dialog.setContent(getString(R.string.firmware_button_updated));
                        dialog.setCancelable(false);
                        dialog.setYesOnclickListener(new FirmwareUpdateDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog.dismiss();
                                EventBusUtil.sendEvent(new OtaSuccessEvent());
                                //蓝牙耳机断开连接
                                BluetoothDeviceManager.getInstance().disconnect();
                                //手表断开连接
                                BluetoothHelper.getInstance().destroy();
                                finish();
                            }
                        });
                        dialog.show();
                        // The success record is sent at once. Because upgradRecordAdd clears
                        // isOTASuccessHan, any failure record still waiting in upgradRecordAddHan
                        // is dropped.
                        upgradRecordAdd(1, "");
                    } else if( otaEnd.getCode() == -1){
                        // Code -1 only shows the message and leaves the progress view on screen.
                        ToastUtils.showToast(otaEnd.getMessage());
                        System.out.println("升级报错-ERR_UNKNOWN="+otaEnd.getMessage());
                    } else if(otaEnd.getCode() == 20481){
                        // Code 20481 opens a restart prompt whose confirm button finishes the
                        // screen.
                        notBleDeviceDialog(JLOtaActivity.this);
                        System.out.println("升级报错-ERR_UNKNOWN="+otaEnd.getMessage());
                    } else if (otaEnd.getCode() != 12296) {
                        if(!TextUtils.isEmpty(otaEnd.getMessage())){
                            if(otaEnd.getMessage().contains("{") ){

                                JLOTAMessageBean sortInfo = new Gson().fromJson(otaEnd.getMessage(), JLOTAMessageBean.class);
                                if(sortInfo!= null){
                                    ToastUtils.showToast(sortInfo.desc);
                                    System.out.println("升级报错-other="+sortInfo.desc+"--"+otaEnd.getCode()+"--"+otaEnd.getMessage());
                                    upgradRecordAddHan(2,otaEnd.getMessage()+"");
                                    ll_update.setVisibility(View.VISIBLE);
                                    fl_progressBar.setVisibility(View.GONE);
                                    circle_progressBar.setProgress(0);
                                }
                            } else {
                                upgradRecordAddHan(2,otaEnd.getMessage()+"");
                                ll_update.setVisibility(View.VISIBLE);
                                fl_progressBar.setVisibility(View.GONE);
                                circle_progressBar.setProgress(0);
                            }

                        }

                    }

                }

            }
        });

        // The screen is kept on during the update. onDestroy releases SystemUtils' hold, and
        // showUpgradeResultDialog clears the window flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SystemUtils.setSteadyOnScreen();

    }

    /**
     * Waits 3000 ms and sends the record only if isOTASuccessHan is still true. Since any sent
     * record sets it false, at most one delayed failure record goes out per screen, and none after
     * a success.
     */
    private void upgradRecordAddHan(int status, String errMsg) {
        sucessHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isOTASuccessHan){
                    upgradRecordAdd(status, errMsg);
                }
            }
        },3000);
    }

    /**
     * Its confirm button only finishes the activity.
     */
    public void notBleDeviceDialog(Context context) {
        MJSureCancelDialog sure_cancel_dialog = new MJSureCancelDialog(context);
        sure_cancel_dialog.setMessage(context.getString(R.string.update_fail_restart));
        sure_cancel_dialog.setTitle(context.getString(R.string.tips));
        sure_cancel_dialog.setCancelable();
        sure_cancel_dialog.setYesOnclickListener(new MJSureCancelDialog.onYesOnclickListener() {

            @Override
            public void onYesClick() {
                finish();
            }
        });
        sure_cancel_dialog.show();
    }

    //添加ota升级记录，status:升级结果1-成功；2-失败
    private void upgradRecordAdd(final int status, String errMsg) {
        // Cleared before the request so every upgradRecordAddHan still pending skips its send.
        isOTASuccessHan = false;
        // Missing versions become "", so both version keys are always present in the request.
        if (TextUtils.isEmpty(beforeFirmwareVersion)) {
            beforeFirmwareVersion = "";
        }
        if (TextUtils.isEmpty(afterFirmwareVersion)) {
            afterFirmwareVersion = "";
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("beforeFirmwareVersion", beforeFirmwareVersion);
        params.put("afterFirmwareVersion", afterFirmwareVersion);
        params.put("status", status);
        params.put("userId", SPUtils.getCurrentUserId());
        params.put("appVersion", UpdateUtil.getVersion(getActivity()));
        // serialNumber, errMsg and serialName are added only when non-empty. The last is derived
        // from the device name by EarphoneUtil.getBleName.
        if (!TextUtils.isEmpty(serialNumber)) {
            params.put("serialNumber", serialNumber);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            params.put("errMsg", errMsg);
        }
        if (null != Constant.connentLeDevice && !TextUtils.isEmpty(Constant.connentLeDevice.getName())) {
            params.put("serialName", EarphoneUtil.getBleName(Constant.connentLeDevice.getName()));
        }
        // Posted as JSON. All three callbacks are empty, so the response is not acted on.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.upgradRecordAdd,
                params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {

                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onResult(BaseReultBean result) {
                    }

                    @Override
                    public void onAfterFailure() {
                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while progress is between 1 and 99. Once circle_progressBar has been set
        // to null by the back button or a Bluetooth event, back simply finishes.
        if(circle_progressBar != null){
            if(circle_progressBar.getProgress()>0&&circle_progressBar.getProgress()<100){
                return;
            }
        }

        finish();
    }

    private void checkReadWire() {
        // The && means a request is made only when both permissions are missing. With either one
        // granted, the version list call runs directly.
        if (ContextCompat.checkSelfPermission(JLOtaActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(JLOtaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionManager.instance().with(JLOtaActivity.this).request(new OnPermissionCallback() {
                @Override
                public void onRequestAllow(String permission) {
                    getFirmwareVersionList();
                }

                @Override
                public void onRequestRefuse(String permission) {
                }

                @Override
                public void onRequestNoAsk(String permission) {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            getFirmwareVersionList();
        }
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onSwitchDevice(BluetoothDevice device) {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void onBtAdapterStatus(boolean enable) {
        // When the adapter turns off, onBackPressed is used, so the screen stays while progress is
        // between 1 and 99.
        if (!enable) {
            if (mActivity != null) mActivity.onBackPressed();
        }
    }

    @Override
    public void onDeviceConnection(BluetoothDevice device, int status) {
        // For status 1 outside firmware-OTA mode, the device is checked for a mandatory upgrade.
        if (status == 1) {
            if (mPresenter != null && !mPresenter.isFirmwareOta()) {
                //普通升级模式
                DeviceStatusManager.getInstance().isMandatoryUpgrade(device);
            }
        }
    }

    @Override
    public void onOtaMessageChange(OtaMessage message) {
        // Stage numbers follow the presenter flow: 1 when the message is accepted, 2 during
        // download, 3 once downloaded, 4 at OTA start, and 0 on any rejection, error, stop or
        // cancel.
        if (mPresenter.judgeDeviceNeedToOta(mPresenter.getConnectedDevice(), message)) {
            updateOtaStageInfo(new OtaStageInfo(1, 0, getString(R.string.ota_download_notify_fin_msg, message.getVersion())));
        } else {
            ToastUtil.showToastShort(R.string.upgrade_firmware_fail);
            updateOtaStageInfo(new OtaStageInfo(0));
        }
    }

    @Override
    public void onGetOtaMessageError(int error, String message) {
        updateOtaStageInfo(new OtaStageInfo(0));
        ToastUtil.showToastShort(R.string.ota_download_notify_msg_error);
    }

    @Override
    public void onDownloadStart(String sdkPath) {
        JL_Log.i(TAG, "---->onDownloadStart --- >" + sdkPath);
        updateOtaStageInfo(new OtaStageInfo(2, 0));
    }

    @Override
    public void onDownloadProgress(float downProgress) {
        JL_Log.d(TAG, "---->onDownloadProgress --- >" + downProgress);
        // getProgress floors and caps at 100, so 99.6 becomes 99 and 100.4 becomes 100.
        updateOtaStageInfo(new OtaStageInfo(2, getProgress(downProgress)));
    }

    @Override
    public void onDownloadStop(String localPath) {
        JL_Log.i(TAG, "---->onDownloadStop --- >" + localPath);
        updateOtaStageInfo(new OtaStageInfo(2, 100));
        // Stage 3 is posted 300 ms after the 100 % download stage. Its text is null when the
        // presenter holds no OTA message.
        mHandler.postDelayed(() -> {
            String otaMessage = mPresenter.getOtaMessage() != null ?
                    getString(R.string.ota_download_notify_fin_msg, mPresenter.getOtaMessage().getVersion()) : null;
            updateOtaStageInfo(new OtaStageInfo(3, 100, otaMessage));
        }, 300);
    }

    @Override
    public void onDownloadError(int errorCode, String message) {
        JL_Log.e(TAG, "---->onDownloadError --- >" + message);
        updateOtaStageInfo(new OtaStageInfo(0));
        // The dialog text is the localized error prefix followed directly by the raw error
        // message.
        showNotifyDialog(AppUtil.getContext().getString(R.string.ota_download_notify_error_msg)
                + message);
    }

    @Override
    public void onOtaStart() {
        JL_Log.i(TAG, "---->onOtaStart --- >");
        // Hands the current mUpgradeState to the presenter before the screen is kept on and the
        // description dialog is dismissed.
        mPresenter.setUpgradeState(mUpgradeState);
        if (mActivity != null && mActivity.getWindow() != null) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        dismissUpgradeDescDialog();
        updateOtaStageInfo(new OtaStageInfo(4));
    }

    @Override
    public void onOtaProgress(int type, float progress) {
        JL_Log.i(TAG, "---->onOtaProgress --- > " + type + ", progress : " + progress);
        // Type 0 uses ota_start and any other type uses ota_in_ing. For example, progress 57.9
        // becomes 57 and the text "57 %". showUpgradeProgressDialog only moves the progress bar,
        // so this text is not shown.
        showUpgradeProgressDialog(type == 0 ? getString(R.string.ota_start, getProgressValue(getProgress(progress))) :
                        getString(R.string.ota_in_ing, getProgressValue(getProgress(progress))),
                getProgress(progress));
    }

    @Override
    public void onOtaStop() {
        // A resource upgrade deletes the file at updateFilePath, clears the path and broadcasts
        // the result value 0.
        if (mUpgradeState == FLAG_RESOURCE_UPGRADE) {
            FileUtil.deleteFile(new File(updateFilePath));
            updateFilePath = null;
            Intent intent = new Intent("com.jieli.btsmart.device_upgrade_result");
            intent.putExtra("key_upgrade_result", 0);
            if (getActivity() != null) {
                getActivity().sendBroadcast(intent);
            }
        }
        dismissUpgradeProgressDialog();
        updateOtaStageInfo(new OtaStageInfo(0));
        // showUpgradeResultDialog also resets mUpgradeState to 0.
        showUpgradeResultDialog(getString(R.string.ota_cancel), null, 0,
                0, getString(com.lanvelio.R.string.confirm), R.color.textGreen, mUpgradeResultListener);
    }

    @Override
    public void onOtaCancel() {
        JL_Log.i(TAG, "---->onOtaCancel --- > ");
        dismissUpgradeProgressDialog();
        updateOtaStageInfo(new OtaStageInfo(0));
        // Cancel gets its own listener that dismisses and goes back without asking the presenter
        // to disconnect.
        showUpgradeResultDialog(getString(R.string.ota_reconnecting_msg) , null,
                0, 0, getString(com.lanvelio.R.string.confirm), R.color.textGreen, view -> {
            dismissUpgradeResultDialog();
            if (mActivity != null) mActivity.onBackPressed();
        });
    }

    @Override
    public void onOtaError(int code, String message) {
        JL_Log.w(TAG, "---->onOtaError --- > " + code + ", " + message);
        // A resource upgrade failure broadcasts the result value 1 on the same action as
        // onOtaStop.
        if (mUpgradeState == FLAG_RESOURCE_UPGRADE) {
            JL_Log.e(TAG, "send action : ACTION_DEVICE_UPGRADE_RESULT >>>> ret is failure. ");
            Intent intent = new Intent("com.jieli.btsmart.device_upgrade_result");
            intent.putExtra("key_upgrade_result", 1);
            if (getActivity() != null) {
                getActivity().sendBroadcast(intent);
            }
        }
        dismissUpgradeProgressDialog();
        updateOtaStageInfo(new OtaStageInfo(0));
        showUpgradeResultDialog(message, null, 0, R.mipmap.ic_fail, getString(com.lanvelio.R.string.confirm), R.color.textRed, mUpgradeResultListener);
    }

    /**
     * Shared by the stop and error dialogs. It dismisses the dialog, disconnects through the
     * presenter when one exists, then goes back.
     */
    private final View.OnClickListener mUpgradeResultListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissUpgradeResultDialog();
            if (mPresenter != null) {
                mPresenter.disconnectDevice();
            }
            if (mActivity != null) mActivity.onBackPressed();
        }
    };

    private void getFirmwareVersionList() {

    }

    private void downloadOtaFile(String url, String destFileDir) {

    }

    /**
     * For example, 57 becomes "57 %".
     */
    private String getProgressValue(int progress) {
        return progress + " %";
    }

    private void updateOtaStageInfo(OtaStageInfo info) {

    }

    /**
     * The dialog is built only when the field is null. Until dismissUpgradeResultDialog clears it,
     * later calls reuse the first title, icon and listener. Showing it clears keep-screen-on.
     */
    private void showUpgradeResultDialog(String title, String msg, int msgColor, int titleIcon, String doText, int textColor, View.OnClickListener listener) {
        if (mUpgradeState != 0) mUpgradeState = 0;
        if (mUpgradeResultDialog == null) {
            mUpgradeResultDialog = new NotifyDialog.Builder()
                    .setWidth(1f)
                    .setCancel(false)
                    .setTitleImg(titleIcon)
                    .setTitle(title)
                    .setMessage(msg)
                    .setMessageColor(msgColor)
                    .setLeftText(doText)
                    .setLeftTextColor(textColor)
                    .setLeftClickListener(listener)
                    .create();
        }
        if (!mUpgradeResultDialog.isShow() && getActivity() != null) {
            mUpgradeResultDialog.show(getSupportFragmentManager(), "upgrade_result");
            if (mActivity != null && mActivity.getWindow() != null) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    private NotifyDialog mUpgradeResultDialog;

    private void dismissUpgradeResultDialog() {
        // Setting the field to null forces the next showUpgradeResultDialog to rebuild with new
        // arguments.
        if (mUpgradeResultDialog != null) {
            if (mUpgradeResultDialog.isShow()) {
                mUpgradeResultDialog.dismiss();
            }
            mUpgradeResultDialog = null;
        }
    }

    private UpgradeProgressDialog mProgressDialog;

    /**
     * The title is ignored. The bar is updated only while it has not been set to null.
     */
    private void showUpgradeProgressDialog(String title, int progress) {
        if (circle_progressBar != null) {
            circle_progressBar.setProgress(progress);
        }
    }

    private void dismissUpgradeProgressDialog() {
    }

    private void dismissUpgradeDescDialog() {
    }

    private void showNotifyDialog(String message) {
        if (mNotifyDialog == null) {
            mNotifyDialog = new NotifyDialog.Builder()
                    .setWidth(1f)
                    .setCancel(false)
                    .setTitle(getString(R.string.ota_download_notify_title))
                    .setMessage(message)
                    .setLeftText(getString(com.lanvelio.R.string.confirm))
                    .setLeftClickListener(view -> {
                        dismissNotifyDialog();
                    })
                    .create();
        }
        // Shown only when not already visible and the activity is present, so repeated errors do
        // not stack dialogs.
        if (!mNotifyDialog.isShow() && getActivity() != null) {
            mNotifyDialog.show(getSupportFragmentManager(), "notify_dialog");
        }
    }

    private void dismissNotifyDialog() {
        if (mNotifyDialog != null) {
            if (mNotifyDialog.isShow()) {
                mNotifyDialog.dismiss();
            }
            mNotifyDialog = null;
        }
    }

    /**
     * Floors and caps only the top. For example, 100.7 gives 100 and 63.2 gives 63, while -0.5
     * gives -1 because there is no lower clamp.
     */
    private int getProgress(float progress) {
        int curProgress = (int) Math.floor(progress);
        if (curProgress > 100) {
            curProgress = 100;
        }
        return curProgress;
    }

    private void showUpgradeDescDialog(String title, String msg) {
        // Returns early while a result dialog is showing, so the description never covers an
        // outcome.
        if (mUpgradeResultDialog != null && mUpgradeResultDialog.isShow()) {
            return;
        }
        if (mUpgradeDescDialog == null) {
            mUpgradeDescDialog = new NotifyDialog.Builder()
                    .setWidth(1f)
                    .setCancel(true)
                    .setTitle(title)
                    .setMessage(msg)
                    .setHasCloseBtn(true)
                    .create();
        }
        if (!mUpgradeDescDialog.isShow()) {
            mUpgradeDescDialog.show(getSupportFragmentManager(), "upgrade_desc");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleStateReceiverEvent(BleStateReceiverEvent event) {
        if (event == null) return;
        // State 1 tears everything down. State 3 does the same only for the stored device, and
        // state 2 only logs.
        switch (event.bleState) {
            case 1: {
                // After OTA success the teardown still runs, but the toast and finish are skipped
                // because the success dialog handles the exit.
                BluetoothDeviceManager.getInstance().disconnect();
                EventBusUtil.sendEvent(new CloseOTAEvent());
                if (mPresenter != null) {
                    mPresenter.cancelFirmwareOta();
                    circle_progressBar = null;
                    mPresenter = null;
                }
                if (!isOTASuccess) {
                    ToastUtils.showToast(getString(R.string.bluetooth_error));
                    finish();
                }
            }
            break;
            case 2: {
                Log.i(TAG, "onBleStateReceiverEvent: ");
            }
            break;
            case 3: {
                if (event.device == null) return;
                if (Constant.connentLeDevice == null) return;
                if (event.device.getAddress() != null) {
                    // Matches when the event address contains the address
                    // BluetoothUtil.getGetAddress derives from the stored device.
                    if (event.device.getAddress().contains(BluetoothUtil.getGetAddress(getActivity(), Constant.connentLeDevice.getAddress()))) {
                        BluetoothDeviceManager.getInstance().disconnect(Constant.connentLeDevice);
                        EventBusUtil.sendEvent(new CloseOTAEvent());
                        if (mPresenter != null) {
                            mPresenter.cancelFirmwareOta();
                            circle_progressBar = null;
                            mPresenter = null;
                        }
                        if (!isOTASuccess) {
                            ToastUtils.showToast(getString(R.string.bluetooth_error));
                            finish();
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Only the first presenter is kept, so initView's instance is not overwritten by a later
        // call.
        if (mPresenter == null) {
            mPresenter = (IOtaContract.IOtaPresenter) presenter;
        }
    }

    /**
     * Stays true until the first upgrade record is sent.
     */
    private boolean isOTASuccessHan = true;

    /**
     * Main-looper handler that carries only the polling runnable. customDestroy removes the
     * runnable from it.
     */
    Handler mOtaHandler = new Handler(Looper.getMainLooper());


    /**
     * Starts empty, so isExistUpdateFile returns false for an unlisted model unless updateFilePath
     * is set.
     */
    String filePath = "";


    /**
     * Polls every 1000 ms on the main looper. It starts the OTA once device info is available and
     * no OTA is running, then stops; otherwise it reschedules itself until customDestroy removes it.
     */
    Runnable runnable  = new Runnable(){
        @Override
        public void run() {
            if (otaViewModel.getDeviceInfo() == null) {
                Log.d(TAG, "getDeviceInfo is null");
            } else {
                // startOTA is skipped while one is already running. The return ends polling, and
                // otherwise the next run is scheduled 1 s later.
                if (!otaViewModel.isOTA()) {
                    otaViewModel.startOTA(filePath);
                    Log.i("获取到当前连接上的蓝牙设备--modeName---", "run: "+filePath);
                    return;
                }
            }
            mOtaHandler.postDelayed(this, 1000); // 每隔 1 秒执行一次任务
        }
    };

    /**
     * Read from the Current_Firmware_Version extra and sent as beforeFirmwareVersion, with "" when
     * empty.
     */
    private String beforeFirmwareVersion;
    private String afterFirmwareVersion;
    private String versionUrl;
    private String serialNumber;
    private FirmwareVersionBean.DataBean versionBean;
    /**
     * When non-null, it overrides the model-derived path, and onOtaStop deletes this file for
     * resource upgrades.
     */
    private String updateFilePath;

    /**
     * Intent extra keys that callers use to start this screen, read in initView.
     */
    public static final String Version_Pram = "Version_pram";
    public static final String Current_Firmware_Version = "Current_Firmware_Version";
    public static final String versionUrlParm = "versionUrlParm";
    public static final String SerialNumberParm = "serialNumberParm";
    public static final String versionTypeParm = "versionTypeParm";

    private void refreshSelf() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Set true only for end code 0. It stops later startOTA calls, failure toasts and the finish
     * on Bluetooth loss.
     */
    private boolean isOTASuccess = false;

    @Override
    protected void onDestroy() {
        // After a success customDestroy has already run once, so this is its second call; each of
        // its steps is null-guarded or removal-only.
        super.onDestroy();
        SystemUtils.releaseSteadyOnScreen();
        customDestroy();
    }

    /**
     * Holds the 3 s delayed failure records queued by upgradRecordAddHan.
     */
    private Handler sucessHandler = new Handler(Looper.getMainLooper()); // 创建一个 Handler

    private void customDestroy() {
        // The polling is removed first so it cannot start an OTA on view models that are being
        // destroyed.
        mOtaHandler.removeCallbacks(runnable);
        if (mPresenter != null) {
            mPresenter.cancelFirmwareOta();
            mPresenter.destroy();
        }
        if (viewModel != null) {
            // Disconnects only when the stored device is still connected, then stops scanning and
            // destroys the view model.
            if(Constant.connentLeDevice != null && viewModel.isDeviceConnected(Constant.connentLeDevice.getDevice())){
                viewModel.disconnectBtDevice(Constant.connentLeDevice.getDevice());
            }
            viewModel.stopScan();
            viewModel.destroy();
        }
        if (otaViewModel != null) {
            otaViewModel.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key press (repeat count 0) runs dialog(), and the method always
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            dialog();
        }
        return false;
    }

    private void dialog() {

        // Progress 0 finishes at once. Any other value, including 100 after success, opens a
        // prompt whose two buttons both just dismiss, so the screen stays.
        if(circle_progressBar.getProgress() == 0){
            finish();
        }else {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
            sureCancelDialog.setMessage(getString(R.string.firmware_updating_stay));
            sureCancelDialog.setTitle(getString(R.string.tips));
            sureCancelDialog.setCancelable();
            sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    sureCancelDialog.dismiss();
                }
            });
            sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {

                @Override
                public void onYesClick() {
                    sureCancelDialog.dismiss();
                }
            });
            sureCancelDialog.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Launches a screen or the bottom dialog according to the id of the clicked view. Ids not
        // listed are ignored.
        int i = v.getId();
        if (i == R.id.ll_erjishezhi) {
            launchActivity(ButtonSwitchActivity.class);
        } else if (i == R.id.ll_kaishi_yundong) {
            BottomYunDongDialog.newInstance().show(getSupportFragmentManager(), "tag");
        } else if (i == R.id.ll_kuaisuzhinan) {
            launchActivity(ProductInfoActivity.class);
        }
    }

}
