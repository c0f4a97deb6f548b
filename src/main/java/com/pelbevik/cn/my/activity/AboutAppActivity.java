/*
 * Shows the app version and a list of rows that open web pages, dial customer service or check for
 * an upgrade. initView finds the views and routes every clickable row to the single onClick.
 * onClick opens CommonWebActivity with a title plus either a URL or a numeric type, or starts a
 * phone intent, or calls updateApk. updateApk posts the installed version to the upgrade endpoint.
 * Its reply either shows a toast or hands the download link and notes to UpdateUtil.
 */
package com.pelbevik.cn.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.WhetherUpgradeBean;
import com.pelbevik.cn.updateversion.UpdateUtil;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.xweb.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;

public class AboutAppActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_version;
    private LinearLayout ll_guanwang;
    private LinearLayout ll_yinsi;
    private LinearLayout ll_shiyong_tiaokuan;
    private TextView tv_kefu_dianhua;
    private TextView tv_youxiang;
    private LinearLayout ll_jiancha_gengxin;
    private TextView tv_jiancha_gengxin;

    private LinearLayout ll_yundong_fengxian_xuzhi;
    private LinearLayout ll_weichengnainren_shiyong_xieyi;
    private LinearLayout ll_geren_shouji_qingdan;
    private LinearLayout ll_disanfangxinxi_gongxiang;

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.aboutmojawa));
        tv_version = findViewById(R.id.tv_version);
        ll_guanwang = findViewById(R.id.ll_guanwang);
        ll_yinsi = findViewById(R.id.ll_yinsi);
        ll_shiyong_tiaokuan = findViewById(R.id.ll_shiyong_tiaokuan);
        tv_kefu_dianhua = findViewById(R.id.tv_kefu_dianhua);
        tv_youxiang = findViewById(R.id.tv_youxiang);
        ll_jiancha_gengxin = findViewById(R.id.ll_jiancha_gengxin);
        tv_jiancha_gengxin = findViewById(R.id.tv_jiancha_gengxin);
        ll_guanwang.setOnClickListener(this);
        ll_yinsi.setOnClickListener(this);
        ll_shiyong_tiaokuan.setOnClickListener(this);
        ll_jiancha_gengxin.setOnClickListener(this);
        tv_kefu_dianhua.setOnClickListener(this);
        // The label is the literal "version " plus whatever UpdateUtil.getVersion returns for this
        // context.
        tv_version.setText("version " + UpdateUtil.getVersion(this));

        ll_yundong_fengxian_xuzhi = findViewById(R.id.ll_yundong_fengxian_xuzhi);
        ll_yundong_fengxian_xuzhi.setOnClickListener(this);
        ll_weichengnainren_shiyong_xieyi = findViewById(R.id.ll_weichengnainren_shiyong_xieyi);
        ll_weichengnainren_shiyong_xieyi.setOnClickListener(this);
        ll_geren_shouji_qingdan = findViewById(R.id.ll_geren_shouji_qingdan);
        ll_geren_shouji_qingdan.setOnClickListener(this);
        ll_disanfangxinxi_gongxiang = findViewById(R.id.ll_disanfangxinxi_gongxiang);
        ll_disanfangxinxi_gongxiang.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void onClick(View view) {
        // Each case matches one view that initView registered; tv_youxiang gets no listener, so it
        // has no case here.
        switch (view.getId()) {
            case R.id.ll_guanwang:
                String url;
                // The site depends on the label from RetrofitUtil.getCelabel(). Exactly "cn" picks
                // the first address, and any other value, including null, picks the second;
                // calling equals on the literal keeps a null label from throwing.
                if ("cn".equals(RetrofitUtil.getCelabel())) {
                    url = "https://www.pelbevik.cn/";
                } else {
                    url = "https://pelbevik.com/";
                }

                // CommonWebActivity gets the title under "Title_Pram" and the address under
                // "Url_Pram". The document rows below send "Type_Pram" in place of a URL.
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.guanwang)), new Pair<>("Url_Pram", url));

                break;
            case R.id.ll_yinsi:
                // Instead of a URL, a numeric type goes under "Type_Pram", and every document row
                // in this switch passes a different value.
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_privacy)), new Pair<>("Type_Pram", 22));
                break;
            case R.id.ll_shiyong_tiaokuan:
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_agreement)), new Pair<>("Type_Pram", 21));
                break;
            case R.id.tv_kefu_dianhua:

                // The ACTION_CALL intent is prepared up front but only started when CALL_PHONE is
                // already granted.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + getString(R.string.kefu_dianhua));
                intent.setData(data);
                // Without the permission it falls back to ACTION_DIAL, which opens the dialer with
                // the number filled in and leaves the call to the user; the return leaves onClick,
                // so the direct call below is skipped.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Uri phoneNumber = Uri.parse("tel:" + getString(R.string.kefu_dianhua));

                    Intent intend= new Intent(Intent.ACTION_DIAL, phoneNumber);

                    intend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是在Activity中调用,可以不设置该标志
                    startActivity(intend);


                    return;
                }
                // Reached only with CALL_PHONE granted, so the call is placed at once.
                startActivity(intent);

                break;
            case R.id.ll_jiancha_gengxin:
                updateApk();

                break;

            case R.id.ll_yundong_fengxian_xuzhi:
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_risk)), new Pair<>("Type_Pram", 27));
                break;
            case R.id.ll_weichengnainren_shiyong_xieyi:
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_agreement2)), new Pair<>("Type_Pram", 26));
                break;
            case R.id.ll_geren_shouji_qingdan:
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_information)), new Pair<>("Type_Pram", 25));
                break;
            case R.id.ll_disanfangxinxi_gongxiang:
                launchActivity(CommonWebActivity.class, new Pair<>("Title_Pram", getString(R.string.about_thirdparty)), new Pair<>("Type_Pram", 24));
                break;
        }
    }

    /**
     * 检查更新
     */
    private void updateApk() {
        // The request body carries the installed version under "versionNo" and the fixed platform
        // string "Android".
        Map<String, Object> dataMap = new HashMap<>(16);
        dataMap.put("versionNo", UpdateUtil.getVersion(getActivity()));
        dataMap.put("appPlatform", "Android");
        // onBeforeResult and onAfterFailure are empty, so a failed request gives no feedback from
        // this screen.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.whetherUpgrade, dataMap, WhetherUpgradeBean.class, new RetrofitUtil.AbstractResultHandler<WhetherUpgradeBean>(getActivity()) {
            @Override
            public void onResult(WhetherUpgradeBean data1) {
                // A null body, or a success reply with null data, is dropped silently, so the user
                // sees no toast at all.
                if (data1 == null || (data1.data == null && data1.code == Constant.Success_Code)) {
                    return;
                }

                // A reply with a non-success code goes to the else branch and toasts its msg, even
                // when data is null. A success reply with status false means there is no newer
                // version. Status true only prompts the update when appVersionControl is present;
                // otherwise nothing happens.
                if (data1.code == Constant.Success_Code) {
                    if (!data1.data.status) {
                        ToastUtils.showToast(AboutAppActivity.this.getString(R.string.newest_now));
                        return;
                    }
                    if (data1.data.appVersionControl != null) {
                        // The download link and the release notes go to UpdateUtil.updateBack with
                        // false as the last argument.
                        UpdateUtil.updateBack(AboutAppActivity.this.getActivity(), data1.data.appVersionControl.downloadLink, data1.data.appVersionControl.content, false);
                    }

                } else {
                    // Prefixing "" turns a null msg into the text "null" instead of failing.
                    ToastUtils.showToast("" + data1.msg);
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

}
