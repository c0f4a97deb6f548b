/*
 * Builds a spoken summary of a run (distance, elapsed time, pace and average heart rate) as an
 * ordered list of fragments, and plays that list. getSpeakFreeRunWith chooses one of four builders
 * from LocationUtils.isInChainLocation and RetrofitUtil.getCelabel(). When that flag is set, the
 * builders return plain text; otherwise they return asset file names ending in ".mp3".
 * setAudioPlayer branches on the same flag: it sends text to VoideUtil.speakText, or chains the
 * assets through one static AudioPlayer whose completion listener advances indexMuic. The builders
 * share no state, but every caller shares the static player fields and indexMuic, and stop()
 * releases the player.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.video.AudioAssetsUtil;
import com.pelbevik.cn.util.video.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

public class BroadcastCombinationAudioPlayerUtil {

    /**
     * Fetched lazily by the branch used outside that location. stop() sets it back to null, so the
     * next playback asks AudioPlayer.getInstance again.
     */
    private static AudioPlayer audioPlayer;

    private static List<String> mList = new ArrayList<String>();

    /**
     * Index, in the current list, of the asset now playing. It is static, so a second
     * setAudioPlayer call made while a list is still playing shares it and resets it.
     */
    private static int indexMuic = 0;

    /**
     * Replaced by a new VoideUtil on each in-China call; stop() does not touch it.
     */
    private static VoideUtil voideUtil;
    /**
     * Does nothing for a null or empty list. In the in-China branch every entry is handed to
     * speakText in order. Otherwise the entries are asset names played one after another on the
     * shared AudioPlayer.
     */
    public static void setAudioPlayer(final Context context, final List<String> list){
        // The list is expected to come from getSpeakFreeRunWith, read while the flag has the same
        // value, so text fragments reach speech and ".mp3" names reach the asset player.
        if (LocationUtils.isInChainLocation){
            if (list == null || list.size() == 0){
                return;
            }
            // A new VoideUtil is made on every call. Its queue speaks the entries one after
            // another.
            voideUtil = new VoideUtil(context);
            for (String text : list) {
                voideUtil.speakText(text);
            }
        }else {
            if (list == null || list.size() == 0){
                return;
            }
            // The player is reused across calls until stop() clears it.
            if (audioPlayer == null){
                audioPlayer = AudioPlayer.getInstance(context);
            }
            // The listener is replaced on every call and holds this call's list. Each onCompletion
            // moves to the following entry. Playback ends silently after the last entry.
            audioPlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Pre-increment: the entry that just ended is at indexMuic, so the next one is
                    // at indexMuic + 1. With three entries, the first two completions move the
                    // index to 1 and 2 and play those entries; the third moves it to 3 and plays
                    // nothing.
                    ++indexMuic;
                    if (indexMuic < list.size()){
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(context, list.get(indexMuic)));
                    }
                }
            });
            audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(context, list.get(0)));
            // Reset after starting entry 0. Completions arrive later and then count from 0.
            indexMuic = 0;
        }
    }

    /**
     * Prints the four inputs, then returns the fragments from one of four builders. The language
     * test is an exact match on "zh-Hans", so any other label, null included, selects an English
     * builder.
     */
    public static List<String> getSpeakFreeRunWith(String timeStr, String kmStr, String paceStr, String heartStr){
        System.out.println("信息接收截取到的数据-跑步--allKm=" + kmStr);
        System.out.println("信息接收截取到的数据-跑步--peisuStr=" + paceStr);
        System.out.println("信息接收截取到的数据-跑步--xinlvStr=" + heartStr);
        System.out.println("信息接收截取到的数据-跑步--timeStr=" + timeStr);
        List<String> list = new ArrayList<>();
        // With the flag set, English uses getSpeakFreeRunEn and Chinese uses getSpeakFreeRunCnOne,
        // which both return text. Without it, English uses getSpeakFreeRunEnOne and Chinese uses
        // getSpeakFreeRunCn, which both return asset names.
        if (LocationUtils.isInChainLocation){
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())){
                list.addAll(getSpeakFreeRunEn(timeStr, kmStr, paceStr, heartStr));
            }else {
                list.addAll(getSpeakFreeRunCnOne(timeStr, kmStr, paceStr, heartStr));
            }
        }else {
            if (!"zh-Hans".equals(RetrofitUtil.getCelabel())){
                list.addAll(getSpeakFreeRunEnOne(timeStr, kmStr, paceStr, heartStr));
            }else {
                list.addAll(getSpeakFreeRunCn(timeStr, kmStr, paceStr, heartStr));
            }
        }
        return list;
    }

    // Text fragments for text-to-speech (no audio file suffix)
    public static List<String> getSpeakFreeRunEn(String timeStr, String kmStr, String paceStr, String heartStr){

        List<String> list = new ArrayList<String>();

        list.add("You have completed");

        list.addAll(FreeRunAssetsDataUtil.getNumberEn(kmStr));


        list.add("kilometers");
        list.add("in");

        // Each colon-separated field of timeStr takes its unit from its position: 0 is hours, 1 is
        // minutes (followed by "and"), and any later field is seconds. Each field needs at least
        // two characters, or substring throws out of this method, because the substring calls sit
        // before the try.
        String[] timeStr_ = timeStr.split(":");
        for(int i = 0; i < timeStr_.length; i ++)
        {
            String yord = timeStr_[i];
            String yord_0 = yord.substring(0, 1);
            String yord_1 = yord.substring(1, 2);
            // A non-digit makes parseInt throw. The empty catch below then drops the rest of that
            // field but keeps any fragment it already added.
            try{
                if(Integer.parseInt(yord_0) > 0)
                {
                    // row is parsed from the first digit alone, so here it is 1 to 9 and the whole
                    // field text is added: "25" adds "25".
                    int row = Integer.parseInt(yord_0);
                    if(row <= 20)
                    {
                        list.add(String.format("%s", yord));
                    }
                    else
                    {
                        if(row < 30)
                            list.add("20");
                        else
                        if(row < 40)
                            list.add("30");
                        else
                        if(row < 50)
                            list.add("40");
                        else
                        if(row < 60)
                            list.add("50");
                        else
                        if(row < 70)
                            list.add("60");
                        else
                        if(row < 80)
                            list.add("70");
                        else
                        if(row < 90)
                            list.add("80");
                        else
                        if(row < 100)
                            list.add("90");
                        if(Integer.parseInt(yord_1) > 0)
                            list.add(String.format("%s", yord_1));
                    }
                }
                else
                if(Integer.parseInt(yord_1) > 0)
                    list.add(String.format("%s", yord_1));
                // The unit is added only for a non-zero field, so "00:05:00" gives just "5",
                // "minutes", "and".
                if(Integer.parseInt(yord_0) > 0 || Integer.parseInt(yord_1) > 0)
                {
                    if(i == 0)
                        list.add("hours");
                    else
                    if(i == 1)
                    {
                        list.add("minutes");
                        list.add("and");
                    } else
                    {
                        list.add("seconds");
                    }
                }
            }catch (Exception e){

            }
        }

        list.add("per kilometer");
        list.add("Your current pace for one kilometer is");
        // Pace fields are read like the time fields but with no try block, so a non-digit makes
        // this method throw NumberFormatException. The first field is labelled "hours": "05:30"
        // gives "5", "hours", "30", "minutes", "and".
        String[] paceStr_ = paceStr.split(":");
        for(int m = 0; m < paceStr_.length; m ++)
        {
            String dist = paceStr_[m];
            String dist_2 = dist.substring(0, 1);
            String dist_3 = dist.substring(1, 2);
            if(Integer.parseInt(dist_2) > 0)
            {
                int row = Integer.parseInt(dist_2);
                if(row <= 20)
                {
                    list.add(String.format("%s", dist));
                }
                else
                {
                    if(row < 30)
                        list.add("20");
                    else
                    if(row < 40)
                        list.add("30");
                    else
                    if(row < 50)
                        list.add("40");
                    else
                    if(row < 60)
                        list.add("50");
                    else
                    if(row < 70)
                        list.add("60");
                    else
                    if(row < 80)
                        list.add("70");
                    else
                    if(row < 90)
                        list.add("80");
                    else
                    if(row < 100)
                        list.add("90");
                    if(Integer.parseInt(dist_3) > 0)
                        list.add(String.format("%s", dist_3));
                }
            }
            else
            if(Integer.parseInt(dist_3) > 0)
                list.add(String.format("%s", dist_3));
            if(Integer.parseInt(dist_2) > 0 || Integer.parseInt(dist_3) > 0)
            {
                if(m == 0)
                    list.add("hours");
                else
                if(m == 1)
                {
                    list.add("minutes");
                    list.add("and");
                } else
                {
                    list.add("seconds");
                }
            }

        }
        list.add("Your average heart rate is");
        list.addAll(FreeRunAssetsDataUtil.getNumberEn(heartStr));

        return list;
    }

    /**
     * Chinese text fragments. Digits are spoken one per fragment with 十 and 百 inserted as place
     * words, so 25 becomes "2", "十", "5".
     */
    public static List<String> getSpeakFreeRunCnOne(String timeStr, String kmStr, String paceStr, String heartStr){

        List<String> list = new ArrayList<String>();

        list.add("您已完成");

        // kmStr is read by its length. One character is added as it is; two are read as tens and
        // units; three or more are read as hundreds, tens and units from the first three
        // characters.
        if (kmStr.length()<2){
            list.add(String.format("%s", kmStr));
        }else if(kmStr.length()<3){
            String muString_wei = kmStr.substring(0, 1);
            try {
                if(Integer.parseInt(muString_wei) > 1){
                    list.add(String.format("%s", muString_wei));
                }
                list.add("十");
            }catch (Exception e){

            }
            String muString_ge = kmStr.substring(1, 2);
            try {
                if(Integer.parseInt(muString_ge) > 0){
                    list.add(String.format("%s", muString_ge));
                }
            }catch (Exception e){

            }

        }else {
            // The hundreds digit is added only when it is above 1, so "1xx" starts with "百" alone;
            // a non-digit here skips "百" too.
            String muString_wei = kmStr.substring(0, 1);
            try {
                if(Integer.parseInt(muString_wei) > 1){
                    list.add(String.format("%s", muString_wei));
                }
                list.add("百");
            }catch (Exception e){

            }
            String muString_Shi= kmStr.substring(1, 2);
            String muString_ge = kmStr.substring(2, 3);
            try {
                if(Integer.parseInt(muString_Shi) > 0){
                    list.add(String.format("%s", muString_Shi));
                }
                list.add("十");
            }catch (Exception e){
            }
            try {
                if (Integer.parseInt(muString_Shi) > 1){
                    list.add(String.format("%s", muString_Shi));
                    list.add("十");
                }else if (Integer.parseInt(muString_ge) > 0){
                    list.add("0");
                    list.add(String.format("%s", muString_ge));
                }
            }catch (Exception e){
            }
        }

        list.add("公里");
        list.add("用时");

        // Each time field adds its tens digit with 十 (a tens digit of 1 adds only 十), then its
        // units digit if non-zero, then the unit for its position. "01:25:07" gives "1", "小时",
        // "2", "十", "5", "分", "7", "秒".
        String[] timeStr_ = timeStr.split(":");
        for(int i = 0; i < timeStr_.length; i ++){
            String yord = timeStr_[i];
            String yord_0 = yord.substring(0, 1);
            String yord_1 = yord.substring(1, 2);
            try {
                if(Integer.parseInt(yord_0) > 0){
                    if (Integer.parseInt(yord_0) == 1){
                        list.add("十");
                    }else {
                        list.add(String.format("%s", yord_0));
                        list.add("十");
                    }
                }
                if(Integer.parseInt(yord_1) > 0){
                    list.add(String.format("%s" , yord_1));
                }
            }catch (Exception e){
            }
            // This check sits outside the try, so a field with a non-digit still throws
            // NumberFormatException here, even though the try above caught the first failure.
            if(Integer.parseInt(yord_0) > 0 || Integer.parseInt(yord_1) > 0){
                if(i == 0){
                    list.add("小时");
                }else
                if(i == 1){
                    list.add("分");
                }else{
                    list.add("秒");
                }
            }
        }

        list.add("每公里");
        list.add("当前一公里配速");

        // Pace uses the same tens-and-units scheme with no try block: "05:30" gives "5", "小时",
        // "3", "十", "分".
        String[] paceStr_ = paceStr.split(":");
        for(int m = 0; m < paceStr_.length; m ++)
        {
            String dist = paceStr_[m];
            String dist_2 = dist.substring(0, 1);
            String dist_3 = dist.substring(1, 2);
            if(Integer.parseInt(dist_2) > 0){
                if (Integer.parseInt(dist_2) == 1){
                    list.add("十");
                }else {
                    list.add(String.format("%s", dist_2));
                    list.add("十");
                }
            }

            if(Integer.parseInt(dist_3) > 0){
                list.add(String.format("%s", dist_3));
            }
            if(Integer.parseInt(dist_2) > 0 || Integer.parseInt(dist_3) > 0){
                if(m == 0){
                    list.add("小时");
                }else
                if(m == 1){
                    list.add("分");
                }else{
                    list.add("秒");
                }
            }

        }

        list.add("平均心率");
        // Heart rate is read by length with no try block, so a non-digit throws. With two digits
        // the tens digit is always spoken: "78" gives "7", "十", "8".
        if (heartStr.length()<2){
            list.add(String.format("%s", heartStr));
        }else if (heartStr.length()<3){
            String xinlv_shiwei = heartStr.substring(0, 1);
            list.add(String.format("%s" , xinlv_shiwei));
            list.add("十");
            String xinlv_gewei = heartStr.substring(1, 2);
            if (Integer.parseInt(xinlv_gewei) > 0){
                list.add(String.format("%s" , xinlv_gewei));
            }
        }else {
            // For three or more characters, only the first three are read. "105" gives "1", "百",
            // "0", "5", and "120" gives "1", "百", "2", "十".
            String xinlv_baiwei = heartStr.substring(0, 1);
            list.add(String.format("%s" , xinlv_baiwei));
            list.add("百");
            String xinlv_shiwei = heartStr.substring(1, 2);
            String xinlv_gewei = heartStr.substring(2, 3);
            if (Integer.parseInt(xinlv_shiwei) > 0){
                list.add(String.format("%s" , xinlv_shiwei));
                list.add("十");
            }else {
                list.add("0");
            }
            if (Integer.parseInt(xinlv_gewei) > 0){
                list.add(String.format("%s" , xinlv_gewei));
            }

        }

        return list;
    }

    /**
     * Same layout as getSpeakFreeRunEn, but every fragment is an asset file name: phrases end in
     * ".mp3" and numbers in "_en.mp3".
     */
    public static List<String> getSpeakFreeRunEnOne(String timeStr, String kmStr, String paceStr, String heartStr){

        List<String> list = new ArrayList<String>();

        list.add("You have completed.mp3");

        list.addAll(FreeRunAssetsDataUtil.getNumberEn(kmStr));


        list.add("kilometers.mp3");
        list.add("in.mp3");

        String[] timeStr_ = timeStr.split(":");
        // Time fields are read by position as hours, minutes (followed by "and.mp3") and seconds.
        // Each field needs at least two characters, and "00" adds nothing.
        for(int i = 0; i < timeStr_.length; i ++)
        {
            String yord = timeStr_[i];
            String yord_0 = yord.substring(0, 1);
            String yord_1 = yord.substring(1, 2);
            try{
                if(Integer.parseInt(yord_0) > 0)
                {
                    // Here row is the whole two-digit field. Values from 1 to 20 map to one asset;
                    // larger values map to a tens asset plus a units asset. "15" gives
                    // "15_en.mp3", and "25" gives "20_en.mp3", "5_en.mp3".
                    int row = Integer.parseInt(yord);
                    if(row <= 20)
                    {
                        list.add(String.format("%s_en.mp3", yord));
                    }
                    else
                    {
                        if(row < 30)
                            list.add("20_en.mp3");
                        else
                        if(row < 40)
                            list.add("30_en.mp3");
                        else
                        if(row < 50)
                            list.add("40_en.mp3");
                        else
                        if(row < 60)
                            list.add("50_en.mp3");
                        else
                        if(row < 70)
                            list.add("60_en.mp3");
                        else
                        if(row < 80)
                            list.add("70_en.mp3");
                        else
                        if(row < 90)
                            list.add("80_en.mp3");
                        else
                        if(row < 100)
                            list.add("90_en.mp3");
                        if(Integer.parseInt(yord_1) > 0)
                            list.add(String.format("%s_en.mp3", yord_1));
                    }
                }
                else
                if(Integer.parseInt(yord_1) > 0)
                    list.add(String.format("%s_en.mp3", yord_1));
                if(Integer.parseInt(yord_0) > 0 || Integer.parseInt(yord_1) > 0)
                {
                    if(i == 0)
                        list.add("hours.mp3");
                    else
                    if(i == 1)
                    {
                        list.add("minutes.mp3");
                        list.add("and.mp3");
                    } else
                    {
                        list.add("seconds.mp3");
                    }
                }
            }catch (Exception e){

            }
        }

        list.add("per kilometer.mp3");
        list.add("Your current pace for one kilometer is.mp3");
        // Pace follows the same rules without a try, so a non-digit throws. "05:30" gives
        // "5_en.mp3", "hours.mp3", "30_en.mp3", "minutes.mp3", "and.mp3".
        String[] paceStr_ = paceStr.split(":");
        for(int m = 0; m < paceStr_.length; m ++)
        {
            String dist = paceStr_[m];
            String dist_2 = dist.substring(0, 1);
            String dist_3 = dist.substring(1, 2);
            if(Integer.parseInt(dist_2) > 0)
            {
                int row = Integer.parseInt(dist);
                if(row <= 20)
                {
                    list.add(String.format("%s_en.mp3", dist));
                }
                else
                {
                    if(row < 30)
                        list.add("20_en.mp3");
                    else
                    if(row < 40)
                        list.add("30_en.mp3");
                    else
                    if(row < 50)
                        list.add("40_en.mp3");
                    else
                    if(row < 60)
                        list.add("50_en.mp3");
                    else
                    if(row < 70)
                        list.add("60_en.mp3");
                    else
                    if(row < 80)
                        list.add("70_en.mp3");
                    else
                    if(row < 90)
                        list.add("80_en.mp3");
                    else
                    if(row < 100)
                        list.add("90_en.mp3");
                    if(Integer.parseInt(dist_3) > 0)
                        list.add(String.format("%s_en.mp3", dist_3));
                }
            }
            else
            if(Integer.parseInt(dist_3) > 0)
                list.add(String.format("%s_en.mp3", dist_3));
            if(Integer.parseInt(dist_2) > 0 || Integer.parseInt(dist_3) > 0)
            {
                if(m == 0)
                    list.add("hours.mp3");
                else
                if(m == 1)
                {
                    list.add("minutes.mp3");
                    list.add("and.mp3");
                } else
                {
                    list.add("seconds.mp3");
                }
            }

        }
        list.add("Your average heart rate is.mp3");
        list.addAll(FreeRunAssetsDataUtil.getNumberEn(heartStr));

        return list;
    }

    /**
     * Asset-name version of getSpeakFreeRunCnOne: the same sequence of digits and place words,
     * with each fragment given the "_cn.mp3" suffix. A distance of "25" gives "2_cn.mp3",
     * "十_cn.mp3", "5_cn.mp3".
     */
    public static List<String> getSpeakFreeRunCn(String timeStr, String kmStr, String paceStr, String heartStr){

        List<String> list = new ArrayList<String>();

        list.add("您已完成_cn.mp3");

        if (kmStr.length()<2){
            list.add(String.format("%s_cn.mp3", kmStr));
        }else if(kmStr.length()<3){
            String muString_wei = kmStr.substring(0, 1);
            try {
                if(Integer.parseInt(muString_wei) > 1){
                    list.add(String.format("%s_cn.mp3", muString_wei));
                }
                list.add("十_cn.mp3");
            }catch (Exception e){

            }
            String muString_ge = kmStr.substring(1, 2);
            try {
                if(Integer.parseInt(muString_ge) > 0){
                    list.add(String.format("%s_cn.mp3", muString_ge));
                }
            }catch (Exception e){

            }

        }else {
            String muString_wei = kmStr.substring(0, 1);
            try {
                if(Integer.parseInt(muString_wei) > 1){
                    list.add(String.format("%s_cn.mp3", muString_wei));
                }
                list.add("百_cn.mp3");
            }catch (Exception e){

            }
            String muString_Shi= kmStr.substring(1, 2);
            String muString_ge = kmStr.substring(2, 3);
            try {
                if(Integer.parseInt(muString_Shi) > 0){
                    list.add(String.format("%s_cn.mp3", muString_Shi));
                }
                list.add("十_cn.mp3");
            }catch (Exception e){
            }
            try {
                if (Integer.parseInt(muString_Shi) > 1){
                    list.add(String.format("%s_cn.mp3", muString_Shi));
                    list.add("十_cn.mp3");
                }else if (Integer.parseInt(muString_ge) > 0){
                    list.add("0_cn.mp3");
                    list.add(String.format("%s_cn.mp3", muString_ge));
                }
            }catch (Exception e){
            }
        }

        list.add("公里_cn.mp3");
        list.add("用时_cn.mp3");

        String[] timeStr_ = timeStr.split(":");
        for(int i = 0; i < timeStr_.length; i ++){
            String yord = timeStr_[i];
            String yord_0 = yord.substring(0, 1);
            String yord_1 = yord.substring(1, 2);
            try {
                if(Integer.parseInt(yord_0) > 0){
                    if (Integer.parseInt(yord_0) == 1){
                        list.add("十_cn.mp3");
                    }else {
                        list.add(String.format("%s_cn.mp3", yord_0));
                        list.add("十_cn.mp3");
                    }
                }
                if(Integer.parseInt(yord_1) > 0){
                    list.add(String.format("%s_cn.mp3" , yord_1));
                }
            }catch (Exception e){
            }
            // This check is outside the try, as in getSpeakFreeRunCnOne, so a field with a
            // non-digit throws here.
            if(Integer.parseInt(yord_0) > 0 || Integer.parseInt(yord_1) > 0){
                if(i == 0){
                    list.add("小时_cn.mp3");
                }else
                if(i == 1){
                    list.add("分_cn.mp3");
                }else{
                    list.add("秒_cn.mp3");
                }
            }

        }

        list.add("每公里_cn.mp3");
        list.add("当前一公里配速_cn.mp3");

        // No try block here, so a non-digit pace field throws NumberFormatException out of the
        // method.
        String[] paceStr_ = paceStr.split(":");
        for(int m = 0; m < paceStr_.length; m ++){
            String dist = paceStr_[m];
            String dist_2 = dist.substring(0, 1);
            String dist_3 = dist.substring(1, 2);
            if(Integer.parseInt(dist_2) > 0){
                if (Integer.parseInt(dist_2) == 1){
                    list.add("十_cn.mp3");
                }else {
                    list.add(String.format("%s_cn.mp3", dist_2));
                    list.add("十_cn.mp3");
                }
            }

            if(Integer.parseInt(dist_3) > 0){
                list.add(String.format("%s_cn.mp3", dist_3));
            }
            if(Integer.parseInt(dist_2) > 0 || Integer.parseInt(dist_3) > 0){
                if(m == 0){
                    list.add("小时_cn.mp3");
                }else
                if(m == 1){
                    list.add("分_cn.mp3");
                }else{
                    list.add("秒_cn.mp3");
                }
            }

        }

        // A one-character heart rate is added whole, so "0" gives "0_cn.mp3". Longer values follow
        // the tens and hundreds rules of getSpeakFreeRunCnOne.
        list.add("平均心率_cn.mp3");
        if (heartStr.length()<2){
            list.add(String.format("%s_cn.mp3", heartStr));
        }else if (heartStr.length()<3){
            String xinlv_shiwei = heartStr.substring(0, 1);
            list.add(String.format("%s_cn.mp3" , xinlv_shiwei));
            list.add("十_cn.mp3");
            String xinlv_gewei = heartStr.substring(1, 2);
            if (Integer.parseInt(xinlv_gewei) > 0){
                list.add(String.format("%s_cn.mp3" , xinlv_gewei));
            }
        }else {
            String xinlv_baiwei = heartStr.substring(0, 1);
            list.add(String.format("%s_cn.mp3" , xinlv_baiwei));
            list.add("百_cn.mp3");
            String xinlv_shiwei = heartStr.substring(1, 2);
            String xinlv_gewei = heartStr.substring(2, 3);
            if (Integer.parseInt(xinlv_shiwei) > 0){
                list.add(String.format("%s_cn.mp3" , xinlv_shiwei));
                list.add("十_cn.mp3");
            }else {
                list.add("0_cn.mp3");
            }
            if (Integer.parseInt(xinlv_gewei) > 0){
                list.add(String.format("%s_cn.mp3" , xinlv_gewei));
            }

        }

        return list;
    }

    /**
     * Stops and releases the shared player and clears the field, so the next asset playback
     * fetches one again through AudioPlayer.getInstance. Does nothing when no player has been
     * fetched.
     */
    public static void stop(){
        if(audioPlayer != null){
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }
}
