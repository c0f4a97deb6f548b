/*
 * Bottom-sheet celebration dialog that shows the badge tier reached for a total distance.
 * newInstance stores a sport type and distance in the arguments, and onCreate reads them.
 * onCreateView inflates the layout, and initView starts the animated background and picks the tier
 * through setImageBack for running or setImageBackSwim for anything else. onStart then locks the
 * sheet fully expanded so that only the close icon dismisses it. A single GradientDrawable is
 * shared by initView and the tier methods, which recolour it per tier.
 */
package com.pelbevik.cn.dialog.health;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;

public class LevelUpDialog extends BottomSheetDialogFragment {
    public static final String SportType_Pram = "SportType_Pram";
    public static final String Distance_Pram = "Distance_Pram";
    private int sportType = 0;//0跑步，1游泳
    private double distanceAllSum;
    private LinearLayout ll_bg;
    private ImageView img_close;
    private ImageView img_dengji;
    private ImageView img_gif;
    private RelativeLayout rv_center;
    private TextView tv_value;
    /**
     * One drawable instance is reused. Each tier recolours it and reassigns it as the ll_bg
     * background, so the last setColor call wins.
     */
    private GradientDrawable drawable = new GradientDrawable();

    public LevelUpDialog() {
    }

    public static LevelUpDialog newInstance(int type, double distance) {
        LevelUpDialog fragment = new LevelUpDialog();
        Bundle args = new Bundle();
        args.putInt(SportType_Pram, type);
        args.putDouble(Distance_Pram, distance);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, sportType and distanceAllSum stay 0, so the running table is used and the
     * lowest tier is shown.
     */
    public static LevelUpDialog newInstance() {
        return new LevelUpDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sportType = getArguments().getInt(SportType_Pram, 0);
            distanceAllSum = getArguments().getDouble(Distance_Pram, 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        // Taps outside the sheet don't close it. Combined with the behaviour settings in onStart,
        // the close icon is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content comes from onCreateView rather than onCreateDialog. The fragment puts this
        // view into the sheet, and onStart relies on that parent.
        View view = inflater.inflate(R.layout.dialog_level_up, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() is the inflated layout, and its parent is the sheet container that
        // BottomSheetBehavior controls. Expanded, zero peek, not hideable and not draggable
        // together keep the sheet open and unswipeable.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) getView().getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void initView(View view) {
        ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        img_dengji = (ImageView) view.findViewById(R.id.img_dengji);
        tv_value = (TextView) view.findViewById(R.id.tv_value);
        img_gif = (ImageView) view.findViewById(R.id.img_gif);
        // Default background, radius 48 px. It stays this colour for the lowest two tiers of
        // either sport, because only the higher tiers override it.
        drawable.setCornerRadius(48);
        drawable.setColor(getResources().getColor(R.color.c_D4D4D4_0));
        ll_bg.setBackground(drawable);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv_center = (RelativeLayout) view.findViewById(R.id.rv_center);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rv_center.setLayoutParams(layoutParams);
        // Glide decodes the drawable as an animated GIF into img_gif behind the badge.
        Glide.with(getActivity()).asGif().load(R.drawable.icon_level_up_bg).into(img_gif);
        // Type 0 uses the running thresholds. Every other value, not only 1, uses the swim
        // thresholds.
        if (sportType == 0) {
            setImageBack(distanceAllSum);
        } else {
            setImageBackSwim(distanceAllSum);
        }
    }

    /**
     * Each branch picks the largest threshold not above the distance and shows that threshold as
     * the label. For example, 750 fails < 500 but passes < 1000, so it shows the 500 badge and
     * "500". Below 50, no label text is set, leaving whatever the layout holds.
     */
    private void setImageBack(double distanceAll) {
        if (distanceAll < 50) {
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_0);
        } else if (distanceAll < 200) {
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_50);
            tv_value.setText("50");
        } else if (distanceAll < 500) {
            drawable.setColor(getResources().getColor(R.color.c_F5CD24_200));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_200);
            tv_value.setText("200");
        } else if (distanceAll < 1000) {
            drawable.setColor(getResources().getColor(R.color.c_89B641_500));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_500);
            tv_value.setText("500");
        } else if (distanceAll < 2000) {
            drawable.setColor(getResources().getColor(R.color.c_46549B_1000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_1000);
            tv_value.setText("1000");
        } else if (distanceAll < 5000) {
            drawable.setColor(getResources().getColor(R.color.c_B061F5_2000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_2000);
            tv_value.setText("2000");
        } else if (distanceAll < 10000) {
            drawable.setColor(getResources().getColor(R.color.c_F86060_5000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_5000);
            tv_value.setText("5000");
        } else {
            drawable.setColor(getResources().getColor(R.color.c_76B2D6_10000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_run_10000);
            tv_value.setText("10000");
        }
    }

    /**
     * Same scheme as setImageBack with thresholds 5, 20, 50, 100, 200, 400 and 800. For example,
     * 30 passes < 50 and shows the 20 badge and "20". Each swim tier reuses the colour of the
     * running tier at the same rank.
     */
    private void setImageBackSwim(double distanceAll) {
        if (distanceAll < 5) {
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_0);
        } else if (distanceAll < 20) {
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_5);
            tv_value.setText("5");
        } else if (distanceAll < 50) {
            drawable.setColor(getResources().getColor(R.color.c_F5CD24_200));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_20);
            tv_value.setText("20");
        } else if (distanceAll < 100) {
            drawable.setColor(getResources().getColor(R.color.c_89B641_500));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_50);
            tv_value.setText("50");
        } else if (distanceAll < 200) {
            drawable.setColor(getResources().getColor(R.color.c_46549B_1000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_100);
            tv_value.setText("100");
        } else if (distanceAll < 400) {
            drawable.setColor(getResources().getColor(R.color.c_B061F5_2000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_200);
            tv_value.setText("200");
        } else if (distanceAll < 800) {
            drawable.setColor(getResources().getColor(R.color.c_F86060_5000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_400);
            tv_value.setText("400");
        } else {
            drawable.setColor(getResources().getColor(R.color.c_76B2D6_10000));
            ll_bg.setBackground(drawable);
            img_dengji.setBackgroundResource(R.drawable.icon_home_grad_swim_800);
            tv_value.setText("800");
        }
    }
}
