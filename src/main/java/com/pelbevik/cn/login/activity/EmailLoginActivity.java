/*
 * Runs the email-and-password login screen and also starts WeChat login from it. initView wires
 * the views, disables the login button until afterTextChanged sees both fields filled, and turns
 * the quoted titles in the consent text into links. A login tap needs the privacy checkbox; if it
 * is unchecked, loginCheckDialog asks first and then resumes the chosen login. Password login
 * posts to Constant.login. WeChat login goes through two EventBus events, wxAuth and then
 * wxOpenId, before otherLogin posts the open id. Each success path saves the token and opens
 * either the nickname screen or MainActivity, then finishes.
 */
package com.pelbevik.cn.login.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.jieli.component.utils.ToastUtil;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.login.LoginCheckPrivacyDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.event.login.WXAuthEvent;
import com.pelbevik.cn.event.login.WeChatOpenIdEvent;
import com.pelbevik.cn.find.bean.WeChatUserInfoBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.MD5Util;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.repeatClick.AntiShakeUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.wxapi.util.WxLoginUtil;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :密码登录
 */
public class EmailLoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Despite its id, this row opens LoginActivity; initView relabels it with the one-key login
     * text and icon.
     */
    private LinearLayout ll_email_login;
    private LinearLayout ll_weixin_login;

    /* 顶部标题 */
    private TextView tvTopTitle;
    /* 忘记密码 */
    private TextView tvWangjiMima;

    /**
     * Takes an email or phone string sent as "phoneOrEmail"; initView sets plain text input and
     * the email hint.
     */
    private EditText et_phone;//邮箱
    private EditText et_password;
    /**
     * Its tag holds a Boolean: true means the password is masked. onClick flips the tag together
     * with the transformation method.
     */
    private ImageView iv_password;
    private TextView tv_zhuce;
    private TextView tv_login;
    private ImageView iv_email_hint;
    private TextView tv_email_hint;
    private CheckBox checkbox;
    private TextView tv_xieyi;

    /**
     * Hidden in initView and never shown again here.
     */
    private LinearLayout ll_other_login;
    private TextView tv_phone_left;
    private TextView tv_phone_emty;

    /**
     * Set by wxOpenId and read later by otherLogin, which fills in nickname and avatar when the
     * server account has no head image.
     */
    private WeChatUserInfoBean weChatUserInfoBean;

    @Override
    public int setContentLayout() {
        return R.layout.activity_password_login;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    /**
     * Binds every view and listener. The login button starts disabled, and the consent text is
     * built with clickable spans.
     */
    @Override
    public void initView() {
        tvTopTitle = findViewById(R.id.tv_top_title);
        tvWangjiMima = findViewById(R.id.tv_wangji_mima);
        tvTopTitle.setText(getResources().getString(R.string.login_email));

        tvWangjiMima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forget-password is opened with ("type", 1); the register link in onClick passes
                // the same pair to RegisterActivity.
                launchActivity(ForgetPasswordActivity.class, new Pair<>("type", 1));
            }
        });

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        iv_password = (ImageView) findViewById(R.id.iv_password);

        tv_zhuce = (TextView) findViewById(R.id.tv_zhuce);
        tv_login = (TextView) findViewById(R.id.tv_login);

        // Starts as true to match the field's masked state; onClick casts the tag to Boolean, so
        // it must be set before the first tap.
        iv_password.setTag(true);
        iv_password.setOnClickListener(this);
        tv_zhuce.setOnClickListener(this);
        tv_login.setOnClickListener(this);

        ll_email_login = findViewById(R.id.ll_email_login);
        iv_email_hint = findViewById(R.id.iv_email_hint);
        tv_email_hint = findViewById(R.id.tv_email_hint);

        tv_email_hint.setText(getResources().getString(R.string.yijian_login));
        iv_email_hint.setBackgroundResource(R.drawable.icon_one_key);

        ll_weixin_login = findViewById(R.id.ll_weixin_login);

        ll_email_login.setOnClickListener(this);
        ll_weixin_login.setOnClickListener(this);
        et_phone.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        et_phone.setHint(getResources().getString(R.string.login_error_email));

        // Stays disabled until afterTextChanged finds both fields non-empty.
        tv_login.setEnabled(false);

        checkbox = findViewById(R.id.checkbox);
        tv_xieyi = findViewById(R.id.tv_xieyi);
        tv_phone_left = findViewById(R.id.tv_phone_left);
        tv_phone_emty = findViewById(R.id.tv_phone_emty);

        tv_phone_left.setVisibility(View.GONE);
        tv_phone_emty.setVisibility(View.VISIBLE);

        // Plain text input, so characters such as '@' and '.' can be typed into the email field.
        et_phone.setInputType(InputType.TYPE_CLASS_TEXT);

        ll_other_login = findViewById(R.id.ll_other_login);
        ll_other_login.setVisibility(View.GONE);

        String html = getString(R.string.login_authorize);
        SpannableStringBuilder textSpan = new SpannableStringBuilder(html);
        // Matches text opened by ‘ “ 《 or 「 and closed by ’ ” 》 or 」. start() and end() cover the
        // whole match, brackets included. For "同意《用户协议》和《隐私政策》" the first span covers "《用户协议》" and
        // the second covers "《隐私政策》".
        Matcher matcher = Pattern.compile("[\\u2018\\u201c\\u300a\\u300c](.*?)[\\u2019\\u201d\\u300b\\u300d]").matcher(html);
        int count = 0;
        while (matcher.find()) {
            String content = matcher.group(1);
            int start = matcher.start();
            int end = matcher.end();
            int finalCount = count;
            ClickableSpan clickableSpan;
            // Only the first match opens the agreement page (Type_Pram 21). Every later match
            // opens the privacy page (Type_Pram 22).
            if (finalCount == 0) {
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_agreement)), new Pair<>("Type_Pram", 21));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getColor(R.color.c_f));
                    }
                };
            } else {
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_privacy)), new Pair<>("Type_Pram", 22));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getColor(R.color.c_f));
                    }
                };
            }
            textSpan.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            count++;
        }
        tv_xieyi.setText(textSpan);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Both login taps check the consent checkbox first; when it is unchecked they return early
        // and let loginCheckDialog resume the flow.
        switch (v.getId()) {
            case R.id.iv_password:
                if ((Boolean) iv_password.getTag()) {
                    iv_password.setTag(false);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Swapping the transformation method can move the caret, so it is put back at
                    // the end of the text in both branches.
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline_s);
                } else {
                    iv_password.setTag(true);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    iv_password.setBackgroundResource(R.drawable.icon_password_outline);
                }
                break;
            case R.id.ll_email_login:
                launchActivity(LoginActivity.class);
                break;
            case R.id.ll_weixin_login:
                //微信登录
                if (!checkbox.isChecked()) {
                    // Type 1 makes the dialog's accept choice resume WeChat login instead of
                    // password login.
                    loginCheckDialog(1);
                    return;
                }

                WxLoginUtil.longinWx(this);
                break;
            case R.id.tv_login:
                if (!checkbox.isChecked()) {
                    loginCheckDialog(0);
                    return;
                }
                loginWithoutRxJava();
                break;
            case R.id.tv_zhuce:
                launchActivity(RegisterActivity.class, new Pair<>("type", 1));
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through these positions. Position 0
     * dismisses it. Position 1 dismisses it, ticks the checkbox and resumes the login: password
     * when loginType is 0, WeChat for anything else. Positions 2 and 3 open the agreement and
     * privacy pages and leave the dialog open.
     */
    private void loginCheckDialog(int loginType) {
        LoginCheckPrivacyDialog dialog = LoginCheckPrivacyDialog.newInstance();
        dialog.setCancelable(false);
        dialog.setIOnItemClick(new LoginCheckPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    dialog.dismiss();
                } else if (position == 1) {
                    dialog.dismiss();
                    checkbox.setChecked(true);
                    if (loginType == 0) {
                        loginWithoutRxJava();
                    } else {
                        WxLoginUtil.longinWx(getActivity());
                    }

                } else if (position == 2) {
                    launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_agreement)), new Pair<>("Type_Pram", 21));
                } else if (position == 3) {
                    launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_privacy)), new Pair<>("Type_Pram", 22));
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "tag");
    }


    /**
     * Re-checks both fields because the consent dialog can call this directly. Empty email or
     * password shows a toast and sends nothing.
     */
    private void loginWithoutRxJava() {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtil.showToastShort(getResources().getString(R.string.login_error_email));
            return;
        }
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastUtil.showToastShort(getResources().getString(R.string.input_mima));
            return;
        }

        Map<String, Object> map = new HashMap<>(16);
        map.put("phoneOrEmail", et_phone.getText().toString());
        // Only the output of MD5Util.encrypBy goes into the request body, never the typed
        // password.
        map.put("password", MD5Util.encrypBy(et_password.getText().toString()));
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.login, map, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(LoginDataBean recevie) {
                // A null response ends silently with no toast.
                if (recevie == null) {
                    return;
                }
                if (recevie.code == Constant.Success_Code) {
                    if (recevie.data != null) {
                        //保存登录信息到本地
                        SPUtils.putString(getActivity(), "SP_Token", recevie.data.token);
                        if (recevie.data.appLoginVo != null) {
                            SPUtils.saveUserInfo(recevie.data.appLoginVo);
                        }
                        // New accounts go to ChangeNickNameActivity and return before
                        // LoginSuccessEvent is sent or MainActivity is opened.
                        if (recevie.data.isRegister) {
                            //判断是否第一次登陆
                            launchActivity(ChangeNickNameActivity.class, new Pair<>("Register_Pram", true));
                            finish();
                            return;
                        }
                    }
                    // Every subscriber gets this event, including onEventBusLoginSuccess here,
                    // which also calls finish.
                    EventBusUtil.sendEvent(new LoginSuccessEvent());
                    //直接进入首页
                    launchActivity(MainActivity.class);
                    finish();
                } else {
                    // Server message for a non-success code; prefixing "" keeps a null msg from
                    // breaking the concatenation.
                    ToastUtils.showToast("" + recevie.msg);
                }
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
        if (!TextUtils.isEmpty(et_phone.getText().toString()) && !TextUtils.isEmpty(et_password.getText().toString())) {

            tv_login.setBackgroundResource(R.drawable.shape_login_btn);
            tv_login.setTextColor(getColor(R.color.c_f));
            tv_login.setEnabled(true);
        } else if (TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_password.getText().toString())) {
            tv_login.setBackgroundResource(R.drawable.shape_f_12);
            tv_login.setTextColor(getColor(R.color.c_3));
            tv_login.setEnabled(false);
        }
    }

    /**
     * Closes this screen when any sender posts a login success, for example another login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent mEvent) {
        if (mEvent != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxAuth(WXAuthEvent mEvent) {
        // Acts only while this window's decor view is visible and the auth error code is 0. The
        // returned code is then passed to WxLoginUtil.getOpenId.
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE && mEvent.getErrCode() == 0) {
            WxLoginUtil.getOpenId(mEvent.getCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxOpenId(WeChatOpenIdEvent mEvent) {
        if (mEvent != null) {
            // The profile is stored even when the request below is skipped, so otherLogin can use
            // it later.
            weChatUserInfoBean = mEvent.weChatUserInfoBean;
            Map<String, Object> map = new HashMap<>(16);
            map.put("thirdPartyUserId", mEvent.openId);
            map.put("thirdPartyName", "微信");
            // isInFront gates the request, so an instance that is not in front keeps the profile
            // but sends no third-party login.
            if (isInFront) {
                otherLogin(map);
            }

        }
    }

    /**
     * Posts the open id to Constant.loginOther. Success saves the token, may push the WeChat
     * profile, and then routes by phone binding and new-user status.
     */
    private void otherLogin(Map<String, Object> map) {
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.loginOther, map, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(this) {

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onResult(LoginDataBean recevie) {
                if (recevie == null) {
                    return;
                }
                if (recevie.code == Constant.Success_Code) {
                    if (recevie.data != null) {
                        //保存登录信息到本地
                        SPUtils.putString(EmailLoginActivity.this, "SP_Token", recevie.data.token);
                        if (recevie.data.appLoginVo != null) {
                            // Runs only when the server account has no head image and a WeChat
                            // profile was received. The update request is not awaited; the flow
                            // below continues right away.
                            if (TextUtils.isEmpty(recevie.data.appLoginVo.head) && weChatUserInfoBean != null) {
                                Map<String, Object> map = new HashMap<>(16);
                                map.put("username", "" + weChatUserInfoBean.nickname);
                                map.put("head", weChatUserInfoBean.headimgurl);
                                map.put("id", recevie.data.appLoginVo.userId);
                                updateUserInfo(map);
                            }
                            //判断是否已绑定手机号
                            if (TextUtils.isEmpty(recevie.data.appLoginVo.phone)) {
                                //跳转到手机绑定界面
                                if (AntiShakeUtils.isFastDoubleClick()) {
                                    launchActivity(BindPhoneActivity.class, new Pair<>("wechat_pram", true));
                                }
                                return;
                            }
                            SPUtils.saveUserInfo(recevie.data.appLoginVo);
                        }
                        // Reached only when appLoginVo is null or has a phone; new accounts then
                        // go to the nickname screen as in password login.
                        if (recevie.data.isRegister) {
                            //判断是否第一次登陆
                            launchActivity(ChangeNickNameActivity.class, new Pair<>("Register_Pram", true));
                            finish();
                            return;
                        }
                    }
                    EventBusUtil.sendEvent(new LoginSuccessEvent());
                    //直接进入首页
                    launchActivity(MainActivity.class);
                    // Zero animation resources turn off the transition into MainActivity.
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    ToastUtils.showToast("" + recevie.msg);
                }
            }
        });
    }

    /**
     * Posts the nickname, head URL and user id to Constant.userUpdate. Every handler is empty, so
     * neither the result nor a failure changes anything on this screen.
     */
    private void updateUserInfo(Map<String, Object> param) {
        //网络请求
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, param, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onResult(UserInfoBean userInfoBean) {

            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });

    }
}
