// Stand-in for ButterKnife (its runtime is an AAR that Maven Central does not serve): the members this app calls.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        String name = source.isInEditMode() ? "<unavailable while editing>" : source.getContext().getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            // In edit mode, ButterKnife gives "<unavailable while editing>" here as well, but this
            // stub always looks up the resource name.
            throw new IllegalStateException("View '" + source.getContext().getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was of the wrong type. See cause for more info.", e);
        }
    }
}
