/*
 * Publishes a post end to end. Community calls set up three users, a follow and a visibility
 * setting; the community page then leads to the publish screen, where the test fills in text, a
 * picture, a topic and a place and sends the post. The stored post and which users' feeds include
 * it are then checked. Other screens' answers are fed back with receiveResult instead of running
 * the picker and the map. The sees helper logs a user in, so each call changes whose token later
 * requests carry.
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

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.Finger;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.find.activity.DynamicPublishActivity;
import com.pelbevik.cn.find.activity.HotTopicActivity;
import com.pelbevik.cn.find.activity.SearchFindActivity;
import com.pelbevik.cn.find.bean.FindBean;
import com.pelbevik.cn.find.bean.FindItemBean;
import com.pelbevik.cn.map.bean.LocationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Publishing a post: its text, a picture, a topic and a place, seen by whom the author allows. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Each test instance gets its own server, stopped in tearDown.
     */
    private final Community c = new Community();

    @After
    public void tearDown() {
        c.stop();
    }

    private boolean sees(Community.User u, String content) {
        // Logs u in; the feed request below carries their token.
        c.as(u);
        // Asks for page 1 of ten from feed type 3; a post beyond the first ten would count as not
        // seen.
        FindBean feed = c.call(Constant.dynamicReleaseSee, map("pageIndex", 1, "pageSize", 10, "type", 3), FindBean.class);
        for (FindItemBean p : feed.data.list) if (content.equals(p.content)) return true;
        return false;
    }

    @Test
    @Config(qualifiers = "en-w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPostGoesOutWithTextPictureTopicAndPlaceToThoseAllowedToSeeIt() throws Exception {
        Community.User follower = c.user("Lee", "Hangzhou");
        Community.User other = c.user("Sam", "Hangzhou");
        // Created last, so Ann is left logged in.
        Community.User me = c.user("Ann", "Hangzhou");
        c.as(follower);
        // Lee follows Ann; Sam does not, which is what splits their results at the end.
        c.call(Constant.userFollowClick, map("followId", me.id), Object.class);
        c.as(me);
        // "Who can see my posts": followers only.
        c.call(Constant.userUpdate, map("id", me.id, "drPermission", 1), Object.class);

        // The community page's header row, in English on a 360dp screen: its search and "+" take a touch.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page synchronously, and settle lets its requests land before the
        // taps.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FindFragment.newInstance("")).commitNow();
        settle();
        Finger.tap(host.findViewById(R.id.img_search));
        assertEquals(SearchFindActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(host.findViewById(R.id.img_add));
        Intent publish = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), publish.getComponent().getClassName());
        DynamicPublishActivity screen = Robolectric.buildActivity(DynamicPublishActivity.class, publish).setup().get();
        TextView send = screen.findViewById(R.id.tv_fabu);
        // With no text the send button sits at half alpha; typing raises it to full.
        assertEquals(0.5f, send.getAlpha(), 0);
        ((EditText) screen.findViewById(R.id.et_content)).setText("Sunrise by the lake");
        assertEquals(1f, send.getAlpha(), 0);

        GridView pictures = screen.findViewById(R.id.gr_img);
        // With no pictures the grid has a single cell; its click starts a picker for a result.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.img).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(c.app.getCacheDir(), "sunrise.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Three bytes are written so the path exists and has content to upload.
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Two cells now: the picture plus the remaining cell.
        waitFor(() -> pictures.getAdapter().getCount() == 2);

        screen.findViewById(R.id.ll_huati).performClick();
        // The topic screen is built from the intent the publish screen started, and its list is
        // filled from the server.
        HotTopicActivity topics = Robolectric.buildActivity(HotTopicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = topics.findViewById(R.id.rv_content);
        waitFor(() -> text(list, "Marathon") != null);
        row(list, "Marathon").performClick();
        assertTrue(topics.isFinishing());
        // Choosing a topic closes the topic screen and adds a chip to the tag group.
        assertNotNull(text(screen.findViewById(R.id.flg_biaoqian), "Marathon"));

        screen.findViewById(R.id.tv_dingwei).performClick();
        LocationInfo place = new LocationInfo();
        place.city = "Hangzhou";
        place.setAddress("West Lake");
        place.setAddress2("West Lake, Hangzhou");
        place.setLatitude(30.25);
        place.setLonTitude(120.15);
        // The place comes back as the "bean" extra of the result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("bean", place));
        // The label shows the short address; the longer one is what the post stores as
        // locationName.
        assertEquals("West Lake", ((TextView) screen.findViewById(R.id.tv_dingwei)).getText().toString());

        send.performClick();
        // Sending uploads, publishes and then finishes the screen.
        waitFor(screen::isFinishing);
        JsonObject post = c.stored("dynamic", "content", "Sunrise by the lake");
        // The image URL is the server's URL plus "files/" and the file name, so the picture was
        // uploaded before the post was sent.
        assertEquals(c.server.url() + "files/sunrise.jpg", post.get("imageUrl").getAsString());
        // The post stores the topic's id, not its name.
        assertEquals(c.stored("topic", "name", "Marathon").get("id").getAsString(), post.get("topics").getAsString());
        assertEquals("Hangzhou", post.get("city").getAsString());
        assertEquals("West Lake, Hangzhou", post.get("locationName").getAsString());

        assertTrue(sees(follower, "Sunrise by the lake"));
        // With drPermission 1 the follower sees the post and Sam does not.
        assertTrue(!sees(other, "Sunrise by the lake"));
    }
}
