/*
 * Shows a single-choice list of three step-rate options and broadcasts the one the user taps.
 * initView reads the current choice from the Value_Pram extra and fills a
 * VoicePromptFrequencyAdapter with the strings yibaiwu_fenzhong, yibaiba_fenzhong and
 * erbaisi_fenzhong. It highlights the entry whose text equals that extra. On each tap it moves the
 * highlight and posts an UpdateStepMetronomeEvent carrying the tapped text through EventBusUtil.
 */
package com.pelbevik.cn.health.activity.newview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateStepMetronomeEvent;
import com.pelbevik.cn.health.adapter.newadapter.VoicePromptFrequencyAdapter;

import java.util.ArrayList;
import java.util.List;

public class StepMetronomeActivity extends BaseActivity {

    public static final String Value_Pram = "Value_Pram";

    private ListView lv_content;

    private VoicePromptFrequencyAdapter frequencyAdapter;

    public String value;

    @Override
    public int setContentLayout() {
        return R.layout.activity_voice_prompt_frequency;
    }

    @Override
    public void initView() {
        // Null when the caller passes no extra; then none of the equals checks below match and no
        // row starts highlighted.
        value = getIntent().getStringExtra(Value_Pram);
        setTvTitle(getString(R.string.bupin_jiepaiqi));
        lv_content = findViewById(R.id.lv_content);
        frequencyAdapter = new VoicePromptFrequencyAdapter(this);
        lv_content.setAdapter(frequencyAdapter);
        final List mList = new ArrayList<>();
        mList.add(getString(R.string.yibaiwu_fenzhong));
        mList.add(getString(R.string.yibaiba_fenzhong));
        mList.add(getString(R.string.erbaisi_fenzhong));

        // Matching compares against the resource text for the current locale, so
        // getString(R.string.yibaiba_fenzhong) passed as the extra selects position 1.
        if(getString(R.string.yibaiwu_fenzhong).equals(value)){
            frequencyAdapter.setSelectPosition(0);
        }else if(getString(R.string.yibaiba_fenzhong).equals(value)){
            frequencyAdapter.setSelectPosition(1);
        }else if(getString(R.string.erbaisi_fenzhong).equals(value)){
            frequencyAdapter.setSelectPosition(2);
        }
        frequencyAdapter.addAll(mList);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frequencyAdapter.setSelectPosition(position);
                // The event carries the label text, not the index; position can index mList
                // because it holds the same three strings in the same order as the adapter.
                EventBusUtil.sendEvent(new UpdateStepMetronomeEvent((String) mList.get(position)));
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return true;
    }

    @Override
    public void onAdjustLayout() {

    }
}
