// Stand-in for androidx.viewpager2 (an AAR that Maven Central does not serve): the members this app calls.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager2 pages that are fragments: each page's fragment is made by createFragment, put into the
 * page's frame through the given FragmentManager, and removed with the page; only the current page's
 * fragment is resumed, the others are held at started.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager mFragmentManager;
    private final Map<Long, Fragment> mFragments = new HashMap<>();
    private ViewPager2 mPager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    /**
     * The lifecycle is ignored in this stub, unlike the library, which watches it to time fragment
     * transactions.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (!mFragments.containsKey(itemId)) mFragments.put(itemId, createFragment(position));
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        ViewParent parent = holder.itemView.getParent();
        if (mPager == null && parent instanceof ViewPager2) {
            mPager = (ViewPager2) parent;
            mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateMaxLifecycle();
                }
            });
        }
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null || fragment.isAdded() || mFragmentManager.isDestroyed()) return;
        mFragmentManager.beginTransaction()
                .add(holder.getContainer(), fragment, "f" + holder.getItemId())
                .setMaxLifecycle(fragment, isCurrent(holder.getItemId()) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED)
                .commitNow();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        // The fragment is dropped without saving its state, unlike the library, which saves its
        // instance state and restores it when the page comes back.
        Fragment fragment = mFragments.remove(holder.getItemId());
        if (fragment != null && fragment.isAdded() && !mFragmentManager.isDestroyed()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }

    private boolean isCurrent(long itemId) {
        if (mPager == null) return true;
        int current = mPager.getCurrentItem();
        return current < getItemCount() && getItemId(current) == itemId;
    }

    private void updateMaxLifecycle() {
        if (mFragmentManager.isDestroyed()) return;
        FragmentTransaction t = mFragmentManager.beginTransaction();
        for (Map.Entry<Long, Fragment> e : mFragments.entrySet()) {
            if (!e.getValue().isAdded()) continue;
            t.setMaxLifecycle(e.getValue(), isCurrent(e.getKey()) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        }
        if (!t.isEmpty()) t.commitNow();
    }
}
