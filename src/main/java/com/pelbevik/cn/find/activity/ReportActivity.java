/*
 * Lets the user report another party by picking one reason tag, typing content, attaching images
 * and submitting. initView reads the reported party's id from the launching Intent, wires up the
 * tag strip, text field and image grid, and gets the upload helper. Images picked in the selector
 * come back through onActivityResult. upImage uploads each one on its own thread and puts each
 * returned string at the front of the grid adapter. operateReportAdd joins the adapter's non-empty
 * entries into reportImage and posts them with the chosen tag, content and party id. On success a
 * dialog appears whose confirm button closes the page.
 */
package com.pelbevik.cn.find.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chockqiu.libflextags.view.FlexTags;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.dialog.ReportDialog;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.FeedbackImgGridAdapter;
import com.pelbevik.cn.oss.AliyunOSSUtils;
import com.pelbevik.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Intent extra key under which the caller passes the reported party's id; initView reads it
     * and operateReportAdd sends it as reportedPartyId.
     */
    public static final String ReportedPartyId_Pram = "ReportedPartyId_Pram";

    private FlexTags fl_tag;
    private EditText et_content;
    private TextView tv_number;
    private MyGridView gr_img;
    private FeedbackImgGridAdapter imgGridAdapter;
    private TextView tv_sure;
    /**
     * Reason labels in display order; a tag's position in this list is the index stored in
     * selectFlg.
     */
    private List<String> shuosuoTags;

    /**
     * Request code matched in onActivityResult to recognise results coming back from the image
     * selector.
     */
    private final int REQUEST_CODE_BG = 101;
    private AliyunOSSUtils ossUtils;
    /**
     * File name last computed by upImage; each call overwrites it.
     */
    private String name;

    @Override
    public int setContentLayout() {
        return R.layout.activity_report;
    }

    /**
     * Index into shuosuoTags of the chosen reason, or -1 when none is chosen; at -1
     * operateReportAdd leaves reportType out of the request.
     */
    private int selectFlg = -1;
    private String reportedPartyId = "";

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent; the value goes into the request
        // map as is.
        reportedPartyId = getIntent().getStringExtra(ReportedPartyId_Pram);
        setTvTitle(getString(R.string.jubao));
        fl_tag = findViewById(R.id.fl_tag);
        et_content = findViewById(R.id.et_content);
        tv_number = findViewById(R.id.tv_number);
        gr_img = findViewById(R.id.gr_img);
        tv_sure = findViewById(R.id.tv_sure);

        et_content.addTextChangedListener(this);
        tv_sure.setOnClickListener(this);
        tv_sure.setFocusable(false);
        imgGridAdapter = new FeedbackImgGridAdapter(this);
        // Starts the list with one empty entry; operateReportAdd skips empty entries, so this one
        // is never sent as an image.
        imgGridAdapter.add("");
        imgGridAdapter.setNumColumns(3);
        gr_img.setAdapter(imgGridAdapter);
        imgGridAdapter.setISelectImg(new FeedbackImgGridAdapter.ISelectImg() {
            @Override
            public void selectImgClick() {

                // The limit shrinks as the adapter fills: if getCount is 1 (only the empty entry),
                // up to 9 images can be picked; if it is 4, up to 6 more.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setMaxSelectCount(10 - imgGridAdapter.getCount()) // 图片的最大选择数量
                        .canPreview(true) // 选择图片时是否可以预览
                        .start(ReportActivity.this, REQUEST_CODE_BG); // 打开相册
            }
        });

        // Shared upload helper; onDestroy clears the listener that upImage registers on it.
        ossUtils = AliyunOSSUtils.getInstance();
        setFlexTags();
    }

    /**
     * Builds the ten reason tags from string resources and binds them to fl_tag with a
     * single-choice highlight.
     */
    private void setFlexTags() {
        shuosuoTags = new ArrayList<>();
        shuosuoTags.add(getString(R.string.report_1));
        shuosuoTags.add(getString(R.string.report_2));
        shuosuoTags.add(getString(R.string.report_3));
        shuosuoTags.add(getString(R.string.report_4));
        shuosuoTags.add(getString(R.string.report_5));
        shuosuoTags.add(getString(R.string.report_6));
        shuosuoTags.add(getString(R.string.report_7));
        shuosuoTags.add(getString(R.string.report_8));
        shuosuoTags.add(getString(R.string.report_9));
        shuosuoTags.add(getString(R.string.report_10));
        FlexTags.Adapter adapter;
        adapter = new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup viewGroup) {
                return LayoutInflater.from(ReportActivity.this).inflate(R.layout.layout_report_label,
                        viewGroup, false);
            }

            @Override
            public void onBindView(View view, int i) {
                TextView tv = view.findViewById(R.id.tv_item_text);
                // Only the tag at selectFlg gets the highlight colour and background, and every
                // other tag is reset. The reset matters because every view is re-bound on each
                // notifyDataSetChanged.
                if (i == selectFlg) {
                    tv.setTextColor(getResources().getColor(R.color.colorOnPrimary));
                    tv.setBackgroundResource(R.drawable.shape_ec6a68_4);
                } else {
                    tv.setTextColor(getResources().getColor(R.color.c_3));
                    tv.setBackgroundResource(R.drawable.shape_f6_4);
                }
                tv.setText(shuosuoTags.get(i));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Storing the index and re-binding all tags moves the highlight, so at
                        // most one reason is selected at a time; tapping the selected tag again
                        // keeps it selected.
                        selectFlg = i;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shuosuoTags.size();
            }
        };
        fl_tag.setAdapter(adapter);

        tv_sure.setFocusable(false);
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                operateReportAdd();
                break;
        }
    }

    /**
     * Builds the report body and posts it to operateReportAdd; the content is read from the text
     * field at the moment of sending.
     */
    private void operateReportAdd() {
        Map<String, Object> map = new HashMap<>(16);

        if (selectFlg != -1) {
            map.put("reportType", shuosuoTags.get(selectFlg));
        }

        // Joins the non-empty adapter entries with commas, then drops the trailing comma. For
        // entries ["b", "a", ""] the loop yields "b,a," and the trim yields "b,a". With no
        // uploads, reportImage is sent as an empty string.
        String img = "";
        for (int i = 0; i < imgGridAdapter.getMlist().size(); i++) {
            if (!TextUtils.isEmpty(imgGridAdapter.getMlist().get(i))) {
                img = img + imgGridAdapter.getMlist().get(i) + ",";
            }
        }
        if (!TextUtils.isEmpty(img)) {
            img = img.substring(0, img.length() - 1);
        }
        map.put("reportImage", img);
        map.put("reportContent", et_content.getText().toString());
        map.put("reportedPartyId", reportedPartyId);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.operateReportAdd, map,
                BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
                    @Override
                    public void onResult(BaseReultBean baseReultBean) {
                        // A null body is ignored without any feedback to the user.
                        if (baseReultBean == null)
                            return;

                        if (baseReultBean.code == Constant.Success_Code) {
                            // The page stays open until the dialog's confirm button is pressed;
                            // that button dismisses the dialog and finishes the activity.
                            ReportDialog reportDialog = new ReportDialog(getActivity());
                            reportDialog.setYesOnclickListener(new ReportDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    reportDialog.dismiss();
                                    finish();
                                }
                            });
                            reportDialog.show();
                        } else {
                            ToastUtils.showToast("" + baseReultBean.msg);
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

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Non-empty content shows the submit button at full opacity with the active background; empty
     * content dims it to 0.4 alpha. Only focusability and appearance change here.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(et_content.getText().toString())) {
            tv_sure.setFocusable(true);
            tv_sure.setAlpha(1f);
            tv_sure.setBackgroundResource(R.drawable.shape_c3_42);
        } else {
            tv_sure.setFocusable(false);
            tv_sure.setAlpha(0.4f);
            tv_sure.setBackgroundResource(R.drawable.shape_c4c4f59_42);
        }
    }

    @Override
    protected void onDestroy() {
        // The helper comes from getInstance and is shared. The listener set in upImage refers to
        // this activity's adapter, so it is dropped before the activity is destroyed.
        ossUtils.setUpLoadListener(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, as when the selector returns without a result, ends handling here.
        if (data == null)
            return;

        if (requestCode == REQUEST_CODE_BG) {

            // The selector returns the chosen file paths under the select_result extra, and each
            // path is uploaded separately.
            List<String> images = data.getStringArrayListExtra("select_result");

            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    upImage(images.get(i));
                    System.out.println("选中的图片路径---" + images.get(i));
                }
            }

        }
    }

    /**
     * Uploads one local file and registers a listener that adds the upload result to the image
     * grid. The name defaults to the current time in milliseconds plus .jpg. It is then replaced
     * by the path's last segment, so /a/b/c.jpg uploads as c.jpg.
     */
    private void upImage(String path) {
        name = System.currentTimeMillis() + ".jpg";
        // An empty path returns before any upload thread is started.
        if (TextUtils.isEmpty(path))
            return;
        String[] pp = path.split("/");
        if (pp != null && pp.length > 0) {
            name = pp[pp.length - 1];
        }
        // 线程启动前固定文件名，避免连续选图时被下一张覆盖
        final String fileName = name;
        // The upload runs on a new thread so the UI thread is not blocked during the transfer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ossUtils.upLoadMultipleFile(fileName, path);
            }
        }).start();

        // Each call sets a new listener on the shared helper; every listener built here behaves
        // the same way.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String s) {
                // A null result is dropped, so that image never appears in the grid.
                if (s == null)
                    return;
                // The callback may arrive off the main thread, so the adapter change is posted to
                // the UI thread. Inserting at index 0 keeps the initial empty entry last.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgGridAdapter.add(0, s);
                    }
                });
            }

            @Override
            public void onUpLoadFail(String s) {
                // A failure shows the helper's message as a toast on the UI thread and adds
                // nothing to the grid.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("" + s);
                    }
                });
            }
        });
    }
}
