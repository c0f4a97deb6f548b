/*
 * Checks another user's page, the encounters list, personal labels and reports, each against
 * records read back from the Community backend. setUp stores Lee with two posts and then Ann, who
 * is kept as me. The page helper opens OthersPageActivity for a user id passed in the USERID_PARAM
 * extra, and string resolves resource texts so button labels can be compared. Screen actions are
 * followed by waitFor or settle because results arrive asynchronously, and tearDown stops the
 * backend after each test.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.activity.OthersPageActivity;
import com.pelbevik.cn.find.activity.OuYuListActivity;
import com.pelbevik.cn.find.activity.PersonalityLabelActivity;
import com.pelbevik.cn.find.activity.ReportActivity;
import com.pelbevik.cn.my.fragment.MyPageItemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A user's page, chance encounters, personal labels and reports. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    private final Community c = new Community();
    /**
     * lee is the user whose page is visited. me is the second user, whose own page holds the label
     * editor.
     */
    private Community.User lee, me;

    @Before
    public void setUp() {
        lee = c.user("Lee", "Hangzhou");
        c.post("Lake lap", "Hangzhou", "", "");
        c.post("Hill sprints", "Hangzhou", "", "");
        me = c.user("Ann", "Shanghai");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /**
     * Builds the activity through its full setup lifecycle, so its first requests are already sent
     * when it returns.
     */
    private OthersPageActivity page(Community.User u) {
        return Robolectric.buildActivity(OthersPageActivity.class,
                new Intent(c.app, OthersPageActivity.class).putExtra(OthersPageActivity.USERID_PARAM, u.id)).setup().get();
    }

    private String string(int id) {
        return c.app.getString(id);
    }

    @Test
    public void anotherUsersPageShowsTheirPostsAndFollowStateAndBlocks() {
        OthersPageActivity page = page(lee);
        TextView follow = page.findViewById(R.id.tv_guanzhu);
        waitFor(() -> "Lee".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        // Before any action the follow button shows the guanzhu text. Posts load into the first
        // ViewPager2 page, tagged "f0", which must hold both of Lee's posts.
        assertEquals(string(R.string.guanzhu), follow.getText().toString());
        RecyclerView posts = page.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_content);
        waitFor(() -> posts.getChildCount() == 2);
        assertNotNull(text(posts, "Hill sprints"));

        // The first tap follows at once: the button turns to yiguanzhu, the fan count reads "1",
        // and a "follow" record with Lee's id is stored. The second tap asks for confirmation
        // through a dialog whose yes button unfollows.
        follow.performClick();
        waitFor(() -> string(R.string.yiguanzhu).equals(follow.getText().toString()));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fensi_number)).getText().toString());
        assertNotNull(c.stored("follow", "followId", lee.id));
        follow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(() -> string(R.string.guanzhu).equals(follow.getText().toString()));

        // tv_other_right opens a menu dialog. Item 1 is the lahei entry; its label is checked
        // after the click because the adapter stays readable. Confirming hides the pager, shows
        // the no-data view and relabels the button jiechu_lahei.
        page.findViewById(R.id.tv_other_right).performClick();
        settle();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
        menu.performItemClick(null, 1, 1);
        assertEquals(string(R.string.lahei), menu.getAdapter().getItem(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(() -> string(R.string.jiechu_lahei).equals(follow.getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.viewpager2).getVisibility());

        // In the blocked state the same button lifts the block: the label returns to guanzhu, and
        // no "black" record with Lee's id remains.
        follow.performClick();
        waitFor(() -> string(R.string.guanzhu).equals(follow.getText().toString()));
        assertNull(c.stored("black", "blockedUserId", lee.id));
    }

    @Test
    public void followingFromTheLikedTabStaysOnTheLikedTab() {
        OthersPageActivity page = page(lee);
        TextView follow = page.findViewById(R.id.tv_guanzhu);
        waitFor(() -> "Lee".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        // The second tab is chosen before following, so the refresh that follows must keep it. The
        // tab marker stays visible and the pager stays on page 1.
        page.findViewById(R.id.ll_zanguo_line).performClick();
        follow.performClick();
        waitFor(() -> string(R.string.yiguanzhu).equals(follow.getText().toString()));
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_zanguo_line).getVisibility());
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.viewpager2)).getCurrentItem());
    }

    @Test
    public void aPostListThatMayNotShowHeadsOpensNoPageOnAHeadTap() {
        // The like is sent straight to the backend through Constant.dynamicLikeClick with the id
        // of the stored "Lake lap" post. That gives the liked list one row without driving the
        // post screens.
        c.call(Constant.dynamicLikeClick, map("dynamicId", c.stored("dynamic", "content", "Lake lap").get("id").getAsString()), Object.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // MyPageItemFragment is hosted alone in a bare FragmentActivity and committed with
        // commitNow, so its RecyclerView exists for the findViewById below. With false as its
        // third argument, tapping the row's iv_image must start no activity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyPageItemFragment.newInstance(2, me.id, false)).commitNow();
        RecyclerView liked = host.findViewById(R.id.rv_content);
        waitFor(() -> liked.getChildCount() == 1);
        liked.getChildAt(0).findViewById(R.id.iv_image).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void encountersAreListedLabelsSavedAndReportsSent() {
        // One encounter with Lee is stored through Constant.unexpectedMeetingAdd, sent as a
        // "meets" list holding one map.
        c.call(Constant.unexpectedMeetingAdd, map("meets", Collections.singletonList(map("meetingUserId", lee.id))), Object.class);
        OuYuListActivity encounters = Robolectric.buildActivity(OuYuListActivity.class).setup().get();
        RecyclerView met = encounters.findViewById(R.id.rv_content);
        waitFor(() -> met.getChildCount() == 1);
        // The row's location comes from Lee's city in setUp, so its text ends with "·Hangzhou".
        assertTrue(((TextView) met.getChildAt(0).findViewById(R.id.tv_time_location)).getText().toString().endsWith("·Hangzhou"));
        row(met, "Lee").performClick();
        // Tapping the row opens Lee's page, with his id in USERID_PARAM.
        assertEquals(lee.id, shadowOf(encounters).getNextStartedActivity().getStringExtra(OthersPageActivity.USERID_PARAM));

        OthersPageActivity mine = page(me);
        // On the user's own page, the gexing_qianming tag opens the label editor. Its Intent is
        // taken from the shadow and used to build PersonalityLabelActivity.
        waitFor(() -> text(mine.findViewById(R.id.flg_gexing), string(R.string.gexing_qianming)) != null);
        text(mine.findViewById(R.id.flg_gexing), string(R.string.gexing_qianming)).performClick();
        PersonalityLabelActivity labels = Robolectric.buildActivity(PersonalityLabelActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        View all = labels.findViewById(R.id.flex_tags_all);
        waitFor(() -> text(all, "Runner") != null);
        text(all, "Runner").performClick();
        text(all, "Swimmer").performClick();
        // The counter shows the number chosen out of three. Choosing two gives "（2/3）", and
        // tapping Runner among the chosen tags removes it, giving "（1/3）".
        assertEquals(string(R.string.yixuanzhe_biaoqian) + "（2/3）", ((TextView) labels.findViewById(R.id.tv_yixuanzhe_biaoqian)).getText().toString());
        text(labels.findViewById(R.id.flex_tags_chioce), "Runner").performClick();
        assertEquals(string(R.string.yixuanzhe_biaoqian) + "（1/3）", ((TextView) labels.findViewById(R.id.tv_yixuanzhe_biaoqian)).getText().toString());
        // Saving finishes the screen. The user record's tags then hold only "Swimmer", and the own
        // page, still open, shows it too.
        labels.findViewById(R.id.tv_save).performClick();
        waitFor(labels::isFinishing);
        assertEquals("Swimmer", c.stored("user", "userId", me.id).get("tags").getAsString());
        assertNotNull(text(mine.findViewById(R.id.flg_gexing), "Swimmer"));

        String post = c.stored("dynamic", "content", "Lake lap").get("id").getAsString();
        // The report targets the stored "Lake lap" post by its id, passed as ReportedPartyId_Pram.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent(c.app, ReportActivity.class).putExtra(ReportActivity.ReportedPartyId_Pram, post)).setup().get();
        text(report.findViewById(R.id.fl_tag), string(R.string.report_1)).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("Selling shoes");
        // The sure button sends the report. The stored record holds the chosen tag's text as
        // reportType and the typed text as reportContent. settle lets the result dialog show, and
        // its yes button closes the screen.
        report.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> c.stored("report", "reportedPartyId", post) != null);
        assertEquals(string(R.string.report_1), c.stored("report", "reportedPartyId", post).get("reportType").getAsString());
        assertEquals("Selling shoes", c.stored("report", "reportedPartyId", post).get("reportContent").getAsString());
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(report.isFinishing());
    }
}
