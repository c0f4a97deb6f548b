/*
 * Shows a five-tab target screen: five text tabs sit above a ViewPager2 whose pages are
 * TargetRunFragment instances built with indices 0 to 4. initView wires the tabs and the pager,
 * and onClick restyles the tabs and switches the page, so tab order, fragment index and page index
 * must stay aligned. Swipe input on the pager is turned off, which leaves tab clicks as the only
 * way to change pages and keeps the highlight in step with the visible page.
 */
package com.pelbevik.cn.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.health.fragment.TargetRunFragment;

import java.util.ArrayList;
import java.util.List;

public class TargetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab views in page order: tv_paobu opens page 0, and each following field opens the next
     * page, up to tv_minxiang on page 4.
     */
    private TextView tv_paobu;
    private TextView tv_youyong;
    private TextView tv_qixing;
    private TextView tv_tiaosheng;
    private TextView tv_minxiang;
    private ViewPager2 viewpager2;
    private MainPagerAdapter findPagerAdapter;
    /**
     * Backs the pager adapter; a fragment's position in this list is the page index that onClick
     * passes to setCurrentItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mubiao));
        tv_paobu = findViewById(R.id.tv_paobu);
        tv_youyong = findViewById(R.id.tv_youyong);
        tv_qixing = findViewById(R.id.tv_qixing);
        tv_tiaosheng = findViewById(R.id.tv_tiaosheng);
        tv_minxiang = findViewById(R.id.tv_minxiang);
        // All five tabs share this activity as their listener; onClick tells them apart by view
        // id.
        tv_paobu.setOnClickListener(this);
        tv_youyong.setOnClickListener(this);
        tv_qixing.setOnClickListener(this);
        tv_tiaosheng.setOnClickListener(this);
        tv_minxiang.setOnClickListener(this);

        viewpager2 = findViewById(R.id.vp);
        // Each fragment gets its own index, matching its slot in fragmentList and the tab that
        // opens it; adding a tab means adding a fragment here and a case in onClick.
        fragmentList.add(TargetRunFragment.newInstance(0));
        fragmentList.add(TargetRunFragment.newInstance(1));
        fragmentList.add(TargetRunFragment.newInstance(2));
        fragmentList.add(TargetRunFragment.newInstance(3));
        fragmentList.add(TargetRunFragment.newInstance(4));
        findPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewpager2.setAdapter(findPagerAdapter);
        // Swiping is disabled because a swipe would change the page without updating tab colors,
        // which only onClick restyles.
        viewpager2.setUserInputEnabled(false);
    }


    @Override
    public int setContentLayout() {
        // Layout resource id handed to the base class; it must contain the five tab ids and
        // R.id.vp, or the findViewById calls in initView return null.
        return R.layout.activity_target;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern: the clicked tab gets the selected text color and the
        // rounded background drawable, the other four get the normal color and background resource
        // 0, which clears their background, and then the pager jumps to the matching page. For
        // example, clicking tv_qixing highlights it and calls setCurrentItem(2, false). Ids not
        // listed match no case and change nothing.
        switch (v.getId()) {
            case R.id.tv_paobu:
                tv_paobu.setTextColor(getColor(R.color.c_3CCDD2));
                tv_youyong.setTextColor(getColor(R.color.c_232732_n));
                tv_qixing.setTextColor(getColor(R.color.c_232732_n));
                tv_tiaosheng.setTextColor(getColor(R.color.c_232732_n));
                tv_minxiang.setTextColor(getColor(R.color.c_232732_n));

                tv_paobu.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_youyong.setBackgroundResource(0);
                tv_qixing.setBackgroundResource(0);
                tv_tiaosheng.setBackgroundResource(0);
                tv_minxiang.setBackgroundResource(0);

                // Passing false jumps straight to the page without the smooth-scroll animation.
                viewpager2.setCurrentItem(0, false);
                break;
            case R.id.tv_youyong:
                tv_paobu.setTextColor(getColor(R.color.c_232732_n));
                tv_youyong.setTextColor(getColor(R.color.c_3CCDD2));
                tv_qixing.setTextColor(getColor(R.color.c_232732_n));
                tv_tiaosheng.setTextColor(getColor(R.color.c_232732_n));
                tv_minxiang.setTextColor(getColor(R.color.c_232732_n));

                tv_paobu.setBackgroundResource(0);
                tv_youyong.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_qixing.setBackgroundResource(0);
                tv_tiaosheng.setBackgroundResource(0);
                tv_minxiang.setBackgroundResource(0);

                viewpager2.setCurrentItem(1, false);
                break;
            case R.id.tv_qixing:
                tv_paobu.setTextColor(getColor(R.color.c_232732_n));
                tv_youyong.setTextColor(getColor(R.color.c_232732_n));
                tv_qixing.setTextColor(getColor(R.color.c_3CCDD2));
                tv_tiaosheng.setTextColor(getColor(R.color.c_232732_n));
                tv_minxiang.setTextColor(getColor(R.color.c_232732_n));

                tv_paobu.setBackgroundResource(0);
                tv_youyong.setBackgroundResource(0);
                tv_qixing.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_tiaosheng.setBackgroundResource(0);
                tv_minxiang.setBackgroundResource(0);

                viewpager2.setCurrentItem(2, false);
                break;
            case R.id.tv_tiaosheng:
                tv_paobu.setTextColor(getColor(R.color.c_232732_n));
                tv_youyong.setTextColor(getColor(R.color.c_232732_n));
                tv_qixing.setTextColor(getColor(R.color.c_232732_n));
                tv_tiaosheng.setTextColor(getColor(R.color.c_3CCDD2));
                tv_minxiang.setTextColor(getColor(R.color.c_232732_n));

                tv_paobu.setBackgroundResource(0);
                tv_youyong.setBackgroundResource(0);
                tv_qixing.setBackgroundResource(0);
                tv_tiaosheng.setBackgroundResource(R.drawable.shape_2e2e30_4);
                tv_minxiang.setBackgroundResource(0);

                viewpager2.setCurrentItem(3, false);
                break;
            case R.id.tv_minxiang:
                tv_paobu.setTextColor(getColor(R.color.c_232732_n));
                tv_youyong.setTextColor(getColor(R.color.c_232732_n));
                tv_qixing.setTextColor(getColor(R.color.c_232732_n));
                tv_tiaosheng.setTextColor(getColor(R.color.c_232732_n));
                tv_minxiang.setTextColor(getColor(R.color.c_3CCDD2));

                tv_paobu.setBackgroundResource(0);
                tv_youyong.setBackgroundResource(0);
                tv_qixing.setBackgroundResource(0);
                tv_tiaosheng.setBackgroundResource(0);
                tv_minxiang.setBackgroundResource(R.drawable.shape_2e2e30_4);

                viewpager2.setCurrentItem(4, false);
                break;
        }
    }

    @Override
    public void onAdjustLayout() {

    }
}
