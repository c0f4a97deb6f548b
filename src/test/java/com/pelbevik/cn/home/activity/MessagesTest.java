/*
 * Walks the message screens over notices stored in preferences under SP_Dynamic_Notification. The
 * hub shows an unread count per row, and its first row opens the notice list. Opening the notice
 * list marks the first notice read. The dynamic list opens a post's details and marks only that
 * entry read. A new hub at the end checks that the counts follow the stored read flags.
 */
package com.pelbevik.cn.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.find.activity.DynamicDetailsActivity;
import com.pelbevik.cn.jpush.bean.JPushMessageContentBean;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a stored notice. Type, dynamicId and text vary per call; username and time are fixed
     * filler.
     */
    private static JPushMessageContentBean notice(String type, int dynamicId, String text) {
        JPushMessageContentBean bean = new JPushMessageContentBean();
        bean.type = type;
        bean.content = new JPushMessageContentBean.ContentBean();
        bean.content.dynamicId = dynamicId;
        bean.content.notificationContent = text;
        bean.content.username = "Runner";
        bean.content.time = "2024-05-01 08:00:00";
        return bean;
    }

    /**
     * A RecyclerView has no children until it is measured and laid out, so each call lays the list
     * out at 1080x1920 before taking the child. getChildAt counts attached children, so the row
     * must fit on screen.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void messagesListTheNoticesAndMarkThemRead() {
        List<JPushMessageContentBean> stored = new ArrayList<>();
        // The entries with dynamic ids 11 and 12, at storage indexes 2 and 3, are the two that
        // DynamicNotificationActivity lists below.
        stored.add(notice("0", 0, "Welcome"));
        stored.add(notice("4", 0, "New firmware"));
        stored.add(notice("2", 11, "liked your run"));
        stored.add(notice("3", 12, "commented on your run"));
        SPUtils.setListObject(app, "SP_Dynamic_Notification", stored);

        Activity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Unread counts before any list is opened: 1 in the first row, 2 in the second.
        assertEquals("1", ((TextView) row(hub, 0).findViewById(R.id.tv_nubmer)).getText().toString());
        assertEquals("2", ((TextView) row(hub, 1).findViewById(R.id.tv_nubmer)).getText().toString());
        row(hub, 0).performClick();
        assertEquals(CommuniqueActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        Activity notices = Robolectric.buildActivity(CommuniqueActivity.class).setup().get();
        assertEquals("Welcome", ((TextView) row(notices, 0).findViewById(R.id.tv_content)).getText().toString());
        // Opening the notice list writes the read flag back to preferences, so the first stored
        // entry reads as read afterwards.
        assertTrue(SPUtils.getListObject(app, "SP_Dynamic_Notification").get(0).isRead);

        Activity dynamic = Robolectric.buildActivity(DynamicNotificationActivity.class).setup().get();
        RecyclerView list = dynamic.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the entry with dynamic id 12.
        row(dynamic, 1).performClick();
        Intent details = shadowOf(dynamic).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id travels as a string extra, so 12 arrives as "12".
        assertEquals("12", details.getStringExtra("IdPram"));
        List<JPushMessageContentBean> after = SPUtils.getListObject(app, "SP_Dynamic_Notification");
        // Only the clicked entry, index 3 in storage, is marked read; its sibling at index 2 stays
        // unread.
        assertTrue(after.get(3).isRead);
        assertFalse(after.get(2).isRead);

        // A new hub reads preferences again: the second row falls from 2 to 1 after one of its
        // entries was read.
        hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("1", ((TextView) row(hub, 1).findViewById(R.id.tv_nubmer)).getText().toString());
    }
}
