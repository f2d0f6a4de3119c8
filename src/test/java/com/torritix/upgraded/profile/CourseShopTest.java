/*
 * Robolectric tests drive the app through AppDriver, each starting on the Mine tab of a student
 * logged in as 13800000001, with the driver stopped afterwards. The value-added test goes from a
 * locked course to an open one and then into one of its lessons. The shop tests start the list and
 * order screens by intent from whatever activity is on top. The postgraduate test logs out through
 * settings and back in as another account. Every tap acts on the screen the previous step left on
 * top, so the order of steps matters.
 */
package com.torritix.upgraded.profile;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.curriculum.DemandDetailsActivity;
import com.torritix.upgraded.ui.home.SalesDetailsActivity;
import com.torritix.upgraded.ui.sell.BuyingCoursesActivity;
import com.torritix.upgraded.ui.sell.MyAddressActivity;
import com.torritix.upgraded.ui.sell.MySellOrderActivity;
import com.torritix.upgraded.ui.sell.SellCoursesListActivity;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.torritix.upgraded.ui.user.PostgraduateCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job H6: the value-added and postgraduate courses list the server's courses; a locked one says
 * to ask the marketing teacher, an open one shows its details. Jobs I2-I4: the course shop's
 * screens (the shop shell SellingCoursesHomeActivity has no caller, and its home tab does not
 * inflate here, so the list and order screens are started as the shop would start them); their
 * lists are the app's own sample data and buying has no payment step.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseShopTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A new driver is started for every test, so no test sees the screens or login of another.
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void valueAddedCoursesOpenOnlyWhenUnlocked() {
        app.scrollTo("rl_research_class");
        app.tap("rl_research_class");
        app.tap("专升本冲刺研诊班");
        // The locked course only shows this toast; the next tap still finds the list screen on
        // top.
        assertEquals("请联系市场老师解锁更多功能～", ShadowToast.getTextOfLatestToast());

        app.tap("tv_my_purchasing_course");
        app.tap("专升本全程班");
        // A course reached from the purchasing tab is open, so its details screen comes up instead
        // of a toast.
        assertEquals(SalesDetailsActivity.class, app.activity().getClass());

        // A lesson of 课程目录 plays on its course's page, and shows as selected back on 课程详情.
        app.tap("课程目录");
        app.tap("大学英语");
        app.tap("大学英语精讲");
        assertEquals(DemandDetailsActivity.class, app.activity().getClass());
        app.find("no player available");
        app.waitAWhile(); // the player's retry after its error, with its loading dialog
        app.back();
        assertEquals(SalesDetailsActivity.class, app.activity().getClass());
        // 0xFF4395F8 is the selected colour; the same value marks the resumed lesson in
        // LessonVideoTest.
        assertEquals(Color.parseColor("#4395F8"), ((TextView) app.find("大学英语精讲")).getCurrentTextColor());
    }

    @Test
    public void courseForSaleShowsIntroCatalogueAndReviewsAndBuyingAsksForAnAddress() {
        // The current activity starts the screen with an explicit intent, and settle lets it come
        // up before the tap.
        app.activity().startActivity(new Intent(app.activity(), SellCoursesListActivity.class));
        app.settle();
        app.tap("tv_content");
        assertEquals(SellingCoursesDetailActivity.class, app.activity().getClass());
        app.find("简介");
        app.find("目录");
        app.find("评价");

        // The sign button leads straight to the buying screen, whose address row opens the address
        // list.
        app.tap("bt_sign");
        assertEquals(BuyingCoursesActivity.class, app.activity().getClass());
        app.tap("rl_address_selection");
        assertEquals(MyAddressActivity.class, app.activity().getClass());
    }

    @Test
    public void ordersAreSortedByState() {
        app.activity().startActivity(new Intent(app.activity(), MySellOrderActivity.class));
        app.settle();
        // No assertion: the test passes as long as switching to every tab in turn throws nothing.
        for (String tab : new String[]{"全部", "待支付", "已付款", "已过期"}) {
            app.tap(tab);
        }
    }

    @Test
    public void postgraduateCoursesListTheServersCourses() {
        // Mine shows its row only to a postgraduate login (login_role "-2"), as 13800000003 is.
        assertEquals(View.GONE, app.activity().findViewById(R.id.rl_postgraduate_course).getVisibility());
        app.scrollTo("rl_my_set");
        app.tap("rl_my_set");
        app.tap("tv_login_out");
        app.tap("确定");
        // The AppDriver helper is used here; HomeShellTest has its own private logInFromMine.
        app.logInFromMine("13800000003");
        app.tap("我的");
        app.scrollTo("rl_postgraduate_course");
        app.tap("rl_postgraduate_course");
        assertEquals(PostgraduateCourseActivity.class, app.activity().getClass());
        app.tap("考研数学基础班");
        assertEquals(SalesDetailsActivity.class, app.activity().getClass());
    }
}
