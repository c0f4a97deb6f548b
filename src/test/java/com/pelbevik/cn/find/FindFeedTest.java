/*
 * Exercises the community page, FindFragment, against the replacement server from Community. setUp
 * seeds three users and their posts through real HTTP calls. The tests then host the fragment in a
 * bare FragmentActivity and drive its three RecommendFragment feeds by clicks and synthetic
 * swipes, waiting on each result with waitFor, because server answers arrive asynchronously on the
 * main looper. The last user() call in setUp leaves Ann logged in, so the follow, the encounter
 * and every feed are seen from her account. tearDown stops the server and opens any gates set by
 * holdBack.
 */
package com.pelbevik.cn.find;

import static com.pelbevik.cn.find.Community.map;
import static com.pelbevik.cn.find.Community.row;
import static com.pelbevik.cn.find.Community.settle;
import static com.pelbevik.cn.find.Community.text;
import static com.pelbevik.cn.find.Community.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.find.activity.ImageBrowseActivity;
import com.pelbevik.cn.find.activity.ReportActivity;
import com.pelbevik.cn.find.fragment.RecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/** The community page: its three feeds, paged, and what a post's row does. */
@RunWith(RobolectricTestRunner.class)
public class FindFeedTest {

    /**
     * Created anew for each test, so every test starts from an empty server.
     */
    private Community c;
    /**
     * Sam posts once in Shanghai and Lee twelve times in Hangzhou; Ann, in Hangzhou, is the
     * viewer.
     */
    private Community.User me, friend, stranger;
    private FindFragment find;

    @Before
    public void setUp() {
        c = new Community();
        stranger = c.user("Sam", "Shanghai");
        // post() sends as whoever is logged in, so this post is Sam's.
        c.post("Evening run on the Bund", "Shanghai", "", "");
        friend = c.user("Lee", "Hangzhou");
        // Twelve posts: one first page of ten, plus two that only loading more brings in.
        for (int i = 1; i <= 12; i++) c.post("Lake lap " + i, "Hangzhou", "", "");
        me = c.user("Ann", "Hangzhou");
        // Ann follows Lee, which fills the following feed and makes his rows show as followed.
        c.call(Constant.userFollowClick, map("followId", friend.id), Object.class);
        // A one-entry meets list records Sam as an encounter of Ann's; he appears in the
        // recommended feed's header row.
        c.call(Constant.unexpectedMeetingAdd, map("meets", Collections.singletonList(map("meetingUserId", stranger.id))), Object.class);
    }

    @After
    public void tearDown() {
        c.stop();
    }

