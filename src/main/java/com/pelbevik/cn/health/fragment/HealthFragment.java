/*
 * Shows a two-column, vertically scrolling staggered grid whose content is a fixed list of image
 * address strings handed to HotTopicRecyclerViewAdapter. The list is built and loaded once per
 * view creation in initView, and setLayoutId supplies the layout that contains the RecyclerView.
 */
package com.pelbevik.cn.health.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.home.adapter.HotTopicRecyclerViewAdapter;

import java.util.LinkedList;
import java.util.List;

public class HealthFragment extends BaseLazyFragment {

    /**
     * Returns a fragment with no arguments set.
     */
    public static HealthFragment newInstance(String param1) {
        return new HealthFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    RecyclerView rvContent;
    private HotTopicRecyclerViewAdapter topicRecyclerViewAdapter;

    @Override
    protected void initView(View rootView) {
        rvContent = rootView.findViewById(R.id.rv_content);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not shift items between columns to close
        // gaps left by cells of uneven height.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContent.setLayoutManager(staggeredGridLayoutManager);
        topicRecyclerViewAdapter = new HotTopicRecyclerViewAdapter(getActivity());
        rvContent.setAdapter(topicRecyclerViewAdapter);
        // Eleven entries, with three addresses repeated back to back, so each of those images
        // fills two cells.
        List<String> topicBeans = new LinkedList<>();
        topicBeans.add("http://pic1.win4000.com/wallpaper/e/55f7dd33efb1c.jpg");
        topicBeans.add("https://t7.baidu.com/it/u=3038817810,32670274&fm=193&f=GIF");
        topicBeans.add("https://t7.baidu.com/it/u=3038817810,32670274&fm=193&f=GIF");
        topicBeans.add("http://pic1.win4000.com/wallpaper/8/577389794fe16.jpg");
        topicBeans.add("http://pic1.win4000.com/wallpaper/2020-04-08/5e8d343769314.jpg");
        topicBeans.add("http://pic1.win4000.com/wallpaper/2020-04-08/5e8d343769314.jpg");
        topicBeans.add("http://pic1.win4000.com/wallpaper/4/587837a8ea1a9.jpg");
        topicBeans.add("https://t7.baidu.com/it/u=475796824,1397609323&fm=193&f=GIF");
        topicBeans.add("https://t7.baidu.com/it/u=3095438862,2748439939&fm=193&f=GIF");
        topicBeans.add("https://t7.baidu.com/it/u=3095438862,2748439939&fm=193&f=GIF");
        topicBeans.add("https://t7.baidu.com/it/u=1485372641,1101948024&fm=193&f=GIF");
        // The adapter receives the whole list in one call, in insertion order.
        topicRecyclerViewAdapter.addAllData(topicBeans);
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public int setLayoutId() {
        // This layout must contain the rv_content RecyclerView that initView looks up.
        return R.layout.fragment_health;
    }
}
