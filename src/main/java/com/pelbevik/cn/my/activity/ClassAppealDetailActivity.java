/*
 * Shows the details of one level appeal passed in through the intent: the level as "V" plus
 * appealLevel, the reason text, the official reply section only when a reply exists, and an image
 * grid filled from the comma-separated extraReason. If the extra is missing, initView returns
 * before setting the title or any views.
 */
package com.pelbevik.cn.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.find.adapter.FindGridAdapter;
import com.pelbevik.cn.my.bean.AppealPageItemBean;

public class ClassAppealDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key for the Serializable AppealPageItemBean; ClassAppealRecordActivity puts the
     * tapped row under it.
     */
    public static final String Bean_Pram = "Bean_Pram";

    private AppealPageItemBean itemBean;
    private MyGridView gr_img;
    private LinearLayout ll_img;
    private TextView tv_fankui,tv_shensu_dengji,tv_guanfang_huifu;
    private final int REQUEST_CODE_BG = 101;
    private LinearLayout ll_guangfang_huifu;

    @Override
    public int setContentLayout() {
        return R.layout.activity_class_appeal_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        itemBean = (AppealPageItemBean) getIntent().getSerializableExtra(Bean_Pram);
        // Without the record, nothing is bound and the layout stays with its default contents.
        if(itemBean==null)return;
        setTvTitle(mActivity.getString(R.string.dengji_shensu));
        ll_img = findViewById(R.id.ll_img);
        gr_img = findViewById(R.id.gr_img);
        tv_fankui = findViewById(R.id.tv_fankui);
        tv_shensu_dengji = findViewById(R.id.tv_shensu_dengji);
        ll_guangfang_huifu = findViewById(R.id.ll_guangfang_huifu);
        tv_guanfang_huifu = findViewById(R.id.tv_guanfang_huifu);
        tv_shensu_dengji.setText("V"+itemBean.appealLevel);
        // Appending "" shows the text "null" when reason is null instead of throwing.
        tv_fankui.setText(itemBean.reason+"");
       if(TextUtils.isEmpty(itemBean.auditReply)){
           ll_guangfang_huifu.setVisibility(View.GONE);
       }else{
           ll_guangfang_huifu.setVisibility(View.VISIBLE);
           tv_guanfang_huifu.setText(itemBean.auditReply);
       }
        // extraReason holds comma-separated image addresses
        if(!TextUtils.isEmpty(itemBean.extraReason)){
            ll_img.setVisibility(View.VISIBLE);
            FindGridAdapter findGridAdapter = new FindGridAdapter(ClassAppealDetailActivity.this);
            // Each comma-separated piece becomes one grid cell, added in order; trailing empty
            // pieces are dropped by String.split.
            String[] split = itemBean.extraReason.split(",");
            findGridAdapter.setType(3);
            gr_img.setAdapter(findGridAdapter);
            for (int i = 0; i < split.length; i++) {
                findGridAdapter.add(split[i]);
            }
        }else {
            ll_img.setVisibility(View.GONE);
        }



    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
