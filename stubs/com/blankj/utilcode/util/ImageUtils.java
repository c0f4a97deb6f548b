// Stand-in for blankj utilcode's ImageUtils: JPEG compression down to a byte budget.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** JPEG bytes of the bitmap at the highest quality (100 down to 0) that fits in maxByteSize. */
    public static byte[] compressByQuality(Bitmap src, long maxByteSize, boolean recycle) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0 || maxByteSize <= 0) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = null;
        for (int quality = 100; quality >= 0; quality -= 5) {
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            if (bytes.length <= maxByteSize) {
                break;
            }
        }
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return bytes;
    }
}
