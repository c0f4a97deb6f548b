/*
 * Screen for setting up game mode. It shows a titled page with a right-hand title text and fills a
 * grid with six fixed labels, and tapping a cell marks that position as selected in the adapter.
 */
package com.pelbevik.cn.health.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.GoalDurationGridAdapter;

public class SetGameActivity extends BaseActivity {
    private MyGridView grid_view;
    private GoalDurationGridAdapter distanceGridAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_game;
    }


    public void initView() {
        setTvTitle(getString(R.string.shezhi_youxi_moshi));
        setTopLayoutBackgroundColor(getColor(R.color.c_F5F6FA));
        // The right-hand title text is shown and recoloured here; no click handling is attached to
        // it in this screen.
        tvTitleRight.setText(getString(R.string.qingkong_moshi));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getColor(R.color.c_3CCDD2));

        grid_view = findViewById(R.id.grid_view);
        distanceGridAdapter = new GoalDurationGridAdapter(getActivity());
        // The grid holds exactly these six entries, in this order, so positions 0 to 5 map to
        // them.
        distanceGridAdapter.add("游戏1");
        distanceGridAdapter.add("游戏2");
        distanceGridAdapter.add("游戏3");
        distanceGridAdapter.add("游戏4");
        distanceGridAdapter.add("游戏5");
        distanceGridAdapter.add("游戏6");
        grid_view.setAdapter(distanceGridAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter tracks the single selected position; each tap replaces the previous
                // selection.
                distanceGridAdapter.setSelectPositon(position);
            }
        });
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initPresenter() {

    }
}
