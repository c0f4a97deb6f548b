/*
 * Shows a searchable list of countries or regions and returns the code of the tapped entry to the
 * caller. readXMLinString loads the PhoneCodes.json asset, Gson turns it into a LinkedList of
 * StateItemBean, and the list goes into the adapter. Typing in the search field runs the adapter's
 * filter. A tap puts the entry's code under PHONE_TYPE, sets result 100 and finishes;
 * RegisterActivity uses that code as its dialing prefix.
 */
package com.pelbevik.cn.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.login.adapter.StateRecyclerViewAdapter;
import com.pelbevik.cn.login.bean.StateItemBean;
import com.pelbevik.cn.util.SoftKeyboardUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.LinkedList;

public class SelectStateActivity extends BaseActivity {
    private EditText et_content;
    private RecyclerView rvContent;
    private StateRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Extra key shared with RegisterActivity.onActivityResult, which reads the selected code from
     * it.
     */
    public static final String PHONE_TYPE = "PHONE_TYPE";

    @Override
    public int setContentLayout() {
        return R.layout.activity_select_state;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onAdjustLayout() {

    }

    @Override
    public void initView() {
        setTvTitle(mActivity.getString(R.string.xuanze_guojia_diqu));
        et_content = findViewById(R.id.et_content);
        rvContent = findViewById(R.id.rv_content);
        et_content.setHint(getString(R.string.qingshur_guojia_diqu));
        recyclerViewAdapter = new StateRecyclerViewAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds StateItemBean objects
        // instead of generic maps.
        Type listType = new TypeToken<LinkedList<StateItemBean>>(){}.getType();
        LinkedList<StateItemBean> data = gson.fromJson(readXMLinString(), listType);
        recyclerViewAdapter.addAllData(data);
        recyclerViewAdapter.setOnItemClickListener(new StateRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, StateItemBean data) {
                if (data==null){
                    return;
                }
                // The keyboard is hidden before finishing so that it does not stay up over the
                // previous screen.
                SoftKeyboardUtils.hideShowKeyboard(et_content);
                Intent intent = new Intent();
                intent.putExtra(PHONE_TYPE,data.code);
                // Result code 100 is the value RegisterActivity checks along with request code
                // 100.
                setResult(100,intent);
                finish();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (recyclerViewAdapter!=null){
                    // Each keystroke filters again with the whole current text, not only the
                    // changed characters.
                    recyclerViewAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The buffer is sized from available(), filled by a single read call and decoded with the
     * platform default charset. An IOException is rethrown unchecked, so initView fails when the
     * asset cannot be opened.
     */
    public  String readXMLinString() {
        try {
            InputStream inputStream = getAssets()
                    .open("PhoneCodes.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException e) {
            System.out.println("本地数据--IOException-"+e.getMessage());
            throw new RuntimeException(e);
        }
    }
    @Override
    protected boolean isVisibilityTitleView() {
        // The title bar is shown here so the title set in initView is visible.
        return true;
    }
}
