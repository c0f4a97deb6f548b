package com.pelbevik.cn.ble.util;

import java.math.BigInteger;

public class CRC16Utils1 {
    /**
     * Reflected CRC-16 with polynomial 0xA001 and initial value 0. The result has no zero padding,
     * e.g. 0x0A3F gives "A3F".
     */
    public static String getCrc16(String hexString) {
        int crc = 0;
        // 将十六进制字符串转为字节数组
        byte[] bytes = toBytes(hexString);
        for (int b : bytes) {
            for (int i = 0; i < 8; i++) {
                if (((crc ^ b) & 1) == 1) {
                    crc = (crc >> 1) ^ 0xa001;
                } else {
                    crc = (crc >> 1);
                }
                b = b >> 1;
            }
        }
        // 返回16进制字符串
        return Integer.toHexString(crc).toUpperCase();
    }
    /**
     * The frame CRC as the headset expects it: spaces in the hex are ignored, and the result is
     * four hex digits, low byte first, e.g. "0B 01 06 00 00" gives "443C".
     */
    public static String getCRC(String hexString) {
        String hex = hexString.replace(" ", "");
        String crc = hex.isEmpty() ? "0000" : String.format("%4s", getCrc16(hex)).replace(' ', '0');
        return crc.substring(2) + crc.substring(0, 2);
    }

    //字符串转字节
    private static byte[] toBytes(String str) {
        // toByteArray drops leading 00 bytes and adds a 00 byte when the first byte is 0x80 or
        // above.
        return  new BigInteger(str,16).toByteArray();
    }
}
