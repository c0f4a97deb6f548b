/*
 * Lets the user switch the app between two language entries, stored in preferences under
 * "MJ_Language" as "zh-Hans" or "en". The saved value decides which row starts selected. Tapping
 * the other row opens a confirm dialog, and only its confirm button writes the new value, sets
 * "MJ_Set_Language" and calls LanguageUtil.shiftLanguage.
 */
package com.pelbevik.cn.my.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.dialog.SureCancelDialog;
import com.pelbevik.cn.my.adapter.SystemPatternViewAdapter;
import com.pelbevik.cn.util.language.LanguageUtil;
import com.pelbevik.cn.util.sp.SPUtils;

public class LanguageActivity extends BaseActivity {

    private RecyclerView rvContent;

    private SystemPatternViewAdapter recyclerViewAdapter;


    /**
     * Row index of the active language: 0 for "zh-Hans" and 1 for anything else.
     */
    private int selectPosition;//选中的语言

    private int type;

    @Override
    public int setContentLayout() {
        return R.layout.activity_system_pattern;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.yuyan));
        rvContent = findViewById(R.id.rv_content);

        recyclerViewAdapter = new SystemPatternViewAdapter(this);

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        // Row order matters: initView and setLanguage both treat index 0 as "zh-Hans" and index 1
        // as "en".
        recyclerViewAdapter.addData(getString(R.string.zhongwen));
        recyclerViewAdapter.addData(getString(R.string.yingwen));

        String language = SPUtils.getString(getActivity(), "MJ_Language");
        // Any stored value other than "zh-Hans", "en" included, marks row 1.
        if (language.equals("zh-Hans")) {
            selectPosition = 0;
        } else {
            selectPosition = 1;
        }

        recyclerViewAdapter.setSelectPosition(selectPosition);

        recyclerViewAdapter.setOnItemClickListener(new SystemPatternViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, String name) {
                // Tapping the row already in use does nothing.
                if (selectPosition == postion)
                    return;
                setLanguage(postion);
            }
        });
    }

    private void setLanguage(final int position) {

        final SureCancelDialog sureCancelDialog = new SureCancelDialog(getActivity());
        if (position == 0) {
            sureCancelDialog.setMessage(getResources().getString(com.pelbevik.cn.R.string.qiehuan_zhongwen_banben));
        } else {
            sureCancelDialog.setMessage(getResources().getString(com.pelbevik.cn.R.string.qiehuan_yingwen_banben));
        }

        sureCancelDialog.setTitle(getResources().getString(com.pelbevik.cn.R.string.tishi));
        sureCancelDialog.setCancelable();
        // Cancel only closes the dialog and leaves the preferences untouched.
        sureCancelDialog.setNoOnclickListener(new SureCancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                sureCancelDialog.dismiss();
            }
        });
        sureCancelDialog.setYesOnclickListener(new SureCancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                sureCancelDialog.dismiss();
                // Position 0 stores "zh-Hans" and any other position stores "en"; the preference
                // and the flag are both written before shiftLanguage is called.
                SPUtils.putString(getActivity(), "MJ_Language", position == 0 ? "zh-Hans" : "en");
                SPUtils.putBoolean(getActivity(), "MJ_Set_Language", true);
                LanguageUtil.shiftLanguage(getActivity());
            }
        });
        sureCancelDialog.show();
    }

    @Override
    public void onAdjustLayout() {

    }
}
