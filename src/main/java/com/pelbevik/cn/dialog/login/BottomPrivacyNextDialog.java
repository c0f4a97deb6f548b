/*
 * Shows a privacy follow-up bottom sheet that stays fully expanded and cannot be dragged away or
 * closed by touching outside it. The host sets IOnItemClick before the view is created and
 * receives 0 for the no button and 1 for the yes button; neither button dismisses the dialog
 * itself. An optional settings entry, shown through settingVisibility, opens this app's system
 * details page.
 */
package com.pelbevik.cn.dialog.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;

public class BottomPrivacyNextDialog extends BottomSheetDialogFragment {

    /**
     * Must be set before onCreateView; initView attaches the button handlers only if it is
     * present, otherwise the buttons have no click handling.
     */
    public IOnItemClick iOnItemClick;
    private TextView message;
    private TextView tv_setting;
    private TextView tv_xieyi;
    private TextView no;
    private TextView yes;
    private RelativeLayout rv_center;
    private static final int REQUEST_CODE_SETTINGS = 1;

    /**
     * The operateType argument is not stored; both factories return an instance with no arguments.
     */
    public static BottomPrivacyNextDialog newInstance(String operateType) {

        return new BottomPrivacyNextDialog();
    }

    public static BottomPrivacyNextDialog newInstance() {

        return new BottomPrivacyNextDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        // Touches outside the sheet do not close it, so the user has to answer with a button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_privacy_next, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero peek height, no hiding and no dragging keep the sheet open at full height.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) getView().getParent());
        // 默认全屏展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    /**
     * Has an effect only after initView has run; before that tv_setting is null and the call
     * returns without doing anything.
     */
    public void settingVisibility(){
        if(tv_setting==null){
            return;
        }
        tv_setting.setVisibility(View.VISIBLE);
    }

    private void initView(View view) {
        tv_setting = view.findViewById(R.id.tv_setting);
        message = view.findViewById(R.id.message);
        no = view.findViewById(R.id.no);
        yes = view.findViewById(R.id.yes);
        if (iOnItemClick != null) {
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClick.onItemClick(0);
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClick.onItemClick(1);
                }
            });
        }

        // The settings link is wired whether or not a listener is set, because it opens the system
        // settings directly.
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSettings(getContext());
            }
        });


        rv_center = view.findViewById(R.id.rv_center);
        // -1 is MATCH_PARENT, so the centred container fills the sheet.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams1);
    }
    /**
     * 跳转到应用设置页面
     *
     * @param context 上下文
     */
    private void goToSettings(Context context) {
        // The package URI selects this app's own details page in system settings; the activity is
        // started from the fragment without asking for a result.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int position);

    }

}
