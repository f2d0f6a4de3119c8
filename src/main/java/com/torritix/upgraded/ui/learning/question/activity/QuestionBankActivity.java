/*
 * Runs an exercise or exam session: it loads a paper's question list, shows one
 * QuestionBankFragment per question in a ViewPager, counts elapsed time and submits the collected
 * answers. doBusiness requests the paper card, questionPaperCardView builds the pages in
 * infoQuestion, and commitData later sends the answers held in QuestionTypeUtils' static
 * submitObjMap and submitSubMap, which are cleared on start and on destroy. The activity reaches
 * its fragments only through EventBus events tagged with the 1-based position string nowPosition,
 * and GetQuestionStatusEvent replies keep the collect and analysis icons in step. After a chapter
 * exercise is graded, the results screen returns here and the session switches to review mode with
 * all analyses shown.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ChapterExercisesBean;
import com.torritix.upgraded.bean.PaperPostBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.contract.ChapterExercisesContract;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.event.AllAnalysisEvent;
import com.torritix.upgraded.event.CollectEvent;
import com.torritix.upgraded.event.GetQuestionStatusEvent;
import com.torritix.upgraded.event.NewSelectedCourseEvent;
import com.torritix.upgraded.event.PostQuestionStatusEvent;
import com.torritix.upgraded.event.QuestionNextEvent;
import com.torritix.upgraded.event.SheetSubmitEvent;
import com.torritix.upgraded.event.ShowAnalysisEvent;
import com.torritix.upgraded.presenter.ChapterExercisesPreImp;
import com.torritix.upgraded.presenter.QuestionAboutPreImp;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.learning.question.fragment.QuestionBankFragment;
import com.torritix.upgraded.ui.learning.question.util.QuestionTypeUtils;
import com.torritix.upgraded.ui.learning.question.view.AnswerSheetDialog;
import com.torritix.upgraded.utils.TimeUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 习题界面
 */
public class QuestionBankActivity extends MyBaseActivity implements QuestionAboutContract.QuestionAboutView, AnswerSheetDialog.AnswerSheetCallBack, ChapterExercisesContract.ChapterExercisesView {

    /**
     * Passed with node to questionPaperCardPre in doBusiness to choose the paper to load.
     */
    private String par_id;

    /**
     * Title handed to every question fragment.
     */
    private String name;

    /**
     * Filled from the paper card in pager order, so index _position gives the item on the visible
     * page.
     */
    private List<QuestionPaperCardBean.PaperIdsBean> paperIdsBeanList = new ArrayList<>();//试卷列表

    private AnswerSheetDialog answerSheetDialog;

    private QuestionAboutPreImp questionAboutPreImp;

    private DynamicFragmentAdapter dynamicFragmentAdapter;

    private List<Fragment> fragmentList;

    private boolean isCollection = false;//当前题目是否收藏

    private boolean isAnalysis = false;//当前题目是否显示解析

    /**
     * Kept as a string because it is the key sent in the events; it stays _position + 1, e.g. page
     * index 4 gives "5".
     */
    private String nowPosition = "1";//当前题目在所有题中的位置

    private int _position = 0;//换算位置

    //默认不跳转
    private int order = -1;

    private String node;

    private ChapterExercisesPreImp chapterExercisesPreImp;

    /**
     * "-1" submits through exercisesPre as a chapter exercise; any other value posts a paper, and
     * "3" then just closes the activity.
     */
    private String type;

    private ChapterExercisesBean chapterExercisesBean;

    private QuestionPaperCardBean questionPaperCardBean;

    /**
     * 1-based question number to open first; it is applied after order, so it wins when both are
     * given.
     */
    private String start_sort;

    /**
     * Request code linking the ExerciseResultsActivity launches to onActivityResult.
     */
    private final int GetAnswer = 1001;

    /**
     * Becomes true once results come back; from then the answer-sheet button reopens the results
     * screen instead of the answer dialog.
     */
    private boolean EndAnswer = false;

