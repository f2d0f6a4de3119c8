/*
 * Tests for textbooks and contracts under Mine, as account 13800000001. setUp logs in and opens
 * the Mine tab, so each test scrolls to its row from there. The unsigned-contract test follows the
 * order the screens enforce. Saving without a signature is refused, and the preview can be read at
 * any time. The signing button unlocks only after a real-time countdown, and completing the
 * signature then sends the phone to the all-files access settings. A signed contract opens as a
 * document in the handout viewer.
 */
package com.torritix.upgraded.profile;

import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.learning.HandoutDetailActivity;
import com.torritix.upgraded.ui.registration.ContractInformationActivity;
import com.torritix.upgraded.ui.registration.ContractSignatureActivity;
import com.torritix.upgraded.ui.registration.ContractPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J1 and H5: the textbooks received and not yet received; the enrolment contract to sign
 * (read first, then signed; drawing the signature needs a finger) and the signed one.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksContractsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void textbooksShowReceivedAndNotReceived() {
        app.scrollTo("rl_my_book");
        app.tap("rl_my_book");
        app.find("高等数学教材");
        // The 未领取 tab switches the list from received books to books not yet received.
        app.tap("未领取");
        app.find("大学英语教材");
    }

    @Test
    public void contractToSignAsksForTheSignatureAndShowsTheContract() {
        app.scrollTo("rl_my_contract");
        app.tap("rl_my_contract");
        app.find("待签署");
        app.tap("专升本精英班合同");
        assertEquals(ContractInformationActivity.class, app.activity().getClass());

        app.tap("tv_preservation");
        // Saving before signing only shows this toast and stays on the screen.
        assertEquals("请您先签名", ShadowToast.getTextOfLatestToast());

        app.tap("rl_contract_preview");
        assertEquals(ContractPreviewActivity.class, app.activity().getClass());
        // The preview loads its HTML with a base URL, and the test reads the data of the last such
        // load from the WebView's shadow.
        String html = shadowOf((WebView) app.find("mWebView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("专升本精英班培训协议"));
        app.back();

        // Signing starts with reading the contract: the button unlocks after a 10 second countdown.
        app.tap("iv_sign_picture");
        app.tap("tv_preview");
        // Tapping before the countdown ends gives this toast and does not open the signature
        // screen.
        assertEquals("请耐心预览完合同,待倒计时结束,再点击此按钮", ShadowToast.getTextOfLatestToast());
        // The countdown runs on a timer thread in real time; each settle takes well under its one-second tick.
        long end = System.currentTimeMillis() + 20000;
        while (!"我已预览合同,去签名".equals(((TextView) app.find("tv_preview")).getText().toString())
                && System.currentTimeMillis() < end) {
            app.settle();
        }
        app.tap("tv_preview");
        assertEquals(ContractSignatureActivity.class, app.activity().getClass());
        // Saving the signature needs all-files access first, which the app asks the phone's settings for.
        app.tap("tv_complete_signature");
        // The assertion reads the action of the intent returned by outside().
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, app.outside().getAction());
    }

    @Test
    public void signedContractOpensTheContractDocument() {
        app.scrollTo("rl_my_contract");
        app.tap("rl_my_contract");
        app.tap("专升本基础班合同");
        assertEquals(HandoutDetailActivity.class, app.activity().getClass());
        // The signed contract shows two items in rv_pdf.
        assertEquals(2, ((RecyclerView) app.find("rv_pdf")).getAdapter().getItemCount());
    }
}
