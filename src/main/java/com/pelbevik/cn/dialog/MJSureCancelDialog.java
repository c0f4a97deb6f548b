package com.pelbevik.cn.dialog;

import android.content.Context;

import com.pelbevik.cn.R;

/**
 * One-button message box in the OTA screens' style (layout mj_dialog_sure_cancel).
 */
public class MJSureCancelDialog extends SureDialog {

    public MJSureCancelDialog(Context context) {
        super(context, R.layout.mj_dialog_sure_cancel);
    }
}
