/*
 * Shows a paged, searchable list of the users the current user follows, and lets the user unfollow
 * one after a confirmation dialog. initView wires pull-to-refresh, load-more and the search field.
 * Each of them sets pageIndex or username and then calls request, which posts to the followPage
 * endpoint with type 0 and merges the reply into mList. mList is the list shared with the adapter.
 * A confirmed unfollow goes through follow, which on success removes the row, reloads from page 1
 * and posts two EventBus events.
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
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.UpdateDynamicListEvent;
import com.pelbevik.cn.event.my.UpdateMyUserInfoRequestEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.MyAttentionRvAdapter;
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
 * 我的关注
 */
public class MyAttentionActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;

    private LinearLayout ll_no_data;
    private MyAttentionRvAdapter recyclerViewAdapter;
    /**
     * 1-based page number that request sends. Load-more raises it before sending, and a load-more
     * whose reply fails is rolled back by one.
     */
    private int pageIndex = 1;
    /**
     * Search filter kept across requests; while it is empty no username parameter is sent.
     */
    private String  username="";
    /**
     * The adapter is built on this same list, so it is changed in place with clear and addAll and
     * is never reassigned.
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
        setTvTitle(mActivity.getString(R.string.wode_guanzhu));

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
                // Raised before request reads it: with pages 1 and 2 loaded, pageIndex goes from 2
                // to 3 and page 3 is asked for.
                pageIndex++;
                request();
            }
        });
        recyclerViewAdapter = new MyAttentionRvAdapter(this, mList);



        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        recyclerViewAdapter.setOnItemClickListener(new MyAttentionRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FollowPageItemBean item) {
                // Declared final so the two anonymous listeners below can dismiss the same dialog.
                final SureCancelDialog sureCancelDialog = new SureCancelDialog(MyAttentionActivity.this);
                    sureCancelDialog.setMessage(getResources().getString(R.string.queren_quxiao_guanzhu));
                    sureCancelDialog.setTitle(getResources().getString(R.string.tishi));
                    sureCancelDialog.setCancelable();
                sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        //取消关注
                        sureCancelDialog.dismiss();
                        // followId is made a String by concatenation; position is passed on so
                        // follow can drop that row from the adapter.
                        follow(position, item.followId+"");
                    }
                });
                sureCancelDialog.show();
            }
        });

        // First load: page 1 with an empty filter.
        request();


        et_content = findViewById(R.id.et_content);
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SoftKeyboardUtils.hideShowKeyboard(et_content);
                    // The typed text stays the filter for every later refresh and load-more until
                    // the next search.
                    username =  et_content.getText().toString();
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


    private void request() {
        Map<String, Object> pram = new HashMap<>(16);
        // Snapshot of the page being asked for, because pageIndex can change (another load-more, a
        // refresh or a search) before this reply arrives; the callbacks compare against it.
        final int requestedPage = pageIndex;
        pram.put("pageIndex", pageIndex);
        pram.put("pageSize", Constant.pageSize);
        // type 0 selects this list; the fans screen posts the same endpoint with type 1.
        pram.put("type", 0);
        if (!TextUtils.isEmpty(username)){
            pram.put("username", username);
        }

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.followPage, pram, FollowPageBean.class, new RetrofitUtil.AbstractResultHandler<FollowPageBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(FollowPageBean bean) {
                // Both spinners are stopped before any branch, so an empty or error reply does not
                // leave the layout stuck loading.
                refreshLayoutClose();

                if (bean == null) {
                    // Undoes a load-more that got no reply body so the next load-more asks for the
                    // same page again. It applies only if pageIndex still equals the snapshot:
                    // asked for 3 and still 3 becomes 2, but after a refresh reset it to 1 nothing
                    // changes. Page 1 is never rolled back, so pageIndex stays at least 1.
                    if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // A page-1 reply replaces the list; later pages append to it.
                    if (requestedPage == 1) {
                        mList.clear();
                    }
                    if (bean.data != null) {
                        mList.addAll(bean.data.list);
                        // With total 25, holding 25 rows turns load-more off, while holding 20
                        // leaves it on.
                        if (bean.data.total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }

                    }
                    recyclerViewAdapter.notifyDataSetChanged();

                    // An empty result swaps the whole refresh layout for the no-data placeholder;
                    // any row brings the list back.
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
                if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                refreshLayoutClose();
            }
        });
    }

    /**
     * Ends both animations because either a refresh or a load-more may have started the request.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 是否关注用户
     */
    private void follow(int position,String id){
        // Sends only followId to userFollowClick; no page or filter state is read here.
        Map<String, Object> pram = new HashMap<>(16);
        pram.put("followId", id);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userFollowClick, pram, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(this.getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean bean) {
                // A null reply is dropped silently, with no toast and no list change.
                if (bean == null) {
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    if (recyclerViewAdapter != null) {
                        // On success the row is removed locally and the list is fetched again from
                        // the first page, so the page offsets match the server list.
                        recyclerViewAdapter.removeItem(position);
                    }
                    pageIndex = 1;
                    request();
                    // Tells other screens listening on EventBus to reload their dynamic list and
                    // the user's info.
                    EventBusUtil.sendEvent(new UpdateDynamicListEvent());//发送eventbus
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

}
