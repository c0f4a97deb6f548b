/*
 * Converts between numbers, text and hex strings. A float travels as four little-endian bytes:
 * FloatToHex takes the IEEE bits and reverses the byte pairs with reverseHex, and HexToFloat
 * reverses them back, rebuilds the float and rounds it to two decimals through
 * roundWithBigDecimal. The remaining methods are independent conversions between decimal, binary,
 * hex and ASCII text.
 */
package com.pelbevik.cn.ble.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HexOctUtil {
    /**
     * 浮点数转16进制
     */
    public static String FloatToHex(float f) {
        String hexString = "";
        // -0.0f also compares equal to 0.0, so it returns the same eight zeros.
        if (f == 0.0) {
            return "00000000";
        }
        hexString = Integer.toHexString(Float.floatToIntBits(f)).toUpperCase();
        // Only an even-length string is byte-reversed, for example 1.0f gives bits "3F800000" and
        // returns "0000803F"; an odd-length string is returned as is.
        if (hexString != null && hexString.length() % 2 == 0) {
            System.out.println("HexOctUtil-FloatToHex-Float: " + f);
            System.out.println("HexOctUtil-FloatToHex-Hex: " + hexString);
            String hexString1 = reverseHex(hexString).toUpperCase();
            System.out.println("HexOctUtil-FloatToHex-Hex1: " + hexString1);
            return hexString1;

        } else {
            return hexString;
        }
    }

    /**
     * Swaps two-character pairs from both ends toward the middle: for "3F800000", i=0 swaps "3F"
     * with the final "00", and i=2 swaps "80" with the other "00", giving "0000803F". The input
     * should have an even length.
     */
    public static String reverseHex(String hexString) {
        char[] chars = hexString.toCharArray();
        int length = chars.length - 1;
        //3.获取hexString的长度，并除以2获取中间
        for (int i = 0, middle = chars.length / 2; i < middle; i = i + 2) {
            //4.依次前后交换
            char temp1 = chars[i];
            char temp2 = chars[i + 1];
            chars[i] = chars[length - i - 1];
            chars[i + 1] = chars[length - i];
            chars[length - i - 1] = temp1;
            chars[length - i] = temp2;
        }
        return new String(chars);
    }

    /**
     * Splits on single spaces and joins the tokens in reverse order with no separator, so "12 34
     * 56" gives "563412".
     */
    public static String HexHightolow(String str) {
        List<String> strings = Arrays.asList(str.split(" "));
        Collections.reverse(strings);
        StringBuffer sb = new StringBuffer();
        for (String s : strings) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * 16进制转浮点型
     */
    public static float HexToFloat(String hexString) {
        System.out.println("HexOctUtil-HexToFloat-hexString: " + hexString);
        // Expects eight little-endian hex digits: "0000803F" becomes "3F800000", intValue keeps
        // those 32 bits, and the float is 1.0.
        String hexString1 = reverseHex(hexString);
        BigInteger bi = new BigInteger(hexString1, 16);
        float v = Float.intBitsToFloat(bi.intValue());
        System.out.println("HexOctUtil-HexToFloat-Hex: " + hexString1);
        System.out.println("HexOctUtil-HexToFloat-Float: " + v);
        return roundWithBigDecimal(v);
    }

    /**
     * 四舍五入
     */
    public static float roundWithBigDecimal(float value) {

        // Building from Float.toString rounds the printed decimal, not the exact binary value, so
        // 1.005f rounds from "1.005" to 1.01; NaN or infinity makes the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal bd = new BigDecimal(Float.toString(value));

        bd = bd.setScale(2, RoundingMode.HALF_UP);

        return bd.floatValue();

    }

    public static String str2HexStr(String str) {
        // The signum of 1 keeps the number positive, but leading zeros are lost, so a first byte
        // below 0x10 gives a single digit.
        byte[] bs = str.getBytes();
        return new BigInteger(1, bs).toString(16);
    }

    //字符串转16进制
    public static String stringToHex(String input){
        // Characters are not padded: "A" gives "41", a tab gives "9", and a character above 0xFF
        // gives more than two digits.
        StringBuilder sb = new StringBuilder();
        char[] inputChars = input.toCharArray();
        for (char inputChar : inputChars) {
            sb.append(Integer.toHexString(inputChar));
        }
        return sb.toString();
    }

    //十进制转化成16进制

    public static String tenToHex(float tenResult) {

        // The cast drops the fraction, and the result is padded to an even length, so 10.7f gives
        // "a" and then "0a"; a negative value gives eight two's-complement digits.
        String sixteenResult = Integer.toHexString((int) tenResult);
        if (!TextUtils.isEmpty(sixteenResult)) {
            if (sixteenResult.length() % 2 != 0) {
                sixteenResult = "0" + sixteenResult;
            }

        }
        return sixteenResult;
    }

    /**
     * 十进制转化16进制
     */
    public static String tenToHexInt(int tenResult) {
        // A negative input produces a 32-digit binary string, which Integer.parseInt in from2To16
        // rejects with NumberFormatException.
        String tensFrom2=from10To2(tenResult);
        return from2To16(tensFrom2);
    }

    public static String from10To2(int result){
        String fromTen = Integer.toBinaryString(result);
        System.out.println("十进制["+result+"]转换二进制结果["+fromTen+"]");
        return fromTen;
    }

    public static String from2To16(String from2){
        int decimal = Integer.parseInt(from2, 2);
        // 按16位宽格式化为十六进制，再去掉填充的空格
        return String.format("%16x",decimal).trim();
    }


    public static int hexToten(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            throw new IllegalArgumentException("输入不能为空");
        }
        // 使用Integer.parseInt方法，指定基数为16。报的异常NumberFormatException
        return Integer.parseInt(hexString, 16);
    }

    /**将十六进数转换为十进制数*/
    public static int hexToDec(String hex){
        // Folds in each digit, so "1A" gives 1*16+10 = 26; a non-hex character adds -1, because
        // Character.digit returns -1 for it.
        int sum = 0;
        for (int i = 0; i < hex.length();i++){
            sum = sum*16 + Character.digit(hex.charAt(i), 16);
        }
        return sum;
    }

    /** 将每两位十六进制的数据转化成十进制的ascii码 再按顺序转化成对应的文本*/
    public static String hexToASCII(String hexs) {
        // Reads two hex digits per character, so "4869" gives "Hi"; an odd length throws
        // StringIndexOutOfBoundsException at the final substring.
        String revalue="";
        for (int i = 0; i < hexs.length(); i+=2) {
            /** 每两位十六进制的数据转化 */
            String s = hexs.substring(i, i + 2);
            /** 十进制的ascii */
            int asc = Integer.parseInt(s, 16);
            /** 将十进制的ascii转化成对应的文本*/
            revalue+=(char)asc;
        }
        return revalue;
    }
}
