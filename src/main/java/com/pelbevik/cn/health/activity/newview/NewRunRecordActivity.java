/*
 * Shows run or swim records by hosting NewRunRecordFragment instances, choosing the layout from
 * the SportType_Pram extra read in initView. Type 1 shows one swim fragment under the swim title.
 * Type 2 hides the base title row and puts a run page and a swim page in a ViewPager2 that two tab
 * views drive. Any other value shows one fragment for that type in the frame container. onClick
 * keeps the pager page and the tab highlight in step, and both the back key and the return icon
 * finish the screen.
 */
package com.pelbevik.cn.health.activity.newview;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.fragment.newfrg.NewRunRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动记录
 */
public class NewRunRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra holding the sport type; a missing extra reads as 0, which is the run case.
     */
    public static final String SportType_Pram = "SportType_Pram";
    /**
     * Read only for type 2: 0 starts on the run page, and 1 starts on the swim page and also
     * restyles the tabs below.
     */
    public static final String Vp_Index = "Vp_Index";//跑步，游泳
    private ViewPager2 vp_content;
    private FrameLayout fl_content;
    private RelativeLayout rl_qiehuan;
    private ImageView iv_return;
    private TextView tv_paobu;
    private TextView tv_youyong;
    private String sportMode = "跑步";
    private int sportType = 0;
    private int vpIndex = 0;

    @Override
    public void initView() {
        rl_qiehuan = findViewById(R.id.rl_qiehuan);
        iv_return = findViewById(R.id.iv_return);
        tv_paobu = findViewById(R.id.tv_paobu);
        tv_youyong = findViewById(R.id.tv_youyong);

        vp_content = findViewById(R.id.vp_content_1);
        fl_content = findViewById(R.id.fl_content_1);

        iv_return.setOnClickListener(this);
        tv_paobu.setOnClickListener(this);
        tv_youyong.setOnClickListener(this);


        // The run title is the default; case 1 replaces it with the swim title.
        setTvTitle(getString(R.string.myactivitydata_run));
        sportType = getIntent().getIntExtra(SportType_Pram, 0);
        vpIndex = getIntent().getIntExtra(Vp_Index, 0);
        switch (sportType) {
            case 1:
                sportMode = "游泳";
                setTvTitle(getString(R.string.myactivitydata_swim));
                break;
            case 2:
                // Type 2 hides the base class title row and swaps the single-fragment frame for
                // the pager and its tab strip.
                rlTop.setVisibility(View.GONE);
                rl_qiehuan.setVisibility(View.VISIBLE);
                fl_content.setVisibility(View.GONE);
                vp_content.setVisibility(View.VISIBLE);
                break;
        }

        if (sportType != 2) {
            // Replace rather than add, so only one record fragment sits in fl_content_1;
            // commitAllowingStateLoss avoids an exception if the state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_1, NewRunRecordFragment.newInstance(sportType), null).addToBackStack(null).commitAllowingStateLoss();
        } else {
            rl_qiehuan.setVisibility(View.VISIBLE);
            List<Fragment> item = new ArrayList<>();
            // List order fixes the page indices used in onClick and for vpIndex: 0 is run, 1 is
            // swim.
            item.add(NewRunRecordFragment.newInstance(0));
            item.add(NewRunRecordFragment.newInstance(1));

            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), item);
            vp_content.setAdapter(adapter);

            // Swiping is off so the page changes only through the tab clicks, which also restyle
            // the tabs; a swipe would leave the highlight on the wrong tab.
            vp_content.setUserInputEnabled(false);
            vp_content.setCurrentItem(vpIndex, false);
            // Index 0 keeps the layout's tab styling; only index 1 moves the highlight to the swim
            // tab.
            if (vpIndex == 1) {
                tv_paobu.setBackgroundResource(0);
                tv_paobu.setTextColor(getColor(R.color.c_9));
                tv_youyong.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_youyong.setTextColor(getColor(R.color.c_f));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                // Back finishes the activity directly, before the base class sees the key.
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_run_record_new;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_paobu:
                // The null check guards the pager lookup; each tab case sets both tabs' background
                // and color, so the result does not depend on which tab was selected before.
                if (vp_content != null) {
                    vp_content.setCurrentItem(0, false);
                }
                tv_paobu.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_paobu.setTextColor(getColor(R.color.c_f));
                tv_youyong.setBackgroundResource(0);
                tv_youyong.setTextColor(getColor(R.color.c_9));
                break;
            case R.id.tv_youyong:
                if (vp_content != null) {
                    vp_content.setCurrentItem(1, false);
                }
                tv_paobu.setBackgroundResource(0);
                tv_paobu.setTextColor(getColor(R.color.c_9));
                tv_youyong.setBackgroundResource(R.drawable.icon_qiehuan_paobu);
                tv_youyong.setTextColor(getColor(R.color.c_f));
                break;
        }
    }
}
