// Stand-in for androidx.appcompat (an AAR that Maven Central does not serve): the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/** The process-wide night mode: it sets the night bits of each AppCompatActivity's configuration. */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void setDefaultNightMode(int mode) {
        if (mode == sDefaultNightMode) return;
        sDefaultNightMode = mode;
        for (Activity activity : new ArrayList<>(sActivities)) apply(activity);
    }

    static void attach(Activity activity) {
        sActivities.add(activity);
        apply(activity);
    }

    static void detach(Activity activity) {
        sActivities.remove(activity);
    }

    private static void apply(Activity activity) {
        Resources res = activity.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        int night;
        if (sDefaultNightMode == MODE_NIGHT_YES) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (sDefaultNightMode == MODE_NIGHT_NO) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            night = activity.getApplicationContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
        }
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) return;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        // Only the activity's Resources configuration is changed in place. This stub never
        // recreates the activity, which AppCompat may do when the night mode changes.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
