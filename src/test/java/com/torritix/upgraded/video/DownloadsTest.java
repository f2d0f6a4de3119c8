/*
 * A Robolectric test opens "My downloads" from Mine in setup. It deletes one file and then reopens
 * the list to confirm that the server kept the deletion.
 */
package com.torritix.upgraded.video;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.learning.DownLoadRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job C5: "My downloads" lists the saved files from the server, and deleting one removes it there. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
        app.tap("我的");
        app.scrollTo("rl_my_downloads");
        app.tap("rl_my_downloads");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void deletingAFileRemovesItFromTheSavedList() {
        assertEquals(DownLoadRecordActivity.class, app.activity().getClass());
        app.find("大学英语词汇表.doc");
        app.tap("编辑");
        app.tap("tv_delete");
        // In edit mode, delete with nothing selected is refused with a toast.
        assertEquals("请选择要删除的文件", ShadowToast.getTextOfLatestToast());

        // Tapping a file name in edit mode selects it for deletion.
        app.tap("高等数学第一章讲义.pdf");
        app.tap("tv_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        app.back();
        app.scrollTo("rl_my_downloads");
        app.tap("rl_my_downloads");
        app.find("大学英语词汇表.doc");
        // The reopened list is read again, so a count of one shows the deletion was kept.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) app.find("rv_recyclerView")).getAdapter().getItemCount());
    }
}
