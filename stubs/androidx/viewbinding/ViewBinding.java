// Stand-in for androidx.viewbinding (an AAR that Maven Central does not serve): the members this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
