/*
 * Backs the launcher screen. Whether the user agreed to the user agreement is stored in shared
 * preferences under "user_agree". The app's permission request runs through a PermissionsHelper
 * whose results go straight to the view. After destroy() detaches the listener and drops the
 * helper, checkAppPermissions() does nothing.
 */
package com.jieli.btsmart.ui.launcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jieli.btsmart.tool.permission.PermissionsHelper;
import com.jieli.component.utils.PreferencesHelper;
import com.jieli.component.utils.SystemUtil;

public class LauncherPresenterImpl implements ILauncherContract.ILauncherPresenter {

    private final AppCompatActivity mActivity;
    private final ILauncherContract.ILauncherView mView;
    private PermissionsHelper mPermissionsHelper;

    public LauncherPresenterImpl(@NonNull AppCompatActivity activity,
                                 @NonNull ILauncherContract.ILauncherView view) {
        this.mActivity = SystemUtil.checkNotNull(activity);
        this.mView = SystemUtil.checkNotNull(view);
        this.mPermissionsHelper = new PermissionsHelper(mActivity);
        this.mPermissionsHelper.setOnPermissionListener(new PermissionsHelper.OnPermissionListener() {
            @Override
            public void onPermissionsSuccess(String[] per) {
                // Success passes the granted array; failure passes the single permission that
                // failed.
                mView.onPermissionSuccess(per);
            }

            @Override
            public void onPermissionFailed(String per) {
                mView.onPermissionFailed(per);
            }
        });
    }

    @Override
    public boolean isAgreeUserAgreement() {
        if (mActivity != null) {
            // Defaults to false, so a first launch with no stored value counts as not agreed.
            return PreferencesHelper.getSharedPreferences(mActivity).getBoolean("user_agree", false);
        }
        return false;
    }

    @Override
    public void setIsAgreeUserService(boolean isAgree) {
        if (mActivity != null) {
            // Writes the same key that isAgreeUserAgreement() reads.
            PreferencesHelper.putBooleanValue(mActivity, "user_agree", isAgree);
        }
    }

    @Override
    public void checkAppPermissions() {
        if (mPermissionsHelper != null) {
            // Requests the permission set in PermissionsHelper.sPermissions; results reach the
            // view through the listener set in the constructor.
            mPermissionsHelper.checkAppRequestPermissions(PermissionsHelper.sPermissions);
        }
    }

    @Override
    public void destroy() {
        if (mPermissionsHelper != null) {
            // The listener is cleared before the helper is destroyed, so no later result is passed
            // to the view.
            mPermissionsHelper.setOnPermissionListener(null);
            mPermissionsHelper.destroy();
            mPermissionsHelper = null;
        }
    }

    @Override
    public void start() {

    }
}
