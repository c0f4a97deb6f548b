/*
 * Shows three pages in a swipeable pager under a custom three-entry header, plus buttons for
 * publishing and searching. initView builds the pages, attaches them to the pager and wires the
 * clicks. Header clicks restyle the header and move the pager, while swipes reach onPageSelected,
 * which applies the same styling, so the selected entry's underline and larger text follow the
 * page either way. The search button passes the current page onward as a 1-based number.
 * initTabView and ViewHolder give TabLayout tabs a custom large/small title view and tie tab
 * selection to the pager.
 */
package com.pelbevik.cn.find;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.find.activity.DynamicPublishActivity;
import com.pelbevik.cn.find.activity.SearchFindActivity;
import com.pelbevik.cn.adapter.MainPagerAdapter;
import com.pelbevik.cn.find.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> @description : 发现</p>
 */
public class FindFragment extends BaseLazyFragment implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager2 viewpager2;
    /**
     * Pages in pager order; index 0, 1, 2 matches the header entries tongcheng, guanzhu, tuijian.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles read by initTabView, which builds one custom tab view per entry.
     */
    private List<String> tabs = new ArrayList<>();
    private MainPagerAdapter findPagerAdapter;
    /**
     * Each header entry has a clickable row, a label whose size marks selection, and an underline
     * shown only for the selected entry.
     */
    private LinearLayout ll_tongcheng;
    private TextView tv_tongcheng;
    private ImageView tongcheng_line;
    private LinearLayout ll_guanzhu;
    private TextView tv_guanzhu;
    private ImageView guanzhu_line;
    private LinearLayout ll_tuijian;
    private TextView tv_tuijian;
    private ImageView tuijian_line;

    private ImageView img_add;
    private ImageView img_search;

    public static FindFragment newInstance(String param) {

        return new FindFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Nothing waits for first visibility; all setup happens in initView.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewpager2 = view.findViewById(R.id.viewpager2);
        img_add = view.findViewById(R.id.img_add);
        img_search = view.findViewById(R.id.img_search);

        img_add.setOnClickListener(this);
        img_search.setOnClickListener(this);

        // Page i gets argument i + 1, so indices 0, 1, 2 map to 1, 2, 3; the search button relies
        // on the same offset.
        fragmentList.add(RecommendFragment.newInstance(1));
        fragmentList.add(RecommendFragment.newInstance(2));
        fragmentList.add(RecommendFragment.newInstance(3));
        findPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        viewpager2.setAdapter(findPagerAdapter);
        // Swiping stays enabled, so the page can change without a header click; the callback below
        // restyles the header in that case.
        viewpager2.setUserInputEnabled(true);

        ll_tongcheng = view.findViewById(R.id.ll_tongcheng);
        tv_tongcheng = view.findViewById(R.id.tv_tongcheng);
        tongcheng_line = view.findViewById(R.id.tongcheng_line);

        ll_guanzhu = view.findViewById(R.id.ll_guanzhu);
        tv_guanzhu = view.findViewById(R.id.tv_guanzhu);
        guanzhu_line = view.findViewById(R.id.guanzhu_line);

        ll_tuijian = view.findViewById(R.id.ll_tuijian);
        tv_tuijian = view.findViewById(R.id.tv_tuijian);
        tuijian_line = view.findViewById(R.id.tuijian_line);
        ll_tongcheng.setOnClickListener(this);
        ll_guanzhu.setOnClickListener(this);
        ll_tuijian.setOnClickListener(this);

        // Keeps the header in step with the pager: the selected index shows its underline with
        // 20-size text, and the other two hide theirs and drop to 15.
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only three pages are added above, so positions 0 to 2 cover every case; any
                // other value would leave the header unchanged.
                switch (position) {
                    case 0:
                        tongcheng_line.setVisibility(View.VISIBLE);
                        guanzhu_line.setVisibility(View.GONE);
                        tuijian_line.setVisibility(View.GONE);

                        tv_tongcheng.setTextSize(20);
                        tv_guanzhu.setTextSize(15);
                        tv_tuijian.setTextSize(15);
                        break;
                    case 1:
                        tongcheng_line.setVisibility(View.GONE);
                        guanzhu_line.setVisibility(View.VISIBLE);
                        tuijian_line.setVisibility(View.GONE);

                        tv_tongcheng.setTextSize(15);
                        tv_guanzhu.setTextSize(20);
                        tv_tuijian.setTextSize(15);
                        break;
                    case 2:
                        tongcheng_line.setVisibility(View.GONE);
                        guanzhu_line.setVisibility(View.GONE);
                        tuijian_line.setVisibility(View.VISIBLE);

                        tv_tongcheng.setTextSize(15);
                        tv_guanzhu.setTextSize(15);
                        tv_tuijian.setTextSize(20);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Scratch holder that every tab pass and callback rebuilds for the tab at hand, so it carries
     * no state between calls.
     */
    private ViewHolder holder;

    /**
     * Gives each TabLayout tab a custom view titled from tabs; tab 0 starts with the large name
     * and underline image shown, the others show only the small name.
     */
    private void initTabView() {
        holder = null;
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.layout_find_tab_item);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.mTabItemName.setText(tabs.get(i));
            holder.mTabItemNameSmall.setText(tabs.get(i));
            // Only tab 0 gets the selected look here; the other tabs keep the underline image as
            // the layout inflates it.
            if (i == 0) {
                holder.mTabItemName.setVisibility(View.VISIBLE);
                holder.mTabItemNameSmall.setVisibility(View.GONE);
                holder.mTabItemImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTabItemName.setVisibility(View.GONE);
                holder.mTabItemNameSmall.setVisibility(View.VISIBLE);
            }
        }

        // Selecting a tab switches it to the large name plus underline and moves the pager;
        // unselecting reverses that look, so exactly the selected tab stays highlighted.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemImg.setVisibility(View.VISIBLE);
                holder.mTabItemName.setVisibility(View.VISIBLE);
                holder.mTabItemNameSmall.setVisibility(View.GONE);
                // Passing false jumps straight to the page without the scroll animation through
                // the pages in between.
                viewpager2.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemImg.setVisibility(View.GONE);
                holder.mTabItemName.setVisibility(View.GONE);
                holder.mTabItemNameSmall.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Finds the underline image and the large and small name views inside one tab's custom view; a
     * new holder is made per lookup, so nothing is cached.
     */
    class ViewHolder {

        ImageView mTabItemImg;
        TextView mTabItemName;
        TextView mTabItemNameSmall;

        ViewHolder(View itemView) {
            mTabItemImg = itemView.findViewById(R.id.iv_line);
            mTabItemName = itemView.findViewById(R.id.tv_name);
            mTabItemNameSmall = itemView.findViewById(R.id.tv_name_small);
        }
    }

    /**
     * Header clicks set the selected style directly and then move the pager; when the page
     * changes, onPageSelected applies the same style again, so both switch blocks must stay
     * identical.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_tongcheng:
                tongcheng_line.setVisibility(View.VISIBLE);
                guanzhu_line.setVisibility(View.GONE);
                tuijian_line.setVisibility(View.GONE);

                tv_tongcheng.setTextSize(20);
                tv_guanzhu.setTextSize(15);
                tv_tuijian.setTextSize(15);
                viewpager2.setCurrentItem(0, false);
                break;
            case R.id.ll_guanzhu:
                tongcheng_line.setVisibility(View.GONE);
                guanzhu_line.setVisibility(View.VISIBLE);
                tuijian_line.setVisibility(View.GONE);

                tv_tongcheng.setTextSize(15);
                tv_guanzhu.setTextSize(20);
                tv_tuijian.setTextSize(15);
                viewpager2.setCurrentItem(1, false);
                break;
            case R.id.ll_tuijian:
                tongcheng_line.setVisibility(View.GONE);
                guanzhu_line.setVisibility(View.GONE);
                tuijian_line.setVisibility(View.VISIBLE);

                tv_tongcheng.setTextSize(15);
                tv_guanzhu.setTextSize(15);
                tv_tuijian.setTextSize(20);
                viewpager2.setCurrentItem(2, false);
                break;
            // Opens the publish screen with no extras.
            case R.id.img_add:
                launchActivity(DynamicPublishActivity.class);
                break;
            case R.id.img_search:
                // Sends the page as a 1-based number: on the third page getCurrentItem() is 2, so
                // TYPE_PRAM is 3, matching the argument that page was created with.
                launchActivity(SearchFindActivity.class, new Pair<String, Object>("TYPE_PRAM", viewpager2.getCurrentItem() + 1));
                break;
        }
    }
}
