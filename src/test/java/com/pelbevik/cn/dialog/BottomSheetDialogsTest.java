/*
 * Shows each bottom sheet in a bare FragmentActivity, taps or drags its views, and checks what the
 * sheet hands to its listener, which records each answer as a string in the shared answers list.
 * Each sheet is shown under the tag "sheet", and dismissed checks that the tag is gone once the
 * looper is idle. The ruler tests drag the weight ruler with raw touch events and watch what it
 * draws on a recording Canvas.
 */
package com.pelbevik.cn.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbevik.cn.R;
import com.pelbevik.cn.dialog.health.RunGoalSettingDialog;
import com.pelbevik.cn.dialog.pop.BottomChoiceSexDialog;
import com.pelbevik.cn.dialog.pop.BottomEditWeightDialog;
import com.pelbevik.cn.dialog.pop.BottomPrivacyDialog;
import com.pelbevik.cn.dialog.pop.BottomYunDongDialog;
import com.pelbevik.cn.ruler.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The bottom sheets show their choices and hand the one the user picks back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetDialogsTest {
    private FragmentActivity activity;
    /**
     * Answers in the order the listeners gave them, compared as a whole list so that extra or
     * missing callbacks fail too.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The looper is idled so the fragment's dialog is created and shown before its views are
     * looked up.
     */
    private View show(DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's views live in the dialog's window, not the activity's, so they are found
        // from its decor view.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Confirming must also close the sheet, so the "sheet" tag is no longer in the fragment
     * manager.
     */
    private void dismissed(DialogFragment sheet) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sheet"));
    }

    @Test
    public void genderSheetReportsTheTappedGenderOnConfirm() {
        // The sheet opens with male chosen, so the answer below shows the tap changed it.
        BottomChoiceSexDialog sheet = BottomChoiceSexDialog.newInstance(activity.getString(R.string.gender_male));
        sheet.setSelectType((gender, text) -> answers.add(gender + " " + text));
        View root = show(sheet);
        root.findViewById(R.id.img_nv).performClick();
        root.findViewById(R.id.tv_sure).performClick();
        // The tapped option is reported as code 2 with its label text.
        assertEquals(List.of("2 " + activity.getString(R.string.nv)), answers);
        dismissed(sheet);
    }

    @Test
    public void sportSheetReportsPositionAndName() {
        BottomYunDongDialog sheet = BottomYunDongDialog.newInstance();
        sheet.setIOnItemClick((position, name) -> answers.add(position + " " + name));
        GridView grid = show(sheet).findViewById(R.id.grid_view);
        // The grid shows five sports; position 3 is picked with id 3.
        assertEquals(5, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        assertEquals(List.of("3 " + activity.getString(R.string.tiaosheng)), answers);
    }

    /**
     * One drag as three events spread over a second at a fixed height of 20 px, going straight to
     * the view rather than through its window.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, toX, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    @Test
    public void runGoalSheetHandsEachIconTapToTheCaller() {
        RunGoalSettingDialog sheet = RunGoalSettingDialog.newInstance();
        // Each tapped icon is recorded by its resource entry name, so the list shows the order of
        // taps.
        sheet.setIOnClickLister(view -> answers.add(activity.getResources().getResourceEntryName(view.getId())));
        View root = show(sheet);
        root.findViewById(R.id.image_suo).performClick();
        root.findViewById(R.id.image_bofang).performClick();
        root.findViewById(R.id.image_shezhi).performClick();
        assertEquals(List.of("image_suo", "image_bofang", "image_shezhi"), answers);
    }

    @Test
    public void weightRulerDragSetsTheValueThatConfirmReports() {
        // The ruler starts at "60", which the content text must show before any drag.
        BottomEditWeightDialog sheet = BottomEditWeightDialog.newInstance(1, "60");
        sheet.setIValue(value -> answers.add(value));
        View root = show(sheet);
        RulerView ruler = root.findViewById(R.id.rulerView);
        assertEquals("60", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        // one tick is 20 px: dragging 60 px to the left moves three ticks up
        drag(ruler, 200, 140);
        shadowOf(Looper.getMainLooper()).idle();
        // 200 to 140 is 60 px, three 20 px ticks, so 60 becomes 63.
        assertEquals(63, ruler.getCurrentValue());
        root.findViewById(R.id.tv_sure).performClick();
        assertEquals(List.of("63"), answers);
        dismissed(sheet);
    }

    @Test
    public void weightRulerDrawsTheLabelOfTheValueVisibly() {
        // The value's label must be drawn with a visible paint, not only held as a value.
        RulerView ruler = show(BottomEditWeightDialog.newInstance(1, "60")).findViewById(R.id.rulerView);
        List<Integer> alphas = new ArrayList<>();
        // A Canvas that draws nothing and only records the alpha of each paint used for the text
        // "60".
        ruler.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if ("60".equals(text)) alphas.add(paint.getAlpha());
            }
        });
        // drawn once from each side of the centre
        assertEquals(2, alphas.size());
        // Alpha 0 would make the label invisible, so both drawings must use an alpha above zero.
        assertTrue(alphas.get(0) > 0 && alphas.get(1) > 0);
    }

    @Test
    public void privacySheetAnswersAgreeAndOpensEachLinkedDocument() {
        BottomPrivacyDialog sheet = BottomPrivacyDialog.newInstance();
        sheet.setIOnItemClick(position -> answers.add("" + position));
        View root = show(sheet);
        TextView terms = root.findViewById(R.id.tv_xieyi);
        // The terms text carries exactly two clickable spans, one for each linked document.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        CharSequence text = terms.getText();
        // The first span covers exactly the user agreement title.
        assertEquals("《User Agreement》", text.subSequence(((Spanned) text).getSpanStart(links[0]), ((Spanned) text).getSpanEnd(links[0])).toString());
        links[0].onClick(terms);
        links[1].onClick(terms);
        root.findViewById(R.id.yes).performClick();
        // The first link reports 2, the second 3, and agreeing reports 1, in the order they were
        // used.
        assertEquals(List.of("2", "3", "1"), answers);
    }
}
