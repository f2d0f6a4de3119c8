/*
 * Opens the home page's entries as a visitor and checks that each screen shows the data the server
 * returns, mostly by reading the HTML last loaded into its WebView or by finding texts on screen.
 * setUp starts a fresh AppDriver and accepts the agreement prompt, so each test begins on the
 * visitor home page without a login. Screens with no entry from the home page are opened through
 * open(). The sales detail screens are driven by posting MarketDetailEvent and MarketAllEvent on
 * the default EventBus, as the home page's cards and other product pages do.
 */
package com.torritix.upgraded.home;

import android.content.Intent;
import android.webkit.WebView;

import com.torritix.upgraded.bean.MarketDetailBean;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.event.MarketAllEvent;
import com.torritix.upgraded.event.MarketDetailEvent;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.home.AboutTheEliteActivity;
import com.torritix.upgraded.ui.home.CollegeMajorListActivity;
import com.torritix.upgraded.ui.home.EliteCoursesListActivity;
import com.torritix.upgraded.ui.home.EliteTeachersActivity;
import com.torritix.upgraded.ui.home.GetNoticeListActivity;
import com.torritix.upgraded.ui.home.GetNoticeListDetailActivity;
import com.torritix.upgraded.ui.home.ListTeachersActivity;
import com.torritix.upgraded.ui.home.ResearchCenterActivity;
import com.torritix.upgraded.ui.home.SalesDetailsActivity;
import com.torritix.upgraded.ui.home.SchoolListActivity;
import com.torritix.upgraded.ui.login.LoginActivity;
import com.torritix.upgraded.ui.user.CommonWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B2 and B4-B9 for a visitor: the school introduction and certificate centre, teachers,
 * featured courses, the college and major library, announcements and enrolment products show the
 * server's data; liking news needs a login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        // Accepting the agreement prompt here leaves every test on the visitor home page.
        app.tap("tv_agreements_sure");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens a screen with the intent its callers send (it has no way in from the app's start). */
    private void open(Class<?> screen, String id) {
        // The id extra is added only when one is given; both callers pass null.
        Intent intent = new Intent(app.activity(), screen);
        if (id != null) {
            intent.putExtra("id", id);
        }
        app.activity().startActivity(intent);
        app.settle();
        // Fails straight away if the screen did not come up, so later taps are never made on some
        // other screen.
        assertEquals(screen, app.activity().getClass());
    }

    private String page() {
        // Robolectric renders no pages, so the shadow's record of the last loadDataWithBaseURL
        // call gives the HTML the screen passed in; the tests that use it need their screen to
        // load its content that way.
        return shadowOf((WebView) app.find("mWebView")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void schoolIntroductionAndCertificatesAreShown() {
        app.tap("精英简介");
        assertEquals(AboutTheEliteActivity.class, app.activity().getClass());
        assertTrue(page().contains("精英教育成立于2010年"));
        // Back to the home page to reach its second entry.
        app.back();
        app.tap("考证中心");
        assertEquals(ResearchCenterActivity.class, app.activity().getClass());
        assertTrue(page().contains("全程班包含基础、强化、冲刺三个阶段"));
    }

    @Test
    public void teachersAndTheirProfilesAreShown() {
        app.tap("精英师资");
        assertEquals(EliteTeachersActivity.class, app.activity().getClass());
        // find does the check here: the teacher's name and profile text are looked up on screen.
        app.find("张华");
        app.find("从事专升本数学教学十年，讲解清晰，深受学员喜爱。");
    }

    @Test
    public void teacherListByCourseKindOpensAProfile() {
        open(ListTeachersActivity.class, null);
        app.find("周敏 · 计算机基础");
        app.tap("张华 · 高等数学");
        assertEquals(CommonWebView.class, app.activity().getClass());
        assertTrue(page().contains("张华老师主讲专升本高等数学"));
    }

    @Test
    public void visitorWhoLikesNewsIsSentToLogIn() {
        app.tap("精英资讯");
        // As a visitor, tapping the item showing 12 leads to the login screen instead of recording
        // the like.
        app.tap("12");
        assertEquals(LoginActivity.class, app.activity().getClass());
    }

    @Test
    public void featuredCourseOpensItsIntroduction() {
        open(EliteCoursesListActivity.class, null);
        app.tap("专升本全程班");
        assertEquals(CommonWebView.class, app.activity().getClass());
        assertTrue(page().contains("全程班包含基础、强化、冲刺三个阶段"));
    }

    @Test
    public void collegeLibraryLeadsToASchoolAndAMajorsDetail() {
        app.tap("学校列表");
        assertEquals(SchoolListActivity.class, app.activity().getClass());
        app.tap("安徽大学");
        assertEquals(CommonWebView.class, app.activity().getClass());
        assertTrue(page().contains("安徽大学位于合肥"));
        app.back();
        // After returning from the school page, the major library is reached by its view id.
        app.tap("tv_professional_profile");
        assertEquals(CollegeMajorListActivity.class, app.activity().getClass());
        app.tap("计算机科学与技术");
        assertEquals(CommonWebView.class, app.activity().getClass());
        assertTrue(page().contains("2024年招生60人"));
    }

    @Test
    public void announcementListOpensAnAnnouncement() {
        app.tap("通知列表");
        assertEquals(GetNoticeListActivity.class, app.activity().getClass());
        app.find("期末考试安排");
        app.tap("寒假放假通知");
        assertEquals(GetNoticeListDetailActivity.class, app.activity().getClass());
        app.find("寒假放假通知");
        app.find("寒假自2025年1月15日起至2月20日止。");
    }

    @Test
    public void recommendedProductOnSaleOpensItsDetail() {
        // What the home page's recommended-course card posts when tapped.
        EventBus.getDefault().post(new MarketDetailEvent("301"));
        // settle lets the event be handled and the new activity start before the checks run.
        app.settle();
        assertEquals(SalesDetailsActivity.class, app.activity().getClass());
        assertTrue(page().contains("基础、强化、冲刺三阶段"));
        // The catalogue tab and the teacher tab are each checked by one name in their lists.
        app.tap("课程目录");
        app.find("大学英语");
        app.tap("师资介绍");
        app.find("刘洋");
    }

    /** A product detail without teachers (as another product's page posts it) empties the teacher tab. */
    @Test
    public void productDetailWithoutTeachersEmptiesTheTeacherTab() {
        EventBus.getDefault().post(new MarketDetailEvent("301"));
        app.settle();
        app.tap("师资介绍");
        app.find("刘洋");

        // An empty MarketDetailBean has no teachers; the tab must drop the list it showed before
        // rather than keep it.
        EventBus.getDefault().post(new MarketAllEvent(new MarketDetailBean()));
        app.settle();

        // describe gives the screen's texts, so the earlier teacher's name must be gone from them.
        assertFalse(app.describe().contains("刘洋"));
    }

    @Test
    public void productNotOnSaleStaysOnTheHomePage() {
        // Product 302 is not on sale, so no detail screen opens over the home page.
        EventBus.getDefault().post(new MarketDetailEvent("302"));
        app.settle();
        assertEquals(PotentialStudentActivity.class, app.activity().getClass());
    }
}
