/*
 * Lists member tasks fetched once from the vipTaskList endpoint when the screen opens. Tapping any
 * task posts a BackHomePageEvent for the Index_Find page, launches the main activity and closes
 * this screen. The refresh and load-more listeners are attached but contain no code.
 */
package com.pelbevik.cn.my.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.home.BackHomePageEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.adapter.MemberTaskCenterRvAdapter;
import com.pelbevik.cn.my.bean.MemberTaskCenterBean;
import com.pelbevik.cn.my.bean.MemberTaskCenterItemBean;
import com.pelbevik.cn.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 会员任务中心
 */
public class MemberTaskCenterActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;

    private MemberTaskCenterRvAdapter recyclerViewAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_member_task_center;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.huiyuan_renwu_zhongxin));
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);

        //刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {


        });

        recyclerViewAdapter=new MemberTaskCenterRvAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        // Requested after the adapter is attached, so addAllData has a target when the result
        // arrives.
        vipTaskList();

        recyclerViewAdapter.setOnItemClickListener(new MemberTaskCenterRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MemberTaskCenterItemBean bean) {
                // The event is sent before the main activity is launched and this screen finishes;
                // the tapped position and bean are not used.
                EventBusUtil.sendEvent(new BackHomePageEvent(BackHomePageEvent.Index_Find));
                launchMainActivity();
                finish();
            }
        });

    }

    private void vipTaskList(){
        // Sent with a null body; the whole task list arrives in one response.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.vipTaskList, null, MemberTaskCenterBean.class, new RetrofitUtil.AbstractResultHandler<MemberTaskCenterBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(MemberTaskCenterBean bean) {
                // A null result leaves the list as it was and shows no message.
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // On success bean.data is handed to the adapter as it is; other codes only
                    // show the server message.
                    recyclerViewAdapter.addAllData(bean.data);
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    @Override
    public void onAdjustLayout() {

    }
}
