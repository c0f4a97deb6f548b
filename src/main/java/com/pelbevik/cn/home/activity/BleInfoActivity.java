/*
 * Shows the screen for the connected Bluetooth device. initView loads a saved device record to set
 * the image, the charge text and an hours estimate. It fixes the sport mode and asks the server
 * for that mode's totals, which fill a four-cell grid. It then posts two delayed Bluetooth reads,
 * whose replies reach onChannelWriteWEvent on the main thread and are matched by the command
 * string that was sent. The intent extra name gates every action: device writes need it to contain
 * "RE", while HeartRateDetectionActivity and switchingMode need "RE1"; other names get a notice
 * dialog.
 */
package com.pelbevik.cn.home.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.customview.SemiCircleProgressBar;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomYunDongDialog;
import com.pelbevik.cn.event.channel.ChannelWriteWEvent;
import com.pelbevik.cn.health.activity.HeartRateDetectionActivity;
import com.pelbevik.cn.health.activity.MeditationingActivity;
import com.pelbevik.cn.health.activity.RopeSkippingActivity;
import com.pelbevik.cn.health.activity.RunningActivity;
import com.pelbevik.cn.health.activity.SwimUnlockActivity;
import com.pelbevik.cn.health.util.DecimalFormatUtil;
import com.pelbevik.cn.home.adapter.BleInfoBottomGridAdapter;
import com.pelbevik.cn.home.bean.BleInfoBottomItemBean;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.bean.SportResponseListBean;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.home.util.MotionTypeUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.PdfActivity;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.center.blurview.ShapeBlurView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleInfoActivity extends BaseActivity implements View.OnClickListener {
    private SemiCircleProgressBar semicircle_progressBar;
    private TextView tv_return, tv_name, tv_dangqian_xl, tv_spsportmode, tv_spsportmode_time, tv_dianliang, tv_xuhang_shijian;
    private String name, sportMode = "";
    private LinearLayout ll_liji_jiance, ll_kaishi_yundong, ll_kuaisuzhinan, ll_erjishezhi, ll_yy_ms, ll_rs_ms, ll_dy_zq, ll_junheng;
    private MyGridView gv_content;
    private BleInfoBottomGridAdapter bottomGridAdapter;
    private ImageView img_yinliang_jian, img_yinliang_jia, img_erji, iv_junheng, iv_youyong, iv_rensheng, iv_dy_zq, iv_spsportmode;
    private List<BleInfoBottomItemBean> mlist = new ArrayList<>();
    /**
     * Set from the reply to the first read command, then moved in steps of 10 and clamped to
     * 0..100 by the two image buttons.
     */
    private int yinliangValue = 0;
    /**
     * Delay in milliseconds before the yinliangValue writes and the mode writes run.
     */
    public static final int REGULAR_TIME = 100;
    private String directiveStr = "", switchingModeUUID = "";
    private ZzHorizontalProgressBar pb_dianliang;
    /**
     * Mode index 0..3 stored by switchingMode and read by runnable only when it runs, so the last
     * tap before the delay ends decides the command.
     */
    private int switchingModeType = 0;
    private ShapeBlurView blurview;
    /**
     * Loaded once in initView from SPUtils; while it stays null, the image, charge and hours rows
     * keep their layout values.
     */
    private HistoricalDeviceDataModel historicalDeviceModel;

    @Override
    public void initView() {
        semicircle_progressBar = findViewById(R.id.semicircle_progressBar);
        tv_return = findViewById(R.id.tv_return);
        tv_name = findViewById(R.id.tv_name);
        tv_dangqian_xl = findViewById(R.id.tv_dangqian_xl);
        ll_liji_jiance = findViewById(R.id.ll_liji_jiance);
        ll_kaishi_yundong = findViewById(R.id.ll_kaishi_yundong);
        ll_kuaisuzhinan = findViewById(R.id.ll_kuaisuzhinan);
        ll_erjishezhi = findViewById(R.id.ll_erjishezhi);
        gv_content = findViewById(R.id.gv_content);
        img_yinliang_jian = findViewById(R.id.img_yinliang_jian);
        img_yinliang_jia = findViewById(R.id.img_yinliang_jia);
        img_yinliang_jian.setOnClickListener(this);
        img_yinliang_jia.setOnClickListener(this);
        bottomGridAdapter = new BleInfoBottomGridAdapter(this);
        gv_content.setAdapter(bottomGridAdapter);
        initClick();
        // name is read here, before any click can happen and before the delayed writes at the end
        // of this method run, since both check it.
        initIntent();
        // Drawn at half opacity; clicks still arrive but only open a screen for names containing
        // "RE1".
        ll_liji_jiance.setAlpha(0.5f);

        ll_yy_ms = findViewById(R.id.ll_yy_ms);
        ll_rs_ms = findViewById(R.id.ll_rs_ms);
        ll_dy_zq = findViewById(R.id.ll_dy_zq);
        ll_junheng = findViewById(R.id.ll_junheng);
        ll_yy_ms.setOnClickListener(this);
        ll_rs_ms.setOnClickListener(this);
        ll_dy_zq.setOnClickListener(this);
        ll_junheng.setOnClickListener(this);

        iv_junheng = findViewById(R.id.iv_junheng);
        iv_youyong = findViewById(R.id.iv_youyong);
        iv_rensheng = findViewById(R.id.iv_rensheng);
        iv_dy_zq = findViewById(R.id.iv_dy_zq);
        img_erji = findViewById(R.id.img_erji);
        tv_dianliang = findViewById(R.id.tv_dianliang);
        tv_xuhang_shijian = findViewById(R.id.tv_xuhang_shijian);
        pb_dianliang = findViewById(R.id.pb_dianliang);
        blurview = findViewById(R.id.blurview);

        iv_spsportmode = findViewById(R.id.iv_spsportmode);
        tv_spsportmode = findViewById(R.id.tv_spsportmode);
        tv_spsportmode_time = findViewById(R.id.tv_spsportmode_time);

        // instanceof fails on null as well as on any other stored type, so historicalDeviceModel
        // stays null in both cases.
        Object historyDevice = SPUtils.getBeanParcel(BleInfoActivity.this, "SP_Historical_Device");
        if (historyDevice instanceof HistoricalDeviceDataModel) {
            historicalDeviceModel = (HistoricalDeviceDataModel) historyDevice;
        }
        if (historicalDeviceModel != null) {
            // Removes the background resource so only the image loaded from imageUrl shows in
            // img_erji.
            img_erji.setBackgroundResource(0);
            ImageUtil.imageLoader.load(historicalDeviceModel.imageUrl, img_erji);
            tv_dianliang.setText(getString(R.string.shengyu_dianliang) + "：" + historicalDeviceModel.electricQuantity + "%");
            // electricQuantity is a string. If it is not a whole number, parseInt throws and the
            // empty catch swallows it, so the progress bar and hours row stay unset while the text
            // above keeps the raw value.
            try {
                pb_dianliang.setProgress(Integer.parseInt(historicalDeviceModel.electricQuantity));
                if (Constant.connentLeDevice != null) {
                    // The type comes from the connected device's own name, not from the intent
                    // extra, and the hours row is only filled while a device is connected.
                    int deviceType = FileUtils.getBleType(Constant.connentLeDevice.getName());
                    // Multiplier by type: 8 for types 1 and 3, 6 for type 2, 10 for type 4, and 1
                    // for any other value.
                    double xh = 1;
                    if (deviceType == 1 || deviceType == 3) {
                        xh = 8;
                    } else if (deviceType == 2) {
                        xh = 6;
                    } else if (deviceType == 4) {
                        xh = 10;
                    }
                    // Percent times 0.01 times the multiplier. For example, 75 with type 2 gives
                    // 0.75 * 6 = 4.5, shown as "4.5h", and 50 with type 4 gives 5.0.
                    double dt = Integer.parseInt(historicalDeviceModel.electricQuantity) * 0.01 * xh;
                    String strXuhang = dt + "";
                    // A string form longer than four characters, such as a long fraction from the
                    // double product, goes through DecimalFormatUtil instead of being shown raw.
                    if (strXuhang.length() > 4) {
                        strXuhang = DecimalFormatUtil.getDecimalFormat(dt);
                    }
                    tv_xuhang_shijian.setText(getString(R.string.yuji_xuhang_shijian) + "：" + strXuhang + "h");
                }
            } catch (Exception e) {
            }
        }
        // sportMode is fixed here. The adapter type, the grid beans, the icon, the label and the
        // sportTotal request all derive from its motion type.
        sportMode = "跑步";
        sportMode = "跑步";
        bottomGridAdapter.setSportModeType(MotionTypeUtil.getMotionType(sportMode));
        // Fills mlist with the default beans for this motion type; updateAdapter later overwrites
        // their content and needs at least four of them.
        mlist.addAll(MotionTypeUtil.getBeans(BleInfoActivity.this, MotionTypeUtil.getMotionType(sportMode)));
        iv_spsportmode.setBackgroundResource(MotionTypeUtil.getIconType(MotionTypeUtil.getMotionType(sportMode)));
        tv_spsportmode.setText(sportMode + "");
        // The request is asynchronous, so the grid shows the defaults until a successful reply
        // arrives.
        sportTotal();
        // The two reads are posted 100 ms and 300 ms ahead, so they go out 200 ms apart;
        // onChannelWriteWEvent matches their replies by these exact strings.
        setOrderWrite("0B 01 19 00 00", 100);
        setOrderWrite("0B 01 17 00 00", 300);
    }

    /**
     * Posts one write to the main-thread handler after time milliseconds. The connection and the
     * name are checked when the runnable runs, not when it is posted, so nothing is sent if the
     * device has gone by then, and names without "RE" never send.
     */
    private void setOrderWrite(String directive, long time) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) {
                    return;
                }
                if (!TextUtils.isEmpty(name) && name.contains("RE")) {
                    BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, directive);
                }
            }
        };
        mUiHandler.postDelayed(runnable, time);
    }

    /**
     * When the extra is missing or empty, tv_name keeps its layout text and name stays null or
     * empty, which blocks every device write.
     */
    private void initIntent() {
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
    }

    private void initClick() {
        tv_return.setOnClickListener(this);
        ll_kuaisuzhinan.setOnClickListener(this);
        ll_erjishezhi.setOnClickListener(this);
        ll_kaishi_yundong.setOnClickListener(this);
        ll_liji_jiance.setOnClickListener(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ble_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_kuaisuzhinan:
                // PdfActivity gets its title from a string resource and a path type from
                // FileUtils.getBleType applied to the intent name.
                launchActivity(PdfActivity.class,
                        new Pair<>("Title_Name", getString(R.string.kuaisu_zhinan)),
                        new Pair<>("Path_Type", FileUtils.getBleType(name)));
                break;
            case R.id.ll_kaishi_yundong:
                // Only names containing "RE" get the BottomYunDongDialog picker; other names get
                // the same notice that setRunInspireDialog builds.
                if (!TextUtils.isEmpty(name) && name.contains("RE")) {
                    BottomYunDongDialog yunDongDialog = BottomYunDongDialog.newInstance();
                    yunDongDialog.setIOnItemClick(new BottomYunDongDialog.IOnItemClick() {
                        @Override
                        public void onItemClick(int position, String item) {
                            // Positions 0 and 2 both open RunningActivity, position 2 with
                            // TypePram 1. Position 1 opens SwimUnlockActivity, 3 opens
                            // RopeSkippingActivity and 4 opens MeditationingActivity; any other
                            // position does nothing.
                            if (position == 0) {
                                launchActivity(RunningActivity.class);
                            } else if (position == 1) {
                                launchActivity(SwimUnlockActivity.class);
                            } else if (position == 2) {
                                launchActivity(RunningActivity.class,
                                        new Pair<>("TypePram", 1));
                            } else if (position == 3) {
                                launchActivity(RopeSkippingActivity.class);
                            } else if (position == 4) {
                                launchActivity(MeditationingActivity.class);
                            }
                        }
                    });
                    yunDongDialog.show(getSupportFragmentManager(), "tag");
                } else {
                    SureCancelDialog sureCancelDialog = new SureCancelDialog(BleInfoActivity.this);
                    sureCancelDialog.setMessage(getString(R.string.onlyhaptifit));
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
                break;
            case R.id.ll_erjishezhi:
                launchActivity(ProductInfoActivity.class);
                break;
            case R.id.img_yinliang_jian:
                // The empty check runs first so that name.contains is never called on null.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (!name.contains("RE")) {
                    setRunInspireDialog();
                    return;
                }
                // Lowered by 10 and clamped at 0. For example, a device reply of 25 goes to 15,
                // then 5, then 0 rather than -5.
                yinliangValue = yinliangValue - 10;
                if (yinliangValue < 0) {
                    yinliangValue = 0;
                }
                semicircle_progressBar.setProgress(yinliangValue);
                // The new value, passed through HexOctUtil.tenToHex and then reverseHex, is
                // appended to the fixed prefix and written after REGULAR_TIME ms.
                setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)), REGULAR_TIME);
                break;
            case R.id.img_yinliang_jia:
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (!name.contains("RE")) {
                    setRunInspireDialog();
                    return;
                }
                // Raised by 10 and capped at 100, so from 95 one tap gives 100.
                yinliangValue = yinliangValue + 10;
                if (yinliangValue > 100) {
                    yinliangValue = 100;
                }
                semicircle_progressBar.setProgress(yinliangValue);
                setOrderWrite("0B 01 1A 01 00" + HexOctUtil.reverseHex(HexOctUtil.tenToHex(yinliangValue)), REGULAR_TIME);
                break;
            case R.id.ll_liji_jiance:
                // Needs "RE1", which is stricter than the "RE" check elsewhere; other names get no
                // response here.
                if (!TextUtils.isEmpty(name) && name.contains("RE1")) {
                    launchActivity(HeartRateDetectionActivity.class);
                }
                break;
            case R.id.ll_yy_ms:
                // The button-to-index mapping matches the last byte of the directive built in
                // runnable: ll_junheng 0, ll_yy_ms 1, ll_rs_ms 2, ll_dy_zq 3.
                switchingMode(1);
                break;
            case R.id.ll_rs_ms:
                switchingMode(2);
                break;
            case R.id.ll_dy_zq:
                switchingMode(3);
                break;
            case R.id.ll_junheng:
                switchingMode(0);
                break;
        }
    }

    @Override
    public void onAdjustLayout() {
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    /**
     * For "RE1" names, gives the chosen button its _s icon, resets the other three, stores the
     * index and posts runnable; any other name only gets the notice dialog.
     */
    private void switchingMode(int index) {
        boolean isRedirect = false;
        if (!TextUtils.isEmpty(name) && name.contains("RE1")) {
            isRedirect = true;
        }
        if (isRedirect) {
            if (index == 0) {
                iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi_s);
                iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
                iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
                iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
            } else if (index == 1) {
                iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
                iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi_s);
                iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
                iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
            } else if (index == 2) {
                iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
                iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
                iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi_s);
                iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang);
            } else if (index == 3) {
                iv_junheng.setBackgroundResource(R.drawable.icon_junheng_moshi);
                iv_youyong.setBackgroundResource(R.drawable.icon_yundong_moshi);
                iv_rensheng.setBackgroundResource(R.drawable.icon_rensheng_moshi);
                iv_dy_zq.setBackgroundResource(R.drawable.icon_diyin_zengqiang_s);
            }
            switchingModeType = index;
            // The same runnable is posted on each tap, so quick taps queue several writes, each
            // sending the index that is current when it runs.
            mUiHandler.postDelayed(runnable, REGULAR_TIME);
        } else {
            setRunInspireDialog();
        }
    }

    /**
     * Builds a new cancelable dialog with the tips title and the onlyhaptifit message each time;
     * both buttons only dismiss it.
     */
    private void setRunInspireDialog() {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(BleInfoActivity.this);
        sureCancelDialog.setMessage(getString(R.string.onlyhaptifit));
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

    /**
     * Bound to the main looper, so every delayed write from setOrderWrite and switchingMode runs
     * on the UI thread.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Index 0..3 becomes the final byte 00..03 of the directive.
            String directive = "";
            if (switchingModeType == 0) {
                directive = "0B 01 09 01 00 00";
            } else if (switchingModeType == 1) {
                directive = "0B 01 09 01 00 01";
            } else if (switchingModeType == 2) {
                directive = "0B 01 09 01 00 02";
            } else if (switchingModeType == 3) {
                directive = "0B 01 09 01 00 03";
            }
            BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, directive);
        }
    };

    /**
     * Posts sportMode as JSON to Constant.sportTotal. A failure changes nothing, so the grid keeps
     * its defaults.
     */
    private void sportTotal() {
        Map<String, Object> params = new HashMap<>();
        params.put("sportMode", sportMode);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.sportTotal, params, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(SportTotalModel result) {
                // Only a reply with data and Constant.Success_Code is used, and from it only the
                // first list entry.
                if (result != null && result.data != null && result.code == Constant.Success_Code) {
                    if (result.data.sportResponseList != null && result.data.sportResponseList.size() > 0) {
                        updateAdapter(result.data.sportResponseList.get(0));
                    }
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    private void updateAdapter(SportResponseListBean sportResponseListBean) {
        if (sportResponseListBean == null) {
            return;
        }
        // With fewer than four beans the get(3) calls would throw, so such a list, and the date
        // text, are left untouched.
        if (mlist.size() >= 4) {
            tv_spsportmode_time.setText(sportResponseListBean.sportDate + "");
            // Types 0 to 2 fill distance, duration, averagePace and energyConsumption, and only
            // type 0 also sets the first two type fields to 0 and 1. Type 3 uses count and
            // averageStepFrequency instead. Any other type changes only the date text.
            if (MotionTypeUtil.getMotionType(sportMode) == 0) {
                mlist.get(0).content = sportResponseListBean.distance + "";
                mlist.get(0).type = 0;
                mlist.get(1).content = sportResponseListBean.duration;
                mlist.get(1).type = 1;
                mlist.get(2).content = sportResponseListBean.averagePace;
                mlist.get(3).content = sportResponseListBean.energyConsumption + "";
            } else if (MotionTypeUtil.getMotionType(sportMode) == 1) {
                mlist.get(0).content = sportResponseListBean.distance + "";
                mlist.get(1).content = sportResponseListBean.duration;
                mlist.get(2).content = sportResponseListBean.averagePace;
                mlist.get(3).content = sportResponseListBean.energyConsumption + "";
            } else if (MotionTypeUtil.getMotionType(sportMode) == 2) {
                mlist.get(0).content = sportResponseListBean.distance + "";
                mlist.get(1).content = sportResponseListBean.duration;
                mlist.get(2).content = sportResponseListBean.averagePace;
                mlist.get(3).content = sportResponseListBean.energyConsumption + "";
            } else if (MotionTypeUtil.getMotionType(sportMode) == 3) {
                mlist.get(0).content = sportResponseListBean.count + "";
                mlist.get(1).content = sportResponseListBean.duration;
                mlist.get(2).content = sportResponseListBean.averageStepFrequency + "";
                mlist.get(3).content = sportResponseListBean.energyConsumption + "";
            }
            // mlist itself is passed to the adapter, and the grid is then redrawn.
            bottomGridAdapter.addAll(mlist);
            bottomGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus calls this on the main thread. uuid holds the command string that was sent, which
     * decides how result is parsed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelWriteWEvent(ChannelWriteWEvent event) {
        if (event == null) return;
        if ("0B 01 19 00 00".equals(event.uuid)) {
            try {
                // The hex result becomes yinliangValue and the starting position of
                // semicircle_progressBar; a parse failure is ignored and the old value stays.
                yinliangValue = HexOctUtil.hexToDec(event.result);
                semicircle_progressBar.setInitProgress(HexOctUtil.hexToDec(event.result));
            } catch (Exception e) {

            }
        } else if ("0B 01 17 00 00".equals(event.uuid)) {
            // Only the first two characters, one hex byte, are shown; a result of three characters
            // or fewer is ignored.
            if (!TextUtils.isEmpty(event.result) && event.result.length() > 3) {
                tv_dangqian_xl.setText(BluetoothDeviceManager.hexToDec(event.result.substring(0, 2)) + "");
            }
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }
}
