/*
 * Running settings screen: initView restores the metronome, voice broadcast, screen light and
 * prompt frequency state from SPUtils, and each switch writes its new state back under the same
 * key. Metronome changes become hex command strings that setOrderWirte posts to the main-thread
 * handler and writes to Constant.connentLeDevice after a 100 ms delay. Values picked on the voice
 * prompt frequency screen and step metronome updates arrive as EventBus events. Device replies
 * tagged Constant.isMetronome are passed on to RetroEq.setMetronome. The saved cadence under
 * SP_Run_StepMetronome is shared by the label, the picker dialog, setMotor and the reply handler.
 */
package com.pelbevik.cn.health.activity.newview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.application.AutomaticConnectionUtil;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.ble.util.HexOctUtil;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.pop.BottomStepFrequencyDialog;
import com.pelbevik.cn.event.health.UpdateStepMetronomeEvent;
import com.pelbevik.cn.event.health.VoicePromptFrequencyEvent;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.home.util.LoadClickEvent;
import com.pelbevik.cn.home.util.RetroEq;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRunSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title
     */
    private ImageView img_close;

    /**
     * 辅助节拍
     */
    private CheckBox cb_jiepaiqi;
    /**
     * Row that opens the cadence picker; its clicks are ignored while cb_jiepaiqi is unchecked.
     */
    private LinearLayout ll_fuzhu_bupin;
    private TextView tv_fuzhu_bupin;
    /**
     * 实时播报
     */
    private CheckBox cb_shishi_bobao;
    /**
     * 语音提示频率
     */
    private LinearLayout ll_yuyin_tishi_pinlv;
    /**
     * Shows the prompt frequency text; it is set from the saved index here and replaced later by
     * VoicePromptFrequencyEvent text.
     */
    private TextView tv_yuyin_tishi_pinlv;

    /**
     * 屏幕常亮
     */
    private CheckBox cb_pingmu_changliang;

    @Override
    public void initView() {
        img_close = findViewById(R.id.img_close);
        ll_fuzhu_bupin = findViewById(R.id.ll_fuzhu_bupin);
        tv_fuzhu_bupin = findViewById(R.id.tv_fuzhu_bupin);
        ll_fuzhu_bupin.setOnClickListener(this);
        img_close.setOnClickListener(this);

        cb_jiepaiqi = findViewById(R.id.cb_jiepaiqi);
        cb_shishi_bobao = findViewById(R.id.cb_shishi_bobao);
        cb_pingmu_changliang = findViewById(R.id.cb_pingmu_changliang);

        ll_yuyin_tishi_pinlv = findViewById(R.id.ll_yuyin_tishi_pinlv);
        tv_yuyin_tishi_pinlv = findViewById(R.id.tv_yuyin_tishi_pinlv);
        ll_yuyin_tishi_pinlv.setOnClickListener(this);
        //节拍器
        boolean jiepai = SPUtils.getBoolean(getActivity(), "SP_Run_JiePai", false);
        cb_jiepaiqi.setChecked(jiepai);
        /**
         * 0:每1公里提示一次
         * 1:每3公里提示一次
         * 2:每5公里提示一次
         */
        int SP_Run_Yuyin_Pinlv = SPUtils.getInt(getActivity(), "SP_Run_Yuyin_Pinlv", 0);
        // A saved index outside 0 to 2 leaves the layout's default text in place.
        switch (SP_Run_Yuyin_Pinlv) {
            case 0:
                tv_yuyin_tishi_pinlv.setText((getString(R.string.meiyi_gongli)));
                break;
            case 1:
                tv_yuyin_tishi_pinlv.setText((getString(R.string.meisan_gongli)));
                break;
            case 2:
                tv_yuyin_tishi_pinlv.setText((getString(R.string.meiwu_gongli)));
                break;
        }
        //用户自定义步频
        int Stepmetronome = SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 0);
        // 0 means no cadence has been saved yet, so the label shows 150, the same fallback the
        // picker and the checkbox listener use when the key is missing.
        if (Stepmetronome == 0) {
            tv_fuzhu_bupin.setText("150" + getString(R.string.run_setting_metronomeunit));
        } else {
            tv_fuzhu_bupin.setText(Stepmetronome + getString(R.string.run_setting_metronomeunit));
        }

        SPUtils.getBoolean(getActivity(), "SP_Run_YuYin_TiShi", true);
        cb_jiepaiqi.setOnCheckedChangeListener(null);
        cb_jiepaiqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("CheckedState---", "isChecked: " + !isChecked);
                if (isChecked == false) {
                    SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 0);
                    //关闭节拍
                    setOrderWirte("0B 01 4A 02 000000", 100);
                } else {
                    // Turning the switch on sends the saved cadence, or 150 if none was saved,
                    // through setMotor.
                    int stepMetronome = SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 150);
                    setMotor(stepMetronome);
                }
                // The new state is saved whether or not a device is connected; setOrderWirte drops
                // the write when none is.
                SPUtils.putBoolean(getActivity(), "SP_Run_JiePai", isChecked);
            }
        });
        boolean isJiePai = SPUtils.getBoolean(getActivity(), "SP_Run_JiePai", false);
        // The box already holds this saved value from the earlier setChecked, so this call does
        // not change its state and the listener above does not fire; opening the screen sends no
        // command.
        cb_jiepaiqi.setChecked(isJiePai);

        SPUtils.getBoolean(NewRunSettingActivity.this, "SP_Run_OuYu", true);
        cb_pingmu_changliang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                KeepScreenLightUtil.setScreenLight(getActivity(), isChecked);
                SPUtils.putBoolean(getActivity(), "SP_Screen_Light", isChecked);
            }
        });

        //之前保存常亮状态
        boolean isLightOn = SPUtils.getBoolean(getActivity(), "SP_Screen_Light", true);
        // Set after the listener, so when the saved state differs from the box's current state the
        // listener runs and applies the screen setting through KeepScreenLightUtil; a missing key
        // reads as on.
        cb_pingmu_changliang.setChecked(isLightOn);

        cb_shishi_bobao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBoolean(getActivity(), "SP_YuYin_BoBao", isChecked);
            }
        });

        //之前保存播报状态
        boolean isBoBao = SPUtils.getBoolean(this, "SP_YuYin_BoBao", true);
        // Set after its listener, so a change from the layout state also writes the value back; a
        // missing key reads as on.
        cb_shishi_bobao.setChecked(isBoBao);

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_run_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.ll_yuyin_tishi_pinlv:
                // Opens the frequency picker with type 0 and the current label text;
                // onVoicePromptFrequencyEvent handles the type 0 event carrying the picked text.
                launchActivity(VoicePromptFrequencyActivity.class,
                        new Pair<String, Object>("Type_Pram", 0),
                        new Pair<String, Object>("Value_Pram",
                                tv_yuyin_tishi_pinlv.getText().toString())
                );
                break;

            case R.id.ll_fuzhu_bupin:
                //是否开启辅助步频
                if (!cb_jiepaiqi.isChecked()) {
                    return;
                }
                // The picker opens on the saved cadence, or 150 if none is saved.
                BottomStepFrequencyDialog dateDialog = BottomStepFrequencyDialog.newInstance(SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 150), 120, 220, null, null);
                dateDialog.setTimePickerCallback(new BottomStepFrequencyDialog.TimePickerCallback() {
                    @Override
                    public void setDate(int count) {
                        // If the connection check fails, the pick is dropped: the label, the
                        // device and the saved cadence all stay unchanged.
                        dateDialog.dismiss();
                        boolean tvStatus = AutomaticConnectionUtil.getConnentLeDeviceConnectionFourth(getActivity());
                        if (!tvStatus) {
                            return;
                        }
                        tv_fuzhu_bupin.setText(count + getString(R.string.run_setting_metronomeunit));
                        setMotor(count);
                        SPUtils.putInt(getActivity(), "SP_Run_StepMetronome", count);
                    }
                });
                dateDialog.show(getSupportFragmentManager(), "tag");
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoicePromptFrequencyEvent(VoicePromptFrequencyEvent event) {
        if (event == null) return;
        // Only type 0, the type this screen launches the picker with, updates the label; other
        // types are ignored.
        switch (event.type) {
            case 0:
                tv_yuyin_tishi_pinlv.setText(event.value + "");
                break;
        }
    }

    /**
     * 设置节拍器的指令
     *
     * @param count
     */
    private void setMotor(int count) {
        String hexStr;
        try {
            // A cadence of 0 or less would divide by zero, so nothing is sent; any exception
            // during conversion is swallowed.
            if (count > 0) {
                // The interval is 60000 divided by the cadence in integer math: 150 gives 400 and
                // 180 gives 333. That value, converted and reversed by HexOctUtil, is appended to
                // the fixed command prefix.
                int second = 60 * 1000 / count;
                hexStr = HexOctUtil.reverseHex(HexOctUtil.tenToHex(second));
                setOrderWirte("0B 01 4A 02 00" + hexStr, 100);
                Log.i("setMotor---", "setMotor: " + "0B 01 4A 02 00" + hexStr);
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStepMetronomeEvent(UpdateStepMetronomeEvent event) {
        if (event == null) return;
        // The label takes the event text before any check, so even text that matches no cadence is
        // shown.
        tv_fuzhu_bupin.setText(event.value + "");
        int count = 0;
        if (TextUtils.isEmpty(event.value)) return;
        // The cadence is picked by substring, checked in this order; text containing none of 150,
        // 180 or 240 leaves count at 0, so nothing is sent or saved.
        if (event.value.contains("150")) {
            count = 150;
        } else if (event.value.contains("180")) {
            count = 180;
        } else if (event.value.contains("240")) {
            count = 240;
        }
        String hexStr;
        try {
            if (count > 0) {
                int second = 60 * 1000 / count;
                hexStr = HexOctUtil.reverseHex(HexOctUtil.tenToHex(second));
                setOrderWirte("0B 01 4A 02 00" + hexStr, 100);
                // Saved only after the write is queued, so a conversion failure leaves the old
                // cadence stored.
                SPUtils.putInt(getActivity(), "SP_Run_StepMetronome", count);
            }
        } catch (Exception e) {

        }
    }

    private void setMetronome(Context context, int count, int duration) {
        RetroEq.setMetronome(context, count, duration);
    }

    /**
     * Delays the write by minDuration ms on the main looper; the device is read when the task
     * runs, so a disconnect during the delay drops the command.
     */
    private void setOrderWirte(final String orderWirte, long minDuration) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (Constant.connentLeDevice == null) return;
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        mUiHandler.postDelayed(task, minDuration);
    }

    /**
     * Bound to the main looper, so queued writes run on the same thread as the UI updates in this
     * class.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadClick(LoadClickEvent event) {
        if (event.uuid.equals(Constant.isMetronome)) {
            //返回数据中的节拍器状态
            String str = event.result.substring(9, 13);
            int stepMetronome = SPUtils.getInt(getActivity(), "SP_Run_StepMetronome", 150);
            // An all-zero status passes 0 to setMetronome and anything else passes 1, with the
            // saved cadence, or 150 if none, as the last argument.
            if (str.equals("0000")) {
                setMetronome(getActivity(), 0, stepMetronome);
            } else {
                setMetronome(getActivity(), 1, stepMetronome);
            }
        }
    }
}
