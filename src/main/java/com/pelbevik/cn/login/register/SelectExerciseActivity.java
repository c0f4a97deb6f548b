/*
 * Lets the user mark running and swimming as exercise types during registration and stores those
 * choices in the cached login record. Each image keeps its own selected state in its view tag,
 * which a click toggles. Confirm and skip both post LoginSuccessEvent and
 * SelectExerciseFinishEvent, open the main screen and close this one. The finish event also closes
 * the profile screen that opened this one and left itself open.
 */
package com.pelbevik.cn.login.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.LoginSuccessEvent;
import com.pelbevik.cn.event.login.SelectExerciseFinishEvent;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.sp.SPUtils;

/**
 * 选择运动类型
 */
public class SelectExerciseActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_top_title, tv_top_back;

    private ImageView img_paobu, img_youyong;

    private TextView tv_sure, tv_tiaoguo;

    @Override
    public int setContentLayout() {
        return R.layout.activity_select_exercise;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void initView() {
        tv_top_title = findViewById(R.id.tv_top_title);
        tv_top_back = findViewById(R.id.tv_top_back);
        img_paobu = findViewById(R.id.img_paobu);
        img_youyong = findViewById(R.id.img_youyong);
        tv_sure = findViewById(R.id.tv_sure);
        tv_tiaoguo = findViewById(R.id.tv_tiaoguo);


        tv_top_back.setOnClickListener(this);
        img_paobu.setOnClickListener(this);
        // The view tags hold the selection state; running starts selected and swimming does not.
        // The clicks and confirm cast these tags to Boolean, so they must be set here.
        img_paobu.setTag(true);
        img_youyong.setOnClickListener(this);
        img_youyong.setTag(false);
        tv_sure.setOnClickListener(this);
        tv_tiaoguo.setOnClickListener(this);

        tv_top_title.setText(getString(R.string.xuanze_xundong));

        appLoginVo = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
    }

    @Override
    public void initPresenter() {

    }

    private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_paobu:
                // A selected image becomes unselected and shows icon_exercise_choose_big. An
                // unselected one becomes selected and shows the "_s" variant.
                if ((Boolean) img_paobu.getTag()) {
                    img_paobu.setTag(false);
                    img_paobu.setBackgroundResource(R.drawable.icon_exercise_choose_big);
                } else {
                    img_paobu.setTag(true);
                    img_paobu.setBackgroundResource(R.drawable.icon_exercise_choose_big_s);
                }

                break;
            case R.id.img_youyong:
                if ((Boolean) img_youyong.getTag()) {
                    img_youyong.setTag(false);
                    img_youyong.setBackgroundResource(R.drawable.icon_exercise_choose_big);
                } else {
                    img_youyong.setTag(true);
                    img_youyong.setBackgroundResource(R.drawable.icon_exercise_choose_big_s);
                }

                break;


            case R.id.tv_sure:
                // Only sets flags to true and never clears them. If no user is cached nothing is
                // saved, but the events and navigation below still happen.
                if (appLoginVo != null) {
                    if ((Boolean) img_paobu.getTag()) {
                        appLoginVo.hasRunData = true;
                    }
                    if ((Boolean) img_youyong.getTag()) {
                        appLoginVo.hasSwimData = true;
                    }
                    SPUtils.saveUserInfo(appLoginVo);
                }
                EventBusUtil.sendEvent(new LoginSuccessEvent());
                // This event closes the profile registration screen, which stays open while this
                // screen is shown.
                EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                launchActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_tiaoguo:
                // Skip navigates the same way as confirm but leaves the stored exercise flags
                // unchanged.
                EventBusUtil.sendEvent(new LoginSuccessEvent());
                EventBusUtil.sendEvent(new SelectExerciseFinishEvent());
                launchActivity(MainActivity.class);
                finish();
                break;
            // Back only closes this screen, so the profile screen below it shows again.
            case R.id.tv_top_back:
                finish();
                break;
        }
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * This screen does not subscribe to events, because it finishes itself directly.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
