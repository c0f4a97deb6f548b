/*
 * Sport record screen whose handlers only restyle tabs: a run/swim pair and a month/year/total
 * row. Selecting a period gives its label the c_f color and shows its underline image, while the
 * other two get c_9 and hide theirs. The run and swim views swap the highlight drawable in the
 * same way. No records are loaded or switched here, and the back view finishes the activity.
 */
package com.pelbevik.cn.health.activity.newview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class NewSportRecordActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_back_1;   // 返回
    private TextView tv_paobu;
    private TextView tv_youyong;
    /**
     * 时间切换
     */
    private LinearLayout ll_yue;
    private TextView tv_yue;
    private LinearLayout ll_nian;
    private TextView tv_nian;
    private LinearLayout ll_zong;
    private TextView tv_zong;
    /**
     * Underline images; each period click makes exactly one of them visible.
     */
    private ImageView img_yue_line;
    private ImageView img_nian_line;
    private ImageView img_zong_line;

    /**
     * Only looks up views and sets this activity as the click listener; all behavior lives in
     * onClick.
     */
    @Override
    public void initView() {
        tv_back_1 = findViewById(R.id.tv_back_1);
        tv_paobu = findViewById(R.id.tv_paobu);
        tv_youyong = findViewById(R.id.tv_youyong);
        tv_back_1.setOnClickListener(this);
        tv_paobu.setOnClickListener(this);
        tv_youyong.setOnClickListener(this);

        ll_yue = findViewById(R.id.ll_yue);
        tv_yue = findViewById(R.id.tv_yue);
        ll_nian = findViewById(R.id.ll_nian);
        tv_nian = findViewById(R.id.tv_nian);
        ll_zong = findViewById(R.id.ll_zong);
        tv_zong = findViewById(R.id.tv_zong);
        img_yue_line = findViewById(R.id.img_yue_line);
        img_nian_line = findViewById(R.id.img_nian_line);
        img_zong_line = findViewById(R.id.img_zong_line);
        /**
         * 顶部时间切换点击事件
         */
        ll_yue.setOnClickListener(this);
        ll_nian.setOnClickListener(this);
        ll_zong.setOnClickListener(this);

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each period case sets all three labels and all three lines, so the outcome does not
            // depend on which period was selected before; the first selection shown comes from the
            // layout.
            case R.id.ll_nian:
                tv_yue.setTextColor(getColor(R.color.c_9));
                tv_nian.setTextColor(getColor(R.color.c_f));
                tv_zong.setTextColor(getColor(R.color.c_9));
                img_yue_line.setVisibility(View.GONE);
                img_nian_line.setVisibility(View.VISIBLE);
                img_zong_line.setVisibility(View.GONE);
                break;
            case R.id.ll_yue:
                tv_yue.setTextColor(getColor(R.color.c_f));
                tv_nian.setTextColor(getColor(R.color.c_9));
                tv_zong.setTextColor(getColor(R.color.c_9));
                img_yue_line.setVisibility(View.VISIBLE);
                img_nian_line.setVisibility(View.GONE);
                img_zong_line.setVisibility(View.GONE);
                break;
            case R.id.ll_zong:
                tv_yue.setTextColor(getColor(R.color.c_9));
                tv_nian.setTextColor(getColor(R.color.c_9));
                tv_zong.setTextColor(getColor(R.color.c_f));
                img_yue_line.setVisibility(View.GONE);
                img_nian_line.setVisibility(View.GONE);
                img_zong_line.setVisibility(View.VISIBLE);
                break;
            // The back view closes the screen without passing any result.
            case R.id.tv_back_1:
                finish();
                break;
            // Run and swim only swap the highlight drawable and colors; background 0 clears the
            // drawable on the unselected view, and no content changes.
            case R.id.tv_paobu:
                tv_paobu.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_paobu.setTextColor(getColor(R.color.c_f));
                tv_youyong.setBackgroundResource(0);
                tv_youyong.setTextColor(getColor(R.color.c_9));
                break;
            case R.id.tv_youyong:
                tv_paobu.setBackgroundResource(0);
                tv_paobu.setTextColor(getColor(R.color.c_9));
                tv_youyong.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_youyong.setTextColor(getColor(R.color.c_f));
                break;
            default:
                break;
        }
    }
}
