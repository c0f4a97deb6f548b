/*
 * Static helpers for hex text, CRC32 checksums, slicing and prefix tests on byte arrays.
 */
package com.jx.uniplugin_jxble.ble.utils;

import java.util.zip.CRC32;

/**
 * Byte-array helpers of the OTA protocol.
 */
public class ArrayUtil {

    /** Two hex digits a byte, no separators; toBytes reads it back. */
    public static String toHex(byte[] data) {
        if (data == null) {
            // A null array gives an empty string.
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking makes negative bytes print as two digits: -1 gives "ff", not "-1".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] toBytes(String hex) {
        // Two characters make one byte, so a trailing odd character is ignored.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }

    public static long crc32(byte[] data, int offset, int length) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, offset, length);
        // The 32-bit checksum sits in the low half of the long, so it is never negative.
        return crc32.getValue();
    }

    public static byte[] extractBytes(byte[] data, int start, int length) {
        byte[] part = new byte[length];
        // A range past the end of data throws ArrayIndexOutOfBoundsException.
        System.arraycopy(data, start, part, 0, length);
        return part;
    }

    public static boolean isEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null array never matches, and an empty prefix matches any non-null data.
        if (data == null || prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
