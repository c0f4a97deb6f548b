// Stand-in for androidx.lifecycle viewmodel (an AAR that Maven Central does not serve): the members this app calls.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** The view models of one owner (an activity or fragment), cleared when the owner is destroyed for good. */
public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    final ViewModel get(String key) {
        return map.get(key);
    }

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) old.clear();
    }

    public final void clear() {
        for (ViewModel vm : map.values()) vm.clear();
        map.clear();
    }
}
