// Stand-in for the Jieli app's DevicePopDialog service (its floating headset pop-up); the pop-up is not shown in this app, the service only runs.
package com.jieli.btsmart.ui.widget.DevicePopDialog;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class DevicePopDialog extends Service {

    /** Readies the pop-up's connection; with no pop-up there is nothing to do. */
    public static void connet() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
