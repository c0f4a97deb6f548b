/*
 * Maps earphone device names and colour codes to display names, numeric device types, generation
 * checks and background image URLs held in Constant. getBleType is the shared classifier:
 * getDefaultBlePicture turns its result into a picture, while getEarPhoneImgBg picks by a type
 * number plus a colour code. The name checks differ in how they match, some using contains and
 * others exact equals, so the same string can pass one check and fail another.
 */
package com.pelbevik.cn.home.util;

import android.text.TextUtils;
import android.util.Log;

import com.pelbevik.cn.constant.Constant;

public class EarphoneUtil {

    /**
     * Selects a background by device type, then by colour code; within each recognised type an
     * unknown colour falls back to that type's first image, while an empty colour or a type
     * outside 1–5 and 8 returns an empty string.
     */
    public static String getEarPhoneImgBg(int imgBgType, String earColor) {
        if (TextUtils.isEmpty(earColor)) return "";
        String imgBgUrl = "";
        switch (imgBgType) {
            case 1:
                // Type 1 has no entry for 0002, so that code falls through to the default image.
                if ("0000".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg1_0;
                } else if ("0001".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg1_1;
                } else if ("0003".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg1_3;
                } else {
                    imgBgUrl = Constant.erJiBg1_0;
                }
                break;
            case 2:
                if ("0000".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg2_0;
                } else if ("0001".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg2_1;
                } else if ("0002".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg2_2;
                } else if ("0003".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg2_3;
                } else {
                    imgBgUrl = Constant.erJiBg2_0;
                }
                break;
            case 3:
                if ("0000".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_0;
                } else if ("0001".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_1;
                } else if ("0002".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_2;
                } else if ("0003".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_3;
                } else if ("504b".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_4;
                } else {
                    imgBgUrl = Constant.erJiBg3_0;
                }
                break;

            // Type 4 colours are two-letter codes rather than four-character codes.
            case 4:
                Log.i("erji--", "getEarPhoneImgBg: " + earColor);
                if ("BK".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_0;
                } else if ("RD".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_1;
                } else if ("PK".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_2;
                } else if ("GY".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_3;
                } else if ("BE".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_4;
                } else if ("DB".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg4_5;
                } else {
                    imgBgUrl = Constant.erJiBg4_0;
                }
                break;

            // Type 5 reuses the type 3 images and adds further codes mapped to the erJiBg7 images;
            // 424F is matched in both letter cases.
            case 5:
                if ("0000".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_0;
                } else if ("0001".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_1;
                } else if ("0002".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_2;
                } else if ("0003".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_3;
                } else if ("504b".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg3_4;
                } else if ("424F".equals(earColor) || "424f".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg7_2;
                } else if ("4242".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg7_1;
                } else if ("5942".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg7_4;
                } else if ("5050".equals(earColor)) {
                    imgBgUrl = Constant.erJiBg7_3;
                } else {
                    imgBgUrl = Constant.erJiBg3_0;
                }
                break;

            // Type 8 sends BK, BB and any unknown code to the same dark image.
            case 8:
                if ("BK".equals(earColor)) {
                    imgBgUrl = Constant.star_dark;
                } else if ("WE".equals(earColor)) {
                    imgBgUrl = Constant.star_white;
                } else if ("PE".equals(earColor)) {
                    imgBgUrl = Constant.star_purple;
                } else if ("RD".equals(earColor)) {
                    imgBgUrl = Constant.star_red;
                } else if ("BB".equals(earColor)) {
                    imgBgUrl = Constant.star_dark;
                } else {
                    imgBgUrl = Constant.star_dark;
                }
                break;
        }
        return imgBgUrl;
    }

    /**
     * Converts a Chinese generation label (first to fourth generation) to 1–4; an empty or any
     * other label gives 0.
     */
    public static int getBleUpdateType(String productType) {
        if (TextUtils.isEmpty(productType)) return 0;
        int type = 0;
        switch (productType) {
            case "一代":
                type = 1;
                break;

            case "二代":
                type = 2;
                break;

            case "三代":
                type = 3;
                break;

            case "四代":
                type = 4;
                break;
        }
        return type;
    }

    // 过滤够第四代固件升级
    public static boolean isFourthGenerationOTA(String devicesName) {
        if (TextUtils.isEmpty(devicesName)) {
            return false;
        }
        // Substring matching, so HT or RSE inside a longer name also counts; RSE is accepted here
        // although isFourthGeneration does not list it, and the Terra SE names that
        // isFourthGeneration accepts do not match here.
        return devicesName.contains("RE1")
                || devicesName.contains("MJ_MP003") || devicesName.contains("HT") || devicesName.contains("RSE") || devicesName.contains("HaptiFit Terra");
    }
    // 判断是否第四代设备
    public static boolean isFourthGeneration(String devicesName) {
        if (TextUtils.isEmpty(devicesName)) {
            return false;
        }
        // Exact matches only, so unlike the OTA check a longer name that merely contains HT is
        // rejected, while both Terra SE names are accepted.
        return devicesName.equals("RE1")
                || devicesName.equals("MJ_MP003") || devicesName.equals("HT") || devicesName.equals("HaptiFit Terra")|| devicesName.equals("Pelbevik Terra SE") || devicesName.equals("Terra SE");
    }

