package com.pelbevik.cn.dialog;

import android.content.Context;

import com.pelbevik.cn.R;

/**
 * New app version box: the release notes as the message, update and later buttons, and a close
 * icon that answers like the later button.
 */
public class UpdateAppDialog extends SureCancelDialog {

    public UpdateAppDialog(Context context) {
        super(context, R.layout.dialog_update_app);
    }

    @Override
    protected void onViewsFound() {
        super.onViewsFound();
        findViewById(R.id.iv_close).setOnClickListener(v -> performNo());
    }
}
