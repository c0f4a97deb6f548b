/*
 * Runs three "my" pages against the test server: level appeals, the about page and device
 * management. The appeal test opens the empty record page, follows its start-for-result into the
 * submit page, sends an appeal and checks the stored row. It then hands the result code back to
 * the record page, which lists the new appeal. The second test checks the about page's version,
 * privacy link and update check, then confirms that the device page hosts BleInfoHomeFragment.
 */
package com.pelbevik.cn.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.R;
import com.pelbevik.cn.home.fragment.BleInfoHomeFragment;
import com.pelbevik.cn.login.AccountTestBase;
import com.pelbevik.cn.my.activity.AboutAppActivity;
import com.pelbevik.cn.my.activity.ClassAppealRecordActivity;
import com.pelbevik.cn.my.activity.ClassAppealSubmitActivity;
import com.pelbevik.cn.my.activity.newview.EquipmentManagActivity;
import com.pelbevik.cn.xweb.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level appeals, the about page and the device management page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends AccountTestBase {

    @Test
    public void anAppealIsSentAndListed() throws Exception {
        String me = signIn("g-appeal");
        ClassAppealRecordActivity record = open(ClassAppealRecordActivity.class, new Intent(app, ClassAppealRecordActivity.class)
                .putExtra(ClassAppealRecordActivity.CurrentLevel_Pram, "2"));
        // With no appeals yet, the record page shows its no-data view.
        waitFor(() -> record.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        tap(record, R.id.tv_title_right);
        // The submit page is started for a result, so the intent is kept and later passed back
        // through receiveResult.
        Intent asked = shadowOf(record).getNextStartedActivityForResult().intent;
        ClassAppealSubmitActivity submit = follow(asked, ClassAppealSubmitActivity.class);
        type(submit, R.id.et_fankui, "My marathon was not counted");
        // Text alone does not enable submit; the appeal level must be entered too.
        assertTrue(!submit.findViewById(R.id.tv_submit).isEnabled());
        type(submit, R.id.ev_shensu_dengji, "3");
        tap(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);
        // The submit page finishes with result code 100, and the stored appeal joins the current
        // level from the extra ("2") with the typed level ("3").
        assertEquals(100, shadowOf(submit).getResultCode());
        JsonObject appeal = server.rows("appeal").get(0);
        assertEquals(me, appeal.get("userId").getAsString());
        assertEquals("2", appeal.get("currentLevel").getAsString());
        assertEquals("3", appeal.get("appealLevel").getAsString());

        // Handing the record page result 100 for the same intent makes it load its list again, now
        // with one row.
        shadowOf(record).receiveResult(asked, 100, null);
        RecyclerView list = record.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Lays the list out so its single row is bound and can be read.
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_content)).getText().toString().endsWith("My marathon was not counted"));
        // The row ends with "V3" for the requested level, and its state is the under-review text.
        assertTrue(((TextView) row.findViewById(R.id.tv_dengji_shensu)).getText().toString().endsWith("V3"));
        assertEquals(app.getString(R.string.shenhezhong), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void aboutAndEquipmentManagementOpen() throws Exception {
        signIn("g-about");
        AboutAppActivity about = open(AboutAppActivity.class);
        assertEquals("version 1.0", text(about, R.id.tv_version));
        tap(about, R.id.ll_yinsi);
        Intent privacy = next(about);
        assertEquals(CommonWebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link opens CommonWebActivity with Type_Pram set to 22.
        assertEquals(22, privacy.getIntExtra("Type_Pram", 0));
        tap(about, R.id.ll_jiancha_gengxin);
        // The update check ends in the "already newest" toast.
        waitForToast(app.getString(R.string.newest_now));

        EquipmentManagActivity equipment = open(EquipmentManagActivity.class);
        assertTrue(equipment.getSupportFragmentManager().findFragmentById(R.id.fl_content_main) instanceof BleInfoHomeFragment);
    }
}
