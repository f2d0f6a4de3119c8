/*
 * Tests for the question bank as the enrolled account 13800000001, logged in by setUp on a fresh
 * driver. openBank reaches the bank from the study tab. answer taps an option by its text and
 * waits with pause for the page to turn. text reads a TextView by id. Several tests start screens
 * straight from an intent with class_id 21 and a menu_id. Later steps within a test depend on
 * earlier ones: a wrong answer or a submitted paper must exist before the wrong-question list or
 * the exam record is checked.
 */
package com.torritix.upgraded.practice;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritix.upgraded.console.AppDriver;
import com.torritix.upgraded.ui.learning.question.activity.ChapterExercisesActivity;
import com.torritix.upgraded.ui.learning.question.activity.ExamPreviewActivity;
import com.torritix.upgraded.ui.learning.question.activity.ExaminationPaperActivity;
import com.torritix.upgraded.ui.learning.question.activity.ExerciseResultsActivity;
import com.torritix.upgraded.ui.learning.question.activity.MyMistakeActivity;
import com.torritix.upgraded.ui.learning.question.activity.NextMyMistakeActivity;
import com.torritix.upgraded.ui.learning.question.activity.QuestionBankActivity;
import com.torritix.upgraded.ui.learning.question.activity.TestResultsActivity;
import com.torritix.upgraded.ui.user.SeeResultsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Jobs F1-F8: the question bank of the study tab, practice sets graded by the server, test papers and
 * their scored records, wrong questions and favourites, and the exam scores on "Mine".
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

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

    /** Opens the question bank from the study tab and lets its loading tip close (500 ms). */
    private void openBank() {
        app.tap("学习");
        app.tap("rl_learn_leave");
        pause();
    }

    /** Lets the app's short delays (page turns, loading tips) run. */
    private void pause() {
        // Three settles cover a page turn or a loading tip; answer relies on this before the next
        // option is tapped.
        app.settle();
        app.settle();
        app.settle();
    }

    /** Picks an option by tapping its text, then lets the page turn to the next question. */
    private void answer(String option) {
        app.tap(option);
        pause();
    }

    private String text(String id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void questionBankShowsTheServersChaptersAndSections() {
        openBank();
        app.find("第一章 函数与极限");
        // The chapter has to be expanded with ll_is_open before its section and question count
        // show.
        app.tap("ll_is_open");
        app.find("1.1 函数的概念");
        app.find("3题");
    }

    @Test
    public void dailyPracticeIsGradedByTheServer() {
        openBank();
        app.tap("ll_daily_practice");
        // Three answers, one per question; the server's grading gives 2 right out of 3, so one of
        // these options is a wrong answer.
        answer("导数为2");
        answer("说法错误");
        answer("积分值为1");
        // Submission goes through the answer sheet, whose tv_submit sends the answers.
        app.tap("iv_answer_sheet");
        app.tap("tv_submit");

        assertEquals(ExerciseResultsActivity.class, app.activity().getClass());
        assertEquals("答对2题", text("tv_correct"));
        assertEquals("共3题", text("tv_total"));

        // Back on the questions, question 1 shows again with its four options listed once.
        app.back();
        pause();
        // Four children means the options were not added a second time when the screen came back.
        assertEquals(4, ((ViewGroup) app.find("ll_option_question")).getChildCount());
    }

    @Test
    public void lessonPracticeAsksTheLessonsOwnQuestions() {
        app.tap("学习");
        // A lesson title in the study tab leads to that lesson's practice, which holds two
        // questions.
        app.tap("函数与极限");
        app.scrollTo("tv_is_practice");
        app.tap("tv_is_practice");
        pause();
        assertEquals("课后练习", text("tv_name"));
        answer("极限为0");
        answer("说法错误");
        app.tap("iv_answer_sheet");
        app.tap("tv_submit");

        assertEquals(ExerciseResultsActivity.class, app.activity().getClass());
        assertEquals("答对1题", text("tv_correct"));
        assertEquals("共2题", text("tv_total"));
    }

    @Test
    public void chapterExerciseIsGradedAndItsWrongAnswerBecomesAWrongQuestion() {
        openBank();
        // The study plan's "章节练习" menu (id 2) opens the sections of the class this way.
        Intent intent = new Intent(app.activity(), ChapterExercisesActivity.class);
        // class_id 21 with menu_id 2 are the extras passed for the chapter exercise menu.
        intent.putExtra("class_id", 21);
        intent.putExtra("menu_id", 2);
        app.activity().startActivity(intent);
        app.settle();
        app.tap("ll_is_open");
        app.tap("1.1 函数的概念");
        answer("导数为2");
        answer("说法错误");
        answer("y=sin x");
        // Two of these four answers are graded right; the wrong ones are what the wrong-question
        // list shows later.
        answer("y=x³");
        app.tap("iv_answer_sheet");
        app.tap("tv_submit");

        assertEquals(ExerciseResultsActivity.class, app.activity().getClass());
        assertEquals("1.1 函数的概念", text("tv_exercise_name"));
        assertEquals("答对2题", text("tv_correct"));

        // Three backs leave the results, the questions and the section list to return to the bank.
        app.back();
        app.back();
        app.back();
        pause();
        app.tap("ll_my_wrong_questions");
        assertEquals(MyMistakeActivity.class, app.activity().getClass());
        app.find("说法正确");

        // 章节练习 lists the section, which opens its wrong questions with the answers given.
        app.tap("章节练习");
        app.tap("第一章 函数与极限");
        app.tap("1.1 函数的概念");
        assertEquals(NextMyMistakeActivity.class, app.activity().getClass());
        app.find("重要极限: 当 x→0 时 sin x / x 的极限为 1");
        // tv_sure_my_answer shows the option letter that was given in the exercise.
        assertEquals("B", text("tv_sure_my_answer"));
    }

    @Test
    public void mockPaperFromTheStudyPlanIsSubmitted() {
        openBank();
        // The study plan's "全真模考" menu (id 3) opens the full mock papers of the class this way.
        Intent intent = new Intent(app.activity(), ExaminationPaperActivity.class);
        intent.putExtra("class_id", 21);
        intent.putExtra("menu_id", 3);
        // type is the string "3", given next to the integer menu_id 3.
        intent.putExtra("type", "3");
        app.activity().startActivity(intent);
        app.settle();

        app.find("未考试");
        app.scrollTo("高等数学全真模拟卷(一)");
        app.tap("高等数学全真模拟卷(一)");
        assertEquals(ExamPreviewActivity.class, app.activity().getClass());
        assertEquals("考试时间120分钟", text("tv_examination_time"));
        app.tap("tv_start_answering");
        answer("积分值为1");
        app.tap("iv_answer_sheet");
        app.tap("tv_submit");
        // The confirm tap sends the paper, and the toast then reports it as waiting for marking.
        app.tap("确定");

        assertEquals("试卷提交成功,请等待批改", ShadowToast.getTextOfLatestToast());

        // The paper list closed on opening the paper, so the bank shows again; the submitted paper is
        // now among 全息模考's exam records (the full mock papers').
        pause();
        app.tap("ll_holo_simulation");
        app.tap("考试记录");
        app.scrollTo("查看成绩");
        app.tap("查看成绩");
        assertEquals(TestResultsActivity.class, app.activity().getClass());
        assertEquals("高等数学全真模拟卷(一)", text("tv_paper_name"));
        // 33 points with one question answered, against 66 in the next test, where two are
        // answered.
        assertEquals("33分", text("tv_score"));
    }

    @Test
    public void mockExamIsScoredAndItsRecordShowsTheAnswerCard() {
        openBank();
        app.tap("ll_holo_simulation");
        app.scrollTo("高等数学全真模拟卷(一)");
        app.tap("高等数学全真模拟卷(一)");
        assertEquals("高等数学全真模拟卷(一)", text("tv_title_exam"));
        app.tap("tv_start_answering");
        answer("积分值为1");
        answer("极限为0");
        app.tap("iv_answer_sheet");
        app.tap("tv_submit");
        app.tap("确定");
        assertEquals("试卷提交成功,请等待批改", ShadowToast.getTextOfLatestToast());

        // The paper list closed on opening the paper, so the bank shows again: 我的错题's 整套试卷 lists the paper.
        app.tap("ll_my_wrong_questions");
        app.tap("整套试卷");
        app.tap("高等数学全真模拟卷(一)");
        assertEquals(NextMyMistakeActivity.class, app.activity().getClass());
        app.find("下列函数中为奇函数的是");
        app.back();
        app.back();
        app.tap("ll_holo_simulation");
        app.tap("考试记录");
        app.scrollTo("查看成绩");
        app.tap("查看成绩");
        // An extra settle lets the result screen load before the checks.
        app.settle();
        assertEquals(TestResultsActivity.class, app.activity().getClass());
        assertEquals("高等数学全真模拟卷(一)", text("tv_paper_name"));
        assertEquals("66分", text("tv_score"));

        // A question of the answer card opens with the answer given in the exam.
        app.tap("1");
        pause();
        assertEquals(QuestionBankActivity.class, app.activity().getClass());
        app.find("积分值为1");
        assertEquals("A", text("tv_sure_my_answer"));
    }

    @Test
    public void favouritedQuestionIsListedInMyFavourites() {
        openBank();
        app.tap("ll_daily_practice");
        pause();
        // The favourite is set on the first daily practice question, whose option 导数为2 then
        // appears in the favourites list.
        app.tap("iv_collection");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        app.back();
        pause();

        app.tap("ll_my_collection");
        assertEquals(MyMistakeActivity.class, app.activity().getClass());
        app.find("导数为2");
    }

    @Test
    public void mineShowsMyExamScores() {
        app.tap("我的");
        app.scrollTo("rl_view_results");
        app.tap("rl_view_results");
        assertEquals(SeeResultsActivity.class, app.activity().getClass());
        app.find("高等数学");
        // The score is shown with a space before 分, so the search text keeps that form.
        app.find("86 分");
    }
}
