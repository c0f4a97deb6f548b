/*
 * Shows and edits the weekly, monthly and yearly targets for one sport, chosen by an int argument.
 * initView maps that argument to a unit suffix and a sport-mode label, then requestTargetUser
 * fetches the first target record for that mode and fills the three text views and the record id.
 * Tapping a view opens BottomEditTargetDialog prefilled with the current number, and the entered
 * value goes to targetUserUpdate. That method posts to the add endpoint while no id is known and
 * to the update endpoint otherwise. After a successful add it fetches again, so later edits carry
 * the new id.
 */
package com.pelbevik.cn.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.dialog.health.BottomEditTargetDialog;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.UpdateRunTargetEvent;
import com.pelbevik.cn.health.bean.TargetUserItemBean;
import com.pelbevik.cn.health.bean.TargetUserModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 名称 TargetRunFragment
 * 说明 运动中心设置目标（跑步，游泳，骑行，跳绳，冥想）
 */
public class TargetRunFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Bundle key that newInstance(int) writes and onCreate reads back; both use the constant, so
     * its string value only has to stay unique within the arguments.
     */
    public static final String Type_Param = "Type_Pram";
    /**
     * Sport type from the switch in initView: 0 running, 1 swimming, 2 cycling, 3 jump rope, 4
     * meditation. It stays 0 (running) when no arguments are set, and 0 also decides whether a
     * saved change fires UpdateRunTargetEvent.
     */
    private int typePram = 0;
    private TextView tv_week, tv_month, tv_year;
    /**
     * uint is appended to every displayed value and stripped again before editing. id stays null
     * until a fetch returns a record, and null or empty sends saves to the add endpoint.
     */
    private String sportMode = "", uint = "", id;

    /**
     * Builds with no arguments, so typePram keeps 0 and the fragment acts as the running target
     * screen.
     */
    public static TargetRunFragment newInstance() {
        return new TargetRunFragment();
    }

    public static TargetRunFragment newInstance(int type) {
        TargetRunFragment fragment = new TargetRunFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Type_Param, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typePram = getArguments().getInt(Type_Param, 0);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_target_run;
    }

    @Override
    protected void initView(View view) {
        tv_week = view.findViewById(R.id.tv_week);
        tv_month = view.findViewById(R.id.tv_month);
        tv_year = view.findViewById(R.id.tv_year);

        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_year.setOnClickListener(this);

        // A type outside 0 to 4 matches no case and leaves uint and sportMode empty, so the fetch
        // and saves send an empty sport mode.
        switch (typePram) {
            case 0:
                uint = "KM";
                sportMode = "跑步";
                break;
            case 1:
                uint = getString(R.string.tang);
                sportMode = "游泳";
                break;
            case 2:
                uint = "KM";
                sportMode = "骑行";
                break;
            case 3:
                uint = getString(R.string.ge);
                sportMode = "跳绳";
                break;
            case 4:
                uint = getString(R.string.running_targetgoal_durationunit);
                sportMode = "冥想";
                break;
        }

        // Runs after the three views are bound, because the response callback writes into them.
        requestTargetUser();
    }


    // 获取运动中心设定目标
    private void requestTargetUser() {
        Map<String, Object> hashMap = new HashMap<>(16);
        // Page 1 with page size 1 asks for a single record, and onResult reads only index 0.
        hashMap.put("pageIndex", 1);
        hashMap.put("pageSize", 1);//列表中条目的个数
        hashMap.put("sportMode", sportMode);//运动模式（跑步、骑行等等）

        RetrofitUtil.getInstance().sendPostRequestJson(Constant.targetUser, hashMap, TargetUserModel.class, new RetrofitUtil.AbstractResultHandler<TargetUserModel>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(TargetUserModel targetUserModel) {
                if (targetUserModel == null) return;
                if (targetUserModel.data != null && targetUserModel.code == Constant.Success_Code && targetUserModel.data.size() > 0) {
                    TargetUserItemBean itemBean = targetUserModel.data.get(0);
                    // A null field shows as "0" plus the unit; for example, sportWeek null with
                    // uint "KM" shows "0KM".
                    tv_week.setText((itemBean.sportWeek == null ? new StringBuilder().append("0") : itemBean.sportWeek) + uint);
                    tv_month.setText((itemBean.sportMonth == null ? new StringBuilder().append("0") : itemBean.sportMonth) + uint);
                    tv_year.setText((itemBean.sportYear == null ? new StringBuilder().append("0") : itemBean.sportYear) + uint);
                    // Stored as a string for the request map; a record without an id leaves it
                    // empty, which routes the next save to the add endpoint.
                    id = itemBean.id != null ? itemBean.id + "" : "";
                }
            }

            @Override
            public void onAfterFailure() {

            }
        });
    }


    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_week: // 每周目标
                // The dialog is prefilled with the shown text minus the unit, e.g. "20KM" becomes
                // "20"; the callback passes 0 so targetUserUpdate writes the weekly field.
                BottomEditTargetDialog dialog = BottomEditTargetDialog.newInstance(1,
                        uint,
                        getString(R.string.meizhou_mubiao), tv_week.getText().toString().replace(uint, ""));
                dialog.setIValue(new BottomEditTargetDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        targetUserUpdate(0, value);
                    }
                });
                dialog.show(getChildFragmentManager(), "tag");
                break;
            case R.id.tv_month:// 每月目标
                // Same flow as the weekly case, with type 1 sending sportMonth.
                BottomEditTargetDialog dialog1 = BottomEditTargetDialog.newInstance(1,
                        uint, getString(R.string.meiyue_mubiao),
                        tv_month.getText().toString().replace(uint, ""));
                dialog1.setIValue(new BottomEditTargetDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        targetUserUpdate(1, value);
                    }
                });
                dialog1.show(getChildFragmentManager(), "tag");
                break;
            case R.id.tv_year: // 每年的目标
                // Same flow again, with type 2 sending sportYear.
                BottomEditTargetDialog dialog2 = BottomEditTargetDialog.newInstance(1,
                        uint,
                        getString(R.string.meinian_mubiao),
                        tv_year.getText().toString().replace(uint, ""));
                dialog2.setIValue(new BottomEditTargetDialog.IValue() {
                    @Override
                    public void getValue(String value) {
                        targetUserUpdate(2, value);
                    }
                });
                dialog2.show(getChildFragmentManager(), "tag");
                break;
        }
    }


    // 运动中心设定目标  type 0代表周  1代表月  2代表年 value 代表更改的值
    private void targetUserUpdate(final int type, final String value) {
        // Only the field matching type goes into the map; a type outside 0 to 2 sends just
        // sportMode and, when known, id.
        final Map<String, Object> hashMap = new HashMap<>(16);
        if (type == 0) {
            hashMap.put("sportWeek", value);
        } else if (type == 1) {
            hashMap.put("sportMonth", value);
        } else if (type == 2) {
            hashMap.put("sportYear", value);
        }
        hashMap.put("sportMode", sportMode);
        if (!TextUtils.isEmpty(id))
            hashMap.put("id", id);//（新增的时候不需要传，修改的时候必传）

        // The endpoint follows the id: for example, on a first save id is empty, so the request
        // goes to targetAdd without an id field.
        RetrofitUtil.getInstance().sendPostRequestJson(TextUtils.isEmpty(id) ? Constant.targetAdd : Constant.targetUpdate, hashMap, BaseReultBean.class, new RetrofitUtil.AbstractResultHandler<BaseReultBean>(getActivity()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(BaseReultBean baseReultBean) {
                if (baseReultBean == null) return;
                if (baseReultBean.code == Constant.Success_Code) {
                    // type 0代表周  1代表月  2代表年
                    if (type == 0) {
                        // The label is rebuilt from the value that was sent, not from the
                        // response, which carries only a code and message.
                        tv_week.setText(value + uint);
                    } else if (type == 1) {
                        tv_month.setText(value + uint);
                    } else if (type == 2) {
                        tv_year.setText(value + uint);
                    }
                    // 通知 跑步模式 界面修改
                    if (typePram == 0) {
                        EventBusUtil.sendEvent(new UpdateRunTargetEvent());
                    }
                    // 新增成功后重新获取目标，以取得记录的 id
                    if (TextUtils.isEmpty(id)) {
                        requestTargetUser();
                    }
                } else {
                    // A non-success code shows the server message and leaves the labels unchanged.
                    ToastUtils.showToast(baseReultBean.msg + "");
                }
            }

            @Override
            public void onAfterFailure() {
            }
        });
    }


}
