/*
 * Lets the user pick up to three personality labels and save them as one comma-joined tags string.
 * mList holds the chosen labels, seeded from the List_Pram intent extra. It is read by the top
 * chosen-tags view, the bottom view of the current group's labels and the counter text.
 * discoverLabelList loads the label groups into the horizontal list and shows the first group's
 * labels at the bottom; tapping another group rebuilds the bottom view. Tapping a label toggles it
 * in mList, and both tag views and the counter are then refreshed. tv_save hands mList to
 * saveTags.
 */
package com.pelbevik.cn.find.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chockqiu.libflextags.view.FlexTags;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.HorizontalListView;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.find.UpdateUserTagsEvent;
import com.pelbevik.cn.find.adapter.PerasonalityLabelHrGridAdapter;
import com.pelbevik.cn.find.bean.DiscoverLabelGroupBean;
import com.pelbevik.cn.find.bean.DiscoverLabelVoListBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalityLabelActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_yixuanzhe_biaoqian;
    private FlexTags flex_tags_chioce;
    private LinearLayout ll_yundong_aihao;
    private View line_yundong_aihao;
    private LinearLayout ll_gexing_tedian;
    private View line_gexing_tedian;
    private FlexTags flex_tags_all, flex_tags_all_gexin;
    private HorizontalListView horizontal_lv;
    private PerasonalityLabelHrGridAdapter labelHrGridAdapter;
    String Tags = "";
    private TextView tv_save;
    /**
     * Adapter of the bottom tags for the group now shown. It is kept so a removal in the chosen
     * tags can refresh its highlighting. It stays null until a group is first shown.
     */
    private FlexTags.Adapter mBottomAdapter;

    /**
     * Chosen label names, matched against bottom labels by string equality. The limit of three is
     * checked only when adding from the bottom tags; a list passed in through the intent is taken
     * as it is.
     */
    private List<String> mList;
    public static final String Type_Pram = "Type_Pram";
    public static final String List_Pram = "List_Pram";
    private int type;

    @Override
    public int setContentLayout() {
        return R.layout.activity_personality_label;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mList = getIntent().getStringArrayListExtra(List_Pram);
        // A missing extra becomes an empty list, so later code can add and remove without null
        // checks.
        if (mList == null) {
            mList = new ArrayList<String>();
        }
        type = getIntent().getIntExtra(Type_Pram, 0);
        setTvTitle(mActivity.getString(R.string.gexing_biaoqian));

        tv_yixuanzhe_biaoqian = (TextView) findViewById(R.id.tv_yixuanzhe_biaoqian);
        flex_tags_chioce = (FlexTags) findViewById(R.id.flex_tags_chioce);
        ll_yundong_aihao = (LinearLayout) findViewById(R.id.ll_yundong_aihao);
        line_yundong_aihao = findViewById(R.id.line_yundong_aihao);
        ll_gexing_tedian = (LinearLayout) findViewById(R.id.ll_gexing_tedian);
        line_gexing_tedian = findViewById(R.id.line_gexing_tedian);
        flex_tags_all = (FlexTags) findViewById(R.id.flex_tags_all);
        flex_tags_all_gexin = (FlexTags) findViewById(R.id.flex_tags_all_gexin);
        horizontal_lv = (HorizontalListView) findViewById(R.id.horizontal_lv);
        labelHrGridAdapter = new PerasonalityLabelHrGridAdapter(this);
        horizontal_lv.setAdapter(labelHrGridAdapter);
        horizontal_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                labelHrGridAdapter.setSelectPosition(position);
                // Builds a fresh bottom adapter from the tapped group's labels. Highlighting is
                // read from mList, so labels chosen in one group stay marked when the same name
                // appears in another.
                setBottomFlexTags(labelHrGridAdapter.getMList().get(position).discoverLabelVoList);
            }
        });

        tv_save = (TextView) findViewById(R.id.tv_save);
        ll_yundong_aihao.setOnClickListener(this);
        ll_gexing_tedian.setOnClickListener(this);
        line_gexing_tedian.setVisibility(View.GONE);

        tv_save.setOnClickListener(this);

        // setBiaoqianNubmer already calls setChoiceFlexTags, so the chosen-tags adapter is built
        // twice here.
        setBiaoqianNubmer();
        setChoiceFlexTags();
        discoverLabelList();
    }

    @Override
    public void onAdjustLayout() {

    }

    private void setBiaoqianNubmer() {
        if (mList == null) {
            return;
        }
        // For example, with two labels chosen the text ends in "（2/3）".
        tv_yixuanzhe_biaoqian.setText(getString(R.string.yixuanzhe_biaoqian) + "（" + mList.size() + "/3）");
        // A new adapter is set each time rather than notifying the old one. Its positions
        // therefore always line up with mList.
        setChoiceFlexTags();//设置选中的标签
    }

    private void setBottomFlexTags(List<DiscoverLabelVoListBean> list) {
        if (list == null) {
            return;
        }
        // Names are copied once per group. "" + name turns a null name into the text "null".
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mData.add("" + list.get(i).name);
        }

        mBottomAdapter = new FlexTags.Adapter() {
            // there we can get the view of item object;
            @Override
            public View onCreateView(ViewGroup parent) {

                View holder = LayoutInflater.from(PersonalityLabelActivity.this)
                        .inflate(R.layout.layout_personality_label, parent, false);
                return holder;
            }

            @Override
            public void onBindView(View view, int position) {
                TextView view1 = (TextView) view.findViewById(R.id.tv_item_text);
                // A label is drawn as chosen when its name is in mList, whichever group it was
                // picked from.
                if (mList.contains(mData.get(position))) {
                    view1.setTextColor(getResources().getColor(R.color.colorOnPrimary));
                    view1.setBackgroundResource(R.drawable.shape_c3ccdd2_42);
                } else {
                    view1.setTextColor(getResources().getColor(R.color.c_3));
                    view1.setBackgroundResource(R.drawable.shape_f6_25);
                }

                view1.setText(mData.get(position));

                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chosen label removes it by value. Tapping any other label adds
                        // it unless three are already chosen; for example, with three chosen a
                        // fourth tap only shows the toast and mList stays unchanged.
                        if (mList.contains(mData.get(position))) {
                            mList.remove(mData.get(position));
                            setBiaoqianNubmer();
                            // Inside the anonymous adapter this refreshes the bottom tags
                            // themselves. setBiaoqianNubmer rebuilds the top tags and updates the
                            // counter.
                            notifyDataSetChanged();
                        } else {
                            if (3 <= mList.size()) {
                                ToastUtils.showToast(getString(R.string.biaoqian_buchaoguo_sange));
                                return;
                            }
                            mList.add(mData.get(position));
                            notifyDataSetChanged();
                            setBiaoqianNubmer();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        flex_tags_all.setAdapter(mBottomAdapter);//底部标签

    }

    private void setChoiceFlexTags() {
        FlexTags.Adapter checkAdapter = new FlexTags.Adapter() {
            // there we can get the view of item object;
            @Override
            public View onCreateView(ViewGroup parent) {

                View holder = LayoutInflater.from(PersonalityLabelActivity.this)
                        .inflate(R.layout.layout_personality_label_choice, parent, false);
                return holder;
            }

            @Override
            public void onBindView(View view, int position) {
                TextView view1 = (TextView) view.findViewById(R.id.tv_item_text);
                // Positions index mList directly, since getItemCount returns its size.
                view1.setText(mList.get(position));

                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal uses the index captured at bind time. This works because the
                        // adapter is rebuilt on every change, so the index matches mList when
                        // tapped.
                        mList.remove(position);
                        notifyDataSetChanged();
                        setBiaoqianNubmer();
                        // The bottom view is refreshed so the removed label loses its chosen
                        // style. The null check covers taps made before any group has loaded.
                        if (mBottomAdapter != null) {
                            mBottomAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        flex_tags_chioce.setAdapter(checkAdapter);//选中的标签
    }

    @Override
    public void onClick(View v) {
        // The two headers only move the underline; the tags shown do not change.
        switch (v.getId()) {
            case R.id.ll_yundong_aihao:
                line_yundong_aihao.setVisibility(View.VISIBLE);
                line_gexing_tedian.setVisibility(View.GONE);
                break;
            case R.id.ll_gexing_tedian:
                line_yundong_aihao.setVisibility(View.GONE);
                line_gexing_tedian.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save:
                saveTags();
                break;
        }
    }

    /**
     * Saves the chosen labels as the user's tags, e.g. "a,b,c". On success the user's page hears
     * of them through UpdateUserTagsEvent and this screen closes.
     */
    private void saveTags() {
        // For example, ["a","b"] becomes "a,b"; an empty list sends "".
        String tags = TextUtils.join(",", mList);
        Map<String, Object> map = new HashMap<>(16);
        // The user being updated is the one stored in SPUtils, not an id passed in the intent.
        map.put("id", SPUtils.getCurrentUserId());
        map.put("tags", tags);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, map,
                UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
                    @Override
                    public void onBeforeResult() {
                    }

                    @Override
                    public void onAfterFailure() {
                    }

                    @Override
                    public void onResult(UserInfoBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constant.Success_Code) {
                            // The event carries the same string that was sent, so listeners get
                            // exactly what the server stored.
                            EventBusUtil.sendEvent(new UpdateUserTagsEvent(tags));
                            finish();
                        } else {
                            ToastUtils.showToast("" + bean.msg);
                        }
                    }
                });
    }

    private void discoverLabelList() {
        // The group request carries an empty body.
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtil.getInstance();
        RetrofitUtil.sendPostRequestJson(Constant.discoverLabelGroup, map,
                DiscoverLabelGroupBean.class, new RetrofitUtil.AbstractResultHandler<DiscoverLabelGroupBean>(this) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {
                    }

                    @Override
                    public void onResult(DiscoverLabelGroupBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constant.Success_Code) {
                            if (bean.data != null) {
                                // Groups are added to the horizontal list, and only the first
                                // group's labels are drawn at the bottom until another group is
                                // tapped.
                                labelHrGridAdapter.addAll(bean.data);
                                if (bean.data.size() > 0) {
                                    setBottomFlexTags(bean.data.get(0).discoverLabelVoList);
                                }
                            }
                        } else {
                            ToastUtils.showToast("" + bean.msg);
                        }
                    }
                });
    }
}