    /**
     * "1" makes infoQuestion pass this flag and record_id to every fragment; both are read only
     * when the bundle holds show_all_answers.
     */
    private String show_all_answers = "";
    private String record_id;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.question_viewpager)
    ViewPager questionViewpager;

    @BindView(R.id.rl_question)
    RelativeLayout rlQuestion;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;

    /**
     * Created by waitTime and cancelled in onDestroy or when results return; time counts
     * milliseconds, so commitData divides it by 1000.
     */
    private Timer timer;
    private long time;//计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_question_bank;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.iv_answer_sheet, R.id.iv_collection, R.id.iv_analysis, R.id.tv_count_down})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_count_down:
                break;
            case R.id.iv_collection:
                if (paperIdsBeanList.size() == 0) {
                    return;
                }
                // The icon and isCollection change only in questionCollectView after the request
                // answers, so a failed request leaves them as they were.
                questionAboutPreImp.questionCollectPre(mContext, paperIdsBeanList.get(_position).getItem_id(), questionPaperCardBean.getId(), nowPosition);
                break;
            case R.id.iv_analysis:
                // Toggles analysis for the current page only: "1" with nowPosition asks that
                // fragment to show its analysis, "0" to hide it.
                if (isAnalysis) {
                    EventBus.getDefault().post(new ShowAnalysisEvent("0", nowPosition));
                    isAnalysis = false;
                    ivAnalysis.setImageResource(R.mipmap.icon_no_analysis);
                } else {
                    EventBus.getDefault().post(new ShowAnalysisEvent("1", nowPosition));
                    isAnalysis = true;
                    ivAnalysis.setImageResource(R.mipmap.icon_analysis);
                }
                break;
            case R.id.iv_answer_sheet:
                // Before grading this opens the answer sheet; after onActivityResult sets
                // EndAnswer it reopens the graded results.
                if (EndAnswer) {
                    //跳转答案解析页
                    if (chapterExercisesBean != null) {
                        Intent intent = new Intent(mContext, ExerciseResultsActivity.class);
                        intent.putExtra("chapterExercisesBean", chapterExercisesBean);
                        startActivityForResult(intent, GetAnswer);
                    }
                } else {
                    answerSheetDialog.show();
                    answerSheetDialog.setList(paperIdsBeanList);
                    if (order != -1) {
                        answerSheetDialog.setNodeAnswer();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            par_id = bundle.getString("par_id");
            name = bundle.getString("name");
            type = bundle.getString("type");
            node = bundle.getString("node");
            start_sort = bundle.getString("start_sort");
            // getInt would give 0 for a missing key, so containsKey keeps the -1 that means no
            // jump.
            if (bundle.containsKey("order")) {
                order = bundle.getInt("order");
            }
            if (bundle.containsKey("show_all_answers")) {
                show_all_answers = bundle.getString("show_all_answers");
                record_id = bundle.getString("record_id");
            }
        }
    }

    @Override
    public void doBusiness() {
        // The empty view stays hidden until the paper card turns out to have no questions.
        llEmpty.setVisibility(View.GONE);
        //清空储存数据
        QuestionTypeUtils.submitObjMap.clear();
        QuestionTypeUtils.submitSubMap.clear();

        answerSheetDialog = new AnswerSheetDialog(mContext);
        answerSheetDialog.setCallBack(this);
        loading("1", "");
        questionAboutPreImp = new QuestionAboutPreImp(mContext, this);
        // The reply arrives in questionPaperCardView, which closes loading indicator "1" in both
        // of its branches.
        questionAboutPreImp.questionPaperCardPre(mContext, par_id, node, "0");

        // Used only when submitting, in commitData.
        chapterExercisesPreImp = new ChapterExercisesPreImp(mContext, this);
    }

    //每秒累加计时
    private void waitTime() {
        // The TimerTask runs on the timer's own thread, so it only adds 1000 ms to time and hands
        // the value to handler for the main thread; with delay 0 the first tick comes at once.
        if (timer == null) {
            timer = new Timer();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                time += 1000;
                Message message = new Message();
                message.what = 0;
                message.obj = time;
                handler.sendMessage(message);
            }
        };

        timer.schedule(task, 0, 1000);
    }

    private TimerTask task;

    /**
     * Created as a field while the activity is built, so it uses the main looper and may touch
     * views; message 0 updates the clock, message 1 turns the page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        //时间
                        if ((long) msg.obj >= 0) {
                            // When the part at index 1 of getTime's list parses above zero, three
                            // parts are shown joined by colons; otherwise only indices 2 and 3.
                            List<String> list = TimeUtils.getTime((long) msg.obj);
                            if (list.size() > 0) {
                                if (Integer.parseInt(list.get(1)) > 0) {
                                    tvCountDown.setText(list.get(1) + ":" + list.get(2) + ":" + list.get(3));
                                } else {
                                    tvCountDown.setText(list.get(2) + ":" + list.get(3));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // questionPosition is used directly as a zero-based page index; values at or
                    // past the page count are ignored.
                    if (Integer.parseInt(questionPosition) < fragmentList.size())
                        questionViewpager.setCurrentItem(Integer.parseInt(questionPosition), true);
                    break;
            }

        }
    };

    //销毁清空
    @Override
    protected void onDestroy() {
        // Stops further ticks before the views and maps are released.
        if (timer != null) {
            timer.cancel();
        }
        //清空储存数据
        QuestionTypeUtils.submitObjMap.clear();
        QuestionTypeUtils.submitSubMap.clear();
        // Bitmaps collected in the static list are recycled, skipping those already recycled, then
        // the list is emptied for the next session.
        if (QuestionTypeUtils.bitmapList.size() > 0) {
            for (int i = 0; i < QuestionTypeUtils.bitmapList.size(); i++) {
                if (!QuestionTypeUtils.bitmapList.get(i).isRecycled()) {
                    QuestionTypeUtils.bitmapList.get(i).recycle();
                }
            }
            QuestionTypeUtils.bitmapList.clear();
        }
        super.onDestroy();
    }

    //只取item_id,通过fragment自身接口取数据
    @Override
    public void questionPaperCardView(QuestionPaperCardBean bean, String code) {
        // A null bean, a null list or an empty list all show the empty view; only a non-empty list
        // builds pages.
        if (bean != null && bean.getPaper_ids() != null && bean.getPaper_ids().size() > 0) {
            questionPaperCardBean = bean;
            infoQuestion(bean);
        } else {
            loaded("1");
            rlQuestion.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String code) {

    }

    @Override
    public void questionCollectView(Boolean isSuccess, String code) {
        // isCollection still holds the state from before the click, so success flips it, e.g. true
        // becomes false with a cancel message, and the new state is posted for nowPosition.
        if (isSuccess) {
            if (isCollection) {
                Tools.showToast(mContext, "取消收藏成功");
                isCollection = false;
                ivCollection.setImageResource(R.mipmap.icon_no_collection);

                EventBus.getDefault().post(new CollectEvent(false, nowPosition));
            } else {
                Tools.showToast(mContext, "收藏成功");
                isCollection = true;
                ivCollection.setImageResource(R.mipmap.icon_collection);

                EventBus.getDefault().post(new CollectEvent(true, nowPosition));
            }
        } else {
            Tools.showToast(mContext, "操作失败");
        }
    }

    //显示所有item_id列表fragment
    private void infoQuestion(QuestionPaperCardBean bean) {
        // Each question becomes a fragment given its item id, 1-based number and "/total", e.g.
        // the third of ten gets "3" and "/10".
        rlQuestion.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);

        fragmentList = new ArrayList<>();//清除之前加载的数据

        paperIdsBeanList.addAll(bean.getPaper_ids());

        if ("1".equals(show_all_answers)) {
            for (int i = 0; i < bean.getPaper_ids().size(); i++) {
                fragmentList.add(QuestionBankFragment.newInstance(bean.getPaper_ids().get(i).getItem_id(), name, "" + (i + 1), "/" + bean.getPaper_ids().size(), bean.getPaper_ids().get(i).getResource_id(), bean.getId(), show_all_answers, record_id));
            }
        } else {
            for (int i = 0; i < bean.getPaper_ids().size(); i++) {
                fragmentList.add(QuestionBankFragment.newInstance(bean.getPaper_ids().get(i).getItem_id(), name, "" + (i + 1), "/" + bean.getPaper_ids().size(), bean.getPaper_ids().get(i).getResource_id(), bean.getId()));
            }
        }

        dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
        questionViewpager.setAdapter(dynamicFragmentAdapter);
        // An offscreen limit equal to the page count keeps every fragment alive, so none is
        // destroyed and rebuilt while paging.
        questionViewpager.setOffscreenPageLimit(fragmentList.size());
        questionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps nowPosition and _position in step and posts the new position so the shown
                // fragment's status can be reported back.
                nowPosition = "" + (i + 1);
                _position = i;
                EventBus.getDefault().post(new PostQuestionStatusEvent(nowPosition));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        loaded("1");
        // order is a 1-based question number that means review mode: order 3 opens page index 2,
        // every analysis is shown and the timer never starts.
        if (order != -1) {
            questionViewpager.setCurrentItem(order - 1);
            EventBus.getDefault().post(new AllAnalysisEvent("1"));
            isAnalysis = true;
            ivAnalysis.setImageResource(R.mipmap.icon_analysis);
        }else{
            waitTime();
        }

        // Covers the page shown first, for which onPageSelected may not fire.
        EventBus.getDefault().post(new PostQuestionStatusEvent(nowPosition));

        // Runs last, so it overrides order; e.g. "5" opens page index 4.
        if (start_sort != null && !"".equals(start_sort)) {
            questionViewpager.setCurrentItem(Integer.parseInt(start_sort) - 1);
        }


    }

    /**
     * Set by the QuestionNextEvent handler and read by handler message 1.
     */
    private String questionPosition;

    //答题卡提交回调
    @Override
    public void answerSheetCallBack(String data) {
        // The two map sizes together are compared with the question count; e.g. 6 objective and 2
        // subjective entries for 10 questions give 8 < 10, so submitting needs confirmation.
        if (QuestionTypeUtils.submitSubMap.size() + QuestionTypeUtils.submitObjMap.size() < paperIdsBeanList.size()) {
            initHintDialog();
        } else {
            commitData();
        }
    }

    //答题卡等点击题键回调
    @Override
    public void itemClickCallBack(int position) {
        // false skips the page animation when jumping from the sheet.
        questionViewpager.setCurrentItem(position, false);
    }

    @Override
    public void exercisesView(ChapterExercisesBean bean) {
        // Graded chapter exercises open the results screen for GetAnswer; the bean is kept so the
        // answer-sheet button can reopen it later.
        loaded("2");
        if (bean != null) {
            EventBus.getDefault().post(new NewSelectedCourseEvent("`"));

            chapterExercisesBean = bean;
            Intent intent = new Intent(mContext, ExerciseResultsActivity.class);
            intent.putExtra("chapterExercisesBean", bean);
            startActivityForResult(intent, GetAnswer);
        }
    }

    @Override
    public void paperPostView(PaperPostBean bean) {
        // Closes loading indicator "2" opened by commitData; a null bean leaves the user on the
        // paper.
        loaded("2");
        if (bean != null) {
            Tools.showToast(mContext, "试卷提交成功,请等待批改");

            if ("3".equals(type)) {
                finish();
            } else {
                //跳转到主页
                Intent intent1 = new Intent(mContext, MainActivity.class);
                intent1.putExtra("paper_back", "1");
                startActivity(intent1);

                finish();
            }

        }
    }

    //回调题目信息
    public void onEventMainThread(GetQuestionStatusEvent event) {
        // Replies for any position other than nowPosition are ignored, so a page that is not shown
        // cannot change the icons.
        if (event != null) {
            if (event.getPosition().equals(nowPosition)) {

                if (event.isCollect()) {
                    isCollection = true;
                    ivCollection.setImageResource(R.mipmap.icon_collection);
                } else {
                    isCollection = false;
                    ivCollection.setImageResource(R.mipmap.icon_no_collection);
                }

                //题目是否显示解析
                if (event.isShowAnalysis()) {
                    isAnalysis = true;
                    ivAnalysis.setImageResource(R.mipmap.icon_analysis);
                } else {
                    isAnalysis = false;
                    ivAnalysis.setImageResource(R.mipmap.icon_no_analysis);
                }
            }
        }
    }

    //通过eventbus控制答案卡开启
    public void onEventMainThread(SheetSubmitEvent event) {
        // Opens the same sheet as the toolbar button, but without the setNodeAnswer call used
        // there when an order was given.
        if (event != null) {
            answerSheetDialog.show();
            answerSheetDialog.setList(paperIdsBeanList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //展示所有答案解析页
        if (resultCode == RESULT_OK) {
            if (requestCode == GetAnswer) {
                EventBus.getDefault().post(new AllAnalysisEvent("1"));

                isAnalysis = true;
                EndAnswer = true;
                ivAnalysis.setImageResource(R.mipmap.icon_analysis);

                if (data != null) {
                    // The results screen may name a page under "position"; otherwise the first
                    // page is shown.
                    questionViewpager.setCurrentItem(data.getIntExtra("position", 0), false);
                } else {
                    questionViewpager.setCurrentItem(0, false);
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

    }

    //确认提示框
    private void initHintDialog() {
        // Shown when some questions lack answers; confirming submits anyway, while cancelling or
        // tapping outside keeps the session going.
        new MaterialDialog.Builder(mContext)
                .content("你还有题目没有做完")
                .title("确定交卷?")
                .negativeText("取消")
                .positiveText("确定")
                .canceledOnTouchOutside(true)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        commitData();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //试卷提交
    private void commitData() {
        loading("2", "");
        if (paperIdsBeanList.size() == 0) {
            return;
        }
        // Each question missing from the map for its kind gets an empty answer so the request
        // covers every item: getIs_object 1 goes to submitObjMap, anything else to submitSubMap.
        for (int i = 0; i < paperIdsBeanList.size(); i++) {
            if (1 == paperIdsBeanList.get(i).getIs_object()) {
                if (QuestionTypeUtils.submitObjMap.size() > 0) {
                    for (int m = 0; m < QuestionTypeUtils.submitObjMap.size(); m++) {
                        if (!QuestionTypeUtils.submitObjMap.containsKey(paperIdsBeanList.get(i).getItem_id())) {
                            QuestionTypeUtils.submitObjMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                        }
                    }
                } else {
                    QuestionTypeUtils.submitObjMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                }
            } else {
                if (QuestionTypeUtils.submitSubMap.size() > 0) {
                    for (int m = 0; m < QuestionTypeUtils.submitSubMap.size(); m++) {
                        if (!QuestionTypeUtils.submitSubMap.containsKey(paperIdsBeanList.get(i).getItem_id())) {
                            QuestionTypeUtils.submitSubMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                        }
                    }
                } else {
                    QuestionTypeUtils.submitSubMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                }
            }
        }

        // time is in milliseconds, so e.g. 125000 is sent as 125 seconds; the presenter replies in
        // exercisesView or paperPostView.
        if ("-1".equals(type)) {
            chapterExercisesPreImp.exercisesPre(mContext, QuestionTypeUtils.submitObjMap, QuestionTypeUtils.submitSubMap, questionPaperCardBean.getId(), time / 1000, type);
        } else
            chapterExercisesPreImp.paperPostPre(mContext, QuestionTypeUtils.submitObjMap, QuestionTypeUtils.submitSubMap, questionPaperCardBean.getId(), time / 1000);
    }


    //客观题，主观题自动跳转
    public void onEventMainThread(QuestionNextEvent event) {
        // The page turn is delayed 300 ms and done through handler message 1 on the main thread.
        questionPosition = event.getQuestionPosition();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 300);

    }
}
