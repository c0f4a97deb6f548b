/*
 * Turns run figures into voice prompts: goal announcements, periodic status reports, progress and
 * halfway notices, and a finish message. Each prompt method reads LocationUtils.isInChainLocation
 * and RetrofitUtil.getCelabel() at call time. With the flag set, it returns a one-element list
 * holding a whole sentence. Otherwise it returns an ordered list of .mp3 clip names, Chinese when
 * the label equals "zh-Hans" and English for any other label. Numbers inside prompts go through
 * the getNumber and getNumberEn families, which cut a numeric string into digit and place-word
 * pieces plus the digits after the dot. The class keeps no state of its own.
 */
package com.pelbevik.cn.health.util;

import android.text.TextUtils;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @描述: 开始跑步数据播放的工具类
 **/
public class FreeRunAssetsDataUtil {

    //开始运动 本次目标为  0.3 公里
    public static List<String> getMuBiaoGongLi(String mubiaogongli) {
        // With the flag set, the goal goes into a single sentence. Otherwise the list is a chain
        // of clip names, in the order of the words they carry.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            // Any label other than "zh-Hans", null included, selects English, because equals
            // called on the literal is false for null and never throws.
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // Under the flag, getNumberEnn returns a one-element list holding the goal string
                // as given, so the goal is neither parsed nor rounded.
                inputStreams.add("activity started, with a goal of"+getNumberEnnn(mubiaogongli)+"kilometers");
                return inputStreams;
            } else {

                // The Chinese sentence also uses getNumberEnnn. Under the flag that helper ignores
                // language and hands back the input, so both languages get the same number text.
                inputStreams.add("开始运动，本次目标为" + getNumberEnnn(mubiaogongli) + "公里");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // Clip names are built by plain concatenation, so the lead clip keeps the space
                // before .mp3. A goal of "0.3" yields the lead clip, 0_en.mp3, 点_en.mp3, 3_en.mp3,
                // then kilometers.mp3.
                inputStreams.add("activity started, with a goal of " + ".mp3");
                inputStreams.addAll(getNumberEn(mubiaogongli));
                inputStreams.add("kilometers" + ".mp3");
                return inputStreams;
            } else {
                // The Chinese opening is two clips, 运动开始_cn_x.mp3 then 本次目标为_cn.mp3, before the
                // number. A goal of "2.5" adds 2_cn.mp3, 点_cn.mp3 and 5_cn.mp3, then 公里_cn.mp3.
                inputStreams.add("运动开始" + "_cn_x" + ".mp3");
                inputStreams.add("本次目标为" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(mubiaogongli));
                inputStreams.add("公里" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //开始运动 本次目标为 3 分钟
    public static List<String> getMuBiaoFenZhong(String mubiaoshijian) {

        // This has the same layout as the distance goal, but the flag-set sentences use
        // getNumberEnn, which keeps only the integer part.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // getNumberEnn parses and truncates toward zero, so a goal of "3.5" minutes is
                // announced as 3. A non-numeric goal throws NumberFormatException, and an empty
                // one yields an empty list.
                inputStreams.add("activity started, with a goal of"+getNumberEnn(mubiaoshijian)+"minutes");
                return inputStreams;
            } else {

                inputStreams.add("开始运动, 本次目标为" + getNumberEnn(mubiaoshijian) + "分钟");
                return inputStreams;
            }
        }else {
            // Each call builds a fresh ArrayList, so callers may add to or reorder the result
            // without affecting later calls.
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("activity started, with a goal of " + ".mp3");
                // Clip mode keeps the fraction: getNumberEn reads "3.5" as 3_en.mp3, 点_en.mp3 and
                // 5_en.mp3 before minutes.mp3.
                inputStreams.addAll(getNumberEn(mubiaoshijian));
                inputStreams.add("minutes" + ".mp3");
                return inputStreams;
            } else {
                inputStreams.add("运动开始" + "_cn_x" + ".mp3");
                inputStreams.add("本次目标为" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(mubiaoshijian));
                // The Chinese unit clip is 分_cn.mp3, the same clip the status report uses for
                // minutes. A goal of 30 reads as 3_cn.mp3, 十_cn.mp3.
                inputStreams.add("分" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //当前跑步距离为 2346 米，用时 6分 30秒，配速 4分50秒每公里，当前心率为 65
    public static List<String> getMuSHISIBOBAO(String distance, String runtime, String bpm) {

        // distance is taken as metres and v1 as kilometres, so "2346" gives 2.346. A null string
        // throws NullPointerException and an empty or non-numeric one throws
        // NumberFormatException, before any branch is chosen.
        double v1 = Double.parseDouble(distance) / 1000;
        // runtime must be a plain integer string; a value such as "390.0" makes Integer.parseInt
        // throw NumberFormatException.
        int i = Integer.parseInt(runtime);
        // runtime is whole seconds. min counts whole hours, min1 counts all whole minutes and sec1
        // wraps at 60: 3990 s gives min = 1, min1 = 66, sec1 = 30.
        int min = i / 3600 ;
        int min1 = i / 60;
        int sec1 = i % 60;

        // Pace is in seconds per kilometre: 390 s over 2.346 km gives 166.24, so min2 = 2 and sec2
        // = 46. At distance 0 the quotient is Infinity (NaN if runtime is also 0), and the cast
        // gives Integer.MAX_VALUE or 0. Pace is only spoken when the raw distance exceeds 0.1.
        double v = i / v1;
        // The cast truncates toward zero, so 166.9 s still gives 166 before the split into minutes
        // and seconds.
        int i2 = (int) v;
        int min2 = i2 / 60;
        int sec2 = i2 % 60;

        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // The threshold is tested on the raw distance string in metres, not on v1, so any
                // distance above 0.1 m adds the pace clause.
                if (Double.parseDouble(distance) > 0.1) {
                    // String.format without a locale uses the device default, so the decimal
                    // separator in this text follows the system locale. With a dot separator, 2346
                    // m prints as 2.35.
                    inputStreams.add("The current running distance is " + String.format("%.2f", v1) + " kilometers, " +
                            "taking" + min1 + " minutes, and " +
                            "" + sec1 + " seconds, with an average pace of " +
                            "" + min2 + " minutes and " +
                            "" + sec2 + " seconds per kilometer; the current heart rate is " +
                            "" + bpm + " beats per minute.");
                } else {
                    // Below the threshold the sentence drops the pace clause and keeps distance,
                    // time and heart rate.
                    inputStreams.add("The current running distance is " + String.format("%.2f", v1) + " kilometers, " +
                            "taking" + min1 + " minutes, and " +
                            "" + sec1 + " seconds; the current heart rate is " +
                            "" + bpm + " beats per minute.");
                }
                return inputStreams;
            } else {
                if (Double.parseDouble(distance) > 0.1) {
                    // bpm is inserted exactly as passed, with no parsing, so any string the caller
                    // supplies appears in the sentence.
                    inputStreams.add("当前跑步距离为" + String.format("%.2f", v1) + "公里，" +
                            "用时" + min1 + "分" + sec1 + "秒，" +
                            "平均配速" + min2 + "分" + sec2 + "秒每公里，" +
                            "当前心率为" + bpm);
                } else {
                    // This matches the sentence above minus the 平均配速 clause, for distances of 0.1
                    // m or less.
                    inputStreams.add("当前跑步距离为" + String.format("%.2f", v1) + "公里，" +
                            "用时" + min1 + "分" + sec1 + "秒，" +
                            "当前心率为" + bpm);
                }
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            // The same figures as the sentences above, as clips: distance, time, pace (only above
            // 0.1 m) and heart rate. The distance is formatted with a dot, which the number clips
            // read as 点.
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("You have completed" + ".mp3");
                // Locale.US guarantees a dot separator, which getNumberEn splits on. 2.346 km
                // becomes "2.35", giving 2_en.mp3, 点_en.mp3, 3_en.mp3 and 5_en.mp3.
                inputStreams.addAll(getNumberEn(String.format(Locale.US, "%.2f", v1)));
                inputStreams.add("kilometers" + ".mp3");
                inputStreams.add("in" + ".mp3");
                // min1 + "" turns the int into a decimal string. 66 minutes becomes 60_en.mp3 then
                // 6_en.mp3, and 0 becomes 0_en.mp3.
                inputStreams.addAll(getNumberEn(min1 + ""));
                inputStreams.add("minutes" + ".mp3");
                inputStreams.add("and" + ".mp3");
                inputStreams.addAll(getNumberEn(sec1 + ""));
                inputStreams.add("seconds" + ".mp3");
                if (Double.parseDouble(distance) > 0.1) {
                    inputStreams.add("Your current pace for one kilometer is" + ".mp3");
                    // A pace of 166 s gives getNumberEn("2") and getNumberEn("46"): 2_en.mp3, then
                    // 40_en.mp3 and 6_en.mp3.
                    inputStreams.addAll(getNumberEn(min2 + ""));
                    inputStreams.add("minutes" + ".mp3");
                    inputStreams.add("and" + ".mp3");
                    inputStreams.addAll(getNumberEn(sec2 + ""));
                    inputStreams.add("seconds" + ".mp3");
                }
                inputStreams.add("Your average heart rate is" + ".mp3");
                // bpm goes straight into getNumberEn: null or empty adds no number clips, and a
                // non-numeric value throws NumberFormatException.
                inputStreams.addAll(getNumberEn(bpm));
                return inputStreams;
            } else {
                inputStreams.add("您已完成" + "_cn" + ".mp3");
                // getNumber("2.35") yields 2_cn.mp3, 点_cn.mp3, 3_cn.mp3 and 5_cn.mp3.
                inputStreams.addAll(getNumber(String.format(Locale.US, "%.2f", v1)));
                inputStreams.add("公里" + "_cn" + ".mp3");
                inputStreams.add("用时" + "_cn" + ".mp3");
                // getNumber("66") yields 6_cn.mp3, 十_cn.mp3, 6_cn.mp3, and 12 minutes would give
                // 十_cn.mp3, 2_cn.mp3.
                inputStreams.addAll(getNumber(min1 + ""));
                inputStreams.add("分" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(sec1 + ""));
                inputStreams.add("秒" + "_cn" + ".mp3");
                if (Double.parseDouble(distance) > 0.1) {
                    inputStreams.add("当前一公里配速" + "_cn" + ".mp3");
                    // A pace of 166 s reads 2_cn.mp3 for minutes and 4_cn.mp3, 十_cn.mp3, 6_cn.mp3
                    // for the 46 seconds.
                    inputStreams.addAll(getNumber(min2 + ""));
                    inputStreams.add("分" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(sec2 + ""));
                    inputStreams.add("秒" + "_cn" + ".mp3");
                }
                inputStreams.add("平均心率" + "_cn" + ".mp3");
                // A heart rate of 65 adds 6_cn.mp3, 十_cn.mp3 and 5_cn.mp3 as the final clips of
                // the list.
                inputStreams.addAll(getNumber(bpm));
                return inputStreams;
            }
        }
    }

    //  跑步目标----本次目标消耗多少卡路里
    public static List<String> getMuBiaoKaLuLi(String kaluli) {

        // This is the calorie goal prompt; under the flag the number goes through getNumberr,
        // which keeps the integer part.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // getNumberr parses and truncates, so "150.7" becomes 150. An empty value gives an
                // empty list, and a non-numeric one throws.
                inputStreams.add("activity started, with a goal of burning"+getNumberr(kaluli)+"calories");
                return inputStreams;
            } else {

                inputStreams.add("开始运动,本次目标为消耗" + getNumberr(kaluli) + "卡路里");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("activity started, with a goal of burning " + ".mp3");
                // getNumberEn("150") gives 1_en.mp3, hundred.mp3 and 50_en.mp3; the zero units
                // digit adds nothing.
                inputStreams.addAll(getNumberEn(kaluli));
                inputStreams.add("calories" + ".mp3");
                return inputStreams;
            } else {
                inputStreams.add("运动开始" + "_cn_x" + ".mp3");
                inputStreams.add("本次目标为" + "_cn" + ".mp3");
                // The Chinese goal puts 消耗_cn.mp3 between the opening clips and the number. A goal
                // of 150 reads 1_cn.mp3, 百_cn.mp3, 5_cn.mp3, 十_cn.mp3.
                inputStreams.add("消耗" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(kaluli));
                inputStreams.add("卡路里" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //目标完成一半
    public static List<String> getMUBIAOYIBAN() {

        // A text sentence when LocationUtils.isInChainLocation is true, otherwise one .mp3 name.
        List<String> inputStreams = new ArrayList<>();
        // Because + binds tighter than ?:, ".mp3" is appended only to the clip-mode name, and the
        // flag-set case gets the bare sentence.
        if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
            inputStreams.add(LocationUtils.isInChainLocation ? "Halfway to your goal. Keep going!" : "Halfway to your goal. Keep going!" + ".mp3");
        } else {
            // The Chinese clip name uses an underscore where the sentence has a comma, giving
            // 目标完成一半_加油吧_cn.mp3.
            inputStreams.add(LocationUtils.isInChainLocation ? "目标完成一半，加油吧" : "目标完成一半_加油吧" + "_cn" + ".mp3");
        }
        return inputStreams;
    }

    //向目标的公里数的进度前进  您已完成0.2公里，距离目标还有1.8，加油
    public static List<String> getMuBiaoMeiGongLi(String geli, String syg) {

        // This is the per-step distance progress prompt: geli is the distance done and syg the
        // distance left, both as numeric strings.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // The English sentence uses geli and syg exactly as passed, with no number helper,
                // so no parsing happens and non-numeric text does not throw here.
                inputStreams.add("You have completed " + geli + " kilometers, " + syg + " kilometers remaining to reach your goal, Keep going");
                return inputStreams;
            } else {

                // getNumbeer under the flag parses its input but returns it unchanged. So "0.2"
                // stays "0.2", while a non-numeric value throws NumberFormatException.
                inputStreams.add("您已完成"+getNumbeer(geli)+"公里，距离目标还有"+getNumbeer(syg)+"公里，加油吧");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("You have completed" + ".mp3");
                // geli "0.2" gives 0_en.mp3, 点_en.mp3, 2_en.mp3, and syg "1.8" later gives
                // 1_en.mp3, 点_en.mp3, 8_en.mp3.
                inputStreams.addAll(getNumberEn(geli));
                inputStreams.add("kilometers" + ".mp3");
                inputStreams.addAll(getNumberEn(syg));
                inputStreams.add("kilometers remaining to reach your goal" + ".mp3");
                inputStreams.add("Keep going" + ".mp3");
                return inputStreams;
            } else {
                inputStreams.add("您已完成" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(geli));
                inputStreams.add("公里" + "_cn" + ".mp3");
                inputStreams.add("距离目标还有" + "_cn" + ".mp3");
                // A remaining distance of 1.8 reads 1_cn.mp3, 点_cn.mp3, 8_cn.mp3 between
                // 距离目标还有_cn.mp3 and 公里_cn.mp3.
                inputStreams.addAll(getNumber(syg));
                inputStreams.add("公里" + "_cn" + ".mp3");
                inputStreams.add("加油吧" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //向目标的公里数的进度前进  您已完成0.3公里，距离目标还有1.7，目标进度达到一半，加油
    public static List<String> getMuBiaoMeiGongLiYIBAN(String geli, String syg,Double zhongdian) {
        // One list serves both paths; the else path fills it from getMUBIAOYIBAN and returns it at
        // the end.
        List<String> inputStreams = new ArrayList<>();
        // The full progress prompt is built only when done and remaining parse to the same number,
        // such as "1.0" and "1"; any other pair yields just the halfway notice. Both strings are
        // parsed first, so null or non-numeric input throws before any language check.
        if (Double.parseDouble(geli) == Double.parseDouble(syg)){
            if (LocationUtils.isInChainLocation){
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    // With the flag set, the halfway phrase is appended to the progress sentence
                    // as one string.
                    inputStreams.add("You have completed " + geli + " kilometers, " + syg + " kilometers remaining to reach your goal, Keep going,Halfway to your goal. Keep going!");
                    return inputStreams;
                } else {

                    // The Chinese sentence ends with the halfway phrase joined directly after 加油吧,
                    // with no separator between the two parts.
                    inputStreams.add("您已完成"+getNumbeer(geli)+"公里，距离目标还有"+getNumbeer(syg)+"公里，加油吧目标完成一半，加油吧");
                    return inputStreams;
                }
            }else {
                // In clip mode the list is the same sequence getMuBiaoMeiGongLi builds for these
                // inputs.
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    inputStreams.add("You have completed" + ".mp3");
                    inputStreams.addAll(getNumberEn(geli));
                    inputStreams.add("kilometers" + ".mp3");
                    inputStreams.addAll(getNumberEn(syg));
                    inputStreams.add("kilometers remaining to reach your goal" + ".mp3");
                    inputStreams.add("Keep going" + ".mp3");
                    return inputStreams;
                } else {
                    inputStreams.add("您已完成" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(geli));
                    inputStreams.add("公里" + "_cn" + ".mp3");
                    inputStreams.add("距离目标还有" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(syg));
                    inputStreams.add("公里" + "_cn" + ".mp3");
                    inputStreams.add("加油吧" + "_cn" + ".mp3");
                    return inputStreams;
                }
            }
        }else {
            // This delegates to getMUBIAOYIBAN, which applies the flag and label itself, so this
            // path returns one sentence or one clip name.
            inputStreams.addAll(getMUBIAOYIBAN());
        }
        return inputStreams;
    }

    //向目标的时间的进度前进  您已经运动了3分钟,距离目标还有12分钟,加油吧
    public static List<String> getMuBiaoMeiFengZhong(String zhong, String syzhong) {

        // This is the time progress prompt: zhong is the minutes done and syzhong the minutes
        // left.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // Both minute counts go through getNumberEnn, which under the flag keeps the
                // integer part: "12" stays 12 and "2.9" becomes 2.
                inputStreams.add("You have completed"+ getNumberEnn(zhong) +"minutes"+getNumberEnn(syzhong)+"minutes remaining to reach your goal,Keep going");
                return inputStreams;
            } else {
                inputStreams.add("您已经运动了"+getNumberEnn(zhong)+"分钟,距离目标还有"+getNumberEnn(syzhong)+"分钟,加油吧");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("You have completed" + ".mp3");
                // getNumberEn("12") gives the single clip 12_en.mp3, because two-digit values up
                // to 20 are one clip.
                inputStreams.addAll(getNumberEn(zhong));
                inputStreams.add("minutes" + ".mp3");
                inputStreams.addAll(getNumberEn(syzhong));
                inputStreams.add("minutes remaining to reach your goal" + ".mp3");
                inputStreams.add("Keep going" + ".mp3");
                return inputStreams;
            } else {
                inputStreams.add("您已经运动了" + "_cn" + ".mp3");
                // getNumber("12") reads 十_cn.mp3, 2_cn.mp3, because a leading 1 in the tens place
                // is not voiced.
                inputStreams.addAll(getNumber(zhong));
                inputStreams.add("分" + "_cn" + ".mp3");
                inputStreams.add("距离目标还有" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(syzhong));
                inputStreams.add("分" + "_cn" + ".mp3");
                inputStreams.add("加油吧" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //向目标的时间的进度前进  已运动分钟数为10的倍数时播报进度,否则只播报目标完成一半
    public static List<String> getMuBiaoMeiFengZhongYIBAN(String zhong, String syzhong) {
        // zhong must be an integer string for Integer.parseInt. Minutes × 60 then % 600 == 0 is
        // the same test as minutes divisible by 10. 20 gives 1200 % 600 = 0 and the full prompt;
        // 15 gives 900 % 600 = 300 and only the halfway notice; 0 also passes.
        int i = Integer.parseInt(zhong) * 60;
        List<String> inputStreams = new ArrayList<>();
        if (i % 600 == 0) {
            if (LocationUtils.isInChainLocation){
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    // Flag-set sentences join the progress text and the halfway phrase into one
                    // string.
                    inputStreams.add("You have completed"+ getNumberEnn(zhong) +"minutes"+getNumberEnn(syzhong)+"minutes remaining to reach your goal,Keep going,Halfway to your goal. Keep going!");
                    return inputStreams;
                } else {

                    inputStreams.add("您已经运动了"+getNumberEnn(zhong)+"分钟,距离目标还有"+getNumberEnn(syzhong)+"分钟,加油吧.目标完成一半，加油吧");
                    return inputStreams;
                }
            }else {
                // 10的整数
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    // The clip sequence is the one getMuBiaoMeiFengZhong builds for the same
                    // inputs.
                    inputStreams.add("You have completed" + ".mp3");
                    inputStreams.addAll(getNumberEn(zhong));
                    inputStreams.add("minutes" + ".mp3");
                    inputStreams.addAll(getNumberEn(syzhong));
                    inputStreams.add("minutes remaining to reach your goal" + ".mp3");
                    inputStreams.add("Keep going" + ".mp3");
                    return inputStreams;
                } else {
                    inputStreams.add("您已经运动了" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(zhong));
                    inputStreams.add("分" + "_cn" + ".mp3");
                    inputStreams.add("距离目标还有" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(syzhong));
                    inputStreams.add("分" + "_cn" + ".mp3");
                    inputStreams.add("加油吧" + "_cn" + ".mp3");
                    return inputStreams;
                }
            }
        } else {
            // Minutes not divisible by 10 get only getMUBIAOYIBAN's result: one sentence or one
            // clip name.
            inputStreams.addAll(getMUBIAOYIBAN());
        }
        return inputStreams;
    }

    //向目标的卡路里的进度前进  您已经消耗了50千卡,距离目标还要再消耗100千卡,加油吧
    public static List<String> getMuBiaoMeiKaLuLi(String kaluli, String syKaluli) {

        // This is the calorie progress prompt: kaluli is the amount burned and syKaluli the amount
        // still to burn.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                // getNumberr truncates both values, so 50.6 burned and 99.4 remaining become 50
                // and 99.
                inputStreams.add("You have completed"+ getNumberr(kaluli) +"calories"+getNumberr(syKaluli)+"calories remaining to reach your goal,Keep going");
                return inputStreams;
            } else {
                inputStreams.add("您已经消耗了" + getNumberr(kaluli) +"千卡,距离目标还要再消耗" + getNumberr(syKaluli)+"千卡,加油吧");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("You have completed" + ".mp3");
                // Clip mode keeps fractions: "50.5" gives 50_en.mp3, 点_en.mp3, 5_en.mp3.
                inputStreams.addAll(getNumberEn(kaluli));
                inputStreams.add("calories" + ".mp3");
                inputStreams.addAll(getNumberEn(syKaluli));
                inputStreams.add("calories remaining to reach your goal" + ".mp3");
                inputStreams.add("Keep going" + ".mp3");
                return inputStreams;
            } else {
                inputStreams.add("您已经消耗了" + "_cn" + ".mp3");
                // getNumber("50") gives 5_cn.mp3, 十_cn.mp3, and 100 gives 1_cn.mp3, 百_cn.mp3.
                inputStreams.addAll(getNumber(kaluli));
                inputStreams.add("千卡" + "_cn" + ".mp3");
                inputStreams.add("距离目标还要再消耗" + "_cn" + ".mp3");
                inputStreams.addAll(getNumber(syKaluli));
                inputStreams.add("千卡" + "_cn" + ".mp3");
                inputStreams.add("加油吧" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //向目标的卡路里的进度前进  消耗量为50的倍数时播报进度,否则只播报目标完成一半
    public static List<String> getMuBiaoMeiKaLuLiYIBAN(String kaluli, String syKaluli) {
        // kaluli must be a whole-number string; "50.0" makes Integer.parseInt throw
        // NumberFormatException before anything is built.
        int i = Integer.parseInt(kaluli);
        List<String> inputStreams = new ArrayList<>();
        // Multiples of 50, including 0, get the full progress prompt. For example, 100 qualifies,
        // while 120 gets only the halfway notice.
        if (i % 50 == 0) {
            if (LocationUtils.isInChainLocation){
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    // As in the other combined prompts, the halfway phrase is appended to the
                    // progress sentence.
                    inputStreams.add("You have completed"+ getNumberr(kaluli) +"calories"+getNumberr(syKaluli)+"calories remaining to reach your goal,Keep going,Halfway to your goal. Keep going!");
                    return inputStreams;
                } else {

                    inputStreams.add("您已经消耗了" + getNumberr(kaluli) +"千卡,距离目标还要再消耗" + getNumberr(syKaluli)+"千卡,加油吧.目标完成一半，加油吧");
                    return inputStreams;
                }
            }else {
                if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                    // The clip sequence is the one getMuBiaoMeiKaLuLi builds for the same inputs.
                    inputStreams.add("You have completed" + ".mp3");
                    inputStreams.addAll(getNumberEn(kaluli));
                    inputStreams.add("calories" + ".mp3");
                    inputStreams.addAll(getNumberEn(syKaluli));
                    inputStreams.add("calories remaining to reach your goal" + ".mp3");
                    inputStreams.add("Keep going" + ".mp3");
                    return inputStreams;
                } else {
                    inputStreams.add("您已经消耗了" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(kaluli));
                    inputStreams.add("千卡" + "_cn" + ".mp3");
                    inputStreams.add("距离目标还要再消耗" + "_cn" + ".mp3");
                    inputStreams.addAll(getNumber(syKaluli));
                    inputStreams.add("千卡" + "_cn" + ".mp3");
                    inputStreams.add("加油吧" + "_cn" + ".mp3");
                    return inputStreams;
                }
            }
        } else {
            // Amounts that are not multiples of 50 get only getMUBIAOYIBAN's result.
            inputStreams.addAll(getMUBIAOYIBAN());
        }
        return inputStreams;
    }

    //完成目标
    public static List<String> finishMuBiao() {
        // This takes no input; the flag and label alone pick one of four fixed strings.
        if (LocationUtils.isInChainLocation){
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("Congratulations Goal achieved");
                return inputStreams;
            } else {

                inputStreams.add("恭喜你,完成目标");
                return inputStreams;
            }
        }else {
            List<String> inputStreams = new ArrayList<>();
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())) {
                inputStreams.add("Congratulations Goal achieved" + ".mp3");
                return inputStreams;
            } else {
                // The clip name mirrors the sentence, with an underscore in place of the comma.
                inputStreams.add("恭喜你_完成目标" + "_cn" + ".mp3");
                return inputStreams;
            }
        }
    }

    //把数字拆成中文读法的片段(个/十/百/千 + 小数点后逐位)
    public static List<String> getNumber(String n) {
        // With the flag set, the pieces are bare digits and place words (十, 百, 千, 点); otherwise
        // each piece carries the _cn.mp3 suffix. The pieces are laid out the same way in both
        // branches.
        if (LocationUtils.isInChainLocation){
            // The input is written to standard output on each call, in both branches.
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            // Null or empty input yields an empty list, so the caller's prompt simply has no
            // number.
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            // The dot is escaped because split takes a regex. "12" gives one part and "12.5" two,
            // while "5." gives one because split drops trailing empty strings, so no 点 is read.
            String[] splitList = n.split("\\.");

            System.out.println("目标公里--------splitList=" + splitList.length);

            // The integer part comes from parsing to double and truncating, so "12.9" gives "12".
            // Non-numeric input throws NumberFormatException out of this method.
            String numberString = ((int) Double.parseDouble(n)) + "";
            // A single digit, 0 included, is one piece, so "7" gives 7.
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s", numberString));
            } else if (numberString.length() < 3) { //十
                // In the tens, a leading 1 is not voiced, so 15 gives 十, 5 and 20 gives 2, 十. A
                // zero units digit adds nothing. Parse failures inside these try blocks are
                // swallowed and that piece is left out.
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 1) {
                        numberList.add(String.format("%s", ss));
                    }
                    numberList.add("十");
                } catch (Exception e) {

                }

                String ss1 = numberString.substring(1, 2);
                try {
                    if (Integer.parseInt(ss1) > 0) {
                        numberList.add(String.format("%s", ss1));
                    }
                } catch (Exception e) {

                }
            } else if (numberString.length() < 4) { //百
                // In the hundreds, the first digit is followed by 百, then the tens and units are
                // handled below.
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s", ss));
                    }
                    numberList.add("百");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 3);

                // A zero tens digit with a nonzero units digit inserts a 0 piece: 105 gives 1, 百,
                // 0, 5. Likewise 110 gives 1, 百, 1, 十 and 100 gives 1, 百.
                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s", s));
                        numberList.add("十");
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add(String.format("%s", s11));
                        }
                    } else {
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add("0");
                            numberList.add(String.format("%s", s11));
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                // With four or more digits, only the first four characters are read, with 千 after
                // the first. So 12345 is read as 1, 千, 2, 百, 3, 十, 4.
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s", ss));
                    }
                    numberList.add("千");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s1 = numberString.substring(2, 3);
                String s2 = numberString.substring(3, 4);

                try {
                    // 2046 gives 2, 千, 0, 4, 十, 6; 1005 gives 1, 千, 0, 5; and 1200 gives 1, 千, 2,
                    // 百.
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s", s));
                        numberList.add("百");

                        if (Integer.parseInt(s1) > 0) {
                            numberList.add(String.format("%s", s1));
                            numberList.add("十");
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0");
                                numberList.add(String.format("%s", s2));
                            }
                        }

                    } else {
                        if (Integer.parseInt(s1) > 0) {
                            numberList.add("0");
                            numberList.add(String.format("%s", s1));
                            numberList.add("十");

                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0");
                                numberList.add(String.format("%s", s2));
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            // Digits after the dot are read one at a time after 点, with no place words, so "3.05"
            // gives 3, 点, 0, 5. With several dots, only the text between the first and second is
            // read.
            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s", number));
                    }
                }
            }


            return numberList;
        }else {
            // The clip branch uses the same piece layout as above, each named <piece>_cn.mp3, so
            // 15 gives 十_cn.mp3, 5_cn.mp3.
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            System.out.println("目标公里--------splitList=" + splitList.length);

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_cn.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(0, 1);
                try {
                    // Only tens digits above 1 get their own clip, so 10 to 19 start with
                    // 十_cn.mp3.
                    if (Integer.parseInt(ss) > 1) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("十_cn.mp3");
                } catch (Exception e) {

                }

                String ss1 = numberString.substring(1, 2);
                try {
                    if (Integer.parseInt(ss1) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss1));
                    }
                } catch (Exception e) {

                }
            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("百_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 3);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("十_cn.mp3");
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    } else {
                        if (Integer.parseInt(s11) > 0) {
                            // The 0_cn.mp3 clip fills the gap left by a zero tens digit, as in
                            // 105.
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                // The same four-character limit as the text branch applies to longer integer
                // parts.
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("千_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s1 = numberString.substring(2, 3);
                String s2 = numberString.substring(3, 4);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("百_cn.mp3");

                        if (Integer.parseInt(s1) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }

                    } else {
                        if (Integer.parseInt(s1) > 0) {
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");

                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    // The fraction marker is 点_cn.mp3, followed by one clip per digit.
                    numberList.add("点_cn.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_cn.mp3", number));
                    }
                }
            }


            return numberList;
        }
    }

    //同getNumber,但在国内定位时只返回整数部分
    public static List<String> getNumberr(String n) {
        // Under the flag, only the truncated integer part is returned as one piece with no place
        // words, so "150.7" gives 150.
        if (LocationUtils.isInChainLocation){
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            System.out.println("目标公里--------splitList=" + splitList.length);

            String numberString = ((int) Double.parseDouble(n)) + "";
            numberList.add(numberString);

            return numberList;
        }else {
            // Without the flag, the output matches getNumber's clip branch exactly, fractions
            // included. "150.7" gives 1_cn.mp3, 百_cn.mp3, 5_cn.mp3, 十_cn.mp3, 点_cn.mp3, 7_cn.mp3.
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            System.out.println("目标公里--------splitList=" + splitList.length);

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_cn.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 1) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("十_cn.mp3");
                } catch (Exception e) {

                }

                String ss1 = numberString.substring(1, 2);
                try {
                    if (Integer.parseInt(ss1) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss1));
                    }
                } catch (Exception e) {

                }
            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("百_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 3);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("十_cn.mp3");
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    } else {
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("千_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s1 = numberString.substring(2, 3);
                String s2 = numberString.substring(3, 4);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("百_cn.mp3");

                        if (Integer.parseInt(s1) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }

                    } else {
                        if (Integer.parseInt(s1) > 0) {
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");

                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点_cn.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_cn.mp3", number));
                    }
                }
            }


            return numberList;
        }
    }

    //同getNumber,但在国内定位时原样返回输入
    public static List<String> getNumbeer(String n) {
        // Under the flag, the input string itself is the single piece, unrounded and untruncated.
        if (LocationUtils.isInChainLocation){
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }
            DecimalFormat df = new DecimalFormat("#.0");
            // Parsing runs even though the list holds n as passed, so non-numeric input throws
            // NumberFormatException here.
            double f = Double.parseDouble(n);
            String p=df.format(f);
            numberList.add(n);
            return numberList;
        }else {
            // Without the flag, the result matches getNumber's clip branch, fraction included.
            System.out.println("目标公里--------" + n);
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            System.out.println("目标公里--------splitList=" + splitList.length);

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_cn.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 1) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("十_cn.mp3");
                } catch (Exception e) {

                }

                String ss1 = numberString.substring(1, 2);
                try {
                    if (Integer.parseInt(ss1) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss1));
                    }
                } catch (Exception e) {

                }
            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("百_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 3);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("十_cn.mp3");
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    } else {
                        if (Integer.parseInt(s11) > 0) {
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s11));
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_cn.mp3", ss));
                    }
                    numberList.add("千_cn.mp3");
                } catch (Exception e) {

                }

                String s = numberString.substring(1, 2);
                String s1 = numberString.substring(2, 3);
                String s2 = numberString.substring(3, 4);

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_cn.mp3", s));
                        numberList.add("百_cn.mp3");

                        if (Integer.parseInt(s1) > 0) {
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }

                    } else {
                        if (Integer.parseInt(s1) > 0) {
                            numberList.add("0_cn.mp3");
                            numberList.add(String.format("%s_cn.mp3", s1));
                            numberList.add("十_cn.mp3");

                            if (Integer.parseInt(s2) > 0) {
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        } else {
                            if (Integer.parseInt(s2) > 0) {
                                numberList.add("0_cn.mp3");
                                numberList.add(String.format("%s_cn.mp3", s2));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点_cn.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_cn.mp3", number));
                    }
                }
            }


            return numberList;
        }
    }

    //把数字拆成英文读法的片段(thousand/hundred/整十 + 个位)
    public static List<String> getNumberEn(String n) {
        // Under the flag, pieces are bare numbers and place words (hundred, thousand). Otherwise
        // each is <piece>_en.mp3, except hundred.mp3 and thousand.mp3, which have no _en part.
        if (LocationUtils.isInChainLocation){
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            // As in getNumber, the split feeds only the fraction step at the end, and a trailing
            // dot gives no fraction.
            String[] splitList = n.split("\\.");

            String numberString = ((int) Double.parseDouble(n)) + "";
            // One digit is one piece, so 0 gives 0.
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s", numberString));
            } else if (numberString.length() < 3) { //十
                // Two-digit values up to 20 are a single piece; larger ones give a tens piece plus
                // the units digit when nonzero. For example, 17 gives 17, 47 gives 40, 7, and 30
                // gives 30.
                String ss = numberString.substring(1, 2);
                try {
                    Integer ints = Integer.parseInt(numberString);
                    if (ints <= 20) {
                        numberList.add(String.format("%s", numberString));
                    } else if (ints < 30) {
                        numberList.add("20");
                    } else if (ints < 40) {
                        numberList.add("30");
                    } else if (ints < 50) {
                        numberList.add("40");
                    } else if (ints < 60) {
                        numberList.add("50");
                    } else if (ints < 70) {
                        numberList.add("60");
                    } else if (ints < 80) {
                        numberList.add("70");
                    } else if (ints < 90) {
                        numberList.add("80");
                    } else if (ints < 100) {
                        numberList.add("90");
                    }

                    // The ints > 20 test keeps the units digit of 11 to 20 from being added a
                    // second time after the whole value.
                    if (ints > 20 && Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s", ss));
                    }
                } catch (Exception e) {

                }

            } else if (numberString.length() < 4) { //百
                // With three digits, the first digit and hundred come first, then the last two
                // digits are read as one number.
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s", ss));
                        numberList.add("hundred");
                    }
                } catch (Exception e) {

                }

                String s11 = numberString.substring(1, 3);
                String s111 = numberString.substring(2, 3);

                // These parses sit outside the try, so a failure here propagates to the caller
                // instead of being swallowed.
                int s11int = Integer.parseInt(s11);
                int s111int = Integer.parseInt(s111);
                // 305 gives 3, hundred, 5; 342 gives 3, hundred, 40, 2; 300 gives 3, hundred. When
                // the last two digits are 00, the else branch finds a zero units digit and adds
                // nothing.
                if (s11int > 0) {

                    if (s11int <= 20) {
                        numberList.add(String.format("%s", s11int));
                    } else {
                        if (s11int < 30) {
                            numberList.add("20");
                        } else if (s11int < 40) {
                            numberList.add("30");
                        } else if (s11int < 50) {
                            numberList.add("40");
                        } else if (s11int < 60) {
                            numberList.add("50");
                        } else if (s11int < 70) {
                            numberList.add("60");
                        } else if (s11int < 80) {
                            numberList.add("70");
                        } else if (s11int < 90) {
                            numberList.add("80");
                        } else if (s11int < 100) {
                            numberList.add("90");
                        }


                        if (s111int > 0) {
                            numberList.add(String.format("%s", s111int));
                        }
                    }
                } else {
                    if (s111int > 0) {
                        numberList.add(String.format("%s", s111int));
                    }
                }

            } else {
                // With four or more digits, s is the first digit, s1 the second, s11 the third and
                // fourth read as a number, and s111 the last character. 2046 gives 2, thousand,
                // 40, 6; 1500 gives 1, thousand, 5, hundred; 1015 gives 1, thousand, 15.
                String s = numberString.substring(0, 1);
                String s1 = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 4);
                // s111 is taken from the end of the string, not position 3, so with five digits it
                // no longer follows s11. 12345 gives 1, thousand, 2, hundred, 30, 5.
                String s111 = numberString.substring(numberString.length() - 1, numberString.length());

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s", s));
                        numberList.add("thousand");
                    }

                    if (Integer.parseInt(s1) > 0) {
                        numberList.add(String.format("%s", s1));
                        numberList.add("hundred");
                        // Under the flag, the two-digit slice is added as written, so 1205 gives
                        // 1, thousand, 2, hundred, 05. The clip branch re-parses it and gives
                        // 5_en.mp3 instead.
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s", s11));
                            }

                        } else {
                            int s11int = Integer.parseInt(s11);
                            if (s11int < 30) {
                                numberList.add("20");
                            } else if (s11int < 40) {
                                numberList.add("30");
                            } else if (s11int < 50) {
                                numberList.add("40");
                            } else if (s11int < 60) {
                                numberList.add("50");
                            } else if (s11int < 70) {
                                numberList.add("60");
                            } else if (s11int < 80) {
                                numberList.add("70");
                            } else if (s11int < 90) {
                                numberList.add("80");
                            } else if (s11int < 100) {
                                numberList.add("90");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s", s111));
                            }
                        }

                    } else {
                        int s11int = Integer.parseInt(s11);
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s", s11));
                            }
                        } else {

                            if (s11int < 30) {
                                numberList.add("20");
                            } else if (s11int < 40) {
                                numberList.add("30");
                            } else if (s11int < 50) {
                                numberList.add("40");
                            } else if (s11int < 60) {
                                numberList.add("50");
                            } else if (s11int < 70) {
                                numberList.add("60");
                            } else if (s11int < 80) {
                                numberList.add("70");
                            } else if (s11int < 90) {
                                numberList.add("80");
                            } else if (s11int < 100) {
                                numberList.add("90");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s", s111));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // The fraction marker is 点 even for English: a bare piece here and 点_en.mp3 in the
            // clip branch. One piece per digit follows.
            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s", number));
                    }
                }
            }
            return numberList;

        }else {
            // The clip branch makes the same cuts as above with _en.mp3 names, so 47 gives
            // 40_en.mp3, 7_en.mp3.
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_en.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(1, 2);
                try {
                    Integer ints = Integer.parseInt(numberString);
                    if (ints <= 20) {
                        numberList.add(String.format("%s_en.mp3", numberString));
                    } else if (ints < 30) {
                        numberList.add("20_en.mp3");
                    } else if (ints < 40) {
                        numberList.add("30_en.mp3");
                    } else if (ints < 50) {
                        numberList.add("40_en.mp3");
                    } else if (ints < 60) {
                        numberList.add("50_en.mp3");
                    } else if (ints < 70) {
                        numberList.add("60_en.mp3");
                    } else if (ints < 80) {
                        numberList.add("70_en.mp3");
                    } else if (ints < 90) {
                        numberList.add("80_en.mp3");
                    } else if (ints < 100) {
                        numberList.add("90_en.mp3");
                    }

                    if (ints > 20 && Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                    }
                } catch (Exception e) {

                }

            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                        numberList.add("hundred.mp3");
                    }
                } catch (Exception e) {

                }

                String s11 = numberString.substring(1, 3);
                String s111 = numberString.substring(2, 3);

                int s11int = Integer.parseInt(s11);
                int s111int = Integer.parseInt(s111);
                if (s11int > 0) {

                    if (s11int <= 20) {
                        // Formatting the int drops a leading zero, so the slice "05" of 305
                        // becomes 5_en.mp3.
                        numberList.add(String.format("%s_en.mp3", s11int));
                    } else {
                        if (s11int < 30) {
                            numberList.add("20_en.mp3");
                        } else if (s11int < 40) {
                            numberList.add("30_en.mp3");
                        } else if (s11int < 50) {
                            numberList.add("40_en.mp3");
                        } else if (s11int < 60) {
                            numberList.add("50_en.mp3");
                        } else if (s11int < 70) {
                            numberList.add("60_en.mp3");
                        } else if (s11int < 80) {
                            numberList.add("70_en.mp3");
                        } else if (s11int < 90) {
                            numberList.add("80_en.mp3");
                        } else if (s11int < 100) {
                            numberList.add("90_en.mp3");
                        }


                        if (s111int > 0) {
                            numberList.add(String.format("%s_en.mp3", s111int));
                        }
                    }
                } else {
                    if (s111int > 0) {
                        numberList.add(String.format("%s_en.mp3", s111int));
                    }
                }

            } else {
                String s = numberString.substring(0, 1);
                String s1 = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 4);
                String s111 = numberString.substring(numberString.length() - 1, numberString.length());

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_en.mp3", s));
                        numberList.add("thousand.mp3");
                    }

                    if (Integer.parseInt(s1) > 0) {
                        numberList.add(String.format("%s_en.mp3", s1));
                        numberList.add("hundred.mp3");
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                // Re-parsing removes the leading zero of the slice, so 1205 gives
                                // 5_en.mp3 here.
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }

                        } else {
                            int s11int = Integer.parseInt(s11);
                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }

                    } else {
                        int s11int = Integer.parseInt(s11);
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }
                        } else {

                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    // Digits after the dot become one clip each after 点_en.mp3, so "2.35" ends
                    // with 点_en.mp3, 3_en.mp3, 5_en.mp3.
                    numberList.add("点_en.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_en.mp3", number));
                    }
                }
            }
            return numberList;
        }
    }

    //同getNumberEn,但在国内定位时只返回整数部分
    public static List<String> getNumberEnn(String n) {
        // Under the flag, only the truncated integer part is returned, so "12.9" gives 12.
        if (LocationUtils.isInChainLocation){
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }
            String numberString = ((int) Double.parseDouble(n)) + "";
            numberList.add(numberString);
            return numberList;
        }else {
            // Without the flag, the result matches getNumberEn's clip branch, fraction included.
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_en.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(1, 2);
                try {
                    Integer ints = Integer.parseInt(numberString);
                    if (ints <= 20) {
                        numberList.add(String.format("%s_en.mp3", numberString));
                    } else if (ints < 30) {
                        numberList.add("20_en.mp3");
                    } else if (ints < 40) {
                        numberList.add("30_en.mp3");
                    } else if (ints < 50) {
                        numberList.add("40_en.mp3");
                    } else if (ints < 60) {
                        numberList.add("50_en.mp3");
                    } else if (ints < 70) {
                        numberList.add("60_en.mp3");
                    } else if (ints < 80) {
                        numberList.add("70_en.mp3");
                    } else if (ints < 90) {
                        numberList.add("80_en.mp3");
                    } else if (ints < 100) {
                        numberList.add("90_en.mp3");
                    }

                    if (ints > 20 && Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                    }
                } catch (Exception e) {

                }

            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                        numberList.add("hundred.mp3");
                    }
                } catch (Exception e) {

                }

                String s11 = numberString.substring(1, 3);
                String s111 = numberString.substring(2, 3);

                int s11int = Integer.parseInt(s11);
                int s111int = Integer.parseInt(s111);
                if (s11int > 0) {

                    if (s11int <= 20) {
                        numberList.add(String.format("%s_en.mp3", s11int));
                    } else {
                        if (s11int < 30) {
                            numberList.add("20_en.mp3");
                        } else if (s11int < 40) {
                            numberList.add("30_en.mp3");
                        } else if (s11int < 50) {
                            numberList.add("40_en.mp3");
                        } else if (s11int < 60) {
                            numberList.add("50_en.mp3");
                        } else if (s11int < 70) {
                            numberList.add("60_en.mp3");
                        } else if (s11int < 80) {
                            numberList.add("70_en.mp3");
                        } else if (s11int < 90) {
                            numberList.add("80_en.mp3");
                        } else if (s11int < 100) {
                            numberList.add("90_en.mp3");
                        }


                        if (s111int > 0) {
                            numberList.add(String.format("%s_en.mp3", s111int));
                        }
                    }
                } else {
                    if (s111int > 0) {
                        numberList.add(String.format("%s_en.mp3", s111int));
                    }
                }

            } else {
                String s = numberString.substring(0, 1);
                String s1 = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 4);
                String s111 = numberString.substring(numberString.length() - 1, numberString.length());

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_en.mp3", s));
                        numberList.add("thousand.mp3");
                    }

                    if (Integer.parseInt(s1) > 0) {
                        numberList.add(String.format("%s_en.mp3", s1));
                        numberList.add("hundred.mp3");
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }

                        } else {
                            int s11int = Integer.parseInt(s11);
                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }

                    } else {
                        int s11int = Integer.parseInt(s11);
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }
                        } else {

                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点_en.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_en.mp3", number));
                    }
                }
            }
            return numberList;

        }
    }

    //同getNumberEn,但在国内定位时原样返回输入
    public static List<String> getNumberEnnn(String n) {
        // Under the flag, n is returned as the single piece without parsing, so even non-numeric
        // text passes through without an exception.
        if (LocationUtils.isInChainLocation){
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }
            numberList.add(n);
            return numberList;
        }else {
            // Without the flag, the result matches getNumberEn's clip branch, and non-numeric
            // input throws NumberFormatException at the parse below.
            List<String> numberList = new ArrayList<>();
            if (TextUtils.isEmpty(n)) {
                return numberList;
            }

            String[] splitList = n.split("\\.");

            String numberString = ((int) Double.parseDouble(n)) + "";
            if (numberString.length() < 2) { //个
                numberList.add(String.format("%s_en.mp3", numberString));
            } else if (numberString.length() < 3) { //十
                String ss = numberString.substring(1, 2);
                try {
                    Integer ints = Integer.parseInt(numberString);
                    if (ints <= 20) {
                        numberList.add(String.format("%s_en.mp3", numberString));
                    } else if (ints < 30) {
                        numberList.add("20_en.mp3");
                    } else if (ints < 40) {
                        numberList.add("30_en.mp3");
                    } else if (ints < 50) {
                        numberList.add("40_en.mp3");
                    } else if (ints < 60) {
                        numberList.add("50_en.mp3");
                    } else if (ints < 70) {
                        numberList.add("60_en.mp3");
                    } else if (ints < 80) {
                        numberList.add("70_en.mp3");
                    } else if (ints < 90) {
                        numberList.add("80_en.mp3");
                    } else if (ints < 100) {
                        numberList.add("90_en.mp3");
                    }

                    if (ints > 20 && Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                    }
                } catch (Exception e) {

                }

            } else if (numberString.length() < 4) { //百
                String ss = numberString.substring(0, 1);
                try {
                    if (Integer.parseInt(ss) > 0) {
                        numberList.add(String.format("%s_en.mp3", ss));
                        numberList.add("hundred.mp3");
                    }
                } catch (Exception e) {

                }

                String s11 = numberString.substring(1, 3);
                String s111 = numberString.substring(2, 3);

                int s11int = Integer.parseInt(s11);
                int s111int = Integer.parseInt(s111);
                if (s11int > 0) {

                    if (s11int <= 20) {
                        numberList.add(String.format("%s_en.mp3", s11int));
                    } else {
                        if (s11int < 30) {
                            numberList.add("20_en.mp3");
                        } else if (s11int < 40) {
                            numberList.add("30_en.mp3");
                        } else if (s11int < 50) {
                            numberList.add("40_en.mp3");
                        } else if (s11int < 60) {
                            numberList.add("50_en.mp3");
                        } else if (s11int < 70) {
                            numberList.add("60_en.mp3");
                        } else if (s11int < 80) {
                            numberList.add("70_en.mp3");
                        } else if (s11int < 90) {
                            numberList.add("80_en.mp3");
                        } else if (s11int < 100) {
                            numberList.add("90_en.mp3");
                        }


                        if (s111int > 0) {
                            numberList.add(String.format("%s_en.mp3", s111int));
                        }
                    }
                } else {
                    if (s111int > 0) {
                        numberList.add(String.format("%s_en.mp3", s111int));
                    }
                }

            } else {
                String s = numberString.substring(0, 1);
                String s1 = numberString.substring(1, 2);
                String s11 = numberString.substring(2, 4);
                String s111 = numberString.substring(numberString.length() - 1, numberString.length());

                try {
                    if (Integer.parseInt(s) > 0) {
                        numberList.add(String.format("%s_en.mp3", s));
                        numberList.add("thousand.mp3");
                    }

                    if (Integer.parseInt(s1) > 0) {
                        numberList.add(String.format("%s_en.mp3", s1));
                        numberList.add("hundred.mp3");
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }

                        } else {
                            int s11int = Integer.parseInt(s11);
                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }

                    } else {
                        int s11int = Integer.parseInt(s11);
                        if (Integer.parseInt(s11) <= 20) {
                            if (Integer.parseInt(s11) > 0) {
                                numberList.add(String.format("%s_en.mp3", Integer.parseInt(s11)));
                            }
                        } else {

                            if (s11int < 30) {
                                numberList.add("20_en.mp3");
                            } else if (s11int < 40) {
                                numberList.add("30_en.mp3");
                            } else if (s11int < 50) {
                                numberList.add("40_en.mp3");
                            } else if (s11int < 60) {
                                numberList.add("50_en.mp3");
                            } else if (s11int < 70) {
                                numberList.add("60_en.mp3");
                            } else if (s11int < 80) {
                                numberList.add("70_en.mp3");
                            } else if (s11int < 90) {
                                numberList.add("80_en.mp3");
                            } else if (s11int < 100) {
                                numberList.add("90_en.mp3");
                            }

                            if (Integer.parseInt(s111) > 0) {
                                numberList.add(String.format("%s_en.mp3", s111));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            if (splitList.length > 1) {
                String afterDotNumber = splitList[1];
                if (!TextUtils.isEmpty(afterDotNumber)) {
                    numberList.add("点_en.mp3");
                    for (int i = 0; i < afterDotNumber.length(); i++) {
                        String number = afterDotNumber.charAt(i) + "";
                        numberList.add(String.format("%s_en.mp3", number));
                    }
                }
            }
            return numberList;
        }
    }
}
