/*
 * Formats a pace given in decimal minutes as minute and second text, returning "--" for zero.
 */
package com.pelbevik.cn.health.util;

/**
 * 配速  3'25''
 * 第一位表示分钟 刻度 （3） “'”表示分钟，
 * 中间表示公里 秒 （25） ''表示公里秒
 */
public class SpeedCalculateUtil {
    /**
     * 配速  3'25''
     * 第一位表示分钟 刻度 （3） “'”表示分钟，
     * 中间表示公里 秒 （25） ''表示公里秒
     */
    public static String getSpeedValue(String paceDate) {
        // The value is scaled to seconds and split. For example, 3.125 gives 187.5 seconds, so fen
        // is 3 and miao is 7 with the fraction dropped, giving 3'07''. 4.0 gives miao 0 and just
        // 4'. Unparseable text returns "--".
        try {
            double pace = Double.parseDouble(paceDate);

            if (pace == 0) {
                return "--";
            } else {
                pace = pace * 60.0;
                int fen = (int) (pace / 60.0);
                int miao = (int) (pace % 60.0);
                if (miao <= 0) {
                    return fen + "'";
                } else {
                    if ((miao + "").length() == 1) {
                        return fen + "'0" + miao + "''";
                    }
                    return fen + "'" + miao + "''";
                }
            }
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 以分钟为单位的配速数值转换为 3'25'' 格式
     */
    public static String getSpeedValueDouble(double paceDate) {
        // Same formatting as getSpeedValue for an already-parsed number, without a catch: 5.5
        // gives 330 seconds and 5'30''.
        if (paceDate == 0) {
            return "--";
        } else {
            paceDate = paceDate * 60.0;
            int fen = (int) (paceDate / 60.0);
            int miao = (int) (paceDate % 60.0);

            if (miao <= 0) {
                return fen + "'";
            } else {
                if ((miao + "").length() == 1) {
                    return fen + "'0" + miao + "''";
                }
                return fen + "'" + miao + "''";
            }
        }
    }
}
