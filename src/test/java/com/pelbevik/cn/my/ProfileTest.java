/*
 * Runs the "my" tab and its profile, feedback and member-level pages against the test server. The
 * first test uses requests to set up a fan's post, my post, a like, a follow and a name. It then
 * hosts MyPageFragmentNew in a bare FragmentActivity and checks the header, the counts and both
 * pager pages before editing name, gender and birthday through dialogs. Edits are checked in the
 * server's "user" rows via user(), on screen, and in SPUtils. The other tests cover feedback, a
 * grid's item tap, and level and task lists.
 */
package com.pelbevik.cn.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.my.activity.EditProfileActivity;
import com.pelbevik.cn.my.activity.FeedBackGridView;
import com.pelbevik.cn.my.activity.FeedbackRecordActivity;
import com.pelbevik.cn.my.activity.FeedbackSubmitActivity;
import com.pelbevik.cn.my.activity.MemberTaskCenterActivity;
import com.pelbevik.cn.my.activity.OrderRankActivity;
import com.pelbevik.cn.util.sp.SPUtils;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The "my" tab, profile editing, feedback, and the member level pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {

    private JsonObject user(String id) {
        // Scans every "user" row for a matching userId and fails the test with an AssertionError
        // if there is none, rather than returning null.
        for (JsonObject u : server.rows("user")) if (id.equals(u.get("userId").getAsString())) return u;
        throw new AssertionError("no user " + id);
    }

    /** The first row's text on a page (0 posts, 1 liked) of the tab's pager, or null. */
    private static String firstPost(Fragment my, int page) {
        // Looks the page up by the tag ViewPager2's FragmentStateAdapter gives its fragments, "f"
        // followed by the item id.
        Fragment f = my.getChildFragmentManager().findFragmentByTag("f" + page);
        RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_content);
        // Returns null while the page, its view or its list is missing, or while the list is
        // empty, so polling callers simply try again.
        return list == null || list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * The qualifiers fix the screen at 360x720 dp, xhdpi.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void myTabShowsTheProfileAndCountsAndEditsAreSaved() throws Exception {
        String fan = signIn("g-fan");
        // The fan's post id is taken from the first item in the list the release request returns.
        String liked = request(Constant.dynamicReleaseAdd, Map.of("content", "Fan's lap"), FindBean.class).data.list.get(0).id;
        // As me: one post, a like on the fan's post, a follow of the fan and the name "Mia". That
        // gives 1 follow and 0 fans.
        String me = signIn("g-me");
        request(Constant.dynamicReleaseAdd, Map.of("content", "My lap"), FindBean.class);
        request(Constant.dynamicLikeClick, Map.of("dynamicId", liked), BaseReultBean.class);
        Map<String, Object> follow = new HashMap<>();
        follow.put("followId", fan);
        request(Constant.userFollowClick, follow, BaseReultBean.class);
        Map<String, Object> name = new HashMap<>();
        name.put("username", "Mia");
        request(Constant.userUpdate, name, BaseReultBean.class);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPageFragmentNew my = new MyPageFragmentNew();
        // commitNow adds the fragment at once, so its views exist before the waits below look for
        // them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        waitFor(() -> "Mia".equals(text(host, R.id.tv_name)));
        assertEquals("ID：" + me, text(host, R.id.tv_id));
        assertEquals("1", text(host, R.id.tv_guanzhu_number));
        assertEquals("0", text(host, R.id.tv_fensi_number));
        waitFor(() -> "My lap".equals(firstPost(my, 0)));
        // Tapping the liked tab moves the pager to page 1, where the fan's post is listed.
        Finger.tap(host.findViewById(R.id.ll_zanguo_line));
        waitFor(() -> "Fan's lap".equals(firstPost(my, 1)));

        EditProfileActivity edit = open(EditProfileActivity.class);
        waitFor(() -> "Mia".equals(text(edit, R.id.tv_nicheng)));
        tap(edit, R.id.tv_nicheng);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Mia R");
        // Confirming the name dialog sends "Mia R" to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "Mia R".equals(user(me).get("username").getAsString()));
        tap(edit, R.id.tv_xingbie);
        // Choosing img_nv and confirming stores gender 2, which the page shows as the nv string.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_nv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> user(me).get("gender").getAsInt() == 2);
        waitFor(() -> app.getString(R.string.nv).equals(text(edit, R.id.tv_xingbie)));
        tap(edit, R.id.tv_chusheng_rq);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.year)).setValue(1988);
        // Only the year picker is set, so only the birthday's "1988-" prefix is checked, both on
        // the server and on screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> user(me).has("birthday") && user(me).get("birthday").getAsString().startsWith("1988-"));
        waitFor(() -> text(edit, R.id.tv_chusheng_rq).startsWith("1988-"));
        // The new name also reaches the locally stored current user name.
        waitFor(() -> "Mia R".equals(SPUtils.getCurrentUserName()));
    }

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        signIn("g-feedback");
        FeedbackSubmitActivity submit = open(FeedbackSubmitActivity.class, new Intent(app, FeedbackSubmitActivity.class)
                .putExtra(FeedbackSubmitActivity.Type_Pram, app.getString(R.string.fankuileixing_1)));
        type(submit, R.id.et_fankui, "The headset drops off");
        type(submit, R.id.et_lianxifangshi, "ann@example.com");
        tap(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);
        // A successful send finishes the page and shows the completion toast.
        assertEquals(app.getString(R.string.feedback_completedtips), toast());

        FeedbackRecordActivity record = open(FeedbackRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Once laid out, the single feedback row shows the text that was sent.
        assertEquals("The headset drops off", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theFeedbackGridPassesATapToItsListener() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedBackGridView grid = new FeedBackGridView(host);
        grid.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, List.of("a.jpg", "b.jpg")));
        List<Integer> tapped = new ArrayList<>();
        grid.setOnItemClickListener((parent, view, position, id) -> tapped.add(position));
        // performItemClick with no view, position 1 and id 1 reaches the listener with position 1.
        grid.performItemClick(null, 1, 1);
        assertEquals(List.of(1), tapped);
    }

    @Test
    public void levelsAndMemberTasksShow() throws Exception {
        signIn("g-level");
        OrderRankActivity rank = open(OrderRankActivity.class);
        waitFor(() -> text(rank, R.id.tv_vip_name).endsWith(app.getString(R.string.huiyuan)));
        // The level grid holds one item for each "vipLevel" row on the server.
        waitFor(() -> ((android.widget.GridView) rank.findViewById(R.id.gv_dengji)).getAdapter().getCount() == server.rows("vipLevel").size());

        MemberTaskCenterActivity tasks = open(MemberTaskCenterActivity.class);
        RecyclerView list = tasks.findViewById(R.id.rv_content);
        // The task list holds one row per "task" row, and the next line requires that there be at
        // least one.
        waitFor(() -> list.getAdapter().getItemCount() == server.rows("task").size());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
