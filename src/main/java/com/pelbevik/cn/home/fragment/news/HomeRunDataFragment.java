/*
 * Shows one sport's cumulative distance as a tiered level card, either running or swimming
 * depending on the string argument. initView binds the views, issues the totals request through
 * sportTotal, and records the progress bar width once the first layout pass finishes. A non-null
 * response goes through refresh into setInitData, which divides the total by 1000, rounds it to
 * two decimals and hands it to setImageBack or setImageBackSwim. Those pick a tier, light badge
 * images, recolor the card, set the bar and slide the label row using the stored bar width.
 * Matching UpdateSportExerciseEvent posts repeat the request, and each reply is re-applied to the
 * same views.
 */
package com.pelbevik.cn.home.fragment.news;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.fragment.BaseLazyFragment;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;
import com.pelbevik.cn.event.health.UpdateSportExerciseEvent;
import com.pelbevik.cn.home.bean.SportTotalModel;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.ScreenUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 主页颜色相关
 */

public class HomeRunDataFragment extends BaseLazyFragment {


    /**
     * Bundle key under which newInstance stores the sport mode string and onCreate reads it back.
     */
    private static final String Name_Pram = "Name_Pram";
    /**
     * 跑步模式
     */
    private int sportType = 4;
    /**
     * Compared only against the literals "跑步" (running) and "游泳" (swimming); it is also sent as
     * the "sportMode" request field. A value matching neither literal still takes the swimming
     * branch in setInitData but triggers no refetch in onUpdateMySport.
     */
    private String sportMode = "跑步";

    /**
     * Card container whose background is drawable for every tier except the top one, where
     * drawables replaces it.
     */
    private FrameLayout fl_content;
    /**
     * Rounded solid background that initView installs on fl_content; because the same instance
     * stays installed, the two lowest tiers only call setColor on it and never re-set the
     * background.
     */
    private GradientDrawable drawable = new GradientDrawable();
    /**
     * Gradient background used only by the top tier of either sport; unlike drawable, no corner
     * radius is set on it.
     */
    private GradientDrawable drawables = new GradientDrawable();

    /**
     * Left label shows the current distance; the right label shows the upper bound of the current
     * tier, or "--KM" in the top tier.
     */
    private TextView tv_left_value;
    private TextView tv_right_value;

    /**
     * The tier methods feed this bar whole percentages from 0 to 100, and the label translation
     * reads the value back through getProgress.
     */
    private ZzHorizontalProgressBar zh_progressBar;

    /**
     * Tick labels along the bar; swimming mode overwrites all eight in initView, otherwise the
     * layout's text stays.
     */
    private TextView tv_0;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    /**
     * 获取进度条的宽度
     */
    private int zh_progressBarWith;

    /**
     * Header image that each tier swaps to its own running or swimming picture.
     */
    private ImageView img_top_bg;

    /**
     * Badge images lit cumulatively by tier; the swimming tiers reuse these same running-named
     * images for their own thresholds.
     */
    private ImageView img_0;
    private ImageView img_50;
    private ImageView img_200;
    private ImageView img_500;
    private ImageView img_1000;
    private ImageView img_2000;
    private ImageView img_5000;
    private ImageView img_10000;

    /**
     * Shows the total distance with exactly two decimals, such as "52.34KM".
     */
    private TextView tv_jindu_km;
    //移动的 线性布局
    private LinearLayout ll_top_jindu;

    /**
     * The name should be "跑步" or "游泳" for the mode branches to match; it is read back in onCreate.
     */
    public static HomeRunDataFragment newInstance(String name) {
        HomeRunDataFragment fragment = new HomeRunDataFragment();
        Bundle args = new Bundle();
        args.putString(Name_Pram, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home_run_data_new;
    }


    /**
     * Locale.US forces '.' as the decimal separator, so Double.parseDouble can read back what this
     * formatter writes whatever the device locale is.
     */
    private DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pattern must be applied before any response is formatted; "0.00" turns 1.234 into
        // "1.23" and 5.0 into "5.00".
        decimalFormat.applyPattern("0.00");
        if (getArguments() != null) {
            sportMode = getArguments().getString(Name_Pram);
        }
    }

