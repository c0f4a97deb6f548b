/*
 * Drives the app from its launcher intent under Robolectric against a local AppServer. It checks
 * the first-run privacy and permission flow, where a signed-in user lands, how a stored headset
 * decides the main tabs, and what happens when the user is logged out, the token has expired or
 * the server offers a newer version. Each test gets a fresh server whose url is set on
 * RetrofitUtil before any screen opens. After each test every screen is closed before the server
 * stops.
 */
package com.pelbevik.cn;

import static com.pelbevik.cn.AppStart.click;
import static com.pelbevik.cn.AppStart.dialogView;
import static com.pelbevik.cn.AppStart.follow;
import static com.pelbevik.cn.AppStart.launch;
import static com.pelbevik.cn.AppStart.launchIntent;
import static com.pelbevik.cn.AppStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelbevik.cn.health.ExerciseFragmentNew;
import com.pelbevik.cn.home.HomePageFragmentNew;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragmentRunPlus;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.LoginActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.register.NotLoginScanActivity;
import com.pelbevik.cn.my.MyPageFragmentNew;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric's application for the running test, used for the shared preferences the screens
     * read and for granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void startServer() {
        // A new server for every test, so rows added by one test never reach another; its url must
        // be set on RetrofitUtil before the launcher starts, or the first requests would go
        // elsewhere.
        server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
        // The default adapter is reported as enabled, so screens that look at Bluetooth find it on
        // instead of stopping to ask for it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopServer() {
        // Screens are closed while the server still answers, so nothing left open runs into the
        // next test or a stopped server.
        AppStart.closeAll();
        server.stop();
    }

    @Test
    public void refusingThePrivacyTermsKeepsTheAppClosed() throws Exception {
        Activity launcher = launch(launchIntent());
        // On a fresh install the launcher must open the privacy sheet at once, before any other
        // screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(dialogView(R.id.tv_xieyi)); // the privacy sheet with its agreement links

        // Refusing once only leads to a reminder; the second "no" is the one that ends the app.
        click(dialogView(R.id.no));
        click(dialogView(R.id.no)); // the reminder's "exit app"

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The agreement flag keeps its default of false, so the next launch asks again.
        assertFalse(SPUtils.getBoolean(app, "SP_Privacy_Argee_MJ", false));
    }

    @Test
    public void acceptingThePrivacyTermsAsksForPermissionsThenScansWithoutAccount() throws Exception {
        Activity launcher = launch(launchIntent());
        click(dialogView(R.id.yes));
        // The first "yes" agrees to the terms; the second is on the permission sheet that follows.
        click(dialogView(R.id.yes)); // the permission sheet's "go on"

        String[] asked = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION};
        // The permissions are granted on the shadow too, so later permission checks agree with the
        // result delivered below.
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric shows no system permission dialog, so the grant result goes straight to the
        // request fragment, found by its tag on the launcher's platform fragment manager rather
        // than the support one.
        launcher.getFragmentManager().findFragmentByTag("xsnow_permission_request").onRequestPermissionsResult(42, asked, granted);

        assertTrue(SPUtils.getBoolean(app, "SP_Privacy_Argee_MJ", false));
        // With no account, agreeing and granting lead to the scan screen instead of a login.
        assertTrue(follow(launcher) instanceof NotLoginScanActivity);
    }

    @Test
    public void signedInUserLandsOnMainWithTheTabsOfTheStoredHeadset() throws Exception {
        signedIn();
        // A stored "HaptiFit Terra" is what gives main its three tabs; the test without a stored
        // device gets a different home page and a hidden health tab.
        AppStart.storeDevice("HaptiFit Terra");
        // follow takes the launcher to the screen it starts next, which must be the main screen.
        FragmentActivity main = (FragmentActivity) follow(launch(launchIntent()));
        ViewPager2 pages = main.findViewById(R.id.vp_content);

        assertTrue(page(main) instanceof HomePageFragmentNew);
        click(main.findViewById(R.id.navigation_health));
        // Tapping the health item moves the pager to page 1, and the user item to page 2, each
        // showing its own fragment.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(page(main) instanceof ExerciseFragmentNew);
        click(main.findViewById(R.id.navigation_user));
        assertEquals(2, pages.getCurrentItem());
        assertTrue(page(main) instanceof MyPageFragmentNew);
    }

    @Test
    public void withoutTokenTheMyTabLeadsToLoginAndTheDefaultHomeHidesExercise() throws Exception {
        signedIn();
        FragmentActivity main = (FragmentActivity) follow(launch(launchIntent()));
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // With no stored headset the default home page is BleInfoHomeFragmentRunPlus, and the
        // health item is hidden.
        assertTrue(page(main) instanceof BleInfoHomeFragmentRunPlus);
        assertFalse(nav.getMenu().findItem(R.id.navigation_health).isVisible());

        // Login info is cleared while main stays open, so the next tap meets a user who has just
        // logged out.
        SPUtils.clearLoginInfo(app); // logged out
        main.findViewById(R.id.navigation_user).performClick();

        // The pager stays on page 0 and the tap starts LoginActivity instead of opening the my
        // page.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredTokenLeadsBackToLogin() throws Exception {
        signedIn();
        // The token is replaced after sign-in, so main starts with a token the server will not
        // accept.
        SPUtils.putString(app, "SP_Token", "expired");

        Activity main = follow(launch(launchIntent()));
        // Two hops: the launcher leads to main, and main then leads to the login screen.
        Activity login = follow(main);

        assertTrue(login instanceof EmailLoginActivity);
        assertTrue(main.isFinishing());
        // The rejected token is dropped, not kept for later requests.
        assertFalse(RetrofitUtil.isToken());
    }

    @Test
    public void aNewerAppVersionOnTheServerIsOffered() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("appPlatform", "Android");
        version.addProperty("versionNo", "9.0");
        version.addProperty("content", "Version 9 brings interval runs");
        // Version 9.0 is served as the latest Android release; the dialog must show its content
        // text.
        server.add("appVersion", version);
        signedIn();

        follow(launch(launchIntent()));
        // Gives the version request time to come back and its dialog time to show.
        settle(500);

        boolean offered = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(R.id.message);
            // Every shown dialog is checked, not only the latest, because another dialog may have
            // opened after the version dialog; contentEquals compares the CharSequence from
            // getText.
            offered |= d.isShowing() && message != null && "Version 9 brings interval runs".contentEquals(message.getText());
        }
        assertTrue(offered);
    }

    /**
     * Agreed terms, granted permissions and a signed-in account, so the launcher goes straight on
     * to main.
     */
    private void signedIn() throws Exception {
        SPUtils.putBoolean(app, "SP_Privacy_Argee_MJ", true);
        shadowOf(app).grantPermissions(AppStart.PERMISSIONS);
        AppStart.signIn(server, "runner@example.com");
    }

    private static Fragment page(FragmentActivity main) {
        int current = ((ViewPager2) main.findViewById(R.id.vp_content)).getCurrentItem();
        // ViewPager2 tags each page fragment "f" plus its item id; this finds the current page as
        // long as the adapter's item ids are their positions.
        return main.getSupportFragmentManager().findFragmentByTag("f" + current);
    }
}
