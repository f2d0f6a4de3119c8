/*
 * Drives the app's login flows under Robolectric and checks, for each attempt, which activity ends
 * up on top, the latest toast and what was saved in shared preferences. Every test gets a fresh
 * AppDriver from setUp and stops it in tearDown, so no login state carries from one test to the
 * next. Most tests reach the password screen through openLogin and read the saved token through
 * token(). One test instead builds a local TLS server with a self-signed certificate and checks
 * that the client from OkHttpHelper refuses it.
 */
package com.torritix.upgraded.account;

import android.content.Intent;

import com.torritix.upgraded.base.net.OkHttpHelper;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.login.BindPhoneNumberActivity;
import com.torritix.upgraded.ui.login.FastLoginActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.login.VerificationCodeLoginActivity;
import com.torritix.upgraded.ui.login.oneClick.OneClickLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Jobs A2-A5: logging in with a password (and the face check), with an SMS code, by one click and
 * through WeChat. The stand-in server's SMS code is the last 6 digits of the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced in every setUp, so each test starts from the app's first screen with nothing saved.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Accepts the agreement prompt shown at start, then goes through the Mine tab to the login
     * entry; tests that open a screen directly still tap tv_agreements_sure first.
     */
    private void openLogin() {
        app.tap("tv_agreements_sure");
        app.tap("我的");
        app.tap("tv_login");
    }

    /**
     * Reads the login token the app stores; the failed-login tests expect it to come back empty,
     * showing that nothing was saved.
     */
    private String token() {
        return SharedPreferencesUtils.getValue(app.activity(), "token");
    }


    /** The app's client sends nothing to an HTTPS server whose certificate the phone does not trust. */
    @Test
    public void requestsRefuseAServerWithAnUntrustedCertificate() throws Exception {
        // A self-signed certificate for this address, made by the JDK's keytool.
        File store = File.createTempFile("untrusted", ".p12");
        // The temporary file is removed at once so that keytool writes a new keystore at that path
        // instead of reading the empty file as an existing one; deleteOnExit removes the keystore
        // keytool leaves there.
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "untrusted").inheritIO().start();
        // Exit code 0 means the keystore was written; any other code stops the test here rather
        // than at the load below.
        assertEquals(0, keytool.waitFor());
        char[] password = "untrusted".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given, so the server presents the self-signed certificate; the
        // null trust managers and random source leave the JDK defaults.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 takes a free ephemeral port, backlog 1 allows the single expected connection, and
        // binding to loopback keeps the server off other interfaces.
        try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Accepts one connection and writes a minimal empty 200 response; when the client
            // aborts the handshake the write throws, and the IOException is dropped so the thread
            // simply ends.
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException ignored) {
                }
            }).start();
            Request request = new Request.Builder().url("https://127.0.0.1:" + server.getLocalPort() + "/v2/login/student-pwd").build();

            // The certificate chains to no authority the platform trusts, so the test expects the
            // handshake to fail with an SSLException (SSLHandshakeException is a subclass) before
            // any request bytes are written.
            assertThrows(SSLException.class, () -> OkHttpHelper.getInstance().newCall(request).execute());
        }
    }

    @Test
    public void passwordLoginOpensTheHomeOfTheEnrolledStudent() {
        // 13800000001 is the enrolled student; the login saves the name 李明 under userName.
        app.loginAs("13800000001");

        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals("李明", SharedPreferencesUtils.getValue(app.activity(), "userName"));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        openLogin();
        app.type("et_enter_phone_number", "13800000001");
        app.type("et_enter_password_number", "654321");
        // Ticks the agreement checkbox so the attempt gets past the agreement requirement and the
        // error toast comes from the server's answer.
        app.tap("ll_register_checked");
        app.tap("tv_login");

        assertEquals(LoginActivity.class, app.activity().getClass());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
    }

    @Test
    public void aStudentFlaggedForTheFaceCheckIsNotLoggedInWhenItFails() {
        // 13800000002 has is_face "1"; the face SDK stand-in answers a failure.
        app.loginAs("13800000002");

        assertEquals(LoginActivity.class, app.activity().getClass());
        assertEquals("验证不通过,请重新登录验证", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
    }

    @Test
    public void smsCodeLoginOpensTheHome() {
        openLogin();
        app.tap("tv_fast_login");
        assertEquals(FastLoginActivity.class, app.activity().getClass());
        app.type("et_enter_phone_number", "13800000000");
        app.tap("ll_register_checked");
        app.tap("tv_get_verification_code");
        assertEquals(VerificationCodeLoginActivity.class, app.activity().getClass());

        // The code is the phone's last six digits, so 13800000000 gives 000000; this account is
        // not enrolled, so it lands on the potential-student home.
        app.type("verificationCodeView", "000000");

        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
        // AgreeType is saved as "0" for this not-yet-enrolled account.
        assertEquals("0", SharedPreferencesUtils.getValue(app.activity(), "AgreeType"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        openLogin();
        app.tap("tv_fast_login");
        app.type("et_enter_phone_number", "13800000001");
        app.tap("ll_register_checked");
        app.tap("tv_get_verification_code");

        // 13800000001 would need 000001, so 123456 is refused and the fast-login screen is back on
        // top.
        app.type("verificationCodeView", "123456");

        assertEquals(FastLoginActivity.class, app.activity().getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneClickLoginWithoutACarrierTokenFallsBackToTheLoginScreen() {
        // Opened as StudentHintDialog opens it; no number-auth SDK gives a carrier token here.
        app.tap("tv_agreements_sure");
        // Started directly, as no tap in this flow leads to it; settle lets its start-up run, and
        // without a carrier token that ends on the password login.
        app.activity().startActivity(new Intent(app.activity(), OneClickLoginActivity.class));
        app.settle();

        assertEquals(LoginActivity.class, app.activity().getClass());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndBindingAPhoneLogsIn() {
        openLogin();
        // openLogin left the agreement box unticked, so this tap only shows the agreement toast.
        app.tap("iv_wx_login");
        assertEquals("请勾选同意<<精英教育用户服务协议>>和<<隐私政策>>", ShadowToast.getTextOfLatestToast());

        // WeChat itself is not on this machine: its answer would open the bind screen with the openid.
        Intent bind = new Intent(app.activity(), BindPhoneNumberActivity.class);
        // The bind screen reads the openid from its intent, as the WeChat answer would pass it.
        bind.putExtra("openid", "wx-openid-1");
        app.activity().startActivity(bind);
        app.settle();
        app.type("et_enter_phone_number", "13800000001");
        app.tap("tv_get_verification_code");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The last six digits of 13800000001.
        app.type("et_enter_verification_code", "000001");
        app.tap("tv_login");
        // Answers the prompts the app shows on entry, so that the home activity is on top when it
        // is checked.
        app.answerEntryPrompts();

        assertEquals(MainActivity.class, app.activity().getClass());
        assertEquals("李明", SharedPreferencesUtils.getValue(app.activity(), "userName"));
    }
}
