/*
 * Shows a bottom sheet, which cannot be dragged, where the user picks a pool length of 50 or 25 or
 * types a custom value. newInstance stores an initial length in the arguments, onCreate reads it
 * into changDu, and initView uses it to fill the text field and preselect a grid cell. Choices go
 * out through IOnItemClick: preset cells and typed text both reach onItemClickContent, and the
 * close button reports onItemClick(0). The listener must be set before the view is created,
 * because initView checks it for the close button only once.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.MyGridView;
import com.pelbevik.cn.health.adapter.newadapter.NewGoalDistanceGridAdapter;
import com.pelbevik.cn.health.bean.GoalDistanceBean;
import com.pelbevik.cn.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class SetPoolLengthDialog  extends BottomSheetDialogFragment {
    public IOnItemClick iOnItemClick;
    private EditText tv_nubmer;
    private MyGridView grid_view;
    /**
     * Argument key under which newInstance stores the initial pool length.
     */
    public static final String ChangDu_Pram = "ChangDu_Pram";
    private ImageView img_close;
    private NewGoalDistanceGridAdapter distanceGridAdapter;
    private List<GoalDistanceBean> mList;
    /**
     * Stays empty when no arguments were supplied, and becomes null if a null length was passed to
     * newInstance; the checks in initView accept both.
     */
    private String changDu = "";

    /**
     * The length, such as "50", goes into the fragment arguments so that onCreate can read it,
     * including after the fragment is recreated.
     */
    public static SetPoolLengthDialog newInstance(String changDu) {
        SetPoolLengthDialog setGoalDialog = new SetPoolLengthDialog();

        Bundle args = new Bundle();
        args.putString(ChangDu_Pram, changDu);
        setGoalDialog.setArguments(args);
        return setGoalDialog;
    }

    /**
     * No arguments here, so changDu stays empty and no grid cell is preselected.
     */
    public static SetPoolLengthDialog newInstance() {
        return new SetPoolLengthDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            changDu = getArguments().getString(ChangDu_Pram);
        }
    }

    private RelativeLayout rv_center;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an attached activity there is no context for the styled bottom sheet, so the
        // default dialog is returned.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        return new BottomSheetDialog(getActivity(), R.style.BottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_setpoollength, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) getView().getParent());
        // 默认全屏展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Zero peek height, no hiding and no dragging keep the sheet fully open until dismiss is
        // called.
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View view) {
        img_close = view.findViewById(R.id.img_close);
        tv_nubmer = view.findViewById(R.id.tv_nubmer);
        grid_view = view.findViewById(R.id.grid_view);

        // The field starts read-only and becomes editable only after the custom cell is chosen.
        tv_nubmer.setFocusable(false);
        if (!TextUtils.isEmpty(changDu)) {
            tv_nubmer.setText(changDu);
        }
        tv_nubmer.setFocusableInTouchMode(false);
        // The listener is checked once here, so a listener set after the view exists never
        // receives the close event.
        if (iOnItemClick != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    iOnItemClick.onItemClick(0);
                }
            });
        } else {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        rv_center = view.findViewById(R.id.rv_center);
        // -1 is MATCH_PARENT for width and height, so the centred container fills the sheet.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams1);
        distanceGridAdapter = new NewGoalDistanceGridAdapter(getActivity());
        grid_view.setAdapter(distanceGridAdapter);
        // This matches the list order built below: "50" selects cell 0, "25" selects cell 1, and
        // any other value leaves no cell highlighted.
        if ("50".equals(changDu)) {
            distanceGridAdapter.setSelectPositon(0);
        } else if ("25".equals(changDu)) {
            distanceGridAdapter.setSelectPositon(1);
        }
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceGridAdapter.setSelectPositon(position);
                // Position 2 is the custom entry: the field becomes editable, the cursor moves to
                // the end of any existing text and the keyboard opens, after which the text
                // watcher reports what is typed.
                if (position == 2) {

                    tv_nubmer.requestFocus();
                    tv_nubmer.setFocusable(true);
                    tv_nubmer.setFocusableInTouchMode(true);
                    if (!TextUtils.isEmpty(tv_nubmer.getText().toString())) {
                        tv_nubmer.setSelection(tv_nubmer.getText().toString().length());
                    }
                    KeyBoardUtil.showInput(tv_nubmer, getActivity());

                } else {

                    // Focus is switched off before the setText below, so the text watcher sees a
                    // non-focusable field and does not report the same value a second time.
                    tv_nubmer.setFocusable(false);
                    tv_nubmer.setFocusableInTouchMode(false);
                    tv_nubmer.clearFocus();
                    KeyBoardUtil.hideInput(getActivity());
                    if (iOnItemClick != null) {
                        // The unit suffix is stripped, so tapping "50 M" reports "50".
                        iOnItemClick.onItemClickContent("" + mList.get(position).content.replace(" M", ""));
                    }
                    tv_nubmer.setText("" + mList.get(position).content.replace(" M", ""));
                }
            }
        });
        // The order here defines the positions used in the click handler: 0 is 50, 1 is 25, 2 is
        // the custom label.
        mList = new ArrayList<>();
        mList.add(new GoalDistanceBean("50 M", ""));
        mList.add(new GoalDistanceBean("25 M", ""));

        mList.add(new GoalDistanceBean(getString(R.string.run_targetrun_distancevalue_custom), ""));
        distanceGridAdapter.addAll(mList);

        tv_nubmer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in custom mode is reported; text set while the field is locked fails
                // this check.
                if (tv_nubmer.isFocusable()) {
                    if (iOnItemClick != null) {
                        iOnItemClick.onItemClickContent(tv_nubmer.getText().toString());
                    }
                }
            }
        });
    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    /**
     * onItemClick receives 0 from the close button; onItemClickContent receives the length string
     * without its unit.
     */
    public interface IOnItemClick {
        void onItemClick(int position);
        void onItemClickContent(String content);
    }

}
