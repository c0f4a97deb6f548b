package com.pelbevik.cn.dialog;

import android.content.Context;

import com.pelbevik.cn.R;

/**
 * Firmware update result box: the content text and one button.
 */
public class FirmwareUpdateDialog extends SureDialog {

    public FirmwareUpdateDialog(Context context) {
        super(context, R.layout.dialog_firmware_update);
    }

    public void setContent(String content) {
        setMessage(content);
    }
}
