/*
 * Lets the user edit a nickname in a bottom sheet and passes it to an IEditTextContent callback
 * only if it passes length and character checks. A TextWatcher updates count, the text's length in
 * GBK bytes, on every edit, and onClick reads that count on confirm. The title and prefilled text
 * come from fragment arguments, while the hint always comes from a string resource.
 */
package com.pelbevik.cn.dialog.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbevik.cn.R;
import com.pelbevik.cn.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BottomEditNameDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView tv_title, tv_sure;
    private ImageView iv_close;
    private EditText et_content;
    private IEditTextContent iEditTextContent;

    public void setIEditTextContent(IEditTextContent iEditTextContent) {
        this.iEditTextContent = iEditTextContent;
    }

    //定义参数
    private static final String ARG_PARAM_Name = "ARG_PARAM_Name";
    private static final String ARG_PARAM_EtHint = "ARG_PARAM_EtHint";
    private static final String ARG_PARAM_EtContent = "ARG_PARAM_EtContent";

    //获取实例
    public static BottomEditNameDialog newInstance(String name, String etHint, String content) {
        BottomEditNameDialog fragment = new BottomEditNameDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_Name, name);
        args.putString(ARG_PARAM_EtHint, etHint);
        args.putString(ARG_PARAM_EtContent, content);
        fragment.setArguments(args);
        return fragment;
    }

    private String name;
    private String etHint;
    private String etConetnt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(ARG_PARAM_Name);
            // The hint is taken from the resource rather than from ARG_PARAM_EtHint.
            etHint = getString(R.string.login_nickname_tips);
            etConetnt = getArguments().getString(ARG_PARAM_EtContent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使自定义的布局文件生效
        if(getActivity()==null)return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheet);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_edit_name, null);
        dialog.setContentView(view);
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        et_content = view.findViewById(R.id.et_content);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close = view.findViewById(R.id.iv_close);
        tv_sure.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // etHint is set again here, so the hint is present even when the fragment had no arguments
        // and onCreate skipped it.
        this.etHint = getString(R.string.login_nickname_tips);
        // The watcher is attached before the prefilled text is set below. That setText call
        // therefore triggers afterTextChanged, and count starts at the prefilled length instead of
        // 0.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editable1 = editable.toString();
                try {
                    // GBK stores ASCII characters in one byte and Chinese characters in two. The
                    // 16-byte limit in onClick therefore allows, for example, 16 Latin letters or
                    // 8 Chinese characters.
                    count = editable1.getBytes("GBK").length;
                } catch (UnsupportedEncodingException e) {
                    // If the charset is unavailable, chars are counted instead of bytes.
                    count = editable.length();
                }

            }
        });
        if (name != null) tv_title.setText(name);
        if (etConetnt != null) et_content.setText(etConetnt);
        if (etHint != null) et_content.setHint(etHint);
    }

    /**
     * Byte length of the current text, written only by the watcher; 0 until text is typed or
     * prefilled.
     */
    private int count;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without a callback, confirm does nothing at all, not even dismiss.
                if (iEditTextContent == null) break;
                // The checks run in order: too long, then empty, then characters. The first
                // failure shows a toast and keeps the dialog open. For example, 9 Chinese
                // characters give 18 bytes and fail the first check.
                if (count > 16) {
                    ToastUtils.showToast(getString(R.string.login_nickname_mistake));
                    break;
                }
                if (count == 0) {
                    ToastUtils.showToast(getString(R.string.login_nickname_tips));
                    break;
                }
                String content = et_content.getText().toString();
                if (containsEmojiOrSpecialCharacters(content)) {
                    ToastUtils.showToast(getString(R.string.login_nickname_mistake));
                    break;
                }
                // Only text that passed every check reaches the callback, after which the dialog
                // closes.
                iEditTextContent.getEditTextContent(content);
                dismiss();
                break;
        }
    }

    public interface IEditTextContent {
        void getEditTextContent(String anme);
    }

    /**
     * Returns true if any character falls in the listed ranges or in the punctuation (\p{P}) or
     * symbol (\p{S}) categories. For example, "Tom" passes while "Tom!" or "a-b" fails. Null or
     * empty input returns false.
     */
    private boolean containsEmojiOrSpecialCharacters(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }

        // 正则表达式匹配表情符号以及特殊字符
        String emojiPattern = "[\uD83C-\uDBFF\uDC00-\uDFFF]|[\u2600-\u26FF]|[\u2700-\u27BF]|[\\p{P}\\p{S}]";

        // The pattern is compiled on each call. find() succeeds on the first matching character
        // anywhere in the input.
        Pattern pattern = Pattern.compile(emojiPattern);
        Matcher matcher = pattern.matcher(input);

        return matcher.find();
    }

}
