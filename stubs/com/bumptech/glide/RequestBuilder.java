// Stand-in for Glide's RequestBuilder: shows a drawable resource, a local file or a file/content Uri in an ImageView; a network URL leaves the view as it is.
package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder {
    private final RequestManager manager;
    private Object model;

    RequestBuilder(RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        Object source = model;
        manager.run(() -> show(source, view));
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
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // a missing or unreadable file leaves the view as it is
        }
    }
}
