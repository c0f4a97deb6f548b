/*
 * Robolectric tests of the run start screen and the countdown screen it launches, with no server
 * or login. The first test follows the intent chain: the goal tab and a preset fill a
 * RunStartMapBean, go starts RunningStartNubmerActivity with it, and the countdown steps its
 * number on the main looper, plays one clip per number, then starts NewRunningStartLocMapActivity
 * with the same bean and finishes both screens. The second checks that a custom goal under the
 * minimum opens no screen.
 */
package com.pelbevik.cn.health.activity.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.health.activity.RunningStartNubmerActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.util.video.AudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Choosing a run on the start screen (China: AMap) and the 3-2-1 countdown that opens the live run. */
@RunWith(RobolectricTestRunner.class)
public class RunStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDistanceGoalRunIsChosenCountedDownAndStartedLive() {
        // setup() runs create, start and resume, so the views are ready to click.
        NewRunOneActivity start = Robolectric.buildActivity(NewRunOneActivity.class).setup().get();
        start.findViewById(R.id.tv_mubiaopao).performClick();
        // the distance page's first preset, 3 km
        GridView presets = start.findViewById(R.id.grid_view);
        // The arguments are the view, its position and its id; position 0 is the first preset.
        presets.performItemClick(presets.getChildAt(0), 0, 0);
        start.findViewById(R.id.img_go).performClick();

        // Robolectric only records the started intent; it carries the goal as a serialized bean
        // under bean, type 1 for this distance goal and the distance as the string 3.
        Intent countdown = shadowOf(app).getNextStartedActivity();
        assertEquals(RunningStartNubmerActivity.class.getName(), countdown.getComponent().getClassName());
        RunStartMapBean bean = (RunStartMapBean) countdown.getSerializableExtra("bean");
        assertEquals(1, bean.type);
        assertEquals("3", bean.distance);

        List<DataSource> clips = new ArrayList<>();
        // Each clip the player loads is recorded and reported as 500 ms long with no preparation
        // delay, so playback can end within the looper time advanced below.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> {
            clips.add(clip);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        // Built from the intent the start screen sent, so the countdown gets the same bean.
        RunningStartNubmerActivity counter = Robolectric.buildActivity(RunningStartNubmerActivity.class, countdown).setup().get();
        TextView number = counter.findViewById(R.id.tv_nubmer);
        assertEquals("3", number.getText().toString());
        // Each 1250 ms of looper time steps the number down once; the last 2500 ms leave room for
        // the final clip to end and the live screen to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertEquals("2", number.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertEquals("1", number.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        // 3, 2 and 1 each reached the player, and the last played to its end
        assertEquals(3, clips.size());
        // Read from the shared player instance after the last clip has had time to finish.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(AudioPlayer.getInstance(app).getMediaPlayer()).getState());
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(NewRunningStartLocMapActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("3", ((RunStartMapBean) live.getSerializableExtra("bean")).distance);
        assertTrue(counter.isFinishing());
        // the start screen closes too
        assertTrue(start.isFinishing());
    }

    @Test
    public void aGoalBelowTheMinimumStillStopsTheStartAfterALookAtTheFreeRunTab() {
        NewRunOneActivity start = Robolectric.buildActivity(NewRunOneActivity.class).setup().get();
        start.findViewById(R.id.tv_mubiaopao).performClick();
        // a custom distance of 0.5 km, below the 1 km minimum
        GridView presets = start.findViewById(R.id.grid_view);
        // Position 5 is the custom entry; its value is then typed straight into tv_nubmer as 0.5.
        presets.performItemClick(presets.getChildAt(5), 5, 5);
        ((TextView) start.findViewById(R.id.tv_nubmer)).setText("0.5");
        // Going to the free run tab and back must not let the 0.5 goal through when go is pressed.
        start.findViewById(R.id.tv_ziyoupao).performClick();
        start.findViewById(R.id.tv_mubiaopao).performClick();
        start.findViewById(R.id.img_go).performClick();
        // Drains every started intent; any with a component, meaning a screen was opened, fails
        // the test, while intents without one pass.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }
}
