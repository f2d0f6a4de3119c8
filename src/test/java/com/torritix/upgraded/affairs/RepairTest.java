/*
 * Checks reporting a dorm repair, following it, confirming a finished repair and rating it.
 * openRepairs starts DormitoryRepairReportActivity directly; setUp calls it after login, and the
 * rating test calls it again to get a new list after the confirmation. The screen shows the
 * student's bed and existing reports from the server. An empty report is refused before a filled
 * one is accepted.
 */
package com.torritix.upgraded.affairs;

import android.content.Intent;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.DormitoryRepairReportActivity;
import com.torritix.upgraded.ui.user.SubmitEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs G11 and G12: reporting a dorm repair, following it, confirming a repair is done and rating
 * it. Mine hides the repair row, so the test opens the screen with the intent Mine would send. The
 * report's photo (camera or gallery) is optional and left out.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        openRepairs();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openRepairs() {
        app.activity().startActivity(new Intent(app.activity(), DormitoryRepairReportActivity.class));
        app.settle();
    }

    @Test
    public void reportedRepairShowsAsWaiting() {
        assertEquals(DormitoryRepairReportActivity.class, app.activity().getClass());
        // The bed line and an existing report come from the server, not from this test.
        app.find("北京校区 学生公寓3号楼-2层-203室-2号床");
        app.find("卫生间水龙头漏水");

        app.tap("tv_preservation");
        // Submitting with an empty description is refused with a toast.
        assertEquals("请输入宿舍问题描述", ShadowToast.getTextOfLatestToast());
        app.type("et_input", "空调不制冷");
        app.tap("tv_preservation");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The pending tab must list the report just sent.
        app.tap("待处理");
        app.find("空调不制冷");
    }

    @Test
    public void confirmedRepairIsThenRated() {
        app.tap("已处理");
        app.find("宿舍灯管不亮");
        // Confirms the finished repair, then closes the screen.
        app.tap("tv_set");
        app.tap("tv_sure");
        app.back();

        openRepairs();
        // In the new list the bed row opens the rating screen for the confirmed repair.
        app.tap("北京校区 学生公寓3号楼-2层-203室-2号床");
        assertEquals(SubmitEvaluationActivity.class, app.activity().getClass());
        app.tap("ll_resolved");
        app.type("et_input", "维修及时");
        app.tap("tv_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
