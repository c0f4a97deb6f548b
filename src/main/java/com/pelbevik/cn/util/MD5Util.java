/*
 * Returns the MD5 digest of the string's default-charset bytes as 32 lowercase hex characters, or
 * the input unchanged if MD5 is unavailable.
 */
package com.pelbevik.cn.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String encrypBy(String encryStr) {
        //加密后的字符串，失败时返回原字符串
        String encodeStr = encryStr;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(encryStr.getBytes());
            byte[] mds = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < mds.length; ++i) {
                // Bytes are signed, so negatives gain 256 and values under 16 get a leading zero:
                // -1 becomes "ff" and 5 becomes "05".
                int tmp = mds[i];
                if (tmp < 0) tmp += 256;
                if (tmp < 16) stringBuffer.append("0");
                stringBuffer.append(Integer.toHexString(tmp));
            }
            encodeStr = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encodeStr;
    }
}
