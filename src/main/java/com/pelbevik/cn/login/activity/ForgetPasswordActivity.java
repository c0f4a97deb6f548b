/*
 * Lets a user recover a lost password, or change one while logged in, by phone or email, reusing
 * the register layout. initView reads the mode from the intent and adjusts titles, hints and input
 * types. The text watcher enables the submit button once all four fields hold text. sendCode
 * requests a verification code and starts the shared countdown timer. register posts the code and
 * hashed passwords, stores the returned session, and then either finishes or opens MainActivity.
 * phoneType is shared state: the country picker result sets it, and both requests prefix the phone
 * number with it.
 */
package com.pelbevik.cn.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.pelbevik.cn.util.MD5Util;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener and text watcher, so one onClick switch and one afterTextChanged
 * handle every view it is attached to.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Intent extra keys read by initIntent: the account mode (0 phone, 1 email, as the type field
     * notes), whether this is a change-password flow rather than recovery, and an account value to
     * prefill.
     */
    public static final String Type_Parm = "type";
    public static final String ChangePassword_Parm = "ChangePassword_Parm";
    public static final String Content_Parm = "Content_Parm";

    private EditText et_phone, et_code, et_password, et_password1;
    private TextView tv_phone_left, tv_phone_placeholder, tv_code, tvSure, tv_xieyi, tv_top_back;
    private ImageView iv_password, iv_password1;
    /**
     * Dialing prefix put in front of the phone number in sendCode and register; onActivityResult
     * replaces it with the picked country and change-password mode clears it.
     */
    private String phoneType = "+86";
    //0:手机号    1:邮箱
    private int type;
    private TextView tvTopTitle;
    private LinearLayout llLoginBottom, ll_other_login;
    private boolean isChangePassword = false;
    private String contentParm;
    private CheckBox checkbox;

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_register;
    }

    /**
     * Must run first in initView, because every branch there reads type and isChangePassword;
     * missing extras give phone mode, recovery mode and a null account value.
     */
    private void initIntent() {
        type = getIntent().getIntExtra(Type_Parm, 0);
        isChangePassword = getIntent().getBooleanExtra(ChangePassword_Parm, false);
        contentParm = getIntent().getStringExtra(Content_Parm);
    }

    @Override
    public void initView() {
        initIntent();
        setTvTitle("");
        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        llLoginBottom = (LinearLayout) findViewById(R.id.ll_login_bottom);
        ll_other_login = (LinearLayout) findViewById(R.id.ll_other_login);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        llLoginBottom.setVisibility(View.VISIBLE);
        ll_other_login.setVisibility(View.GONE);
        checkbox = findViewById(R.id.checkbox);
        // Stays disabled until afterTextChanged finds all four fields filled.
        tvSure.setEnabled(false);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
        tv_phone_left = (TextView) findViewById(R.id.tv_phone_left);
        tv_phone_placeholder = (TextView) findViewById(R.id.tv_phone_placeholder);

        // Change-password mode hides the country picker for both account types. When an account
        // value was passed, it is written into the field and the field is disabled, so the code
        // and reset go to that account.
        if (isChangePassword) {
            if (type == 1) {
                //邮箱
                tv_phone_left.setVisibility(View.GONE);
                tv_phone_placeholder.setVisibility(View.VISIBLE);
                tvTopTitle.setText(getResources().getString(R.string.editemail_edit));
                llLoginBottom.setVisibility(View.GONE);
                // Plain text input so an email address can be typed in the account field.
                et_phone.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                if (!TextUtils.isEmpty(contentParm)) {
                    et_phone.setText(contentParm);
                    et_phone.setEnabled(false);
                }

            } else {
                //手机
                tv_phone_left.setVisibility(View.GONE);
                tv_phone_placeholder.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentParm)) {
                    et_phone.setText(contentParm);
                    et_phone.setEnabled(false);
                }
                tvTopTitle.setText(getResources().getString(R.string.editemail_setpassword));

            }
            // With the prefix cleared, sendCode and register send the phone field exactly as typed
            // or prefilled.
            phoneType = "";
            tvSure.setText(getResources().getString(R.string.editemail_button));
        } else {
            tvTopTitle.setText(getResources().getString(R.string.forgetpassword_title));
            tvSure.setText(getResources().getString(R.string.forgetpassword_button));
            // Only recovery mode can pick a country; the choice returns through onActivityResult
            // under request code 100.
            tv_phone_left.setOnClickListener(this);
            if (type == 1) {
                tv_phone_left.setVisibility(View.GONE);
                tv_phone_placeholder.setVisibility(View.VISIBLE);
                et_phone.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            }
        }
        et_code = (EditText) findViewById(R.id.et_code);
        tv_code = (TextView) findViewById(R.id.tv_code);
        et_password = (EditText) findViewById(R.id.et_password);
        et_password1 = (EditText) findViewById(R.id.et_password1);
        iv_password = (ImageView) findViewById(R.id.iv_password);
        iv_password1 = (ImageView) findViewById(R.id.iv_password1);

        tvSure.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        iv_password.setOnClickListener(this);
        iv_password1.setOnClickListener(this);
        // A tag of true means the password is masked; onClick reads and flips this flag for each
        // eye icon.
        iv_password.setTag(true);
        iv_password1.setTag(true);
        // All four fields share this watcher, so an edit in any of them re-evaluates the submit
        // button.
        et_phone.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        et_password1.addTextChangedListener(this);

        if (type == 0) {
            et_phone.setHint(getResources().getString(R.string.input_phone));
        } else {
            et_phone.setHint(getResources().getString(R.string.login_error_email));
        }
        tv_top_back = (TextView) findViewById(R.id.tv_top_back);
        tv_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //找到需要部分#
        String allString = getString(R.string.login_authorize);
        // The two links are located by the first and last 《 》 pairs in the localized text, so the
        // string must contain these marks. With a single pair, both spans cover the same text.
        int index1 = allString.indexOf("《");
        int index2 = allString.indexOf("》");
        int index3 = allString.lastIndexOf("《");
        int index4 = allString.lastIndexOf("》");

        SpannableStringBuilder style = new SpannableStringBuilder(allString);
        // Opens the user agreement in the in-app web page, the same target as dialog item 2.
        final ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)),
                        new Pair<String, Object>("Type_Pram", 21));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
                ds.setColor(getColor(R.color.c_f));
            }
        };
        final ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)),
                        new Pair<String, Object>("Type_Pram", 22));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
                ds.setColor(getColor(R.color.c_f));
            }
        };

        // The end is index2 + 1 so the closing mark is part of the link. For text "a《X》b": index1
        // = 1, index2 = 3, and the span covers 1 to 4, i.e. 《X》.
        style.setSpan(clickableSpan1, index1, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, index3, index4 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(style);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Submitting needs the agreement box ticked. Otherwise the privacy dialog opens,
                // and its accept item submits and ticks the box.
                if (!checkbox.isChecked()) {
                    loginCheckDialog(0);
                } else {
                    register();
                }
                break;
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_phone_left:
                // Request code 100 must match the check in onActivityResult.
                launchActivityForResult(SelectStateActivity.class, 100);
                break;
            case R.id.iv_password:
                // While masked, the text is shown in the clear and the icon changes to the
                // open-eye drawable; otherwise it is masked again. In both branches the cursor is
                // put back at the end of the text.
                if ((boolean) iv_password.getTag()) {
                    iv_password.setTag(false);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline_s);
                } else {

                    iv_password.setTag(true);
                    et_password.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline);
                }
                break;
            case R.id.iv_password1:
                // Same toggle for the confirmation field, with its own tag.
                if ((boolean) iv_password1.getTag()) {
                    iv_password1.setTag(false);
                    et_password1.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    et_password1.setSelection(et_password1.getText().length());
                    iv_password1.setBackgroundResource(R.drawable.icon_password_outline_s);
                } else {
                    iv_password1.setTag(true);
                    et_password1.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    et_password1.setSelection(et_password1.getText().length());
                    iv_password1.setBackgroundResource(R.drawable.icon_password_outline);
                }
                break;
        }
    }

    /**
     * Requests a verification code for the account in et_phone, choosing the phone or email
     * endpoint by type. The countdown starts only when the server returns the success code. A
     * rejected or null response leaves the button clickable, so the user can retry at once.
     */
    private void sendCode() {
        Map<String, Object> params = new HashMap<>(16);
        if (type == 0) {
            params.put("phone", phoneType + et_phone.getText().toString());
        } else {
            params.put("email", et_phone.getText().toString());
            // Email requests carry ceLabel "en" only when the stored label is "en"; other labels
            // send no such field.
            if ("en".equals(SPUtils.getCelabel())) {
                params.put("ceLabel", "en");
            }
        }


        RetrofitUtil.getInstance().sendPostRequestJson(type == 0 ? Constant.messagePhoneCode : Constant.messageEmailCode, params, BaseReultBean.class,
                new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
                    @Override
                    public void onResult(BaseReultBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Success starts the 60-second countdown; any other code shows the server
                        // message as a toast.
                        if (bean.code == Constant.Success_Code) {
                            // 验证码发送成功
                            countDownTimer.start();
                        } else {
                            ToastUtils.showToast("" + bean.msg);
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

    /**
     * Rejects mismatched passwords locally before any request. It then posts type, account, code
     * and both hashed passwords to the reset endpoint. The button guard in afterTextChanged means
     * neither field is empty here when reached from tv_sure.
     */
    private void register() {
        if (!et_password.getText().toString().equals(et_password1.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.login_error_passwordinconsistent));
            return;
        }
        Map<String, Object> params = new HashMap<>(16);
        // type tells the server whether the phone or the email key is set.
        params.put("type", type);
        if (type == 0) {
            params.put("phone", phoneType + et_phone.getText().toString());
        } else {
            params.put("email", et_phone.getText().toString());
        }

        params.put("code", et_code.getText().toString());
        // Both fields are hashed with MD5Util, so neither password goes into the request as typed.
        params.put("password", MD5Util.encrypBy(et_password.getText().toString()));
        params.put("password2", MD5Util.encrypBy(et_password1.getText().toString()));

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.forgotPwd, params, LoginDataBean.class,
                new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {
                    @Override
                    public void onResult(LoginDataBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // On success, the token is stored under SP_Token and the user info is
                        // saved, if present, before the screen closes.
                        if (bean.code == Constant.Success_Code) {
                            // 修改密码/重置密码成功登录
                            if (bean.data != null) {
                                SPUtils.putString(ForgetPasswordActivity.this, "SP_Token", bean.data.token);
                                if (bean.data.appLoginVo != null) {
                                    SPUtils.saveUserInfo(bean.data.appLoginVo);
                                }
                            }
                            // Change-password mode shows a toast and returns to the caller.
                            // Recovery mode posts LoginSuccessEvent, which onEventBusLoginSuccess
                            // here also receives, opens MainActivity and finishes.
                            if (isChangePassword) {
                                //修改成功/修改密码成功  直接finish
                                ToastUtils.showToast(getResources().getString(R.string.xiugai_chenggong));
                                finish();
                            } else {
                                //注册成功、找回密码 、首次登录成功返回  直接结束
                                EventBusUtil.sendEvent(new LoginSuccessEvent());
                                launchActivity(MainActivity.class);
                                finish();
                            }
                        } else {
                            ToastUtils.showToast("" + bean.msg);
                        }
                        System.out.println("登录请求成功注册-----" + bean.toString());
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enables the button only when all four fields are non-empty, whichever field changed.
        // Matching passwords are checked later in register, not here.
        if (!TextUtils.isEmpty(et_code.getText().toString()) && !TextUtils.isEmpty(et_password.getText().toString()) && !TextUtils.isEmpty(et_password1.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString())) {
            tvSure.setBackgroundResource(R.drawable.shape_login_btn);
            tvSure.setTextColor(getColor(R.color.c_f));
            tvSure.setEnabled(true);
        } else {
            tvSure.setTextColor(getColor(R.color.c_3));
            tvSure.setBackgroundResource(R.drawable.shape_f_12);
            tvSure.setEnabled(false);
        }
    }

    /**
     * Receives events because isBindEventBus returns true; any LoginSuccessEvent posted on the bus
     * closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    //验证码倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Counts 60 seconds in one-second ticks. Each tick formats the remaining whole seconds
        // into editpassword_sending and keeps the code button disabled; for example, 59000 ms left
        // shows 59.
        @Override
        public void onTick(long millisUntilFinished) {
            String countText = String.format(Locale.US, ForgetPasswordActivity.this.getResources().getString(R.string.editpassword_sending), (millisUntilFinished / 1000));
            tv_code.setText(countText);
            tv_code.setEnabled(false);
        }

        // Restores the original label and re-enables the button so a new code can be requested.
        @Override
        public void onFinish() {
            tv_code.setText(getResources().getString(R.string.editmobile_verification));
            tv_code.setEnabled(true);
        }
    };


    @Override
    public void onAdjustLayout() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating tv_code after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 100 with data count as a country pick. PHONE_TYPE becomes
        // the prefix for later code and reset requests and is shown on the picker.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            phoneType = data.getStringExtra("PHONE_TYPE");
            tv_phone_left.setText("" + phoneType);
        }
    }

    /**
     * Shows a privacy dialog that cannot be cancelled. Item 0 dismisses it. Item 1 dismisses it,
     * submits and ticks the box. Items 2 and 3 open the agreement or privacy page without
     * dismissing the dialog.
     */
    private void loginCheckDialog(final int registerType) {
        LoginCheckPrivacyDialog dialog = LoginCheckPrivacyDialog.newInstance();
        dialog.setCancelable(false);
        dialog.setIOnItemClick(new LoginCheckPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int i) {
                if (i == 0) {
                    // 取消
                    dialog.dismiss();
                    Log.i("--devtag", "onItemClick: 01");
                } else if (i == 1) {
                    dialog.dismiss();
                    // Submits directly: the checkbox check in onClick is skipped, but the password
                    // match check in register still runs.
                    register();
                    checkbox.setChecked(true);
                } else if (i == 2) {
                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)),
                            new Pair<String, Object>("Type_Pram", 21));
                    Log.i("--devtag", "onItemClick: 02");
                } else if (i == 3) {
                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)),
                            new Pair<String, Object>("Type_Pram", 22));
                    Log.i("--devtag", "onItemClick: 03");
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }
}
