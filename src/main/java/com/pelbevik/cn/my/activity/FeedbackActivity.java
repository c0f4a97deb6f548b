/*
 * Feedback type menu. It lists six fixed feedback types; tapping one opens FeedbackSubmitActivity
 * with the chosen type text. The title-bar link opens FeedbackRecordActivity. When the submit
 * screen returns with result code 0, this screen closes as well.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.my.adapter.FeedBackRvAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FeedbackActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private FeedBackRvAdapter recyclerViewAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.feedback_title));
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);

        // Pull-to-refresh and load-more are both disabled, so the empty listeners below never run.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        tvTitleRight.setText(getString(R.string.fankui_jilu));
        tvTitleRight.setVisibility(View.VISIBLE);
        // The right-hand title view is reused as the link to past feedback records.
        tvTitleRight.setOnClickListener(v -> launchActivity(FeedbackRecordActivity.class));
        recyclerViewAdapter = new FeedBackRvAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        // The list order follows these addData calls, with type 1 at the top.
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_1));
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_2));
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_3));
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_4));
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_5));
        recyclerViewAdapter.addData(getString(R.string.fankuileixing_6));
        recyclerViewAdapter.setOnItemClickListener(new FeedBackRvAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int postion, String feedBackTyp) {
                // Opens the submit screen with request code 0 and passes the type text under the
                // "Type_Pram" key.
                launchActivityForResult(FeedbackSubmitActivity.class, 0, new Pair<String, Object>("Type_Pram", feedBackTyp));
            }

        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the launch above, and a result code of 0 closes this menu too.
        if (requestCode == 0) {
            if (resultCode == 0) {
                finish();
            }
        }
    }
}
