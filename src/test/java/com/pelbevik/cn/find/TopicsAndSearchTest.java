/*
 * Drives the community screens under Robolectric against the in-process Community backend. setUp
 * stores a user Lee with two posts, one of them tagged with the stored Marathon topic, and then a
 * second user, Ann; tearDown stops the backend after each test. The first test walks from the
 * hot-topic groups to a topic's page and through both of its post tabs. The second searches by
 * post text and by author name, then checks the saved search history. Both tests poll with waitFor
 * because the screens fill in from asynchronous requests.
 */
package com.pelbevik.cn.find;

import static com.pelbevik.cn.find.Community.row;
import static com.pelbevik.cn.find.Community.settle;
import static com.pelbevik.cn.find.Community.text;
import static com.pelbevik.cn.find.Community.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.find.activity.HotTopicActivity;
import com.pelbevik.cn.find.activity.SearchFindActivity;
import com.pelbevik.cn.find.activity.TopicHomeActivity;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hot topics and a topic's page with its posts; searching posts by their text or their author. */
@RunWith(RobolectricTestRunner.class)
public class TopicsAndSearchTest {

    private final Community c = new Community();

    @Before
    public void setUp() {
        c.user("Lee", "Hangzhou");
        // The topic id is read back from the stored "topic" record named Marathon, so this post is
        // the one counted later in the "1篇内容" text. The next post passes an empty topic and so
        // belongs to none.
        c.post("Marathon training, week one", "Hangzhou", "", c.stored("topic", "name", "Marathon").get("id").getAsString());
        c.post("Coffee after the run", "Hangzhou", "", "");
        // Ann is added only after both posts exist, so the search for "Lee" below finds exactly
        // his two posts.
        c.user("Ann", "Shanghai");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void hotTopicsOpenATopicsPageListingItsPosts() {
        HotTopicActivity hot = Robolectric.buildActivity(HotTopicActivity.class).setup().get();
        RecyclerView topics = hot.findViewById(R.id.rv_content);
        ListView groups = hot.findViewById(R.id.lv_left);
        // The topic list has to show Marathon before the group count is read, so the adapter is
        // known to be filled.
        waitFor(() -> text(topics, "Marathon") != null);
        assertEquals(2, groups.getAdapter().getCount());

        // The left list has two groups. Tapping group 1 must replace the Marathon row with that
        // group's topics, and tapping group 0 must bring Marathon back, so a list that failed to
        // refresh would break the assertNull.
        groups.getAdapter().getView(1, null, groups).performClick();
        waitFor(() -> text(topics, "Pool laps") != null);
        assertNull(text(topics, "Marathon"));
        groups.getAdapter().getView(0, null, groups).performClick();
        waitFor(() -> text(topics, "Marathon") != null);

        // The count after "·" is 1 because only the first post in setUp carries the Marathon topic
        // id.
        assertEquals("0人围观·1篇内容", ((TextView) row(topics, "Marathon").findViewById(R.id.tv_title_1)).getText().toString());

        row(topics, "Marathon").performClick();
        Intent open = shadowOf(hot).getNextStartedActivity();
        assertEquals(TopicHomeActivity.class.getName(), open.getComponent().getClassName());
        TopicHomeActivity topic = Robolectric.buildActivity(TopicHomeActivity.class, open).setup().get();
        assertEquals("Marathon", ((TextView) topic.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0人围观·1篇内容", ((TextView) topic.findViewById(R.id.tv_name_1)).getText().toString());
        // ViewPager2 pages are found by their fragment tags "f0" and "f1". The topic's first page
        // lists the one tagged post.
        RecyclerView posts = topic.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_content);
        waitFor(() -> posts.getChildCount() == 1);
        assertNotNull(text(posts, "Marathon training, week one"));

        // Tapping ll_zanguo_line moves to the second page. settle lets that fragment attach first;
        // otherwise findFragmentByTag("f1") could find nothing.
        topic.findViewById(R.id.ll_zanguo_line).performClick();
        settle();
        RecyclerView latest = topic.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.rv_content);
        waitFor(() -> latest.getChildCount() == 1);
    }

    @Test
    public void searchFindsPostsByTextAndByAuthorAndKeepsTheHistory() {
        SearchFindActivity search = Robolectric.buildActivity(SearchFindActivity.class).setup().get();
        EditText box = search.findViewById(R.id.ed_content);
        ListView results = search.findViewById(R.id.lv_search);

        box.setText("coffee");
        // Sending IME_ACTION_SEARCH to the box runs the same path as the keyboard's search key,
        // which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "coffee" matches "Coffee after the run" despite the difference in case, and matches no
        // other post, so there is one result.
        waitFor(() -> results.getAdapter().getCount() == 1);
        View first = results.getAdapter().getView(0, null, results);
        assertEquals("Coffee after the run", ((TextView) first.findViewById(R.id.tv_item)).getText().toString());
        results.performItemClick(first, 0, 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the post's id through the "IdPram" extra.
        assertNotNull(details.getStringExtra("IdPram"));

        box.setText("Lee");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching an author's name returns both of Lee's posts.
        waitFor(() -> results.getAdapter().getCount() == 2);
        // Each search term is added to the "SP_SearchFind" preference, comma-separated in the
        // order searched.
        assertEquals("coffee,Lee", SPUtils.getString(search, "SP_SearchFind", ""));

        // Emptying the box shows the history tags and the hot-topic tags again. The tv_del button
        // then clears the history, so "coffee" disappears from its tags.
        box.setText("");
        assertNotNull(text(search.findViewById(R.id.flex_tags_shousuo), "coffee"));
        waitFor(() -> text(search.findViewById(R.id.flex_tags_huati), "Marathon") != null);
        search.findViewById(R.id.tv_del).performClick();
        assertNull(text(search.findViewById(R.id.flex_tags_shousuo), "coffee"));
    }
}
