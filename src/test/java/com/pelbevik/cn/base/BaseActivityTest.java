/*
 * Checks the shared activity base through SideslipDeletionActivity: the page content goes into the
 * base layout under its title bar, and the stored language, theme and fonts are applied on
 * creation. It also checks that the app manager can finish every open screen at once. Night mode
 * is process-wide, so it is set back to follow the system after each test.
 */
package com.pelbevik.cn.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.test.SideslipDeletionActivity;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void followTheSystemTheme() {
        // the night mode is process-wide
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void screenOpensInsideTheBaseLayoutWithItsTitleBarAndSettings() {
        // The language and theme are stored before the screen is built, because they are applied
        // as it is created.
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        SPUtils.putInt(app, "SP_DarkTheme", 2);
        SideslipDeletionActivity activity = Robolectric.buildActivity(SideslipDeletionActivity.class).setup().get();

        FrameLayout content = activity.findViewById(R.id.fl_content);
        // The screen's own layout is the single child of the content frame.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_top).getVisibility());
        // One title bar is shown and the other is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_top).getVisibility());
        activity.setTvTitle("Side slip");
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("Side slip", title.getText().toString());

        // language, theme and fonts
        TextView back = activity.findViewById(R.id.tv_back);
        // "zh-Hans" must resolve to the simplified Chinese locale, and the back text comes from
        // its resources.
        assertEquals(Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals("返回", back.getText().toString());
        // With stored theme value 2 the screen must report a dark theme.
        assertTrue(BaseActivity.isDarkTheme(activity));
        assertNotNull(back.getTypeface());
        // The back text gets a font of its own, not the default one, and not the same object as
        // the title's font.
        assertNotEquals(Typeface.DEFAULT, back.getTypeface());
        assertNotSame(back.getTypeface(), title.getTypeface());

        // Tapping back finishes the screen.
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutClosesEveryOpenScreen() {
        ActivityController<SideslipDeletionActivity> first = Robolectric.buildActivity(SideslipDeletionActivity.class).setup();
        ActivityController<SideslipDeletionActivity> second = Robolectric.buildActivity(SideslipDeletionActivity.class).setup();
        // The first screen is already destroyed, so finishing everything must cope with a screen
        // that is gone and still reach the second one.
        first.pause().stop().destroy();

        AppManager.getInstance().finishAllActivity();

        // The screen still open is told to finish.
        assertTrue(second.get().isFinishing());
    }
}
