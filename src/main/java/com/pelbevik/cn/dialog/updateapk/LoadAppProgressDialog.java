/*
 * Shows a non-cancellable download-progress dialog built from an inflated layout with ok and
 * cancel buttons, a divider, a progress bar and a percentage label. The constructor looks up the
 * views, builds a transparent-background Dialog and sets its width. Callers wire the buttons
 * through the setters, call show(), and then feed percentages to setProgressBar, which closes the
 * dialog once it reaches 100. Every close goes through dismiss(), which checks that the dialog is
 * showing.
 */
package com.pelbevik.cn.dialog.updateapk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.ZzHorizontalProgressBar;

public class LoadAppProgressDialog {
    Dialog dialog;
    Context context;
    LinearLayout buttonLayout;
    TextView btn_ok;
    TextView btn_canel;
    TextView btnContent;
    ImageView iv_line;
    ZzHorizontalProgressBar progress_bar;
    SeekBar seekBar;
    TextView tv_progress;

    public LoadAppProgressDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_load_app_progress, null);
        btn_ok = contentView.findViewById(R.id.btn_ok);
        btn_canel = contentView.findViewById(R.id.btn_cancel);
        iv_line = contentView.findViewById(R.id.iv_line);
        progress_bar = contentView.findViewById(R.id.progress_bar);
        seekBar = contentView.findViewById(R.id.seekBar);
        tv_progress = contentView.findViewById(R.id.tv_progress);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(contentView);
        // A transparent window background means only the layout's own drawables are drawn behind
        // the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is three quarters of the screen width, truncated by the cast; for example, 1080 px
        // gives 810 px. Height is left as the window already has it.
        layoutParams.width = (int) (screenWidth * 0.75);
        // Touches outside the dialog do not close it by default. Callers can change this through
        // setCanceledOnTouchOutside.
        dialog.setCanceledOnTouchOutside(false);
        // The edited attributes only take effect once they are written back to the window.
        dialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Leaves the view untouched when either the text or the target view is null.
     */
    public void setContent(String text) {
        if (null == text || btnContent == null) {
            return;
        }
        btnContent.setText(text);
    }

    /**
     * Updates the bar and the label only when both views were found, passing num through without
     * clamping. A value of 42, for example, shows as "正在下载：42%". Exactly 100 also closes the
     * dialog, but values above 100 do not.
     */
    public void setProgressBar(int num) {
        if (progress_bar != null) {
            if (tv_progress != null) {
                progress_bar.setProgress(num);
                tv_progress.setText("正在下载：" + num + "%");

                if (num == 100) {
                    dismiss();
                }
            }

        }
    }


    /**
     * Hides the divider and the cancel button, so only the ok button remains visible.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(flag);
    }

    public void setCancelable(boolean flag) {
        if (dialog != null)
            dialog.setCancelable(flag);
    }

    /**
     * 设置取消按钮点击关闭对话框
     */
    public void setCancel() {
        // Makes the cancel button close the dialog. This replaces any listener set earlier through
        // setCanel.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The ok button does not close the dialog by itself; the given listener must call dismiss() if
     * that is wanted.
     */
    public void setOk(View.OnClickListener ok) {
        btn_ok.setOnClickListener(ok);
    }

    /**
     * 设置确定按钮属性
     */
    public void setOk(String str, View.OnClickListener ok) {
        btn_ok.setText(str);
        btn_ok.setOnClickListener(ok);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    /**
     * Replaces the cancel button's listener. The dialog then closes only if the given listener
     * calls dismiss().
     */
    public void setCanel(String str, View.OnClickListener canel) {
        btn_canel.setText(str);
        btn_canel.setOnClickListener(canel);
    }

    public void setCanelType() {
        // Bolds the text by drawing it with a fake-bold paint, without changing the typeface.
        btn_canel.getPaint().setFakeBoldText(true);
    }

    public void dismiss() {
        // The isShowing check makes repeated calls, or calls made before show(), do nothing.
        // setProgressBar relies on this.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
