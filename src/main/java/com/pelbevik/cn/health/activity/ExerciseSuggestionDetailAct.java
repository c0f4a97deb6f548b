/*
 * Shows one exercise suggestion passed in the launching intent. The suggest code and run type are
 * converted to display text through SportCalculateUtil.
 */
package com.pelbevik.cn.health.activity;

import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.health.localBean.SuggestItemBean;
import com.pelbevik.cn.health.util.SportCalculateUtil;

public class ExerciseSuggestionDetailAct extends BaseActivity {
    public static final String Suggest_Bean = "Suggest_Bean";
    private TextView tv_jianyi_title;
    private TextView tv_jianyi_content;
    private SuggestItemBean itemBean;


    @Override
    public void initView() {
        setTvTitle(getString(R.string.paobu_jianyi));

        tv_jianyi_title = findViewById(R.id.tv_jianyi_title);
        tv_jianyi_content = findViewById(R.id.tv_jianyi_content);

        // The extra must be a SuggestItemBean under Suggest_Bean. If it is missing, both text
        // views keep their layout text.
        itemBean = (SuggestItemBean) getIntent().getSerializableExtra(Suggest_Bean);
        if (null != itemBean) {
            // Concatenating with an empty string turns the suggest value into the String the
            // lookup expects.
            tv_jianyi_content.setText(SportCalculateUtil.getSuggestValueZhongYinWen(getActivity(), "" + itemBean.suggest));
            // The title reads as the run type label, then " | ", then the distance with its unit
            // string, then the duration text.
            tv_jianyi_title.setText(SportCalculateUtil.getRunTypeValueZhongYinWen(getActivity(), itemBean.runType) +
                    " | " + itemBean.distance + getString(R.string.running_distance) + " " + itemBean.durationStr);
        }


    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_exercise_suggestion_detail;
    }
}
