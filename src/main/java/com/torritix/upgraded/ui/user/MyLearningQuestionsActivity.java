/*
 * Hosts the user's learning questions in four tabs and keeps count badges in their titles.
 * doBusiness builds the pager and sends two independent requests: QuestionAnswerCountPreImp for
 * the per-tab counts and GetQuestionPopPreImp for the answers still waiting for an evaluation. The
 * counts come back in questionAnswerCountView, which rewrites all four titles, and the pending
 * list in getQuestionPopView, which may show QuestionsEvaluationDialog. Three event handlers ask
 * for the counts again whenever something may have changed them.
 */
package com.torritix.upgraded.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyLearningQuestionsAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.AnswerCountBean;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetQuestionPopContract;
import com.torritix.upgraded.contract.QuestionAnswerCountContract;
import com.torritix.upgraded.event.DormRepairFinishSuccessEvent;
import com.torritix.upgraded.event.EvaluationSuccessEvent;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
import com.torritix.upgraded.presenter.GetQuestionPopPreImp;
import com.torritix.upgraded.presenter.QuestionAnswerCountPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.QuestionsEvaluationDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 我的学习问题: four tabs of my questions (waiting, waiting for my evaluation, unsolved, solved), their
 * counts in the tab titles, and a reminder dialog listing answers still waiting for my evaluation.
 */
public class MyLearningQuestionsActivity extends MyBaseActivity implements QuestionAnswerCountContract.QuestionAnswerCountView,
        GetQuestionPopContract.GetQuestionPopView {

    private TitleView tvTitle;
    private SlidingTabLayout tab;
    private ViewPager myViewPager;

    /**
     * Same order as the pages of MyLearningQuestionsAdapter.
     */
    private String[] mTitlesArrays = {"待处理", "待评价", "未解决", "已解决"};
    private MyLearningQuestionsAdapter myLearningQuestionsAdapter;
    private QuestionAnswerCountPreImp questionAnswerCountPreImp;
    private GetQuestionPopPreImp getQuestionPopPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_learning_questions;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        myViewPager = findViewById(R.id.myViewPager);

        tvTitle.setTitle("我的学习问题");
        tvTitle.setBackArrow();

        myLearningQuestionsAdapter = new MyLearningQuestionsAdapter(getSupportFragmentManager());
        myViewPager.setAdapter(myLearningQuestionsAdapter);
        // Keeps all four pages alive, so each tab's fragment is built once.
        myViewPager.setOffscreenPageLimit(mTitlesArrays.length);
        tab.setViewPager(myViewPager, mTitlesArrays);
        myViewPager.setCurrentItem(0);

        questionAnswerCountPreImp = new QuestionAnswerCountPreImp(mContext, this);
        getQuestionPopPreImp = new GetQuestionPopPreImp(mContext, this);
        // Either answer may come first; no loading indicator is shown and neither result depends
        // on the other.
        questionAnswerCountPreImp.questionAnswerCountPre(mContext);
        getQuestionPopPreImp.getQuestionPopPre(mContext);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void questionAnswerCountView(AnswerCountBean answerCountBean) {
        if (answerCountBean == null) {
            return;
        }
        // The order of counts must match mTitlesArrays: wait_handle, wait_comment, not_finish,
        // is_finished.
        int[] counts = {answerCountBean.getWait_handle(), answerCountBean.getWait_comment(),
                answerCountBean.getNot_finish(), answerCountBean.getIs_finished()};
        for (int i = 0; i < mTitlesArrays.length; i++) {
            // Example: wait_comment 3 gives "待评价(3)"; a count of 0 or less gives the bare title,
            // so a count falling to 0 removes its suffix.
            tab.getTitleView(i).setText(counts[i] > 0 ? mTitlesArrays[i] + "(" + counts[i] + ")" : mTitlesArrays[i]);
        }
    }

    @Override
    public void getQuestionPopView(List<MyQuestionBean> bean) {
        // A null or empty list shows nothing; isFinishing keeps a dialog off a closing activity.
        if (bean != null && bean.size() > 0 && !isFinishing()) {
            // setData needs the dialog's views, so it follows show().
            QuestionsEvaluationDialog dialog = new QuestionsEvaluationDialog(mContext, R.style.BottomBulletDialog);
            dialog.show();
            dialog.setData(bean);
        }
    }

    /**
     * The counts change when an answer is evaluated, a question is asked or one is marked solved.
     */
    public void onEventMainThread(EvaluationSuccessEvent event) {
        // Only the counts are fetched again; the lists inside the tabs are not reloaded from here.
        questionAnswerCountPreImp.questionAnswerCountPre(mContext);
    }

    public void onEventMainThread(SubmitEvaluationEvent event) {
        questionAnswerCountPreImp.questionAnswerCountPre(mContext);
    }

    public void onEventMainThread(DormRepairFinishSuccessEvent event) {
        questionAnswerCountPreImp.questionAnswerCountPre(mContext);
    }
}
