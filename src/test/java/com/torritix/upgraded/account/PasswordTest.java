/*
 * Drives the app with an AppDriver under Robolectric through registration, a forgotten-password
 * reset and a password change, and each flow ends with a login that must land on the expected
 * screen. Every test builds and starts its own driver in setUp and stops it in tearDown. Taps and
 * typing name a view id or a visible label. Results are read from the class of the front activity
 * and from the latest toast. The logIn helper only fills and submits the login form, so the caller
 * must already have the login screen in front.
 */
package com.torritix.upgraded.account;

import android.content.Intent;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.login.RegisterActivity;
import com.torritix.upgraded.ui.login.SavePasswordActivity;
import com.torritix.upgraded.ui.login.VerificationCodeLoginActivity;
import com.torritix.upgraded.ui.user.SetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs A6-A8: registering, resetting a forgotten password (captcha, SMS code, new password) and
 * changing the password in the settings; each is followed by a login with the new password.
 * The stand-in server's SMS code is the last 6 digits of the phone, its captcha reads 8264.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * The driver for the running app; setUp replaces it before every test.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // start() returns the driver itself, so construction and start chain; if start throws, the
        // test fails before its body runs.
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        // Stops the app after every test, so the next test's setUp begins with a newly started
        // app.
        app.stop();
    }

    /** Fills in the login screen and logs in. */
    private void logIn(String phone, String password) {
        // Precondition: LoginActivity is in front; the two fields are found by their view id
        // names.
        app.type("et_enter_phone_number", phone);
        app.type("et_enter_password_number", password);
        // The agreement row is tapped before tv_login, as every login in these tests does.
        app.tap("ll_register_checked");
        app.tap("tv_login");
    }

    @Test
    public void aRegisteredAccountCanLogIn() {
        // Closes the first-launch agreement prompt; tests that reach the UI without loginAs start
        // with this tap.
        app.tap("tv_agreements_sure");
        // No screen opens registration; it is started as its sign-up links would.
        app.activity().startActivity(new Intent(app.activity(), RegisterActivity.class));
        app.settle();
        app.type("et_enter_phone_number", "13800000123");
        // Requests the SMS code; the code typed next, 000123, is the last six digits of
        // 13800000123.
        app.tap("tv_get_verification_code");
        app.type("et_code", "000123");
        app.type("et_password", "abc12345");
        app.type("et_confirm_password", "abc12345");
        // The agreement row and the register button can sit below the visible area, so each is
        // scrolled to before it is tapped.
        app.scrollTo("ll_register_checked");
        app.tap("ll_register_checked");
        app.scrollTo("tv_login");
        app.tap("tv_login");
        // Success brings back the login screen, which is why logIn can be called right after.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.activity().getClass());

        logIn("13800000123", "abc12345");

        // A newly registered account lands on PotentialStudentActivity, while the enrolled
        // 13800000001 reaches MainActivity in the other tests.
        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
    }

    @Test
    public void aForgottenPasswordIsResetWithCaptchaAndSmsCode() {
        app.tap("tv_agreements_sure");
        // The Mine tab is tapped by its label text, then the login button on it opens
        // LoginActivity.
        app.tap("我的");
        app.tap("tv_login");
        app.tap("tv_forget_password");
        app.type("et_enter_phone_number", "13800000001");
        app.tap("tv_get_verification_code");
        // 8264 is the captcha the server accepts; confirming it sends the SMS code and opens the
        // code screen checked below.
        app.type("et_captcha_code", "8264");
        app.tap("tv_captcha_confirm");
        assertEquals(VerificationCodeLoginActivity.class, app.activity().getClass());
        // Typing all six digits into verificationCodeView moves on to SavePasswordActivity with no
        // submit tap, as the next assertion shows.
        app.type("verificationCodeView", "000001");
        assertEquals(SavePasswordActivity.class, app.activity().getClass());
        app.type("et_enter_password_number", "newpass1");
        app.type("et_next_enter_password_number", "newpass1");
        app.tap("tv_login");
        assertEquals(LoginActivity.class, app.activity().getClass());

        logIn("13800000001", "newpass1");
        // The enrolled account gets prompts after login; they are answered before the home screen
        // is checked.
        app.answerEntryPrompts();

        assertEquals(MainActivity.class, app.activity().getClass());
    }

    @Test
    public void aWrongCaptchaSendsNoCode() {
        app.tap("tv_agreements_sure");
        app.tap("我的");
        app.tap("tv_login");
        app.tap("tv_forget_password");
        app.type("et_enter_phone_number", "13800000001");
        app.tap("tv_get_verification_code");
        // 1111 is not the accepted 8264, so confirming must fail with a toast and leave the
        // forget-password screen in front.
        app.type("et_captcha_code", "1111");
        app.tap("tv_captcha_confirm");

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(com.torritix.upgraded.ui.login.ForgetPasswordActivity.class, app.activity().getClass());
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        // loginAs signs in the enrolled account, whose current password is 123456, as the second
        // submit shows.
        app.loginAs("13800000001");
        app.tap("我的");
        app.scrollTo("rl_my_set");
        app.tap("rl_my_set");
        app.tap("rl_change_password");
        // A wrong old password is tried first, so the error toast proves the old password is
        // checked; afterwards only the old field is retyped and the new ones keep 654321.
        app.type("et_old_password", "000000");
        app.type("et_new_password", "654321");
        app.type("et_sure_new_password", "654321");
        app.tap("tv_submit");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        app.type("et_old_password", "123456");
        app.tap("tv_submit");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change returns to the settings screen, where the logout button used next
        // lives.
        assertEquals(SetActivity.class, app.activity().getClass());

        // Logs out and confirms the dialog by its button label, then reaches the login screen from
        // the Mine tab again.
        app.tap("tv_login_out");
        app.tap("确定");
        app.tap("我的");
        app.tap("tv_login");
        logIn("13800000001", "654321");

        assertEquals(MainActivity.class, app.activity().getClass());
    }
}
