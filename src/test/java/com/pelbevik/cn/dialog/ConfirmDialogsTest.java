/*
 * Drives the app's dialogs inside a Robolectric-built FragmentActivity and checks, through their
 * views, the texts they show and the callbacks they fire. Each test shows a dialog on the shared
 * activity, clicks or touches its views by resource id, and records callbacks as strings in the
 * answers list, whose order the assertions compare. The unlock test advances the main looper's
 * clock by hand, so the hold times it checks are virtual time, not wall time. JUnit makes a new
 * instance per test, so answers starts empty each time.
 */
package com.pelbevik.cn.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.loading.LoadDialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's message boxes show what their caller set and hand the user's answer back. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {
    /**
     * Rebuilt before every test; the dialogs take it as their context.
     */
    private FragmentActivity activity;
    /**
     * Callbacks append in the order they fire, so a repeated or missing click shows up in the
     * List.of comparisons.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * A missing id makes findViewById return null and the call throw; a view that is not a
     * TextView fails the cast. Either way the test fails.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmBoxShowsTextsAndReportsEachButton() {
        SureCancelDialog dialog = new SureCancelDialog(activity);
        dialog.setTitle("Tips");
        dialog.setCancelable();
        dialog.setNo("End");
        dialog.setYesOnclickListener(() -> answers.add("yes"));
        dialog.setNoOnclickListener(() -> {
            answers.add("no");
            dialog.dismiss();
        });
        dialog.show();
        // The message is set after show(), so the assertion below checks that a late setMessage
        // still reaches the view.
        dialog.setMessage("Stop the run?");

        assertEquals("Tips", text(dialog, R.id.title));
        assertEquals("Stop the run?", text(dialog, R.id.message));
        assertEquals("End", text(dialog, R.id.no));
        // Only setNo was called, so the yes button keeps its default label from R.string.queding.
        assertEquals(activity.getString(R.string.queding), text(dialog, R.id.yes));
        dialog.findViewById(R.id.yes).performClick();
        // The yes listener only records; the dialog stays up, so it does not dismiss itself on a
        // yes click.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertEquals(List.of("yes", "no"), answers);
        // The dismissal comes from the no listener's own dismiss() call.
        assertFalse(dialog.isShowing());

        UpdateAppDialog update = new UpdateAppDialog(activity);
        update.setMessage("1. Faster pairing");
        update.setYesOnclickListener("Update", () -> answers.add("update"));
        update.setNoOnclickListener(() -> answers.add("later"));
        update.show();
        assertEquals("Update", text(update, R.id.yes));
        // The close icon counts as "later": it runs the no listener.
        update.findViewById(R.id.iv_close).performClick();
        // Only the last entry is checked, because answers already holds "yes" and "no".
        assertEquals("later", answers.get(answers.size() - 1));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at (10, 10) with no meta state, sent straight to
        // the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void unlockNeedsTheButtonHeldUntilTheRingIsFull() {
        UnlockDialog dialog = new UnlockDialog(activity);
        dialog.setIProgressFinish(() -> answers.add("unlocked"));
        dialog.show();
        View button = dialog.findViewById(R.id.fl_jiesuo);
        View ring = dialog.findViewById(R.id.prgbar_jiesuo);

        // let go after 1.5 s of the 2 s hold: still locked, and the next hold starts from empty
        touch(button, MotionEvent.ACTION_DOWN);
        // The ring appears as soon as the finger goes down.
        assertEquals(View.VISIBLE, ring.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, ring.getVisibility());
        // Idling 3000 ms after the release outlasts the 2 s hold, so a timer left running by the
        // first hold would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(answers.isEmpty());
        assertTrue(dialog.isShowing());
        touch(button, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Had the first hold's 1500 ms carried over, 1500 + 1500 = 3000 ms would already have
        // unlocked here.
        assertTrue(answers.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 1500 + 600 = 2100 ms of continuous hold passes the 2000 ms needed, and the callback
        // fires once.
        assertEquals(List.of("unlocked"), answers);
        // Completing the ring also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsItsMessageUntilClosed() {
        // createLoadingDialog shows the dialog itself; there is no show() call here.
        Dialog loading = LoadDialogUtil.createLoadingDialog(activity, "Uploading");
        assertTrue(loading.isShowing());
        assertEquals("Uploading", text(loading, R.id.dialog_loading_tipTextView));
        LoadDialogUtil.closeDialog(loading);
        assertFalse(loading.isShowing());
        // Passes only if closing a null dialog returns without throwing.
        LoadDialogUtil.closeDialog(null);
    }

    @Test
    public void newAppGuideRunsTheCallersActionOnDownload() {
        // The NewAppDialog object is not kept; the dialog that is actually showing is fetched
        // after the looper runs.
        new NewAppDialog(activity, () -> answers.add("open")).show();
        // Lets any work posted by show() run before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("open"), answers);
        // The download button both runs the caller's action and closes the guide.
        assertFalse(shown.isShowing());
    }
}
