/*
 * Exercises the sign-in, password and binding screens against the test server. Accounts are first
 * made directly through server requests, in the same order of calls the register screen uses. Each
 * test then drives a screen by typing and tapping, reads codes the server issued through lastCode,
 * and waits for either a toast or a started MainActivity. Codes are asynchronous, so a test
 * remembers the last code before asking and waits for it to change. Successful logins are checked
 * by the token, the stored nickname and the start of MainActivity, after which the token is
 * cleared.
 */
package com.pelbevik.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.MainActivity;
import com.pelbevik.cn.R;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.login.WeChatOpenIdEvent;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.http.bean.BaseReultBean;
import com.pelbevik.cn.http.service.LoginService;
import com.pelbevik.cn.login.activity.BindEmailActivity;
import com.pelbevik.cn.login.activity.BindPhoneActivity;
import com.pelbevik.cn.login.activity.EmailLoginActivity;
import com.pelbevik.cn.login.activity.ForgetPasswordActivity;
import com.pelbevik.cn.login.activity.InputVerificationCodeActivity;
import com.pelbevik.cn.login.activity.PasswordLoginActivity;
import com.pelbevik.cn.login.activity.SelectStateActivity;
import com.pelbevik.cn.login.bean.LoginDataBean;
import com.pelbevik.cn.util.MD5Util;
import com.pelbevik.cn.util.sp.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Signing in by code, password and e-mail, resetting and changing the password, binding phone and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    /** An account with a password and a nickname, made through the server as the register screen does. */
    private void account(String field, String who, String password) throws Exception {
        // Asking for a code first makes the server hold one for this address, which lastCode then
        // reads back.
        Map<String, Object> ask = new HashMap<>();
        ask.put(field, who);
        request(field.equals("phone") ? Constant.messagePhoneCode : Constant.messageEmailCode, ask, BaseReultBean.class);
        Map<String, Object> reg = new HashMap<>();
        // Registration type is 0 for a phone account and 1 for an e-mail account.
        reg.put("type", field.equals("phone") ? 0 : 1);
        reg.put(field, who);
        reg.put("code", server.lastCode(who));
        // Both password copies are sent as MD5Util.encrypBy output, as the app sends them.
        reg.put("password", MD5Util.encrypBy(password));
        reg.put("password2", MD5Util.encrypBy(password));
        LoginDataBean made = request(Constant.registerCode, reg, LoginDataBean.class);
        // The new account's token is stored so the following update goes out as this user. It is
        // cleared at the end, so each test begins signed out.
        SPUtils.putString(app, "SP_Token", made.data.token);
        Map<String, Object> name = new HashMap<>();
        // Kim is the nickname loggedInAndMainOpened expects after a login.
        name.put("username", "Kim");
        request(Constant.userUpdate, name, BaseReultBean.class);
        SPUtils.putString(app, "SP_Token", "");
    }

    private static void agree(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
    }

    private void loggedInAndMainOpened(Activity screen) throws Exception {
        // The login reply arrives on another thread, so this polls with peek, which leaves the
        // intent for next() to take.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(RetrofitUtil.isToken());
        assertEquals("Kim", SPUtils.getCurrentUserName());
        // Clears the token so a later login in the same test starts signed out.
        SPUtils.putString(app, "SP_Token", "");
    }

    @Test
    public void codeLoginWithAPickedCountryCodeRefusesAWrongCode() throws Exception {
        account("phone", "+8190000001", "pass1234");
        // Set before initApplication runs again, so initialisation sees the agreement as already
        // given.
        SPUtils.putBoolean(app, "SP_Privacy_Argee_MJ", true);   // agreed on the launcher screen
        AppApplication.getInstance().initApplication();
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_choice_state);
        // The country picker is started for a result with request code 100.
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        // The same start also sits in the plain started queue. Taking it here keeps it from being
        // mistaken later for the MainActivity start.
        next(login);
        Activity states = follow(pick.intent, SelectStateActivity.class);
        type(states, R.id.et_content, "Japan");
        RecyclerView list = states.findViewById(R.id.rv_content);
        // Typing filters the list; the test waits until only one country row is left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so it gets a 1000 ×
        // 2000 layout before row 0 is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        assertTrue(states.isFinishing());
        // Robolectric does not deliver results between screens, so the picker's result is fed to
        // the login screen by hand.
        shadowOf(login).receiveResult(pick.intent, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        assertEquals("+81", text(login, R.id.tv_choice_state));

        type(login, R.id.et_phone, "90000001");
        // This is the code the account was registered with; a different value later shows that the
        // new code has arrived.
        String used = server.lastCode("+8190000001");
        tap(login, R.id.tv_code);
        waitFor(() -> !used.equals(server.lastCode("+8190000001")));
        String code = server.lastCode("+8190000001");
        // Picks a code sure to differ from the real one: 0000, or 0001 when the real code is 0000.
        type(login, R.id.et_code, code.equals("0000") ? "0001" : "0000");
        agree(login);
        tap(login, R.id.tv_login);
        waitForToast("wrong or expired verification code");
        // A refused code keeps the login screen open.
        assertFalse(login.isFinishing());

        type(login, R.id.et_code, code);
        tap(login, R.id.tv_login);
        loggedInAndMainOpened(login);
    }

    @Test
    public void passwordAndEmailLoginRefuseAWrongPassword() throws Exception {
        account("phone", "+8613900000002", "pass1234");
        account("email", "kim@example.com", "mail1234");

        PasswordLoginActivity byPhone = open(PasswordLoginActivity.class);
        // The number is typed without +86, although the account was made as +8613900000002.
        type(byPhone, R.id.et_phone, "13900000002");
        type(byPhone, R.id.et_password, "pass9999");
        agree(byPhone);
        tap(byPhone, R.id.tv_login);
        waitForToast("wrong password");
        type(byPhone, R.id.et_password, "pass1234");
        tap(byPhone, R.id.tv_login);
        loggedInAndMainOpened(byPhone);

        // A second screen in the same test; loggedInAndMainOpened has already cleared the token.
        EmailLoginActivity byMail = open(EmailLoginActivity.class);
        type(byMail, R.id.et_phone, "kim@example.com");
        type(byMail, R.id.et_password, "mail1234");
        agree(byMail);
        tap(byMail, R.id.tv_login);
        loggedInAndMainOpened(byMail);
    }

    @Test
    public void theLoginServiceSendsThePasswordInTheBodyNotTheAddress() throws Exception {
        // Uses the app's OkHttp client but a plain Retrofit, so the built request itself can be
        // inspected.
        LoginService service = new Retrofit.Builder().baseUrl(server.url()).client(RetrofitUtil.getClient()).build()
                .create(LoginService.class);
        Call<ResponseBody> call = service.loginWithoutRxJava("+8613900000003", MD5Util.encrypBy("pass1234"));
        // A null password query parameter shows the password is not in the URL.
        assertNull(call.request().url().queryParameter("password"));
        // the server read the form (this route wants a code, so it refuses in its envelope)
        Response<ResponseBody> answer = call.execute();
        assertEquals(200, answer.code());
        // The HTTP call succeeds with 200, while the envelope's code is 400, which shows the
        // server read the form.
        assertTrue(answer.body().string().contains("\"code\":400"));
    }

    @Test
    public void aWeChatAccountWithoutAPhoneIsAskedToBindOne() throws Exception {
        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        // The open id is sent as an event, as a WeChat sign-in would deliver it. An account with
        // no phone must lead to BindPhoneActivity.
        EventBusUtil.sendEvent(new WeChatOpenIdEvent("wx-no-phone"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetThenChanged() throws Exception {
        account("email", "lee@example.com", "old12345");
        // Type 1 puts the reset screen in e-mail mode.
        ForgetPasswordActivity forgot = open(ForgetPasswordActivity.class, new Intent(app, ForgetPasswordActivity.class).putExtra("type", 1));
        type(forgot, R.id.et_phone, "lee@example.com");
        // The code from registration, so the wait below can tell when the reset code has arrived.
        String registered = server.lastCode("lee@example.com");
        tap(forgot, R.id.tv_code);
        waitFor(() -> !registered.equals(server.lastCode("lee@example.com")));
        type(forgot, R.id.et_code, server.lastCode("lee@example.com"));
        type(forgot, R.id.et_password, "new12345");
        type(forgot, R.id.et_password1, "new12345");
        agree(forgot);
        tap(forgot, R.id.tv_sure);
        loggedInAndMainOpened(forgot);
        SPUtils.putString(app, "SP_Token", "");

        // Logs in directly with the new password to prove the reset worked, then keeps the token
        // so the change screen is signed in.
        Map<String, Object> login = new HashMap<>();
        login.put("phoneOrEmail", "lee@example.com");
        login.put("password", MD5Util.encrypBy("new12345"));
        LoginDataBean in = request(Constant.login, login, LoginDataBean.class);
        assertEquals(Constant.Success_Code, in.code);
        SPUtils.putString(app, "SP_Token", in.data.token);

        // In change mode the account is passed in, and the screen fills the address field itself.
        ForgetPasswordActivity change = open(ForgetPasswordActivity.class, new Intent(app, ForgetPasswordActivity.class)
                .putExtra("type", 1).putExtra(ForgetPasswordActivity.ChangePassword_Parm, true)
                .putExtra(ForgetPasswordActivity.Content_Parm, "lee@example.com"));
        assertEquals("lee@example.com", text(change, R.id.et_phone));
        String used = server.lastCode("lee@example.com");
        tap(change, R.id.tv_code);
        waitFor(() -> !used.equals(server.lastCode("lee@example.com")));
        type(change, R.id.et_code, server.lastCode("lee@example.com"));
        type(change, R.id.et_password, "third123");
        type(change, R.id.et_password1, "third123");
        agree(change);
        tap(change, R.id.tv_sure);
        // Changing the password shows the success string and closes the screen, instead of opening
        // MainActivity.
        waitForToast(app.getString(R.string.xiugai_chenggong));
        assertTrue(change.isFinishing());
        // Reuses the login map with the third password, which must now be accepted.
        login.put("password", MD5Util.encrypBy("third123"));
        assertEquals(Constant.Success_Code, request(Constant.login, login, LoginDataBean.class).code);
    }

    @Test
    public void phoneIsBoundThenChangedAndEmailIsBound() throws Exception {
        String me = signIn("g-bind");
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13700000003");
        tap(bind, R.id.tv_code);
        // The screen sends the number with +86 in front, so the code is looked up under the
        // prefixed number.
        waitFor(() -> server.lastCode("+8613700000003") != null);
        type(bind, R.id.et_code, server.lastCode("+8613700000003"));
        tap(bind, R.id.tv_sure);
        waitFor(bind::isFinishing);
        assertEquals("+8613700000003", user(me).get("phone").getAsString());

        // The code sent for the first bind; the verify screen asks for a new one on its own when
        // it opens.
        String used = server.lastCode("+8613700000003");
        InputVerificationCodeActivity verify = open(InputVerificationCodeActivity.class, new Intent(app, InputVerificationCodeActivity.class)
                .putExtra("Is_Phone", true).putExtra("Phone_Parm", "+8613700000003"));
        waitFor(() -> !used.equals(server.lastCode("+8613700000003")));
        type(verify, R.id.auto_identify, server.lastCode("+8613700000003"));
        tap(verify, R.id.tv_sure);
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        // Verifying the current number leads to a BindPhoneActivity for the replacement number.
        BindPhoneActivity change = follow(next(verify), BindPhoneActivity.class);
        type(change, R.id.et_phone, "13700000004");
        tap(change, R.id.tv_code);
        waitFor(() -> server.lastCode("+8613700000004") != null);
        type(change, R.id.et_code, server.lastCode("+8613700000004"));
        tap(change, R.id.tv_sure);
        waitFor(change::isFinishing);
        assertEquals("+8613700000004", user(me).get("phone").getAsString());
        // Finishing the change also closes the verify screen.
        assertTrue(verify.isFinishing());

        BindEmailActivity mail = open(BindEmailActivity.class);
        type(mail, R.id.et_phone, "g@example.com");
        tap(mail, R.id.tv_code);
        waitFor(() -> server.lastCode("g@example.com") != null);
        type(mail, R.id.et_code, server.lastCode("g@example.com"));
        tap(mail, R.id.tv_sure);
        waitFor(mail::isFinishing);
        assertEquals("g@example.com", user(me).get("email").getAsString());
    }

    private JsonObject user(String id) {
        // A linear scan of the server's user rows; a missing id fails the test.
        for (JsonObject u : server.rows("user")) if (id.equals(u.get("userId").getAsString())) return u;
        throw new AssertionError("no user " + id);
    }
}
