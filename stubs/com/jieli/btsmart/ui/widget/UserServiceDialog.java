// Stand-in for the Jieli app's UserServiceDialog: the user-agreement prompt with privacy, service, exit and agree choices.
package com.jieli.btsmart.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class UserServiceDialog extends DialogFragment {
    private OnUserServiceListener listener;

    public void setOnUserServiceListener(OnUserServiceListener listener) {
        this.listener = listener;
    }

    public boolean isShow() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        addChoice(root, "Privacy policy", v -> listener.onPrivacyPolicy());
        addChoice(root, "User agreement", v -> listener.onUserService());
        addChoice(root, "Exit", v -> listener.onExit(this));
        addChoice(root, "Agree", v -> listener.onAgree(this));
        return root;
    }

    private void addChoice(LinearLayout root, String text, View.OnClickListener onClick) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setOnClickListener(onClick);
        root.addView(view);
    }

    public interface OnUserServiceListener {
        void onPrivacyPolicy();

        void onUserService();

        void onExit(DialogFragment dialog);

        void onAgree(DialogFragment dialog);
    }
}
