/*
 * Collects a feedback message, a contact field and optional pictures, then posts them to the
 * feedbackAdd endpoint with the feedType from the starting intent. Each picked gallery image is
 * uploaded through the shared AliyunOSSUtils instance, and its returned URL is put into the image
 * grid. On submit, a log file for the current day under Constant.BleInstructionsPath is uploaded
 * first when it exists, and its URL is attached as logUrl. After a successful post the log file
 * and its folder are deleted and the screen closes with a result.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.FeedbackImgGridAdapter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.DateUtils;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 反馈
 */
public class FeedbackSubmitActivity extends BaseActivity implements View.OnClickListener,TextWatcher {

    private TextView tv_submit;
    private EditText et_lianxifangshi,et_fankui;
    private TextView tv_fankui_number;

    private MyGridView gr_img;
    private FeedbackImgGridAdapter imgGridAdapter;

    /**
     * Object name for the current upload; both image and log uploads write it, and their
     * background threads read it.
     */
    private String name;
    /**
     * Local path of the log file chosen by upLogFileText, kept so the file can be deleted after a
     * successful post.
     */
    private String pathLog;
    private AliyunOSSUtils ossUtils;

    /**
     * Stays empty unless a log upload returned a URL; while empty, the logUrl key is left out of
     * the request.
     */
    private String logUrl="";
    /**
     * Read from the Type_Pram extra and sent as it is; null when the caller did not put that
     * extra.
     */
    private String feedType;

    private static final int REQUEST_IMAGE_PICK = 1;
    private static final int REQUEST_IMAGE_CROP = 2;
    public static final String Type_Pram = "Type_Pram";

    private final int REQUEST_CODE_BG = 101;

    @Override
    public int setContentLayout() {
        return R.layout.activity_feedback_submit;
    }

    @Override
    public void initView() {
        feedType = getIntent().getStringExtra(Type_Pram);

        setTvTitle(mActivity.getString(R.string.feedback_title));
        tvTitle.setTextSize(25);
        tv_submit = findViewById(R.id.tv_submit);
        et_lianxifangshi = findViewById(R.id.et_lianxifangshi);
        gr_img = findViewById(R.id.gr_img);
        et_fankui = findViewById(R.id.et_fankui);
        tv_fankui_number = findViewById(R.id.tv_fankui_number);

        tv_submit.setOnClickListener(this);

        imgGridAdapter = new FeedbackImgGridAdapter(this);
        gr_img.setAdapter(imgGridAdapter);
        // The grid starts with one empty entry; submit skips empty entries, so it never reaches
        // imgUrl.
        imgGridAdapter.add("");
        // Opens the system image picker; the chosen image comes back in onActivityResult under
        // REQUEST_IMAGE_PICK.
        imgGridAdapter.setISelectImg(new FeedbackImgGridAdapter.ISelectImg() {
            @Override
            public void selectImgClick() {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_IMAGE_PICK);
            }
        });

        et_lianxifangshi.addTextChangedListener(this);
        et_fankui.addTextChangedListener(this);

