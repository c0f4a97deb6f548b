/*
 * Profile editor. It loads the current user's profile, shows it, and lets the user change avatar,
 * background image, nickname, gender, height, weight, city and birthday. Each edit builds a
 * partial map and passes it to updateUserInfo, which adds the user id. A successful reply
 * re-renders the screen through setData, saves the user info locally and posts an
 * UpdateUserInfoEvent. Images are picked with ImageSelector and uploaded to Aliyun OSS on a
 * background thread. The returned URL is saved as head or backImage according to isSetUserHead,
 * which onClick sets before opening the picker.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.pop.BottomChoiceSexDialog;
import com.pelbevik.cn.dialog.pop.BottomDateDialog;
import com.pelbevik.cn.dialog.pop.BottomEditNameDialog;
import com.pelbevik.cn.dialog.pop.BottomEditWeightDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.map.activity.MapNearbyPositionListActivity;
import com.pelbevik.cn.map.bean.LocationInfo;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_back;
    private ImageView img_bg;
    private CircleImageView img_head;
    private ImageView img_photo;
    private TextView tv_change_bg;
    private TextView tv_nicheng;
    private TextView tv_xingbie;
    private TextView tv_ip;
    private TextView tv_shengao;
    private TextView tv_tizhong;
    private TextView tv_chusheng_rq;
    /**
     * Request codes for the avatar picker, the background picker and the location list, matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 100;
    private final int REQUEST_CODE_BG = 101;
    private final int REQUEST_CODE_DW = 102;
    /**
     * User id added to every update request; it stays "" until setData receives a loaded profile.
     */
    private String id = "";
    /**
     * Last profile rendered. The height and weight dialogs read their current values from it and
     * do nothing while it is null.
     */
    private LoginDataBean.DataBean.AppLoginVoBean dataBean;

    private AliyunOSSUtils ossUtils;
    private String name;
    private boolean isSetUserHead = true;//如果为真，代表用户在设置头像，否则是背景

    @Override
    public int setContentLayout() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void initView() {

        tv_back = findViewById(R.id.tv_back_new);
        img_bg = findViewById(R.id.img_bg);
        img_head = findViewById(R.id.img_head);
        img_photo = findViewById(R.id.img_photo);

        tv_change_bg = findViewById(R.id.tv_change_bg);
        tv_nicheng = findViewById(R.id.tv_nicheng);
        tv_xingbie = findViewById(R.id.tv_xingbie);
        tv_ip = findViewById(R.id.tv_ip);
        tv_shengao = findViewById(R.id.tv_shengao);
        tv_tizhong = findViewById(R.id.tv_tizhong);
        tv_chusheng_rq = findViewById(R.id.tv_chusheng_rq);

        tv_back.setOnClickListener(this);
        img_photo.setOnClickListener(this);
        tv_change_bg.setOnClickListener(this);
        tv_nicheng.setOnClickListener(this);
        tv_xingbie.setOnClickListener(this);
        tv_ip.setOnClickListener(this);
        tv_shengao.setOnClickListener(this);
        tv_tizhong.setOnClickListener(this);
        tv_chusheng_rq.setOnClickListener(this);

        // Starts the profile load. The labels keep their layout text until the reply reaches
        // setData.
        getUserInfo();

        ossUtils = AliyunOSSUtils.getInstance();
    }

    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>(16);
        // Constant.userInfo is formatted with the stored current user id, and the body is an empty
        // map.
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.userInfo, SPUtils.getCurrentUserId()), params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(UserInfoBean userInfoBean) {
                if (userInfoBean == null) {
                    return;
                }
                // Only a success code with non-null data updates the screen; other codes show the
                // server message.
                if (userInfoBean.code == Constant.Success_Code) {
                    if (userInfoBean.data != null) {
                        setData(userInfoBean.data);
                    }
                } else {
                    ToastUtils.showToast("" + userInfoBean.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Renders a profile and keeps it as dataBean. It is also the refresh path after each
     * successful update.
     */
    private void setData(LoginDataBean.DataBean.AppLoginVoBean appLoginVoBean) {
        dataBean = appLoginVoBean;
        ImageUtil.imageLoader.load(appLoginVoBean.head, img_head);
        ImageUtil.imageLoader.load(appLoginVoBean.backImage, img_bg, R.drawable.icon_user_edit_topbg);
        tv_nicheng.setText("" + appLoginVoBean.username);
        // Gender 1 and 2 map to their own strings; any other value, including 0, shows the unknown
        // label.
        if (appLoginVoBean.gender == 1) {
            tv_xingbie.setText(getString(R.string.nan));
        } else if (appLoginVoBean.gender == 2) {
            tv_xingbie.setText(getString(R.string.nv));

        } else {
            tv_xingbie.setText(getString(R.string.unknown));

        }
        tv_ip.setText("" + appLoginVoBean.city);
        // A height of 0 is treated as unset and shown as "--CM"; 175 would show "175CM". Weight
        // follows the same rule with "KG".
        if (appLoginVoBean.height == 0) {
            tv_shengao.setText("--CM");

        } else {
            tv_shengao.setText((appLoginVoBean.height) + "CM");
        }
        if (appLoginVoBean.weight == 0) {
            tv_tizhong.setText("--KG");

        } else {
            tv_tizhong.setText((appLoginVoBean.weight) + "KG");
        }
        if (TextUtils.isEmpty(appLoginVoBean.birthday)) {
            tv_chusheng_rq.setText("--");
        } else {
            tv_chusheng_rq.setText("" + appLoginVoBean.birthday);
        }
        // The id captured here is what updateUserInfo sends with every change.
        id = appLoginVoBean.userId;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_new:
                finish();
                break;
            case R.id.img_photo:
                // Sets the flag before the picker opens so the later upload knows its target. The
                // avatar is a single image cropped to a 1:1 ratio.
                isSetUserHead = true;
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  //设置启用裁剪
                        .setCropRatio(1f)
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case R.id.tv_change_bg:
                // The background uses a single pick without cropping, and the flag routes its URL
                // to backImage.
                isSetUserHead = false;
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE_BG); // 打开相册
                break;
            case R.id.tv_nicheng:
                // The dialog is prefilled with the nickname currently on screen.
                final BottomEditNameDialog dialog = BottomEditNameDialog.newInstance(getString(R.string.bianji_nicheng), getString(R.string.nicheng), tv_nicheng.getText().toString());
                dialog.setIEditTextContent(new BottomEditNameDialog.IEditTextContent() {
                    @Override
                    public void getEditTextContent(String textContent) {
                        // An empty nickname keeps the dialog open with a hint. Otherwise the
                        // dialog closes and only username is sent.
                        if (TextUtils.isEmpty(textContent)) {
                            ToastUtils.showToast(getString(R.string.input_nicheng));
                            return;
                        }
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("username", textContent);
                        updateUserInfo(params);

                    }
                });

                dialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_xingbie:
                final BottomChoiceSexDialog choiceSexDialog = BottomChoiceSexDialog.newInstance(tv_xingbie.getText().toString());
                choiceSexDialog.setSelectType(new BottomChoiceSexDialog.SelectType() {
                    @Override
                    public void getGender(int gender, String value) {
                        // Sends the gender code chosen in the dialog; the label changes only after
                        // setData runs on success.
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("gender", gender);
                        updateUserInfo(params);

                    }
                });
                choiceSexDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_shengao: {
                // Returns without a dialog while the profile has not loaded yet.
                if (dataBean == null) {
                    return;
                }
                // Same dialog as weight, with 0 as the first argument instead of 1; the chosen
                // value is sent as a string under height.
                final BottomEditWeightDialog dialog1 = BottomEditWeightDialog.newInstance(0, dataBean.height + "");
                dialog1.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("height", value);
                        updateUserInfo(params);

                    }
                });
                dialog1.show(getSupportFragmentManager(), "tag");
                break;
            }
            case R.id.tv_tizhong: {
                if (dataBean == null) {
                    return;
                }
                final BottomEditWeightDialog dialog1 = BottomEditWeightDialog.newInstance(1, dataBean.weight + "");
                dialog1.setIValue(new BottomEditWeightDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        Map<String, Object> params = new HashMap<>(16);
                        params.put("weight", value);
                        updateUserInfo(params);

                    }
                });
                dialog1.show(getSupportFragmentManager(), "tag");
                break;
            }
            case R.id.tv_ip:
                // The chosen city comes back in onActivityResult under REQUEST_CODE_DW.
                launchActivityForResult(MapNearbyPositionListActivity.class, REQUEST_CODE_DW);
                break;
            case R.id.tv_chusheng_rq:
                final BottomDateDialog dateDialog = BottomDateDialog.newInstance();
                dateDialog.setTimePickerCallback(new BottomDateDialog.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day) {
                        dateDialog.dismiss();
                        Map<String, Object> params = new HashMap<>(16);
                        // The date is sent without zero padding, e.g. 1990, 5, 3 gives "1990-5-3".
                        params.put("birthday", year + "-" + month + "-" + day);
                        updateUserInfo(params);

                    }
                });
                dateDialog.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no update when no data came back, for any of the three request codes.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            // 是否是拍照得到的图片
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);

            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (null != paths && paths.size() > 0) {
                System.out.println("选中的图片路径---" + paths.get(0));
                System.out.println("选中的图片路径--isCameraImage-" + isCameraImage);
                // Only the first path is used, since the avatar picker is set to single selection.
                upImage(paths.get(0));
            }
        } else if (requestCode == REQUEST_CODE_BG) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (null != paths && paths.size() > 0) {
                System.out.println("选中的图片路径---" + paths.get(0));
                upImage(paths.get(0));
            }
        } else if (requestCode == REQUEST_CODE_DW) {
            // Only result code 0 with a non-null bean is taken as a chosen location.
            if (resultCode == 0) {

                LocationInfo bean = (LocationInfo) data.getSerializableExtra("bean");
                if (bean != null) {
                    // The label changes before the server replies; setData overwrites it again on
                    // success.
                    tv_ip.setText("" + bean.city);
                    Map<String, Object> params = new HashMap<>(16);
                    params.put("city", bean.city);
                    updateUserInfo(params);

                }
            }
        }
    }


    private void upImage(final String path) {
        // The object name is the current millis plus a suffix, e.g. "<millis>_user_head.jpg" or
        // "<millis>_user_bg.jpg".
        name = "" + System.currentTimeMillis();
        final boolean uploadingHead = isSetUserHead;
        if (isSetUserHead) {

            name += "_user_head.jpg";
        } else {
            name += "_user_bg.jpg";
        }
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(final String url) {
                if (url == null) {
                    return;
                }
                // The UI thread uses the isSetUserHead value taken when the upload started to
                // decide which key the URL goes under.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> params = new HashMap<>(16);
                        if (uploadingHead) {
                            params.put("head", url);
                        } else {
                            params.put("backImage", url);

                        }
                        updateUserInfo(params);
                    }
                });
            }

            @Override
            public void onUpLoadFail(String message) {
                ToastUtils.showToast("" + message);
            }
        });
        // The upload runs on a new thread, passing the name field and the picked path to
        // uploadFile.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ossUtils.uploadFile(name, path);
            }
        }).start();
    }

    /**
     * Adds id to the caller's map and posts it to userUpdate. On success it re-renders, saves the
     * data locally and posts an update event so other screens can refresh. A null reply or null
     * data changes nothing, and other codes show the server message.
     */
    private void updateUserInfo(Map<String, Object> params) {
        params.put("id", id);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(UserInfoBean response) {
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.editsuccessfully));
                    if (response.data != null) {
                        setData(response.data);
                        SPUtils.saveUserInfo(response.data);
                        EventBusUtil.sendEvent(new UpdateUserInfoEvent());
                    }
                } else {
                    ToastUtils.showToast("" + response.msg);
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    /**
     * Hides the base title bar; this layout has its own back view, tv_back_new.
     */
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }
}
