/*
 * Registers a new account by phone number or by email, picked by the "type" intent extra that
 * initView reads before configuring the views. All four text fields share one TextWatcher, which
 * enables the submit button only when every field is non-empty. On submit, the code checks the
 * terms checkbox and the password rules. register() then compares the two passwords, hashes each
 * with MD5Util and posts them with the verification code. sendCode() posts to the phone or email
 * code endpoint and, on success, starts a 60-second countdown that locks the code button. The
 * dialing prefix comes back from SelectStateActivity through onActivityResult.
 */
package com.pelbevik.cn.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.login.LoginCheckPrivacyDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.util.MD5Util;
import com.pelbevik.cn.util.RegularUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private EditText et_phone, et_code, et_password, et_password1;
    private CheckBox checkbox;
    private DigitsKeyListener digitsKeyListener;
    private TextView tv_sure, tv_code, tv_top_back, tv_xieyi, tv_phone_left, tv_phone_placeholder;
    /**
     * Registration mode. 0 means phone and any other value means email. It is overwritten from the
     * intent extra in initIntent().
     */
    private int type = 0;
    private LinearLayout llOtherLogin;
    private ImageView iv_password, iv_password1;
    /**
     * Dialing prefix put in front of the typed number in both register() and sendCode(). It stays
     * "+86" until a country is picked in SelectStateActivity.
     */
    private String phoneType = "+86";
    private static final String DIGISTS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public int setContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTvTitle("");
        llOtherLogin = findViewById(R.id.ll_other_login);
        llOtherLogin.setVisibility(View.GONE);
        tv_phone_left = findViewById(R.id.tv_phone_left);
        tv_phone_placeholder = findViewById(R.id.tv_phone_placeholder);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_sure = findViewById(R.id.tv_sure);
        tv_code = findViewById(R.id.tv_code);
        et_password = findViewById(R.id.et_password);
        et_password1 = findViewById(R.id.et_password1);
        iv_password = findViewById(R.id.iv_password);
        iv_password1 = findViewById(R.id.iv_password1);
        tv_xieyi = findViewById(R.id.tv_xieyi);
        tv_sure.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        iv_password.setOnClickListener(this);
        iv_password1.setOnClickListener(this);
        // A tag of true means the matching password field is masked. onClick flips the tag on each
        // tap, so it must start as a Boolean or the cast there fails.
        iv_password.setTag(true);
        iv_password1.setTag(true);
        et_phone.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        et_password1.addTextChangedListener(this);
        // This must run before the type check below; otherwise type is still 0 and email mode is
        // never applied.
        initIntent();
        if (type == 0) {
            et_phone.setHint(getResources().getString(R.string.login_mobile));
            tv_phone_left.setVisibility(View.VISIBLE);
            tv_phone_placeholder.setVisibility(View.GONE);
            tv_phone_left.setOnClickListener(this);
        } else {
            et_phone.setHint(getResources().getString(R.string.login_error_email));
            tv_phone_left.setVisibility(View.GONE);
            tv_phone_placeholder.setVisibility(View.VISIBLE);
            // Email mode uses plain text input so that letters and symbols can be typed into the
            // same field.
            et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The button starts disabled; afterTextChanged enables it once all four fields hold text.
        tv_sure.setEnabled(false);
        checkbox = findViewById(R.id.checkbox);
        String authorize = getString(R.string.login_authorize);
        // The login_authorize string must contain 《》 brackets. The first pair becomes the
        // agreement link and the last pair the privacy link. With only one pair, both spans cover
        // the same range.
        int firstIndex = authorize.indexOf("《");
        int lastIndex = authorize.indexOf("》");

        int firstIndex2 = authorize.lastIndexOf("《");
        int lastIndex2 = authorize.lastIndexOf("》");
        // 实例化SpannableStringBuilder
        SpannableStringBuilder ssb = new SpannableStringBuilder(authorize);
        ClickableSpan protocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement link sends Type_Pram 21 and the privacy link sends 22. The confirm
                // dialog's positions 2 and 3 send the same extras.
                launchActivity(CommonWebActivity.class,
                        new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)),
                        new Pair<String, Object>("Type_Pram", 21));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The links are drawn in colour c_f with no underline, instead of the default link
                // style.
                ds.setUnderlineText(false);
                ds.setColor(RegisterActivity.this.getColor(R.color.c_f));
            }
        };
        ClickableSpan protocolClickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class,
                        new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)),
                        new Pair<String, Object>("Type_Pram", 22));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(RegisterActivity.this.getColor(R.color.c_f));
            }
        };
        // 设置可点击文字
        ssb.setSpan(protocolClickSpan, firstIndex, lastIndex + 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(protocolClickSpan2, firstIndex2, lastIndex2 + 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(ssb);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_top_back = findViewById(R.id.tv_top_back);
        tv_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntent() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_password:
                // When the tag is true the field is masked, so this branch reveals it and stores
                // false. setSelection puts the cursor back at the end of the text after the
                // switch.
                if ((Boolean) iv_password.getTag()) {
                    iv_password.setTag(false);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline_s);
                } else {
                    iv_password.setTag(true);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline);
                }
                break;
            case R.id.iv_password1:
                // Same toggle as above, for the confirmation field and its own tag.
                if ((Boolean) iv_password1.getTag()) {
                    iv_password1.setTag(false);
                    et_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password1.setSelection(et_password1.getText().length());
                    iv_password1.setBackgroundResource(R.drawable.icon_password_outline_s);

                } else {
                    iv_password1.setTag(true);
                    et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password1.setSelection(et_password1.getText().length());
                    iv_password1.setBackgroundResource(R.drawable.icon_password_outline);

                }
                break;
            case R.id.tv_sure:

                // If the checkbox is unticked, the privacy dialog opens instead. Its confirm
                // button ticks the box and runs these same password checks before calling
                // register().
                if (!checkbox.isChecked()) {
                    loginCheckDialog(0);
                    return;
                }
                // A password is rejected when it is shorter than 8 characters, or when
                // RegularUtils.isNumeric or RegularUtils.isLetter returns true for it. Every
                // rejection shows the same toast.
                if (TextUtils.isEmpty(et_password.getText().toString()) || et_password.getText().toString().length() < 8) {
                    ToastUtils.showToast(getString(R.string.login_error_password));
                    return;
                }
                if (RegularUtils.isNumeric(et_password.getText().toString())) {
                    ToastUtils.showToast(getString(R.string.login_error_password));
                    return;
                }
                if (RegularUtils.isLetter(et_password.getText().toString())) {
                    ToastUtils.showToast(getString(R.string.login_error_password));
                    return;
                }
                register();

                break;
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_phone_left:
                // Request code 100 is the one onActivityResult matches, together with result code
                // 100.
                launchActivityForResult(SelectStateActivity.class, 100);
                break;
        }
    }

    private void register() {
        // The confirmation match is checked only here, after the length and content rules have
        // passed in the caller.
        if (!et_password.getText().toString().equals(et_password1.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.login_error_passwordinconsistent));
            return;
        }
        // The request sends type, then phone or email, code, and the two MD5 hashes as password
        // and password2.
        Map<String, Object> map = new HashMap<>(16);
        map.put("type", type);
        if (type == 0) {
            // The prefix and the typed digits are joined without a separator; for example, "+86"
            // and "123456" give "+86123456".
            map.put("phone", phoneType + et_phone.getText().toString());
        } else {
            map.put("email", et_phone.getText().toString());
        }
        map.put("code", et_code.getText().toString());
        map.put("password", MD5Util.encrypBy(et_password.getText().toString()));
        map.put("password2", MD5Util.encrypBy(et_password1.getText().toString()));
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.registerCode, map, LoginDataBean.class,
                new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {
                    @Override
                    public void onResult(LoginDataBean result) {
                        if (result == null) {
                            return;
                        }
                        // On success the token is saved under SP_Token and the user info is saved
                        // when present. If isRegister is true, the user goes to
                        // ChangeNickNameActivity with Register_Pram set to true. Otherwise a
                        // LoginSuccessEvent is posted and MainActivity is opened.
                        if (result.code == Constant.Success_Code) {
                            if (result.data != null) {
                                SPUtils.putString(RegisterActivity.this,
                                        "SP_Token", result.data.token);
                                if (result.data.appLoginVo != null) {
                                    //保存个人信息
                                    SPUtils.saveUserInfo(result.data.appLoginVo);
                                }
                                if (result.data.isRegister) {//未完善资料
                                    launchActivity(ChangeNickNameActivity.class, new Pair<String, Object>("Register_Pram", true));
                                    finish();
                                    return;
                                }
                            }
                            // This activity also subscribes to LoginSuccessEvent, so the event
                            // finishes it as well as any other open subscribers.
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            launchActivity(MainActivity.class);
                            finish();
                        } else {
                            // The empty-string concatenation turns a null msg into the text "null"
                            // instead of failing.
                            ToastUtils.showToast("" + result.msg);
                        }
                        System.out.println("登录请求成功注册-----" + result.toString());
                    }

                    @Override
                    public void onAfterFailure() {

                    }

                    @Override
                    public void onBeforeResult() {

                    }
                });
    }

    /**
     * Phone requests carry only the prefixed number. Email requests add ceLabel only when
     * SPUtils.getCelabel() returns "en".
     */
    private void sendCode() {
        Map<String, Object> map = new HashMap<>(16);
        if (type == 0) {
            map.put("phone", phoneType + et_phone.getText().toString());

        } else {
            map.put("email", et_phone.getText().toString());
            String celabel = SPUtils.getCelabel();
            if ("en".equals(celabel)) {//英文
                map.put("ceLabel", celabel);
            }
        }
        // The endpoint follows type: messagePhoneCode for 0 and messageEmailCode for anything
        // else.
        RetrofitUtil.getInstance()
                .sendPostRequestJson(type == 0 ?
                                Constant.messagePhoneCode : Constant.messageEmailCode, map, BaseReultBean.class,
                        new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
                            @Override
                            public void onResult(BaseReultBean result) {
                                if (result == null) {
                                    return;
                                }
                                if (result.code == Constant.Success_Code) {
                                    // The countdown starts only after the server reports success,
                                    // so a failed send leaves the code button usable.
                                    countDownTimer.start();
                                } else {
                                    ToastUtils.showToast("" + result.msg);
                                }
                            }

                            @Override
                            public void onAfterFailure() {

                            }

                            @Override
                            public void onBeforeResult() {

                            }
                        });
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All four fields share this watcher, so the state is rebuilt from every field rather than
        // from s. TextUtils.isEmpty checks only length, so a field holding just spaces counts as
        // filled.
        if (!TextUtils.isEmpty(et_code.getText().toString()) && !TextUtils.isEmpty(et_password.getText().toString()) && !TextUtils.isEmpty(et_password1.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString())) {
            tv_sure.setBackgroundResource(R.drawable.shape_login_btn);
            tv_sure.setTextColor(getColor(R.color.c_f));
            tv_sure.setEnabled(true);
        } else {
            tv_sure.setTextColor(getColor(R.color.c_3));
            tv_sure.setBackgroundResource(R.drawable.shape_f_12);
            tv_sure.setEnabled(false);
        }
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * The timer runs 60,000 ms in total and ticks every 1,000 ms. It is built when the activity is
     * constructed, but getResources is called only inside the callbacks.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left are shown by integer division; for example, 42,500 ms gives 42.
            String format = String.format(Locale.US, getResources().getString(R.string.editpassword_sending),
                    millisUntilFinished / 1000);
            tv_code.setText(format);
            tv_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // On finish the button label is restored and the button is enabled again, so a new
            // code can be requested.
            tv_code.setText(getResources().getString(R.string.editmobile_verification));
            tv_code.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from updating tv_code after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * isBindEventBus returns true, so this subscriber receives LoginSuccessEvent on the main
     * thread. That includes the event posted by register() itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. If data is null, the earlier prefix stays in use.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                phoneType = data.getStringExtra(SelectStateActivity.PHONE_TYPE);
                tv_phone_left.setText(phoneType + "");
            }
        }
    }


    /**
     * The type parameter hides the field of the same name. Only 0 is passed, which makes the
     * confirm button rerun the password checks and then register().
     */
    private void loginCheckDialog(int type) {
        LoginCheckPrivacyDialog loginCheckPrivacyDialog = LoginCheckPrivacyDialog.newInstance();
        // The dialog cannot be dismissed by tapping outside it, so the user must pick cancel,
        // confirm or one of the two links.
        loginCheckPrivacyDialog.setCancelable(false);
        loginCheckPrivacyDialog.setIOnItemClick(new LoginCheckPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Positions 2 and 3 open the documents without dismissing the dialog, so it is
                // still showing when the user returns.
                if (position == 0) {//取消
                    loginCheckPrivacyDialog.dismiss();
                } else if (position == 1) {//确定
                    loginCheckPrivacyDialog.dismiss();
                    checkbox.setChecked(true);
                    if (type == 0) {
                        if (TextUtils.isEmpty(et_password.getText().toString()) || et_password.getText().toString().length() < 8) {
                            ToastUtils.showToast(getString(R.string.login_error_password));
                            return;
                        }
                        if (RegularUtils.isNumeric(et_password.getText().toString())) {
                            ToastUtils.showToast(getString(R.string.login_error_password));
                            return;
                        }
                        if (RegularUtils.isLetter(et_password.getText().toString())) {
                            ToastUtils.showToast(getString(R.string.login_error_password));
                            return;
                        }
                        register();
                    }
                } else if (position == 2) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)),
                            new Pair<String, Object>("Type_Pram", 21));
                } else if (position == 3) {
                    launchActivity(CommonWebActivity.class,
                            new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)),
                            new Pair<String, Object>("Type_Pram", 22));
                }
            }
        });
        loginCheckPrivacyDialog.show(getSupportFragmentManager(), "tag");
    }
}
