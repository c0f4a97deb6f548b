/*
 * Tip dialog that shows a fixed image, then closes and records a preference flag when its button
 * is tapped.
 */
package com.pelbevik.cn.home.fragment.news;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.util.sp.SPUtils;

/**
 * Every constructor calls initView, so the content and the button handler are set however the dialog
 * is built.
 */
public class RunplusDialog extends Dialog {

    private Button button;
    private ImageView imageView;
    public RunplusDialog(Context context) {
        super(context);
        initView();
    }
    public RunplusDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected RunplusDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

/**
 * 初始化视图
*/

    private void initView() {
        // The content must be set before the lookups, or findViewById returns null and
        // setImageResource would throw.
        setContentView(R.layout.activity_runplus_dialog);
        button = findViewById(R.id.bt_dialog_lj);
        imageView = findViewById(R.id.dialogimvplus);
        imageView.setImageResource(R.drawable.tips_content);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunplusDialog.this.dismiss();
                // Writes false under the key "RunplusDialog" through SPUtils after the dialog is
                // dismissed.
                SPUtils.putBoolean(getContext(),"RunplusDialog",false);
            }
        });
    }


}
