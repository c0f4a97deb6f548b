/*
 * Opens the agreement web screen and the PDF manual screen under Robolectric. The agreement screen
 * loads a bundled asset page chosen by its Type_Pram number, or the address in Url_Pram when one
 * is given. The manual screen names a file from its Path_Type and the app's language label,
 * downloads it from a local AppServer into a cache file, then loads data into its WebView.
 */
package com.pelbevik.cn.xweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.PdfActivity;
import com.pelbevik.cn.pdf.load.FileTools;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;

import server.AppServer;

/** The agreement pages and the PDF manuals open in their screens. */
@RunWith(RobolectricTestRunner.class)
public class WebAndPdfScreensTest {
    /**
     * Only the manual test starts a server, so tearDown stops it only when one was set.
     */
    private AppServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void agreementScreenShowsTheBundledPageOfItsTypeOrTheGivenUrl() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("Title_Pram", "Privacy Policy").putExtra("Type_Pram", 22);
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.webview);
        // The bundled page path ends in the type number, so 22 gives agreement_22.html, and that
        // asset must exist and contain the title.
        assertEquals("file:///android_asset/web/agreement_22.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("web/agreement_22.html")) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }

        // With a URL added to the same intent, the screen loads that URL even though Type_Pram is
        // still set.
        intent.putExtra("Url_Pram", "https://example.org/");
        CommonWebActivity site = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals("https://example.org/", shadowOf((WebView) site.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void manualScreenDownloadsTheHeadsetsManualFromTheServer() throws Exception {
        server = AppServer.start(0);
        RetrofitUtil.setBaseUrl(server.url());
        byte[] pdf = "%PDF-1.1\n%%EOF\n".getBytes();
        // The file is named manual_3_ plus the language label, matching Path_Type 3, so the screen
        // finds it on the server.
        String url = server.putFile("manual_3_" + RetrofitUtil.getCelabel() + ".pdf", pdf);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("Title_Name", "Manual").putExtra("Path_Type", 3);
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals("Manual", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Polls up to 50 times, 100 ms apart (about 5 s), idling the main looper, until the
        // downloaded cache file exists; its bytes must then equal the served PDF.
        for (int i = 0; i < 50 && !FileTools.getCacheFile(url).exists(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertArrayEquals(pdf, Files.readAllBytes(FileTools.getCacheFile(url).toPath()));
        WebView web = activity.findViewById(R.id.webView);
        // The WebView load follows the download, so it gets its own wait of the same length.
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(shadowOf(web).getLastLoadDataWithBaseURL());
    }
}
