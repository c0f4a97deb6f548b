// Stand-in for the DCloud uni-app runtime: the host calls a plug-in's hook class when the app starts.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
