// Stand-in for androidx.appcompat (an AAR that Maven Central does not serve): the members this app calls.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** A FragmentActivity that follows AppCompatDelegate's night mode. */
public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.detach(this);
    }
}
