/*
 * Screen for filing a level appeal. The user types a requested level and a reason, may attach
 * images, and submits everything to the appeal endpoint. Picked images come back through
 * onActivityResult. Each one is uploaded to Aliyun OSS on its own background thread, and each
 * returned URL is inserted at the front of the grid adapter's list. submit later joins every
 * non-empty entry of that list into one comma-separated string. The submit button is enabled only
 * while both text fields are non-empty, and afterTextChanged recomputes this on every edit.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.FeedbackImgGridAdapter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassAppealSubmitActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TextView tv_submit;
    private EditText et_fankui;
    private TextView tv_fankui_number;
    private MyGridView gr_img;
    private FeedbackImgGridAdapter imgGridAdapter;
    private TextView ev_shensu_dengji;

    private AliyunOSSUtils ossUtils;
    private String name;
    private String currentLevel;
    /**
     * Request code given to the image selector and matched again in onActivityResult.
     */
    private final int REQUEST_CODE_BG = 101;

    /**
     * Intent extra key for the user's current level, which is sent unchanged as currentLevel.
     */
    public final static String CurrentLevel_Pram = "CurrentLevel_Pram";

    @Override
    public int setContentLayout() {
        return R.layout.activity_class_appeal_submit;
    }

    @Override
    public void initView() {
        currentLevel = getIntent().getStringExtra(CurrentLevel_Pram);
        // A missing or empty extra becomes "" so the request map never holds null for
        // currentLevel.
        if (TextUtils.isEmpty(currentLevel)) {
            currentLevel = "";
        }
        setTvTitle(mActivity.getString(R.string.dengji_shensu));
        tv_submit = findViewById(R.id.tv_submit);
        gr_img = findViewById(R.id.gr_img);
        et_fankui = findViewById(R.id.et_fankui);
        tv_fankui_number = findViewById(R.id.tv_fankui_number);
        ev_shensu_dengji = findViewById(R.id.ev_shensu_dengji);
        tv_submit.setOnClickListener(this);
        // Both text fields share this activity as their TextWatcher, so an edit in either one
        // re-runs the check in afterTextChanged.
        ev_shensu_dengji.addTextChangedListener(this);
        imgGridAdapter = new FeedbackImgGridAdapter(this);
        gr_img.setAdapter(imgGridAdapter);
        // Seeds the list with one empty entry; submit skips empty entries, so it never reaches
        // extraReason.
        imgGridAdapter.add("");
        imgGridAdapter.setISelectImg(new FeedbackImgGridAdapter.ISelectImg() {
            @Override
            public void selectImgClick() {
                // Allows up to nine images per pick; the paths arrive in onActivityResult under
                // REQUEST_CODE_BG.
                ImageSelector.builder()
                        .useCamera(true)
                        .setMaxSelectCount(9)
                        .canPreview(true)
                        .start(ClassAppealSubmitActivity.this, REQUEST_CODE_BG);
            }
        });
        et_fankui.addTextChangedListener(this);
        ossUtils = AliyunOSSUtils.getInstance();
        // Starts disabled because both fields are empty; afterTextChanged controls the button
        // after that.
        tv_submit.setEnabled(false);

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
            case R.id.tv_submit:
                submit();
                break;
            default:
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
        // Reads both fields instead of s, because this one callback serves both watchers.
        if (TextUtils.isEmpty(et_fankui.getText().toString()) || TextUtils.isEmpty(ev_shensu_dengji.getText().toString())) {

            tv_submit.setEnabled(false);
            tv_submit.setAlpha(0.4f);
            tv_submit.setBackgroundResource(R.drawable.shape_c4c4f59_42);
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setAlpha(1.0f);
            tv_submit.setBackgroundResource(R.drawable.shape_c3_42);
        }

        // Shows the reason length against 200, e.g. 37 characters give "37/200".
        tv_fankui_number.setText(et_fankui.getText().toString().length() + "/200");
    }

    private void submit() {
        // Joins uploaded URLs: a list of ["u1","u2",""] gives "u1,u2," in the loop, then the trim
        // below gives "u1,u2".
        String stringBuilder = "";
        for (int i = 0; i < imgGridAdapter.getMlist().size(); i++) {
            if (!TextUtils.isEmpty(imgGridAdapter.getMlist().get(i))) {
                stringBuilder = stringBuilder + imgGridAdapter.getMlist().get(i) + ",";
            }
        }
        // With no images the string stays "", and this guard keeps substring from being called
        // with an end index of -1.
        if (!TextUtils.isEmpty(stringBuilder)) {
            stringBuilder = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("extraReason", stringBuilder);
        params.put("appealLevel", ev_shensu_dengji.getText().toString());
        params.put("currentLevel", currentLevel);
        params.put("reason", et_fankui.getText().toString());

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.appealAdd, params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean baseReultBean) {
                // A null reply is ignored without any message.
                if (baseReultBean == null)
                    return;
                if (baseReultBean.code == Constant.Success_Code) {
                    ToastUtils.showToast(ClassAppealSubmitActivity.this.getString(R.string.feedback_completedtips));
                    // Result code 100 tells the caller the appeal was accepted before this screen
                    // closes.
                    setResult(100);
                    finish();

                } else {
                    ToastUtils.showToast("" + baseReultBean.msg);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    private void upImage(final String path) {
        // Default object name is the current millis plus ".jpg". It is replaced below by the last
        // path segment, e.g. "/sdcard/DCIM/a.jpg" becomes "a.jpg".
        name = "" + System.currentTimeMillis()
                + ".jpg";
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String[] pathStr = path.split("/");
        // "/".split("/") yields an empty array, so the length check keeps the timestamp name in
        // that case.
        if (null != pathStr && pathStr.length > 0) {
            name = pathStr[pathStr.length - 1];
        }
        // Final copy for the upload thread, since the name field is rewritten by the next upImage
        // call.
        final String objectName = name;
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(final String url) {
                if (url == null) {
                    return;
                }
                // The upload is started from a worker thread, so the adapter change is posted to
                // the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Index 0 puts the newest URL first; with [""] the list becomes [url, ""],
                        // keeping the empty entry last.
                        imgGridAdapter.add(0, url);
                    }
                });
            }

            @Override
            public void onUpLoadFail(String message) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("" + message);
                    }
                });
            }
        });

        // The OSS upload runs on a new thread so the main thread is not blocked.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ossUtils.upLoadMultipleFile(objectName, path);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no change when the picker sends back no data.
        if (null == data) {
            return;
        }

        if (requestCode == REQUEST_CODE_BG) {
            // Each selected path is uploaded separately, one thread per image.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (null != paths && paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    upImage(paths.get(i));
                    System.out.println("选中的图片路径---" + paths.get(i));
                }
            }
        }
    }
}
