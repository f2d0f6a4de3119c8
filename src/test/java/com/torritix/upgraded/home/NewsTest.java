/*
 * Logs in as an enrolled student before each test and exercises news lists, likes and comments
 * against the stubbed server. The server keeps what the app sends, so reopening a screen shows it
 * again. Likes are checked by the count text changing by one and by the latest toast. Comments are
 * checked by posting one, leaving the screen, reopening it and finding the text again.
 */
package com.torritix.upgraded.home;

import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.comment.CommentDetailActivity;
import com.torritix.upgraded.ui.home.ConsultingDetailActivity;
import com.torritix.upgraded.ui.home.EliteConsultingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B2 and B3: school news by category from the home icons, likes, and comments with replies;
 * what the student writes is what the server answers later.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start().loginAs("13800000001");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newsOfACategoryIsShownAndALikeIsKept() {
        app.tap("报考资讯");
        assertEquals(EliteConsultingActivity.class, app.activity().getClass());
        app.find("2025年专升本报名时间公布");
        // The like count is tapped by its text; after a like, the same view shows one more, 21.
        app.tap("20");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        app.find("21");

        app.back();
        app.tap("报考资讯");
        // Reopening the list checks that the like was kept: the count still reads 21 and its left
        // drawable is the liked-thumb icon.
        TextView likes = (TextView) app.find("21");
        assertEquals(R.mipmap.icon_new_thumbs, shadowOf(likes.getCompoundDrawables()[0]).getCreatedFromResId());
        // A second tap on a liked item undoes the like, bringing the count back to 20.
        app.tap("21");
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        app.find("20");
    }

    @Test
    public void aCommentAndAReplyAreShownAfterReopeningTheArticle() {
        app.tap("精英资讯");
        app.tap("我校专升本通过率再创新高");
        assertEquals(ConsultingDetailActivity.class, app.activity().getClass());
        app.find("发布人: 教务处");
        app.type("et_content", "老师们辛苦了");
        app.tap("tv_send");
        assertEquals("评论发布成功", ShadowToast.getTextOfLatestToast());

        app.tap("老师们辛苦了");
        assertEquals(CommentDetailActivity.class, app.activity().getClass());
        app.type("et_content", "同感");
        app.tap("tv_send");
        assertEquals("评论提交成功", ShadowToast.getTextOfLatestToast());

        // Two backs leave the reply screen and the article screen, so the article is opened fresh
        // and must load both the comment and the reply from the server.
        app.back();
        app.back();
        app.tap("我校专升本通过率再创新高");
        app.find("老师们辛苦了");
        app.find("李明:同感");
    }

    @Test
    public void commentsPostedPastAFullPageAreListedOnce() {
        app.tap("精英资讯");
        app.tap("我校专升本通过率再创新高");
        for (int i = 1; i <= 12; i++) {
            // Each post is made after bringing the send button into view, since the list grows
            // with every comment.
            app.scrollTo("tv_send");
            app.type("et_content", "评论" + i);
            app.tap("tv_send");
        }

        app.find("评论12");
        // Twelve comments run past one page. Asking for a second view with the eleventh comment
        // must throw, so a comment listed twice after paging fails the test.
        assertThrows(IllegalArgumentException.class, () -> app.find("评论11", 2));
    }
}
