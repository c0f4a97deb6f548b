/*
 * Adds a "no" button to SureDialog, hooking into the base onCreate. There, onViewsFound looks up
 * and wires the no view, and then apply, extended here, writes the stored no text. Texts set
 * before show are kept in fields until those views exist.
 */
package com.pelbevik.cn.dialog;

import android.content.Context;
import android.widget.TextView;

import com.pelbevik.cn.R;

/**
 * Confirm box: SureDialog with a second button ("no") that reports to its own listener.
 */
public class SureCancelDialog extends SureDialog {
    private TextView no;
    private String noStr;
    private onNoOnclickListener noOnclickListener;

    public SureCancelDialog(Context context) {
        this(context, R.layout.dialog_sure_cancel);
    }

    protected SureCancelDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        setNo(str);
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setNo(String str) {
        // Null keeps the earlier or layout text. Before show the view is not found yet, so the
        // text waits in noStr until onCreate applies it.
        if (str != null) noStr = str;
        apply();
    }

    @Override
    protected void onViewsFound() {
        no = findViewById(R.id.no);
        no.setOnClickListener(v -> performNo());
    }

    /** Answers "no" to the listener, as the no button does. */
    protected void performNo() {
        // With no listener a click does nothing and the dialog stays open; UpdateAppDialog also
        // routes its close icon here.
        if (noOnclickListener != null) noOnclickListener.onNoClick();
    }

    @Override
    protected void apply() {
        super.apply();
        if (no != null && noStr != null) no.setText(noStr);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
