package com.pelbevik.cn.health.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.adapter.SportRankRVAdapter;
import com.pelbevik.cn.health.bean.SportRankModel;
import com.pelbevik.cn.http.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Ranking of everyone's totals of one sport mode ("SportModePram": 跑步, 游泳, 冥想 ...), best first.
 */
public class SportsRankingListActivity extends BaseActivity {

    private SportRankRVAdapter rankAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_sports_ranking_list;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.sports_ranking_title));
        String sportMode = getIntent().getStringExtra("SportModePram");
        RecyclerView rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new SportRankRVAdapter(this);
        rankAdapter.setSportMode(sportMode);
        rv_content.setAdapter(rankAdapter);

        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", sportMode);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportRank, map, SportRankModel.class, new RetrofitUtil.AbstractResultHandler<SportRankModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(SportRankModel model) {
                if (model != null && model.code == Constant.Success_Code) {
                    rankAdapter.addAllData(model.data);
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }
}
