/*
 * Sends a verification code to the user's current phone number or email, lets them enter the
 * four-character code, and checks it with the server before opening the screen that binds a new
 * phone or email. initView reads the intent extras, falls back to the stored user's phone when no
 * phone is passed, and calls sendCode at once. A successful send starts the shared 60-second
 * countDownTimer, which locks the resend label. The confirm button is enabled either by the
 * AutoIdentifyView callbacks, which also store the text in code, or by afterTextChanged over the
 * four EditTexts. Clicking confirm passes code to checkCode, and a ChangePhoneEvent closes the
 * screen.
 */
package com.pelbevik.cn.login.activity;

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
import com.pelbevik.cn.customview.AutoIdentifyView;
import com.pelbevik.cn.event.my.ChangePhoneEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputVerificationCodeActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TextView tvTopTitle;
    private TextView tvSure;
    private EditText et_1;
    private EditText et_2;
    private EditText et_3;
    private EditText et_4;
    private TextView tv_phone;//手机号或者邮箱
    private TextView tv_code;
    /**
     * Only filled when isPhone is true and no phone extra was passed; it supplies the address
     * shown and sent.
     */
    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * Holds either a phone number or an email address, depending on isPhone, and is reused for
     * resends and for checkCode.
     */
    private String phone;
    //判断是手机还是邮箱 如果邮箱 那么phone字段实际是邮箱
    private boolean isPhone = true;
    /**
     * Intent extra keys read in initView; a missing Is_Phone extra defaults to true, so callers
     * must pass false explicitly for email.
     */
    public static final String Is_Phone = "Is_Phone";
    public static final String Phone_Parm = "Phone_Parm";

    /**
     * onEventBusChangePhone only receives events while this screen is registered with EventBus.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_input_verification_code;
    }

    @Override
    public void initView() {
        setTvTitle("");
        tvTopTitle = findViewById(R.id.tv_top_title);
        tvSure = findViewById(R.id.tv_sure);
        tv_phone = findViewById(R.id.tv_phone);
        tv_code = findViewById(R.id.tv_code);
        et_1 = findViewById(R.id.et_1);
        et_2 = findViewById(R.id.et_2);
        et_3 = findViewById(R.id.et_3);
        et_4 = findViewById(R.id.et_4);

        tvSure.setEnabled(false);
        et_1.addTextChangedListener(this);
        et_2.addTextChangedListener(this);
        et_3.addTextChangedListener(this);
        et_4.addTextChangedListener(this);
        tv_code.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        auto_identify = findViewById(R.id.auto_identify);
        // All three callbacks apply the same rule: exactly four characters enables confirm at full
        // alpha and stores the text in code, e.g. "1234"; anything else, such as "123", disables
        // and dims it to 0.4 while code keeps its previous value.
        auto_identify.getFirsTextComplete(new AutoIdentifyView.FirstTextComplete() {
            @Override
            public void firstComplete(String text) {
                if (!TextUtils.isEmpty(text)&&text.length()==4) {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1.0f);
                    tvSure.setBackgroundResource(R.drawable.shape_c3_42);
                    code = text;
                } else {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.4f);
                    tvSure.setBackgroundResource(R.drawable.shape_c4c4f59_42);
                }
            }
        });
        auto_identify.getLastTextComplete(new AutoIdentifyView.LastTextComplete() {
            @Override
            public void lastComplete(String text) {
                if (!TextUtils.isEmpty(text)&&text.length()==4) {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1.0f);
                    tvSure.setBackgroundResource(R.drawable.shape_c3_42);
                    code = text;
                } else {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.4f);
                    tvSure.setBackgroundResource(R.drawable.shape_c4c4f59_42);
                }
            }
        });
        auto_identify.getMiddleTextComplete(new AutoIdentifyView.MiddleTextComplete() {
            @Override
            public void middleTextComplete(String text) {
                if (!TextUtils.isEmpty(text)&&text.length()==4) {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1.0f);
                    tvSure.setBackgroundResource(R.drawable.shape_c3_42);
                    code = text;
                } else {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.4f);
                    tvSure.setBackgroundResource(R.drawable.shape_c4c4f59_42);
                }
            }
        });
        phone = getIntent().getStringExtra(Phone_Parm);
        isPhone = getIntent().getBooleanExtra(Is_Phone, true);
        if (isPhone) {
            // With an empty phone extra the address comes from saved user info; if that is null
            // nothing is shown, no code is sent and phone stays empty.
            if (TextUtils.isEmpty(phone)) {
                appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
                if (appLoginVo != null) {
                    tv_phone.setText(getString(R.string.editmobile_tips) + " " + appLoginVo.phone);
                    sendCode(appLoginVo.phone);
                    phone = appLoginVo.phone;
                }
            } else {
                tv_phone.setText(getString(R.string.editmobile_tips) + " " + phone);
                sendCode(phone);
            }
        } else {
            tv_phone.setText(getString(R.string.editmobile_tips) + phone);
            sendCode(phone);
        }
    }

    /**
     * Chooses the phone or email endpoint from isPhone and sends the address under the matching
     * key; ceLabel is added only for email when the stored label is "en".
     */
    private void sendCode(String phone_email) {
        Map<String, Object> params = new HashMap<>(16);
        if (isPhone) {
            params.put("phone", phone_email);
        } else {
            params.put("email", phone_email);
            if ("en".equals(SPUtils.getCelabel())) {
                params.put("ceLabel", "en");
            }
        }
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(isPhone ? Constant.messagePhoneCode : Constant.messageEmailCode, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {

            @Override
            public void onResult(BaseReultBean baseModel) {
                // A null response is ignored: no countdown starts and no message is shown.
                if (baseModel == null) {
                    return;
                }
                if (baseModel.code == Constant.Success_Code) {
                    // Both the first send from initView and later taps on tv_code reach this
                    // point, so every successful send locks resending for 60 seconds.
                    countDownTimer.start();
                } else {
                    // Appending "" turns a null msg into the text "null" instead of passing null
                    // to the toast.
                    ToastUtils.showToast(baseModel.msg + "");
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
     * The server tells the two channels apart by type, 0 for phone and 1 for email, and receives
     * the address under the same key that sendCode used.
     */
    private void checkCode(final String code) {
        Map<String, Object> params = new HashMap<>(16);
        if (isPhone) {
            params.put("type", 0);
            params.put("phone", phone);
        } else {
            params.put("type", 1);
            params.put("email", phone);
        }
        params.put("code", code);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.checkCode, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {

            @Override
            public void onResult(BaseReultBean baseModel) {
                if (baseModel == null) {
                    return;
                }
                if (baseModel.code == Constant.Success_Code) {
                    if (isPhone) {
                        // Only the phone path forwards the verified code, under "oldCode_pram", to
                        // the next screen; the email path passes nothing.
                        launchActivity(BindPhoneActivity.class,
                                new Pair<String, Object>("oldCode_pram", code));
                    } else {
                        launchActivity(BindEmailActivity.class);
                    }
                } else {
                    ToastUtils.showToast(baseModel.msg + "");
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_code) {
            sendCode(phone);
        } else if (id == R.id.tv_sure) {
            // code holds the last four-character text reported by the AutoIdentifyView callbacks,
            // not the EditText contents.
            checkCode(code);
        }
    }

    private String code;
    private AutoIdentifyView auto_identify;

    @Override
    public void initPresenter() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Registered on all four EditTexts, so any edit re-evaluates them together: confirm is enabled
     * only when none of the four is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(et_1.getText().toString()) ||
                TextUtils.isEmpty(et_2.getText().toString()) ||
                TextUtils.isEmpty(et_3.getText().toString()) ||
                TextUtils.isEmpty(et_4.getText().toString())) {
            tvSure.setEnabled(false);
            tvSure.setAlpha(0.4f);
            tvSure.setBackgroundResource(R.drawable.shape_c4c4f59_42);
        } else {
            tvSure.setEnabled(true);
            tvSure.setAlpha(1.0f);
            tvSure.setBackgroundResource(R.drawable.shape_c3_42);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_code after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms; with millisUntilFinished at 45300, integer
     * division shows 45, giving the label followed by "(45)". Locale.US keeps the formatted digits
     * ASCII.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String text = String.format(Locale.US,
                    getResources().getString(R.string.editmobile_verification) + "(%s)", millisUntilFinished / 1000);
            tv_code.setText(text);
            tv_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the plain label and re-enables tv_code so the user can request another
            // code.
            tv_code.setText(getResources().getString(R.string.editmobile_verification));
            tv_code.setEnabled(true);
        }
    };
    @Override
    public void onAdjustLayout() {

    }
    //EventBus的回调（此处用于关闭界面）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChangePhone(ChangePhoneEvent data) {
        // Any non-null ChangePhoneEvent closes this screen; its contents are not read.
        if(data!=null){
        finish();
        }
    }

}
