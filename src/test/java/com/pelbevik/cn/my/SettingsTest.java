/*
 * Drives the settings screens under Robolectric after a sign-in and checks where each choice
 * lands: dark mode in shared preferences, post visibility and privacy in the server's user and
 * privacy rows, and language in both places. Two helpers read that state back. user scans the
 * server's user rows by id, and row makes a settings list bind and lay out so one of its rows can
 * be clicked. The last two tests clear the cache and log out, or delete the account, then check
 * the stored token, the server row and the screen started next.
 */
package com.pelbevik.cn.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.my.activity.PrivacyActivity;
import com.pelbevik.cn.my.activity.SettingActivity;
import com.pelbevik.cn.my.activity.SystemPatternActivity;
import com.pelbevik.cn.my.activity.UnsubscribeActivity;
import com.pelbevik.cn.my.activity.newview.SystemSettingActivity;
import com.pelbevik.cn.my.languageset.MJLanguageSetActivity;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The settings screens: each choice reaches the server or the phone's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTestBase {

    @After
    public void dayModeAgain() {
        // AppCompatDelegate's default night mode is static across the process, so resetting it
        // after each test keeps a mode set in one test from carrying into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Linear scan of the server's user rows by userId; it returns null when no row matches, which
     * the delete test relies on to show the row is gone.
     */
    private JsonObject user(String id) {
        for (JsonObject u : server.rows("user")) if (id.equals(u.get("userId").getAsString())) return u;
        return null;
    }

    /**
     * Returns the laid-out child at a position. getChildAt counts only rows that were laid out, so
     * position matches the adapter position only while every row up to it fits in the 2000-pixel
     * height.
     */
    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // Android binds rows at the first layout, after the screen set its row listener; the
        // stand-in binds as soon as data arrive, so the rows are bound again here.
        list.getAdapter().notifyDataSetChanged();
        // measure(0, 0) passes UNSPECIFIED specs; the following layout pass is what creates and
        // attaches the row views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void darkModePostVisibilityPrivacyAndLanguageAreSaved() throws Exception {
        String me = signIn("g-settings");
        SystemPatternActivity pattern = open(SystemPatternActivity.class);
        // Clicking row 2 of the pattern list must store 2 under SP_DarkTheme; reading the 0
        // default would mean nothing was saved.
        row(pattern, R.id.rv_content, 2).performClick();
        assertEquals(2, SPUtils.getInt(app, "SP_DarkTheme", 0));

        // The settings screen is opened before the visibility choice and kept, so the test can
        // later see its permission label refresh without reopening it.
        SettingActivity settings = open(SettingActivity.class);
        // The same pattern screen, started with Type_Pram 1 and SelectPosition_Pram 0, serves the
        // visibility choice; clicking row 1 must set the user's drPermission to 1 on the server.
        SystemPatternActivity visibility = open(SystemPatternActivity.class, new Intent(app, SystemPatternActivity.class)
                .putExtra(SystemPatternActivity.Type_Pram, 1).putExtra(SystemPatternActivity.SelectPosition_Pram, 0));
        row(visibility, R.id.rv_content, 1).performClick();
        // has is checked first because the user row may not carry drPermission yet; without that
        // check, get would return null and getAsInt would throw inside the wait.
        waitFor(() -> user(me).has("drPermission") && user(me).get("drPermission").getAsInt() == 1);
        waitFor(() -> app.getString(R.string.only_attion_look).equals(text(settings, R.id.tv_dynamic_permission)));

        PrivacyActivity privacy = open(PrivacyActivity.class);
        // The checkbox keeps its state as a Boolean tag, and the test waits for TRUE before
        // tapping so that the tap toggles the loaded state.
        waitFor(() -> Boolean.TRUE.equals(privacy.findViewById(R.id.cb_remen).getTag()));
        tap(privacy, R.id.cb_remen);
        waitFor(() -> Boolean.FALSE.equals(privacy.findViewById(R.id.cb_remen).getTag()));
        // Every privacy row of this user must now hold trendingStatus false, and rows of other
        // users are skipped; if the user has no row, the loop asserts nothing.
        for (JsonObject p : server.rows("privacy")) {
            if (me.equals(p.get("appUserId").getAsString())) assertFalse(p.get("trendingStatus").getAsBoolean());
        }

        ViewGroup languages = openLanguages();
        // Picking row 1 and confirming in the dialog must store en locally and set the user's
        // ceLabel to en on the server.
        languages.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(() -> "en".equals(SPUtils.getString(app, "MJ_Language")));
        assertEquals("en", user(me).get("ceLabel").getAsString());
    }

    @Test
    public void languageStaysCheckedWhenTheChangeCannotBeSent() throws Exception {
        signIn("g-language");
        // Starting from a known stored language gives a known checked row, row 0, to compare after
        // the failed change.
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        ViewGroup languages = openLanguages();
        // The base URL is changed only after the list is open, so only the change request goes to
        // port 1 on loopback, where the connection is refused.
        RetrofitUtil.setBaseUrl("http://127.0.0.1:1/"); // no network
        languages.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The 300 ms sleep gives the failing call time to finish before idle() handles whatever it
        // queued.
        Thread.sleep(300);
        idle();
        ((BaseAdapter) ((ListView) languages).getAdapter()).notifyDataSetChanged();
        // After the rebind, measuring and laying out again makes the ListView rebuild its row
        // views from the adapter's current state.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 2000);
        // Row 0 must still show the checked drawable, row 1 the unchecked one, and the stored
        // language must be unchanged.
        assertEquals(R.drawable.icon_pattern_check_yes, check(languages.getChildAt(0)));
        assertEquals(R.drawable.icon_pattern_check_no, check(languages.getChildAt(1)));
        assertEquals("zh-Hans", SPUtils.getString(app, "MJ_Language"));
    }

    /** The language screen's list, once both rows are laid out. */
    private ViewGroup openLanguages() throws Exception {
        ViewGroup languages = open(MJLanguageSetActivity.class).findViewById(R.id.languagesListView);
        // A ListView creates row views only during layout, so each poll measures and lays out
        // before counting, and the wait ends once both language rows exist.
        waitFor(() -> {
            languages.measure(0, 0);
            languages.layout(0, 0, 1000, 2000);
            return languages.getChildCount() == 2;
        });
        return languages;
    }

    private static int check(View row) {
        // Compares the resource id Robolectric recorded for the drawable rather than the drawable
        // object, since two loads of one resource give different objects.
        return shadowOf(((ImageView) row.findViewById(R.id.selectedImageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cacheIsClearedThenTheUserLogsOut() throws Exception {
        String me = signIn("g-logout");
        // A file placed in the app's cache directory must be gone after the cache row is tapped,
        // and the success toast must be shown.
        File cached = new File(app.getCacheDir(), "picture.jpg");
        assertTrue(cached.createNewFile());
        SystemSettingActivity settings = open(SystemSettingActivity.class);
        tap(settings, R.id.ll_huancun);
        assertFalse(cached.exists());
        assertEquals(app.getString(R.string.qingchu_chenggong), toast());

        // Logout must finish the screen, drop the token and start LoginActivity, yet keep the
        // user's row on the server, unlike deletion below.
        tap(settings, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(settings::isFinishing);
        assertFalse(RetrofitUtil.isToken());
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertTrue(user(me) != null);
    }

    @Test
    public void accountIsDeleted() throws Exception {
        String me = signIn("g-delete");
        UnsubscribeActivity delete = open(UnsubscribeActivity.class);
        // Deleting must remove the server row, reset the stored user id to empty and start
        // LoginActivity.
        tap(delete, R.id.tv_sure);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(delete::isFinishing);
        assertEquals(null, user(me));
        assertEquals("", SPUtils.getCurrentUserId());
        assertEquals(LoginActivity.class.getName(), next(delete).getComponent().getClassName());
    }
}
