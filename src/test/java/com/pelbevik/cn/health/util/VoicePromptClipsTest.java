/*
 * Tests the voice prompt builders under both states of the static LocationUtils.isInChainLocation
 * flag and the "MJ_Language" setting in SPUtils. With the flag false they return asset clip names,
 * such as "_en.mp3" and "_cn.mp3" files; with it true they return plain text for the speech
 * engine. Each clip list a test receives is passed through said(), and everyClipIsInTheAssets then
 * checks that every recorded name opens as an asset. started() checks that playback chains the
 * clips in order by watching which asset offsets the shadow media player is given.
 */
package com.pelbevik.cn.health.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.iflytek.cloud.SpeechSynthesizer;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.sp.SPUtils;
import com.pelbevik.cn.util.video.AudioAssetsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Outside China the voice prompts are chains of clips from the assets: numbers and milestones in English and Chinese.
 * In China they are text for the speech engine.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptClipsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> played = new ArrayList<>();

    @Before
    public void abroad() {
        // The flag is a static shared by all tests, so each test starts with the clip-based path.
        LocationUtils.isInChainLocation = false;
    }

    @After
    public void home() {
        // Put back after every test, because several tests set it to true partway through.
        LocationUtils.isInChainLocation = true;
    }

    private List<String> said(List<String> clips) {
        // Records the clips for the asset check and returns the same list, so it can wrap the call
        // being asserted.
        played.addAll(clips);
        return clips;
    }

    private void everyClipIsInTheAssets() {
        for (String clip : played) {
            // The clip name is the failure message, so a missing asset is named in the report.
            assertNotNull(clip, AudioAssetsUtil.getFileDescriptor(app, clip));
        }
    }

    @Test
    public void englishNumbersAndMilestonesPickTheirClips() {
        SPUtils.putString(app, "MJ_Language", "en");
        assertEquals(Arrays.asList("15_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("15")));
        // 345 splits into hundreds, tens and units: 3, hundred, 40, 5; 15 has a clip of its own.
        assertEquals(Arrays.asList("3_en.mp3", "hundred.mp3", "40_en.mp3", "5_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("345")));
        // In 1005 the zero hundreds and tens are skipped: 1, thousand, 5.
        assertEquals(Arrays.asList("1_en.mp3", "thousand.mp3", "5_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("1005")));
        // The decimal 2.5 is spoken as 2, the point clip, 5.
        assertEquals(Arrays.asList("activity started, with a goal of .mp3", "2_en.mp3", "点_en.mp3", "5_en.mp3", "kilometers.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoGongLi("2.5")));
        assertEquals(Arrays.asList("You have completed.mp3", "20_en.mp3", "minutes.mp3", "20_en.mp3", "minutes remaining to reach your goal.mp3", "Keep going.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoMeiFengZhongYIBAN("20", "20")));
        assertEquals(Arrays.asList("Halfway to your goal. Keep going!.mp3"), said(FreeRunAssetsDataUtil.getMuBiaoMeiFengZhongYIBAN("15", "15")));
        assertEquals(Arrays.asList("Congratulations Goal achieved.mp3"), said(FreeRunAssetsDataUtil.finishMuBiao()));
        // 25 minutes is spoken as the tens clip 20 followed by 5; training type 0 picks the
        // steady-running sentence.
        assertEquals(Arrays.asList("Training starts now! This training session is expected to last for.mp3", "20_en.mp3", "5_en.mp3", "minutes.mp3",
                "The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training.mp3"),
                said(TrainingRunDataUtil.getXunlianRunStart("25", 0)));
        // the per-kilometre report: 3 km in 45 min 15 s, this kilometre in 5 min 30 s, 150 bpm
        List<String> report = BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "150");
        // Pace 00:05:30 becomes 5 minutes and 30 seconds, and heart rate 150 becomes 1, hundred,
        // 50.
        assertEquals(Arrays.asList("You have completed.mp3", "3_en.mp3", "kilometers.mp3", "in.mp3", "40_en.mp3", "5_en.mp3", "minutes.mp3", "and.mp3",
                "15_en.mp3", "seconds.mp3", "per kilometer.mp3", "Your current pace for one kilometer is.mp3", "5_en.mp3", "minutes.mp3", "and.mp3",
                "30_en.mp3", "seconds.mp3", "Your average heart rate is.mp3", "1_en.mp3", "hundred.mp3", "50_en.mp3"), said(report));
        everyClipIsInTheAssets();

        // played, each clip starts when the one before it ends: all reach the player, in order
        assertEquals(report, started(report, () -> BroadcastCombinationAudioPlayer.setAudioPlayer(app, report)));
    }

    /** The clips that reach the player while play runs, known by their place in the assets. */
    private List<String> started(List<String> report, Runnable play) {
        Map<Long, String> clips = new HashMap<>();
        // Each clip is known by its start offset in the packed assets; two clips at the same
        // offset would share one map entry.
        for (String clip : report) clips.put(AudioAssetsUtil.getFileDescriptor(app, clip).getStartOffset(), clip);
        List<String> started = new ArrayList<>();
        // Robolectric calls this when a data source is set from a file descriptor, so each
        // prepared clip is recorded by its offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            started.add(clips.get(offset));
            return "" + offset;
        });
        // Every clip is given 500 ms of play and no preparation delay, so completion events fire
        // as the looper clock advances.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(500, 0));
        play.run();
        // One second per clip is twice the 500 ms each takes, enough for the whole chain to play
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(report.size()));
        return started;
    }

    @Test
    public void chineseNumbersAndMilestonesPickTheirClips() {
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        // Twelve is spoken as 十 then 2, with no leading 1; the decimal part follows the point
        // clip.
        assertEquals(Arrays.asList("十_cn.mp3", "2_cn.mp3", "点_cn.mp3", "5_cn.mp3"), said(FreeRunAssetsDataUtil.getNumber("12.5")));
        // Unlike the English 1005, the Chinese 305 keeps the zero: 3, 百, 0, 5.
        assertEquals(Arrays.asList("3_cn.mp3", "百_cn.mp3", "0_cn.mp3", "5_cn.mp3"), said(FreeRunAssetsDataUtil.getNumber("305")));
        assertEquals(Arrays.asList("运动开始_cn_x.mp3", "本次目标为_cn.mp3", "消耗_cn.mp3", "3_cn.mp3", "百_cn.mp3", "卡路里_cn.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoKaLuLi("300")));
        assertEquals(Arrays.asList("您已完成_cn.mp3", "2_cn.mp3", "公里_cn.mp3", "距离目标还有_cn.mp3", "3_cn.mp3", "公里_cn.mp3", "加油吧_cn.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoMeiGongLi("2", "3")));
        assertEquals(Arrays.asList("目标完成一半_加油吧_cn.mp3"), said(FreeRunAssetsDataUtil.getMUBIAOYIBAN()));
        assertEquals(Arrays.asList("恭喜你_完成目标_cn.mp3"), said(FreeRunAssetsDataUtil.finishMuBiao()));
        // 30 minutes is 3 and 十; training type 2 picks the interval-training clip.
        assertEquals(Arrays.asList("训练开始_本次训练预计时长为_cn.mp3", "3_cn.mp3", "十_cn.mp3", "分_cn.mp3", "本次训练的主要内容为_cn.mp3", "间歇训练_cn.mp3",
                "请按我的提示要求_完成每个阶段的训练吧_cn.mp3"), said(TrainingRunDataUtil.getXunlianRunStart("30", 2)));
        List<String> report = said(BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "115"));
        // The report ends with heart rate 115 as 1, 百, 1, 十, 5.
        assertEquals(Arrays.asList("平均心率_cn.mp3", "1_cn.mp3", "百_cn.mp3", "1_cn.mp3", "十_cn.mp3", "5_cn.mp3"), report.subList(report.size() - 6, report.size()));
        everyClipIsInTheAssets();
    }

    @Test
    public void theCombinedReportIsClipsAbroadAndTextAtHomeInChinese() {
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        List<String> report = said(BroadcastCombinationAudioPlayerUtil.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "115"));
        assertEquals("您已完成_cn.mp3", report.get(0));
        everyClipIsInTheAssets();
        // Switched mid-test: the same call now returns text, with no file suffix.
        LocationUtils.isInChainLocation = true;
        assertEquals("您已完成", BroadcastCombinationAudioPlayerUtil.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "115").get(0));
    }

    @Test
    public void inChinaTheWholeCombinedReportIsSpoken() {
        SPUtils.putString(app, "MJ_Language", "en");
        LocationUtils.isInChainLocation = true;
        List<String> report = BroadcastCombinationAudioPlayerUtil.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "150");
        // Only the texts added after this count are compared, since the spoken list may already
        // hold earlier calls.
        int before = SpeechSynthesizer.spoken().size();
        BroadcastCombinationAudioPlayerUtil.setAudioPlayer(app, report);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(report, SpeechSynthesizer.spoken().subList(before, SpeechSynthesizer.spoken().size()));
    }

    @Test
    public void thePeriodicReportAbroadTellsDistanceTimePaceAndHeartRate() {
        // 2346 m in 6 min 30 s at 150 bpm: a pace of 2 min 46 s per kilometre
        SPUtils.putString(app, "MJ_Language", "en");
        // 2346 m is 2.35 km, said as 2, point, 3, 5; 390 s is 6 min 30 s; 390 / 2.346 ≈ 166 s per
        // km, which is 2 min 46 s.
        assertEquals(Arrays.asList("You have completed.mp3", "2_en.mp3", "点_en.mp3", "3_en.mp3", "5_en.mp3", "kilometers.mp3", "in.mp3",
                "6_en.mp3", "minutes.mp3", "and.mp3", "30_en.mp3", "seconds.mp3", "Your current pace for one kilometer is.mp3", "2_en.mp3",
                "minutes.mp3", "and.mp3", "40_en.mp3", "6_en.mp3", "seconds.mp3", "Your average heart rate is.mp3", "1_en.mp3", "hundred.mp3", "50_en.mp3"),
                said(FreeRunAssetsDataUtil.getMuSHISIBOBAO("2346.0", "390", "150")));
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        // In Chinese, 150 ends on 五十 with no trailing zero clip, and 46 is 4, 十, 6.
        assertEquals(Arrays.asList("您已完成_cn.mp3", "2_cn.mp3", "点_cn.mp3", "3_cn.mp3", "5_cn.mp3", "公里_cn.mp3", "用时_cn.mp3", "6_cn.mp3", "分_cn.mp3",
                "3_cn.mp3", "十_cn.mp3", "秒_cn.mp3", "当前一公里配速_cn.mp3", "2_cn.mp3", "分_cn.mp3", "4_cn.mp3", "十_cn.mp3", "6_cn.mp3", "秒_cn.mp3",
                "平均心率_cn.mp3", "1_cn.mp3", "百_cn.mp3", "5_cn.mp3", "十_cn.mp3"),
                said(FreeRunAssetsDataUtil.getMuSHISIBOBAO("2346.0", "390", "150")));
        everyClipIsInTheAssets();
    }

    @Test
    public void theEnglishTrainingStartSaysItsMinutesInEnglish() {
        SPUtils.putString(app, "MJ_Language", "en");
        // Abroad, the TrainingRunDataUtill variant gives the same clips as TrainingRunDataUtil.
        assertEquals(TrainingRunDataUtil.getXunlianRunStart("25", 0), said(TrainingRunDataUtill.getXunlianRunStart("25", 0)));
        everyClipIsInTheAssets();
        LocationUtils.isInChainLocation = true;
        // In China the same call gives the sentences as text, with the minutes still split into 20
        // and 5.
        assertEquals(Arrays.asList("Training starts now! This training session is expected to last for", "20", "5", "minutes",
                "The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training"),
                TrainingRunDataUtill.getXunlianRunStart("25", 0));
    }

    @Test
    public void speechComesBackInTheAppLanguageAfterTheEngineWasShutDown() {
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        // The engine is shut down before speaking, so speak must create a new one for the phrase
        // to be heard.
        TextToSpeechUtil.getInstance().initTextToSpeech(app);
        TextToSpeechUtil.getInstance().onDestroy();
        TextToSpeechUtil.speak(app, "运动继续");
        // the engine is ready: it says so to the app
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine does not report readiness itself, so init success is fired by hand;
        // the queued phrase is then spoken in the zh-Hans language, Locale.CHINA.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("运动继续", engine.getLastSpokenText());
        assertEquals(Locale.CHINA, engine.getCurrentLanguage());
    }

    @Test
    public void abroadTheEnglishCombinedReportNamesClipsThatExist() {
        SPUtils.putString(app, "MJ_Language", "en");
        // Abroad in English, the util variant gives the same clip list as
        // BroadcastCombinationAudioPlayer.
        assertEquals(BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "150"),
                said(BroadcastCombinationAudioPlayerUtil.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "150")));
        everyClipIsInTheAssets();
    }

    @Test
    public void abroadTheChineseCombinedReportSaysItsOnes() {
        // 11 km, heart rate 115
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        // 11 km and heart rate 115 must yield the same clips from both builders.
        assertEquals(BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("01:05:00", "11", "00:05:54", "115"),
                BroadcastCombinationAudioPlayerUtil.getSpeakFreeRunWith("01:05:00", "11", "00:05:54", "115"));
    }

    @Test
    public void inChinaTheEnglishReportCountsTheHourInItsMinutes() {
        // 11 km in 1 h 5 min
        SPUtils.putString(app, "MJ_Language", "en");
        LocationUtils.isInChainLocation = true;
        String report = BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("01:05:00", "11", "00:05:54", "150").get(0);
        // 1 h 5 min is reported as 65 minutes with 0 seconds.
        assertTrue(report, report.startsWith("You have completed 11 kilometers in ,65 minutes, and 0 seconds."));
    }

    @Test
    public void abroadEveryClipOfACombinedAnnouncementIsPlayed() {
        List<String> report = Arrays.asList("You have completed.mp3", "3_en.mp3", "kilometers.mp3");
        // A three-clip announcement from the util player must reach the media player whole and in
        // order.
        assertEquals(report, started(report, () -> BroadcastCombinationAudioPlayerUtil.setAudioPlayer(app, report)));
    }
}
