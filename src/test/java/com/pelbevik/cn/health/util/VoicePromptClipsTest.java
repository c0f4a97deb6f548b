package com.pelbevik.cn.health.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Outside China the voice prompts are chains of clips from the assets: numbers and milestones in English and Chinese. */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptClipsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> played = new ArrayList<>();

    @Before
    public void abroad() {
        LocationUtils.isInChainLocation = false;
    }

    @After
    public void home() {
        LocationUtils.isInChainLocation = true;
    }

    private List<String> said(List<String> clips) {
        played.addAll(clips);
        return clips;
    }

    private void everyClipIsInTheAssets() {
        for (String clip : played) {
            assertNotNull(clip, AudioAssetsUtil.getFileDescriptor(app, clip));
        }
    }

    @Test
    public void englishNumbersAndMilestonesPickTheirClips() {
        SPUtils.putString(app, "MJ_Language", "en");
        assertEquals(Arrays.asList("15_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("15")));
        assertEquals(Arrays.asList("3_en.mp3", "hundred.mp3", "40_en.mp3", "5_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("345")));
        assertEquals(Arrays.asList("1_en.mp3", "thousand.mp3", "5_en.mp3"), said(FreeRunAssetsDataUtil.getNumberEn("1005")));
        assertEquals(Arrays.asList("activity started, with a goal of .mp3", "2_en.mp3", "点_en.mp3", "5_en.mp3", "kilometers.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoGongLi("2.5")));
        assertEquals(Arrays.asList("You have completed.mp3", "20_en.mp3", "minutes.mp3", "20_en.mp3", "minutes remaining to reach your goal.mp3", "Keep going.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoMeiFengZhongYIBAN("20", "20")));
        assertEquals(Arrays.asList("Halfway to your goal. Keep going!.mp3"), said(FreeRunAssetsDataUtil.getMuBiaoMeiFengZhongYIBAN("15", "15")));
        assertEquals(Arrays.asList("Congratulations Goal achieved.mp3"), said(FreeRunAssetsDataUtil.finishMuBiao()));
        assertEquals(Arrays.asList("Training starts now! This training session is expected to last for.mp3", "20_en.mp3", "5_en.mp3", "minutes.mp3",
                "The main focus of this training is Steady Running. Please follow my prompts and complete each stage of the training.mp3"),
                said(TrainingRunDataUtil.getXunlianRunStart("25", 0)));
        // the per-kilometre report: 3 km in 45 min 15 s, this kilometre in 5 min 30 s, 150 bpm
        List<String> report = BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "150");
        assertEquals(Arrays.asList("You have completed.mp3", "3_en.mp3", "kilometers.mp3", "in.mp3", "40_en.mp3", "5_en.mp3", "minutes.mp3", "and.mp3",
                "15_en.mp3", "seconds.mp3", "per kilometer.mp3", "Your current pace for one kilometer is.mp3", "5_en.mp3", "minutes.mp3", "and.mp3",
                "30_en.mp3", "seconds.mp3", "Your average heart rate is.mp3", "1_en.mp3", "hundred.mp3", "50_en.mp3"), said(report));
        everyClipIsInTheAssets();

        // played, each clip starts when the one before it ends: all reach the player, in order (known by their place in the assets)
        Map<Long, String> clips = new HashMap<>();
        for (String clip : report) clips.put(AudioAssetsUtil.getFileDescriptor(app, clip).getStartOffset(), clip);
        List<String> started = new ArrayList<>();
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            started.add(clips.get(offset));
            return "" + offset;
        });
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(500, 0));
        BroadcastCombinationAudioPlayer.setAudioPlayer(app, report);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(report.size()));
        assertEquals(report, started);
    }

    @Test
    public void chineseNumbersAndMilestonesPickTheirClips() {
        SPUtils.putString(app, "MJ_Language", "zh-Hans");
        assertEquals(Arrays.asList("十_cn.mp3", "2_cn.mp3", "点_cn.mp3", "5_cn.mp3"), said(FreeRunAssetsDataUtil.getNumber("12.5")));
        assertEquals(Arrays.asList("3_cn.mp3", "百_cn.mp3", "0_cn.mp3", "5_cn.mp3"), said(FreeRunAssetsDataUtil.getNumber("305")));
        assertEquals(Arrays.asList("运动开始_cn_x.mp3", "本次目标为_cn.mp3", "消耗_cn.mp3", "3_cn.mp3", "百_cn.mp3", "卡路里_cn.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoKaLuLi("300")));
        assertEquals(Arrays.asList("您已完成_cn.mp3", "2_cn.mp3", "公里_cn.mp3", "距离目标还有_cn.mp3", "3_cn.mp3", "公里_cn.mp3", "加油吧_cn.mp3"),
                said(FreeRunAssetsDataUtil.getMuBiaoMeiGongLi("2", "3")));
        assertEquals(Arrays.asList("目标完成一半_加油吧_cn.mp3"), said(FreeRunAssetsDataUtil.getMUBIAOYIBAN()));
        assertEquals(Arrays.asList("恭喜你_完成目标_cn.mp3"), said(FreeRunAssetsDataUtil.finishMuBiao()));
        assertEquals(Arrays.asList("训练开始_本次训练预计时长为_cn.mp3", "3_cn.mp3", "十_cn.mp3", "分_cn.mp3", "本次训练的主要内容为_cn.mp3", "间歇训练_cn.mp3",
                "请按我的提示要求_完成每个阶段的训练吧_cn.mp3"), said(TrainingRunDataUtil.getXunlianRunStart("30", 2)));
        List<String> report = said(BroadcastCombinationAudioPlayer.getSpeakFreeRunWith("00:45:15", "3", "00:05:30", "115"));
        assertEquals(Arrays.asList("平均心率_cn.mp3", "1_cn.mp3", "百_cn.mp3", "1_cn.mp3", "十_cn.mp3", "5_cn.mp3"), report.subList(report.size() - 6, report.size()));
        everyClipIsInTheAssets();
    }
}
