package com.pelbevik.cn.dialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;

/**
 * The loading dialog of the base screens: shown at once, closed with closeDialog.
 */
public class LoadDialogUtil {

    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(context, null);
    }

    /**
     * Shows a loading dialog with msg under the spinner (the default text when msg is empty).
     * Back closes it; outside taps do not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = view.findViewById(R.id.dialog_loading_tipTextView);
        if (!TextUtils.isEmpty(msg)) {
            tipTextView.setText(msg);
        }
        Dialog loadingDialog = new Dialog(context, R.style.mydialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /** Closes the dialog; null or an already closed dialog is ignored. */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
