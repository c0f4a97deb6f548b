package com.pelbevik.cn.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * The popup guide to the new app: shows NewAppUpdateDialog, whose download button runs onGo.
 */
public class NewAppDialog {
    private final Context context;
    private final NewAppUpdateDialog dialog;

    public NewAppDialog(Context context, Runnable onGo) {
        this.context = context;
        this.dialog = new NewAppUpdateDialog(context, () -> {
            onGo.run();
            return Unit.INSTANCE;
        });
    }

    public void show() {
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "NewAppDialog");
    }
}
