/*
 * Runs a timed practice session built from questions the presenter returns. Each question gets a
 * DailyPracticeFragment in a ViewPager and an entry in the answer sheet. Page changes, collect
 * toggles and analysis toggles go out on EventBus with the 1-based page number. Status events that
 * come back for the current page refresh the toolbar icons. Answers are kept in the static
 * QuestionTypeUtils maps shared with other classes; they are cleared at start and at destroy, and
 * padded before submission. Submitting opens the results screen, and a successful return puts the
 * activity into review mode and stops the elapsed-time timer.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DynamicFragmentAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.DailyPracticeBean;
import com.torritix.upgraded.bean.ErrorPracticeBean;
import com.torritix.upgraded.bean.ModularPostBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.contract.DailyPracticeContract;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.event.AllAnalysisEvent;
import com.torritix.upgraded.event.CollectEvent;
import com.torritix.upgraded.event.GetQuestionStatusEvent;
import com.torritix.upgraded.event.PostQuestionStatusEvent;
import com.torritix.upgraded.event.QuestionNextEvent;
import com.torritix.upgraded.event.SheetSubmitEvent;
import com.torritix.upgraded.event.ShowAnalysisEvent;
import com.torritix.upgraded.presenter.DailyPracticePreImp;
import com.torritix.upgraded.presenter.QuestionAboutPreImp;
import com.torritix.upgraded.ui.learning.question.fragment.DailyPracticeFragment;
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

public class DailyPracticeActivity extends MyBaseActivity implements DailyPracticeContract.DailyPracticeView, QuestionAboutContract.QuestionAboutView, AnswerSheetDialog.AnswerSheetCallBack {

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.question_viewpager)
    ViewPager questionViewpager;
    @BindView(R.id.rl_question)
    RelativeLayout rlQuestion;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private String par_id, video_id, courseId, type, name;
    private List<Fragment> fragmentList;
    private DailyPracticePreImp dailyPracticePreImp;
    private DynamicFragmentAdapter dynamicFragmentAdapter;
    /**
     * Current page as a 1-based string, sent with every event and collect request. _position holds
     * the same page as a 0-based index, so the third page gives nowPosition "3" and _position 2.
     */
    private String nowPosition = "1";

    private String record_id;
    private List<ErrorPracticeBean.DataBean> dataBeanList;
    private List<DailyPracticeBean.InfoBean> infoBeanList;
    /**
     * One entry per question, built in dailyPracticeView and all marked objective. Because of
     * that, commitData pads every question id into the objective answer map.
     */
    private List<QuestionPaperCardBean.PaperIdsBean> paperIdsBeanList;
    private AnswerSheetDialog answerSheetDialog;
    private QuestionAboutPreImp questionAboutPreImp;
    /**
     * Local copies of the current page's collect and analysis state. They set the icons and decide
     * which way the next toggle goes.
     */
    private boolean isCollection = false, isAnalysis = false;
    private Timer timer;
    private TimerTask task;
    /**
     * Elapsed milliseconds, increased by 1000 on each timer tick. Nothing here resets it, so it
     * counts from when the questions loaded.
     */
    private long time;
    private String questionPosition;
    private int _position = 0;

    /**
     * Request code for the results screen. A RESULT_OK reply with this code switches the activity
     * into review mode.
     */
    private final int GetAnswer = 100;
    /**
     * Becomes true only after the results screen returns OK. From then on, the answer-sheet button
     * reopens the results from the cached modularPostBean instead of showing the sheet dialog.
     */
    private boolean EndAnswer = false;
    private ModularPostBean modularPostBean;


    @OnClick({R.id.iv_collection, R.id.iv_analysis, R.id.iv_answer_sheet, R.id.tv_count_down, R.id.iv_back})
    @Override
    public void widgetClick(View v) {
        // Taps on tv_count_down are routed here by the binding but match no case, so they do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_collection:
                // A visible empty layout means no questions were loaded, so the question list and
                // answer sheet have nothing to act on.
                if (llEmpty.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (infoBeanList != null && infoBeanList.size() > 0) {
                    // The server reply arrives in questionCollectView, which flips the collect
                    // state; this call changes nothing locally.
                    questionAboutPreImp.questionCollectPre(mContext, infoBeanList.get(_position).getId(), par_id, nowPosition);
                }
                break;
            case R.id.iv_answer_sheet:
                if (llEmpty.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (EndAnswer) {
                    if (modularPostBean != null) {
                        Intent intent = new Intent(mContext, ExerciseResultsActivity.class);
                        intent.putExtra("modularPostBean", modularPostBean);
                        startActivityForResult(intent, GetAnswer);
                    }
                } else {
                    answerSheetDialog.show();
                    answerSheetDialog.setList(paperIdsBeanList);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_analysis:
                if (llEmpty.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Toggles analysis for the current page only, addressed by nowPosition: "1" shows
                // it and "0" hides it.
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
        }

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public void doBusiness() {
        // Chooses the title passed to every fragment. Any type other than "1", "2" or "4",
        // including null, gets the last title.
        if ("1".equals(type)) {
            name = "每日一练";
        } else if ("2".equals(type)) {
            name = "错题练习";
        } else if ("4".equals(type)) {
            name = "课后练习";
        } else {
            name = "智能练习";
        }
        // The lists are created before the request is sent because dailyPracticeView appends to
        // them.
        infoBeanList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        paperIdsBeanList = new ArrayList<>();
        dailyPracticePreImp = new DailyPracticePreImp(mContext, this);
        loading("1", "");
        // When the activity is launched with a video_id extra, the request uses the video id read
        // in initParams in place of courseId.
        if (getIntent().hasExtra("video_id")) {
            courseId = video_id;
        }
        dailyPracticePreImp.dailyPracticePre(mContext, courseId, type);
        // Clearing the shared static answer maps keeps answers from an earlier session out of this
        // session's count and submission.
        QuestionTypeUtils.submitObjMap.clear();
        QuestionTypeUtils.submitSubMap.clear();

        answerSheetDialog = new AnswerSheetDialog(mContext);
        answerSheetDialog.setCallBack(this);
        questionAboutPreImp = new QuestionAboutPreImp(mContext, this);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Only reads values. A null bundle leaves type and courseId null, and doBusiness then
        // falls back to the default title.
        if (bundle != null) {
            type = bundle.getString("type");
            courseId = bundle.getString("courseId");
            if (bundle.containsKey("video_id")) {
                video_id = bundle.getString("video_id");
            }

        }
    }

    @Override
    public void dailyPracticeView(DailyPracticeBean dailyPracticeBean) {
        // A null bean or an empty question list takes the else branch, which shows the empty
        // layout.
        if (dailyPracticeBean != null && dailyPracticeBean.getInfo() != null && dailyPracticeBean.getInfo().size() > 0) {
            record_id = dailyPracticeBean.getRecord_id() + "";
            // The timer starts only once questions exist, so the clock measures time spent on a
            // loaded paper.
            waitTime();

            infoBeanList.addAll(dailyPracticeBean.getInfo());
            llEmpty.setVisibility(View.GONE);
            rlQuestion.setVisibility(View.VISIBLE);
            // With 5 questions, the third fragment gets the number "3" and the suffix "/5".
            for (int i = 0; i < infoBeanList.size(); i++) {
                fragmentList.add(DailyPracticeFragment.newInstance(name, (i + 1) + "", "/" + infoBeanList.size(), infoBeanList.get(i)));
                QuestionPaperCardBean.PaperIdsBean paperIdsBean = new QuestionPaperCardBean.PaperIdsBean();
                paperIdsBean.setItem_id(infoBeanList.get(i).getId());
                paperIdsBean.setIsSelectedSubject("0");
                paperIdsBean.setIs_object(1);
                paperIdsBeanList.add(paperIdsBean);
            }
            dynamicFragmentAdapter = new DynamicFragmentAdapter(getSupportFragmentManager(), fragmentList);
            questionViewpager.setAdapter(dynamicFragmentAdapter);
            // Keeps every question page alive, so swiping never tears down a fragment's views or
            // the choices shown in them.
            questionViewpager.setOffscreenPageLimit(fragmentList.size());
            questionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Turns the 0-based page into the 1-based nowPosition and requests that page's
                    // status. A GetQuestionStatusEvent for the same position then refreshes the
                    // icons.
                    nowPosition = (position + 1) + "";
                    _position = position;
                    EventBus.getDefault().post(new PostQuestionStatusEvent(nowPosition));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            loaded("1");
            // onPageSelected is not called for the first page after setAdapter, so the first
            // page's status is requested here using the initial "1".
            EventBus.getDefault().post(new PostQuestionStatusEvent(nowPosition));
        } else {
            loaded("1");
            rlQuestion.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void errorPracticeView(ErrorPracticeBean errorPracticeBean) {

    }

    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String type) {

    }

    @Override
    public void modularPostView(ModularPostBean modularPostBean) {
        // Ends the loading state begun in commitData. The bean is cached so the answer-sheet
        // button can reopen the results later.
        loaded("2");
        this.modularPostBean = modularPostBean;
        if (modularPostBean != null) {
            Intent intent = new Intent(mContext, ExerciseResultsActivity.class);
            intent.putExtra("modularPostBean", modularPostBean);
            startActivityForResult(intent, GetAnswer);
        }
    }

    @Override
    public void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the session unchanged and the timer running.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case GetAnswer:
                    EndAnswer = true;
                    // Review mode: analysis is broadcast as on for all questions, and the icon is
                    // set to match.
                    EventBus.getDefault().post(new AllAnalysisEvent("1"));
                    isAnalysis = true;
                    ivAnalysis.setImageResource(R.mipmap.icon_analysis);
                    if (data != null) {
                        // Jumps without animation to the question index the results screen
                        // returned, defaulting to the first question.
                        questionViewpager.setCurrentItem(data.getIntExtra("position", 0), false);
                    } else {
                        questionViewpager.setCurrentItem(0, false);
                    }
                    if (timer != null) {
                        // Stops further ticks; tvCountDown keeps showing the last elapsed time.
                        timer.cancel();
                    }
                    break;
            }
        }
    }

    /**
     * Keeps one Timer and schedules a new task on each call. The task runs on the timer thread and
     * passes each tick to the handler, which updates the view on the main thread. The delay is 0,
     * so the first tick runs at once; after three ticks the message carries 3000.
     */
    private void waitTime() {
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

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no timer-thread tick posts to the handler after the
        // views are gone.
        if (timer != null) {
            timer.cancel();
        }
        QuestionTypeUtils.submitObjMap.clear();
        QuestionTypeUtils.submitSubMap.clear();
        // Bitmaps in the shared list are recycled unless already recycled, then the list is
        // emptied so the next session starts with none.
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

    @Override
    public void questionCollectView(Boolean isCollect, String type) {
        // The presenter reports only success or failure, so the direction comes from isCollection.
        // A success while the item is collected means it was uncollected, and the toast, icon and
        // CollectEvent follow that. A false result changes nothing.
        if (isCollect) {
            if (isCollection) {
                isCollection = false;
                Tools.showToast(mContext, "取消收藏成功");
                ivCollection.setImageResource(R.mipmap.icon_no_collection);
                EventBus.getDefault().post(new CollectEvent(false, nowPosition));
            } else {
                Tools.showToast(mContext, "收藏成功");
                isCollection = true;
                ivCollection.setImageResource(R.mipmap.icon_collection);
                EventBus.getDefault().post(new CollectEvent(true, nowPosition));
            }
        }
    }

    @Override
    public void answerSheetCallBack(String s) {
        // The answered count is the sum of both shared maps. With 10 questions, 7 entries opens
        // the confirmation dialog, while 10 entries submits at once.
        if (QuestionTypeUtils.submitSubMap.size() + QuestionTypeUtils.submitObjMap.size() < paperIdsBeanList.size()) {
            initHintDialog();
        } else {
            commitData();
        }
    }

    @Override
    public void itemClickCallBack(int position) {
        // Positions from the sheet are 0-based page indexes, and the jump is not animated.
        questionViewpager.setCurrentItem(position, false);
    }

    // what 0: elapsed-time tick, what 1: move to the next question
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // Negative times are skipped. Any exception from parsing or indexing the
                        // list is caught and printed, and the previous text stays.
                        if ((Long) msg.obj >= 0) {
                            List<String> timeList = TimeUtils.getTime((Long) msg.obj);
                            if (timeList.size() > 0) {
                                // If element 1 parses to a positive number, three parts are shown
                                // as a:b:c; otherwise only elements 2 and 3 are shown as b:c.
                                if (Integer.parseInt(timeList.get(1)) > 0) {
                                    tvCountDown.setText(timeList.get(1) + ":" + timeList.get(2) + ":" + timeList.get(3));
                                } else {
                                    tvCountDown.setText(timeList.get(2) + ":" + timeList.get(3));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // questionPosition is used directly as a 0-based target index, so a value
                    // equal to the page count is ignored. With 5 questions, "4" moves to the fifth
                    // page and "5" does nothing.
                    if (Integer.parseInt(questionPosition) < infoBeanList.size()) {
                        questionViewpager.setCurrentItem(Integer.parseInt(questionPosition), true);
                    }
                    break;
            }
        }
    };

    public void onEventMainThread(GetQuestionStatusEvent event) {
        if (event != null) {
            // Events for any page other than the current one are ignored, so only the visible
            // question sets the collect and analysis icons.
            if (event.getPosition().equals(nowPosition)) {
                if (event.isCollect()) {
                    isCollection = true;
                    ivCollection.setImageResource(R.mipmap.icon_collection);
                } else {
                    isCollection = false;
                    ivCollection.setImageResource(R.mipmap.icon_no_collection);
                }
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

    public void onEventMainThread(SheetSubmitEvent event) {
        if (event != null) {
            // Opens the same sheet as the answer-sheet button outside review mode, but through an
            // event and without the empty-layout or EndAnswer checks.
            answerSheetDialog.show();
            answerSheetDialog.setList(paperIdsBeanList);
        }
    }

    private void initHintDialog() {
        // Shown when some questions have no answer. Confirming submits anyway; cancelling or
        // tapping outside only closes the dialog.
        new MaterialDialog.Builder(mContext)
                .content("你还有题目没有做完")
                .title("确定交卷?")
                .negativeText("取消")
                .positiveText("确定")
                .canceledOnTouchOutside(true)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        commitData();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void commitData() {
        // The loading state opened here is closed by loaded("2") in modularPostView.
        loading("2", "");
        if (paperIdsBeanList.size() == 0) {
            return;
        }
        // unanswered objective questions are submitted with an empty answer
        for (int i = 0; i < paperIdsBeanList.size(); i++) {
            if (1 == paperIdsBeanList.get(i).getIs_object()) {
                if (QuestionTypeUtils.submitObjMap.size() > 0) {
                    for (int k = 0; k < QuestionTypeUtils.submitObjMap.size(); k++) {
                        if (!QuestionTypeUtils.submitObjMap.containsKey(paperIdsBeanList.get(i).getItem_id())) {
                            QuestionTypeUtils.submitObjMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                        }
                    }
                } else {
                    QuestionTypeUtils.submitObjMap.put(paperIdsBeanList.get(i).getItem_id(), "");
                }

            }
        }
        // Only the objective map is sent, together with the record id from the question response.
        // The reply arrives in modularPostView.
        dailyPracticePreImp.modularPostPre(mContext, QuestionTypeUtils.submitObjMap, record_id);
    }

    public void onEventMainThread(QuestionNextEvent event) {
        // The move to the next page happens 300 ms after the event, through handler message 1.
        // That message reads questionPosition when it runs, so a later event in the meantime
        // replaces the target.
        questionPosition = event.getQuestionPosition();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 300);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        // The layout whose ids the generated binding looks up.
        return R.layout.activity_daily_practice;
    }

}
