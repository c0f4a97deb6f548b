/*
 * Runs the main settings menu, where each row opens a sub-screen, plus a local notification
 * switch, a theme label and logout. Views are looked up in initView() by id, and ButterKnife also
 * binds the annotated fields in onCreate. The dynamic-permission label and the drPermission value
 * come from a user-info request. Event-bus handlers keep both current when another screen changes
 * them, and the theme label the same way. Logout posts to the server and, only on a success code,
 * clears the stored login and moves to LoginActivity.
 */
package com.pelbevik.cn.my.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.AppManager;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.my.DynamicPermissionEvent;
import com.pelbevik.cn.event.my.UpdateSystemPatterEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_yuyan)
    TextView tvYuyan;
    @BindView(R.id.ll_yuyan)
    LinearLayout llYuyan;
    @BindView(R.id.ll_tongzhi_kaiguan)
    LinearLayout llTongzhiKaiguan;
    @BindView(R.id.tv_xitong_moshi)
    TextView tvXitongMoshi;
    @BindView(R.id.ll_xitong_moshi)
    LinearLayout llXitongMoshi;
    @BindView(R.id.tv_dynamic_permission)
    TextView tvDynamicPermission;
    @BindView(R.id.ll_dynamic_permission)
    LinearLayout llDynamicPermission;
    @BindView(R.id.ll_blacklist)
    LinearLayout llBlacklist;
    @BindView(R.id.ll_yinsi_shezhi)
    LinearLayout llYinsiShezhi;
    @BindView(R.id.ll_zhanghu_yu_anquan)
    LinearLayout llZhanghuYuAnquan;
    @BindView(R.id.ll_bangzhu_yu_fankui)
    LinearLayout llBangzhuYuFankui;
    @BindView(R.id.ll_about_app)
    LinearLayout llAboutApp;
    @BindView(R.id.ll_tuichu_denglu)
    LinearLayout llTuichuDenglu;
    /**
     * This is a second reference to the same view as tvDynamicPermission. The label updates write
     * through this one.
     */
    private TextView tv_dynamic_permission;
    @Override
    public int setContentLayout() {
        return R.layout.activity_setting;
    }
    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.shezhi));
        tv_dynamic_permission=findViewById(R.id.tv_dynamic_permission);
        tvYuyan = findViewById(R.id.tv_yuyan);
        llYuyan = findViewById(R.id.ll_yuyan);
        llTongzhiKaiguan = findViewById(R.id.ll_tongzhi_kaiguan);
        tvXitongMoshi = findViewById(R.id.tv_xitong_moshi);
        llXitongMoshi = findViewById(R.id.ll_xitong_moshi);
        tvDynamicPermission = findViewById(R.id.tv_dynamic_permission);
        llDynamicPermission = findViewById(R.id.ll_dynamic_permission);
        llBlacklist = findViewById(R.id.ll_blacklist);
        llYinsiShezhi = findViewById(R.id.ll_yinsi_shezhi);
        llZhanghuYuAnquan = findViewById(R.id.ll_zhanghu_yu_anquan);
        llBangzhuYuFankui = findViewById(R.id.ll_bangzhu_yu_fankui);
        llAboutApp = findViewById(R.id.ll_about_app);
        llTuichuDenglu = findViewById(R.id.ll_tuichu_denglu);
        // The notification checkbox has no @BindView field, so this lookup is the only place it is
        // assigned.
        cb_tongzhi_kaiguan=findViewById(R.id.cb_tongzhi_kaiguan);

        tvYuyan.setOnClickListener(this);
        llYuyan.setOnClickListener(this);
        llTongzhiKaiguan.setOnClickListener(this);
        tvXitongMoshi.setOnClickListener(this);
        llXitongMoshi.setOnClickListener(this);
        tvDynamicPermission.setOnClickListener(this);
        llDynamicPermission.setOnClickListener(this);
        llBlacklist.setOnClickListener(this);
        llYinsiShezhi.setOnClickListener(this);
        llZhanghuYuAnquan.setOnClickListener(this);
        llBangzhuYuFankui.setOnClickListener(this);
        llAboutApp.setOnClickListener(this);
        llTuichuDenglu.setOnClickListener(this);

        getUserInfo();

        // The preference stores the inverse of the checkbox: checked means notifications are not
        // closed, so the value is false. The default false shows the box checked.
        boolean isClosed = SPUtils.getBoolean(getActivity(), "SP_Close_Notification", false);
        cb_tongzhi_kaiguan.setChecked(!isClosed);
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it back. The branch simply stores !isChecked.
        cb_tongzhi_kaiguan.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            System.out.println("获取极光状态事件---isChecked---"+isChecked);
            if(isChecked){
                SPUtils.putBoolean(getActivity(), "SP_Close_Notification", false);
            }else {
                SPUtils.putBoolean(getActivity(), "SP_Close_Notification", true);
            }
        });
        // "SP_DarkTheme" holds 0, 1 or 2, and setNightMode maps each to a label.
        int nightMode = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
        setNightMode(nightMode);
    }
    @Override
    public void initPresenter() {

    }
    @Override
    public void onAdjustLayout() {

    }

    /**显示当前的系统模式*/
    private void setNightMode(int nightMode) {
        // 0 shows follow-system, 1 day mode and 2 night mode. Any other value leaves the label's
        // current text in place.
        switch (nightMode){
            case 0:
                tvXitongMoshi.setText(getString(R.string.gensui_xitong));
                break;
            case 1:
                tvXitongMoshi.setText(getString(R.string.rijian_moshi));
                break;
            case 2:
                tvXitongMoshi.setText(getString(R.string.yejian_moshi));
                break;
        }
    }
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>(16);
        // The current user id is formatted into the URL. The label and drPermission update only on
        // a success code with non-null data. A failure leaves drPermission at -1.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo,SPUtils.getCurrentUserId()), map, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(UserInfoBean response) {
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    if(response.data!=null){
                        setUserData(response.data);
                    }
                } else {
                    ToastUtils.showToast(response.msg+"");
                }
            }
            @Override
            public void onAfterFailure() {

            }
        });
    }
    private void setUserData(LoginDataBean.DataBean.AppLoginVoBean data) {
        // A value of 0 selects the "everyone can see" label, and any other value, including 1 or
        // 2, selects the "only followed" label.
        if(data.drPermission==0){
            tv_dynamic_permission.setText(getString(R.string.all_look));
        }else {
            tv_dynamic_permission.setText(getString(R.string.only_attion_look));
        }
        drPermission=data.drPermission;
    }
    /**
     * This stays -1 until the user info or a DynamicPermissionEvent arrives. Whatever it holds at
     * click time is passed on as the preselected position.
     */
    private int drPermission=-1;
    CheckBox cb_tongzhi_kaiguan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

	@Override
	protected boolean isBindEventBus() {
		return true;
	}
    @Override
    public void onClick(View v) {
        // Each row and its text view share a case, so a tap on either opens the same screen.
        switch (v.getId()){
            case R.id.tv_yuyan:
            case R.id.ll_yuyan:
                launchActivity(LanguageActivity.class);
                break;
            case R.id.tv_xitong_moshi:
            case R.id.ll_xitong_moshi:
                launchActivity(SystemPatternActivity.class);
                break;
            case R.id.tv_dynamic_permission:
            case R.id.ll_dynamic_permission://动态查看权限
                // SystemPatternActivity is reused here, and Type_Pram 1 tells it to show
                // permission choices rather than the theme list. For example, after a load with
                // drPermission 0 it opens with position 0 selected.
                launchActivity(SystemPatternActivity.class, new Pair<String, Object>("Type_Pram", 1)
                        ,new Pair<String, Object>("SelectPosition_Pram", drPermission));
                break;
            case R.id.ll_blacklist:
                launchActivity(BlacklistActivity.class);
                break;
            case R.id.ll_yinsi_shezhi:
                launchActivity(PrivacyActivity.class);
                break;
            case R.id.ll_zhanghu_yu_anquan:
                launchActivity(AccountSecurityActivity.class);
                break;
            case R.id.ll_bangzhu_yu_fankui:
                launchActivity(FeedbackActivity.class);
                break;
            case R.id.ll_about_app:
                launchActivity(AboutAppActivity.class);
                break;
            case R.id.ll_tuichu_denglu:
                // Logout goes through a confirm dialog. Only the yes button calls logout(), and it
                // dismisses the dialog first.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(this);
                sureCancelDialog.setMessage(getResources().getString(R.string.tuichu_denglu));
                sureCancelDialog.setTitle(getResources().getString(R.string.tishi));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener(() -> sureCancelDialog.dismiss());
                sureCancelDialog.setYesOnclickListener(() -> {
                    sureCancelDialog.dismiss();
                    logout();
                });
                sureCancelDialog.show();
                break;
            default:
                break;
        }
    }

    private void logout() {
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.logout, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(BaseReultBean response) {
                // A null response or a non-success code leaves the user logged in. The code shows
                // a toast only for the non-success case.
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    // The stored login is cleared before LoginActivity starts.
                    // overridePendingTransition(0, 0) turns off the switch animation, and finish()
                    // removes this screen too.
                    SPUtils.clearLoginInfo(SettingActivity.this);
                    AppManager.getInstance().finishAllActivity(SettingActivity.class);
                    launchActivity(LoginActivity.class);
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    ToastUtils.showToast(response.msg+"");
                }
            }
            @Override
            public void onAfterFailure() {

            }
        });
    }
	/**
	 * This runs on the main thread, so it can set the label directly. It applies the same
	 * 0-versus-other rule as setUserData and stores the value for the next launch.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventDynamicPermission(DynamicPermissionEvent event) {
		if(event!=null){
            if(event.drPermission==0){
                tv_dynamic_permission.setText(getString(R.string.all_look));
            }else {
                tv_dynamic_permission.setText(getString(R.string.only_attion_look));
            }
            this.drPermission=event.drPermission;
		}
	}
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSystemPatter(UpdateSystemPatterEvent event) {
	   // Only the label is refreshed here. The theme itself is not applied by this method.
	   if(event!=null){
	       setNightMode(event.nightMode);
       }
    }
}
