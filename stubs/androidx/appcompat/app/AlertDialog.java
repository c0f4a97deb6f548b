// Stand-in for androidx.appcompat (an AAR that Maven Central does not serve): the members this app calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** A dialog built around the view its Builder is given; the view goes in when the dialog is first shown. */
public class AlertDialog extends Dialog {
    private View mView;

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mView != null) setContentView(mView);
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.mView = view;
            return dialog;
        }
    }
}
