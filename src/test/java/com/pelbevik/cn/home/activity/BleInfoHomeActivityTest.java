/*
 * Checks the home screen's bottom navigation under Robolectric: tapping a tab must move the
 * ViewPager to that tab's page, and the user tab must land on a MyPageFragment.
 */
package com.pelbevik.cn.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.R;
import com.pelbevik.cn.home.HeadsetTestBase;
import com.pelbevik.cn.home.adapter.BleInfoHomeVpAdapter;
import com.pelbevik.cn.my.MyPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BleInfoHomeActivityTest extends HeadsetTestBase {

    @Test
    public void bottomTabsSwitchThePages() {
        Activity home = Robolectric.buildActivity(BleInfoHomeActivity.class).setup().get();
        ViewPager pages = home.findViewById(R.id.vp_content);
        // Tapping health and then home checks both directions, so the page is set on every tap:
        // page 1 first, then back to page 0.
        home.findViewById(R.id.navigation_health).performClick();
        assertEquals(1, pages.getCurrentItem());
        home.findViewById(R.id.navigation_home).performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void userTabShowsTheUserPageWhenSignedIn() {
        // Built through the base class's open helper rather than plain setup(), unlike the test
        // above.
        Activity home = open(Robolectric.buildActivity(BleInfoHomeActivity.class));
        ViewPager pages = home.findViewById(R.id.vp_content);
        home.findViewById(R.id.navigation_user).performClick();
        // The adapter is asked for the fragment at the current index, so the check holds wherever
        // the user tab sits among the pages.
        assertTrue(((BleInfoHomeVpAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof MyPageFragment);
    }
}