    @Override
    public void initView(View view) {
        fl_content = view.findViewById(R.id.fl_content);
        // GradientDrawable takes this radius in pixels, so the corner size varies with screen
        // density.
        drawable.setCornerRadius(28);
        drawable.setColor(getResources().getColor(R.color.c_D4D4D4_0));
        fl_content.setBackground(drawable);
        tv_0 = view.findViewById(R.id.tv_0);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_6 = view.findViewById(R.id.tv_6);
        tv_7 = view.findViewById(R.id.tv_7);

        img_top_bg = view.findViewById(R.id.img_top_bg);
        zh_progressBar = view.findViewById(R.id.zh_progressBar);

        tv_left_value = view.findViewById(R.id.tv_left_value);
        tv_right_value = view.findViewById(R.id.tv_right_value);

        img_0 = view.findViewById(R.id.img_0);
        img_50 = view.findViewById(R.id.img_50);
        img_200 = view.findViewById(R.id.img_200);
        img_500 = view.findViewById(R.id.img_500);
        img_1000 = view.findViewById(R.id.img_1000);
        img_2000 = view.findViewById(R.id.img_2000);
        img_5000 = view.findViewById(R.id.img_5000);
        img_10000 = view.findViewById(R.id.img_10000);

        // The request is sent before ll_top_jindu and tv_jindu_km are looked up below. setInitData
        // tolerates a null tv_jindu_km, but the tier methods use ll_top_jindu directly, so the
        // reply has to arrive after initView returns.
        sportTotal();

        // Swimming thresholds replace the tick texts; they match the boundaries used in
        // setImageBackSwim.
        if ("游泳".equals(sportMode)) {
            tv_0.setText("0");
            tv_1.setText("5");
            tv_2.setText("20");
            tv_3.setText("50");
            tv_4.setText("100");
            tv_5.setText("200");
            tv_6.setText("400");
            tv_7.setText("800");
        }
        ll_top_jindu = view.findViewById(R.id.ll_top_jindu);
        tv_jindu_km = view.findViewById(R.id.tv_jindu_km);

        //关键部分，获取进度条的宽度
        zh_progressBar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so the width is read only once, on the
                        // first layout pass.
                        zh_progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Width in pixels used by the tier methods to position ll_top_jindu; it
                        // stays 0 until this runs, and with 0 the translation clamps to 0.
                        zh_progressBarWith = zh_progressBar.getWidth();
                        System.out.println("进度条的宽度------" + zh_progressBarWith);

                    }
                });

    }


    /**
     * Posts the sport mode and sportType 4 to Constant.sportTotal, parsed as SportTotalModel. A
     * non-null result is passed to refresh; the failure and before-result hooks are empty, so a
     * failed request leaves the card showing whatever it had.
     */
    private void sportTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("sportMode", sportMode);
        map.put("type", sportType);
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.sportTotal, map, SportTotalModel.class, new RetrofitUtil.AbstractResultHandler<SportTotalModel>(getActivity()) {

            @Override
            public void onResult(SportTotalModel danResult) {
                if (danResult == null) {
                    return;
                }
                refresh(danResult);
            }

            @Override
            public void onAfterFailure() {

            }

            @Override
            public void onBeforeResult() {

            }
        });
    }

    /**
     * 一开始默认数据
     *
     * @param model
     */
    private void setInitData(SportTotalModel model) {
        // With no data nothing is changed; refresh already set default labels in the success case.
        if (model.data == null) {
            return;
        }
        //总里程
        double distanceAllSum = (model.data.distanceAllSum / 1000.0);

        // The format-then-parse step rounds to two decimals, so the tier choice,
        // Constant.runDistance and the labels all use the same rounded value. Only the running
        // path stores Constant.runDistance, and only it falls back to tier 0 when setImageBack
        // throws.
        if ("跑步".equals(sportMode)) {
            Log.i("---NumberFormatException","setInitData: "+Double.parseDouble(decimalFormat.format(distanceAllSum)));
            Constant.runDistance=Double.parseDouble(decimalFormat.format(distanceAllSum));
            try {
                setImageBack(Double.parseDouble(decimalFormat.format(distanceAllSum)));
            }catch (Exception e){
                setImageBack(0);
            }

        } else {
            setImageBackSwim(Double.parseDouble(decimalFormat.format(distanceAllSum)));
        }
        // The tier is applied before this check, so a missing label skips only the text.
        if (tv_jindu_km == null) {
            return;
        }
        // Uses the two-decimal string, unlike the tier labels, which print the raw double.
        tv_jindu_km.setText(decimalFormat.format(distanceAllSum) + "KM");

    }

    /**
     * 刷新当前信息
     *
     * @param model
     */
    public void refresh(SportTotalModel model) {
        // Public so callers outside the request path can push a model in; a null model is ignored.
        if (model == null) {
            return;
        }
        // A success reply with no data shows 0KM against the first tier's upper bound (50 for
        // running, 5 for swimming) and leaves the bar and badges untouched. Any other code with
        // null data falls through to setInitData, which returns at once.
        if (model.code == Constant.Success_Code && model.data == null) {
            if ("跑步".equals(sportMode)) {
                tv_left_value.setText("0KM");
                tv_right_value.setText("50KM");
            } else {
                tv_left_value.setText("0KM");
                tv_right_value.setText("5KM");
            }
            return;
        }
        setInitData(model);
    }


    /**
     * Left empty because loading starts in initView rather than on first visibility.
     */
    @Override
    protected void onFirstUserVisible() {

    }


    /**
     * 跑步    初始颜色和等级
     *
     * @param z_distance
     */
    private void setImageBack(double z_distance) {
        // Skips everything if the views are not yet bound; fl_content and ll_top_jindu are not
        // part of this check.
        if (img_0 == null || tv_left_value == null || tv_right_value == null || drawable == null
                || zh_progressBar == null || img_top_bg == null) {
            return;
        }
        // Each branch covers [lower, upper) and sets progress to (d - lower) / (upper - lower) *
        // 100, truncated by the int cast; for 120 km this is (70 / 150) * 100 = 46.67, giving 46.
        // A negative distance matches no range and takes the final branch.
        if (z_distance >= 0 && z_distance < 50) {
            //0KM-50KM
            img_0.setBackgroundResource(R.drawable.icon_home_grade_0_s);
            // String concatenation prints the double as is, so 50.0 shows "50.0KM" and 12.3 shows
            // "12.3KM".
            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("50KM");
            drawable.setColor(getResources().getColor(R.color.c_D4D4D4_0));
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_0);

            if (z_distance != 0) {
                zh_progressBar.setProgress((int) ((z_distance / 50) * 100));
            } else {
                zh_progressBar.setProgress(0);
            }
        } else if (z_distance >= 50 && z_distance < 200) {
            //50KM-200KM
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            tv_left_value.setText(z_distance + "KM");

            tv_right_value.setText("200KM");

            // This tier relies on drawable already being fl_content's background, so setColor
            // alone recolors the card.
            drawable.setColor(getResources().getColor(R.color.c_F5A58F_50));

            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_50);

            zh_progressBar.setProgress((int) (((z_distance - 50) / 150) * 100));
        } else if (z_distance >= 200 && z_distance < 500) {
            //200KM-500KM
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("500KM");
            drawable.setColor(getResources().getColor(R.color.c_F5CD24_200));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_200);
            zh_progressBar.setProgress((int) (((z_distance - 200) / 300) * 100));
        } else if (z_distance >= 500 && z_distance < 1000) {
            //500KM-1000KM
            zh_progressBar.setProgressColor(-1);
            // Badges are lit cumulatively up to the current tier and nothing resets them, so a
            // later lower total leaves higher badges lit.
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("1000KM");
            drawable.setColor(getResources().getColor(R.color.c_89B641_500));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_500);
            zh_progressBar.setProgress((int) (((z_distance - 500) / 500) * 100));
        } else if (z_distance >= 1000 && z_distance < 2000) {
            //1000KM-2000KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("2000KM");

            drawable.setColor(getResources().getColor(R.color.c_46549B_1000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_1000);
            zh_progressBar.setProgress((int) (((z_distance - 1000) / 1000) * 100));
        } else if (z_distance >= 2000 && z_distance < 5000) {
            //2000KM-5000KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("5000KM");

            drawable.setColor(getResources().getColor(R.color.c_B061F5_2000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_2000);
            zh_progressBar.setProgress((int) (((z_distance - 2000) / 3000) * 100));
        } else if (z_distance >= 5000 && z_distance < 10000) {
            //5000KM-10000KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);
            img_5000.setBackgroundResource(R.drawable.icon_home_grade_5000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("10000KM");

            drawable.setColor(getResources().getColor(R.color.c_F86060_5000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_5000);
            zh_progressBar.setProgress((int) (((z_distance - 5000) / 5000) * 100));
        } else {
            //10000KM以上
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);
            img_5000.setBackgroundResource(R.drawable.icon_home_grade_5000_s);
            img_10000.setBackgroundResource(R.drawable.icon_home_grade_10000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("--KM");
            // The top tier swaps in the gradient background, fills the bar to 100 and shows
            // "--KM", since there is no next threshold.
            drawables.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawables.setColors(new int[]{getResources().getColor(R.color.c_76B2D6_10000), getResources().getColor(R.color.c_76B2D6_10001)});
            drawables.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            fl_content.setBackground(drawables);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_run_10000);
            zh_progressBar.setProgress(100);
        }

        //根据所占进度条的比例移动
        float translationX = (float) (zh_progressBar.getProgress() / 100.0 * zh_progressBarWith);
        System.out.println("进度条的可移动的距离==" + (translationX));
        System.out.println("进度条的可移动的距离=比例=" + (zh_progressBar.getProgress()) / 100.0);
        translationX = translationX - (float) ScreenUtils.dip2px(getActivity(), 30);
        if (translationX < 0) {
            translationX = 0;

        }
        ll_top_jindu.setTranslationX(translationX);

    }


    /**
     * 游泳    初始颜色和等级
     *
     * @param z_distance
     */
    private void setImageBackSwim(double z_distance) {
        // Same structure as setImageBack with swimming thresholds 5, 20, 50, 100, 200, 400 and
        // 800. It reuses the running badge images and card colors but uses the swim header images.
        if (img_0 == null || tv_left_value == null || tv_right_value == null || drawable == null
                || zh_progressBar == null || img_top_bg == null) {
            return;
        }
        // For example, 30 km falls in [20, 50) and gives (10 / 30) * 100 = 33.33, so the progress
        // is 33.
        if (z_distance >= 0 && z_distance < 5) {
            //0KM-5KM
            img_0.setBackgroundResource(R.drawable.icon_home_grade_0_s);
            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("5KM");
            drawable.setColor(getResources().getColor(R.color.c_D4D4D4_0));
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_0);

            if (z_distance != 0) {
                zh_progressBar.setProgress((int) ((z_distance / 5) * 100));
            } else {
                zh_progressBar.setProgress(0);
            }
        } else if (z_distance >= 5 && z_distance < 20) {
            //5KM-20KM
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);

            drawable.setColor(getResources().getColor(R.color.c_F5A58F_50));
            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("20KM");
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_5);
            zh_progressBar.setProgress((int) (((z_distance - 5) / 15) * 100));
        } else if (z_distance >= 20 && z_distance < 50) {
            //20KM-50KM
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("50KM");
            drawable.setColor(getResources().getColor(R.color.c_F5CD24_200));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_20);
            zh_progressBar.setProgress((int) (((z_distance - 20) / 30) * 100));
        } else if (z_distance >= 50 && z_distance < 100) {
            //50KM-100KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("100KM");
            drawable.setColor(getResources().getColor(R.color.c_89B641_500));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_50);
            zh_progressBar.setProgress((int) (((z_distance - 50) / 50) * 100));
        } else if (z_distance >= 100 && z_distance < 200) {
            //100KM-200KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("200KM");

            drawable.setColor(getResources().getColor(R.color.c_46549B_1000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_100);
            zh_progressBar.setProgress((int) (((z_distance - 100) / 100) * 100));
        } else if (z_distance >= 200 && z_distance < 400) {
            //200KM-400KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("400KM");

            drawable.setColor(getResources().getColor(R.color.c_B061F5_2000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_200);
            zh_progressBar.setProgress((int) (((z_distance - 200) / 200) * 100));
        } else if (z_distance >= 400 && z_distance < 800) {
            //400KM-800KM
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);
            img_5000.setBackgroundResource(R.drawable.icon_home_grade_5000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("800KM");

            drawable.setColor(getResources().getColor(R.color.c_F86060_5000));
            fl_content.setBackground(drawable);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_400);
            zh_progressBar.setProgress((int) (((z_distance - 400) / 400) * 100));
        } else {
            //800KM以上
            zh_progressBar.setProgressColor(-1);
            img_50.setBackgroundResource(R.drawable.icon_home_grade_50_s);
            img_200.setBackgroundResource(R.drawable.icon_home_grade_200_s);
            img_500.setBackgroundResource(R.drawable.icon_home_grade_500_s);
            img_1000.setBackgroundResource(R.drawable.icon_home_grade_1000_s);
            img_2000.setBackgroundResource(R.drawable.icon_home_grade_2000_s);
            img_5000.setBackgroundResource(R.drawable.icon_home_grade_5000_s);
            img_10000.setBackgroundResource(R.drawable.icon_home_grade_10000_s);

            tv_left_value.setText(z_distance + "KM");
            tv_right_value.setText("--KM");
            drawables.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawables.setColors(new int[]{getResources().getColor(R.color.c_76B2D6_10000), getResources().getColor(R.color.c_76B2D6_10001)});
            drawables.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            fl_content.setBackground(drawables);
            img_top_bg.setBackgroundResource(R.drawable.icon_home_grad_swim_800);
            zh_progressBar.setProgress(100);
        }

        //根据所占进度条的比例移动
        float translationX = (float) (zh_progressBar.getProgress() / 100.0 * zh_progressBarWith);
        translationX = translationX - (float) ScreenUtils.dip2px(getActivity(), 30);
        if (translationX < 0) {
            translationX = 0;

        }
        // The label row moves by the same clamped offset rule as in setImageBack.
        ll_top_jindu.setTranslationX(translationX);

    }


    /**
     * Returning true asks the base class for event-bus binding, which onUpdateMySport depends on
     * to receive posts.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    /**
     * 同步数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMySport(UpdateSportExerciseEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN. Event types 0 and 1 refetch only in
        // running mode, type 2 only in swimming mode, and any other type is ignored.
        if (event == null) {
            return;
        }
        switch (event.sportType) {
            case 0:
            case 1:
                if ("跑步".equals(sportMode)) {
                    sportTotal();
                }
                break;
            case 2:
                if ("游泳".equals(sportMode)) {
                    sportTotal();
                }
                break;
            default:
        }
    }


}