    // 判断是否 Terra SE 设备
    public static boolean isTerraSe(String devicesName) {
        if (TextUtils.isEmpty(devicesName)) {
            return false;
        }
        // Exact match on the two Terra SE names; "Pelbevik Terra SE-App" is not included here,
        // though getBleType and getBleName handle it.
        return devicesName.equals("Pelbevik Terra SE")
                || devicesName.equals("Terra SE");
    }

    // 判断是否 StarClip 设备
    public static boolean isStarGeneration(String devicesName) {
        if (TextUtils.isEmpty(devicesName)) {
            return false;
        }
        // These three names are the same set that getBleType maps to type 8.
        return devicesName.equals("SC01")
                || devicesName.equals("MS7369") || devicesName.equals("Pelbevik StarClip");
    }

    // 设备简称转显示名称
    public static String getBleName(String devicesName) {
        // Returns empty for empty input and passes any unrecognised name through unchanged, so the
        // result can be fed back to getBleType: RE1 becomes MJ_MP003, which getBleType still maps
        // to 4.
        if (TextUtils.isEmpty(devicesName)) {
            return "";
        } else if (devicesName.equals("M1")) {
            return "MOJO1";
        } else if (devicesName.equals("M2")) {
            return "MOJO2";
        } else if (devicesName.equals("M2P")) {
            return "Run Air+";
        } else if (devicesName.equals("RS1")) {
            return "Run Plus";
        } else if (devicesName.equals("RSE")) {
            return "Run Plus SE";
        } else if (devicesName.equals("RS2")) {
            return "Run Plus2";
        } else if (devicesName.equals("HT")) {
            return "HaptiFit Terra";
        } else if (devicesName.equals("RE1")) {
            return "MJ_MP003";
        } else if (devicesName.equals("MA")) {
            return "Pelbevik Aerra";
        } else if (devicesName.equals("SC01")) {
            return "Pelbevik StarClip";
        } else if (devicesName.equals("Pelbevik Terra SE-App")) {
            return "Terra SE";
        } else {
            return devicesName;
        }
    }

    // 蓝牙名称转蓝牙类型
    public static int getBleType(String devicesName) {
        if (TextUtils.isEmpty(devicesName)) return 0;
        // Types: 1 and 2 for the MOJO names, 6 for Run Air+, 3 for Run Plus and Run Plus2, 5 for
        // the SE, 4 for the Terra names, 7 for Aerra, 8 for StarClip, 9 for Terra SE, and 0
        // otherwise.
        int type = 0;
        if (devicesName.equals("MOJO1") || devicesName.equals("M1")) {
            type = 1;
        } else if (devicesName.equals("MOJO2") || devicesName.equals("M2")) {
            type = 2;
        } else if (devicesName.equals("Run Air+") || devicesName.equals("M2P")) {
            type = 6;
        }else if (devicesName.equals("RunPlus") || devicesName.equals("RS1") || devicesName.equals("Run Plus") || devicesName.equals("RS2") || devicesName.equals("Run Plus2")) {
            type = 3;
        } else if (devicesName.equals("RSE") || devicesName.equals("RunPlusSE") || devicesName.equals("Run Plus SE") ) {
            type = 5;
        } else if (devicesName.contains("RE1") || devicesName.contains("MJ_MP003") || devicesName.contains("HT") || devicesName.contains("HaptiFit Terra")) {
            type = 4;
        } else if(devicesName.equals("Pelbevik Aerra") || devicesName.equals("MA") || devicesName.equals("PelbevikAerra")) {
            type = 7;
        } else if(devicesName.equals("SC01") || devicesName.equals("MS7369") || devicesName.equals("Pelbevik StarClip")) {
            type = 8;
        }else if(devicesName.equals("Pelbevik Terra SE")||devicesName.equals("Pelbevik Terra SE-App")||devicesName.equals("Terra SE")) {
            type = 9;
        }
        return type;
    }

    /**
     * 获取默认耳机图片（蓝牙页）
     */
    public static String getDefaultBlePicture(String devicesName) {
        String imgBgUrl = "";
        // Classifies via getBleType; types 7, 8, 9 and 0 get no picture and return an empty
        // string, type 6 shares type 2's image and type 5 shares type 3's.
        int deviceType = getBleType(devicesName);
        switch (deviceType) {
            default:
                break;
            case 1:
                imgBgUrl = Constant.erJiBg1_0;
                break;
            case 2:
            case 6:
                imgBgUrl = Constant.erJiBg2_0;
                break;
            case 3:
            case 5:
                imgBgUrl = Constant.erJiBg3_0;
                break;
            case 4:
                imgBgUrl = Constant.erJiBg4_0;
                break;
        }
        return imgBgUrl;
    }
}
