package com.pelbevik.cn.pdf.load;

import com.pelbevik.cn.AppApplication;

import java.io.File;

/**
 * Where downloaded files are cached: one folder in the app's cache, a file per URL name.
 */
public class FileTools {

    public static File getCacheDir() {
        return new File(AppApplication.getApplication().getCacheDir(), "download");
    }

    public static File getCacheFile(String url) {
        return new File(getCacheDir(), getFileName(url));
    }

    /** The last path segment of url, without a query; "a/b/c.pdf?x=1" gives "c.pdf". */
    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
