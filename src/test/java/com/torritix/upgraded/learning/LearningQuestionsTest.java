package com.torritix.upgraded.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.user.CommitLearningQuestionsActivity;
import com.torritix.upgraded.ui.user.CommitQuestionsEvaluationActivity;
import com.torritix.upgraded.ui.user.MyLearningQuestionsActivity;
import com.torritix.upgraded.ui.user.MyQuestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Jobs E8 and E9: asking a teacher from the study plan, then following the questions: reading the
 * answer, rating it and marking a question solved. "My questions" has no shown entry in the app
 * (Mine's rl_learning_questions stays hidden), so it is opened with the intent Mine would send.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningQuestionsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver().start();
        app.loginAs("13800000001");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openMyQuestions() {
        app.activity().startActivity(new Intent(app.activity(), MyLearningQuestionsActivity.class));
        app.settle();
        assertEquals(MyLearningQuestionsActivity.class, app.activity().getClass());
    }

    /** Right after login: the agreement number the ask menu needs comes with the login. */
    private void openAskScreen() {
        app.tap("学习");
        app.tap("rl_learn_course_selection");
        app.scrollTo("班期 : 高数基础班");
        app.tap("班期 : 高数基础班");
        app.scrollTo("课程提问");
        app.tap("课程提问");
        assertEquals(CommitLearningQuestionsActivity.class, app.activity().getClass());
    }

    @Test
    public void askedQuestionWaitsForTheTeacher() {
        openAskScreen();
        // A new question is not resolved: the choice that submitting does not send is not offered.
        assertFalse(app.describe().contains("已解决"));
        app.tap("tv_preservation");
        assertEquals("请输入课程疑问描述", ShadowToast.getTextOfLatestToast());
        app.type("et_input", "极限的保号性怎么理解?");
        app.tap("tv_preservation");
        assertEquals("课程疑问提交成功", ShadowToast.getTextOfLatestToast());

        openMyQuestions();
        app.find("待处理(1)");
        app.find("极限的保号性怎么理解?");
    }

    /** The gallery (no host here) hands back a picture; it is uploaded and sent with the question. */
    @Test
    public void questionPhotoIsUploadedAndSentWithTheQuestion() throws Exception {
        openAskScreen();
        File picture = new File(app.activity().getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = (RecyclerView) app.find("rv_submit_view");
        ((CommitLearningQuestionsActivity) app.activity()).onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        for (int i = 0; i < 30 && images.getAdapter().getItemCount() < 2; i++) {
            app.settle();
        }
        assertEquals(2, images.getAdapter().getItemCount());
        app.type("et_input", "第3题的解法见图");
        app.tap("tv_preservation");
        assertEquals("课程疑问提交成功", ShadowToast.getTextOfLatestToast());

        openMyQuestions();
        app.tap("第3题的解法见图");
        assertEquals(MyQuestionDetailActivity.class, app.activity().getClass());
        assertEquals(1, ((RecyclerView) app.find("rv_question_images")).getAdapter().getItemCount());
    }

    @Test
    public void answerIsReadRatedAndAnUnsolvedQuestionMarkedSolved() {
        openMyQuestions();
        app.tap("待评价(1)");
        app.tap("洛必达法则什么时候可以用?");
        assertEquals(MyQuestionDetailActivity.class, app.activity().getClass());
        app.find("分子分母同时趋于0或无穷时才能用。");
        app.back();

        app.tap("tv_evaluated");
        assertEquals(CommitQuestionsEvaluationActivity.class, app.activity().getClass());
        app.tap("iv_resolved");
        app.tap("tv_preservation");
        assertEquals(MyLearningQuestionsActivity.class, app.activity().getClass());
        app.find("已解决(1)");

        app.tap("未解决(1)");
        app.tap("tv_set");
        app.tap("tv_sure");
        app.find("已解决(2)");
    }
}
