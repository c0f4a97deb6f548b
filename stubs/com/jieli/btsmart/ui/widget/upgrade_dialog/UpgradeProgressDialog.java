// Stand-in for the Jieli app's UpgradeProgressDialog (the app shows upgrade progress in its own bar instead).
package com.jieli.btsmart.ui.widget.upgrade_dialog;

import androidx.fragment.app.DialogFragment;

public class UpgradeProgressDialog extends DialogFragment {
}
