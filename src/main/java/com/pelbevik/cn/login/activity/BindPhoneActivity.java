/*
 * Binds or replaces the account phone number: the user picks an area code, requests an SMS code,
 * then submits the number with that code. The chosen prefix is kept in phoneType, defaults to
 * "+86", and is joined to the typed digits in both requests. Two intent extras set the mode. With
 * wechat_pram true, the request omits oldCode and success opens ChangeNickNameActivity. Otherwise
 * the code passed under oldCode_pram is sent and a ChangePhoneEvent is posted. A successful change
 * also stores the returned token and user info through SPUtils.
 */
package com.pelbevik.cn.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.my.ChangePhoneEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Intent extra key for the mode flag that is read into isWechatPram; it defaults to false when
     * the extra is absent.
     */
    public static final String wechat_pram = "wechat_pram";
    /**
     * Intent extra key for the code that changePhone forwards as oldCode outside the wechat_pram
     * mode; it is null if the caller omits it.
     */
    public static final String oldCode_pram = "oldCode_pram";
    private boolean isWechatPram = true;

    private TextView tvTopTitle;
    private TextView tvSure;
    private TextView tv_phone_left;
    private View view_phone_emty;
    private EditText et_phone;
    private EditText et_code;
    private TextView tv_code;


    /**
     * Counts 60 seconds in 1-second ticks and starts only after a successful send-code response.
     * onTick keeps the button disabled and shows the remaining whole seconds, and onFinish
     * re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onFinish() {
            tv_code.setText(getResources().getString(R.string.editmobile_verification));
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String value = String.format(Locale.US, getResources().getString(R.string.editpassword_sending), millisUntilFinished / 1000);
            tv_code.setText(value);
            tv_code.setEnabled(false);
        }
    };
    /**
     * Prefix joined directly to the typed digits; for example, "+86" and "1234567" become
     * "+861234567". onActivityResult replaces it with the area code chosen in the picker.
     */
    private String phoneType = "+86";
    private String oldCode;

    @Override
    public void initView() {
        setTvTitle("");
        tvTopTitle = findViewById(R.id.tv_top_title);

        isWechatPram = getIntent().getBooleanExtra(wechat_pram, false);
        tvTopTitle.setText(getString(R.string.bind_phone));
        tvSure = findViewById(R.id.tv_sure);
        tv_phone_left = findViewById(R.id.tv_phone_left);
        view_phone_emty = findViewById(R.id.view_phone_emty);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        // Starts disabled because both fields are empty; afterTextChanged enables it once both
        // fields hold text.
        tvSure.setEnabled(false);
        oldCode = getIntent().getStringExtra(oldCode_pram);

        et_phone.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_code.setHint(getResources().getString(R.string.editmobile_title));
        tv_code.setOnClickListener(this);
        tv_phone_left.setOnClickListener(this);
        tvSure.setOnClickListener(this);


    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View view) {
        // The area-code picker is opened with request code 100, which must match the check in
        // onActivityResult. That check also requires result code 100 from the picker.
        switch (view.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.login_error_mobile));
                    return;
                }
                sendCode();
                break;
            case R.id.tv_phone_left:
                //切换手机区号
                launchActivityForResult(SelectStateActivity.class, 100);
                break;

            case R.id.tv_sure:
                changePhone();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so it checks both of them on every edit.
        if (!TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(et_code.getText().toString())) {
            tvSure.setEnabled(true);
        } else {
            tvSure.setEnabled(false);
        }
    }

    private void sendCode() {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // The server receives the full number with its prefix, so the area code must be chosen
        // before the code is requested.
        paramsMap.put("phone", phoneType + et_phone.getText().toString());
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.messagePhoneCode, paramsMap, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean entity) {
                if (entity == null) {
                    return;
                }
                if (entity.code == Constant.Success_Code) {
                    countDownTimer.start();
                } else {
                    ToastUtils.showToast("" + entity.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Builds the change request from the current prefix, number and code, then stores the session
     * data that comes back.
     */
    private void changePhone() {
        Map<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("newPhone", phoneType + et_phone.getText().toString());
        paramsMap.put("newCode", et_code.getText().toString());
        // oldCode is sent only outside the wechat_pram mode, and it may be null when the extra was
        // not supplied.
        if (!isWechatPram) {
            paramsMap.put("oldCode", oldCode);
        }


        // The response is parsed as LoginDataBean, not BaseReultBean, because a successful reply
        // carries a token and user info that are saved locally.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.changePhone, paramsMap, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoginDataBean entity) {
                if (entity == null) {
                    return;
                }
                if (entity.code == Constant.Success_Code) {
                    // A success reply without data still continues the flow; the stored token and
                    // user info simply stay as they were.
                    if (entity.data != null) {
                        SPUtils.putString(BindPhoneActivity.this, "SP_Token", entity.data.token);
                        SPUtils.saveUserInfo(entity.data.appLoginVo);
                    }
                    // In the wechat_pram mode the flow moves on to nickname setup with
                    // Register_Pram set to true, instead of posting the change event.
                    if (isWechatPram) {
                        launchActivity(ChangeNickNameActivity.class, new Pair<String, Object>("Register_Pram", true));
                        finish();
                    } else {
                        EventBusUtil.sendEvent(new ChangePhoneEvent());
                        ToastUtils.showToast(getString(R.string.operate_success));
                        finish();
                    }

                } else {
                    ToastUtils.showToast("" + entity.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 100, so a picker closed without a result code of 100 leaves
        // phoneType unchanged.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                phoneType = data.getStringExtra("PHONE_TYPE");
                tv_phone_left.setText("" + phoneType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot touch the button after the activity is destroyed.
        countDownTimer.cancel();
    }
}
