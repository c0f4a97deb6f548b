/*
 * Shows a single-choice list whose rows depend on the "Type_Pram" intent extra. Type 0 lists three
 * display modes, and type 1 lists two options under the dynamic_permission title. initView fills
 * the adapter, restores a selection and installs one click listener that branches on the same
 * type. For type 0, a click stores the row under "SP_DarkTheme", applies it through
 * AppCompatDelegate and posts UpdateSystemPatterEvent. For type 1, a click calls
 * updateDrPermission, which sends the row to the server and posts DynamicPermissionEvent on
 * success.
 */
package com.pelbevik.cn.my.activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.my.DynamicPermissionEvent;
import com.pelbevik.cn.event.my.UpdateSystemPatterEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.my.adapter.SystemPatternViewAdapter;
import com.pelbevik.cn.my.bean.UserInfoBean;
import com.pelbevik.cn.util.ToastUtils;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换主题
 */
public class SystemPatternActivity extends BaseActivity {

    private SystemPatternViewAdapter recyclerViewAdapter;
    private RecyclerView rvContent;
    public static final String Type_Pram = "Type_Pram";
    /**
     * Intent extra holding the row to preselect. It defaults to -1 when absent, which means no
     * preselection.
     */
    public static final String SelectPosition_Pram = "SelectPosition_Pram";
    private int type;
    private int selectPosition;

    @Override
    public void initView() {
        type = getIntent().getIntExtra(Type_Pram, 0);
        selectPosition = getIntent().getIntExtra(SelectPosition_Pram, -1);

        setTvTitle(mActivity.getString(R.string.xitong_moshi));
        rvContent = findViewById(R.id.rv_content);
        recyclerViewAdapter = new SystemPatternViewAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        if (type == 0) {
            recyclerViewAdapter.addData(getString(R.string.gensui_xitong));
            recyclerViewAdapter.addData(getString(R.string.rijian_moshi));
            recyclerViewAdapter.addData(getString(R.string.yejian_moshi));
            // Only indexes of the three rows are applied, so a missing extra (-1) or an
            // out-of-range one is ignored.
            if (selectPosition != -1 && selectPosition < 3){
                recyclerViewAdapter.setSelectPosition(selectPosition);
            }

            // The stored mode is applied after the extra, so it wins. For example, an extra of 1
            // with a stored 2 ends on the third row. With nothing stored, the default 0 selects
            // the first row.
            int darkTheme = SPUtils.getInt(getActivity(), "SP_DarkTheme", 0);
            if (darkTheme < 3){
                recyclerViewAdapter.setSelectPosition(darkTheme);
            }
        } else if (type == 1) {
            setTvTitle(mActivity.getString(R.string.dynamic_permission));
            recyclerViewAdapter.addData(getString(R.string.all_look));
            recyclerViewAdapter.addData(getString(R.string.only_attion_look));
            // Same guard as for type 0, but bounded to the two rows of this list.
            if (selectPosition != -1 && selectPosition < 2){
                recyclerViewAdapter.setSelectPosition(selectPosition);
            }
        }

        recyclerViewAdapter.setOnItemClickListener(new SystemPatternViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                if (type == 0) {
                    recyclerViewAdapter.setSelectPosition(position);
                    // The stored value equals the row index (0 follow system, 1 never night, 2
                    // always night), which is what the read in initView maps back to a row.
                    if (position == 0) {
						SPUtils.putInt(getActivity(), "SP_DarkTheme", 0);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    } else if (position == 1) {
                        SPUtils.putInt(getActivity(), "SP_DarkTheme", 1);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    } else if (position == 2) {
                        SPUtils.putInt(getActivity(), "SP_DarkTheme", 2);
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                    // Posted after the night mode is set, carrying the clicked row index.
                    EventBusUtil.sendEvent(new UpdateSystemPatterEvent(position));
                } else if (type == 1) {
                    // The row is marked before the request returns, and a rejected or failed
                    // request leaves that mark in place.
                    recyclerViewAdapter.setSelectPosition(position);
                    updateDrPermission(position);
                }
            }
        });
    }

    /**
     * Posts a JSON body with the current user id and the row index as "drPermission" to
     * Constant.userUpdate. A null response is ignored. The success code saves any returned user
     * data, then posts the index. Any other code shows the server message.
     */
    private void updateDrPermission(final int position) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("id", SPUtils.getCurrentUserId());
        params.put("drPermission", position);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.userUpdate, params, UserInfoBean.class, new RetrofitUtil.AbstractResultHandler<UserInfoBean>(this) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(UserInfoBean response) {
                if (response == null) {
                    return;
                }
                if (response.code == Constant.Success_Code) {
                    if (response.data != null) {
                        SPUtils.saveUserInfo(response.data);
                    }
                    EventBusUtil.sendEvent(new DynamicPermissionEvent(position));
                } else {
                    // String concatenation turns a null msg into the text "null" rather than
                    // throwing.
                    ToastUtils.showToast("" + response.msg);
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_system_pattern;
    }
}
