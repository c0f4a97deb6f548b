// Stand-in for the Jieli app's NotifyDialog: a dialog with an optional title picture, a title, a message and one button.
package com.jieli.btsmart.ui.widget.upgrade_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class NotifyDialog extends DialogFragment {
    private Builder builder;

    public boolean isShow() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(builder.cancel);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (inflater.getContext().getResources().getDisplayMetrics().widthPixels * builder.width));
        if (builder.titleImg != 0) {
            ImageView image = new ImageView(inflater.getContext());
            image.setImageResource(builder.titleImg);
            root.addView(image);
        }
        addText(root, builder.title, 0, null);
        addText(root, builder.message, builder.messageColor, null);
        addText(root, builder.leftText, builder.leftTextColor, builder.leftClickListener);
        if (builder.hasCloseBtn) {
            addText(root, "X", 0, v -> dismiss());
        }
        return root;
    }

    private void addText(LinearLayout root, String text, int colorRes, View.OnClickListener listener) {
        if (text == null) {
            return;
        }
        TextView view = new TextView(root.getContext());
        view.setText(text);
        if (colorRes != 0) {
            view.setTextColor(root.getContext().getColor(colorRes));
        }
        view.setOnClickListener(listener);
        root.addView(view);
    }

    public static class Builder {
        private float width = 1f;
        private boolean cancel = true;
        private int titleImg;
        private String title;
        private String message;
        private int messageColor;
        private String leftText;
        private int leftTextColor;
        private View.OnClickListener leftClickListener;
        private boolean hasCloseBtn;

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setTitleImg(int titleImg) {
            this.titleImg = titleImg;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftTextColor(int leftTextColor) {
            this.leftTextColor = leftTextColor;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setHasCloseBtn(boolean hasCloseBtn) {
            this.hasCloseBtn = hasCloseBtn;
            return this;
        }

        public NotifyDialog create() {
            NotifyDialog dialog = new NotifyDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
