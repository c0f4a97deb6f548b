/*
 * Loads images into ImageViews through one shared instance. show() first tags the view with its
 * source. Resource ids and bitmaps are set at once; any other source becomes a path string that is
 * looked up in a byte-sized LRU cache. On a miss, the path is decoded on a pool thread, the result
 * is cached, and it is posted to the main thread, where it is applied only if the view's tag still
 * holds the same source.
 */
package com.pelbevik.cn.util.glideimg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.http.RetrofitUtil;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts images into ImageViews: resource ids and bitmaps at once; URLs (absolute, or relative to
 * the server's base URL) and local files in the background, with a placeholder until they come
 * and when they fail. Loaded pictures are kept in a small memory cache.
 */
public class ImageUtil {

    public static final ImageUtil imageLoader = new ImageUtil();

    private static final String TAG = "ImageUtil";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Capacity is counted in bytes because sizeOf returns each bitmap's byte count. A 1080x1080
     * ARGB_8888 bitmap takes 4,665,600 of the 8,388,608 bytes, so two such pictures cannot be held
     * at once.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public void load(Object src, ImageView view) {
        load(src, view, 0);
    }

    public void load(Object src, ImageView view, int placeholder) {
        show(src, view, placeholder, false);
    }

    public void loadRoundedCorners(Object src, ImageView view, int radiusDp) {
        loadRoundedCorners(src, view, 0, radiusDp);
    }

    public void loadRoundedCorners(Object src, ImageView view, int placeholder, int radiusDp) {
        // Converts dp to pixels: 8 dp at density 3 gives 24 px.
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
        show(src, view, placeholder, false);
    }

    /** Shows the resource afresh, dropping whatever the view was loading. */
    public void loadNotCache(ImageView view, int resId) {
        // A null tag never equals a source, so a background load still running for this view will
        // not overwrite the resource.
        view.setTag(R.id.image_util_source, null);
        view.setImageResource(resId);
    }

    /** A blurred picture, for backgrounds. */
    public void loadTransformations(String url, ImageView view) {
        show(url, view, 0, true);
    }

    private void show(Object src, ImageView view, int placeholder, boolean blur) {
        // The tag is set before anything else, so a load still pending for an older source sees
        // the mismatch and is dropped.
        view.setTag(R.id.image_util_source, src);
        if (src instanceof Integer) {
            view.setImageResource((Integer) src);
            return;
        }
        if (src instanceof Bitmap) {
            view.setImageBitmap(blur ? blur((Bitmap) src) : (Bitmap) src);
            return;
        }
        String path = src == null ? null : src.toString();
        if (TextUtils.isEmpty(path)) {
            setPlaceholder(view, placeholder);
            return;
        }
        // Blurred and plain versions of the same path are cached under different keys.
        String key = path + (blur ? "#blur" : "");
        Bitmap cached = cache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // The placeholder stays if the load fails, because a null result is never applied.
        setPlaceholder(view, placeholder);
        executor.execute(() -> {
            Bitmap bitmap = decode(path);
            if (bitmap != null && blur) {
                bitmap = blur(bitmap);
            }
            if (bitmap != null) {
                // The bitmap is cached even if the view has moved on, so a later request for this
                // key is served at once.
                cache.put(key, bitmap);
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                // The view may have been given another picture meanwhile (recycled list rows).
                if (result != null && src.equals(view.getTag(R.id.image_util_source))) {
                    view.setImageBitmap(result);
                }
            });
        });
    }

    /**
     * With no placeholder the image is cleared, so a recycled row stops showing its previous
     * picture.
     */
    private static void setPlaceholder(ImageView view, int placeholder) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }

    private static Bitmap decode(String path) {
        try {
            if (path.startsWith("file://")) {
                return BitmapFactory.decodeFile(path.substring("file://".length()));
            }
            if (path.startsWith("/")) {
                return BitmapFactory.decodeFile(path);
            }
            // parse returns null for text that is not an absolute http or https URL, such as
            // "img/a.png", which is then resolved against the base URL.
            HttpUrl url = HttpUrl.parse(path);
            if (url == null) {
                url = HttpUrl.get(RetrofitUtil.getBaseUrl()).resolve(path);
            }
            if (url == null) {
                return null;
            }
            // This is a blocking call, and decode is called only from the pool threads. The
            // try-with-resources block closes the response.
            try (Response response = RetrofitUtil.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                try (InputStream in = response.body().byteStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            // Any failure, including an invalid base URL, is logged and gives null.
            Log.e(TAG, "load " + path + ": " + e.getMessage());
            return null;
        }
    }

    /** A strong blur: the picture shrunk to a sixteenth, which the view scales back up. */
    private static Bitmap blur(Bitmap bitmap) {
        // An 800x600 picture becomes 50x37. Each side is kept at 1 pixel or more for very small
        // pictures.
        return Bitmap.createScaledBitmap(bitmap, Math.max(bitmap.getWidth() / 16, 1),
                Math.max(bitmap.getHeight() / 16, 1), true);
    }
}
