package com.pelbevik.cn.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of views for sharing and saving: plain view captures and a run map laid into its
 * screen. Saved pictures go to Constant.PelbevikImagePath and are announced to the gallery.
 */
public class ScreenshotUtil {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap loadBitmapFromView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the bitmap as a JPEG picture in the gallery folder; true when written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(Constant.PelbevikImagePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        if (!writeJpeg(bitmap, file)) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /** Writes the bitmap to the given file (JPEG). */
    public static void saveBitmapFile(Context context, Bitmap bitmap, File file) {
        if (bitmap != null) {
            writeJpeg(bitmap, file);
        }
    }

    /** Saves a capture of the view to the gallery and tells the user. */
    public static void savePic(Activity activity, View view) {
        if (saveBitmap(activity, loadBitmapFromView(view), System.currentTimeMillis() + ".jpg")) {
            ToastUtils.showToast(activity.getString(R.string.runningdata_share_download_toast));
        }
    }

    public static Bitmap savePicGetBitmap(Activity activity, View view) {
        return loadBitmapFromView(view);
    }

    /** Saves a capture of the view and returns its path ("" when it could not be written). */
    public static String savePicGetPath(Activity activity, View view) {
        return savePath(activity, loadBitmapFromView(view));
    }

    /**
     * The screen view with the map snapshot drawn where the map view sits, and the views that lie
     * over the map (bottomView) drawn again on top.
     */
    public static Bitmap getMapAndViewScreenShot(Activity activity, Bitmap mapBitmap, View rootView, View mapView, View bottomView) {
        Bitmap bitmap = loadBitmapFromView(rootView);
        Canvas canvas = new Canvas(bitmap);
        if (mapBitmap != null) {
            int[] offset = offsetIn(rootView, mapView);
            canvas.drawBitmap(Bitmap.createScaledBitmap(mapBitmap, Math.max(mapView.getWidth(), 1),
                    Math.max(mapView.getHeight(), 1), true), offset[0], offset[1], null);
        }
        if (bottomView != null) {
            int[] offset = offsetIn(rootView, bottomView);
            canvas.drawBitmap(loadBitmapFromView(bottomView), offset[0], offset[1], null);
        }
        return bitmap;
    }

    public static String getPicMapViewPath(Activity activity, Bitmap mapBitmap, View rootView, View mapView, View bottomView) {
        return savePath(activity, getMapAndViewScreenShot(activity, mapBitmap, rootView, mapView, bottomView));
    }

    public static void savePicMapView(Activity activity, Bitmap mapBitmap, View rootView, View mapView, View bottomView) {
        if (saveBitmap(activity, getMapAndViewScreenShot(activity, mapBitmap, rootView, mapView, bottomView),
                System.currentTimeMillis() + ".jpg")) {
            ToastUtils.showToast(activity.getString(R.string.runningdata_share_download_toast));
        }
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality until they fit in maxByteSize (or the
     * quality reaches 10).
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxByteSize, boolean recycle) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxByteSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    private static String savePath(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        return saveBitmap(context, bitmap, fileName) ? Constant.PelbevikImagePath + fileName : "";
    }

    private static int[] offsetIn(View root, View child) {
        int[] rootPos = new int[2];
        int[] childPos = new int[2];
        root.getLocationInWindow(rootPos);
        child.getLocationInWindow(childPos);
        return new int[]{childPos[0] - rootPos[0], childPos[1] - rootPos[1]};
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
