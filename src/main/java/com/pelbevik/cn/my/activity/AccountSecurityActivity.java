/*
 * Shows whether the account is tied to a phone or an email and routes rows to verification,
 * password or email change, or account cancellation. User data comes from two paths that both end
 * in setData. One is the cached user read from SPUtils on every onResume. The other is a server
 * fetch made in initView and again whenever a ChangePhoneEvent arrives. setData stores the phone
 * and email in fields that onClick reads to choose targets and extras.
 */
package com.pelbevik.cn.my.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.my.ChangePhoneEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.activity.ForgetPasswordActivity;
import com.pelbevik.cn.login.activity.InputVerificationCodeActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {


    LinearLayout llXiugaiPhone;
    LinearLayout llXiugaiMima;
    LinearLayout llXiugaiYouxiang;
    LinearLayout llZhuxiao;
    private TextView tv_phone_name;

    /**
     * Holds the cached user read in onResume; it is not updated by the server fetch.
     */
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * phone and email are written only by setData and stay null until it first runs with a
     * non-null bean, so taps before then fall through the checks in onClick.
     */
    private String phone;
    private String email;

    @Override
    public int setContentLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.account));
        tv_phone_name=findViewById(R.id.tv_phone_name);
        llXiugaiPhone = findViewById(R.id.ll_xiugai_phone);
        llXiugaiMima = findViewById(R.id.ll_xiugai_mima);
        llXiugaiYouxiang = findViewById(R.id.ll_xiugai_youxiang);
        llZhuxiao = findViewById(R.id.ll_zhuxiao);

        // The binder from ButterKnife.bind is kept in mUnbinder; the views used here are already
        // found by hand above.
        mUnbinder = ButterKnife.bind(this);
        llXiugaiPhone.setOnClickListener(this);
        llXiugaiMima.setOnClickListener(this);
        llXiugaiYouxiang.setOnClickListener(this);
        llZhuxiao.setOnClickListener(this);

        // The fetch starts before onResume applies the cached user, so a successful reply that
        // arrives later overwrites the cached values.
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo != null)
            setData(appLoginVo);
    }

    private void getUserInfo() {

        Map<String, Object> dataMap = new HashMap<>(16);

        // The path is formed by putting the current user id into Constant.userInfo; the body map
        // is sent empty.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), dataMap, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
            @Override
            public void onResult(UserInfoBean data) {
                if (data == null) {
                    return;
                }
                // Only a success code with non-null data is applied; otherwise the screen keeps
                // what the cached user showed.
                if (data.code == Constant.Success_Code && data.data != null) {
                    AccountSecurityActivity.this.setData(data.data);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    private void setData(LoginDataBean.DataBean.AppLoginVoBean appLoginVoBean) {
        if (appLoginVoBean == null) {
            return;
        }
        phone=appLoginVoBean.phone;
        email=appLoginVoBean.email;
        // Phone takes precedence: with both set, the phone label shows and the password row is
        // hidden. With neither set, the label and visibility are left unchanged. Nothing here
        // makes the password row visible again.
        if(!TextUtils.isEmpty(phone)){
            tv_phone_name.setText(getString(R.string.editmobile));
            llXiugaiMima.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(email)){
            tv_phone_name.setText(getString(R.string.editemail_title));
        }
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onAdjustLayout() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_xiugai_phone:
                // Both branches use the key "Phone_Parm"; "Is_Phone" tells the next screen whether
                // the value is a phone number or an email.
                if(!TextUtils.isEmpty(phone)) {
                    launchActivity(InputVerificationCodeActivity.class, new Pair<String, Object>("Is_Phone", true), new Pair<String, Object>("Phone_Parm", phone));
                }else if(!TextUtils.isEmpty(email)) {
                    launchActivity(InputVerificationCodeActivity.class, new Pair<String, Object>("Is_Phone", false), new Pair<String, Object>("Phone_Parm", email));
                }
                break;
            case R.id.ll_xiugai_mima:
                // The password row acts only for email accounts; for phone accounts setData has
                // already hidden it.
                if(!TextUtils.isEmpty(email)){
                    launchActivity(ForgetPasswordActivity.class, new Pair<String, Object>("ChangePassword_Parm", true), new Pair<String, Object>("Content_Parm", email),new Pair<String, Object>("type",1));
                }
                break;
            case R.id.ll_xiugai_youxiang:
                // The return exits onClick right after the toast, the same effect as break here.
                if(TextUtils.isEmpty(email)){
                    ToastUtils.showToast("未发现用户相关邮箱");
                    return;
                }

                // Passes the same extras as the password row, including type 1.
                launchActivity(ForgetPasswordActivity.class, new Pair<String, Object>("ChangePassword_Parm", true), new Pair<String, Object>("Content_Parm", email),new Pair<String, Object>("type",1));
                break;
            case R.id.ll_zhuxiao:
                launchActivity(UnsubscribeActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread because the fetch it starts ends in setData, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChangePhone(ChangePhoneEvent event) {
        if (event == null) {
            return;
        }

        getUserInfo();
    }
}