    private void open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        find = FindFragment.newInstance("");
        // commitNow attaches the fragment synchronously, so find.getView() is usable right away;
        // settle lets its first requests land.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        settle();
    }

    private RecyclerView feed(int page) {
        // Page fragments are found by the tag "f" plus the index: 0 is same-city, 1 following and
        // 2 recommended, as the tests use them.
        Fragment f = find.getChildFragmentManager().findFragmentByTag("f" + page);
        assertTrue(f instanceof RecommendFragment);
        // The instanceof check above also fails the test early if the page has not been created,
        // before getView() is dereferenced.
        return f.getView().findViewById(R.id.rv_content);
    }

    /** A finger drawn up the whole list: it scrolls the list, and at its end pulls up for more. */
    private static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the bottom edge; on a 720 px view each of the ten moves climbs 70 px,
        // from 710 to 10.
        float x = v.getWidth() / 2f, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * (v.getHeight() - 20) / 10f, 0));
        }
        // The finger lifts at y = 10, 200 ms after the down event.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static String content(RecyclerView rv, int position) {
        // getChildAt takes a laid-out child index, not an adapter position, so this works only for
        // rows currently on screen.
        return ((TextView) rv.getChildAt(position).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void theThreeFeedsShowTheirPostsAndLoadMore() {
        open();
        RecyclerView sameCity = feed(0);
        waitFor(() -> sameCity.getAdapter().getItemCount() == 10);
        // Newest first, so Lee's last lap tops the first page.
        assertEquals("Lake lap 12", content(sameCity, 0));
        View srl = find.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.srl);
        // At most five swipes, stopping as soon as the second page has arrived.
        for (int i = 0; i < 5 && sameCity.getAdapter().getItemCount() < 12; i++) {
            swipeUp(srl);
            settle();
        }
        waitFor(() -> sameCity.getAdapter().getItemCount() == 12);
        // The oldest post ends the list once both pages are in.
        assertEquals("Lake lap 1", content(sameCity, 11));

        find.getView().findViewById(R.id.ll_guanzhu).performClick();
        RecyclerView following = feed(1);
        // Following shows Lee's posts, ten on the first page.
        waitFor(() -> following.getAdapter().getItemCount() == 10);
        // Converts the label's pixel size back to sp by dividing by scaledDensity; after the
        // switch it must be 20 sp, within 0.01.
        assertEquals(20f, ((TextView) find.getView().findViewById(R.id.tv_guanzhu)).getTextSize() / find.getResources().getDisplayMetrics().scaledDensity, 0.01);

        find.getView().findViewById(R.id.ll_tuijian).performClick();
        RecyclerView recommended = feed(2);
        // The header row with the hot topics and the encounters, then the newest posts of everyone.
        waitFor(() -> recommended.getAdapter().getItemCount() == 11 && text(recommended.getChildAt(0), "Sam") != null);
        // Row 0 is the header, so ten posts plus the header give the count of 11 and posts start
        // at child 1.
        assertNotNull(text(recommended.getChildAt(0), "Morning run"));
        assertEquals("Lake lap 12", content(recommended, 1));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        open();
        RecyclerView sameCity = feed(0);
        waitFor(() -> sameCity.getAdapter().getItemCount() == 10);
        View srl = find.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.srl);
        // Only the first same-feed request after this line is dropped, which is the second-page
        // load.
        c.failOnce(Constant.dynamicReleaseSee);
        // Six swipes, one more than in the test above, leave room for the page to be asked for
        // again after the drop.
        for (int i = 0; i < 6 && sameCity.getAdapter().getItemCount() < 12; i++) {
            swipeUp(srl);
            settle();
        }
        waitFor(() -> sameCity.getAdapter().getItemCount() == 12);
        // The dropped page was asked for again, not skipped: lap 1 still ends the list.
        assertEquals("Lake lap 1", content(sameCity, 11));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theFirstTouchesOnAFeedWhoseTopicsCameLastWork() {
        // The hot topics come after the posts; the encounters (which add the header too) not before the end.
        CountDownLatch topics = c.holdBack(Constant.discoverTopicList);
        // The meeting gate is never opened in this test; only c.stop() releases it.
        c.holdBack(Constant.unexpectedMeeting);
        open();
        find.getView().findViewById(R.id.ll_tuijian).performClick();
        RecyclerView feed = feed(2);
        // Waits for the ten post rows to be laid out while the topics are still held back.
        waitFor(() -> feed.getChildCount() == 10);
        topics.countDown();
        // Releasing the topics lets the header arrive after the posts, making 11 items.
        waitFor(() -> feed.getAdapter().getItemCount() == 11);
        // The row is found by its text, because the late header shifts every position by one.
        TextView likes = row(feed, "Lake lap 12").findViewById(R.id.tv_xihuan);
        // Tapped with Finger rather than performClick.
        Finger.tap(likes);
        waitFor(() -> "1".equals(likes.getText().toString()));
        Finger.tap(row(feed, "Lake lap 12"));
        Intent details = shadowOf(c.app).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the post's id under IdPram, the same id the server stored.
        assertEquals(c.stored("dynamic", "content", "Lake lap 12").get("id").getAsString(), details.getStringExtra("IdPram"));
    }

    /** Picks an entry of the bottom menu the page opened. */
    private static void choose(String entry) {
        // The bottom menu is taken to be the latest dialog, and its entries are compared to the
        // adapter items by equals.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every matching entry is clicked with a null view; if none matches, nothing happens
            // and a later wait fails.
            if (entry.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        settle();
    }

    @Test
    public void aRowActsOnItsPostAndItsAuthor() {
        // Posted as Ann, so this row is her own and offers deleting.
        String own = c.post("My own lap", "Hangzhou", "", "");
        c.as(friend);
        // The server keeps the two files and returns their URLs; joined with a comma they become
        // the post's imageUrl.
        String a = c.server.putFile("a.png", new byte[]{1}), b = c.server.putFile("b.png", new byte[]{2});
        String pictures = c.post("Pictures from the lake", "Hangzhou", a + "," + b, "");
        c.as(me);
        open();
        RecyclerView feed = feed(0);
        // Newest first: the pictures, Ann's own lap, then Lake lap 12 down to 5 fill the ten rows,
        // so every row used below is on the first page.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);

        TextView likes = row(feed, "Pictures from the lake").findViewById(R.id.tv_xihuan);
        likes.performClick();
        waitFor(() -> "1".equals(likes.getText().toString()));
        // The like is stored on the server keyed by the post's id.
        assertNotNull(c.stored("like", "dynamicId", pictures));

        row(feed, "Pictures from the lake").findViewById(R.id.tv_fenxiang).performClick();
        settle();
        // The share sheet is the latest dialog; its ll_weixin entry makes the server count one
        // share.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        waitFor(() -> c.stored("dynamic", "id", pictures).has("shareNum"));
        assertEquals(1, c.stored("dynamic", "id", pictures).get("shareNum").getAsInt());

        GridView grid = row(feed, "Pictures from the lake").findViewById(R.id.grid_view);
        // getView(1, null, grid) builds a fresh cell for the second picture; its click still opens
        // the viewer at index 1.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.img).performClick();
        Intent viewer = shadowOf(c.app).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, viewer).setup().get();
        // The counter reads position plus one over the picture count: index 1 of 2 gives "2/2".
        assertEquals("2/2", ((TextView) browse.findViewById(R.id.tv_nubmer)).getText().toString());
        ViewPager photos = browse.findViewById(R.id.vp_preview);
        photos.setCurrentItem(0);
        assertEquals("1/2", ((TextView) browse.findViewById(R.id.tv_nubmer)).getText().toString());
        photos.getChildAt(0).findViewById(R.id.iv_image_item).performClick();
        // A tap on the shown picture closes the viewer.
        assertTrue(browse.isFinishing());

        row(feed, "Lake lap 12").findViewById(R.id.tv_sandian).performClick();
        settle();
        choose(c.app.getString(R.string.jubao));
        Intent report = shadowOf(c.app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The R.string.jubao entry starts ReportActivity with the post's id as the reported party.
        assertEquals(c.stored("dynamic", "content", "Lake lap 12").get("id").getAsString(), report.getStringExtra(ReportActivity.ReportedPartyId_Pram));

        TextView follow = row(feed, "Lake lap 12").findViewById(R.id.tv_guanzhu);
        // Lee is followed from setUp, so his row starts out showing R.string.yiguanzhu.
        assertEquals(c.app.getString(R.string.yiguanzhu), follow.getText().toString());
        follow.performClick();
        // The row is looked up again on each poll, since the list may rebind its views after the
        // unfollow.
        waitFor(() -> c.app.getString(R.string.guanzhu).equals(((TextView) row(feed, "Lake lap 12").findViewById(R.id.tv_guanzhu)).getText().toString()));
        assertEquals(null, c.stored("follow", "followId", friend.id));

        row(feed, "My own lap").findViewById(R.id.tv_sandian).performClick();
        settle();
        choose(c.app.getString(R.string.shantie));
        // R.string.shantie removes the post both on the server and from the list.
        waitFor(() -> c.stored("dynamic", "id", own) == null && text(feed, "My own lap") == null);

        row(feed, "Lake lap 11").findViewById(R.id.tv_sandian).performClick();
        settle();
        choose(c.app.getString(R.string.lahei));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // R.string.lahei first asks for confirmation; its yes stores a block of Lee.
        confirm.findViewById(R.id.yes).performClick();
        waitFor(() -> c.stored("black", "blockedUserId", friend.id) != null);
    }
}
