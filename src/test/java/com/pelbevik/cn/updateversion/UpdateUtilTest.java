package com.pelbevik.cn.updateversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.http.RetrofitUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    private final AppServer server = AppServer.start(0);

    @After
    public void stopServer() {
        server.stop();
    }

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
        byte[] apk = {'P', 'K', 3, 4, 42};
        JsonObject version = new JsonObject();
        version.addProperty("appPlatform", "Android");
        version.addProperty("versionNo", "1.1");
        version.addProperty("content", "Faster sync");
        version.addProperty("downloadLink", server.putFile("pelbevik-1.1.apk", apk));
        server.add("appVersion", version);
        RetrofitUtil.setBaseUrl(server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UpdateUtil.checkUpdate(activity);

        Dialog dialog = await(ShadowDialog::getLatestDialog);
        assertNotNull(dialog);
        assertEquals("Faster sync", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
