/*
 * Shows a paged, searchable list of the current user's fans, with a follow button on each row.
 * request posts to the followPage endpoint with type 1 and fills mList, the list the adapter was
 * built on. The refresh, load-more and search handlers in initView set pageIndex and username
 * first and then call request. The follow button calls follow; on success it reloads from page 1
 * and posts an EventBus event.
 */
package com.pelbevik.cn.my.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.my.UpdateMyUserInfoRequestEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.MyFansRecyclerViewAdapter;
import com.pelbevik.cn.my.bean.FollowPageBean;
import com.pelbevik.cn.my.bean.FollowPageItemBean;
import com.pelbevik.cn.util.SoftKeyboardUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;

    private LinearLayout ll_no_data;
    private MyFansRecyclerViewAdapter recyclerViewAdapter;
    /**
     * 1-based page number for request; load-more raises it and a failed load-more lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Search filter; sent as username only when not empty.
     */
    private String username = "";
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<FollowPageItemBean> mList = new ArrayList<>();
    private EditText et_content;

    @Override
    public int setContentLayout() {
        return R.layout.activity_myfans;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTvTitle(mActivity.getString(R.string.wode_fensi));

        ll_no_data = findViewById(R.id.ll_no_data);
        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;//默认下拉刷新
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before request so the next page is asked for, e.g. 2 becomes 3.
                pageIndex++;
                request();
            }
        });
        recyclerViewAdapter = new MyFansRecyclerViewAdapter(this, mList);


        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        // Plain row taps have an empty handler; only the follow button below triggers a request.
        recyclerViewAdapter.setOnItemClickListener(new MyFansRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FollowPageItemBean item) {

            }
        });

        recyclerViewAdapter.setOnItemGunZhuClickListener(new MyFansRecyclerViewAdapter.OnItemGunZhuClickListener() {
            @Override
            public void onItemClick(int position, FollowPageItemBean item) {
              //关注用户
                follow(position,item.followId+"");
            }

        });

        // First load: page 1, no filter.
        request();


        et_content = findViewById(R.id.et_content);
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SoftKeyboardUtils.hideShowKeyboard(et_content);
                    // The text becomes the filter for this and every later page request until the
                    // next search.
                    username = et_content.getText().toString();
                    pageIndex = 1;
                    request();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onAdjustLayout() {

    }

    /**
     * 是否关注用户
     */
    private void follow(int position,String id) {
        Map<String, Object> pram = new HashMap<>(16);
        pram.put("followId", id);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, pram, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this.getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean bean) {
                if (bean == null) {
                    return;
                }
                // On success no row is changed locally; the whole list is fetched again from page
                // 1, so each row shows what the server now returns.
                if (bean.code == Constant.Success_Code) {
                    pageIndex = 1;
                    request();//重新请求
                    // Lets other screens listening on EventBus reload the user's info.
                    EventBusUtil.sendEvent(new UpdateMyUserInfoRequestEvent());//发送eventbus
                } else {
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }


    private void request() {
        Map<String, Object> pram = new HashMap<>(16);
        // Page number at send time, used to judge whether pageIndex has moved on by the time the
        // reply is handled.
        final int requestedPage = pageIndex;
        pram.put("pageIndex", pageIndex);
        pram.put("pageSize", Constant.pageSize);
        // type 1 selects the fans list; the attention screen uses 0 on the same endpoint.
        pram.put("type", 1);
        if (!TextUtils.isEmpty(username)) {
            pram.put("username", username);
        }

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.followPage, pram, FollowPageBean.class, new RetrofitUtil.AbstractResultHandler<FollowPageBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(FollowPageBean bean) {
                // Spinners stop on every outcome, including a null reply.
                refreshLayoutClose();

                if (bean == null) {
                    // Rolls back a failed load-more only while pageIndex still equals the
                    // snapshot: asked for 4 and still 4 becomes 3. Page 1 is never lowered.
                    if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // Keyed to the current pageIndex rather than the snapshot: the list is emptied
                    // whenever pageIndex is 1 at the moment the reply is handled.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    if (bean.data != null) {
                        mList.addAll(bean.data.list);
                        // With total 12, holding 12 rows turns load-more off, while holding 10
                        // leaves it on.
                        if (bean.data.total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }

                    }
                    recyclerViewAdapter.notifyDataSetChanged();

                    // No rows hides the refresh layout and shows the no-data placeholder; any row
                    // reverses that.
                    if (mList.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
                // A transport failure gets the same page rollback as an error code, then the
                // spinners stop.
                if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                refreshLayoutClose();
            }
        });
    }

    /**
     * Null check guards the layout reference; both finish calls are made because either gesture
     * may have started the request.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

}
