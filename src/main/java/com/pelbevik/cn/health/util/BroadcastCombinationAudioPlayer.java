/*
 * Turns running progress into announcements and plays them. getSpeakFreeRunWith reads
 * LocationUtils.isInChainLocation and the language label from RetrofitUtil: in chain mode it
 * returns one spoken sentence, otherwise a list of asset clip file names. setAudioPlayer reads the
 * same flag, so it must get a list built in the same mode. In chain mode it speaks text through
 * VoideUtil and posts a broadcast record; otherwise it plays the clips back to back on the shared
 * AudioPlayer, with each completion starting the next. The static fields hold state shared across
 * calls: the player, the playback index and the cumulative run times that give the latest
 * kilometre split.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.health.localBean.BoardrecordBean;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.video.AudioAssetsUtil;
import com.pelbevik.cn.util.video.AudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组合跑步播报内容：通道模式下用语音合成播报文本，否则按顺序连续播放音频片段
 */
public class BroadcastCombinationAudioPlayer {

    /**
     * Created lazily on the first non-chain playback and reused after that; stop() releases it and
     * sets it back to null.
     */
    private static AudioPlayer audioPlayer;
    private static AudioFocusHelperUtil ttsManager;


    private static VoideUtil voideUtil;
    /**
     * Cumulative elapsed seconds. getSpeakFreeRunEn and getSpeakFreeRunCnOne each append one entry
     * per call, and the last two entries give the duration of the latest kilometre.
     */
    private static List<Integer> timesPerKm = new ArrayList<>();
    private static List<String> mList = new ArrayList<>();

    /**
     * Position in the list being played. Both branches of setAudioPlayer set it back to 0 after
     * starting playback, and the completion listener moves it forward.
     */
    private static int indexMuic = 0;


