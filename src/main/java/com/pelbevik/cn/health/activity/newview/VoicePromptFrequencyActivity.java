/*
 * Lets the user pick one of three voice-prompt frequencies for one of two modes, then stores the
 * choice and announces it. initView reads Type_Pram (default 0) and Value_Pram, fills the adapter
 * with meiyi_gongli, meisan_gongli and meiwu_gongli, and highlights the entry whose text equals
 * the passed value. On each tap it saves the tapped index through SPUtils under a key chosen by
 * type. It also posts a VoicePromptFrequencyEvent with the type and the tapped text.
 */
package com.pelbevik.cn.health.activity.newview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.VoicePromptFrequencyEvent;
import com.pelbevik.cn.health.adapter.newadapter.VoicePromptFrequencyAdapter;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class VoicePromptFrequencyActivity extends BaseActivity {

    public static final String Type_Pram = "Type_Pram";
    public static final String Value_Pram = "Value_Pram";
    /**
     * 0 selects the SP_Run_Yuyin_Pinlv key when saving; every other value falls to
     * SP_Swim_Yuyin_Pinlv.
     */
    public int type = 0;

    private ListView lv_content;

    private VoicePromptFrequencyAdapter frequencyAdapter;

    public String value;

    @Override
    public int setContentLayout() {
        return R.layout.activity_voice_prompt_frequency;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra(Type_Pram, 0);
        // A null or unmatched value leaves no row highlighted, since equals on a resource string
        // never matches null.
        value = getIntent().getStringExtra(Value_Pram);
        setTvTitle(getString(R.string.yuyin_tishi_pinlv));
        lv_content = findViewById(R.id.lv_content);
        frequencyAdapter = new VoicePromptFrequencyAdapter(this);
        lv_content.setAdapter(frequencyAdapter);
        final List mList = new ArrayList<>();
        mList.add(getString(R.string.meiyi_gongli));
        mList.add(getString(R.string.meisan_gongli));
        mList.add(getString(R.string.meiwu_gongli));
        frequencyAdapter.addAll(mList);

        if(getString(R.string.meiyi_gongli).equals(value)){
            frequencyAdapter.setSelectPosition(0);
        }else if(getString(R.string.meisan_gongli).equals(value)){
            frequencyAdapter.setSelectPosition(1);
        }else if(getString(R.string.meiwu_gongli).equals(value)){
            frequencyAdapter.setSelectPosition(2);
        }

        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frequencyAdapter.setSelectPosition(position);
                // The saved number is the row index (0 to 2) while the event carries the row text,
                // so the stored number only keeps its meaning while the list order here stays the
                // same.
                if(type == 0){
                    SPUtils.putInt(getActivity(), "SP_Run_Yuyin_Pinlv" , position );
                }else{
                    SPUtils.putInt(getActivity(), "SP_Swim_Yuyin_Pinlv" , position );
                }

                EventBusUtil.sendEvent(new VoicePromptFrequencyEvent(type,(String) mList.get(position)));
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
