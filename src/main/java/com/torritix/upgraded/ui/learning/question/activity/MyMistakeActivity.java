/*
 * Shows a course's wrong or collected questions in a three-tab pager, which is filled once
 * ErrorCollectPreImp returns an ErrorCollectBean after doBusiness starts the request. The
 * collection and answer-sheet icons don't act on a question directly: they post a GetArrayEvent
 * ("0" or "1") and wait for a ReturnArrayEvent that carries a question id or a list size. A
 * collection toggle goes through QuestionAboutPreImp, and its result flips isCollect, swaps the
 * icon and broadcasts a SetQuestionIdEvent. MistakeQuestionStatusEvent also sets isCollect, and
 * handler message 1011 repaints the icon from it. Events that arrive while the activity is paused
 * are dropped.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyErrorCollectAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.bean.QuestionDetailBean;
import com.torritix.upgraded.bean.QuestionPaperCardBean;
import com.torritix.upgraded.contract.ErrorCollectContract;
import com.torritix.upgraded.contract.QuestionAboutContract;
import com.torritix.upgraded.event.GetArrayEvent;
import com.torritix.upgraded.event.MistakeQuestionStatusEvent;
import com.torritix.upgraded.event.ReturnArrayEvent;
import com.torritix.upgraded.event.SetPositionEvent;
import com.torritix.upgraded.event.SetQuestionIdEvent;
import com.torritix.upgraded.presenter.ErrorCollectPreImp;
import com.torritix.upgraded.presenter.QuestionAboutPreImp;
import com.torritix.upgraded.ui.learning.question.view.AnswerSheetDialog;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyMistakeActivity extends MyBaseActivity implements
        ErrorCollectContract.ErrorCollectView, AnswerSheetDialog.AnswerSheetCallBack, QuestionAboutContract.QuestionAboutView {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.my_view_pager)
    ViewPager myViewPager;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_answer_sheet)
    ImageView ivAnswerSheet;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;

    /**
     * Read from the "type" extra: 1 selects the mistakes title and any other value the collection
     * title, and it is also sent to the server as a string and stamped onto the bean.
     */
    private int type;
    private String courseId;
    private ErrorCollectPreImp errorCollectPreImp;
    private int page = 1;
    private MyErrorCollectAdapter myErrorCollectAdapter;
    private AnswerSheetDialog answerSheetDialog;
    private List<String> stringList;
    /**
     * Decides whether the next successful collect request counts as adding or removing, so it must
     * match the icon shown.
     */
    private boolean isCollect; //是否收藏
    private String questionId;
    private QuestionAboutPreImp questionAboutPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Runs after initParams, so type and courseId are already set; the loading("1") started here
     * is closed by loaded("1") in errorCollectView.
     */
    @Override
    public void doBusiness() {
        if (1 == type) {
            tvTitle.setTitle("我的错题");
        } else {
            tvTitle.setTitle("我的收藏");
        }
        tvTitle.setBackArrow();
        stringList = new ArrayList<>();
        errorCollectPreImp = new ErrorCollectPreImp(mContext, this);
        loading("1", "");
        // page is never changed in this class, so only the first page is ever requested.
        errorCollectPreImp.errorCollectPre(mContext, courseId, page, "" + type);
        answerSheetDialog = new AnswerSheetDialog(mContext);
        answerSheetDialog.setCallBack(this);
        questionAboutPreImp = new QuestionAboutPreImp(mContext, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_mistake;
    }

    @Override
    public void initParams(Bundle extras) {
        if (extras != null) {
            type = extras.getInt("type");
            courseId = extras.getString("courseId");
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Neither branch changes state here; each only asks, via GetArrayEvent, for the data it needs,
     * and the real work happens when ReturnArrayEvent comes back.
     */
    @OnClick({R.id.iv_collection, R.id.iv_answer_sheet})
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collection:
                EventBus.getDefault().post(new GetArrayEvent("0"));
                break;
            case R.id.iv_answer_sheet:
                EventBus.getDefault().post(new GetArrayEvent("1"));
                break;
        }
    }

    @Override
    public void errorCollectView(ErrorCollectBean errorCollectBean) {
        loaded("1");
        if (errorCollectBean != null) {
            errorCollectBean.setType(String.valueOf(type));
            myErrorCollectAdapter = new MyErrorCollectAdapter(getSupportFragmentManager(),
                    errorCollectBean, courseId);
            myViewPager.setAdapter(myErrorCollectAdapter);
            // Tab titles come from mTitlesArrays, so the adapter is expected to supply three
            // pages.
            tab.setViewPager(myViewPager, mTitlesArrays);
            // The pager ends on tab 0; the listener that hides llCollection is added only further
            // down, so these moves don't change its visibility.
            myViewPager.setCurrentItem(0);
            myViewPager.setCurrentItem(1);
            myViewPager.setCurrentItem(0);

            // The icon's starting state comes from the first question of the "all" list; a null or
            // empty list leaves isCollect false and the icon as laid out.
            if ((errorCollectBean.getAll() != null) && (errorCollectBean.getAll().getList().size() > 0)) {
                if (errorCollectBean.getAll().getList().get(0).getCollect() == 0) {
                    isCollect = false;
                    ivCollection.setImageResource(R.mipmap.icon_no_collection);
                } else {
                    isCollect = true;
                    ivCollection.setImageResource(R.mipmap.icon_collection);
                }
            }

            myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The collection row is shown only on the first tab (position 0) and hidden on
                    // the chapter and paper tabs.
                    if (position > 0){
                        llCollection.setVisibility(View.GONE);
                    } else {
                        llCollection.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void onEventMainThread(ReturnArrayEvent event) {
        if (isOnPause) {
            return;
        }
        // Type "0" answers a collection click: the id is stored in questionId so
        // questionCollectView can broadcast it once the request succeeds.
        if ("0".equals(event.getType())) {
            questionId = event.getGetQuestionId();
            questionAboutPreImp.questionCollectPre(mContext, event.getGetQuestionId(), "0", "0");
        } else {
            stringList.clear();
            // Builds 1-based labels from the size, e.g. size 3 gives "1", "2", "3"; the list is
            // cleared first so earlier labels don't stay.
            for (int num = 0; num < event.getListSize(); num++) {
                stringList.add(String.valueOf(num + 1));
            }
            // The dialog is shown on a later pass of the main loop rather than inside the event
            // callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    answerSheetDialog.show();
                    answerSheetDialog.setStringList(stringList);
                }
            });
        }
    }

    public void onEventMainThread(MistakeQuestionStatusEvent event) {
        if (isOnPause) {
            return;
        }
        isCollect = event.isCollect();
        handler.sendEmptyMessage(1011);
    }

    /**
     * Set by the field initializer, so it is ready before errorCollectView passes it to the tab
     * layout.
     */
    private String[] mTitlesArrays = {"全部", "章节练习", "整套试卷"};

    @Override
    public void itemClickCallBack(int position) {
        // The answer-sheet choice is passed on as a SetPositionEvent instead of moving this pager,
        // whose pages are tabs, not questions.
        EventBus.getDefault().post(new SetPositionEvent(position));
    }

    @Override
    public void questionCollectView(Boolean result, String data) {
        // A failed request changes nothing; on success the current isCollect shows which way the
        // toggle went, and the event carries 0 after a removal and 1 after an addition.
        if (result) {
            if (isCollect) {
                isCollect = false;
                Tools.showToast(mContext, "取消收藏成功");
                ivCollection.setImageResource(R.mipmap.icon_no_collection);
                EventBus.getDefault().post(new SetQuestionIdEvent(questionId, 0));
            } else {
                EventBus.getDefault().post(new SetQuestionIdEvent(questionId, 1));
                isCollect = true;
                ivCollection.setImageResource(R.mipmap.icon_collection);
                Tools.showToast(mContext, "收藏成功");
            }
        }
    }

    @Override
    public void answerSheetCallBack(String data) {
    }

    @Override
    public void questionDetailView(QuestionDetailBean questionDetailBean, String data) {

    }

    @Override
    public void questionPaperCardView(QuestionPaperCardBean questionPaperCardBean, String data) {

    }

    /**
     * Set in onPause and cleared in onResume; both onEventMainThread handlers return early while
     * it is true.
     */
    private boolean isOnPause = false;

    /**
     * Built when the activity is constructed, so it runs on the main thread; message 1011 repaints
     * the collection icon from isCollect.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1011:
                    if (isCollect) {
                        ivCollection.setImageResource(R.mipmap.icon_collection);
                    } else {
                        ivCollection.setImageResource(R.mipmap.icon_no_collection);
                    }
                    break;
            }
        }
    };
}
