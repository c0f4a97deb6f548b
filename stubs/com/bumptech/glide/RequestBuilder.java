// Stand-in for Glide's RequestBuilder: shows a drawable resource, a local file or a file/content Uri in an ImageView; a network URL leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder {
    private final Context context;
    private Object model;
    private int placeholder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        Object source = model;
        RequestManager.run(() -> show(source, view));
    }

    private void show(Object source, ImageView view) {
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
            return;
        }
        Uri uri = source instanceof Uri ? (Uri) source
                : source instanceof File ? Uri.fromFile((File) source)
                : source instanceof String && !((String) source).isEmpty() ? Uri.parse((String) source) : null;
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            uri = Uri.fromFile(new File(uri.toString()));
        } else if (!scheme.equals("file") && !scheme.equals("content") && !scheme.equals("android.resource")) {
            return; // network images are not fetched here
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // a missing or unreadable file keeps the placeholder
        }
    }
}
