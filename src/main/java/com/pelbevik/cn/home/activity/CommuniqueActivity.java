/*
 * Shows the stored push messages whose type is "0" and marks them as read. On setup it reads the
 * list saved under "SP_Dynamic_Notification" and copies the type-"0" entries into mList, setting
 * each one's isRead flag. It then writes the whole list back under the same key and hands mList to
 * the adapter. Pull-to-refresh and load-more are switched off, so the list is filled once, during
 * initView.
 */
package com.pelbevik.cn.home.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.home.adapter.CommuniqueRVAdapter;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.sp.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommuniqueActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private CommuniqueRVAdapter recyclerViewAdapter;

    /**
     * Entries shown by the adapter. They are the same objects as in the stored list, so their
     * isRead flags are already true when they are displayed.
     */
    private List<JPushMessageContentBean> mList;
    @Override
    public void initPresenter() {
    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_communique;
    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTvTitle(getResources().getString(R.string.xitong_tongzhi));
         refreshLayout = findViewById(R.id.srl);
         rvContent = findViewById(R.id.rv_content);
        // With both gestures disabled, the user cannot trigger the empty listeners below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        List<JPushMessageContentBean> listObject = SPUtils.getListObject(getActivity(), "SP_Dynamic_Notification");
        mList = new ArrayList<JPushMessageContentBean>();
        if(listObject!= null && listObject.size()>0){
            for (int i=0;i<listObject.size();i++){
                // Example: stored types ["0","2","0"] put the first and third entries into mList
                // and mark only those two as read; entries of other types are left untouched.
                if ("0".equals(listObject.get(i).type)) {
                    mList.add(listObject.get(i));
                    listObject.get(i).isRead = true;
                }
            }
        }
        // Saves the full stored list rather than mList, so entries of other types are kept while
        // the new read flags of the type-"0" entries are persisted.
        SPUtils.setListObject(getActivity(), "SP_Dynamic_Notification", listObject);
        recyclerViewAdapter = new CommuniqueRVAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.addAllData(mList);

    }
}
