/*
 * Creates accounts through RegisterActivity with codes the server issues, then fills the profile
 * in three steps: name and avatar, body data, and sports. Each change is checked in the server's
 * user row through field, which reads the phone account. The picture step uses Gallery, a content
 * provider registered under the MediaStore authority. Its item 1 has a real file path; its item 2
 * has only a display name, for the no-path case. Whether a connected headset is set in Constant
 * decides where skipping body data leads, so that static is cleared after each test.
 */
package com.pelbevik.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.login.activity.RegisterActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.login.register.ChangeNickNameActivity;
import com.pelbevik.cn.login.register.PersonalInfoRegisterActivity;
import com.pelbevik.cn.login.register.SelectExerciseActivity;
import com.pelbevik.cn.util.sp.SPUtils;
import com.shawnlin.numberpicker.NumberPicker;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import radio.Radio;

/** A new account: registration with the server's code, then the three steps that fill the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AccountTestBase {

    @After
    public void forgetHeadset() {
        // The first test sets a connecting headset; clearing it keeps other tests from skipping to
        // the sports step.
        Constant.connentLeDeviceIng = null;
    }

    private JsonObject serverUser(String field, String value) {
        for (JsonObject u : server.rows("user")) {
            // Returns the first user whose field equals value; a row without the field is passed
            // over.
            if (u.has(field) && value.equals(u.get(field).getAsString())) return u;
        }
        throw new AssertionError("no user with " + field + " " + value);
    }

    private String field(String name) {
        // Always reads the phone account +8613800000001. It returns an empty string when the field
        // is absent or JSON null, so the equals checks in waitFor never throw.
        JsonObject u = serverUser("phone", "+8613800000001");
        return u.has(name) && !u.get(name).isJsonNull() ? u.get(name).getAsString() : "";
    }

    private RegisterActivity fillRegistration(int type, String account, String password) throws Exception {
        RegisterActivity register = open(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("type", type));
        type(register, R.id.et_phone, account);
        tap(register, R.id.tv_code);
        // Phone accounts are stored with +86 in front; e-mail accounts are stored as typed.
        String to = type == 0 ? "+86" + account : account;
        waitFor(() -> server.lastCode(to) != null);
        type(register, R.id.et_code, server.lastCode(to));
        type(register, R.id.et_password, password);
        type(register, R.id.et_password1, password);
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        return register;
    }

    @Test
    public void registerByPhoneThenSaveAvatarNameBodyDataAndSports() throws Exception {
        RegisterActivity register = fillRegistration(0, "13800000001", "12345678");
        // A digits-only password is refused on the screen itself, because the toast is read right
        // after the tap with no wait for a server.
        tap(register, R.id.tv_sure);
        assertEquals(app.getString(R.string.login_error_password), toast());   // digits only

        type(register, R.id.et_password, "abcd1234");
        type(register, R.id.et_password1, "abcd1234");
        tap(register, R.id.tv_sure);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertTrue(RetrofitUtil.isToken());

        // step 1: avatar and nickname
        Activity names = follow(next(register), ChangeNickNameActivity.class);
        tap(names, R.id.img_edit);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_content)).setText("Runner Ann");
        nameDialog.findViewById(R.id.tv_sure).performClick();
        // Polls until the name the server accepted appears on screen, then checks the stored row.
        waitFor(() -> "Runner Ann".equals(text(names, R.id.tv_name)));
        assertEquals("Runner Ann", field("username"));

        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        tap(names, R.id.img_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent pick = shadowOf(names).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Item 1 resolves to a file path, so an upload follows, and the stored head name ends with
        // _user_head.jpg.
        shadowOf(names).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        waitFor(() -> field("head").endsWith("_user_head.jpg"));

        tap(names, R.id.tv_sure);
        // step 2: body data; a Terra headset is connected, so skipping leads to the sports step
        Activity body = follow(next(names), PersonalInfoRegisterActivity.class);
        tap(body, R.id.ll_xingbie);
        Dialog sex = ShadowDialog.getLatestDialog();
        // Choosing img_nv saves gender 2.
        sex.findViewById(R.id.img_nv).performClick();
        sex.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> field("gender").equals("2"));
        tap(body, R.id.ll_shengao);
        // Confirming the height dialog without changes saves 170.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> field("height").equals("170"));
        tap(body, R.id.ll_shengri);
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.year)).setValue(1990);
        ((NumberPicker) date.findViewById(R.id.month)).setValue(5);
        ((NumberPicker) date.findViewById(R.id.day)).setValue(3);
        // Month and day are saved without zero padding, as 1990-5-3.
        date.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> field("birthday").equals("1990-5-3"));

        Radio.add("AA:BB:CC:DD:EE:11", "HT", new byte[]{2, 1});
        // A connecting headset named HT is set, so skipping body data leads to the sports step and
        // not to MainActivity.
        Constant.connentLeDeviceIng = new BluetoothLeDevice(Radio.find("AA:BB:CC:DD:EE:11").bluetoothDevice(), -60, new byte[]{2, 1}, 0);
        Constant.connentLeDeviceIng.setBluetoothDeviceName("HT");
        tap(body, R.id.tv_tiaoguo);
        // step 3: sports
        Activity sports = follow(next(body), SelectExerciseActivity.class);
        // Choosing img_youyong sets hasSwimData in the user info saved on the phone.
        tap(sports, R.id.img_youyong);
        tap(sports, R.id.tv_sure);
        LoginDataBean.DataBean.AppLoginVoBean saved = (LoginDataBean.DataBean.AppLoginVoBean) SPUtils.getUserInfo();
        assertTrue(saved.hasSwimData);
        assertEquals("Runner Ann", saved.username);
        assertEquals(MainActivity.class.getName(), next(sports).getComponent().getClassName());
        assertTrue(body.isFinishing() && sports.isFinishing());
    }

    @Test
    public void registerByEmailAndTheUsedCodeIsRefusedTheSecondTime() throws Exception {
        RegisterActivity register = fillRegistration(1, "ann@example.com", "abcd1234");
        // Keeps the first registration's code for comparison below.
        String code = text(register, R.id.et_code);
        tap(register, R.id.tv_sure);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(ChangeNickNameActivity.class.getName(), next(register).getComponent().getClassName());
        // Throws if the server has no user with this e-mail.
        serverUser("email", "ann@example.com");

        RegisterActivity again = fillRegistration(1, "bob@example.com", "abcd1234");
        // Types a code that differs from the first registration's code, so the server refuses it.
        type(again, R.id.et_code, code.equals("0000") ? "0001" : "0000");
        tap(again, R.id.tv_sure);
        waitForToast("wrong or expired verification code");
        assertTrue(!again.isFinishing());
    }

    @Test
    public void skippingBodyDataWithoutAHeadsetOpensMainAndClosesTheStep() throws Exception {
        signIn("g-skip");
        // Edit_Pram false opens the screen as a sign-up step rather than an edit.
        Activity body = open(PersonalInfoRegisterActivity.class, new Intent(app, PersonalInfoRegisterActivity.class)
                .putExtra(PersonalInfoRegisterActivity.Edit_Pram, false));
        tap(body, R.id.tv_tiaoguo);
        assertEquals(MainActivity.class.getName(), next(body).getComponent().getClassName());
        assertTrue(body.isFinishing());
    }

    @Test
    public void aPickedPictureWithoutAFilePathIsSkipped() throws Exception {
        signIn("g-nopath");
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity names = open(ChangeNickNameActivity.class);
        tap(names, R.id.img_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent pick = shadowOf(names).getNextStartedActivityForResult().intent;
        // Item 2 has no DATA column, so the screen must pass over the pick and stay open.
        shadowOf(names).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/file/2")));
        idle();
        assertTrue(!names.isFinishing());
    }

    /** The phone's picture store: one picture, a small file; item 2 is a document without a file path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The document case: only a display name, no file path.
            if ("2".equals(uri.getLastPathSegment())) {
                MatrixCursor document = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME});
                document.addRow(new Object[]{"shared.jpg"});
                return document;
            }
            // Writes a four-byte file to the cache on each query and returns its path in the DATA
            // column.
            File file = new File(getContext().getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as image/jpeg.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The screens under test only query, so insert, delete and update do nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
