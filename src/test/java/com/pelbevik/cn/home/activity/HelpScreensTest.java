/*
 * Covers two help screens: the disconnect hint grid, whose third cell must start PdfActivity with
 * the connect-help title and a guide path, and the connection help page, whose close button must
 * finish it.
 */
package com.pelbevik.cn.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.pdf.PdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    /**
     * Application context, used to resolve the expected title string.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void helpGridOpensTheModelsGuideAndTheHelpPageCloses() {
        Activity hints = Robolectric.buildActivity(DisconnectDeviceHintActivity.class).setup().get();
        GridView grid = hints.findViewById(R.id.gv_content);
        // The grid must hold eight cells; the click below uses position 2, the third cell, with id
        // 2.
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        Intent guide = shadowOf(hints).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(app.getString(R.string.connect_help), guide.getStringExtra("Title_Name"));
        // Only the end of the path is checked, so the base URL does not matter here; the file name
        // contains whatever RetrofitUtil.getCelabel() returns.
        assertTrue(guide.getStringExtra("Path_Url").endsWith("/Run Plus_" + RetrofitUtil.getCelabel() + ".pdf"));

        Activity help = Robolectric.buildActivity(HelpConnectionActivity.class).setup().get();
        help.findViewById(R.id.img_close).performClick();
        assertTrue(help.isFinishing());
    }
}