    /**
     * Both branches return without doing anything when the list is null or empty, so an empty
     * announcement never touches the player or the network.
     */
    public static void setAudioPlayer(Context context, List<String> mList) {

        if (LocationUtils.isInChainLocation) {
            if (mList == null || mList.size() == 0) return;
            // A new VoideUtil is created on every chain-mode call rather than kept from the last
            // one.
            voideUtil = new VoideUtil(context);
            indexMuic++;
            if (indexMuic < mList.size()) {
                voideUtil.speakText(mList.get(indexMuic));
            }
            voideUtil.speakText(mList.get(0));
            // Only the first item of the list is posted as the broadcast record, and it is the
            // item that was just spoken.
            sentBoardcast(context, mList.get(0));
            // Resetting here means the next call starts counting from the first item again.
            indexMuic = 0;

        } else {
            if (mList == null || mList.size() == 0) return;
            // The player is fetched only once and then kept; after stop() sets it to null, the
            // next call fetches it again through AudioPlayer.getInstance.
            if (audioPlayer == null) {
                audioPlayer = AudioPlayer.getInstance(context);
            }
            // The listener is replaced on every call and captures this call's list and context, so
            // a new call takes over from any sequence still playing. It must be set before the
            // first playAssets so the first clip's completion is seen. Each clip's completion
            // starts the next one.
            audioPlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    indexMuic++;
                    // The listener stops when the index reaches the list size, so the last clip's
                    // completion plays nothing and the sequence ends.
                    if (indexMuic < mList.size()) {
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(context, mList.get(indexMuic)));
                    }
                }
            });

            // Only the first clip is started here; the listener set above plays every clip after
            // it.
            audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(context, mList.get(0)));
            // The index is set to 0 after the first clip starts, so the listener counts on from 0
            // to play items 1, 2 and so on.
            indexMuic = 0;
        }

    }

    /**
     * 发送通道播放记录
     */
    private static void sentBoardcast(Context context, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("broadcastContent", content);
        // The result only logs the response code and the text. The before and failure hooks are
        // empty, so a failed upload does not change playback.
        RetrofitUtil.getInstance().sendPostRequestJson(Constant.Boardrecord, map, BoardrecordBean.class, new RetrofitUtil.AbstractResultHandler<BoardrecordBean>(context) {
            @Override
            public void onResult(BoardrecordBean bean) {
                //通道播放记录上传
                Log.i("daytime", "onResult: " + bean.code);
                Log.i("daytime", "onResult: " + content);
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * peisuStr is only used by the clip builders. The two text builders work out pace themselves
     * from timeStr and allKm.
     */
    public static List<String> getSpeakFreeRunWith(String timeStr, String allKm, String peisuStr, String xinlvStr) {
        System.out.println("信息接收截取到的数据-跑步--allKm=" + allKm);
        System.out.println("信息接收截取到的数据-跑步--peisuStr=" + peisuStr);
        System.out.println("信息接收截取到的数据-跑步--xinlvStr=" + xinlvStr);
        System.out.println("信息接收截取到的数据-跑步--timeStr=" + timeStr);
        // Chain mode picks a text builder that returns one sentence for speech, while the other
        // branch picks a clip builder that returns asset names. Any label other than "zh-Hans"
        // gets English.
        if (LocationUtils.isInChainLocation) {
            List<String> list = new ArrayList<>();
            String celabel = RetrofitUtil.getCelabel();
            if ("zh-Hans".equals(celabel)) {
                //中文
                list.addAll(getSpeakFreeRunCnOne(timeStr, allKm, peisuStr, xinlvStr));
            } else {
                //英文
                list.addAll(getSpeakFreeRunEn(timeStr, allKm, peisuStr, xinlvStr));
            }
            return list;
        } else {
            List<String> list = new ArrayList<>();
            String celabel = RetrofitUtil.getCelabel();
            if ("zh-Hans".equals(celabel)) {
                //中文
                list.addAll(getSpeakFreeRunCn(timeStr, allKm, peisuStr, xinlvStr));
            } else {
                //英文
                list.addAll(getSpeakFreeRunEnOne(timeStr, allKm, peisuStr, xinlvStr));
            }
            return list;
        }
    }


    /**
     * English text builder with the same input rules and timesPerKm bookkeeping as
     * getSpeakFreeRunCnOne. Like it, the sentence gives the elapsed time as total minutes and
     * seconds, so an hour is spoken as 60 minutes.
     */
    public static List<String> getSpeakFreeRunEn(String timeStr, String allKm, String peisuStr, String xinlvStr) {

        // The list always holds exactly one sentence.
        List<String> list = new ArrayList<>();

        // 解析时间字符串，格式为 "HH:mm:ss"
        String[] timeParts = timeStr.split(":");
        // timeStr must have at least three colon-separated numeric fields, and allKm must be a
        // non-zero integer. Fewer fields, a non-number, or "0" km makes the parse or the pace
        // division throw to the caller.
        int hours = Integer.parseInt(timeParts[0]);
        int minutes = Integer.parseInt(timeParts[1]);
        int seconds = Integer.parseInt(timeParts[2]);

// 计算总用时（秒）
        int totalTimeSeconds = hours * 3600 + minutes * 60 + seconds;

// 解析总公里数
        int totalKilometers = Integer.parseInt(allKm);

// 计算总用时的分钟和秒数
        int totalMinutes = totalTimeSeconds / 60;
        // Example: "00:12:30" with allKm "2" gives 750 s, spoken as 12 minutes 30 seconds. The
        // average pace is 750 / 2 = 375 s, which is 6 minutes 15 seconds per kilometre, with
        // integer division dropping fractions.
        int totalSeconds = totalTimeSeconds % 60;

// 计算每公里的平均配速（秒/公里）
        int paceSecondsPerKm = totalTimeSeconds / totalKilometers;

// 计算每公里平均配速的分钟和秒数
        int paceMinutesPerKm = paceSecondsPerKm / 60;
        int paceSecondsPerKmRemainder = paceSecondsPerKm % 60;


        // 将当前总时间（秒数）添加到列表中
        timesPerKm.add(totalTimeSeconds);
        // 输出列表中的所有时间，用于调试
        for (int time : timesPerKm) {
            Log.i("---time", "getSpeakFreeRunCnOne: " + time);
        }

// 计算当前一公里的配速（秒数）
        int paceSecondsCurrentKm = 0; // 初始化为0

        // On the first call the list holds one entry, so the current-kilometre pace stays 0. With
        // entries 360 and 750 it is 390 s, which is 6 minutes 30 seconds.
        if (timesPerKm.size() >= 2) {
            //  最后一圈的时长
            paceSecondsCurrentKm = timesPerKm.get(timesPerKm.size() - 1) - timesPerKm.get(timesPerKm.size() - 1 - 1);
        }

// 计算当前一公里配速的分钟和秒数
        int paceMinutesCurrentKm = paceSecondsCurrentKm / 60;
        int paceSecondsCurrentKmRemainder = paceSecondsCurrentKm % 60;
        // At exactly one kilometre the sentence leaves out the current-kilometre pace and gives
        // only the average, which covers the same kilometre.
        if (totalKilometers == 1) {
            list.add("You have completed " + totalKilometers + " kilometers in ," + totalMinutes + " minutes, "
                    + "and " + totalSeconds + " seconds. Your average pace is "
                    + paceMinutesPerKm + " minutes and " + paceSecondsPerKmRemainder + " seconds per "  + "kilometer, "
                    + "Your average heart rate is " + xinlvStr);
        } else {
            // For any other distance, including 0 if the division had not already failed, the
            // current-kilometre pace taken from timesPerKm is added.
            list.add("You have completed " + totalKilometers + " kilometers in ," + totalMinutes + " minutes, "
                    + "and " + totalSeconds + " seconds. Your average pace is "
                    + paceMinutesPerKm + " minutes and " + paceSecondsPerKmRemainder + " seconds per "  + "kilometer,"
                    + "Your current pace for one kilometer is " + paceMinutesCurrentKm + " minutes and " + paceSecondsCurrentKmRemainder + " seconds. "
                    + "Your average heart rate is " + xinlvStr);
        }

        return list;
    }

    public static List<String> getGpsSlow() {
        List<String> list = new ArrayList<>();
        if (RetrofitUtil.getCelabel().equals("zh-Hans")) {
            list.add("GPS信号弱，请移至开阔地带");
        } else {
            list.add("GPS signal is weak, please move to an open area");

        }
        return list;
    }


    /**
     * The Chinese counterpart of getSpeakFreeRunEn, used in chain mode. It has the same parsing,
     * the same failures on bad input and the same append to timesPerKm, so calling both in one
     * step would add two entries.
     */
    public static List<String> getSpeakFreeRunCnOne(String timeStr, String allKm, String peisuStr, String xinlvStr) {
        Log.i("---123333", "getSpeakFreeRunCnOne: " + timeStr);
        List<String> list = new ArrayList<>();
        // 解析时间字符串，格式为 "HH:mm:ss"
        String[] timeParts = timeStr.split(":");
        int hours = Integer.parseInt(timeParts[0]);
        int minutes = Integer.parseInt(timeParts[1]);
        int seconds = Integer.parseInt(timeParts[2]);

// 计算总用时（秒）
        int totalTimeSeconds = hours * 3600 + minutes * 60 + seconds;

// 解析总公里数
        int totalKilometers = Integer.parseInt(allKm);

// 计算总用时的分钟和秒数
        int totalMinutes = totalTimeSeconds / 60;
        // Minutes are the total of whole minutes, so 1:05:00 is spoken as 65 minutes.
        int totalSeconds = totalTimeSeconds % 60;

// 计算每公里的平均配速（秒/公里）
        int paceSecondsPerKm = totalTimeSeconds / totalKilometers;

// 计算每公里平均配速的分钟和秒数
        int paceMinutesPerKm = paceSecondsPerKm / 60;
        int paceSecondsPerKmRemainder = paceSecondsPerKm % 60;


        // 将当前总时间（秒数）添加到列表中
        timesPerKm.add(totalTimeSeconds);
        // 输出列表中的所有时间，用于调试
        for (int time : timesPerKm) {
            Log.i("---time", "getSpeakFreeRunCnOne: " + time);
        }

// 计算当前一公里的配速（秒数）
        int paceSecondsCurrentKm = 0; // 初始化为0

        // The split is the difference between the two most recent cumulative totals, whichever
        // builder appended them.
        if (timesPerKm.size() >= 2) {
            //  最后一圈的时长
            paceSecondsCurrentKm = timesPerKm.get(timesPerKm.size() - 1) - timesPerKm.get(timesPerKm.size() - 1 - 1);
        }

// 计算当前一公里配速的分钟和秒数
        int paceMinutesCurrentKm = paceSecondsCurrentKm / 60;
        int paceSecondsCurrentKmRemainder = paceSecondsCurrentKm % 60;
        // One kilometre gives the short sentence with only the average pace and heart rate.
        if (totalKilometers == 1) {
            list.add("你已完成" + totalKilometers + "公里" + "，" + "用时" + totalMinutes + "分"
                    + totalSeconds + "秒，" + "平均配速" + paceMinutesPerKm + "分" + paceSecondsPerKmRemainder + "秒每公里,"
                    + "平均心率" + xinlvStr);
        } else {
            list.add("你已完成" + totalKilometers + "公里" + "，" + "用时" + totalMinutes + "分"
                    + totalSeconds + "秒，" + "平均配速" + paceMinutesPerKm + "分" + paceSecondsPerKmRemainder + "秒每公里，"
                    + "心率平均" + xinlvStr + "，" + "当前一公里配速" + paceMinutesCurrentKm + "分" + paceSecondsCurrentKmRemainder + "秒");
        }

        return list;
    }


    /**
     * 英文一级跑步
     */
    public static List<String> getSpeakFreeRunEnOne(String timeStr, String allKm, String peisuStr, String xinlvStr) {
        // Each entry is an asset file name, played in list order by setAudioPlayer. Fixed phrases
        // are whole-phrase clips, and numbers are built from digit and tens clips.
        List<String> list = new ArrayList<>();
        /**
         *您已完成  xxx 公里， 用时 xxx, 当前每公里配速为 xxx，平均心率xxx。
         */
        //------------------------------- 您已完成  -------------------------------
        list.add("You have completed.mp3");
        //------------------------------- XXX 公里 -------------------------------
        list.addAll(FreeRunAssetsDataUtil.getNumberEn(allKm));
        list.add("kilometers.mp3");
        //------------------------------- 用时  -------------------------------
        list.add("in.mp3");
        //------------------------------- xxx:xx:xx -------------------------------
        String[] split = timeStr.split(":");
        // Fields are labelled by position: the first is hours, the second minutes and the third
        // seconds. Each field is read as two characters.
        for (int i = 0; i < split.length; i++) {
            String item = split[i];
            // A field shorter than two characters or with a non-digit throws inside this try. The
            // catch drops that field and its unit word, and the rest of the list is still built.
            try {
                String subsrtOne = item.substring(0, 1);
                String subsrtTwo = item.substring(1, 2);
                // A field of 20 or less plays one clip named after it, e.g. "15" gives "15_en.mp3";
                // above 20 the tens clip and the ones digit follow, e.g. "45" gives 40, 5. A
                // leading zero plays only the second digit, e.g. "07" gives "7_en.mp3". "00" plays
                // nothing and no unit word.
                if (Integer.parseInt(subsrtOne) > 0) {
                    if (Integer.parseInt(item) <= 20) {
                        list.add(String.format("%s_en.mp3", item));

                    } else {
                        if (Integer.parseInt(item) < 30) {
                            list.add("20_en.mp3");
                        } else if (Integer.parseInt(item) < 40) {
                            list.add("30_en.mp3");
                        } else if (Integer.parseInt(item) < 50) {
                            list.add("40_en.mp3");
                        } else if (Integer.parseInt(item) < 60) {
                            list.add("50_en.mp3");
                        } else if (Integer.parseInt(item) < 70) {
                            list.add("60_en.mp3");
                        } else if (Integer.parseInt(item) < 80) {
                            list.add("70_en.mp3");
                        } else if (Integer.parseInt(item) < 90) {
                            list.add("80_en.mp3");
                        } else if (Integer.parseInt(subsrtOne) < 100) {
                            list.add("90_en.mp3");
                        }
                        if (Integer.parseInt(subsrtTwo) > 0) {
                            list.add(String.format("%s_en.mp3", subsrtTwo));

                        }
                    }
                } else if (Integer.parseInt(subsrtTwo) > 0) {
                    list.add(String.format("%s_en.mp3", subsrtTwo));
                }
                // A unit word follows only a non-zero field. The minutes field also adds "and.mp3"
                // ahead of whatever the seconds field plays.
                if (Integer.parseInt(subsrtOne) > 0 || Integer.parseInt(subsrtTwo) > 0) {
                    if (i == 0) {
                        list.add("hours.mp3");
                    } else if (i == 1) {
                        list.add("minutes.mp3");
                        list.add("and.mp3");
                    } else {
                        list.add("seconds.mp3");
                    }
                }
            } catch (Exception e) {
            }
        }
        //------------------------------- 每公里配速   -------------------------------
        list.add("per kilometer.mp3");
        // The pace string is split and spoken with the same digit and unit rules as the elapsed
        // time.
        list.add("Your current pace for one kilometer is.mp3");
        String[] peisuSplt = peisuStr.split(":");
        for (int i = 0; i < peisuSplt.length; i++) {
            String item = peisuSplt[i];
            // This loop has no try block, unlike the elapsed-time loop. A pace field shorter than
            // two characters or with a non-digit throws to the caller.
            String subsrtOne = item.substring(0, 1);
            String subsrtTwo = item.substring(1, 2);
            if (Integer.parseInt(subsrtOne) > 0) {
                if (Integer.parseInt(item) <= 20) {
                    list.add(String.format("%s_en.mp3", item));

                } else {
                    if (Integer.parseInt(item) < 30) {
                        list.add("20_en.mp3");
                    } else if (Integer.parseInt(item) < 40) {
                        list.add("30_en.mp3");
                    } else if (Integer.parseInt(item) < 50) {
                        list.add("40_en.mp3");
                    } else if (Integer.parseInt(item) < 60) {
                        list.add("50_en.mp3");
                    } else if (Integer.parseInt(item) < 70) {
                        list.add("60_en.mp3");
                    } else if (Integer.parseInt(item) < 80) {
                        list.add("70_en.mp3");
                    } else if (Integer.parseInt(item) < 90) {
                        list.add("80_en.mp3");
                    } else if (Integer.parseInt(subsrtOne) < 100) {
                        list.add("90_en.mp3");
                    }
                    if (Integer.parseInt(subsrtTwo) > 0) {
                        list.add(String.format("%s_en.mp3", subsrtTwo));

                    }
                }
            } else if (Integer.parseInt(subsrtTwo) > 0) {
                list.add(String.format("%s_en.mp3", subsrtTwo));
            }
            // Units are chosen by field position exactly as above, so which unit each pace field
            // gets depends only on how many fields peisuStr has.
            if (Integer.parseInt(subsrtOne) > 0 || Integer.parseInt(subsrtTwo) > 0) {
                if (i == 0) {
                    list.add("hours.mp3");
                } else if (i == 1) {
                    list.add("minutes.mp3");
                    list.add("and.mp3");
                } else {
                    list.add("seconds.mp3");
                }
            }
        }

        //------------------------------- 平均心率  -------------------------------
        list.add("Your average heart rate is.mp3");
        //------------------------------- xxx -------------------------------
        list.addAll(FreeRunAssetsDataUtil.getNumberEn(xinlvStr));
        // The heart-rate clips come from FreeRunAssetsDataUtil.getNumberEn, the same helper that
        // spells the distance.
        return list;
    }

    /**
     * 中文简化版
     */

    public static List<String> getSpeakFreeRunCn(String timeStr, String allKm, String peisuStr, String xinlvStr) {
        // Chinese clip builder for non-chain mode. Numbers are spelled with digit clips plus 十 and
        // 百 clips, and a leading one is dropped in front of 十 or 百 where noted below.
        List<String> list = new ArrayList<>();

        //------------------------------- 您已完成  -------------------------------
        list.add("您已完成_cn.mp3");
        //------------------------------- XXX 公里 -------------------------------
        if (allKm.length() < 2) {
            // A single-digit distance plays its own clip; "0" plays "0_cn.mp3".
            list.add(String.format("%s_cn.mp3", allKm));

        } else if (allKm.length() < 3) {
            // Two digits: a tens digit of 1 is silent, so "12" gives 十,2, while "25" gives 2,十,5
            // and "20" gives 2,十.
            String substring = allKm.substring(0, 1);
            try {
                if (Integer.parseInt(substring) > 1) {
                    list.add(String.format("%s_cn.mp3", substring));

                }
                list.add("十_cn.mp3");
            } catch (Exception e) {
            }

            String substringOne = allKm.substring(1, 2);
            try {
                if (Integer.parseInt(substringOne) > 0) {
                    list.add(String.format("%s_cn.mp3", substringOne));

                }
            } catch (Exception e) {
            }
        } else {

            // Three or more characters: only the first three are read, and a hundreds digit of 1
            // is silent, so "120" gives 百,2,十.
            String s = allKm.substring(0, 1);
            try {
                if (Integer.parseInt(s) > 1) {
                    list.add(String.format("%s_cn.mp3", s));

                }
                list.add("百_cn.mp3");
            } catch (Exception e) {
            }

            String substring = allKm.substring(1, 2);
            String substringOne = allKm.substring(2, 3);
            try {
                if (Integer.parseInt(substring) > 0) {
                    list.add(String.format("%s_cn.mp3", substring));
                    list.add("十_cn.mp3");
                }
            } catch (Exception e) {
            }
            // A zero tens digit before a non-zero ones digit plays "0_cn.mp3", so "105" gives
            // 百,0,5, while "100" gives 百 alone.
            try {
                if (Integer.parseInt(substringOne) > 0) {
                    if (Integer.parseInt(substring) == 0) {
                        list.add("0_cn.mp3");
                    }
                    list.add(String.format("%s_cn.mp3", substringOne));

                }
            } catch (Exception e) {
            }

        }
        // Each number section is wrapped in try blocks, so a non-digit character only drops its
        // own clip and the unit clips still follow.
        list.add("公里_cn.mp3");
        //------------------------------- 用时  -------------------------------
        list.add("用时_cn.mp3");
        //------------------------------- xxx:xx:xx -------------------------------
        String[] split = timeStr.split(":");
        // Hours, minutes and seconds by position, as in the English builder, with 小时, 分 and 秒 as
        // the unit clips.
        for (int i = 0; i < split.length; i++) {
            String item = split[i];
            // A one-character field is padded, so "5" is read as "05" and avoids the two-character
            // substring failing.
            if (item.length() == 1) {
                item = "0" + item;
            }
            String subsrtOne = item.substring(0, 1);
            String subsrtTwo = item.substring(1, 2);
            try {
                if (Integer.parseInt(subsrtOne) > 0) {
                    // A tens digit of 1 plays only 十, so "15" gives 十,5. "30" gives 3,十, and
                    // "01:05:30" gives 1,小时,5,分,3,十,秒.
                    if (Integer.parseInt(subsrtOne) == 1) {
                        list.add("十_cn.mp3");
                    } else {
                        list.add(String.format("%s_cn.mp3", subsrtOne));
                        list.add("十_cn.mp3");
                    }
                }
                if (Integer.parseInt(subsrtTwo) > 0) {
                    list.add(String.format("%s_cn.mp3", subsrtTwo));

                }
            } catch (Exception e) {
            }
            // This check sits outside the try, so a non-digit field that the try skipped over
            // throws here to the caller.
            if (Integer.parseInt(subsrtOne) > 0 || Integer.parseInt(subsrtTwo) > 0) {
                if (i == 0) {
                    list.add("小时_cn.mp3");
                } else if (i == 1) {
                    list.add("分_cn.mp3");
                } else {
                    list.add("秒_cn.mp3");
                }
            }
        }
        //------------------------------- 每公里配速   -------------------------------
        list.add("每公里_cn.mp3");
        list.add("当前一公里配速_cn.mp3");
        String[] peisuSplt = peisuStr.split(":");
        // Same tens and unit rules as the elapsed time, but without padding or a try. A
        // one-character or non-digit pace field throws to the caller.
        for (int i = 0; i < peisuSplt.length; i++) {
            String item = peisuSplt[i];
            String subsrtOne = item.substring(0, 1);
            String subsrtTwo = item.substring(1, 2);
            if (Integer.parseInt(subsrtOne) > 0) {
                if (Integer.parseInt(subsrtOne) == 1) {
                    list.add("十_cn.mp3");
                } else {
                    list.add(String.format("%s_cn.mp3", subsrtOne));
                    list.add("十_cn.mp3");
                }
            }
            if (Integer.parseInt(subsrtTwo) > 0) {
                list.add(String.format("%s_cn.mp3", subsrtTwo));

            }
            // Units follow field position, and a field of zero plays no digits and no unit.
            if (Integer.parseInt(subsrtOne) > 0 || Integer.parseInt(subsrtTwo) > 0) {
                if (i == 0) {
                    list.add("小时_cn.mp3");
                } else if (i == 1) {
                    list.add("分_cn.mp3");
                } else {
                    list.add("秒_cn.mp3");
                }
            }
        }
        //------------------------------- 平均心率  -------------------------------
        list.add("平均心率_cn.mp3");
        //------------------------------- xxx -------------------------------
        if (xinlvStr.length() < 2) {
            // A single-digit heart rate plays its own digit clip.
            list.add(String.format("%s_cn.mp3", xinlvStr));

        } else if (xinlvStr.length() < 3) {
            // For two digits the tens digit is always played, even when it is 1, unlike the
            // distance. "15" gives 1,十,5 and "72" gives 7,十,2.
            list.add(String.format("%s_cn.mp3", xinlvStr.substring(0, 1)));
            list.add("十_cn.mp3");
            String substring1 = xinlvStr.substring(1, 2);
            if (Integer.parseInt(substring1) > 0) {
                list.add(String.format("%s_cn.mp3", substring1));

            }
        } else {
            list.add(String.format("%s_cn.mp3", xinlvStr.substring(0, 1)));
            list.add("百_cn.mp3");

            String substring1 = xinlvStr.substring(1, 2);
            String substring2 = xinlvStr.substring(2, 3);
            // Three-digit heart rates: "145" gives 1,百,4,十,5, "115" gives 1,百,1,十,5, and "105" gives 1,百,0,5.
            if (Integer.parseInt(substring1) > 0) {
                list.add(String.format("%s_cn.mp3", substring1));
                list.add("十_cn.mp3");
            } else {
                list.add("0_cn.mp3");
            }
            if (Integer.parseInt(substring2) > 0) {
                list.add(String.format("%s_cn.mp3", substring2));

            }
        }
        // None of the heart-rate parsing has a try, so a non-digit character throws
        // NumberFormatException to the caller.
        return list;
    }

    /**
     * Only the asset player is stopped and released. The speech object, the index and timesPerKm
     * are left as they are.
     */
    public static void stop() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            // After release the instance is unusable, so the field is cleared and the next
            // non-chain playback fetches a player again.
            audioPlayer.release();
            audioPlayer = null;
        }
    }
}
