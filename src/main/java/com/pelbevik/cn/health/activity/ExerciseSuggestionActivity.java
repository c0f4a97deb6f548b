/*
 * Lists locally stored exercise suggestions and opens a detail screen for the one tapped. initView
 * wires the refresh layout, the adapter and the click handler, then loads the stored list once.
 * The activity and the adapter share mList, so loading appends to it and notifies the adapter.
 * Pull-to-refresh and load-more are both disabled, so their listeners do not fire from gestures.
 * An empty or missing stored list hides the list and shows the no-data view instead.
 */
package com.pelbevik.cn.health.activity;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.health.adapter.ExercisSuggestionAdapter;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//运动建议列表
public class ExerciseSuggestionActivity extends BaseActivity{

    private ExercisSuggestionAdapter recyclerViewAdapter;
    private RecyclerView rvContent;


    private LinearLayout ll_no_data;
    private ImageView img_no_data;
    private TextView tv_no_data;

    /**
     * Page counter used by the refresh listeners. It resets to 1 on refresh and grows by one on
     * each load-more.
     */
    private int pageIndex = 1;
    private SmartRefreshLayout refreshLayout;
    /**
     * This same list instance is handed to the adapter, so it must be changed in place rather than
     * replaced.
     */
    private List<SuggestItemBean> mList = new ArrayList<>();


    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.yundong_jianyi));

        ll_no_data = findViewById(R.id.ll_no_data);
        img_no_data = findViewById(R.id.img_no_data);
        tv_no_data = findViewById(R.id.tv_no_data);
        rvContent = findViewById(R.id.rv_content);//内容列表


        refreshLayout = findViewById(R.id.srl);
        // With both gestures off, the data shown comes only from getSuggestData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                request();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                request();

            }
        });

        //列表适配器初始化,事件设置
        recyclerViewAdapter = new ExercisSuggestionAdapter(this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        // The tapped bean is passed as a Serializable extra under the detail screen's Suggest_Bean
        // key.
        recyclerViewAdapter.setOnItemClickListener(new ExercisSuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SuggestItemBean bean) {

                //前往详情
                launchActivity(ExerciseSuggestionDetailAct.class, new Pair<String, Object>(ExerciseSuggestionDetailAct.Suggest_Bean, bean));


            }
        });

        // Must run after the adapter is attached, because the method notifies it.
        getSuggestData();
    }

    /**
     * 获取所有建议数据
     */
    private void getSuggestData() {
        // The list is read from shared preferences through SPUtils each time this method runs.
        List<SuggestItemBean> suggestList = SPUtils.getSuggestList(getActivity());
        if (null == suggestList || suggestList.size() == 0) {
            //显示暂无建议
            ll_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            // Entries are appended without clearing first, so a second call would show each entry
            // twice.
            mList.addAll(suggestList);
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends both the refresh and load-more animations. A null layout is skipped.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void request() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_exercise_suggestion;
    }
}
