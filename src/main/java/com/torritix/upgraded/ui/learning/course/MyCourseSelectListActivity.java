/*
 * Shows the learner's course-selection list as a paged, status-filtered RecyclerView and reacts to
 * selection results. doBusiness sets up the adapter, the SmartRefreshLayout and three status
 * choices, then asks CourseStudyPreImp for page 1; each answer comes back through courseStudyView,
 * which merges it into the shared list. page and type are shared by every reload path:
 * pull-to-refresh, load-more, a SelectedTextEvent from the status filter, a learning-type change,
 * and a selection callback. A callback arrives through onNewIntent and goes through
 * selectedCourseCallBack and showDialog. It can then ask LearningTypePreImp for learning types,
 * whose dialog feeds chooseLearningType.
 */
package com.torritix.upgraded.ui.learning.course;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.MyCourseSelectListAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ChooseLearningTypeBean;
import com.torritix.upgraded.bean.LearnStatusBean;
import com.torritix.upgraded.bean.LearningTypeBean;
import com.torritix.upgraded.bean.MyLearningCourseBean;
import com.torritix.upgraded.bean.SelectedCourseCallBackBean;
import com.torritix.upgraded.contract.CourseStudyContract;
import com.torritix.upgraded.contract.LearningTypeContract;
import com.torritix.upgraded.event.LearningCenterRefreshEvent;
import com.torritix.upgraded.event.MyCourseSelectListEvent;
import com.torritix.upgraded.event.SelectedTextEvent;
import com.torritix.upgraded.presenter.CourseStudyPreImp;
import com.torritix.upgraded.presenter.LearningTypePreImp;
import com.torritix.upgraded.ui.view.LearnStatusTextView;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.ui.view.dialog.ChooseLearningTypeDialog;
import com.torritix.upgraded.ui.view.dialog.ExamineCoursedSuccessfulDialog;
import com.torritix.upgraded.ui.view.dialog.SuccessfulCoursedDialog;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选课列表
 */
