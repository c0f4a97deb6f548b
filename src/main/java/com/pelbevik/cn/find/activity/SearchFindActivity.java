/*
 * Search screen for posts. While the query box is empty it shows saved search history and
 * hot-topic tags; once text is entered it shows a result list instead. A keyboard search or a tap
 * on a history tag sets query and resets pageIndex to 1, and request then posts it and refills
 * mList in place for the list adapter. Keyboard searches also append the query to a comma-joined
 * history string stored under SP_SearchFind, which setFlexTags reads back into tags.
 * requestHotTopic runs once at start and feeds setHuaTiFlexTags; tapping a result opens its
 * details and tapping a topic opens that topic's page.
 */
package com.pelbevik.cn.find.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.MyListView;
import com.pelbevik.cn.find.adapter.SearchFindLvAdapter;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.find.bean.HotTopicRightBean;
import com.pelbevik.cn.find.bean.HotTopicRightItemBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.SoftKeyboardUtils;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现 搜索内容
 */
public class SearchFindActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for an int value; initView reads it with a default of 3.
     */
    public static final String TYPE_PRAM = "TYPE_PRAM";
    private EditText ed_content;
    private TextView tv_cancel;
    private LinearLayout ll_all_flextag;
    private TextView tv_del;
    private FlexTags flex_tags_shousuo;
    /**
     * History tags parsed from SP_SearchFind; setFlexTags replaces this list on every rebuild.
     */
    private List<String> shuosuoTags;
    private FlexTags flex_tags_huati;

    private int type;

    @Override
    public int setContentLayout() {
        return R.layout.activity_search_find;
    }

    /**
     * Page number sent by request. Every new search sets it back to 1, which makes the response
     * replace mList rather than add to it.
     */
    private int pageIndex = 1;
    private String query = "";
    /**
     * Backing list passed to findLvAdapter. It is changed in place so the adapter keeps seeing the
     * same list, and row positions index into it on click.
     */
    private List<FindItemBean> mList = new ArrayList<>();
    private SearchFindLvAdapter findLvAdapter;
    private MyListView lv_search;
    private LinearLayout ll_nodata;

    @Override
    public void initView() {
        type = getIntent().getIntExtra(TYPE_PRAM, 3);

        ed_content = findViewById(R.id.ed_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        ll_all_flextag = findViewById(R.id.ll_all_flextag);
        tv_del = findViewById(R.id.tv_del);
        flex_tags_shousuo = findViewById(R.id.flex_tags_shousuo);
        flex_tags_huati = findViewById(R.id.flex_tags_huati);
        lv_search = findViewById(R.id.lv_search);
        ll_nodata = findViewById(R.id.ll_nodata);

        tv_del.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        setFlexTags();

        // Both the result list and the no-data view start hidden; the text watcher below switches
        // between the list and the tag area.
        lv_search.setVisibility(View.GONE);
        ll_nodata.setVisibility(View.GONE);
        findLvAdapter = new SearchFindLvAdapter(this, mList);
        lv_search.setAdapter(findLvAdapter);

        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows history and topics and hides the results; any text does the
                // reverse, including text set by tapping a history tag.
                if (TextUtils.isEmpty(ed_content.getText().toString())) {
                    ll_all_flextag.setVisibility(View.VISIBLE);
                    lv_search.setVisibility(View.GONE);
                } else {
                    ll_all_flextag.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                }
            }
        });

        ed_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other actions return false so their default
                // handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a toast and consumes the action without searching or
                    // saving history.
                    if (TextUtils.isEmpty(ed_content.getText().toString())) {
                        ToastUtils.showToast("请输入内容");
                        return true;
                    }
                    query = ed_content.getText().toString();
                    findLvAdapter.setKeyWord(query);
                    pageIndex = 1;
                    request();
                    SoftKeyboardUtils.hideShowKeyboard(ed_content);

                    // History is saved before setFlexTags runs, so the rebuilt strip already
                    // contains this query.
                    saveRecord();
                    setFlexTags();
                    return true;
                }
                return false;
            }
        });


        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row position indexes mList directly, and the item's id is passed to the
                // details page under IdPram.
                launchActivity(DynamicDetailsActivity.class, new Pair<String, Object>("IdPram", mList.get(position).id));
            }
        });

        requestHotTopic();
    }

    /**
     * Rebuilds the history tags from the saved string: "cat,dog" gives two tags, and an empty
     * string gives none. A saved entry that itself contained a comma comes back as separate tags.
     */
    private void setFlexTags() {
        shuosuoTags = new ArrayList<>();
        String temp = SPUtils.getString(SearchFindActivity.this, "SP_SearchFind", "");
        if (!TextUtils.isEmpty(temp)) {
            String[] strs = temp.split(",");
            for (int i = 0; i < strs.length; i++) {
                shuosuoTags.add(strs[i]);
            }
        }
        FlexTags.Adapter adapter;
        adapter = new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup viewGroup) {
                return LayoutInflater.from(SearchFindActivity.this).inflate(R.layout.item_search_hot_text,
                        viewGroup, false);
            }

            @Override
            public void onBindView(View view, int i) {
                TextView tv = view.findViewById(R.id.tv_item_text);
                tv.setText(shuosuoTags.get(i));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting the text fires the watcher, which shows the result list. Unlike
                        // the keyboard search, this path neither hides the keyboard nor saves
                        // history.
                        ed_content.setText(shuosuoTags.get(i));
                        findLvAdapter.setKeyWord(shuosuoTags.get(i));
                        query = shuosuoTags.get(i);
                        pageIndex = 1;
                        request();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shuosuoTags.size();
            }
        };
        flex_tags_shousuo.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_del:

                // Writing an empty string clears the history; the rebuild then finds nothing to
                // split and shows no tags.
                SPUtils.putString(SearchFindActivity.this, "SP_SearchFind", "");

                setFlexTags();
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    /**
     * Appends query to the saved history unless it is already present. An empty store becomes
     * "cat", then "cat" becomes "cat,dog", and searching "cat" again leaves "cat,dog" unchanged.
     * Matching is exact, so "Cat" and "cat" are kept as two entries.
     */
    private void saveRecord() {
        String sp_find_search = SPUtils.getString(SearchFindActivity.this, "SP_SearchFind", "");
        if (TextUtils.isEmpty(sp_find_search)) {
            sp_find_search = sp_find_search + query;
        } else {
            List<String> list = new ArrayList<>();
            String[] s = sp_find_search.split(",");
            for (int i = 0; i < s.length; i++) {
                list.add(s[i]);
            }
            if (!list.contains(query)) {
                sp_find_search = sp_find_search + "," + query;
            }
        }

        SPUtils.putString(SearchFindActivity.this, "SP_SearchFind", sp_find_search);
    }

    /**
     * Posts one page of search results for query, sending the literal 3 as the request type.
     */
    private void request() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", Constant.pageSize);
        map.put("type", 3);
        map.put("query", query);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.dynamicReleaseSee, map,
                FindBean.class, new RetrofitUtil.AbstractResultHandler<FindBean>(getActivity()) {
                    @Override
                    public void onResult(FindBean findBean) {
                        if (findBean == null)
                            return;
                        if (findBean.code == Constant.Success_Code) {
                            // Page 1 means a new search, so earlier results are dropped before the
                            // new page is added.
                            if (pageIndex == 1) {
                                mList.clear();
                            }
                            // When data is null nothing is added, but the adapter is still
                            // notified, so a cleared page 1 shows an empty list.
                            if (findBean.data != null) {
                                mList.addAll(findBean.data.list);
                            }
                            findLvAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success code shows the server message and leaves mList and the
                            // list view unchanged.
                            ToastUtils.showToast("" + findBean.msg);
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }

                    @Override
                    public void onBeforeResult() {

                    }
                });
    }

    /**
     * Requests the topic list sorted by topic_num in descending order (asc false). A failure or a
     * non-success code leaves the topic strip empty.
     */
    private void requestHotTopic() {
        Map<String, Object> map = new HashMap<>(16);
        Map<String, Object> orderBy = new HashMap<>();
        orderBy.put("column", "topic_num");
        orderBy.put("asc", false);
        map.put("orderBy", orderBy);

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.discoverTopicList, map,
                HotTopicRightBean.class, new RetrofitUtil.AbstractResultHandler<HotTopicRightBean>(getActivity()) {
                    @Override
                    public void onResult(HotTopicRightBean hotTopicRightModel) {
                        if (hotTopicRightModel == null)
                            return;
                        if (hotTopicRightModel.code == Constant.Success_Code) {
                            // Both data and data.list are checked before use.
                            if (hotTopicRightModel.data != null && hotTopicRightModel.data.list != null) {
                                setHuaTiFlexTags(hotTopicRightModel.data.list);
                            }
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }

                    @Override
                    public void onBeforeResult() {

                    }
                });
    }

    /**
     * The parameter shadows the history field of the same name, so every tag built here refers to
     * the topic list passed in, not to search history.
     */
    private void setHuaTiFlexTags(List<HotTopicRightItemBean> shuosuoTags) {
        if (shuosuoTags == null)
            return;
        FlexTags.Adapter adapter;
        adapter = new FlexTags.Adapter() {
            @Override
            public View onCreateView(ViewGroup viewGroup) {
                return LayoutInflater.from(SearchFindActivity.this).inflate(R.layout.item_search_hot_text,
                        viewGroup, false);
            }

            @Override
            public void onBindView(View view, int i) {
                TextView tv = view.findViewById(R.id.tv_item_text);
                // Concatenating with an empty string displays "null" instead of failing when a
                // topic has no name.
                tv.setText("" + shuosuoTags.get(i).name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The topic item is passed to the topic page under the bean extra; the
                        // cast succeeds only if the item's class implements Serializable.
                        intent.putExtra("bean", (Serializable) shuosuoTags.get(i));
                        intent.setClass(SearchFindActivity.this, TopicHomeActivity.class);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shuosuoTags.size();
            }
        };
        flex_tags_huati.setAdapter(adapter);
    }
}
