/*
 * Shows a PDF by downloading it into the download cache and rendering each page to a PNG beside
 * it. The HTML page of those images is then loaded into the WebView. The download callback arrives
 * on the main thread, closes the loading dialog and writes the body to the cache file. Rendering
 * runs on a new thread and hands the finished HTML back through runOnUiThread. An HTTP error, an
 * empty body, a failed save, a network failure or a render error shows a one-line failure page
 * instead.
 */
package com.pelbevik.cn.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.load.FileTools;
import com.pelbevik.cn.pdf.load.LoadFileModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PDF screen titled Title_Name: downloads Path_Url, or else the manual of the headset type
 * Path_Type from the app's server, and shows its pages as images.
 */
public class PdfActivity extends BaseActivity {
    public static final String Title_Name = "Title_Name";
    public static final String Path_Type = "Path_Type";
    public static final String Path_Url = "Path_Url";
    private static final String TAG = "PdfActivity";

    private WebView webView;

    @Override
    public int setContentLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        setTvTitle(getIntent().getStringExtra(Title_Name));
        webView = findViewById(R.id.webView);
        webView.getSettings().setAllowFileAccess(true);
        // Closed again in both download callbacks.
        createLoadingDialog();
        String url = getPdfUrl();
        LoadFileModel.loadFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                closeDialog();
                // Named after the URL's last path segment, so downloading the same URL again
                // overwrites the same file.
                File file = FileTools.getCacheFile(url);
                if (!response.isSuccessful() || response.body() == null || !save(response.body(), file)) {
                    showFailure();
                    return;
                }
                // Rendering every page is slow, so it runs off the main thread.
                new Thread(() -> showPdf(file)).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                closeDialog();
                Log.e(TAG, "download " + url + ": " + t.getMessage());
                showFailure();
            }
        });
    }

    /** Path_Url when given, else the server's manual for Path_Type in the app language. */
    String getPdfUrl() {
        String url = getIntent().getStringExtra(Path_Url);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        // For example, Path_Type 3 and a label L give the base URL plus "files/manual_3_L.pdf"; a
        // missing Path_Type uses 0.
        return RetrofitUtil.getBaseUrl() + "files/manual_" + getIntent().getIntExtra(Path_Type, 0)
                + "_" + RetrofitUtil.getCelabel() + ".pdf";
    }

    private boolean save(ResponseBody body, File file) {
        File dir = file.getParentFile();
        // A folder that cannot be created fails the save, which shows the failure page.
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        // try-with-resources closes both streams, and FileOutputStream truncates any earlier copy
        // of the file.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "save " + file + ": " + e.getMessage());
            return false;
        }
    }

    /** Renders every page to a PNG next to the file and shows them one below the other. */
    private void showPdf(File file) {
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0\">");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // Every page is rendered at the screen's width in pixels.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio in integer maths: a 595×842 page at
                    // width 1080 gives 1080*842/595 = 1528. The max(1, …) guards keep a zero page
                    // size from dividing by zero or asking for an empty bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Rendering draws onto the bitmap's existing pixels, so it is filled white
                    // first; unpainted areas would otherwise stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // For example, page 0 of manual.pdf becomes manual.pdf_0.png in the same
                    // folder.
                    File png = new File(file.getParentFile(), file.getName() + "_" + i + ".png");
                    try (OutputStream out = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    // The page shows the PNG on disk, so the bitmap is freed at once and memory
                    // holds only one page at a time.
                    bitmap.recycle();
                    // The src is a bare file name, resolved against the folder passed as the base
                    // URL below.
                    html.append("<img style=\"width:100%\" src=\"").append(png.getName()).append("\"/>");
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // a host without the platform's PDF renderer (e.g. Robolectric) gets the failure page
            Log.e(TAG, "render " + file + ": " + e.getMessage());
            runOnUiThread(this::showFailure);
            return;
        }
        html.append("</body></html>");
        // The base URL ends in "/" so that the relative image names resolve inside the cache
        // folder.
        runOnUiThread(() -> webView.loadDataWithBaseURL("file://" + file.getParent() + "/", html.toString(), "text/html", "utf-8", null));
    }

    private void showFailure() {
        // The base URL is null because this page loads no files.
        webView.loadDataWithBaseURL(null, "<html><body><p>" + getString(R.string.pdf_load_failed) + "</p></body></html>",
                "text/html", "utf-8", null);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
