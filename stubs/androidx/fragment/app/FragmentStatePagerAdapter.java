// Stand-in for androidx.fragment (an AAR that Maven Central does not serve): the members this app calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * ViewPager pages that are fragments, removed from the FragmentManager when they leave the pager and
 * made again by getItem when they come back. The current page's fragment gets the user-visible hint
 * (or, with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, is the only one resumed).
 */
public abstract class FragmentStatePagerAdapter extends BasePagerAdapter {
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Deprecated
    public FragmentStatePagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mFragments.size() > position && mFragments.get(position) != null) return mFragments.get(position);
        FragmentTransaction transaction = transaction();
        Fragment fragment = getItem(position);
        while (mFragments.size() <= position) mFragments.add(null);
        if (mBehavior == BEHAVIOR_SET_USER_VISIBLE_HINT) fragment.setUserVisibleHint(false);
        mFragments.set(position, fragment);
        transaction.add(container, fragment, null);
        if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        FragmentTransaction transaction = transaction();
        int index = mFragments.indexOf(fragment);
        if (index >= 0) mFragments.set(index, null);
        transaction.remove(fragment);
        if (fragment == mCurrentPrimaryItem) mCurrentPrimaryItem = null;
    }
}
