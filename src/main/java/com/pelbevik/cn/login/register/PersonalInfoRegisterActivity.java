/*
 * Shows the signed-in user's gender, birthday, height and weight, and saves each change to the
 * server as soon as it is picked. It is used both as a registration step and, when the Edit_Pram
 * extra is true, as a profile editor. initView loads the profile through getUserInfo, and setData
 * fills the rows. Each row opens a bottom dialog whose callback passes one field to
 * updateUserInfo, and the server's reply is shown again through setData. In registration mode the
 * confirm and skip buttons choose the next screen by the name of the connected BLE device, and
 * SelectExerciseFinishEvent closes this screen.
 */
package com.pelbevik.cn.login.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.pop.BottomChoiceSexDialog;
import com.pelbevik.cn.dialog.pop.BottomDateDialog;
import com.pelbevik.cn.dialog.pop.BottomEditWeightDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.event.login.SelectExerciseFinishEvent;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册 个人信息设置
 */
public class PersonalInfoRegisterActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_top_back, tv_top_title;
    private ImageView img_close;

    private LinearLayout ll_xingbie, ll_shengri, ll_shengao, ll_tizhong;
    private TextView tv_xingbie, tv_shengri, tv_shengao, tv_tizhong;

    private TextView tv_sure, tv_tiaoguo;


    /**
     * Mode flag, overwritten in initView. When true, the confirm and skip buttons are hidden, the
     * height and weight dialogs wait until the profile has loaded, and skip only closes the
     * screen.
     */
    private boolean isEditInfo = true;
    public static final String Edit_Pram = "Edit_Pram";

    /**
     * Latest profile returned by the server. It is null until the first getUserInfo or
     * updateUserInfo succeeds and supplies the starting values for the height and weight dialogs.
     */
    private LoginDataBean.DataBean.AppLoginVoBean dataBean;
    /**
     * User id taken from the last profile passed to setData. It is sent as "id" with every update
     * and stays "" until a profile has loaded.
     */
    private String id = "";

    @Override
    public void initView() {
        // When the extra is missing the default is false, so the screen runs in registration mode.
        isEditInfo = getIntent().getBooleanExtra(Edit_Pram, false);

        tv_top_back = findViewById(R.id.tv_top_back);
        tv_top_title = findViewById(R.id.tv_top_title);
        ll_xingbie = findViewById(R.id.ll_xingbie);
        tv_xingbie = findViewById(R.id.tv_xingbie);
        ll_shengri = findViewById(R.id.ll_shengri);
        tv_shengri = findViewById(R.id.tv_shengri);
        ll_shengao = findViewById(R.id.ll_shengao);
        tv_shengao = findViewById(R.id.tv_shengao);
        ll_tizhong = findViewById(R.id.ll_tizhong);
        tv_tizhong = findViewById(R.id.tv_tizhong);
        tv_sure = findViewById(R.id.tv_sure);
        tv_tiaoguo = findViewById(R.id.tv_tiaoguo);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);


        tv_top_title.setText(getString(R.string.profile_title));

        tv_top_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_tiaoguo.setOnClickListener(this);


        ll_xingbie.setOnClickListener(this);
        ll_shengri.setOnClickListener(this);
        ll_shengao.setOnClickListener(this);
        ll_tizhong.setOnClickListener(this);


        // Both modes fetch the profile; edit mode also hides the confirm and skip buttons.
        if (isEditInfo) {
            tv_sure.setVisibility(View.GONE);
            tv_tiaoguo.setVisibility(View.GONE);
            getUserInfo();
        } else {
            getUserInfo();
        }

        // Locally cached login record, which may be null. Confirm and skip set its hasRunData flag
        // and store it again before leaving.
        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
    }

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;

    /**
     * Posts an empty JSON body to the userInfo URL built from the current user id. A success code
     * with data fills the rows. Any other code shows the server message as a toast, and a null
     * response or a failure changes nothing.
     */
    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onResult(UserInfoBean response) {
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    if (response.data != null) {
                        setData(response.data);
                    }
                } else {
                    ToastUtils.showToast("" + response.msg);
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

    /**
     * Stores the profile and formats each row. Gender 1 shows male, 2 shows female, and any other
     * value shows unknown. A height of 0 shows "--CM", while 175 shows "175CM". An empty birthday
     * shows "--".
     */
    private void setData(LoginDataBean.DataBean.AppLoginVoBean data) {
        dataBean = data;
        if (data.gender == 1) {
            tv_xingbie.setText(getString(R.string.gender_male));
        } else if (data.gender == 2) {
            tv_xingbie.setText(getString(R.string.gender_female));
        } else {
            tv_xingbie.setText(getString(R.string.unknown));
        }

        if (data.height == 0) {
            tv_shengao.setText("--CM");
        } else {
            tv_shengao.setText(data.height + "CM");
        }
        if (data.weight == 0) {
            tv_tizhong.setText("--KG");
        } else {
            tv_tizhong.setText(data.weight + "KG");
        }
        if (TextUtils.isEmpty(data.birthday)) {
            tv_shengri.setText("--");
        } else {
            tv_shengri.setText("" + data.birthday);
        }

        id = data.userId;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_personalinfo_register;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // With a device connected, the firmware version list is loaded and hasRunData is
                // saved before a branch is chosen by device name. With no device connected, the
                // main screen opens directly. In every case this screen then finishes.
                if (Constant.connentLeDeviceIng != null) {
                    String connentDeviceName = Constant.connentLeDeviceIng.getName();
                    SPUtils.getFirmwareVersionList(getActivity());
                    if (appLoginVo != null) {
                        appLoginVo.hasRunData = true;
                        SPUtils.saveUserInfo(appLoginVo);
                    }
                    // The first substring that matches wins, so "MOJO1" lands here. The next test
                    // compares "M2" with equals, so a name such as "M2P" goes on to the third
                    // branch.
                    if (connentDeviceName.contains("M1")|| connentDeviceName.contains("MOJO1")) {
                        EventBusUtil.sendEvent(new LoginSuccessEvent());
                        EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                        launchActivity(MainActivity.class);
                    }else if (connentDeviceName.equals("M2") || connentDeviceName.contains("MOJO2")) {
                        EventBusUtil.sendEvent(new LoginSuccessEvent());
                        EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                        launchActivity(MainActivity.class);
                    }else if (connentDeviceName.contains("M2P") || connentDeviceName.contains("Run Air+")) {
                        EventBusUtil.sendEvent(new LoginSuccessEvent());
                        EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                        launchActivity(MainActivity.class);
                    }else if (connentDeviceName.contains("RS1") || connentDeviceName.contains("RunPlus")
                            || connentDeviceName.contains("Run Plus") || connentDeviceName.contains("RS2")
                            || connentDeviceName.contains("RSE") || connentDeviceName.contains("Run Plus2")
                            || connentDeviceName.contains("RunPlusSE") || connentDeviceName.contains("Run Plus SE")) {
                        EventBusUtil.sendEvent(new LoginSuccessEvent());
                        EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                        launchActivity(MainActivity.class);
                    }else if (connentDeviceName.contains("RE") || connentDeviceName.contains("MJ_MP003")
                            || connentDeviceName.contains("HaptiFit Terra") || connentDeviceName.contains("HT")) {
                        launchActivity(MainActivity.class);
                    } else {
                        launchActivity(MainActivity.class);
                    }
                } else {
                    launchActivity(MainActivity.class);
                }
                finish();

                break;
            case R.id.tv_tiaoguo:
                // Only registration mode branches on the device; in edit mode skip just closes the
                // screen.
                if (!isEditInfo) {
                    if (Constant.connentLeDeviceIng != null) {
                        String connentDeviceName = Constant.connentLeDeviceIng.getName();
                        SPUtils.getFirmwareVersionList(getActivity());
                        if (appLoginVo != null) {
                            appLoginVo.hasRunData = true;
                            SPUtils.saveUserInfo(appLoginVo);
                        }
                        // The first three branches do not call finish here. The
                        // SelectExerciseFinishEvent posted below reaches
                        // onEventSelectExerciseFinish on this activity, and that closes the
                        // screen.
                        if (connentDeviceName.contains("M1") || connentDeviceName.contains("MOJO1")) {
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                            launchActivity(MainActivity.class);
                        }else if (connentDeviceName.contains("M2") || connentDeviceName.contains("MOJO2")) {
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                            launchActivity(MainActivity.class);
                        }else if (connentDeviceName.contains("RS1") || connentDeviceName.contains("RunPlus") || connentDeviceName.contains("Run Plus")
                                ||connentDeviceName.contains("RS2") || connentDeviceName.contains("RSE")|| connentDeviceName.contains("Run Plus2")
                                || connentDeviceName.contains("RunPlusSE") || connentDeviceName.contains("Run Plus SE")) {
                            EventBusUtil.sendEvent(new LoginSuccessEvent());
                            EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                            launchActivity(MainActivity.class);
                        } else if (connentDeviceName.contains("RE") || connentDeviceName.contains("MJ_MP003")
                                || connentDeviceName.contains("HaptiFit Terra") || connentDeviceName.contains("HT")) {
                            // The exercise picker opens while this screen stays open, and the
                            // SelectExerciseFinishEvent that the picker later posts closes this
                            // screen.
                            launchActivity(SelectExerciseActivity.class);
                        } else {
                            launchActivity(MainActivity.class);
                            finish();
                        }
                    } else {
                        launchActivity(MainActivity.class);
                        finish();
                    }
                } else {
                    finish();
                }

                break;
            case R.id.tv_top_back:
            case R.id.img_close:
                finish();
                break;
            case R.id.ll_xingbie:
                // The dialog is preselected with the gender label currently shown. The gender code
                // it returns is sent as the "gender" field.
                BottomChoiceSexDialog dialog = BottomChoiceSexDialog.newInstance(tv_xingbie.getText().toString());
                dialog.setSelectType(new BottomChoiceSexDialog.SelectType() {
                    @Override
                    public void getGender(int gender, String value) {
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("gender", gender);

                        updateUserInfo(params);
                    }
                });


                dialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_shengri:
                BottomDateDialog dateDialog = BottomDateDialog.newInstance();
                dateDialog.setTimePickerCallback(new BottomDateDialog.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int dayOfMonth) {
                        // The dialog is dismissed before the update is sent.
                        dateDialog.dismiss();

                        Map<String, Object> params = new HashMap<>(16);
                        // The parts are joined without zero padding, so 1990, 5, 3 becomes
                        // "1990-5-3".
                        params.put("birthday", year + "-" + month + "-" + dayOfMonth);
                        updateUserInfo(params);

                    }
                });
                dateDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_shengao:
                // In edit mode the dialog does not open until the profile has loaded. In
                // registration mode it opens with defaults.
                if (isEditInfo && dataBean == null) {
                    return;
                }
                // A first argument of 0 is used for height here and 1 for weight below. With no
                // profile, or a stored height of 0, the start value is "170"; a stored 182 gives
                // "182".
                BottomEditWeightDialog shengaoDialog = BottomEditWeightDialog.newInstance(0, dataBean != null && dataBean.height != 0 ? dataBean.height + "" : "170");
                shengaoDialog.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("height", value);
                        updateUserInfo(params);
                    }
                });
                shengaoDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_tizhong:
                if (isEditInfo && dataBean == null) {
                    return;
                }
                // The start value is the stored weight, or "60" when there is no profile or the
                // stored weight is 0.
                BottomEditWeightDialog tizhongDialog = BottomEditWeightDialog.newInstance(1, dataBean != null && dataBean.weight != 0 ? dataBean.weight + "" : "60");
                tizhongDialog.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("weight", value);
                        updateUserInfo(params);
                    }
                });
                tizhongDialog.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }
    }


    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Adds the user id to the given fields, which changes the caller's map, and posts them to
     * userUpdate. On success it shows a saved toast. If the reply has data, it redraws the rows,
     * caches the profile and posts UpdateUserInfoEvent. It then pushes the user info to the
     * headset whether or not data came back.
     */
    private void updateUserInfo(Map<String, Object> params) {
        params.put("id", id);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onResult(UserInfoBean response) {

                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.saved));
                    if (response.data != null) {
                        setData(response.data);
                        SPUtils.saveUserInfo(response.data);
                        EventBusUtil.sendEvent(new UpdateUserInfoEvent());
                    }
                    //透传用户信息给蓝牙设备
                    LanguageUtil.setHeatsetUserInfo();
                } else {
                    ToastUtils.showToast("" + response.msg);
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

    /**
     * Runs on the main thread when any SelectExerciseFinishEvent is posted, including one posted
     * by this activity itself. It is only delivered because isBindEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectExerciseFinish(SelectExerciseFinishEvent event) {
        if (event != null) {
            finish();
        }
    }
}
