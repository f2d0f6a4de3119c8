/*
 * Tests for the study report opened from the Mine tab. setUp logs in as 13800000001, scrolls to
 * rl_study and asserts StudyReportActivity, so every test starts on the report. One test follows a
 * course row into its learning record and then to the list of attended classes. The other opens
 * the ranking, moves on to the week query, and checks that the chosen week comes back to the same
 * ranking screen.
 */
package com.torritix.upgraded.learning;

import android.widget.TextView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.MyLearningRecordActivity;
import com.torritix.upgraded.ui.user.NumberOfClassesActivity;
import com.torritix.upgraded.ui.user.RankingListActivity;
import com.torritix.upgraded.ui.user.RecordQueryActivity;
import com.torritix.upgraded.ui.user.StudyReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Jobs E6 and E7: the study report from "Mine", its learning records, and the rankings.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReportTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
        app.scrollTo("rl_study");
        app.tap("rl_study");
        assertEquals(StudyReportActivity.class, app.activity().getClass());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void studyReportLeadsToTheRecordsOfACourseAndItsClasses() {
        // The report's total and a practice entry must show before any navigation.
        app.find("1280");
        app.find("函数与极限章节练习");
        app.scrollTo("高数基础班(2024秋)");
        app.tap("高数基础班(2024秋)");
        assertEquals(MyLearningRecordActivity.class, app.activity().getClass());
        app.find("高数基础1班");
        // The class-record tab holds the count row whose label 8 > opens the attended classes.
        app.tap("上课记录");
        app.tap("8 >");
        assertEquals(NumberOfClassesActivity.class, app.activity().getClass());
        app.find("2024-09-07 09:02");
    }

    @Test
    public void rankingShowsTheTopStudentsAndMyPlace() {
        app.scrollTo("bt_ranking");
        app.tap("bt_ranking");
        assertEquals(RankingListActivity.class, app.activity().getClass());
        app.find("张伟");
        app.find("第2名");
        app.tap("tv_record_query");
        assertEquals(RecordQueryActivity.class, app.activity().getClass());

        // The week picked is handed back to the one ranking screen (singleTask), which shows that week.
        app.tap("第40周");
        assertEquals(RankingListActivity.class, app.activity().getClass());
        app.find("第1名");
        // In the picked week the third place is empty and this student is first, where the default
        // week showed them second, so the screen is showing the picked week.
        assertEquals("", ((TextView) app.find("tv_name_three")).getText().toString());
        // A single back lands on the report, so no second ranking screen was left behind.
        app.back();
        assertEquals(StudyReportActivity.class, app.activity().getClass());
    }
}
