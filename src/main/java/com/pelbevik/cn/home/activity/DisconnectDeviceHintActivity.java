/*
 * Shows a grid of eight earphone models and opens a connection-guide PDF for the tapped one.
 * initView fills the DisconnectDeviceHintGridAdapter with a name and a background image for each
 * model. The click listener maps the grid position to a PDF address built from a fixed prefix, a
 * model file name and RetrofitUtil.getCelabel(), then launches PdfActivity with a heading and that
 * address. The top-title view is used in place of the regular title view.
 */
package com.pelbevik.cn.home.activity;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.home.adapter.DisconnectDeviceHintGridAdapter;
import com.pelbevik.cn.home.bean.DisconnectDeviceHintItemBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.PdfActivity;

public class DisconnectDeviceHintActivity extends BaseActivity {

    private MyGridView gv_content;
    private DisconnectDeviceHintGridAdapter deviceHintGridAdapter;

    @Override
    public void initView() {
        setTvTopTitle(getString(R.string.connect_help__title));
        gv_content = findViewById(R.id.gv_content);
        deviceHintGridAdapter = new DisconnectDeviceHintGridAdapter(this);
        gv_content.setAdapter(deviceHintGridAdapter);

        // Order matters: the click handler picks the guide by position, so entry 0 here must line
        // up with branch 0 below, and so on up to 7. Several models reuse the same background
        // constant.
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Run SE", Constant.erJiBg1_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Run Air", Constant.erJiBg2_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Run Plus", Constant.erJiBg3_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "HaptiFit Terra", Constant.erJiBg4_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Run Plus SE", Constant.erJiBg3_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Aerra", Constant.erJiBg3_0));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Star Clip", Constant.star_dark));
        deviceHintGridAdapter.add(new DisconnectDeviceHintItemBean( "Terra SE", Constant.erJiBg4_0));
        gv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays empty for any position outside 0–7, and in that case PdfActivity is still
                // launched, with an empty path.
                String mUrl = "";
                if (position == 0){
                    // Each address ends with "_" plus RetrofitUtil.getCelabel() plus ".pdf", so
                    // the same model resolves to a different file depending on that value.
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/MOJO1_"+  RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 1){
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Run Air_"+ RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 2){
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Run Plus_" + RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 3){
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Run Inspire_" + RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 4){
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Run Plus SE_" + RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 5){
                    mUrl =  "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Free Go_" + RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 6){
                    mUrl = "https://guide-bucket.example/\u4ea7\u54c1\u4fe1\u606f/\u8fde\u63a5\u6307\u5f15/Star Clip_" + RetrofitUtil.getCelabel() + ".pdf";
                }else if (position == 7){
                    mUrl = "https://guide-oss.example/%E4%BA%A7%E5%93%81%E4%BF%A1%E6%81%AF/%E8%BF%9E%E6%8E%A5%E6%8C%87%E5%BC%95/Terra%20SE_" + RetrofitUtil.getCelabel() + ".pdf";
                }
                // Both Pairs go to launchActivity as key/value pairs: Title_Name carries the
                // heading text and Path_Url carries the file address.
                Pair Title_Name = new Pair("Title_Name", getString(R.string.connect_help));
                Pair Path_Url = new Pair("Path_Url", mUrl);

                launchActivity(PdfActivity.class, Title_Name, Path_Url);

            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Hides the regular title view; the page title is set through setTvTopTitle on the top-title
     * view enabled below.
     */
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_disconnect_device_hint;
    }

    @Override
    public void onAdjustLayout() {

    }
}
