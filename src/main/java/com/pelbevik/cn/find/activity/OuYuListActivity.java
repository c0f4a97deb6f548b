/*
 * Shows a paged list of users fetched from the unexpectedMeeting endpoint, with pull-to-refresh
 * and an optional name filter. initView wires the views, listeners and adapter, then makes the
 * first request. Refresh, load-more and the keyboard search action first set pageIndex or
 * username, then call request(). request() builds the body from those fields. Its callback
 * replaces or appends to mList, which the adapter shares, and then switches between the list and
 * the empty-state view. Tapping a row opens OthersPageActivity with that row's meetingUserId.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.util.Pair;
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
import com.pelbevik.cn.find.adapter.OuYuRecyclerViewAdapter;
import com.pelbevik.cn.find.bean.UnexpectedMeetingItemBean;
import com.pelbevik.cn.find.bean.UnexpectedMeetingModel;
import com.pelbevik.cn.http.RetrofitUtil;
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

public class OuYuListActivity extends BaseActivity {

    private LinearLayout ll_top_search;
    private EditText et_content;

    //声明控件

    private LinearLayout ll_no_data;
    private ImageView img_no_data;
    private TextView tv_no_data;

    private OuYuRecyclerViewAdapter recyclerViewAdapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    /**
     * The page number is 1-based and sent as it stands. onResult clears mList only when this is 1,
     * so setting it back to 1 is what turns a request into a full reload.
     */
    private int pageIndex = 1;
    /**
     * This is the same list instance handed to the adapter. It is changed in place with clear and
     * addAll and never reassigned, so the adapter always sees the current rows.
     */
    private List<UnexpectedMeetingItemBean> mList = new ArrayList<>();
    /**
     * Text from the last search action. It is null until then, and while it is empty no query is
     * sent.
     */
    private String username;


    @Override
    public int setContentLayout() {
        return R.layout.activity_ouyu;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.ouyu));


        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        img_no_data = (ImageView) findViewById(R.id.img_no_data);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        ll_no_data.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rv_content);
        et_content = (EditText) findViewById(R.id.et_content);
        ll_top_search = (LinearLayout) findViewById(R.id.ll_top_search);
        ll_top_search.setVisibility(View.GONE);

        // Only pull-to-refresh is switched on here; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onResult clear mList before adding, so a refresh
                // replaces the rows instead of duplicating them.
                pageIndex = 1;
                request();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and onResult appends that page's
                // rows because pageIndex is above 1.
                pageIndex += 1;
                request();
            }
        });

        recyclerViewAdapter = new OuYuRecyclerViewAdapter(OuYuListActivity.this, mList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        recyclerViewAdapter.setOnItemClickListener(new OuYuRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, UnexpectedMeetingItemBean bean) {
                launchActivity(OthersPageActivity.class, new Pair<String, Object>("USERID_PARAM", bean.meetingUserId));
            }
        });
        // The first load runs with pageIndex 1 and no username, so the body carries only pageIndex
        // and pageSize.
        request();


        et_content.setHint(getString(R.string.saosuo_yonghu_mingzi));
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理事件
                    SoftKeyboardUtils.hideShowKeyboard(et_content);

                    // Kept in the field so later refreshes and pages reuse the same filter until
                    // another search replaces it.
                    username = et_content.getText().toString();
                    pageIndex = 1;
                    request();
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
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
        Map<String, Object> map = new HashMap<>(16);

        map.put("pageIndex", pageIndex);
        map.put("pageSize", Constant.pageSize);

        // The query key is added only for non-empty text. A null or "" username asks for the
        // unfiltered list.
        if (!TextUtils.isEmpty(username)) {
            map.put("query", username);

        }

        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.unexpectedMeeting, map, UnexpectedMeetingModel.class, new RetrofitUtil.AbstractResultHandler<UnexpectedMeetingModel>(getActivity()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
                // A failure only stops the spinners; the rows and the empty view stay as they
                // were.
                refreshLayoutClose();
            }


            @Override
            public void onResult(UnexpectedMeetingModel model) {
                refreshLayoutClose();
                if (model == null) {
                    return;
                }
                // Only the success code touches the list. Any other code leaves the rows in place
                // and shows the server message.
                if (model.code == Constant.Success_Code) {
                    // Page 1 means refresh, search or the first load, so the old rows are dropped
                    // first.
                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    if (model.data != null) {
                        mList.addAll(model.data);
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                    // The check counts the whole list, not the page just received. A later page
                    // that returns nothing therefore keeps the earlier rows visible.
                    if (mList.size() == 0) {
                        ll_no_data.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);

                    } else {
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Concatenating with "" turns a null msg into the text "null" instead of
                    // passing null to the toast.
                    ToastUtils.showToast("" + model.msg);
                }
            }


        });
    }

    /**
     * Both finish calls are made because the callback does not track whether a refresh or a
     * load-more started the request. The null check covers a callback arriving before the view is
     * bound.
     */
    private void refreshLayoutClose() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

}
