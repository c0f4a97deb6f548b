/*
 * Pager adapter over a list of fragments that hides and shows pages instead of removing them.
 * instantiateItem lets FragmentPagerAdapter add or reattach the fragment and then shows it.
 * destroyItem only hides the fragment and does not call super, so the fragment stays attached with
 * its views and state. addFragment appends without notifying, so the caller must call
 * notifyDataSetChanged for the new page to appear.
 */
package com.pelbevik.cn.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BleInfoHomeVpAdapter extends FragmentPagerAdapter {
    /**
     * Holds its own copy of the constructor list, so later changes to the caller's list do not
     * change the pages.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fm;

    public BleInfoHomeVpAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fm = fm;
        mFragments.addAll(list);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);

        if (fm != null) {
            // Showing undoes the hide done in destroyItem; commitAllowingStateLoss lets this run
            // even after the host's state has been saved.
            fm.beginTransaction().show(f).commitAllowingStateLoss();
        }

        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the fragment up by position rather than using the object passed in.
        Fragment f = mFragments.get(position);

        if (fm != null) {
            fm.beginTransaction().hide(f).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