public class MyCourseSelectListActivity extends MyBaseActivity implements CourseStudyContract.CourseStudyView, OnRefreshListener, OnLoadMoreListener, LearningTypeContract.LearningTypeView, ChooseLearningTypeDialog.ChooseLearningTypeListener {

    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.tv_student_type)
    TextView tvStudentType;
    @BindView(R.id.iv_my_elite_project)
    ImageView ivMyEliteProject;
    @BindView(R.id.tv_course_status)
    TextView tvCourseStatus;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top_plan)
    LinearLayout llTopPlan;
    private LearningTypePreImp learningTypePreImp;
    private CourseStudyPreImp courseStudyPreImp;
    /**
     * Backing list for the adapter, which is given this same instance, so every change is made in
     * place and then announced with notifyDataSetChanged.
     */
    private List<MyLearningCourseBean> myLearningCourseBeanList;
    private MyCourseSelectListAdapter myCourseSelectListAdapter;
    /**
     * 1-based page index sent with every course request.
     */
    private int page = 1;
    /**
     * Status filter sent with every request, kept as the string form of a LearnStatusBean type;
     * "1" matches the first popup choice.
     */
    private String type = "1";

    private List<LearnStatusBean> learnStatusBeanList;

    //课程状态弹出一提示栏
    private PopupWindow pop;
    private String student_type;
    /**
     * Status chosen most recently, set by the SelectedTextEvent handler and read by the handler
     * message 1000.
     */
    private LearnStatusBean learnStatusBean;
    private SuccessfulCoursedDialog successfulCoursedDialog;
    private ExamineCoursedSuccessfulDialog examineCoursedSuccessfulDialog;
    private ChooseLearningTypeDialog chooseLearningTypeDialog;
    private SelectedCourseCallBackBean selectedCourseCallBackBean;
    /**
     * When true, the next state-2 showDialog call shows nothing and clears the flag.
     */
    private boolean isReturn = false;

    /**
     * Set just before isChooseCourseBack runs, which clears it again.
     */
    private boolean isChooseCourseBack = false;
    private String campusName;
    private String name;
    private int major_categories_id;
    private int is_key = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons, and the layout is not fitted around
        // system windows.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("选课");
        tvTitle.setBackArrow();
        courseStudyPreImp = new CourseStudyPreImp(mContext, this);
        myLearningCourseBeanList = new ArrayList<>();


        learnStatusBeanList = new ArrayList<>();
        // student_type comes from initParams, so it is null when the activity was started without
        // a bundle.
        tvStudentType.setText(student_type);

        myCourseSelectListAdapter = new MyCourseSelectListAdapter(mContext, myLearningCourseBeanList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(myCourseSelectListAdapter);
        View notDataView = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        notDataView.setBackground(null);
        ((ImageView) notDataView.findViewById(R.id.icon)).setImageResource(R.mipmap.waiting_for_class);
        ((TextView) notDataView.findViewById(R.id.no_msg)).setText("请等待老师排班次...");
        // The adapter shows this view in place of rows while the list is empty.
        myCourseSelectListAdapter.setEmptyView(notDataView);

        //SmartRefreshLayout
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a full page of results arrives (see courseStudyView).
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        // Popup choices in display order with their filter codes: 1, 3 and 0. Each code is sent as
        // type once chosen.
        LearnStatusBean learnStatusBean1 = new LearnStatusBean();
        learnStatusBean1.setName("进行中");
        learnStatusBean1.setType(1);
        learnStatusBeanList.add(learnStatusBean1);

        LearnStatusBean learnStatusBean2 = new LearnStatusBean();
        learnStatusBean2.setName("已完结");
        learnStatusBean2.setType(3);
        learnStatusBeanList.add(learnStatusBean2);
        LearnStatusBean learnStatusBean3 = new LearnStatusBean();

        learnStatusBean3.setName("全部");
        learnStatusBean3.setType(0);
        learnStatusBeanList.add(learnStatusBean3);


        // The loading indicator opened here is closed by loaded("1") in courseStudyView.
        loading("1", "");
        courseStudyPreImp.courseStudyPre(mContext, page, type);

        // Only the selection-callback flow uses this presenter.
        learningTypePreImp = new LearningTypePreImp(mContext, this);
    }


    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            student_type = bundle.getString("student_type");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_course_select_list;
    }


    @Override
    public View bindView() {
        return null;
    }


    @Override
    @OnClick({R.id.tv_course_status})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course_status:
                initPopWindow(tvCourseStatus);
                break;
        }
    }

    @Override
    public void courseStudyView(List<MyLearningCourseBean> myLearningCourseList) {
        loaded("1");
        // The refresh header and footer are closed for every result, including a null list.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (null != myLearningCourseList) {
            if (null != myLearningCourseBeanList) {
                // A page-1 result replaces the list; later pages are appended.
                if (page == 1) {
                    myLearningCourseBeanList.clear();
                }
                myLearningCourseBeanList.addAll(myLearningCourseList);
                // Ten rows count as a full page. For example, page 1 with 10 rows enables
                // load-more; page 2 with 4 rows disables it and leaves 14 rows.
                if (myLearningCourseList.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
            if (myLearningCourseBeanList.size() > 0) {
                // Positions are renumbered over the whole list after each merge as "1", "2", and
                // so on, since i + 1 is added before the string is appended.
                for (int i = 0; i < myLearningCourseBeanList.size(); i++) {
                    myLearningCourseBeanList.get(i).setPosition(i + 1 + "");
                }
            }
            myCourseSelectListAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request and lowered again when the result is a null list,
        // so a failed load-more retries that page next time.
        page++;
        courseStudyPreImp.courseStudyPre(mContext, page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When logged out, the refresh spinner is closed without any request.
        if (!Tools.getLoginStatus(mContext)) {
            refreshLayout.finishRefresh();
        } else {
            page = 1;
            courseStudyPreImp.courseStudyPre(mContext, page, type);
        }
    }


    /**
     * 弹出popupwindow
     *
     * @param textView
     */
    private void initPopWindow(TextView textView) {
        // A new popup is built on each click, and pop keeps only the latest one, which the handler
        // dismisses.
        pop = new PopupWindow(mContext);
        pop.setWidth(textView.getWidth());
        pop.setAnimationStyle(R.style.PopupWindowAnimStyle);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext.getApplicationContext(), R.color.white)));
        // Fixed height of 99dp, converted to pixels.
        pop.setHeight(Tools.dip2px(mContext, 99));

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_learn_popup, null, false);
        LinearLayout ll_list = (LinearLayout) view.findViewById(R.id.ll_list);
        ll_list.removeAllViews();
        // One LearnStatusTextView is added per status, in list order.
        for (int i = 0; i < learnStatusBeanList.size(); i++) {
            LearnStatusTextView learnStatusTextView = new LearnStatusTextView(mContext);
            learnStatusTextView.setLearnStatus(learnStatusBeanList.get(i));
            ll_list.addView(learnStatusTextView);
        }
        pop.setContentView(view);

        if (!pop.isShowing()) {
            int[] location = new int[2];
            textView.getLocationOnScreen(location);
            // Uses screen coordinates so the popup opens directly under the text view, aligned
            // with its left edge.
            pop.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        }
    }

    /**
     * 学习状态PopupWindow选择handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by the SelectedTextEvent handler once learnStatusBean and page are set.
                case 1000:
                    pop.dismiss();
                    // For example, choosing the status with type 3 sets type to "3" before the
                    // reload.
                    type = learnStatusBean.getType() + "";
                    tvCourseStatus.setText(learnStatusBean.getName());
                    loading("1", "");
                    courseStudyPreImp.courseStudyPre(mContext, page, type);
                    break;
            }
        }
    };


    /**
     * 状态栏PopupWindow选择回调
     *
     * @param event
     */
    public void onEventMainThread(SelectedTextEvent event) {
        learnStatusBean = event.getLearnStatusBean();
        page = 1;
        // page is reset before the message is sent, so the filtered reload always starts from page
        // 1.
        handler.sendEmptyMessage(1000);
    }

    public void onEventMainThread(MyCourseSelectListEvent event) {
        if (event != null) {
            // Type "0" clears the selected mark and any other type sets it to "1". Only the first
            // row whose id matches is changed.
            if ("0".equals(event.getType())) {
                for (int i = 0; i < myLearningCourseBeanList.size(); i++) {
                    if (event.getId().equals(myLearningCourseBeanList.get(i).getId())) {
                        myLearningCourseBeanList.get(i).setSelectedCourse("0");
                        break;
                    }
                }
            } else {
                for (int i = 0; i < myLearningCourseBeanList.size(); i++) {
                    if (event.getId().equals(myLearningCourseBeanList.get(i).getId())) {
                        myLearningCourseBeanList.get(i).setSelectedCourse("1");
                        break;
                    }
                }
            }
            myCourseSelectListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 活动跳转
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Only intents carrying book_berth_deadline are treated as selection results; missing
            // int extras default to 0.
            if (intent.hasExtra("book_berth_deadline")) {
                SelectedCourseCallBackBean selectedCourseCallBackBean = new SelectedCourseCallBackBean();
                selectedCourseCallBackBean.setDate(intent.getStringExtra("date"));
                selectedCourseCallBackBean.setState(intent.getIntExtra("state", 0));
                selectedCourseCallBackBean.setLesson_type_id(intent.getIntExtra("lesson_type_id",0));
                selectedCourseCallBackBean.setMajor_categories_id(intent.getIntExtra("major_categories_id",0));
                selectedCourseCallBackBean.setName(intent.getStringExtra("name"));
                selectedCourseCallBackBean.setCampusName(intent.getStringExtra("campus_name"));
                selectedCourseCallBackBean.setBook_berth_deadline(intent.getStringExtra("book_berth_deadline"));
                selectedCourseCallBack(selectedCourseCallBackBean);
                // Asks the learning center to refresh after the callback has been handled.
                EventBus.getDefault().post(new LearningCenterRefreshEvent("1"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选课成功回调
     */
    private void selectedCourseCallBack(SelectedCourseCallBackBean selectedCourseCallBackBean) {
        if (selectedCourseCallBackBean != null) {
            this.selectedCourseCallBackBean = selectedCourseCallBackBean;
            major_categories_id = selectedCourseCallBackBean.getLesson_type_id();
            name = selectedCourseCallBackBean.getName();
            campusName = selectedCourseCallBackBean.getCampusName();
            is_key = 0;
            if (Tools.getLoginStatus(mContext)) {
                isChooseCourseBack = true;
                isChooseCourseBack();
                for (int i = 0; i < myLearningCourseBeanList.size(); i++) {
                    // Row ids are strings, so lesson_type_id is compared in string form; for
                    // example, 12 matches id "12".
                    if ((selectedCourseCallBackBean.getLesson_type_id() + "").equals(myLearningCourseBeanList.get(i).getId())) {
                        for (int j = 0; j < myLearningCourseBeanList.get(i).getNormal_list().size(); j++) {
                            // A learning-type request is sent once for each normal_list entry
                            // whose is_online_value is "2", so a course with two such entries
                            // sends two requests.
                            if ("2".equals(myLearningCourseBeanList.get(i).getNormal_list().get(j).getIs_online_value())) {
                                learningTypePreImp.getLearningTypePre(mContext, selectedCourseCallBackBean.getLesson_type_id() + "", "2");
                            }
                        }
                    }
                }

            } else {
                // When logged out, the rows are cleared instead of reloaded.
                myLearningCourseBeanList.clear();
                myCourseSelectListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 是否有回调选课课程
     */
    private void isChooseCourseBack() {
        // The flag is consumed here, so the reload and dialog happen once per callback.
        if (isChooseCourseBack) {
            isChooseCourseBack = false;
            page = 1;
            courseStudyPreImp.courseStudyPre(mContext, page, type);
            showDialog();
        }
    }

    private void showDialog() {
        // State 2 shows the success dialog and state 4 shows the review dialog; any other state
        // shows nothing.
        if (2 == selectedCourseCallBackBean.getState()) {
            if (isReturn) {
                isReturn = false;
                return;
            }
            // The success dialog needs a non-null, non-empty deadline, and it shows the callback's
            // date.
            if ((selectedCourseCallBackBean.getBook_berth_deadline() != null) && !"".equals(selectedCourseCallBackBean.getBook_berth_deadline())) {
                successfulCoursedDialog = new SuccessfulCoursedDialog(mContext, R.style.BottomBulletDialog, selectedCourseCallBackBean.getDate());
                successfulCoursedDialog.setContentBack(new SuccessfulCoursedDialog.ContentBack() {
                    @Override
                    public void contentBack(int state) {

                    }

                });
                successfulCoursedDialog.show();
            }
        } else if (4 == selectedCourseCallBackBean.getState()) {
            examineCoursedSuccessfulDialog = new ExamineCoursedSuccessfulDialog(mContext, R.style.BottomBulletDialog);
            examineCoursedSuccessfulDialog.setContentBack(new ExamineCoursedSuccessfulDialog.ContentBack() {
                @Override
                public void contentBack(int state) {

                }
            });
            examineCoursedSuccessfulDialog.show();
        }
    }

    @Override
    public void getLearningTypeView(LearningTypeBean data) {
        if (null != data) {
            // The chooser dialog opens only when is_show is 1.
            if (1 == data.getIs_show()) {
                //判断是否弹窗
                chooseLearningTypeDialog = new ChooseLearningTypeDialog(mContext, R.style.BottomBulletDialog, data.getList());
                chooseLearningTypeDialog.setChooseLearningTypeListener(this);
                chooseLearningTypeDialog.show();
            }

        }
    }

    @Override
    public void choseLearningTypeView(boolean dataBoolean) {
        // A successful learning-type change reloads from page 1; a failed one leaves the list as
        // it is.
        if (dataBoolean) {
            page = 1;
            courseStudyPreImp.courseStudyPre(mContext, page, type);
        }
    }

    @Override
    public void chooseLearningType(List<ChooseLearningTypeBean> list) {
        if (list != null && list.size() > 0) {
            if (isChooseCourseBack) {
                // Only the first chosen item decides whether the next state-2 dialog is skipped,
                // and only while isChooseCourseBack is true.
                if ("1".equals(list.get(0).getType())) {
                    isReturn = true;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                // One request is sent per chosen item, and each success reloads page 1 through
                // choseLearningTypeView.
                learningTypePreImp.choseLearningTypePre(mContext, list.get(i).getId(), list.get(i).getType());
            }
        }
    }

}
