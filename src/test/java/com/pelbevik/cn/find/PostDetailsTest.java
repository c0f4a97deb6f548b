/*
 * Opens DynamicDetailsActivity on a post seeded through Community and checks the post row, the
 * paged comment list and the comment count. It then writes, replies to, likes and deletes
 * comments, checking each result both on screen and in the server's stored rows. Each test seeds
 * as Lee and then calls user("Ann"), so Ann is the viewer and Lee the author of the seeded post
 * and comments. Community is a field, so each test instance gets its own server, stopped in
 * tearDown.
 */
package com.pelbevik.cn.find;

import static com.pelbevik.cn.find.Community.map;
import static com.pelbevik.cn.find.Community.row;
import static com.pelbevik.cn.find.Community.settle;
import static com.pelbevik.cn.find.Community.text;
import static com.pelbevik.cn.find.Community.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A post's page: the post, its comments paged, and comments and replies written and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

    private final Community c = new Community();

    @After
    public void tearDown() {
        c.stop();
    }

    private JsonObject comment(String content) {
        // The first stored comment with this exact text, or null once it has been deleted.
        return c.stored("comment", "content", content);
    }

    @Test
    public void commentsArePagedWrittenAnsweredAndDeleted() {
        Community.User friend = c.user("Lee", "Hangzhou");
        String post = c.post("Lake lap", "Hangzhou", "", "");
        // Twelve comments by Lee: ten on the first page, two only after loading more.
        for (int i = 1; i <= 12; i++) c.call(Constant.dynamicCommentAdd, map("dynamicId", post, "content", "Nice " + i), Object.class);
        // Ann becomes the viewer; the replies and deletion below are hers.
        c.user("Ann", "Hangzhou");

        DynamicDetailsActivity screen = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(c.app, DynamicDetailsActivity.class).putExtra(DynamicDetailsActivity.IdPram, post)).setup().get();
        RecyclerView postList = screen.findViewById(R.id.rv_content);
        RecyclerView comments = screen.findViewById(R.id.rv_content_pinlun);
        TextView count = screen.findViewById(R.id.tv_all_pinlun);
        // One post row and a first page of ten comments.
        waitFor(() -> postList.getChildCount() == 1 && comments.getChildCount() == 10);
        assertNotNull(text(postList, "Lake lap"));
        // The header shows the total in parentheses, 12, not the ten loaded.
        assertEquals("(12)", count.getText().toString());
        assertNotNull(text(comments, "Nice 12"));

        View srl = screen.findViewById(R.id.srl);
        // The same swipe as in FindFeedTest: from 10 px above the bottom up to y = 10 in ten
        // moves, at most five times.
        for (int i = 0; i < 5 && comments.getChildCount() < 12; i++) {
            long t = SystemClock.uptimeMillis();
            float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int k = 1; k <= 10; k++) {
                srl.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, y - k * (srl.getHeight() - 20) / 10f, 0));
            }
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10, 0));
            settle();
        }
        // "Nice 1" is the oldest comment, so it arrives only with the second page.
        waitFor(() -> text(comments, "Nice 1") != null);

        EditText input = screen.findViewById(R.id.et_content);
        input.setText("See you there");
        screen.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> "(13)".equals(count.getText().toString()));
        assertNotNull(comment("See you there"));
        // The new comment raises both the header count and the count on the post's row to 13.
        assertEquals("13", ((TextView) postList.getChildAt(0).findViewById(R.id.tv_pinlun)).getText().toString());

        row(comments, "Nice 4").performClick();
        // Tapping a comment turns the input into a reply to its author: R.string.huifu followed by
        // the name.
        assertEquals(c.app.getString(R.string.huifu) + "Lee", input.getHint().toString());
        input.setText("Thanks");
        screen.findViewById(R.id.tv_fabu).performClick();
        waitFor(() -> comment("Thanks") != null && text(row(comments, "Nice 4"), "Thanks") != null);
        // The reply is stored with the answered comment's id as its parentId, and it is shown
        // inside that comment's row.
        assertEquals(comment("Nice 4").get("id").getAsString(), comment("Thanks").get("parentId").getAsString());

        View mine = row(comments, "See you there");
        // The delete control is hidden on Lee's comment and shown on Ann's.
        assertEquals(View.GONE, row(comments, "Nice 5").findViewById(R.id.tv_del).getVisibility());
        mine.findViewById(R.id.tv_del).performClick();
        // Deleting takes a confirmation dialog's yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The count falls back to 12 after 13 minus one, so the reply to Nice 4 did not add to
        // this count.
        waitFor(() -> comment("See you there") == null && "(12)".equals(count.getText().toString()));
        assertNull(text(comments, "See you there"));
    }

    @Test
    public void choosingACommentToAnswerKeepsThePostsCommentsListed() {
        c.user("Lee", "Hangzhou");
        String post = c.post("Hill reps", "Hangzhou", "", "");
        c.call(Constant.dynamicCommentAdd, map("dynamicId", post, "content", "Which hill?"), Object.class);
        c.call(Constant.dynamicCommentAdd, map("dynamicId", post, "content", "Count me in"), Object.class);
        c.user("Ann", "Hangzhou");

        DynamicDetailsActivity screen = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(c.app, DynamicDetailsActivity.class).putExtra(DynamicDetailsActivity.IdPram, post)).setup().get();
        RecyclerView comments = screen.findViewById(R.id.rv_content_pinlun);
        TextView count = screen.findViewById(R.id.tv_all_pinlun);
        waitFor(() -> comments.getChildCount() == 2);

        // Chooses a reply target first, then likes another comment.
        row(comments, "Which hill?").performClick();
        row(comments, "Count me in").findViewById(R.id.ll_xin).performClick();
        // The like is stored keyed by the comment's id.
        waitFor(() -> c.stored("like", "commentId", comment("Count me in").get("id").getAsString()) != null);
        // Lets any follow-up requests land before the list is checked.
        settle();
        // The count and the first comment must survive choosing a target and the like.
        assertEquals("(2)", count.getText().toString());
        assertNotNull(text(comments, "Which hill?"));
        assertEquals("1", ((TextView) row(comments, "Count me in").findViewById(R.id.tv_xin_nubmer)).getText().toString());
    }
}