        ossUtils = AliyunOSSUtils.getInstance();
        // Stays disabled until afterTextChanged sees text in both fields.
        tv_submit.setEnabled(false);
    }


    @Override
    public void onClick(View v) {
        // Submission starts with the log check, which ends in submit whether a log is found,
        // uploaded or not.
        if (v.getId() == R.id.tv_submit) {
            upLogFileText();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs for either field because both share this watcher; for example, 12 characters of
     * feedback with an empty contact field leave the button disabled and the counter showing
     * "12/200".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(et_fankui.getText().toString()) && !TextUtils.isEmpty(et_lianxifangshi.getText().toString())){
            tv_submit.setEnabled(true);
        }else {
            tv_submit.setEnabled(false);
        }

        tv_fankui_number.setText(et_fankui.getText().toString().length()+"/200");
    }

    private void submit() {
        String imgUrl="";
        // Joins every non-empty image URL with commas and then drops the trailing comma, so ["a",
        // "b", ""] gives "a,b," and then "a,b"; with no pictures imgUrl stays empty.
        for (int i=0;i<imgGridAdapter.getMlist().size();i++){
            if (!TextUtils.isEmpty(imgGridAdapter.getMlist().get(i))) {
                imgUrl += imgGridAdapter.getMlist().get(i) + ",";
            }
        }

        if (!TextUtils.isEmpty(imgUrl)){
            imgUrl=imgUrl.substring(0,imgUrl.length()-1);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", imgUrl);
        map.put("contactWay", et_lianxifangshi.getText().toString());
        map.put("feedType", feedType);
        map.put("content", et_fankui.getText().toString());

        if (!TextUtils.isEmpty(logUrl)){
            map.put("logUrl", logUrl);
        }

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.feedbackAdd, map, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean bean) {
                // A null answer leaves the screen open with no message, so the user can press
                // submit again.
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.feedback_completedtips));

                    // Reports result code 0 to the caller before the screen finishes.
                    setResult(0);

                    // Cleanup runs only when a log was actually attached; it removes both the
                    // single log file and the whole Constant.BleInstructionsPath folder.
                    if (!TextUtils.isEmpty(logUrl) && !TextUtils.isEmpty(pathLog)){
                        File file = new File(pathLog);
                        if (file.exists()) {
                            file.delete();
                        }
                        File file1 = new File(Constant.BleInstructionsPath);

                        FileUtils.deleteFolder(file1);
                    }

                    finish();

                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    private void upLogFileText(){
        // Without the log folder, or without today's file inside it, the feedback is sent without
        // a log.
        File file = new File(Constant.BleInstructionsPath);
        if(!file.exists()){
            submit();
            return;
        }
        // The uploaded name is formatted with the current minute, while the local path uses only
        // the date, so the file sent is that day's log but its remote name carries the minute it
        // was sent.
        name = String.format(Constant.androdLogFileName, DateUtils.getCurrentDate("yyyy-MM-dd HH:mm"), SPUtils.getCurrentUserName(), SPUtils.getCurrentUserId());
        pathLog =Constant.BleInstructionsPath + String.format(Constant.androdLogFileName  , DateUtils.getCurrentDate("yyyy-MM-dd"), SPUtils.getCurrentUserName(), SPUtils.getCurrentUserId());

        File fileLog = new File(pathLog);
        if(!fileLog.exists()){
            submit();
            return;
        }

        // The listener is installed on the shared uploader before the thread starts, so it is in
        // place when upLoadMultipleFile reports back; it replaces any listener left by an image
        // upload.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.upLoadMultipleFile(name, pathLog);
            }
        });
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                // Without a URL the feedback is submitted without the log.
                if (url == null) {
                    submit();
                    return;
                }

                logUrl=url;
                submit();

            }

            @Override
            public void onUpLoadFail(String fail) {
                // A failed log upload still sends the feedback, only without logUrl.
                submit();
            }
        });
        th.start();
    }

    /**
     * name gets a timestamp default and is then replaced by the last path segment, so
     * "/storage/emulated/0/DCIM/a.jpg" becomes "a.jpg"; a path made only of slashes splits into an
     * empty array and keeps the timestamp. A null or empty path returns before any upload.
     */
    private void upImage(String path) {
        name = System.currentTimeMillis() + ".jpg";
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String[] spilit = path.split("/");
        if (null != spilit && spilit.length > 0) {
            name = spilit[spilit.length - 1];
        }
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.upLoadMultipleFile(name, path);
            }
        });
        // Grid changes and toasts are posted with runOnUiThread because the upload is started from
        // a background thread.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String url) {
                if (url == null) {
                    return;
                }

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each new URL is inserted at index 0, ahead of earlier pictures and the
                        // empty starting entry.
                        imgGridAdapter.add(0, url);
                    }
                });

            }

            @Override
            public void onUpLoadFail(String fail) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("" + fail);
                    }
                });
            }
        });
        th.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        // Cancelled or data-less picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE_PICK:
                // getPathFromUri can return null, which upImage treats as nothing to upload.
                String pathFile = getPathFromUri(intent.getData());
                upImage(pathFile);
                break;

            case REQUEST_IMAGE_CROP:

                break;
        }

    }

    /**
     * Reads the MediaStore DATA column of the first row. Returns null when the query gives no
     * cursor, no rows or no such column, and closes the cursor whenever one was returned.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx >= 0) {
                    path = cursor.getString(idx);
                }
            }
            cursor.close();
        }

        return path;
    }
}
