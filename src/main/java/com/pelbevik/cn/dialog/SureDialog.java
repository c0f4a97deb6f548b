package com.pelbevik.cn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelbevik.cn.R;

/**
 * Message box with a title, a message and one button that reports to its listener, which decides
 * whether to dismiss. Texts may be set before or after show(); unset ones keep the layout's.
 */
public class SureDialog extends Dialog {
    private final int layoutId;
    private TextView titleTv, messageTv, yes;
    private String titleStr, messageStr, yesStr;
    private onYesOnclickListener yesOnclickListener;

    public SureDialog(Context context) {
        this(context, R.layout.dialog_sure);
    }

    /** For the boxes that show the same parts in another layout. */
    protected SureDialog(Context context, int layoutId) {
        super(context, R.style.mydialog);
        this.layoutId = layoutId;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        setYes(str);
        this.yesOnclickListener = onYesOnclickListener;
    }

    /** Not closed by an outside tap or by back. */
    public void setCancelable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setTitle(String title) {
        titleStr = title;
        apply();
    }

    public void setMessage(String message) {
        messageStr = message;
        apply();
    }

    public void setYes(String str) {
        if (str != null) yesStr = str;
        apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        yes = findViewById(R.id.yes);
        onViewsFound();
        apply();
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
    }

    /** Called once the layout is set, before the texts are applied. */
    protected void onViewsFound() {
    }

    /** Puts the texts set so far on the views, once they exist. */
    protected void apply() {
        if (yes == null) return;
        if (titleStr != null) titleTv.setText(titleStr);
        if (messageStr != null) messageTv.setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
