/*
 * Shows the language picker screen: it supplies the layout, sets the title, gets the language list
 * from MJLanguageSetViewModel as LiveData and binds each list it receives to the ListView through
 * a new MJLanguageSetAdapter. Selection, confirmation and the server update are all left to the
 * adapter.
 */
package com.pelbevik.cn.my.languageset;

import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.util.language.LanguageUtil;

import java.util.List;

public class MJLanguageSetActivity extends BaseActivity {

    private ListView languagesListView;
    private MJLanguageSetAdapter adapter;
    private List<MJLanguageSetModel.MJLanguageSetModelItem> languages;

    private MJLanguageSetViewModel viewModel;

    @Override
    public int setContentLayout() {
        return R.layout.activity_mj_language_selection;
    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.language));

        languagesListView = findViewById(R.id.languagesListView);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(MJLanguageSetViewModel.class);

        // 观察语言数据的变化
        viewModel.getLanguageData().observe(this, new Observer<List<MJLanguageSetModel.MJLanguageSetModelItem>>() {
            @Override
            public void onChanged(List<MJLanguageSetModel.MJLanguageSetModelItem> languageItems) {
                // Each list delivered gets a fresh adapter, and the field keeps the latest list;
                // LiveData delivers the last posted value again when the observer becomes active,
                // for example after the activity is recreated while the ViewModel survives.
                languages = languageItems;
                // 初始化适配器并设置给 ListView
                adapter = new MJLanguageSetAdapter(getActivity(), languages);
                languagesListView.setAdapter(adapter);
            }
        });

        // 更新外设语言
        LanguageUtil.setPeripheralLanguage(getActivity());
    }

    /**
     * Nothing to set up here, since the data arrives through the ViewModel.
     */
    @Override
    public void initPresenter() {
    }

}
