package com.pelbevik.cn.dialog;

import android.content.Context;

import com.pelbevik.cn.R;

/**
 * Result box (report sent, measurement done): an icon, a headline, a line of text and one button.
 * setContent sets the headline's text.
 */
public class ReportDialog extends SureDialog {

    public ReportDialog(Context context) {
        super(context, R.layout.dialog_report);
    }

    public void setContent(String content) {
        setMessage(content);
    }
}
