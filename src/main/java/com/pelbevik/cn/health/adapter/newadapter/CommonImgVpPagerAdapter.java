/*
 * Pages through a list of integer image values, creating one CommonImageFragment per page from the
 * value at that index, with the page count taken from the list's size.
 */
package com.pelbevik.cn.health.adapter.newadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelbevik.cn.health.fragment.newfrg.CommonImageFragment;

import java.util.List;

/**
 * 通用
 */
public class CommonImgVpPagerAdapter extends FragmentStatePagerAdapter {

    private List<Integer> mImages;

    public CommonImgVpPagerAdapter(FragmentManager fm, List<Integer> images) {
        super(fm);
        this.mImages = images;
    }

    @Override
    public Fragment getItem(int position) {
        // The state pager asks for pages as it needs them, so each call builds a fresh fragment.
        return CommonImageFragment.newInstanceInt(mImages.get(position));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }
}
