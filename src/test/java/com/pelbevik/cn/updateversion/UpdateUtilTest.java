/*
 * Checks the app update flow against a local AppServer started on a free port for each test. A
 * newer version found by UpdateUtil.checkUpdate is offered in a dialog, downloaded and handed to a
 * view intent, while failing DownLoadApFileUtil downloads must start no install. The test
 * registers itself on the event bus to collect each BottomLoadAppEvent's loading flag, and await
 * polls a supplier while idling the main looper. Two helper URLs make downloads fail: one points
 * at a port nobody listens on, the other at a socket that sends part of the declared body and
 * closes.
 */
package com.pelbevik.cn.updateversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.updateapk.BottomLoadAppEvent;
import com.pelbevik.cn.http.RetrofitUtil;

import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    /**
     * Port 0 lets the system choose a free port, and JUnit makes one instance per test, so each
     * test gets its own server.
     */
    private final AppServer server = AppServer.start(0);
    /**
     * Loading flags in arrival order; the list is cleared between downloads in one test so that a
     * false from an earlier download cannot end the next wait.
     */
    private final List<Boolean> loading = new ArrayList<>();

    @After
    public void stopServer() {
        server.stop();
        // Unregistering drops the subscription so events from later tests are not added to this
        // instance's list.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onLoading(BottomLoadAppEvent event) {
        loading.add(event.isLoading);
    }

    /** Waits until the download reports that it is no longer loading. */
    private boolean awaitLoadingEnd() throws InterruptedException {
        // await treats null as "not yet", so the supplier maps a recorded false to true and
        // everything else to null; the result is non-null only if a false arrived within the wait.
        return await(() -> loading.contains(false) ? true : null) != null;
    }

    /** A URL where nothing listens, as for a device that is offline. */
    private static String offlineUrl() throws IOException {
        // Binding port 0 takes a free port, and closing the socket when the try ends leaves
        // nothing listening on it, so a connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/pelbevik-1.1.apk";
        }
    }

    /** A server that announces a longer APK than it sends and hangs up in the middle. */
    private static String cutOffUrl() throws IOException {
        // The socket stays open until the client connects; the thread then owns it and closes both
        // it and the client after replying.
        ServerSocket socket = new ServerSocket(0);
        new Thread(() -> {
            try (ServerSocket s = socket; Socket client = s.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads request lines up to the blank line that ends the headers before replying.
                while (!request.readLine().isEmpty()) {
                }
                // Declares 100000 bytes but writes only 5000 zero bytes before the try closes the
                // connection, so the download ends short of its declared length.
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                client.getOutputStream().write(new byte[5000]);
            } catch (IOException ignored) {
            }
        }).start();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/pelbevik-1.1.apk";
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), running the main looper's queued tasks each
     * time; it returns the first non-null value, or null on timeout, and costs no sleep when the
     * value is there at once.
     */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        T value = what.get();
        for (int i = 0; i < 500 && value == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            value = what.get();
        }
        return value;
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedForInstall() throws Exception {
        // Only the exact bytes matter: the file handed to the install intent must equal them.
        byte[] apk = {'P', 'K', 3, 4, 42};
        JsonObject version = new JsonObject();
        version.addProperty("appPlatform", "Android");
        version.addProperty("versionNo", "1.1");
        version.addProperty("content", "Faster sync");
        version.addProperty("downloadLink", server.putFile("pelbevik-1.1.apk", apk));
        server.add("appVersion", version);
        // Points the app's HTTP client at the local server so that checkUpdate reads the
        // appVersion row added above.
        RetrofitUtil.setBaseUrl(server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UpdateUtil.checkUpdate(activity);

        // The dialog must show the version's content, and clicking yes starts the download.
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        assertNotNull(dialog);
        assertEquals("Faster sync", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();

        Application app = RuntimeEnvironment.getApplication();
        // The view intent's data path is read as a file and must hold the served bytes.
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void aFailedDownloadEndsItsLoadingStateDialogAndNotificationAndInstallsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBusUtil.register(this);

        // Three failures in turn: a refused connection, a file name the server was never given,
        // and a body cut short with the dialog enabled; each must report loading false.
        DownLoadApFileUtil.goToDownload(activity, offlineUrl(), false);
        assertTrue(awaitLoadingEnd());

        loading.clear();
        DownLoadApFileUtil.goToDownload(activity, server.url() + "files/gone.apk", false);
        assertTrue(awaitLoadingEnd());

        loading.clear();
        DownLoadApFileUtil.goToDownload(activity, cutOffUrl(), true);
        // The progress dialog is captured while it exists so the test can check it was dismissed
        // after the failure.
        Dialog progress = await(ShadowDialog::getLatestDialog);
        assertTrue(awaitLoadingEnd());
        assertFalse(progress.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        // After the cut-off download, no notification may remain and no install activity may have
        // started.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDownloadWithoutDialogShowsNoDialogOfAnEarlierScreen() throws Exception {
        Activity earlier = Robolectric.buildActivity(Activity.class).setup().get();
        // The earlier screen asks for a dialog and fails offline; the later download, without a
        // dialog, must still start its install and leave no dialog on record from either call.
        DownLoadApFileUtil.goToDownload(earlier, offlineUrl(), true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DownLoadApFileUtil.goToDownload(activity, server.putFile("pelbevik-1.1.apk", new byte[]{'P', 'K', 3, 4}), false);

        assertNotNull(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
