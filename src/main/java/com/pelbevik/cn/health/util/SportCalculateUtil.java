/*
 * Maps workout data to localized text and to small integer coefficients. getSuggestValue picks one
 * of five Chinese suggestion texts by score, and getSuggestValueZhongYinWen turns exactly those
 * texts into string resources. getRunTypeValueZhongYinWen does the same for two run types. The
 * get...Value methods look a value up in inclusive ranges. The age, energy, height and weight
 * tables give their top band 2, and any value outside every band gives 0.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;

import com.pelbevik.cn.R;

public class SportCalculateUtil {

    /**
     * Matches the exact text produced by getSuggestValue and substitutes the resource string; any
     * other text comes back unchanged. A null data throws NullPointerException from the string
     * switch.
     */
    public static String getSuggestValueZhongYinWen(Context context, String data) {
        switch (data) {
            case "本次运动轻松，建议根据自身体力增加运动强度与时长":
                data = context.getString(R.string.suggest_24_32);
                break;
            case "本次运动较轻松，可以增加运动强度与时长":
                data = context.getString(R.string.suggest_33_40);
                break;
            case "本次运动强度适中，运动效果良好，建议适当提升运动强度，进一步提升心肺能力":
                data = context.getString(R.string.suggest_41_48);
                break;
            case "本次运动提升心肺能力，建议增长时间拉伸放松肌肉，并保持充分休息":
                data = context.getString(R.string.suggest_49_54);
                break;
            case "运动强度过高，建议长时间拉伸，并增加休息时间，降低运动强度":
                data = context.getString(R.string.suggest_55_60);
                break;

        }
        return data;
    }

    /**
     * Only the two listed run types are translated; any other text is returned as is.
     */
    public static String getRunTypeValueZhongYinWen(Context context, String data) {
        switch (data) {
            case "室外跑步":
                data = context.getString(R.string.shiwai_paobu);
                break;
            case "室内跑步":
                data = context.getString(R.string.shinei_paobu);
                break;
        }
        return data;
    }

    /**
     * 年龄 系数转换   totle
     *
     * @param age 年龄 数值
     * @return 对应的系数值
     */
    public static int getAgeValue(int age) {
        // For example, 33 gives 7 and 65 drops to 2, while a negative age or one over 200 keeps
        // the default 0.
        int ageValue = 0;

        if (0 <= age && age <= 10) {
            ageValue = 1;
        } else if (11 <= age && age <= 20) {
            ageValue = 5;
        } else if (21 <= age && age <= 29) {
            ageValue = 6;
        } else if (30 <= age && age <= 34) {
            ageValue = 7;
        } else if (35 <= age && age <= 39) {
            ageValue = 8;
        } else if (40 <= age && age <= 44) {
            ageValue = 9;
        } else if (45 <= age && age <= 49) {
            ageValue = 10;
        } else if (50 <= age && age <= 54) {
            ageValue = 11;
        } else if (55 <= age && age <= 59) {
            ageValue = 12;
        } else if (60 <= age && age <= 64) {
            ageValue = 13;
        } else if (65 <= age && age <= 200) {
            ageValue = 2;
        }
        return ageValue;
    }

    /**
     * 运动持续时长 系数转换  totle
     *
     * @param duration 运动持续时长 数值 分钟
     * @return 对应的系数值
     */
    public static int getDurationValue(double duration) {
        // Because duration is a double, values between the bands, such as 15.5 or 30.5, match
        // nothing and give 0. Negatives and anything over 600 also give 0, and 45 gives 7.
        int durationValue = 0;

        if (0 <= duration && duration <= 15) {
            durationValue = 3;
        } else if (16 <= duration && duration <= 30) {
            durationValue = 6;
        } else if (31 <= duration && duration <= 60) {
            durationValue = 7;
        } else if (61 <= duration && duration <= 120) {
            durationValue = 8;
        } else if (121 <= duration && duration <= 180) {
            durationValue = 9;
        } else if (181 <= duration && duration <= 240) {
            durationValue = 10;
        } else if (241 <= duration && duration <= 300) {
            durationValue = 11;
        } else if (301 <= duration && duration <= 600) {
            durationValue = 12;
        }
        return durationValue;
    }

    /**
     * 运动消耗能量持续时长 系数转换 totle
     *
     * @param energy 运动消耗能量 数值 卡路里
     * @return 对应的系数值
     */
    public static int getEnergyValue(double energy) {
        // Also a double with gaps between bands: 100.5 gives 0 and 180 gives 6. 501 to 5000 gives
        // 2, and anything above 5000 gives 0.
        int energyVlue = 0;

        if (0 <= energy && energy <= 100) {
            energyVlue = 1;
        } else if (101 <= energy && energy <= 150) {
            energyVlue = 5;
        } else if (151 <= energy && energy <= 200) {
            energyVlue = 6;
        } else if (201 <= energy && energy <= 250) {
            energyVlue = 7;
        } else if (251 <= energy && energy <= 300) {
            energyVlue = 8;
        } else if (301 <= energy && energy <= 350) {
            energyVlue = 9;
        } else if (351 <= energy && energy <= 400) {
            energyVlue = 10;
        } else if (401 <= energy && energy <= 450) {
            energyVlue = 11;
        } else if (451 <= energy && energy <= 500) {
            energyVlue = 12;
        } else if (501 <= energy && energy <= 5000) {
            energyVlue = 2;
        }

        return energyVlue;
    }

    /**
     * 身高 系数 转换   totle
     *
     * @param hight 身高 数值 厘米
     * @return 对应的系数值
     */
    public static int getHightValue(int hight) {
        // Whole centimetres leave no gaps: 175 gives 9 and 241 to 300 gives 2. Negatives and
        // anything over 300 give 0.
        int hightValue = 0;

        if (0 <= hight && hight <= 129) {
            hightValue = 1;
        } else if (130 <= hight && hight <= 140) {
            hightValue = 5;
        } else if (141 <= hight && hight <= 150) {
            hightValue = 6;
        } else if (151 <= hight && hight <= 160) {
            hightValue = 7;
        } else if (161 <= hight && hight <= 170) {
            hightValue = 8;
        } else if (171 <= hight && hight <= 180) {
            hightValue = 9;
        } else if (181 <= hight && hight <= 190) {
            hightValue = 10;
        } else if (191 <= hight && hight <= 200) {
            hightValue = 11;
        } else if (201 <= hight && hight <= 210) {
            hightValue = 12;
        } else if (211 <= hight && hight <= 220) {
            hightValue = 13;
        } else if (221 <= hight && hight <= 230) {
            hightValue = 14;
        } else if (231 <= hight && hight <= 240) {
            hightValue = 15;
        } else if (241 <= hight && hight <= 300) {
            hightValue = 2;
        }
        return hightValue;
    }

    /**
     * 性别  系数 转换    totle
     *
     * @param sex 性别 数值  1男  2 女
     * @return 对应的系数值
     */
    public static int getSexValue(int sex) {
        // Unlike the range tables, any other value, including 0, yields 3 rather than 0.
        int sexValue = 0;
        if (1 == sex) {
            sexValue = 5;
        } else if (2 == sex) {
            sexValue = 4;
        } else {
            sexValue = 3;
        }

        return sexValue;
    }

    /**
     * 体重  系数转换  totle
     *
     * @param weight 体重 数值 千克
     * @return 对应的系数值
     */
    public static int getWigetValue(int weight) {
        // Whole kilograms: 65 gives 8 and 151 to 500 gives 2, while negatives and anything over
        // 500 give 0.
        int wigetValue = 0;
        //体重-总和
        if (0 <= weight && weight <= 30) {
            wigetValue = 1;
        } else if (31 <= weight && weight <= 40) {
            wigetValue = 5;
        } else if (41 <= weight && weight <= 50) {
            wigetValue = 6;
        } else if (51 <= weight && weight <= 60) {
            wigetValue = 7;
        } else if (61 <= weight && weight <= 70) {
            wigetValue = 8;
        } else if (71 <= weight && weight <= 80) {
            wigetValue = 9;
        } else if (81 <= weight && weight <= 90) {
            wigetValue = 10;
        } else if (91 <= weight && weight <= 100) {
            wigetValue = 11;
        } else if (101 <= weight && weight <= 110) {
            wigetValue = 12;
        } else if (111 <= weight && weight <= 120) {
            wigetValue = 13;
        } else if (121 <= weight && weight <= 130) {
            wigetValue = 14;
        } else if (131 <= weight && weight <= 140) {
            wigetValue = 15;
        } else if (141 <= weight && weight <= 150) {
            wigetValue = 16;
        } else if (151 <= weight && weight <= 500) {
            wigetValue = 2;
        }
        return wigetValue;
    }

    public static String getSuggestValue(Context context, int scoreValue) {
        // The score bands do not overlap, so at most one branch assigns; for example, 50 falls in
        // 49..54. A score below 16 or above 60 returns the empty string.
        String suggest = "";
        //[55,60],[49,54],[41,48],[33,40],[24,32],[16,23]
        if (16 <= scoreValue && scoreValue <= 32) {
            suggest = "本次运动轻松，建议根据自身体力增加运动强度与时长";
        }
        if (33 <= scoreValue && scoreValue <= 40) {
            suggest = "本次运动较轻松，可以增加运动强度与时长";
        }
        if (41 <= scoreValue && scoreValue <= 48) {
            suggest = "本次运动强度适中，运动效果良好，建议适当提升运动强度，进一步提升心肺能力";
        }
        if (49 <= scoreValue && scoreValue <= 54) {
            suggest = "本次运动提升心肺能力，建议增长时间拉伸放松肌肉，并保持充分休息";
        }
        if (55 <= scoreValue && scoreValue <= 60) {
            suggest = "运动强度过高，建议长时间拉伸，并增加休息时间，降低运动强度";
        }

        return suggest;
    }
}
