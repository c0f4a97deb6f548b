/*
 * Shows the privacy screen: one switch kept only on the device and four tappable text toggles
 * whose on/off state lives on the server. The screen loads with each toggle's tag set to false.
 * request() then fetches the real values and writes them into the tags and backgrounds. A tap
 * sends the negated tag value through privacySettingsUpdate(), and only a success reply makes
 * setCbState() flip that toggle's tag and background. The location toggle also mirrors its value
 * into the "SP_DingWei" preference.
 */
package com.pelbevik.cn.my.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.PrivacySetDetailBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class PrivacyActivity extends BaseActivity {
    /**
     * Each of these TextViews holds its current state as a Boolean tag, and its background shows
     * the same value.
     */
    private TextView cb_weizhi,cb_remen,cb_saosuo,cb_faxian;
    private CheckBox cb_gaoxinlv_tongzhi;
    @Override
    public int setContentLayout() {
        return R.layout.activity_privacy;
    }
    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.yinsi));
        cb_weizhi=findViewById(R.id.cb_weizhi);
        // This switch is the only setting stored purely in local preferences, under
        // "SP_GaoXinLv_TongZhi", and is never sent to the server.
        cb_gaoxinlv_tongzhi=findViewById(R.id.cb_gaoxinlv_tongzhi);
        cb_gaoxinlv_tongzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBoolean(getActivity(),"SP_GaoXinLv_TongZhi",isChecked);
            }
        });
        // The listener is attached before setChecked. If the saved value (default true) differs
        // from the layout's initial state, the listener fires and writes the same value back.
        boolean open = SPUtils.getBoolean(this, "SP_GaoXinLv_TongZhi", true);
        cb_gaoxinlv_tongzhi.setChecked(open);
        cb_remen=findViewById(R.id.cb_remen);
        cb_saosuo=findViewById(R.id.cb_saosuo);
        cb_faxian=findViewById(R.id.cb_faxian);
        // The tags start as false so the (Boolean) casts in the click handlers never unbox null
        // before the server reply arrives. A tap made before then sends true.
        cb_weizhi.setTag(false);
        cb_remen.setTag(false);
        cb_saosuo.setTag(false);
        cb_faxian.setTag(false);
        // The first argument to privacySettingsUpdate is the index that setCbState later switches
        // on: 0 location, 1 trending, 2 search, 3 discovery.
        cb_weizhi.setOnClickListener(view -> {
            Boolean state= (Boolean) cb_weizhi.getTag();
            Map<String, Object> map = new HashMap<>(16);
            map.put("locationStatus", !state);
            privacySettingsUpdate(0,map);
        });
        cb_remen.setOnClickListener(view -> {
            Boolean state= (Boolean) cb_remen.getTag();
            Map<String, Object> map = new HashMap<>(16);
            map.put("trendingStatus", !state);
            privacySettingsUpdate(1,map);
        });
        cb_saosuo.setOnClickListener(view -> {
            Boolean state= (Boolean) cb_saosuo.getTag();
            Map<String, Object> map = new HashMap<>(16);
            map.put("searchStatus", !state);
            privacySettingsUpdate(2,map);
        });
        cb_faxian.setOnClickListener(view -> {
            Boolean state= (Boolean) cb_faxian.getTag();
            Map<String, Object> map = new HashMap<>(16);
            map.put("discoveryStatus", !state);
            privacySettingsUpdate(3,map);
        });
        request();
    }

    @Override
    public void initPresenter() {

    }
    @Override
    public void onAdjustLayout() {

    }
    private void request() {
        HashMap<String, Object> map = new HashMap<>(16);
        // The user id is formatted into the URL and the JSON body is empty. If the call fails or
        // returns a non-success code, every toggle keeps its false tag.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.privacySettingsDetail, SPUtils.getCurrentUserId()), map, PrivacySetDetailBean.class, new RetrofitUtil.AbstractResultHandler<PrivacySetDetailBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(PrivacySetDetailBean mResponse) {
                if (mResponse!=null&&mResponse.data!=null&&mResponse.code==Constant.Success_Code){
                    cb_weizhi.setTag(mResponse.data.locationStatus);
                    cb_remen.setTag(mResponse.data.trendingStatus);
                    cb_saosuo.setTag(mResponse.data.searchStatus);
                    cb_faxian.setTag(mResponse.data.discoveryStatus);

                    setTextBg(cb_remen,mResponse.data.trendingStatus);
                    setTextBg(cb_saosuo,mResponse.data.searchStatus);
                    setTextBg(cb_faxian,mResponse.data.discoveryStatus);
                    setTextBg(cb_weizhi,mResponse.data.locationStatus);
                    // The local copy of the location setting follows the server value on every
                    // successful load.
                    SPUtils.putBoolean(getActivity(),"SP_DingWei",mResponse.data.locationStatus);
                }
            }
            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Shows a loading dialog, adds the current user id to the body and posts it. The dialog is
     * closed on every result path and on failure.
     */
    private void privacySettingsUpdate(int type,Map<String, Object> map) {
        createLoadingDialog(getString(R.string.zhengzai_jiazai));
        if (map!=null) {
            map.put("appUserId", SPUtils.getCurrentUserId());
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.privacySettingsUpdate, map, PrivacySetDetailBean.class, new RetrofitUtil.AbstractResultHandler<PrivacySetDetailBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(PrivacySetDetailBean response) {
                closeDialog();
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    setCbState(type);
                } else {
                    // Appending "" turns a null msg into the text "null" rather than passing null
                    // to the toast.
                    ToastUtils.showToast(response.msg+"");
                }
            }
            @Override
            public void onAfterFailure() {
                closeDialog();
            }
        });
    }

    private void setTextBg(TextView tv,boolean yes){
        tv.setBackgroundResource(yes?R.drawable.icon_er_check_yes:R.drawable.icon_er_check_no);
    }
    /**
     * Flips the tag that the click negated, which works only if that tag has not changed between
     * the tap and the reply. Types outside 0..3 change nothing.
     */
    private void setCbState(int type){
        switch (type){
            case 0:
                Boolean state= (Boolean) cb_weizhi.getTag();
                cb_weizhi.setTag(!state);
                setTextBg(cb_weizhi,!state);
                // Keeps the local "SP_DingWei" preference the same as the new location state, just
                // as request() does after loading.
                SPUtils.putBoolean(getActivity(),"SP_DingWei",!state);
                break;
            case 1:
                Boolean remen= (Boolean) cb_remen.getTag();
                cb_remen.setTag(!remen);
                setTextBg(cb_remen,!remen);
                break;
            case 2:
                Boolean saoSuo= (Boolean) cb_saosuo.getTag();
                cb_saosuo.setTag(!saoSuo);
                setTextBg(cb_saosuo,!saoSuo);
                break;
            case 3:
                Boolean faxian= (Boolean) cb_faxian.getTag();
                cb_faxian.setTag(!faxian);
                setTextBg(cb_faxian,!faxian);
                break;
        }
    }

}
