/*
 * Turns workout targets and progress values into ordered lists of prompt fragments, given either
 * as plain phrases or as .mp3 asset file names. Each public phrase builder picks its variant from
 * two pieces of global state, read again on every call. The static flag
 * LocationUtils.isInChainLocation chooses plain text when true and file names when false. A label
 * from RetrofitUtil.getCelabel() equal to "zh-Hans" chooses Chinese, and any other value chooses
 * English. The builders wrap fixed lead-in and unit fragments around number fragments from
 * getNumber (Chinese place-value reading) or getNumberEn (English reading), which check the same
 * flag themselves; every call returns a fresh ArrayList and nothing is kept between calls.
 */
package com.pelbevik.cn.health.util;

import android.text.TextUtils;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so it is used without an instance and carries no state
 * from one prompt to the next.
 */
public class FreeRunAssetsDataUtililL {
    /**
     * 公里起始
     */
    public static List<String> getMuBiaoGongLi(String mubiao) {
        // The list is built in sentence order: lead-in fragments, then the number fragments for
        // the goal, then the unit. With the flag true and a non-Chinese label, a goal of "5"
        // yields ["activity started, with a goal of ", "5", "kilometers"].
        List<String> mubiaoList = new ArrayList<>();
        // The flag is read here on every call rather than cached, so a change to it applies to the
        // next list built.
        if (LocationUtils.isInChainLocation) {
            // Any label other than exactly "zh-Hans", including null, takes the English path,
            // because the literal is the receiver of equals.
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // The trailing space is part of this fragment's text; the number follows as
                // separate list entries rather than being joined into the string.
                mubiaoList.add("activity started, with a goal of ");
                // getNumberEn checks the flag again on its own and returns an empty list for a
                // null or empty goal, which leaves only the lead-in and the unit in the result.
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("kilometers");
            } else {
                // The Chinese start prompt uses two lead-in fragments before the number, where
                // English uses one.
                mubiaoList.add("开始运动");
                mubiaoList.add("本次目标为");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("公里");
            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // In file mode each fragment is its text phrase plus ".mp3", so the asset on disk
                // must carry exactly this name, including the comma and the space before the
                // extension.
                mubiaoList.add("activity started, with a goal of .mp3");
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("kilometers.mp3");
            } else {
                // Chinese file names carry a _cn part, and the number fragments from getNumber
                // follow the same "_cn.mp3" pattern, so the whole list names one consistent asset
                // set.
                mubiaoList.add("运动开始_cn_x.mp3");
                mubiaoList.add("本次目标为_cn.mp3");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("公里_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * 分钟起始
     */
    public static List<String> getMuBiaoFenZhong(String mubiao) {
        // Same layout as the kilometre builder with the unit swapped to minutes. A goal of "30" in
        // English text mode gives ["activity started, with a goal of ", "30", "minutes"], because
        // getNumberEn reads 30 as one tens fragment with no units digit.
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("activity started, with a goal of ");
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("minutes");
            } else {
                mubiaoList.add("开始运动");
                mubiaoList.add("本次目标为");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("分");
            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("activity started, with a goal of .mp3");
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("minutes.mp3");
            } else {
                // These two Chinese lead-in assets are the same names the kilometre and calorie
                // start prompts use, so renaming one affects all three prompts.
                mubiaoList.add("运动开始_cn_x.mp3");
                mubiaoList.add("本次目标为_cn.mp3");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("分_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * 卡路里起始
     */
    public static List<String> getMuBiaoKaLuLi(String mubiao) {
        // The calorie start prompt adds a word before the number. In English it is folded into the
        // first fragment; in Chinese it is a separate fragment placed after the two shared
        // lead-ins.
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("activity started, with a goal of burning ");
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("calories");
            } else {
                mubiaoList.add("开始运动");
                mubiaoList.add("本次目标为");
                // This extra fragment sits between the shared lead-ins and the number, so a
                // Chinese goal of "300" in text mode yields five entries before the unit: 开始运动,
                // 本次目标为, 消耗, 3, 百.
                mubiaoList.add("消耗");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("卡路里");
            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // The English asset name again ends with the space that precedes the number in the
                // text form, then ".mp3".
                mubiaoList.add("activity started, with a goal of burning .mp3");
                mubiaoList.addAll(getNumberEn(mubiao));
                mubiaoList.add("calories.mp3");
            } else {
                mubiaoList.add("运动开始_cn_x.mp3");
                mubiaoList.add("本次目标为_cn.mp3");
                mubiaoList.add("消耗_cn.mp3");
                mubiaoList.addAll(getNumber(mubiao));
                mubiaoList.add("卡路里_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * @param have        已完成
     * @param remaining   剩余
     */
    public static List<String> getMuBiaoMeiGongLi(String have, String remaining) {
        // Progress prompt in the order: completed amount, unit, remaining amount, closing
        // fragments. Both values are read independently, so have "3" and remaining "2" in English
        // text mode give ["You have completed", "3", "kilometers", "2", "kilometers remaining to
        // reach your goal", "Keep going"].
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("You have completed");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("kilometers");
                // English has no connective before the remaining amount; the fragment after it
                // carries the unit and the rest of the sentence in one entry.
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("kilometers remaining to reach your goal");
                mubiaoList.add("Keep going");
            } else {
                mubiaoList.add("您已完成");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("公里");
                // Chinese puts a connective before the remaining amount and repeats the unit after
                // it as a separate entry, where English uses one trailing fragment for both.
                mubiaoList.add("距离目标还有");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("公里");
                mubiaoList.add("加油吧");
            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // File-mode names are the text fragments plus ".mp3", in the same order as the
                // text branch above.
                mubiaoList.add("You have completed.mp3");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("kilometers.mp3");
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("kilometers remaining to reach your goal.mp3");
                mubiaoList.add("Keep going.mp3");
            } else {
                // Chinese progress assets use the same _cn.mp3 naming, and the unit asset is
                // shared with the kilometre start prompt.
                mubiaoList.add("您已完成_cn.mp3");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("公里_cn.mp3");
                mubiaoList.add("距离目标还有_cn.mp3");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("公里_cn.mp3");
                mubiaoList.add("加油吧_cn.mp3");
            }
        }
        return mubiaoList;

    }

    /**
     * 分钟中间
     */
    public static List<String> getMuBiaoMeiFengZhong(String have, String remaining) {
        // Same fragment order as the kilometre progress prompt. The unit is minutes, and the
        // Chinese lead-in fragment has its own wording.
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("You have completed");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("minutes");
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("minutes remaining to reach your goal");
                mubiaoList.add("Keep going");
            } else {
                // This Chinese lead-in differs from the kilometre and calorie progress prompts, so
                // it needs its own entry, and in file mode its own asset.
                mubiaoList.add("您已经运动了");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("分");
                mubiaoList.add("距离目标还有");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("分");
                mubiaoList.add("加油吧");

            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("You have completed.mp3");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("minutes.mp3");
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("minutes remaining to reach your goal.mp3");
                mubiaoList.add("Keep going.mp3");
            } else {
                mubiaoList.add("您已经运动了_cn.mp3");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("分_cn.mp3");
                mubiaoList.add("距离目标还有_cn.mp3");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("分_cn.mp3");
                mubiaoList.add("加油吧_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * 卡路里中间
     */
    public static List<String> getMuBiaoMeiKaLuLi(String have, String remaining) {
        // Same fragment order as the other progress prompts. The Chinese unit here is 千卡, not the
        // 卡路里 used by the calorie start prompt, so both unit entries, and in file mode both
        // assets, must exist.
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("You have completed");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("calories");
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("calories remaining to reach your goal");
                mubiaoList.add("Keep going");
            } else {
                mubiaoList.add("您已经消耗了");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("千卡");
                // The Chinese connective before the remaining calories also differs from the
                // distance and minute prompts.
                mubiaoList.add("距离目标还要再消耗");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("千卡");
                mubiaoList.add("加油吧");
            }

        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                mubiaoList.add("You have completed.mp3");
                mubiaoList.addAll(getNumberEn(have));
                mubiaoList.add("calories.mp3");
                mubiaoList.addAll(getNumberEn(remaining));
                mubiaoList.add("calories remaining to reach your goal.mp3");
                mubiaoList.add("Keep going.mp3");
            } else {
                mubiaoList.add("您已经消耗了_cn.mp3");
                mubiaoList.addAll(getNumber(have));
                mubiaoList.add("千卡_cn.mp3");
                mubiaoList.add("距离目标还要再消耗_cn.mp3");
                mubiaoList.addAll(getNumber(remaining));
                mubiaoList.add("千卡_cn.mp3");
                mubiaoList.add("加油吧_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * Returns a single fixed fragment with no number. The same flag and label checks as the other
     * builders pick text or asset name and the language.
     */
    public static List<String> finishMuBiao() {
        List<String> mubiaoList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
//                恭喜你，完成目标
                mubiaoList.add("Congratulations Goal achieved");
            } else {
                // The Chinese text form joins its two parts with an underscore, and the asset name
                // below is this same text plus _cn.mp3.
                mubiaoList.add("恭喜你_完成目标");
            }
        } else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
//                恭喜你，完成目标
                mubiaoList.add("Congratulations Goal achieved.mp3");
            } else {
                mubiaoList.add("恭喜你_完成目标_cn.mp3");
            }
        }
        return mubiaoList;
    }

    /**
     * @param distance 总的目标公里数||分钟数||卡路里
     */
    public static List<String> getNumber(String distance) {
        // Reads a decimal string the Chinese way. The integer part goes digit by digit with the
        // place-value fragments 十, 百 and 千; zero digits are skipped, except for one "0" fragment
        // before a lower non-zero digit. Then comes 点 followed by every fractional digit. Both
        // halves of the if/else run the same algorithm: the text half emits bare fragments and the
        // file half emits the same fragments with _cn.mp3 appended.
        if (LocationUtils.isInChainLocation) {
            // Console trace of the raw input, printed before the empty check, so null is printed
            // too.
            System.out.println("目标公里--------" + distance);

            List<String> dataList = new ArrayList<>();
            // TextUtils.isEmpty is true for null or "", so neither input reaches parseDouble.
            // Callers then get an empty list, and their sentences contain only the fixed
            // fragments.
            if (TextUtils.isEmpty(distance)) {
                return dataList;
            }
            // Splits on a literal dot (the regex is escaped). Element 1, if present, keeps the
            // fractional digits exactly as written, so "12.50" gives ["12", "50"] and the trailing
            // zero is read later. "3." gives a single element, because split drops trailing empty
            // strings.
            String[] splist = distance.split("\\.");
            System.out.println("目标公里--------splitList=" + splist.length);

            // The integer part comes from parsing the whole string and casting to int, which
            // truncates toward zero: "12.50" becomes "12". Input that parseDouble rejects throws
            // NumberFormatException here, outside any try block, so the exception reaches the
            // caller.
            String curDistanceString = (int) Double.parseDouble(distance) + "";
            // Branches on the digit count of the integer part: one digit, two, three, then four or
            // more.
            if (curDistanceString.length() < 2) {
                //    |0000|   |0000| <10
                String distanceStr = curDistanceString.substring(0, 1);

                // A single digit, including 0, becomes one fragment: "7" gives ["7"].
                dataList.add(String.format("%s", distanceStr));
            } else if (curDistanceString.length() < 3) {
                //    |0000|   |0000| |<100
                String distanceStr = curDistanceString.substring(0, 1);
                // The tens digit is spoken only when it is greater than 1, so 10 to 19 start
                // directly with 十. For example, 15 gives ["十", "5"] and 23 gives ["2", "十", "3"].
                try {
                    if (Integer.parseInt(distanceStr) > 1) {
                        dataList.add(String.format("%s", distanceStr));
                    }

                    dataList.add("十");
                } catch (Exception e) {

                }


                // The units digit is added only when it is non-zero, so 40 gives ["4", "十"] and 10
                // gives just ["十"].
                String distanceStr2 = curDistanceString.substring(1, 2);

                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s", distanceStr2));
                    }
                } catch (Exception e) {

                }
            } else if (curDistanceString.length() < 4) {
                //    |0000|   |0000| |0000|<1000

                String distanceStr = curDistanceString.substring(0, 1);

                // For a non-negative three-digit value the hundreds digit is never 0, because the
                // int-to-string conversion has no leading zeros, so the digit and 百 are both
                // added.
                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s", distanceStr));
                    }

                    dataList.add("百");
                } catch (Exception e) {

                }

                String distanceStr2 = curDistanceString.substring(1, 2);
                String distanceStr3 = curDistanceString.substring(2, 3);

                // distanceStr2 is the tens digit and distanceStr3 the units digit. A non-zero tens
                // digit gives the digit, 十 and then the units digit if non-zero, so 310 gives
                // ["3", "百", "1", "十"]. A zero tens digit with non-zero units gives "0" and then
                // the units, so 305 gives ["3", "百", "0", "5"]. When both are zero nothing is
                // added, so 300 gives ["3", "百"].
                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s", distanceStr2));

                        dataList.add("十");


                        if (Integer.parseInt(distanceStr3) > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (Integer.parseInt(distanceStr3) > 0) {
                        dataList.add("0");
                        dataList.add(String.format("%s", distanceStr3));

                    }
                } catch (Exception e) {

                }
            } else {
                //    |0000|   |0000| |0000|   |0000|<10000


                String distanceStr = curDistanceString.substring(0, 1);


                // Reads the characters at positions 0 to 3 as thousands, hundreds, tens and units.
                // The leading digit and 千 come first, so 2000 gives ["2", "千"].
                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s", distanceStr));
                    }
                    dataList.add("千");
                } catch (Exception e) {

                }


                String distanceStr2 = curDistanceString.substring(1, 2);
                String distanceStr3 = curDistanceString.substring(2, 3);
                String distanceStr4 = curDistanceString.substring(3, 4);
                // Hundreds, tens and units follow the same zero rules as the three-digit case,
                // with one "0" fragment for a gap. For example, 2305 gives ["2", "千", "3", "百",
                // "0", "5"], 2050 gives ["2", "千", "0", "5", "十"], and 2005 gives ["2", "千", "0",
                // "5"].
                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s", distanceStr2));

                        dataList.add("百");

                        if (Integer.parseInt(distanceStr3) > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                            dataList.add("十");

                            if (Integer.parseInt(distanceStr4) > 0) {
                                dataList.add(String.format("%s", distanceStr4));
                            }
                        } else if (Integer.parseInt(distanceStr4) > 0) {
                            dataList.add("0");
                            dataList.add(String.format("%s", distanceStr4));


                        }
                    } else if (Integer.parseInt(distanceStr3) > 0) {
                        dataList.add("0");
                        dataList.add(String.format("%s", distanceStr3));
                        dataList.add("十");

                        if (Integer.parseInt(distanceStr4) > 0) {
                            dataList.add(String.format("%s", distanceStr4));
                        }
                    } else if (Integer.parseInt(distanceStr4) > 0) {
                        dataList.add("0");
                        dataList.add(String.format("%s", distanceStr4));
                    }
                } catch (Exception e) {

                }
            }


            //小数部分逐位播报
            if (splist.length > 1) {
                // The fractional part is read one character at a time after a 点 fragment, taken
                // from the original string rather than the parsed double. So "3.05" gives ["3",
                // "点", "0", "5"] and "12.50" gives ["十", "2", "点", "5", "0"].
                String distanceStr2 = splist[1];

                if (!TextUtils.isEmpty(distanceStr2)) {
                    dataList.add("点");


                    for (int i = 0; i < distanceStr2.length(); i++) {
                        String distanceStr3 = distanceStr2.charAt(i) + "";
                        dataList.add(String.format("%s", distanceStr3));
                    }
                }
            }

            return dataList;
        } else {
            // File-mode twin of the branch above, with the same digit rules and order. Every
            // fragment is the text fragment plus "_cn.mp3", so 305 gives ["3_cn.mp3", "百_cn.mp3",
            // "0_cn.mp3", "5_cn.mp3"].
            System.out.println("目标公里--------" + distance);

            List<String> dataList = new ArrayList<>();
            if (TextUtils.isEmpty(distance)) {
                return dataList;
            }
            String[] splist = distance.split("\\.");
            System.out.println("目标公里--------splitList=" + splist.length);

            String curDistanceString = (int) Double.parseDouble(distance) + "";
            if (curDistanceString.length() < 2) {
                //    |0000|   |0000| <10
                String distanceStr = curDistanceString.substring(0, 1);

                // A single digit maps straight to its asset, such as "7_cn.mp3" for 7 or
                // "0_cn.mp3" for 0.
                dataList.add(String.format("%s_cn.mp3", distanceStr));
            } else if (curDistanceString.length() < 3) {
                //    |0000|   |0000| |<100
                String distanceStr = curDistanceString.substring(0, 1);
                try {
                    if (Integer.parseInt(distanceStr) > 1) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr));
                    }

                    // As in text mode, 10 to 19 start with 十_cn.mp3 and no digit asset, because
                    // the digit is only added when it is greater than 1.
                    dataList.add("十_cn.mp3");
                } catch (Exception e) {

                }


                String distanceStr2 = curDistanceString.substring(1, 2);

                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr2));
                    }
                } catch (Exception e) {

                }
            } else if (curDistanceString.length() < 4) {
                //    |0000|   |0000| |0000|<1000

                String distanceStr = curDistanceString.substring(0, 1);

                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr));
                    }

                    dataList.add("百_cn.mp3");
                } catch (Exception e) {

                }

                String distanceStr2 = curDistanceString.substring(1, 2);
                String distanceStr3 = curDistanceString.substring(2, 3);

                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr2));

                        dataList.add("十_cn.mp3");


                        if (Integer.parseInt(distanceStr3) > 0) {
                            dataList.add(String.format("%s_cn.mp3", distanceStr3));
                        }
                    } else if (Integer.parseInt(distanceStr3) > 0) {
                        // A zero tens digit between a hundreds digit and a non-zero units digit is
                        // marked by the 0_cn.mp3 asset.
                        dataList.add("0_cn.mp3");
                        dataList.add(String.format("%s_cn.mp3", distanceStr3));

                    }
                } catch (Exception e) {

                }
            } else {
                //    |0000|   |0000| |0000|   |0000|<10000


                String distanceStr = curDistanceString.substring(0, 1);


                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr));
                    }
                    dataList.add("千_cn.mp3");
                } catch (Exception e) {

                }


                String distanceStr2 = curDistanceString.substring(1, 2);
                String distanceStr3 = curDistanceString.substring(2, 3);
                String distanceStr4 = curDistanceString.substring(3, 4);
                try {
                    if (Integer.parseInt(distanceStr2) > 0) {
                        dataList.add(String.format("%s_cn.mp3", distanceStr2));

                        dataList.add("百_cn.mp3");

                        if (Integer.parseInt(distanceStr3) > 0) {
                            dataList.add(String.format("%s_cn.mp3", distanceStr3));
                            dataList.add("十_cn.mp3");

                            if (Integer.parseInt(distanceStr4) > 0) {
                                dataList.add(String.format("%s_cn.mp3", distanceStr4));
                            }
                        } else if (Integer.parseInt(distanceStr4) > 0) {
                            dataList.add("0_cn.mp3");
                            dataList.add(String.format("%s_cn.mp3", distanceStr4));


                        }
                    } else if (Integer.parseInt(distanceStr3) > 0) {
                        // A zero hundreds digit followed by non-zero tens gives 0_cn.mp3, the tens
                        // digit and 十_cn.mp3, so 2050 ends with those three assets and no units
                        // asset.
                        dataList.add("0_cn.mp3");
                        dataList.add(String.format("%s_cn.mp3", distanceStr3));
                        dataList.add("十_cn.mp3");

                        if (Integer.parseInt(distanceStr4) > 0) {
                            dataList.add(String.format("%s_cn.mp3", distanceStr4));
                        }
                    } else if (Integer.parseInt(distanceStr4) > 0) {
                        dataList.add("0_cn.mp3");
                        dataList.add(String.format("%s_cn.mp3", distanceStr4));
                    }
                } catch (Exception e) {

                }
            }


            //小数部分逐位播报
            if (splist.length > 1) {
                String distanceStr2 = splist[1];

                if (!TextUtils.isEmpty(distanceStr2)) {
                    // The decimal marker asset comes before the fractional digits, and each digit
                    // character then names its own _cn.mp3 asset.
                    dataList.add("点_cn.mp3");


                    for (int i = 0; i < distanceStr2.length(); i++) {
                        String distanceStr3 = distanceStr2.charAt(i) + "";
                        dataList.add(String.format("%s_cn.mp3", distanceStr3));
                    }
                }
            }

            return dataList;
        }
    }

    /**
     * @param distance 总的目标公里数||分钟数||卡路里
     */
    public static List<String> getNumberEn(String distance) {
        // Reads a decimal string the English way. Values up to 20 become one whole-number
        // fragment; larger two-digit amounts become a tens fragment ("20" to "90") plus a units
        // digit; longer integers get "hundred" and "thousand" fragments; then come 点 and every
        // fractional digit. Text mode returns bare fragments. File mode appends "_en.mp3" to
        // number fragments but uses "hundred.mp3" and "thousand.mp3" without the _en part, and
        // "点_en.mp3" for the decimal marker.
        List<String> dataList = new ArrayList<>();
        if (LocationUtils.isInChainLocation) {
            // Null or empty input returns the empty list before any parsing.
            if (TextUtils.isEmpty(distance)) {
                return dataList;
            }
            // Splits on a literal dot as getNumber does; element 1 keeps the fractional digits as
            // written.
            String[] splist = distance.split("\\.");

            // Gets the integer part by parse and truncation as in getNumber. A string that
            // parseDouble rejects throws here, and the exception reaches the caller.
            String curDistanceString = (int) Double.parseDouble(distance) + "";
            if (curDistanceString.length() < 2) {
                //    |0000|   |0000| <10
                String distanceStr = curDistanceString.substring(0, 1);

                // One digit, 0 to 9, becomes a single fragment.
                dataList.add(String.format("%s", distanceStr));
            } else if (curDistanceString.length() < 3) {
                //    |0000|   |0000| |<100
                String distanceStr = curDistanceString.substring(1, 2);
                // For 10 to 20 the whole number is one fragment, such as "17". From 21 up, the
                // chain picks the tens fragment by range: 47 falls under < 50 and yields "40".
                try {
                    Integer integer = Integer.parseInt(curDistanceString);
                    if (integer <= 20) {
                        dataList.add(String.format("%s", curDistanceString));
                    } else if (integer < 30) {
                        dataList.add("20");
                    } else if (integer < 40) {
                        dataList.add("30");
                    } else if (integer < 50) {
                        dataList.add("40");
                    } else if (integer < 60) {
                        dataList.add("50");
                    } else if (integer < 70) {
                        dataList.add("60");
                    } else if (integer < 80) {
                        dataList.add("70");
                    } else if (integer < 90) {
                        dataList.add("80");
                    } else if (integer < 100) {
                        dataList.add("90");
                    }
                    // The units digit (distanceStr, at index 1) is added only above 20 and only
                    // when non-zero. So 47 gives ["40", "7"], 30 gives ["30"], and 20 gives ["20"]
                    // from the first test.
                    if (integer > 20 && Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s", distanceStr));
                    }
                } catch (Exception e) {

                }
            } else if (curDistanceString.length() < 4) {
                //    |0000|   |0000| |0000|<1000

                String distanceStr = curDistanceString.substring(0, 1);

                // The hundreds digit is followed by a "hundred" fragment. For a non-negative
                // three-digit value this digit is never 0, so both fragments are added.
                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s", distanceStr));
                        dataList.add("hundred");
                    }

                } catch (Exception e) {
                }

                // Parses the last two digits as one int, which drops a leading zero: for 305 the
                // value is 5, later written as "5". distanceStr3 is the units digit alone, used
                // after a tens fragment.
                int mubiao = Integer.parseInt(curDistanceString.substring(1, 3));

                int distanceStr3 = Integer.parseInt(curDistanceString.substring(2, 3));

                // When the last two digits are zero nothing is added, so 300 gives ["3",
                // "hundred"]. Values 1 to 20 are one fragment, so 312 gives ["3", "hundred",
                // "12"]. Above 20 comes a tens fragment plus a non-zero units digit, so 342 gives
                // ["3", "hundred", "40", "2"].
                if (mubiao > 0) {
                    if (mubiao <= 20) {
                        dataList.add(String.format("%s", mubiao));
                    } else if (mubiao < 30) {
                        dataList.add("20");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 40) {
                        dataList.add("30");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 50) {
                        dataList.add("40");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 60) {
                        dataList.add("50");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 70) {
                        dataList.add("60");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 80) {
                        dataList.add("70");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 90) {
                        dataList.add("80");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    } else if (mubiao < 100) {
                        dataList.add("90");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s", distanceStr3));
                        }
                    }
                } else if (distanceStr3 > 0) {
                    dataList.add(String.format("%s", distanceStr3));

                }

            } else {
                //    |0000|   |0000| |0000|   |0000|<10000

                String distanceStr = curDistanceString.substring(0, 1);

                // For four or more digits: distanceStr is the thousands digit and distanceStr0 the
                // hundreds digit. distanceStr1 holds the characters at positions 2 and 3, kept as
                // a string. distanceStr2 is the last character of the whole string, which for four
                // digits is the units digit.
                String distanceStr0 = curDistanceString.substring(1, 2);

                String distanceStr1 = curDistanceString.substring(2, 4);

                String distanceStr2 = curDistanceString.substring((curDistanceString.length() - 1), curDistanceString.length());


                try {
                    // The thousands digit and a "thousand" fragment come first. 2000 gives just
                    // ["2", "thousand"], because the later parts are all zero.
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s", distanceStr));
                        dataList.add("thousand");


                        // A non-zero hundreds digit adds the digit and "hundred". The last two
                        // digits are then read with the same up-to-20 and tens rules as shorter
                        // numbers.
                        if (Integer.parseInt(distanceStr0) > 0) {

                            dataList.add(String.format("%s", distanceStr0));
                            dataList.add("hundred");

                            // Up to 20, the two-character string itself is added, as it appears at
                            // positions 2 and 3: 2315 gives ["2", "thousand", "3", "hundred",
                            // "15"].
                            if (Integer.parseInt(distanceStr1) <= 20) {
                                if (Integer.parseInt(distanceStr1) > 0) {
                                    dataList.add(String.format("%s", distanceStr1));
                                }
                            } else {
                                // Above 20, the tens fragment is chosen by range and then the
                                // units digit is added if non-zero: 2347 gives ["2", "thousand",
                                // "3", "hundred", "40", "7"].
                                int distance1 = Integer.parseInt(distanceStr1);
                                if (distance1 < 30) {
                                    dataList.add("20");
                                } else if (distance1 < 40) {
                                    dataList.add("30");
                                } else if (distance1 < 50) {
                                    dataList.add("40");
                                } else if (distance1 < 60) {
                                    dataList.add("50");
                                } else if (distance1 < 70) {
                                    dataList.add("60");
                                } else if (distance1 < 80) {
                                    dataList.add("70");
                                } else if (distance1 < 90) {
                                    dataList.add("80");
                                } else if (distance1 < 100) {
                                    dataList.add("90");
                                }

                                if (Integer.parseInt(distanceStr2) > 0) {
                                    dataList.add(String.format("%s", distanceStr2));

                                }
                            }

                        } else {
                            // With a zero hundreds digit the hundred fragments are skipped and
                            // only the last two digits are read: 2047 gives ["2", "thousand",
                            // "40", "7"].
                            int mubiao = Integer.parseInt(distanceStr1);
                            if (Integer.parseInt(distanceStr1) <= 20) {
                                if (Integer.parseInt(distanceStr1) > 0) {
                                    dataList.add(String.format("%s", distanceStr1));
                                }
                            } else {

                                if (mubiao < 30) {
                                    dataList.add("20");
                                } else if (mubiao < 40) {
                                    dataList.add("30");
                                } else if (mubiao < 50) {
                                    dataList.add("40");
                                } else if (mubiao < 60) {
                                    dataList.add("50");
                                } else if (mubiao < 70) {
                                    dataList.add("60");
                                } else if (mubiao < 80) {
                                    dataList.add("70");
                                } else if (mubiao < 90) {
                                    dataList.add("80");
                                } else if (mubiao < 100) {
                                    dataList.add("90");
                                }
                                if (Integer.parseInt(distanceStr2) > 0) {
                                    dataList.add(String.format("%s", distanceStr2));
                                }
                            }
                        }
                    } else {
                        int mubiao = Integer.parseInt(distanceStr1);

                        if (Integer.parseInt(distanceStr1) <= 20) {
                            if (Integer.parseInt(distanceStr1) > 0) {
                                dataList.add(String.format("%s", distanceStr1));
                            }
                        } else {

                            if (mubiao < 30) {
                                dataList.add("20");
                            } else if (mubiao < 40) {
                                dataList.add("30");
                            } else if (mubiao < 50) {
                                dataList.add("40");
                            } else if (mubiao < 60) {
                                dataList.add("50");
                            } else if (mubiao < 70) {
                                dataList.add("60");
                            } else if (mubiao < 80) {
                                dataList.add("70");
                            } else if (mubiao < 90) {
                                dataList.add("80");
                            } else if (mubiao < 100) {
                                dataList.add("90");
                            }
                            if (Integer.parseInt(distanceStr2) > 0) {
                                dataList.add(String.format("%s", distanceStr2));
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }


            //小数部分逐位播报
            if (splist.length > 1) {
                // Fractional digits follow a 点 fragment, one per character, exactly as in
                // getNumber; the English text reading uses the same marker.
                String distanceStr2 = splist[1];

                if (!TextUtils.isEmpty(distanceStr2)) {
                    dataList.add("点");


                    for (int i = 0; i < distanceStr2.length(); i++) {
                        String distanceStr3 = distanceStr2.charAt(i) + "";
                        dataList.add(String.format("%s", distanceStr3));
                    }

                }
            }

            return dataList;
        } else {
            // File-mode twin with the same rules and order, so 347 gives ["3_en.mp3",
            // "hundred.mp3", "40_en.mp3", "7_en.mp3"].
            if (TextUtils.isEmpty(distance)) {
                return dataList;
            }
            String[] splist = distance.split("\\.");

            String curDistanceString = (int) Double.parseDouble(distance) + "";
            if (curDistanceString.length() < 2) {
                //    |0000|   |0000| <10
                String distanceStr = curDistanceString.substring(0, 1);

                dataList.add(String.format("%s_en.mp3", distanceStr));
            } else if (curDistanceString.length() < 3) {
                //    |0000|   |0000| |<100
                String distanceStr = curDistanceString.substring(1, 2);
                try {
                    Integer integer = Integer.parseInt(curDistanceString);
                    if (integer <= 20) {
                        // Values 10 to 20 map to one asset each, named from the digits as written,
                        // such as "17_en.mp3".
                        dataList.add(String.format("%s_en.mp3", curDistanceString));
                    } else if (integer < 30) {
                        dataList.add("20_en.mp3");
                    } else if (integer < 40) {
                        dataList.add("30_en.mp3");
                    } else if (integer < 50) {
                        dataList.add("40_en.mp3");
                    } else if (integer < 60) {
                        dataList.add("50_en.mp3");
                    } else if (integer < 70) {
                        dataList.add("60_en.mp3");
                    } else if (integer < 80) {
                        dataList.add("70_en.mp3");
                    } else if (integer < 90) {
                        dataList.add("80_en.mp3");
                    } else if (integer < 100) {
                        dataList.add("90_en.mp3");
                    }
                    if (integer > 20 && Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s_en.mp3", distanceStr));
                    }
                } catch (Exception e) {

                }
            } else if (curDistanceString.length() < 4) {
                //    |0000|   |0000| |0000|<1000

                String distanceStr = curDistanceString.substring(0, 1);

                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s_en.mp3", distanceStr));
                        // The place-value asset has no _en part, unlike the digit and tens assets
                        // around it.
                        dataList.add("hundred.mp3");
                    }

                } catch (Exception e) {
                }

                int mubiao = Integer.parseInt(curDistanceString.substring(1, 3));

                int distanceStr3 = Integer.parseInt(curDistanceString.substring(2, 3));

                if (mubiao > 0) {
                    if (mubiao <= 20) {
                        // The int form of the last two digits names the asset, so 305 uses
                        // "5_en.mp3" after "hundred.mp3".
                        dataList.add(String.format("%s_en.mp3", mubiao));
                    } else if (mubiao < 30) {
                        dataList.add("20_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 40) {
                        dataList.add("30_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 50) {
                        dataList.add("40_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 60) {
                        dataList.add("50_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 70) {
                        dataList.add("60_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 80) {
                        dataList.add("70_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 90) {
                        dataList.add("80_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    } else if (mubiao < 100) {
                        dataList.add("90_en.mp3");

                        if (distanceStr3 > 0) {
                            dataList.add(String.format("%s_en.mp3", distanceStr3));
                        }
                    }
                } else if (distanceStr3 > 0) {
                    dataList.add(String.format("%s_en.mp3", distanceStr3));

                }

            } else {
                //    |0000|   |0000| |0000|   |0000|<10000

                String distanceStr = curDistanceString.substring(0, 1);

                String distanceStr0 = curDistanceString.substring(1, 2);

                String distanceStr1 = curDistanceString.substring(2, 4);

                String distanceStr2 = curDistanceString.substring((curDistanceString.length() - 1), curDistanceString.length());


                try {
                    if (Integer.parseInt(distanceStr) > 0) {
                        dataList.add(String.format("%s_en.mp3", distanceStr));
                        // Same naming as "hundred.mp3", with no language part in the file name.
                        dataList.add("thousand.mp3");


                        if (Integer.parseInt(distanceStr0) > 0) {

                            dataList.add(String.format("%s_en.mp3", distanceStr0));
                            dataList.add("hundred.mp3");

                            if (Integer.parseInt(distanceStr1) <= 20) {
                                if (Integer.parseInt(distanceStr1) > 0) {
                                    dataList.add(String.format("%s_en.mp3", distanceStr1));
                                }
                            } else {
                                int distance1 = Integer.parseInt(distanceStr1);
                                if (distance1 < 30) {
                                    dataList.add("20_en.mp3");
                                } else if (distance1 < 40) {
                                    dataList.add("30_en.mp3");
                                } else if (distance1 < 50) {
                                    dataList.add("40_en.mp3");
                                } else if (distance1 < 60) {
                                    dataList.add("50_en.mp3");
                                } else if (distance1 < 70) {
                                    dataList.add("60_en.mp3");
                                } else if (distance1 < 80) {
                                    dataList.add("70_en.mp3");
                                } else if (distance1 < 90) {
                                    dataList.add("80_en.mp3");
                                } else if (distance1 < 100) {
                                    dataList.add("90_en.mp3");
                                }

                                if (Integer.parseInt(distanceStr2) > 0) {
                                    dataList.add(String.format("%s_en.mp3", distanceStr2));

                                }
                            }

                        } else {
                            int mubiao = Integer.parseInt(distanceStr1);
                            if (Integer.parseInt(distanceStr1) <= 20) {
                                if (Integer.parseInt(distanceStr1) > 0) {
                                    dataList.add(String.format("%s_en.mp3", distanceStr1));
                                }
                            } else {

                                if (mubiao < 30) {
                                    dataList.add("20_en.mp3");
                                } else if (mubiao < 40) {
                                    dataList.add("30_en.mp3");
                                } else if (mubiao < 50) {
                                    dataList.add("40_en.mp3");
                                } else if (mubiao < 60) {
                                    dataList.add("50_en.mp3");
                                } else if (mubiao < 70) {
                                    dataList.add("60_en.mp3");
                                } else if (mubiao < 80) {
                                    dataList.add("70_en.mp3");
                                } else if (mubiao < 90) {
                                    dataList.add("80_en.mp3");
                                } else if (mubiao < 100) {
                                    dataList.add("90_en.mp3");
                                }
                                if (Integer.parseInt(distanceStr2) > 0) {
                                    dataList.add(String.format("%s_en.mp3", distanceStr2));
                                }
                            }
                        }
                    } else {
                        int mubiao = Integer.parseInt(distanceStr1);

                        if (Integer.parseInt(distanceStr1) <= 20) {
                            if (Integer.parseInt(distanceStr1) > 0) {
                                dataList.add(String.format("%s_en.mp3", distanceStr1));
                            }
                        } else {

                            if (mubiao < 30) {
                                dataList.add("20_en.mp3");
                            } else if (mubiao < 40) {
                                dataList.add("30_en.mp3");
                            } else if (mubiao < 50) {
                                dataList.add("40_en.mp3");
                            } else if (mubiao < 60) {
                                dataList.add("50_en.mp3");
                            } else if (mubiao < 70) {
                                dataList.add("60_en.mp3");
                            } else if (mubiao < 80) {
                                dataList.add("70_en.mp3");
                            } else if (mubiao < 90) {
                                dataList.add("80_en.mp3");
                            } else if (mubiao < 100) {
                                dataList.add("90_en.mp3");
                            }
                            if (Integer.parseInt(distanceStr2) > 0) {
                                dataList.add(String.format("%s_en.mp3", distanceStr2));
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }


            //小数部分逐位播报
            if (splist.length > 1) {
                String distanceStr2 = splist[1];

                if (!TextUtils.isEmpty(distanceStr2)) {
                    // In English file mode the decimal marker asset is "点_en.mp3", followed by one
                    // digit asset per fractional character.
                    dataList.add("点_en.mp3");


                    for (int i = 0; i < distanceStr2.length(); i++) {
                        String distanceStr3 = distanceStr2.charAt(i) + "";
                        dataList.add(String.format("%s_en.mp3", distanceStr3));
                    }

                }
            }

            return dataList;
        }
    }
}
