/*
 * Lets a signed-in user change their avatar and display name, starting from the profile cached by
 * SPUtils. A name typed into the edit dialog, or a gallery image uploaded to OSS on a background
 * thread, goes to updateUserInfo as a JSON post together with the stored user id. A successful
 * reply refreshes the views, caches the profile again and posts an UpdateUserInfoEvent. The
 * Register_Pram extra turns the screen into a sign-up step, where confirm and a skip link open
 * PersonalInfoRegisterActivity, and any SelectExerciseFinishEvent closes it.
 */
package com.pelbevik.cn.login.register;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.dialog.pop.BottomEditNameDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.SelectExerciseFinishEvent;
import com.pelbevik.cn.event.my.UpdateUserInfoEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.glideimg.ImageUtil;
import com.pelbevik.cn.util.sp.SPUtils;
import com.vise.xsnow.permission.OnPermissionCallback;
import com.vise.xsnow.permission.PermissionManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeNickNameActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra key; when true, the screen runs as a step of sign-up rather than as a plain
     * profile edit.
     */
    public static final String Register_Pram="Register_Pram";
    private TextView  tv_top_back;
    private ImageView img_head,img_edit;
    private TextView tv_name,tv_sure,tv_tiaoguo;
   private LoginDataBean.DataBean.AppLoginVoBean appLoginVo;
    /**
     * User id sent with every update request; it stays empty when no profile is cached and is
     * replaced by the id in each successful reply.
     */
    private String id = "";
    /**
     * The only request code that onActivityResult handles, used for the gallery picker.
     */
    private static final int REQUEST_IMAGE_PICK = 1;
    private static final int REQUEST_IMAGE_CROP = 2;
    private final int REQUEST_CODE = 100, REQUEST_CODE_BG = 101, REQUEST_CODE_DW = 102;
    private AliyunOSSUtils ossUtils;
    /**
     * Upload object name, kept in a field so the background thread reads the value set just before
     * it starts.
     */
    private String name;
    private boolean isRegister =false;
    @Override
    public void initView() {
        // Read first because the end of initView uses it to choose the button label and skip-link
        // visibility.
        isRegister =getIntent().getBooleanExtra(Register_Pram,false);
        tv_tiaoguo = findViewById(R.id.tv_tiaoguo);
        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        img_edit = findViewById(R.id.img_edit);
        tv_sure = findViewById(R.id.tv_sure);
        tv_top_back = findViewById(R.id.tv_top_back);
        img_edit.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_top_back.setOnClickListener(this);
        img_head.setOnClickListener(this);
        tv_tiaoguo.setOnClickListener(this);
         // When nothing is cached, the views keep their layout defaults and id stays empty, so
         // later updates send an empty id.
         appLoginVo= (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        if (appLoginVo!=null){
            if (TextUtils.isEmpty(appLoginVo.head)) {
                // An empty head value means no avatar yet, so the default drawable is shown with
                // the same 12 corner radius.
                ImageUtil.imageLoader.loadRoundedCorners(R.drawable.icon_default_head, img_head,12);
            } else {
                ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head, R.drawable.icon_default_head,12);
            }
            tv_name.setText(appLoginVo.username+"");
            id = appLoginVo.userId;
        }
        ossUtils = AliyunOSSUtils.getInstance();
        // Only in sign-up mode does the confirm button get the generate label and the skip link
        // appear.
        if (isRegister){
            tv_sure.setText(getString(R.string.trainingprogram_generate_button));
            tv_tiaoguo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected boolean isBindEventBus() {
        // Registers with EventBus so that onEventSelectExerciseFinish receives events.
        return true;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void onClick(View v)  {
        switch (v.getId()) {
            case R.id.tv_sure:
                // In sign-up mode the next step opens with Edit_Pram false and this screen stays
                // open. Otherwise confirm only closes it, because each edit is already sent when
                // it is made.
                if (isRegister){
                    launchActivity(PersonalInfoRegisterActivity.class,new Pair<>("Edit_Pram",false));
                }else {
                    finish();
                }
                break;
            case R.id.tv_top_back:
                finish();
                break;
            case R.id.img_edit:
                // The dialog is prefilled with the name currently shown.
                BottomEditNameDialog dialog = BottomEditNameDialog.newInstance(getString(R.string.username_edit_title), getString(R.string.username_edit_tips), tv_name.getText().toString());
                dialog.setIEditTextContent(new BottomEditNameDialog.IEditTextContent() {
                    @Override
                    public void getEditTextContent(String text) {
                        // Empty input sends no request and repeats the hint as a toast; otherwise
                        // only username is sent, with updateUserInfo adding the id.
                        if (!TextUtils.isEmpty(text)) {
                            Map<String, Object> map = new HashMap<>(16);
                            map.put("username", text);
                            updateUserInfo(map);
                        }else {
                        ToastUtils.showToast(getString(R.string.username_edit_tips));}
                    }
                });
                dialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.img_head:
                isportrait();
                break;
            case R.id.tv_tiaoguo:
                if (isRegister){
                    launchActivity(PersonalInfoRegisterActivity.class,new Pair<>("Edit_Pram",false));}
                break;
        }
    }
    /**
     * Opens the gallery at once if the stored flag says the user agreed before; otherwise asks
     * first through a confirm dialog.
     */
    private void isportrait() {
        // "xiangce" records whether the user has already agreed to album access
        boolean albumAllowed = SPUtils.getBoolean(this, "xiangce", false);
        if (albumAllowed) {
            Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(albumIntent, REQUEST_IMAGE_PICK);
        } else {
            SureCancelDialog portraitdialog = new SureCancelDialog(this);
            portraitdialog.setTitle(getResources().getString(R.string.noalbum));
            portraitdialog.setMessage(getResources().getString(R.string.camera_error));
            portraitdialog.setCancelable();
            portraitdialog.setYesOnclickListener(getResources().getString(R.string.allow), new SureCancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {

                    // The permission callbacks are empty, so the picker below opens as soon as the
                    // request is issued, not after the user answers it.
                    PermissionManager.instance().with(getActivity())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onRequestAllow(String permissionName) {
                                }//同意权限
                                @Override
                                public void onRequestRefuse(String permissionName) {
                                }//拒绝权限
                                @Override
                                public void onRequestNoAsk(String permissionName) {
                                }//拒绝并勾选了不再询问
                            }, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Storing consent means later taps skip the dialog.
                    SPUtils.putBoolean(ChangeNickNameActivity.this, "xiangce", true);
                    portraitdialog.dismiss();
                    Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(albumIntent, REQUEST_IMAGE_PICK);
                }
            });
            portraitdialog.setNoOnclickListener(getResources().getString(R.string.refuse), new SureCancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Refusal stores false, so the dialog appears again on the next tap.
                    SPUtils.putBoolean(ChangeNickNameActivity.this, "xiangce", false);
                    portraitdialog.dismiss();
                }
            });
            portraitdialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return no Intent, so this returns before anything is read from
        // it.
        if (data==null){
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICK) {
                //相册
                Uri uri = data.getData();
                // Turns the content Uri into a file path; a null path makes upImage return without
                // uploading.
                String path = getPathUri(uri);
                upImage(path);

            }
        }
    }

    /**
     * Reads the DATA column of the first row. It returns null when the query gives no cursor,
     * there is no row, or the column is absent, and it closes any cursor it gets.
     */
    private String getPathUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String path = null;
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
    private void upImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The name is the current epoch milliseconds followed by _user_head.jpg, so uploads made
        // at different milliseconds get distinct names.
        name = System.currentTimeMillis()+"";
        name = name+"_user_head.jpg";
        //上传OSS
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String objectName) {
                // A null object name means there is nothing to store, so no profile update is
                // sent.
                if (objectName==null){
                    return;
                }
                // The upload runs on a background thread and the reply handler updates views, so
                // the request is posted to the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> map = new HashMap<>(16);
                        map.put("head",objectName);
                        updateUserInfo(map);
                    }
                });
            }

            @Override
            public void onUpLoadFail(String msg) {
                ToastUtils.showToast("" + msg);
            }

        });
        // A new thread runs the upload so that uploadFile is not called on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.uploadFile(name,path);
            }
        }).start();
    }
    private void updateUserInfo(Map<String, Object> map) {
        // Every update carries the id, whichever fields the caller put in the map.
        map.put("id", id);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, map, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }
            @Override
            public void onResult(UserInfoBean result) {
                if (result == null) {
                    return;
                }
                // Views, cache and event are refreshed only on the success code with non-null
                // data. Success with null data only shows the toast, and any other code shows the
                // server message.
                if (result.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.editsuccessfully));
                    if (result.data != null) {
                        setData(result.data);
                        SPUtils.saveUserInfo(result.data);
                        // Lets other screens subscribed to UpdateUserInfoEvent reload the profile.
                        EventBusUtil.sendEvent(new UpdateUserInfoEvent());
                    }
                } else {
                    ToastUtils.showToast("" + result.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }

        });
    }
    /**
     * Applies the reply to the views; unlike initView, it has no separate placeholder branch for
     * an empty head.
     */
    private void setData(LoginDataBean.DataBean.AppLoginVoBean appLoginVo) {
        ImageUtil.imageLoader.loadRoundedCorners(appLoginVo.head, img_head,12);
        tv_name.setText(appLoginVo.username+"");
        id = appLoginVo.userId;
    }
    /**
     * Closes this screen whenever a non-null SelectExerciseFinishEvent is posted, with delivery on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectExerciseFinish(SelectExerciseFinishEvent event) {
        if (event!=null) {
            finish();
        }
    }
}
