/*
 * Shows the question bank for one course: a list of question sections under a header of five
 * practice tiles, with pull-to-refresh. initParams stores the course id from the fragment
 * arguments, and every tile passes it to the activity it opens. doBusiness builds the list,
 * adapter, header and refresh layout. When the fragment becomes visible it opens the host's
 * loading state and asks QuestionSectionPreImp for sections; they come back through
 * questionSectionView, which fills the list and ends the loading state half a second later. A
 * QuestionIsOpenEvent marks matching sections open and all others closed.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.QuestionSectionAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.contract.QuestionSectionContract;
import com.torritix.upgraded.event.QuestionIsOpenEvent;
import com.torritix.upgraded.presenter.QuestionSectionPreImp;
import com.torritix.upgraded.ui.learning.question.activity.DailyPracticeActivity;
import com.torritix.upgraded.ui.learning.question.activity.MyMistakeActivity;
import com.torritix.upgraded.ui.learning.question.activity.TestPaperRecordActivity;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-题库
 */
public class HomeQuestionBankFragment extends MyBaseFragment implements QuestionSectionContract.QuestionSectionView, OnRefreshListener {

    /**
     * Top banner in the fragment's own layout; doBusiness gives it the same computed height as the
     * banner inside the list header.
     */
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Sent to the presenter and to every activity the tiles open. It starts empty, and initParams
     * can overwrite it with null when the arguments lack the key.
     */
    private String courseId = "";
    private QuestionSectionAdapter questionSectionAdapter;
    /**
     * Section list that questionSectionView appends to and onEventMainThread rewrites; both notify
     * the adapter after changing it.
     */
    private List<QuestionSectionBean> listsBeanList;
    private QuestionSectionPreImp questionSectionPreImp;
    /**
     * Built with the fragment, so it posts to the looper of the thread that constructed it; its
     * only use is the delayed end of the loading state.
     */
    private Handler handler = new Handler();

    public HomeQuestionBankFragment() {

    }

