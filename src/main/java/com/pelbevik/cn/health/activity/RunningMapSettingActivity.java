/*
 * Settings screen with two switches, saved in SharedPreferences under SP_Screen_Light and
 * SP_YuYin_BoBao. Both default to on, and the screen-light switch also applies its setting to the
 * screen at once.
 */
package com.pelbevik.cn.health.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.health.util.KeepScreenLightUtil;
import com.pelbevik.cn.util.sp.SPUtils;

public class RunningMapSettingActivity extends BaseActivity {

    private CheckBox cb_pingmu_changliang;
    private CheckBox cb_shengyin_bobao;

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_map_setting;
    }

    public void initView() {
        setTvTitle(getString(R.string.shezhi));
        cb_pingmu_changliang = findViewById(R.id.cb_pingmu_changliang);
        cb_shengyin_bobao = findViewById(R.id.cb_shengyin_bobao);
        // The listener is attached before the stored value is applied. If that value differs from
        // the checkbox's initial state, setChecked fires the listener, which applies the screen
        // setting and writes the same value back.
        cb_pingmu_changliang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                KeepScreenLightUtil.setScreenLight(RunningMapSettingActivity.this, isChecked);
                SPUtils.putBoolean(getActivity(), "SP_Screen_Light", isChecked);
            }
        });
        // With nothing stored yet, the switch starts checked.
        boolean isCheckLight = SPUtils.getBoolean(this, "SP_Screen_Light", true);
        cb_pingmu_changliang.setChecked(isCheckLight);

        cb_shengyin_bobao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the preference is saved; no speech setting is applied on this screen.
                SPUtils.putBoolean(getActivity(), "SP_YuYin_BoBao", isChecked);
            }
        });
        boolean YuYin_BoBao = SPUtils.getBoolean(this, "SP_YuYin_BoBao", true);
        cb_shengyin_bobao.setChecked(YuYin_BoBao);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }
}
