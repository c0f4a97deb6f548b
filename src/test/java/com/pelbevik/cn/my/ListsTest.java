/*
 * Covers the people lists of the "my" pages (follows, fans, blacklist and liked posts) against the
 * test server. Each test builds eleven accounts with elevenWho, one more than a page, then opens a
 * list, waits for its first ten rows, pulls up for the eleventh and works a row's button. Rows are
 * made real with row(), which lays the RecyclerView out on a tall canvas so children can be found
 * by position. Because signIn switches the account that later requests run as, the order of signIn
 * and request calls decides who did what.
 */
package com.pelbevik.cn.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.my.activity.BePraisedListActivity;
import com.pelbevik.cn.my.activity.BlacklistActivity;
import com.pelbevik.cn.my.activity.MyAttentionActivity;
import com.pelbevik.cn.my.activity.MyFansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;

/** The people lists of the "my" pages: a page of ten rows, the rest on a pull up, and the row's action. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AccountTestBase {

    /**
     * Returns a mutable HashMap, not Map.of, so that callers such as the post loop can add more
     * keys.
     */
    private static Map<String, Object> body(String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        return body;
    }

    /** Eleven users (more than a page) who each do one thing to me; then I am signed in again. */
    private List<String> elevenWho(String me, String url, String key, Object value) throws Exception {
        List<String> users = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // Each signIn makes the new user the current one, so the request that follows is sent
            // on that user's behalf. With a null url, only the account is created.
            users.add(signIn(me + "-other-" + i));
            if (url != null) request(url, body(key, value), BaseReultBean.class);
        }
        // Signs back in as me and returns the eleven ids in the order they were created.
        signIn(me);
        return users;
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // Waiting for exactly ten rows confirms that the first page has loaded before any pull-up.
        waitFor(list, 10);
        return list;
    }

    private static void waitFor(RecyclerView list, int rows) {
        try {
            // Polls with the base class's waitFor and rethrows an interrupt as an AssertionError,
            // so this helper needs no throws clause.
            waitFor(() -> list.getAdapter().getItemCount() == rows);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Measuring with 0,0 (unspecified) and laying out into a 1000x20000 box gives room for all
        // eleven rows. Child index then matches adapter position from the top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list.getChildAt(position);
    }

    @Test
    public void followsAndFansPageAndTheRowsFollowAndUnfollow() throws Exception {
        String me = signIn("g-lists-me");
        for (String fan : elevenWho("g-lists-me", Constant.userFollowClick, "followId", me)) {
            request(Constant.userFollowClick, body("followId", fan), BaseReultBean.class);
        }

        MyAttentionActivity follows = open(MyAttentionActivity.class);
        RecyclerView followed = list(follows);
        loadMore(follows.findViewById(R.id.srl), () -> followed.getAdapter().getItemCount());
        waitFor(followed, 11);
        // Unfollowing needs both the row's button and the dialog's "yes". Afterwards the list
        // drops to 10 rows and my follow rows on the server drop to 10.
        row(followed, 0).findViewById(R.id.tv_guanzhu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(followed, 10);
        assertEquals(10, server.rows("follow").stream().filter(f -> me.equals(f.get("userId").getAsString())).count());

        MyFansActivity fans = open(MyFansActivity.class);
        RecyclerView fanList = list(fans);
        loadMore(fans.findViewById(R.id.srl), () -> fanList.getAdapter().getItemCount());
        waitFor(fanList, 11);
        // The one I no longer follow is offered "follow"; following back makes us mutual.
        int back = 0;
        while (row(fanList, back).findViewById(R.id.tv_guanzhu).getVisibility() != View.VISIBLE) back++;
        row(fanList, back).findViewById(R.id.tv_guanzhu).performClick();
        // Following back brings my follow rows on the server back to 11.
        waitFor(() -> server.rows("follow").stream().filter(f -> me.equals(f.get("userId").getAsString())).count() == 11);
        // Copied into a variable that never changes because the lambda below cannot capture back,
        // which the loop modified.
        int mutual = back;
        waitFor(() -> app.getString(R.string.huxiang_guanzhu).equals(((TextView) row(fanList, mutual).findViewById(R.id.tv_huxiang_guanzhu)).getText().toString()));
    }

    @Test
    public void anUnfollowReloadsTheFollowsSoNoneIsSkipped() throws Exception {
        String me = signIn("g-lists-unfollow");
        for (String other : elevenWho("g-lists-unfollow", null, null, null)) request(Constant.userFollowClick, body("followId", other), BaseReultBean.class);
        MyAttentionActivity follows = open(MyAttentionActivity.class);
        RecyclerView followed = list(follows);
        row(followed, 0).findViewById(R.id.tv_guanzhu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // With ten follows left on the server, the pull-up below must end with exactly those ten
        // rows, including the one that used to be eleventh.
        waitFor(() -> server.rows("follow").stream().filter(f -> me.equals(f.get("userId").getAsString())).count() == 10);
        loadMore(follows.findViewById(R.id.srl), () -> followed.getAdapter().getItemCount());
        waitFor(followed, 10);   // the eleventh, once on page two, is not skipped
    }

    @Test
    public void blacklistAndPraisedPostsPageAndABlockIsLifted() throws Exception {
        signIn("g-lists-blocker");
        List<String> blocked = elevenWho("g-lists-blocker", null, null, null);
        for (String other : blocked) request(Constant.blackListAdd, body("blockedUserId", other), BaseReultBean.class);

        BlacklistActivity blacklist = open(BlacklistActivity.class);
        RecyclerView rows = list(blacklist);
        loadMore(blacklist.findViewById(R.id.srl), () -> rows.getAdapter().getItemCount());
        waitFor(rows, 11);
        row(rows, 0).findViewById(R.id.tv_state).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(rows, 10);
        // After lifting one block, ten blacklist rows remain on the server and a success toast is
        // shown.
        assertEquals(10, server.rows("black").size());
        assertEquals(app.getString(R.string.yichu_chenggong), toast());

        // Eleven posts of mine, each liked by someone.
        List<String> posts = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // Each post gets a content text plus a "ceLabel" key, which is why body returns a map
            // that can still be changed.
            Map<String, Object> post = body("content", "Lap " + i);
            post.put("ceLabel", "en");
            request(Constant.dynamicReleaseAdd, post, BaseReultBean.class);
        }
        // Collects the id of every "dynamic" row on the server, not only the posts made just
        // above.
        server.rows("dynamic").forEach(p -> posts.add(p.get("id").getAsString()));
        // A separate account likes every collected post; then the blocker signs in again to view
        // who liked theirs.
        signIn("g-lists-liker");
        for (String post : posts) request(Constant.dynamicLikeClick, body("dynamicId", post), BaseReultBean.class);
        signIn("g-lists-blocker");

        FragmentActivity praised = open(BePraisedListActivity.class);
        // The list is not present as soon as this page opens, so the test waits for the view to
        // exist before list() looks it up.
        waitFor(() -> praised.findViewById(R.id.rv_content) != null);
        RecyclerView liked = list(praised);
        loadMore(praised.findViewById(R.id.srl), () -> liked.getAdapter().getItemCount());
        waitFor(liked, 11);
    }

    @Test
    public void aFailedPullUpOnTheBlacklistSkipsNoPage() throws Exception {
        signIn("g-lists-retry");
        for (String other : elevenWho("g-lists-retry", null, null, null)) request(Constant.blackListAdd, body("blockedUserId", other), BaseReultBean.class);
        BlacklistActivity blacklist = open(BlacklistActivity.class);
        RecyclerView rows = list(blacklist);
        // Starts a server on port 0 (any free port) and stops it at once, leaving a url where
        // requests fail.
        AppServer gone = AppServer.start(0);
        gone.stop();
        RetrofitUtil.setBaseUrl(gone.url());   // the network is away for one pull up
        // This pull-up fails. After the real url is restored, a second pull-up must still bring in
        // the eleventh row, so the failed attempt must not count as a loaded page.
        loadMore(blacklist.findViewById(R.id.srl), () -> rows.getAdapter().getItemCount());
        RetrofitUtil.setBaseUrl(server.url());
        loadMore(blacklist.findViewById(R.id.srl), () -> rows.getAdapter().getItemCount());
        waitFor(rows, 11);
    }
}