    /**
     * param2 is stored under the key courseId, which initParams reads; nothing in this class reads
     * param1.
     */
    public static HomeQuestionBankFragment newInstance(String param1, String param2) {
        HomeQuestionBankFragment fragment = new HomeQuestionBankFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("courseId", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs for the five tile ids in the fragment layout. Only an empty token string counts as
     * logged out here, so a null from SharedPreferencesUtils passes the check. The two exam tiles
     * are also blocked when AgreeType is exactly "0"; any other value lets them open.
     */
    @OnClick({R.id.ll_daily_practice, R.id.ll_mock_examination, R.id.ll_holo_simulation, R.id.ll_my_wrong_questions, R.id.ll_my_collection})
    @Override
    public void widgetClick(View v) {
        if ("".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {
            Tools.showToast(mContext, "请登录");
            Tools.goLoginActivity(mContext, "");
            return;
        }
        switch (v.getId()) {
            case R.id.ll_daily_practice://每日一练
                Intent dailyPracticeIntent = new Intent(mContext, DailyPracticeActivity.class);//每日一练
                dailyPracticeIntent.putExtra("courseId", courseId);
                // The practice and exam activities get type as a String ("1", "2" or "3"), while
                // MyMistakeActivity below gets an int (1 or 2). A receiver must read the extra
                // with the matching getter, or it gets its default.
                dailyPracticeIntent.putExtra("type", "1");
                startActivity(dailyPracticeIntent);
                break;
            case R.id.ll_mock_examination://模拟考试
                if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
                    return;
                }
                Intent mockExaminationIntent = new Intent(mContext, TestPaperRecordActivity.class);//模拟考试
                mockExaminationIntent.putExtra("courseId", courseId);
                mockExaminationIntent.putExtra("type", "2");
                startActivity(mockExaminationIntent);
                break;
            case R.id.ll_holo_simulation://全息模考
                if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    Tools.showToast(mContext, "请联系市场校区负责人解锁更多功能~");
                    return;
                }
                Intent holoSimulationIntent = new Intent(mContext, TestPaperRecordActivity.class);//全息模考
                holoSimulationIntent.putExtra("courseId", courseId);
                holoSimulationIntent.putExtra("type", "3");
                startActivity(holoSimulationIntent);
                break;
            case R.id.ll_my_collection://我的收藏
                Intent myCollectionIntent = new Intent(mContext, MyMistakeActivity.class);//我的收藏
                myCollectionIntent.putExtra("courseId", courseId);
                myCollectionIntent.putExtra("type", 2);
                startActivity(myCollectionIntent);
                break;
            case R.id.ll_my_wrong_questions://我的错题
                Intent wrongQuestionsIntent = new Intent(mContext, MyMistakeActivity.class);//错题解析
                wrongQuestionsIntent.putExtra("courseId", courseId);
                wrongQuestionsIntent.putExtra("type", 1);
                startActivity(wrongQuestionsIntent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_question_bank;
    }

    /**
     * Bundle.getString returns null for a missing key, so this replaces the empty default with
     * null in that case.
     */
    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            courseId = bundle.getString("courseId");
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void doBusiness() {
        // The list must exist before the adapter is built and before any presenter callback
        // arrives, since questionSectionView writes into it.
        listsBeanList = new ArrayList<>();
        questionSectionPreImp = new QuestionSectionPreImp(mContext, this);
        questionSectionAdapter = new QuestionSectionAdapter(mContext, listsBeanList, "1", "1");//1.题库
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(questionSectionAdapter);


        // The adapter receives this as its empty view. It is inflated without a parent, so the
        // layout params of its root in the XML are not applied.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.icon);
        emptyIcon.setImageResource(R.mipmap.empty_message);
        TextView noMsg = emptyView.findViewById(R.id.no_msg);
        noMsg.setText("暂无内容");
        questionSectionAdapter.setEmptyView(emptyView);

        // The header holds the five tiles and a second top banner. Its listeners are set here and
        // test Tools.getLoginStatus, not the stored token that widgetClick tests.
        View headView = View.inflate(mContext, R.layout.home_question_bank_head_view, null);
        LinearLayout ll_daily_practice = headView.findViewById(R.id.ll_daily_practice);     //每日一练
        LinearLayout ll_mock_examination = headView.findViewById(R.id.ll_mock_examination);  //模拟考试
        LinearLayout ll_holo_simulation = headView.findViewById(R.id.ll_holo_simulation);  //全息模考
        LinearLayout ll_my_collection = headView.findViewById(R.id.ll_my_collection);  //我的收藏
        LinearLayout ll_my_wrong_questions = headView.findViewById(R.id.ll_my_wrong_questions);  //错题解析

        ImageView iv_top = headView.findViewById(R.id.iv_top);
        // The height keeps the banner at a 280:686 ratio to the width left after 30 dp of margin,
        // and multiplying before dividing keeps integer precision. Example: with a 1080-pixel
        // screen and dip2px giving 90, 840 and 2058, the height is (1080 - 90) * 840 / 2058 =
        // 831600 / 2058 = 404 pixels.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (Tools.getScreenWidth_phone(mContext) - Tools.dip2px(mContext, 30)) * Tools.dip2px(mContext, 280) / Tools.dip2px(mContext, 686));
        // The this. prefix is needed because the local iv_top above shadows the field; both
        // banners receive the same params object.
        this.iv_top.setLayoutParams(lp);
        iv_top.setLayoutParams(lp);

        ll_daily_practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLogin()) {
                    Intent dailyPracticeIntent = new Intent(mContext, DailyPracticeActivity.class);//每日一练
                    dailyPracticeIntent.putExtra("courseId", courseId);
                    dailyPracticeIntent.putExtra("type", "1");
                    startActivity(dailyPracticeIntent);
                } else {
                    Tools.showToast(mContext, "请登录");
                    Tools.goLoginActivity(mContext, "");
                }
            }
        });
        ll_mock_examination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent mockExaminationIntent = new Intent(mContext, TestPaperRecordActivity.class);//模拟考试
                    mockExaminationIntent.putExtra("courseId", courseId);
                    mockExaminationIntent.putExtra("type", "2");
                    startActivity(mockExaminationIntent);
                } else {
                    Tools.showToast(mContext, "请登录");
                    Tools.goLoginActivity(mContext, "");
                }
            }
        });
        // Like the other header tiles, it asks a logged-out user to log in; it skips the AgreeType
        // check that widgetClick applies.
        ll_holo_simulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent holoSimulationIntent = new Intent(mContext, TestPaperRecordActivity.class);//全息模考
                    holoSimulationIntent.putExtra("courseId", courseId);
                    holoSimulationIntent.putExtra("type", "3");
                    startActivity(holoSimulationIntent);
                } else {
                    Tools.showToast(mContext, "请登录");
                    Tools.goLoginActivity(mContext, "");
                }

            }
        });
        ll_my_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent myCollectionIntent = new Intent(mContext, MyMistakeActivity.class);//我的收藏
                    myCollectionIntent.putExtra("courseId", courseId);
                    myCollectionIntent.putExtra("type", 2);
                    startActivity(myCollectionIntent);
                } else {
                    Tools.showToast(mContext, "请登录");
                    Tools.goLoginActivity(mContext, "");
                }
            }
        });
        ll_my_wrong_questions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Intent wrongQuestions = new Intent(mContext, MyMistakeActivity.class);//错题解析
                    wrongQuestions.putExtra("courseId", courseId);
                    wrongQuestions.putExtra("type", 1);
                    startActivity(wrongQuestions);
                } else {
                    Tools.showToast(mContext, "请登录");
                    Tools.goLoginActivity(mContext, "");
                }
            }
        });
        questionSectionAdapter.addHeaderView(headView);
        refreshLayout.setEnableRefresh(true);               //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);              //是否启用上拉刷新  要关，不然显示没有更多数据
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        refreshLayout.setRefreshFooter(classicsFooter);
        // A pull goes to onRefresh, which ends the animation without requesting the sections
        // again.
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Used by the header tiles; widgetClick checks the token instead.
     */
    private boolean isLogin() {
        return Tools.getLoginStatus(mContext);
    }

    /**
     * Appends without clearing; the sections are loaded once, on the first show.
     */
    @Override
    public void questionSectionView(List<QuestionSectionBean> typeList) {
        // A null list adds nothing and changes no visibility, but the loading state is still ended
        // below.
        if (typeList != null) {
            if (typeList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                listsBeanList.addAll(typeList);
                questionSectionAdapter.notifyDataSetChanged();
            } else {
                // An empty list hides the refresh layout and shows llEmpty; sections already in
                // the list remain.
                llEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
        // After 500 ms, this ends the host's loading state under key "3", the same key
        // onFragmentVisibleChange opens. mContext must be a MyBaseActivity, or the cast throws
        // ClassCastException.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MyBaseActivity) mContext).loaded("3");
            }
        }, 500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Ends the refresh at once, so the list stays as it was loaded.
        refreshLayout.finishRefresh();


    }

    /**
     * Each section whose id equals the event's id takes the event's open value, and every other
     * section is set to "0". Example: for sections A, B, C and an event for B with open "1", the
     * result is A "0", B "1", C "0".
     */
    public void onEventMainThread(QuestionIsOpenEvent questionIsOpenEvent) {
        if (questionIsOpenEvent != null) {
            for (int i = 0; i < listsBeanList.size(); i++) {
                if (questionIsOpenEvent.getId().equals(listsBeanList.get(i).getId())) {
                    listsBeanList.get(i).setIsOpen(questionIsOpenEvent.getOpen());
                } else {
                    listsBeanList.get(i).setIsOpen("0");
                }
            }
            // A single full notify after the loop redraws every row's open state.
            questionSectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first time the fragment shows, a request is sent with page argument "0", and its results
     * are appended to the list.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        // Each call with true opens loading state "3" and sends a request for the course with page
        // argument "0"; a call with false does nothing.
        if (isVisible) {
            ((MyBaseActivity) mContext).loading("3", "");
            questionSectionPreImp.questionSectionPre(mContext, courseId, "0");
        }
    }
}
