/*
 * Lists the user's level appeals page by page and opens one in ClassAppealDetailActivity when
 * tapped. Refresh, load-more, the initial load and a return from the submit screen all go through
 * request(), which merges each page into mList and toggles the empty view. The title-bar add icon
 * opens ClassAppealSubmitActivity with the current level from this screen's intent, using request
 * code 100. When that screen returns result 100, the list reloads from page 1.
 */
package com.pelbevik.cn.my.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.adapter.ClassAppealRecordRvAdapter;
import com.pelbevik.cn.my.bean.AppealPageBean;
import com.pelbevik.cn.my.bean.AppealPageItemBean;
import com.pelbevik.cn.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAppealRecordActivity extends BaseActivity{
    /**
     * 1-based page of the latest request: refresh and a returned submission reset it to 1,
     * load-more increments it, and failures roll it back.
     */
    private int pageIndex=1;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private ClassAppealRecordRvAdapter recyclerViewAdapter;
    private List<AppealPageItemBean> mList = new ArrayList<>();
    /**
     * Intent key for the current level string; it is read here and forwarded unchanged to the
     * submit screen under the same key.
     */
    public static final String CurrentLevel_Pram = "CurrentLevel_Pram";
    private String currentLevel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_feedback_record;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.dengji_shensu));
        currentLevel = getIntent().getStringExtra(CurrentLevel_Pram);
        ll_no_data=findViewById(R.id.ll_no_data);
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes request() clear the old rows before adding the new ones.
                pageIndex = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before sending; a failed page is stepped back so the next load-more
                // asks for it again.
                pageIndex++;
                request();
            }
        });
        recyclerViewAdapter = new ClassAppealRecordRvAdapter(ClassAppealRecordActivity.this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setOnItemClickListener(new ClassAppealRecordRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AppealPageItemBean itemBean) {
                if(itemBean==null)return;
                // The tapped row object is passed to the detail screen under its Bean_Pram key.
                launchActivity(ClassAppealDetailActivity.class,new Pair<String, Object>(ClassAppealDetailActivity.Bean_Pram,itemBean));
            }
        });
        request();

        Drawable addicon =getResources().getDrawable(R.drawable.icon_find_add);
        // setCompoundDrawables uses these explicit bounds, so the icon is drawn 10 px smaller than
        // its minimum size in each direction (48x48 becomes 38x38).
        addicon.setBounds(0,0,(addicon.getMinimumWidth()-10),(addicon.getMinimumHeight()-10));
        tvTitleRight.setText(" ");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setCompoundDrawables(null, null,addicon, null);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult to reload after a submission.
                launchActivityForResult(ClassAppealSubmitActivity.class,100,
                        new Pair<String, Object>(CurrentLevel_Pram,currentLevel));
            }
        });

    }
    /**
     * Sends only the page number and page size (there is no search filter here), then handles the
     * response the same way as the blacklist list.
     */
    private void request() {
        Map<String,Object> params = new HashMap<>(16);
        params.put("pageIndex",pageIndex);
        params.put("pageSize", Constant.pageSize);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.appealPage, params, AppealPageBean.class, new RetrofitUtil.AbstractResultHandler<AppealPageBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(AppealPageBean bean) {
                refreshLayoutClose();
                if (bean == null) {
                    // A null body counts as a failed page: beyond page 1 the counter steps back so
                    // the page can be retried.
                    if (pageIndex > 1) pageIndex--;
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // Page 1 replaces the rows; later pages append.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    if(bean.data!=null){
                        mList.addAll(bean.data.list);
                        int total = bean.data.total;
                        // Load-more is disabled once the loaded rows reach the server total (total
                        // 12 with 12 rows loaded means no more data).
                        if (total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else refreshLayout.setNoMoreData(false);
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    // Runs even when data is null, so an empty first page shows the empty view and
                    // hides the list.
                    if(mList==null||mList.size()==0){
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A server error rolls back the page and shows the server message; a null
                    // message shows as "null".
                    if (pageIndex > 1) pageIndex--;
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
                // A transport failure steps back the page and stops both spinners.
                if (pageIndex > 1) pageIndex--;
                refreshLayoutClose();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more animations, since either one may have started the
     * request.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 100 triggers a reload from page 1; any other result,
        // including a cancel, leaves the list as it is.
        if(requestCode==100&&resultCode==100){
            pageIndex=1;
            request();
        }
    }
}
