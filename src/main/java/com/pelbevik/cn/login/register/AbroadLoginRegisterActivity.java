/*
 * Login screen offering Google, Facebook and email sign-in, with Google and Facebook guarded by an
 * agreement checkbox. initView builds the clickable agreement and privacy links, the Google API
 * client and the Facebook callback. Tapping Google or Facebook with the box unticked opens a
 * dialog that can tick it and continue the same login. Both providers end in otherLogin, which
 * posts the provider's user id and name, stores the returned token and profile, then opens the
 * nickname screen for a new registration or the main screen otherwise. Google results arrive in
 * onActivityResult under GOOGLE_SIGN_IN, and Facebook results through the CallbackManager
 * forwarded from there.
 */
package com.pelbevik.cn.login.register;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.login.LoginCheckPrivacyDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbroadLoginRegisterActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    private RelativeLayout rl_google, rl_facebook, rl_email;
    private LinearLayout ll_other_login;
    private TextView tv_xieyi;
    private CheckBox checkbox;

    @Override
    public int setContentLayout() {
        return R.layout.activity_abroad_login_register;
    }

    @Override
    public void initView() {
        ll_other_login = findViewById(R.id.ll_other_login);
        // The other-login row is always hidden on this screen.
        ll_other_login.setVisibility(View.GONE);
        rl_google = findViewById(R.id.rl_google);
        rl_facebook = findViewById(R.id.rl_facebook);
        rl_email = findViewById(R.id.rl_email);
        rl_google.setOnClickListener(this);
        rl_facebook.setOnClickListener(this);
        rl_email.setOnClickListener(this);
        tv_xieyi = findViewById(R.id.tv_xieyi);
        checkbox = findViewById(R.id.checkbox);

        // The text must contain 《 and 》: the first bracket pair becomes the user agreement link
        // and the last pair the privacy link. With only one pair both links cover the same text,
        // and with none indexOf gives -1 and setSpan throws.
        String string = getString(R.string.xieyi_beizhu);//《...

        int firstOpen = string.indexOf("《");
        int firstClose = string.indexOf("》");
        int lastOpen = string.lastIndexOf("《");
        int lastClose = string.lastIndexOf("》");

        SpannableStringBuilder builder = new SpannableStringBuilder(string);

        // Opens CommonWebActivity with the agreement title and type 21.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件,跳转
                launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)), new Pair<String, Object>("Type_Pram", 21));//跳转到用户协议
            }

            // Draws the link without underline and in color c_f.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文件颜色
                ds.setUnderlineText(false);//设置无下划线
                ds.setColor(getColor(R.color.c_f));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件,跳转
                launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)), new Pair<String, Object>("Type_Pram", 22));//跳转到隐私条款
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文件颜色
                ds.setUnderlineText(false);//设置无下划线
                ds.setColor(getColor(R.color.c_f));
            }
        };
        // The +1 puts the closing bracket inside the link, e.g. "agree 《A》 and 《B》" gives
        // firstOpen 6 and firstClose 8, so the span is [6, 9) and covers 《A》.
        builder.setSpan(clickableSpan, firstOpen, firstClose + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, lastOpen, lastClose + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(builder);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());

        // Requests an ID token and the email, though handleSignInResult sends only the account id.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The SDK is initialized before the CallbackManager is created and registered with
        // LoginManager.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only the access token's user id is sent; the success log line runs even
                        // when no token came back.
                        if (loginResult != null && loginResult.getAccessToken() != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("thirdPartyUserId", loginResult.getAccessToken().getUserId());
                            map.put("thirdPartyName", "facebook");
                            otherLogin(map);
                        }
                        System.out.println("LoginResult!!!!!!!!!!-------------登录成功");
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("onCancel-------------");
                        ToastUtils.showToast("onCancel");
                        // A cancelled Facebook login clears all WebView cookies and syncs the
                        // removal.
                        CookieSyncManager.createInstance(getActivity());
                        CookieManager.getInstance().removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        System.out.println("FacebookException-------------" + error.toString());
                        System.out.println("FacebookException---------报错----" + error.getMessage());
                        ToastUtils.showToast("" + error.getMessage());
                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }


    /**
     * Request code that onActivityResult matches to route the result to handleSignInResult.
     */
    private static final int GOOGLE_SIGN_IN = 1;
    private GoogleApiClient googleApiClient;
    private CallbackManager callbackManager;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_google:
                // loginType 0 tells loginCheckDialog to resume the Google login once the user
                // accepts.
                if (!checkbox.isChecked()) {
                    loginCheckDialog(0);
                    return;
                }
                Intent googleIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(googleIntent, GOOGLE_SIGN_IN);
                break;
            case R.id.rl_facebook:
                if (!checkbox.isChecked()) {
                    // loginType 1 tells loginCheckDialog to resume the Facebook login once the
                    // user accepts.
                    loginCheckDialog(1);
                    return;
                }
                LoginManager.getInstance().logInWithReadPermissions(getActivity(),
                        Arrays.asList("public_profile", "user_friends", "email"));
                break;
            case R.id.rl_email:
                // Email login needs no checkbox.
                launchActivity(EmailLoginActivity.class);//跳转到邮箱登录页面
                break;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录结果回调
        if (requestCode == GOOGLE_SIGN_IN) {
            // 处理登录请求结果
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // Only results from the Google sign-in request reach this handler.
            handleSignInResult(result);
        }
        // Every result is also handed to the Facebook CallbackManager, which is how the
        // FacebookCallback registered in initView gets its outcome.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // A null or unsuccessful result, including errors, only shows the "Sign in cancel" toast.
        if (result != null && result.isSuccess()) {
            Map<String, Object> map = new HashMap<>();
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            // The Google account id is sent as thirdPartyUserId with provider name "google".
            map.put("thirdPartyUserId", googleSignInAccount.getId());
            map.put("thirdPartyName", "google");
            otherLogin(map);
        } else {
            ToastUtils.showToast("Sign in cancel");
        }
    }

    private void otherLogin(Map<String, Object> map) {
        // Posts the provider's user id and name as JSON to Constant.loginOther and parses the
        // reply into LoginDataBean.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.loginOther, map, LoginDataBean.class, new RetrofitUtil.AbstractResultHandler<LoginDataBean>(getActivity()) {

            @Override
            public void onResult(LoginDataBean mLoginDataBean) {
                if (mLoginDataBean == null)
                    return;
                // A matching code closes this screen even when data is null; any other code keeps
                // it open and shows the server message, and a null reply does nothing.
                if (mLoginDataBean.code == Constant.Success_Code) {
                    if (mLoginDataBean.data != null) {
                        SPUtils.putString(getActivity(), "SP_Token", mLoginDataBean.data.token);
                        if (mLoginDataBean.data.appLoginVo != null) {
                            SPUtils.saveUserInfo(mLoginDataBean.data.appLoginVo);
                        }
                        if (mLoginDataBean.data.isRegister) {
                            launchActivity(ChangeNickNameActivity.class, new Pair<String, Object>("Register_Pram", true));//首次登录
                        } else {
                            // Posting LoginSuccessEvent also reaches onEventBusLoginSuccess here,
                            // so this screen finishes by that path as well.
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            launchActivity(MainActivity.class);//直接跳到主页
                        }
                    }
                    finish();
                } else {
                    ToastUtils.showToast("" + mLoginDataBean.msg);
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


    /***************************EventBus*********************************/

    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    /**
     * Closes this screen on any LoginSuccessEvent delivered on the main thread, including the one
     * otherLogin posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent != null) {
            finish();

        }
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }


    /**
     * loginType 0 resumes Google sign-in and 1 resumes Facebook after the user accepts.
     */
    private void loginCheckDialog(int loginType) {

        LoginCheckPrivacyDialog dialog = LoginCheckPrivacyDialog.newInstance();

        // Not cancelable, so the dialog closes only through one of its own choices.
        dialog.setCancelable(false);
        dialog.setIOnItemClick(new LoginCheckPrivacyDialog.IOnItemClick() {
            @Override
            public void onItemClick(int type) {

                // Type 0 just closes; type 1 ticks the checkbox and resumes the chosen login;
                // types 2 and 3 open the agreement or privacy page and leave the dialog showing.
                if (type == 0) {
                    dialog.dismiss();
                } else if (type == 1) {
                    dialog.dismiss();
                    checkbox.setChecked(true);
                    if (loginType == 0) {
                        Intent googleIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(googleIntent, GOOGLE_SIGN_IN);
                    } else if (loginType == 1) {
                        LoginManager.getInstance().logInWithReadPermissions(getActivity(),
                                Arrays.asList("public_profile", "user_friends", "email"));
                    }
                } else if (type == 2) {
                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_agreement)), new Pair<String, Object>("Type_Pram", 21));//跳转到用户协议
                } else if (type == 3) {
                    launchActivity(CommonWebActivity.class, new Pair<String, Object>("Title_Pram", getString(R.string.about_privacy)), new Pair<String, Object>("Type_Pram", 22));//跳转到隐私条款
                }

            }
        });


        dialog.show(getSupportFragmentManager(), "tag");
    }
}
