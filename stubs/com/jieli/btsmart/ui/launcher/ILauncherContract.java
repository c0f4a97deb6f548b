// Stand-in for the Jieli app's ILauncherContract: the start screen (user agreement and permissions) and its presenter.
package com.jieli.btsmart.ui.launcher;

import com.jieli.component.base.BasePresenter;

public interface ILauncherContract {

    interface ILauncherView {
        void setPresenter(ILauncherPresenter presenter);

        void onPermissionSuccess(String[] permissions);

        void onPermissionFailed(String permission);
    }

    interface ILauncherPresenter extends BasePresenter {
        boolean isAgreeUserAgreement();

        void setIsAgreeUserService(boolean isAgree);

        void checkAppPermissions();

        void destroy();
    }
}
