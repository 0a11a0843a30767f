/*
 * Drives the account screens against the in-process server and checks both the UI and the server's
 * tables. It covers login, registration in the three ways the server can ask for, binding a
 * third-party identity to a phone account, password reset, and the province and city picker.
 * TestSupport.startServer runs before each test. Every click waits for requests to settle, so
 * results can be read from db and from the stored userId.
 */
package com.rensarex.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarex.TestSupport;
import com.rensarex.eduapp.BindMobileActivity;
import com.rensarex.eduapp.CityActivity;
import com.rensarex.eduapp.ForgetPwdActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.ProvinceActivity;
import com.rensarex.eduapp.R;
import com.rensarex.eduapp.RegistrActivity;
import com.rensarex.eduapp.RegistrEmailActivity;
import com.rensarex.eduapp.RegistrPhoneEmailActivity;
import com.rensarex.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.db;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Settling after the click lets the request finish and its callback run, so the asserts see
     * the outcome.
     */
    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        TestSupport.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the next activity the screen started is the given class, then creates and sets
     * up that activity with the same intent.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * The verification code the server saved for that account, read straight from its codes table.
     */
    private static String code(String account) {
        return (String) db.find("codes", "account", account).get("code");
    }

    private static int userId() {
        // Written by a successful login or registration; -1 when nobody is logged in.
        return (int) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "userId", -1);
    }

    private static void setting(String registerType) {
        // Row 1 of accountSettings holds the registration mode, which the login screen's register
        // link follows.
        db.find("accountSettings", "id", 1).put("registerType", registerType);
    }

    /**
     * Fills both password fields, ticks the agreement box and submits; only the confirmation
     * varies, so mismatches can be tried.
     */
    private static void register(Activity a, String confirm) throws Exception {
        type(a, R.id.passWord_edit, "abc123");
        type(a, R.id.confirm_passWord_edit, confirm);
        ((CheckBox) a.findViewById(R.id.check_box)).setChecked(true);
        click(a, R.id.registerText);
    }

    /**
     * An intent carrying a third-party identity, as the bind screen receives it.
     */
    private static Intent identity() {
        return new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class)
                .putExtra("cusName", "微信用户").putExtra("appId", "wx-1")
                .putExtra("appType", "WEIXIN").putExtra("photo", "p.png");
    }

    @Test
    public void loginStoresUserOrToastsServerMessage() throws Exception {
        // The seeded account with this email has id 1 and password 123456; a wrong password must
        // leave the screen open and show the server's own message.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.userName_edit, "li@example.com");
        type(login, R.id.passWord_edit, "wrong");
        click(login, R.id.login_text);
        assertEquals("账号或密码错误", TestSupport.lastToast());
        assertFalse(login.isFinishing());

        type(login, R.id.passWord_edit, "123456");
        click(login, R.id.login_text);
        assertEquals(1, userId());
        assertTrue(login.isFinishing());
        // Exactly one login record shows that the failed attempt wrote none.
        assertEquals(1, db.where("loginRecords", "userId", 1).size());
    }

    @Test
    public void loginOpensTheServersRegisterWayAndForgetPwd() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // ways[i] and screens[i] pair up by index: mobile opens RegistrActivity, email opens
        // RegistrEmailActivity, and mobileAndEmail opens RegistrPhoneEmailActivity.
        String[] ways = {"mobile", "email", "mobileAndEmail"};
        Class<?>[] screens = {RegistrActivity.class, RegistrEmailActivity.class, RegistrPhoneEmailActivity.class};
        for (int i = 0; i < ways.length; i++) {
            setting(ways[i]);
            click(login, R.id.goto_register);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen its own click opened.
            assertEquals(screens[i].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
        click(login, R.id.forget_password);
        next(login, ForgetPwdActivity.class);
    }

    @Test
    public void bindMobileBindsTheIdentityAndLogsIn() throws Exception {
        // The login screen is created first so the test can check that a successful bind closes it
        // too.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ActivityController<BindMobileActivity> controller = Robolectric.buildActivity(BindMobileActivity.class, identity()).setup();
        BindMobileActivity bind = controller.get();
        click(bind, R.id.loginText);
        assertEquals("请输入手机号", TestSupport.lastToast());

        type(bind, R.id.userName_edit, "13800000001");
        type(bind, R.id.passWord_edit, "000000");
        click(bind, R.id.loginText);
        assertEquals("账号或密码错误", TestSupport.lastToast());
        // A failed login must not create a binding.
        assertTrue(db.table("bindings").isEmpty());

        type(bind, R.id.passWord_edit, "123456");
        click(bind, R.id.loginText);
        // Phone 13800000001 with password 123456 logs in as user 1, which also stores the binding
        // and an android login record.
        assertEquals(1, userId());
        assertEquals("wx-1", db.find("bindings", "userId", 1).get("appId"));
        assertEquals("android", db.find("loginRecords", "userId", 1).get("type"));
        assertTrue(bind.isFinishing() && login.isFinishing());
        controller.destroy();
    }

    @Test
    public void registerByPhoneInBindingModeClosesBindingAndLogin() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, identity()).setup().get();
        click(bind, R.id.goto_register);
        // Along this path the new account must end up bound to the WEIXIN identity, with all three
        // screens closed.
        RegistrActivity reg = next(bind, RegistrActivity.class).get();

        type(reg, R.id.userName_edit, "13900000009");
        click(reg, R.id.get_obtain_code);
        // The code button must be disabled once a code has been requested.
        assertFalse(reg.findViewById(R.id.get_obtain_code).isEnabled());
        // On this screen email_edit holds the verification code; "wrong" goes in first so the code
        // check can be seen failing.
        type(reg, R.id.email_edit, "wrong");
        register(reg, "abc124");
        // A mismatched confirmation is reported even though the code is also wrong; the code error
        // shows only once the passwords match.
        assertEquals("两次输入的密码不一致", text(reg, R.id.error_message));
        register(reg, "abc123");
        assertEquals("验证码错误", text(reg, R.id.error_message));

        type(reg, R.id.email_edit, code("13900000009"));
        register(reg, "abc123");
        Map<String, Object> user = db.find("users", "mobile", "13900000009");
        // The id the server gave the new user is the one the app stored as logged in.
        assertEquals(((Number) user.get("id")).intValue(), userId());
        assertEquals("WEIXIN", db.find("bindings", "userId", user.get("id")).get("appType"));
        assertTrue(reg.isFinishing() && bind.isFinishing() && login.isFinishing());
    }

    @Test
    public void registerByEmailLogsTheNewUserIn() throws Exception {
        setting("email");
        RegistrEmailActivity reg = Robolectric.setupActivity(RegistrEmailActivity.class);
        type(reg, R.id.userName_edit, "new@example.com");
        click(reg, R.id.get_obtain_code);
        type(reg, R.id.email_edit, code("new@example.com"));
        register(reg, "abc123");
        Map<String, Object> user = db.find("users", "email", "new@example.com");
        assertEquals(((Number) user.get("id")).intValue(), userId());
        // createTime is filled in by the server, and registration also writes a login record.
        assertTrue(user.get("createTime") != null && db.find("loginRecords", "userId", user.get("id")) != null);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerWithPhoneAndEmailAsksNoEmailCode() throws Exception {
        setting("mobileAndEmail");
        RegistrPhoneEmailActivity reg = Robolectric.setupActivity(RegistrPhoneEmailActivity.class);
        // In this mode only the phone is verified, so the email code row stays hidden.
        assertFalse(reg.findViewById(R.id.emailCodeLayout).isShown());
        click(reg, R.id.agreementText);
        // The agreement dialog must show exactly the text stored in accountSettings.
        assertEquals(db.find("accountSettings", "id", 1).get("agreement"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        type(reg, R.id.phone_edit, "13900000008");
        click(reg, R.id.get_obtain_phonecode);
        type(reg, R.id.moblieCode_edit, code("13900000008"));
        type(reg, R.id.email_edit, "both@example.com");
        type(reg, R.id.passWord_edit, "abc123");
        type(reg, R.id.confirm_passWord_edit, "abc123");
        click(reg, R.id.registerText);
        // The box is still unticked at this point, so submitting is refused; register then ticks
        // it and submits again.
        assertEquals("请阅读并同意用户协议", text(reg, R.id.error_message));
        register(reg, "abc123");
        Map<String, Object> user = db.find("users", "mobile", "13900000008");
        assertEquals("both@example.com", user.get("email"));
        assertEquals(((Number) user.get("id")).intValue(), userId());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        ForgetPwdActivity forget = Robolectric.setupActivity(ForgetPwdActivity.class);
        type(forget, R.id.userName_edit, "li@example.com");
        click(forget, R.id.get_obtain_code);
        type(forget, R.id.verification_code_edit, "wrong");
        type(forget, R.id.passWord_edit, "newpass");
        type(forget, R.id.confirm_passWord_edit, "newpass");
        click(forget, R.id.config_modify);
        // A wrong code with matching passwords is refused with a toast.
        assertEquals("验证码错误", TestSupport.lastToast());

        type(forget, R.id.verification_code_edit, code("li@example.com"));
        click(forget, R.id.config_modify);
        // User 1 is the account with this email, so the reset lands on that row.
        assertEquals("newpass", db.find("users", "id", 1).get("password"));
        assertTrue(forget.isFinishing());
    }

    /**
     * Opens the province list from the register screen, taps the row at province, then the row at
     * city, and returns the place text the register screen shows; for example pick(reg, 0, 0)
     * answers "北京 北京市".
     */
    private static String pick(ActivityController<RegistrActivity> reg, int province, int city) throws Exception {
        click(reg.get(), R.id.et_onClick);
        ActivityController<ProvinceActivity> provinces = next(reg.get(), ProvinceActivity.class);
        // Settling lets the province list load before a row is taken from it.
        TestSupport.settle();
        assertFalse(provinces.get().isFinishing());
        row(provinces.get(), province).performClick();
        CityActivity cities = next(provinces.get(), CityActivity.class).get();
        TestSupport.settle();
        row(cities, city).performClick();
        assertTrue(cities.isFinishing());
        // Resuming the province screen after a city was chosen must close it; the register screen
        // shows the choice once it resumes.
        provinces.pause().resume();
        assertTrue(provinces.get().isFinishing());
        reg.pause().resume();
        return text(reg.get(), R.id.et_onClick);
    }

    private static View row(Activity list, int position) {
        ListView lv = list.findViewById(R.id.lv);
        // Clicks a fresh row view built by the adapter, rather than performing a list item click.
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void provinceThenCityShowsOnRegisterAndASecondPickReplacesIt() throws Exception {
        ActivityController<RegistrActivity> reg = Robolectric.buildActivity(RegistrActivity.class).setup();
        assertEquals("北京 北京市", pick(reg, 0, 0));
        // A second pick on the same register screen replaces the first text instead of adding to
        // it.
        assertEquals("广东 深圳", pick(reg, 1, 1));
    }
}
