/*
 * Shows product details for the connected earphone. On creation it maps the Bluetooth name to a
 * local model key and picks the matching saved firmware entry. It then posts delayed Bluetooth
 * writes that ask for the firmware version and, for type 4, the serial number. Replies arrive as
 * ChannelWriteWEvent on the main thread: the version is compared with the saved entry to show an
 * update prompt or an up-to-date label, and the serial fills a copyable text. Tapping the version
 * row opens an OTA screen, and all posts on mUiHandler are cleared in onDestroy.
 */
package com.pelbevik.cn.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.event.home.CloseOTAEvent;
import com.pelbevik.cn.event.home.DisconnectBleEvent;
import com.pelbevik.cn.event.ota.OtaSuccessEvent;
import com.pelbevik.cn.home.bean.FirmwareVersionBean;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.home.util.FilterUtil;
import com.pelbevik.cn.hxOTA.LeOtaActivity;
import com.pelbevik.cn.jlOTA.activity.JLOtaActivity;
import com.pelbevik.cn.jlOTA.model.ConnectViewModel;
import com.pelbevik.cn.pdf.PdfActivity;
import com.pelbevik.cn.util.CompareUtil;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.RegularUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.baseble.utils.HexUtil;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品信息界面
 */
public class ProductInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_chanpin_xuliehao, tv_banben, tv_banben_gengxin;
    private LinearLayout ll_chanpin_shuomingshu, ll_banben, ll_erji_caozuo_kaiguan;
    /**
     * Model key used both to pick the saved firmware entry and as the getBleType argument that
     * chooses the write path; it stays empty when no name branch matches, and then no firmware
     * entry is picked.
     */
    private String type = ""; //本地 accountModels 是否包含的机型类型
    private String deviceName;
    /**
     * Saved firmware entry for this model; it stays null when type is empty or no saved model
     * contains it, and setUpdate then leaves the update label unchanged.
     */
    private FirmwareVersionBean.DataBean versionBean;
    private View erji_caozuo_line;
    /**
     * Filled only by the serial branch of onChannelWriteWEvent, so it stays null until that reply
     * arrives; it is passed on to JLOtaActivity.
     */
    private String serialNumber;
    /**
     * Created only for types 3, 4 and 5; onDestroy checks it for null to decide whether there is
     * anything to release.
     */
    private ConnectViewModel viewModel;
    /**
     * Set in setUpdate only after a firmware entry was found; both OTA screens receive it, empty
     * if the version is not yet known.
     */
    private String currentFirmwareVersion = "";  //当前固件版本

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.chanpin_xinxi));
        tv_chanpin_xuliehao = findViewById(R.id.tv_chanpin_xuliehao);
        ll_chanpin_shuomingshu = findViewById(R.id.ll_chanpin_shuomingshu);
        ll_banben = findViewById(R.id.ll_banben);
        tv_banben = findViewById(R.id.tv_banben);
        tv_banben_gengxin = findViewById(R.id.tv_banben_gengxin);
        ll_erji_caozuo_kaiguan = findViewById(R.id.ll_erji_caozuo_kaiguan);
        erji_caozuo_line = findViewById(R.id.erji_caozuo_line);
        ll_chanpin_shuomingshu.setOnClickListener(this);
        ll_banben.setOnClickListener(this);
        ll_erji_caozuo_kaiguan.setOnClickListener(this);
        tv_chanpin_xuliehao.setText("");
        tv_chanpin_xuliehao.setOnClickListener(this);
        // With no connected device nothing is queried, so the labels keep their layout defaults.
        if (Constant.connentLeDevice == null) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---" + Constant.connentLeDevice.getName());
        deviceName = Constant.connentLeDevice.getName();
        List<FirmwareVersionBean.DataBean> accountModels = SPUtils.getFirmwareVersionList(ProductInfoActivity.this);

        if (EarphoneUtil.getBleType(deviceName) == 1 || EarphoneUtil.getBleType(deviceName) == 2) {
            erji_caozuo_line.setVisibility(View.GONE);
            ll_erji_caozuo_kaiguan.setVisibility(View.GONE);
        }
        type = "";
        // Branches are tested in order and the first match wins. For example, "Run Plus2" fails
        // the M1, M2 and Run Air+ tests and becomes "Run Plus". "M2" is an exact match, while
        // every other test is a substring test.
        if (deviceName.contains("M1") || deviceName.contains("MOJO1")) { //M1
            type = "MOJO1";
        } else if (deviceName.equals("M2") || deviceName.contains("MOJO2")) {  //M2
            type = "MOJO2";
        } else if (deviceName.contains("M2P") || deviceName.contains("Run Air+")) {  //M2 plus 添加 蓝牙名称进行判断
            type = "Run Air+";
        } else if (deviceName.contains("RS1") || deviceName.contains("RunPlus") || deviceName.contains("RunPlusSE") || deviceName.contains("Run Plus") || deviceName.contains("RS2") || deviceName.contains("RSE") || deviceName.contains("Run Plus2") || deviceName.contains("Run Plus SE")) {    // Run Plus
            type = "Run Plus"; //这个是本地的 fota 模型类型
        } else if (deviceName.contains("RE") || deviceName.contains("MJ_MP003") || deviceName.contains("HaptiFit Terra") || deviceName.contains("HT")) {
            type = "MJ_MP003"; //这个是本地的 fota 模型类型
        }
        // Takes the first saved entry whose model string contains type and stops there; an empty
        // type skips matching entirely.
        if (accountModels != null && accountModels.size() > 0) {
            for (int i = 0; i < accountModels.size(); i++) {
                System.out.println("获取到当前连接上的蓝牙设备--modeName-" + accountModels.get(i).firmwareVersion);
                if (!type.isEmpty() && accountModels.get(i).model.contains(type)) {  //判断单子机型
                    versionBean = accountModels.get(i);
                    break;
                }
            }
        }
        //查询固件版本
        mUiHandler.postDelayed(runnable, REGULAR_TIME);
        // The version request runs after 100 ms and the serial request after 300 ms, so the two
        // writes on the shared handler are spaced apart.
        getOrderWirteXuLieHao(300);
        //蓝牙类型为3、4、5时需要建立连接
        if (EarphoneUtil.getBleType(type) == 3 || EarphoneUtil.getBleType(type) == 4 || EarphoneUtil.getBleType(type) == 5) {
            if (Constant.connentLeDevice != null) {
                viewModel = new ConnectViewModel();
                viewModel.startScan();
                // Connects only when the view model does not already report the device as
                // connected, so no second connect is issued.
                if (!viewModel.isDeviceConnected(Constant.connentLeDevice.getDevice())) {
                    viewModel.connectBtDevice(Constant.connentLeDevice.getDevice());
                }
                System.out.println("设备是否连接上了------" + viewModel.isDeviceConnected(Constant.connentLeDevice.getDevice()));
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Drops any pending version retry and serial request so no write runs after the screen is
        // gone.
        mUiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Disconnects only while still connected, then stops scanning and destroys the view model.
        if (viewModel != null) { //释放扫描
            if (Constant.connentLeDevice != null && viewModel.isDeviceConnected(Constant.connentLeDevice.getDevice())) {
                viewModel.disconnectBtDevice(Constant.connentLeDevice.getDevice());
            }
            viewModel.stopScan();
            viewModel.destroy();
        }
    }

    public static final int REGULAR_TIME = 100;
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Version request. onChannelWriteWEvent re-posts it after each unusable reply, so it repeats
     * every 100 ms until a usable version arrives or the screen is destroyed. Type 4 sends a
     * command string through bindChannelWriteFouth; every other type writes one byte to the fixed
     * UUID.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (EarphoneUtil.getBleType(type) == 4) {
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 05 00 00");
            } else {
                BluetoothDeviceManager.getInstance().bindChannelWrite(Constant.connentLeDevice, UUID.fromString("00000002-0000-1000-8000-00805F9B34FB"), HexUtil.decodeHex("fb"));
            }
        }
    };

    /**
     * Posts a one-shot serial request after the given delay. Only type 4 sends anything, and the
     * device is rechecked at run time because it may have gone away during the delay.
     */
    private void getOrderWirteXuLieHao(long time) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (EarphoneUtil.getBleType(type) == 4) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, "0B 01 15 00 00");
                }
            }
        };
        mUiHandler.postDelayed(runnable, time);
    }

    @Override
    public void onAdjustLayout() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_product_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_banben:
                // Acts only while the label shows the update prompt, which setUpdate writes only
                // when the device version compares lower than the saved one.
                if (!tv_banben_gengxin.getText().toString().contains(getString(R.string.banben_gengxin))) {  //不需要升级
                    return;
                }
                if (Constant.connentDevice == null) {
                    return;
                }
                // Types 3, 4 and 5 open JLOtaActivity, which also receives the serial number; any
                // other type opens LeOtaActivity.
                if (EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 3 || EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 4 || EarphoneUtil.getBleType(Constant.connentDevice.getName()) == 5) {
                    launchActivity(JLOtaActivity.class, new Pair<>("Version_pram", versionBean), new Pair<>("serialNumberParm", serialNumber), new Pair<>("Current_Firmware_Version", currentFirmwareVersion));
                } else {
                    launchActivity(LeOtaActivity.class, new Pair<>("Version_pram", versionBean), new Pair<>("Current_Firmware_Version", currentFirmwareVersion));
                }
                break;
            case R.id.ll_chanpin_shuomingshu:
                // The manual shown is chosen from the device name through FileUtils.getBleType.
                launchActivity(PdfActivity.class, new Pair<>("Title_Name", getString(R.string.chanpin_shuomingshu)), new Pair<>("Path_Type", FileUtils.getBleType(deviceName)));
                break;
            case R.id.ll_erji_caozuo_kaiguan:
                launchActivity(ButtonSwitchActivity.class);
                break;
            case R.id.tv_chanpin_xuliehao: //复制序列号
                // Nothing is copied until the serial reply has filled the text.
                if (TextUtils.isEmpty(tv_chanpin_xuliehao.getText().toString())) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", tv_chanpin_xuliehao.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(getString(R.string.copysuccessfully));
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) {
            return;
        }
        // event.uuid holds either the lowercased characteristic UUID or the command string used
        // for the write, so both version request paths are handled here.
        if ("00000002-0000-1000-8000-00805F9B34FB".toLowerCase().equals(event.uuid) || "0B 01 05 00 00".equals(event.uuid)) { //获取固件版本
            // A reply that is empty, contains special characters or is a lone replacement
            // character is not shown; it schedules another version request after 100 ms.
            if (event.result.isEmpty() || RegularUtils.hasSpecialChar(event.result) || "\uFFFD".equals(event.result)) {
                mUiHandler.postDelayed(runnable, REGULAR_TIME);
                return;
            }
            tv_banben.setText(getString(R.string.gujian_banben) + "：" + event.result);
            if (event.result == null) {
                return;
            }
            // Lowercases the reply and strips every "v", so "V1.2.0" becomes "1.2.0" before
            // filtering and comparison.
            setUpdate(event.result.toLowerCase().replace("v", ""));

        } else if ("0B 01 15 00 00".equals(event.uuid)) { //设备序列号
            tv_chanpin_xuliehao.setText(event.result + "");
            serialNumber = event.result;
        }

    }

    /**
     * Filters the reported version before comparing it, and does nothing more when no saved entry
     * was matched.
     */
    private void setUpdate(String vension) {
        System.out.println("获取到当前连接上的蓝牙设备---设备vesion=" + vension.replaceAll("[+^:,?\uFFFD\uFFFD]", ""));
        String hardwareVesion = FilterUtil.getResultFilterString(vension);
        if (versionBean == null) {
            return;
        }
        System.out.println("获取到当前连接上的蓝牙设备---线上vesion=" + versionBean.firmwareVersion);

        currentFirmwareVersion = hardwareVesion;
        // A result of -1 is taken to mean the device firmware is older than the saved entry; any
        // other result shows the up-to-date label in the plain color.
        if (CompareUtil.compareVersion(hardwareVesion, versionBean.firmwareVersion) == -1) {   //需要升级
            tv_banben_gengxin.setTextColor(getColor(R.color.c_3CCDD2));
            tv_banben_gengxin.setText(getString(R.string.banben_gengxin) + versionBean.firmwareVersion);

        } else {
            tv_banben_gengxin.setTextColor(getColor(R.color.c_3));
            tv_banben_gengxin.setText(getString(R.string.yishi_zuixinbanben));
        }
        System.out.println("获取到当前连接上的蓝牙设备---版本比较vesion=" + CompareUtil.compareVersion(hardwareVesion, versionBean.firmwareVersion));

    }

    /**
     * OTA success, Bluetooth disconnect and close-OTA events each close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtaSuccessEvent(OtaSuccessEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectBleEvent(DisconnectBleEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseOTABleEvent(CloseOTAEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }


    private void loginWithoutRxJava() {
    }
}
