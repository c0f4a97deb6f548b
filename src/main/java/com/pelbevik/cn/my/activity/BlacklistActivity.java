/*
 * Shows a paged, searchable list of blocked users and lets the user remove one. Pull-to-refresh
 * resets to page 1 and load-more advances the page; both, along with the initial load and a
 * keyboard search, go through request(), which merges each page into mList and calls
 * notifyDataSetChanged on the adapter. Tapping a row opens a confirmation dialog, and only its Yes
 * button calls removeBlackList, which deletes the entry on the server and then drops the row
 * locally. The empty-state view and the refresh layout are toggled so that only one of them is
 * visible.
 */
package com.pelbevik.cn.my.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.my.adapter.BlackRecyclerViewAdapter;
import com.pelbevik.cn.my.bean.BlacklistBean;
import com.pelbevik.cn.my.bean.BlacklistItemBean;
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

public class BlacklistActivity extends BaseActivity     {
    /**
     * 1-based page number of the latest list request: refresh and search set it to 1, load-more
     * increments it, and request() rolls it back when a later page fails.
     */
    private int pageIndex=1;
    private ImageView img_no_data;
    private LinearLayout ll_no_data;
    private TextView tv_no_data;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private BlackRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Handed to the adapter at construction; the activity changes this list and then calls
     * notifyDataSetChanged rather than building a new list.
     */
    private List<BlacklistItemBean> mList = new ArrayList<>();
    private EditText et_content;
    /**
     * Last submitted search text; null until a search is made, and an empty value means no filter
     * is sent.
     */
    private String username;
    @Override
    public int setContentLayout() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.blacklist));
        ll_no_data=findViewById(R.id.ll_no_data);
        img_no_data=findViewById(R.id.img_no_data);
        tv_no_data=findViewById(R.id.tv_no_data);
        // Hidden at first; request() decides between the empty view and the list once a response
        // arrives.
        ll_no_data.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);
        et_content = findViewById(R.id.et_content);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes request() clear the old rows, so a refresh replaces the list
                // instead of appending to it.
                pageIndex = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before sending; if that page fails it is rolled back, so
                // the next load-more retries it (loaded 2, load-more sets 3, failure restores 2).
                pageIndex++;
                request();
            }
        });
        recyclerViewAdapter = new BlackRecyclerViewAdapter(BlacklistActivity.this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setOnItemClickListener(new BlackRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BlacklistItemBean itemBean) {
                final SureCancelDialog sureCancelDialog = new SureCancelDialog(BlacklistActivity.this);
                sureCancelDialog.setMessage(getResources().getString(R.string.queren_shanchu_heimingdan));
                sureCancelDialog.setTitle(getResources().getString(R.string.tishi));
                sureCancelDialog.setCancelable();
                sureCancelDialog.setYes(getString(R.string.yichu));
                sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        sureCancelDialog.dismiss();
                    }
                });
                sureCancelDialog.setYesOnclickListener(getString(R.string.yichu), new SureCancelDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        sureCancelDialog.dismiss();
                        // The dialog is dismissed first; removal then matches the row by object
                        // through List.remove(Object), not by position.
                        removeBlackList(position,itemBean);
                    }
                });
                sureCancelDialog.show();
            }
        });
        // The first load runs with username still null, so it is unfiltered.
        request();
        et_content.setHint(getString(R.string.saosuo_yonghu_mingzi));
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //搜索功能code
                    SoftKeyboardUtils.hideShowKeyboard(et_content);
                    // A search resets to page 1 so the filtered results replace the current rows;
                    // returning true consumes the search action.
                    username=et_content.getText().toString();
                    pageIndex=1;
                    request();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Formats Constant.blackListDel with the row's blockedUserId to build the URL and sends an
     * empty body. It does not reload the page, so on success the list and its total are adjusted
     * only locally.
     */
    private void  removeBlackList(final int pos ,BlacklistItemBean itemBean){
        HashMap<String,Object> params = new HashMap<>(16);
        RetrofitUtil.getInstance().sendPostRequestJson(String.format(Constant.blackListDel,itemBean.blockedUserId), params, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BaseReultBean bean) {
                // A null result leaves the list and the views unchanged.
                if (bean == null) return;
                if (bean.code == Constant.Success_Code) {
                    ToastUtils.showToast(getString(R.string.yichu_chenggong));
                    // This drops the clicked item from the list, and the full notify redraws the
                    // list.
                    mList.remove(itemBean);
                    recyclerViewAdapter.notifyDataSetChanged();
                    // Hiding the refresh layout after the last removal also hides its pull
                    // gestures, so only a search can bring the list back.
                    if(mList==null||mList.size()==0){
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Non-success code: the server message is shown; concatenating with "" turns a
                    // null message into the text "null".
                    ToastUtils.showToast(bean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
    private void request() {
        Map<String,Object> params = new HashMap<>(16);
        // Stores the page this call asked for, so the callbacks roll back only if no newer refresh
        // or load-more has changed pageIndex meanwhile (load-more sends 3, the user refreshes to
        // 1, then 3 fails: pageIndex stays 1).
        final int requestedPage = pageIndex;
        params.put("pageIndex",pageIndex);
        params.put("pageSize", Constant.pageSize);
        // The username filter is sent only when non-empty, so clearing the box and searching
        // returns the full list.
        if(!TextUtils.isEmpty(username)){
            params.put("username",username);
        }
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.blackListPage, params, BlacklistBean.class, new RetrofitUtil.AbstractResultHandler<BlacklistBean>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(BlacklistBean bean) {
                // Spinners are stopped before any branch so a null or error response cannot leave
                // them running.
                refreshLayoutClose();
                if (bean == null) {
                    // A null body is treated like a failed page for the rollback.
                    if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                    return;
                }
                if (bean.code == Constant.Success_Code) {
                    // Page 1 replaces the rows; later pages append after the existing ones.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    if(bean.data!=null){
                        mList.addAll(bean.data.list);
                        int total = bean.data.total;
                        // Load-more is turned off once the loaded rows reach the server total:
                        // with total 25 and 20 rows it stays on, and after the next page brings 25
                        // it stops.
                        if (total <= mList.size()) {
                            refreshLayout.setNoMoreData(true);
                        } else refreshLayout.setNoMoreData(false);
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    // Runs even when data is null, so an empty first page shows the empty view.
                    if(mList.size()==0){
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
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
                // A transport failure rolls back the page the same way and stops the spinners.
                if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--;
                refreshLayoutClose();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations, since the caller does not track which
     * one started the request.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
