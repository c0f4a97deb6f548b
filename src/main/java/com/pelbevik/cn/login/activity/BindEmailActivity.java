/*
 * Lets the user replace the account email in two steps: request a code for the typed address, then
 * submit the address together with that code. It reuses the phone-binding layout, hiding the
 * area-code label and switching the number field to plain text. Both fields report to one
 * TextWatcher, which enables the confirm button only when both are non-empty. A 60-second
 * countdown locks the send-code button once the server accepts a send request, and a successful
 * change posts a ChangePhoneEvent and closes the screen.
 */
package com.pelbevik.cn.login.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 绑定邮箱
 */
public class BindEmailActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Intent extra key read in initView as a boolean; the value defaults to false when the caller
     * omits the extra.
     */
    public static final String wechat_pram = "wechat_pram";
    private boolean isWechatPram = true;

    private TextView tvTopTitle;
    private TextView tvSure;
    private TextView tv_phone_left;
    private View view_phone_emty;
    private EditText et_phone;
    private EditText et_code;
    private TextView tv_code;


    /**
     * Counts 60 seconds in 1-second ticks and is started only from a successful send-code
     * response, so a rejected request leaves the button usable. Example: with 45,300 ms left,
     * 45300 / 1000 is 45 because integer division drops the remainder, and 45 goes into the label.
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
            // The button is disabled on every tick, so it stays locked for the whole countdown;
            // onFinish restores its text and enables it again.
            tv_code.setEnabled(false);
        }
    };

    @Override
    public void initView() {
        setTvTitle("");
        tvTopTitle = findViewById(R.id.tv_top_title);
        tvSure = findViewById(R.id.tv_sure);
        tv_phone_left = findViewById(R.id.tv_phone_left);
        view_phone_emty = findViewById(R.id.view_phone_emty);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        // Starts disabled because both fields begin empty; afterTextChanged enables it once both
        // fields hold text.
        tvSure.setEnabled(false);
        et_phone.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_code.setHint(getString(R.string.editmobile_title));
        isWechatPram = getIntent().getBooleanExtra(wechat_pram, false);

        tv_code.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        // The layout is shared with the phone screen, so the area-code label is hidden and the
        // placeholder view is shown in its place. The field also gets TYPE_CLASS_TEXT so that an
        // email address can be typed into it.
        view_phone_emty.setVisibility(View.VISIBLE);
        tv_phone_left.setVisibility(View.GONE);
        et_phone.setHint(getResources().getString(R.string.login_error_email));
        et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
        tvTopTitle.setText(getString(R.string.editemail_title));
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
        switch (view.getId()) {
            case R.id.tv_code:
                // Only emptiness is checked before sending, and the address format is left to the
                // server to judge.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.login_error_email));
                    return;
                }
                sendCode();
                break;
            case R.id.tv_sure:
                changeEmail();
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
        // The same watcher is attached to both fields, so it reads both EditTexts instead of
        // relying on the Editable argument.
        if (!TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(et_code.getText().toString())) {
            tvSure.setEnabled(true);
        } else {
            tvSure.setEnabled(false);
        }
    }

    private void sendCode() {
        Map<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("email", et_phone.getText().toString());
        // The language label is sent only when the stored value is "en"; for any other value the
        // parameter is left out.
        if ("en".equals(SPUtils.getCelabel())) {
            paramsMap.put("ceLabel", "en");
        }

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.messageEmailCode, paramsMap, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean entity) {
                // A null response is ignored, and the countdown does not start.
                if (entity == null) {
                    return;
                }
                if (entity.code == Constant.Success_Code) {
                    countDownTimer.start();
                } else {
                    // Concatenating with an empty string turns a null msg into the text "null"
                    // instead of throwing.
                    ToastUtils.showToast("" + entity.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Reached only through the confirm button, which is enabled only while both fields are
     * non-empty.
     */
    private void changeEmail() {
        Map<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("newEmail", et_phone.getText().toString());
        paramsMap.put("newCode", et_code.getText().toString());

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.changeEmail, paramsMap, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean entity) {
                if (entity == null) {
                    return;
                }
                if (entity.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.operate_success));
                    // Posts the same event type that the phone screen uses, so subscribers are
                    // notified before this screen finishes.
                    EventBusUtil.sendEvent(new ChangePhoneEvent());
                    finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
