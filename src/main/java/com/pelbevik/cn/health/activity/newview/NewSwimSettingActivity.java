/*
 * Swim settings screen whose controls persist to SPUtils preferences. The voice checkbox, the
 * real-time broadcast checkbox and cb_ouyu each store a boolean under their own key. cb_ouyu also
 * schedules one of two commands to the connected device 100 ms later. The prompt-frequency label
 * is filled from a stored index and updated by VoicePromptFrequencyEvent after
 * VoicePromptFrequencyActivity is opened from its row, though initView hides that row.
 */
package com.pelbevik.cn.health.activity.newview;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.ble.send.BluetoothDeviceManager;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.health.VoicePromptFrequencyEvent;
import com.pelbevik.cn.util.sp.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 游泳设置
 */
public class NewSwimSettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView img_close;
    private LinearLayout ll_yuyin_tishi_pinlv;
    private TextView tv_yuyin_tishi_pinlv;
    private CheckBox cb_ouyu, cb_yuyin, cb_shishi_bobao;
    Handler mUiHandler = new Handler(Looper.getMainLooper());

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_swim_setting;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView() {

        img_close = (ImageView) findViewById(R.id.img_close);
        ll_yuyin_tishi_pinlv = (LinearLayout) findViewById(R.id.ll_yuyin_tishi_pinlv);
        tv_yuyin_tishi_pinlv = (TextView) findViewById(R.id.tv_yuyin_tishi_pinlv);
        cb_ouyu = (CheckBox) findViewById(R.id.cb_ouyu);
        cb_yuyin = (CheckBox) findViewById(R.id.cb_yuyin);
        cb_shishi_bobao = (CheckBox) findViewById(R.id.cb_shishi_bobao);

        img_close.setOnClickListener(this);
        ll_yuyin_tishi_pinlv.setOnClickListener(this);
        // The stored index defaults to 0; values 0, 1 and 2 pick the three interval strings, and
        // any other value leaves the label's layout text.
        int type = SPUtils.getInt(getActivity(), "SP_Swim_Yuyin_Pinlv", 0);
        switch (type) {
            case 0:
                tv_yuyin_tishi_pinlv.setText(getString(R.string.meiyi_gongli));
                break;
            case 1:
                tv_yuyin_tishi_pinlv.setText(getString(R.string.meisan_gongli));
                break;
            case 2:
                tv_yuyin_tishi_pinlv.setText(getString(R.string.meiwu_gongli));
                break;
            default:
                break;
        }
        //是否开启语音
        boolean isyuyin = SPUtils.getBoolean(this, "SP_Swim_YuYin_TiShi", true);
        // The listener is attached before the saved value is applied by the setChecked call below.
        // So if the restored state differs from the box's current one, the listener fires,
        // rewrites the same preference and schedules the matching command.
        cb_ouyu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBoolean(getActivity(), "SP_Run_OuYu", isChecked);
                if (isChecked) {
                    // Each toggle sends its write through setOrderWirte with a 100 ms delay.
                    setOrderWirte("0B 01 56 01 00 01", 100);
                } else {
                    setOrderWirte("0B 01 56 01 00 00", 100);
                }
            }
        });
        // Unlike cb_ouyu, this box is restored before its listener exists, so restoring never
        // writes the preference.
        cb_yuyin.setChecked(isyuyin);
        cb_yuyin.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.putBoolean(getActivity(), "SP_Swim_YuYin_TiShi", isChecked));
        cb_ouyu.setChecked(SPUtils.getBoolean(this, "SP_Run_OuYu", true));
        cb_shishi_bobao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Read back below with the same key string, defaulting to on.
                SPUtils.putBoolean(getActivity(), "SP_Swin_YuYin_BoBao", isChecked);
            }
        });
        boolean isShiShiBoBao = SPUtils.getBoolean(this, "SP_Swin_YuYin_BoBao", true);
        // The listener is already set, so this restore can fire it and store the same value again.
        cb_shishi_bobao.setChecked(isShiShiBoBao);

        ll_yuyin_tishi_pinlv.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        int ids = v.getId();
        if (ids == R.id.img_close) {
            finish();
        } else if (ids == R.id.ll_yuyin_tishi_pinlv) {
            // Opens the frequency picker with type 1 and the current label text; only events
            // carrying type 1 are applied back in onVoicePromptFrequencyEvent.
            launchActivity(VoicePromptFrequencyActivity.class,
                    new Pair<String, Object>("Type_Pram", 1),
                    new Pair<String, Object>("Value_Pram", tv_yuyin_tishi_pinlv.getText().toString()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoicePromptFrequencyEvent(VoicePromptFrequencyEvent voicePromptFrequencyEvent) {
        if (null == voicePromptFrequencyEvent) {
            return;
        }
        // Type 1 is the type this screen passes when opening the picker; events with any other
        // type are ignored here.
        if (voicePromptFrequencyEvent.type == 1) {
            tv_yuyin_tishi_pinlv.setText(voicePromptFrequencyEvent.value + "");
        }
    }

    /**
     * Same delayed write as in the swim screen: the device is checked when the runnable runs, and
     * nothing is sent if none is connected then.
     */
    private void setOrderWirte(String orderWirte, long delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (null == Constant.connentLeDevice) {
                    return;
                }
                BluetoothDeviceManager.getInstance().bindChannelWriteFouth(Constant.connentLeDevice, orderWirte);
            }
        };
        mUiHandler.postDelayed(runnable, delay);
    }
}
