/*
 * Runs the learning-center tab: it pages a list of study lines from LearningCenterPreImp, filtered
 * by a status type, and shows it with pull-to-refresh and load-more. The fields page, type and
 * studyLineBeanList are shared by the refresh listeners, the presenter callback and the
 * onEventMainThread handlers, and most of those reset page to 1 and request again. The video
 * entries first pass a storage-permission check when the AgreeType preference is "1".
 * Course-selection and accommodation events set major_categories_id, name, campusName and is_key,
 * then ask DormDetailPreImp, and dormDetailView turns those fields into extras for one of two
 * activities. doBusiness must run before any event or callback, because it creates the presenters,
 * the adapter and the list.
 */
package com.torritix.upgraded.ui.learning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningCenterAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ChooseLearningTypeBean;
import com.torritix.upgraded.bean.DormDetailBean;
import com.torritix.upgraded.bean.LatentStudyBean;
import com.torritix.upgraded.bean.LearnStatusBean;
import com.torritix.upgraded.bean.LearningTypeBean;
import com.torritix.upgraded.bean.MenuTopBean;
import com.torritix.upgraded.bean.SelectedCourseCallBackBean;
import com.torritix.upgraded.bean.StudyLineBean;
import com.torritix.upgraded.contract.CourseNoticeContract;
import com.torritix.upgraded.contract.DormDetailContract;
import com.torritix.upgraded.contract.LearningCenterContract;
import com.torritix.upgraded.contract.LearningTypeContract;
import com.torritix.upgraded.event.AccommodationBillEvent;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.LearningIsOpenEvent;
import com.torritix.upgraded.event.LoginSuccessEvent;
import com.torritix.upgraded.event.SelectedCourseCallBackEvent;
import com.torritix.upgraded.event.SelectedTextEvent;
import com.torritix.upgraded.event.StudyLineSelectedCourseEvent;
import com.torritix.upgraded.presenter.CourseNoticePreImp;
import com.torritix.upgraded.presenter.DormDetailPreImp;
import com.torritix.upgraded.presenter.LearningCenterPreImp;
import com.torritix.upgraded.presenter.LearningTypePreImp;
import com.torritix.upgraded.ui.educational.AccommodationBillActivity;
import com.torritix.upgraded.ui.educational.BookingDormitoryActivity;
import com.torritix.upgraded.ui.view.LearnStatusTextView;
import com.torritix.upgraded.ui.view.dialog.ChooseLearningTypeDialog;
import com.torritix.upgraded.ui.view.dialog.ExamineCoursedSuccessfulDialog;
import com.torritix.upgraded.ui.view.dialog.SuccessfulCoursedDialog;
import com.torritix.upgraded.utils.TimeUtils;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the view for four presenters (learning center, course notice, dorm detail and learning
 * type). It is also the refresh and load-more listener, the adapter item listener, the
 * EasyPermissions callback and the listener for the learning-type dialog.
 */
public class LearningCenterFragment extends MyBaseFragment implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener, LearningCenterContract.LearningCenterView,
        CourseNoticeContract.CourseNoticeView, EasyPermissions.PermissionCallbacks, DormDetailContract.DormDetailView,
        LearningTypeContract.LearningTypeView,ChooseLearningTypeDialog.ChooseLearningTypeListener {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_my_elite_project)
    ImageView ivMyEliteProject;

    @BindView(R.id.iv_video_learning)
    ImageView ivVideoLearning;
    @BindView(R.id.iv_video_learning_history)
    ImageView iv_video_learning_history;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.iv_learning_live)
    ImageView ivLearningLive;
    /**
     * Header block. Every study-line response shows it. The login, refresh and course-selection
     * event paths hide it when the user is logged out.
     */
    @BindView(R.id.ll_top_plan)
    LinearLayout ll_top_plan;

    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_handout)
    LinearLayout llHandout;
    @BindView(R.id.ll_live)
    LinearLayout llLive;

    /**
     * One-based index of the page last requested. Refresh, a filter change and the login,
     * home-refresh and learning-type events reset it to 1. onLoadMore increments it, and
     * learningStudyLineView moves it back when a later page comes back null.
     */
    private int page = 1;
    /**
     * Only ever set to true here, on the first visible change. The login, home-refresh,
     * course-selection and learning-open handlers ignore events until then, and keep handling them
     * afterwards.
     */
    private boolean isViewVisible = false;
    private LearningCenterPreImp learningCenterPreImp;
    private CourseNoticePreImp courseNoticePreImp;
    private LearningCenterAdapter learningCenterAdapter;
    /**
     * This is the same list instance the adapter is built with in doBusiness. It is always changed
     * in place and followed by notifyDataSetChanged, so the adapter keeps seeing the data.
     */
    private List<StudyLineBean.LessonTypeBean> studyLineBeanList;
    @BindView(R.id.tv_course_status)
    TextView tvCourseStatus;
    @BindView(R.id.tv_student_type)
    TextView tvStudentType;
    /**
     * Options for the status popup. doBusiness appends four entries to it, so a second run of
     * doBusiness on the same instance would list each option twice.
     */
    private List<LearnStatusBean> learnStatusBeanList = new ArrayList<>();
    /**
     * The option picked last, stored by the SelectedTextEvent handler and read by the handler
     * message 1000.
     */
    private LearnStatusBean learnStatusBean;
    /**
     * A new popup is built on every tap of the status label. The handler dismisses it once a
     * choice arrives.
     */
    private PopupWindow pop;
    @BindView(R.id.tv_learn_title)
    TextView tvTitle;

    /**
     * Status filter sent with every list request, kept as a string. It starts as "1", which
     * matches the type of the first popup option, and becomes the picked option's type number.
     */
    private String type = "1";
    /**
     * Storage permissions requested through EasyPermissions on Android versions below 11, and only
     * when AgreeType is "1".
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SuccessfulCoursedDialog successfulCoursedDialog;
    private ExamineCoursedSuccessfulDialog examineCoursedSuccessfulDialog;
    /**
     * Last course-selection result. showDialog reads its state, deadline and date.
     */
    private SelectedCourseCallBackBean selectedCourseCallBackBean;

    private DormDetailPreImp dormDetailPreImp;
    /**
     * Holds a lesson type id despite its name. It is written by the course-selection and
     * accommodation events and sent as the "lesson_type_id" extra in dormDetailView.
     */
    private int major_categories_id;
    private String name;
    private String campusName;
    /**
     * The course-selection event raises it just before calling isChooseCourseBack(), which clears
     * it again. chooseLearningType reads it to decide whether to set isReturn.
     */
    private boolean isChooseCourseBack = false;
    /**
     * When true, the next showDialog call for state 2 shows nothing and clears the flag, so
     * exactly one success dialog is suppressed.
     */
    private boolean isReturn = false;
    private LearningTypePreImp learningTypePreImp;
    private ChooseLearningTypeDialog chooseLearningTypeDialog;
    /**
     * Sent with the dorm detail request and forwarded as an extra. The course-selection event
     * resets it to 0; AccommodationBillEvent supplies its own value.
     */
    private int is_key = 0;
    /**
     * Recorded before the permission flow starts, because applicationAuthSuccess may only run
     * later from an asynchronous permission result and needs to know which screen was asked for.
     */
    private int videoType=1;// 1 视频列表  2 观看历史

    /**
     * Stores the two strings under the keys "param1" and "param2" in the fragment arguments.
     */
    public static LearningCenterFragment newInstance(String param1, String param2) {
        LearningCenterFragment fragment = new LearningCenterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_learning_center;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Butter Knife binds this method to four views. The handout entry needs a login, while the two
     * video entries route through getPermission, which checks login itself at the end.
     */
    @Override
    @OnClick({R.id.ll_handout, R.id.ll_video,R.id.ll_video_history, R.id.tv_course_status})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_handout: {
                // Logged-out users are sent to the login screen with an empty extra, and no
                // handout screen opens.
                if (Tools.getLoginStatus(mContext)) {
                    // AgreeType "0" opens PotentialHandoutActivity; any other value, including a
                    // missing one, opens GeneralListActivity. Both get the same type 1 and id 4
                    // extras.
                    if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                        Intent intent = new Intent(mContext, PotentialHandoutActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", 4);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, GeneralListActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", 4);
                        startActivity(intent);
                    }
                } else {
                    Tools.goLoginActivity(mContext, "");
                }
                break;
            }

            case R.id.ll_video: {
                // videoType must be set before getPermission, since the grant may come back
                // through a later callback.
                videoType=1;
                getPermission();
                break;
            }
            case R.id.ll_video_history: {
                videoType=2;
                getPermission();
                break;
            }
            // Shows the status popup anchored under this label.
            case R.id.tv_course_status:
                initPopWindow(tvCourseStatus);
                break;
        }
    }

    @Override
    public void initParams(Bundle arguments) {

    }

    /**
     * Builds the status options, the presenters, the theme-dependent images and title, and the
     * list with its refresh controls. Visibility and event callbacks depend on all of these
     * existing.
     */
    @Override
    public void doBusiness() {
        // Options are added in display order with types 1, 3, 2 and 0, so the popup order differs
        // from numeric order and type 0 comes last.
        LearnStatusBean bean = new LearnStatusBean();
        bean.setName("进行中");
        bean.setType(1);
        learnStatusBeanList.add(bean);
        LearnStatusBean bean1 = new LearnStatusBean();
        bean1.setName("已完结");
        bean1.setType(3);
        learnStatusBeanList.add(bean1);
        LearnStatusBean bean2 = new LearnStatusBean();
        bean2.setName("未开始");
        bean2.setType(2);
        learnStatusBeanList.add(bean2);
        LearnStatusBean bean3 = new LearnStatusBean();
        bean3.setName("全部");
        bean3.setType(0);
        learnStatusBeanList.add(bean3);
        // These two presenters are created before the list presenter. Any event that reaches
        // dormDetailPreImp or learningTypePreImp therefore needs this method to have run.
        dormDetailPreImp=new DormDetailPreImp(mContext,this);
        learningTypePreImp=new LearningTypePreImp(mContext,this);

        // Theme "2" or "3" chooses one icon set and tag background, "4" another, and any other
        // value, including none, falls back to the default set.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))||"3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ivLearningLive.setImageResource(R.mipmap.icon_learning_live_new);
            ivMaterial.setImageResource(R.mipmap.icon_material_new);
            ivVideoLearning.setImageResource(R.mipmap.video_learning_new);
            iv_video_learning_history.setImageResource(R.mipmap.icon_learning_live_new);
            ivMyEliteProject.setImageResource(R.mipmap.my_elite_project_new);
            tvStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f37c53_shape));
        } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))){
            ivLearningLive.setImageResource(R.mipmap.icon_learning_live_new1);
            ivMaterial.setImageResource(R.mipmap.icon_material_new1);
            ivVideoLearning.setImageResource(R.mipmap.video_learning_new1);
            iv_video_learning_history.setImageResource(R.mipmap.icon_learning_live_new1);
            ivMyEliteProject.setImageResource(R.mipmap.my_elite_project_new1);
            tvStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7434c_shape));

        }else {
            ivLearningLive.setImageResource(R.mipmap.icon_learning_live);
            ivMaterial.setImageResource(R.mipmap.icon_material);
            ivVideoLearning.setImageResource(R.mipmap.video_learning);
            iv_video_learning_history.setImageResource(R.mipmap.icon_learning_live);
            ivMyEliteProject.setImageResource(R.mipmap.my_elite_project);
            tvStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.plan_bg));
        }

        // Themes "2", "3" and "4" give the title an image background and a 95dp height. The rest
        // get a white background and 75dp. Both keep a 30dp top padding with centred text.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))||"3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))||"4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            tvTitle.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_top_common));
            tvTitle.setTextColor(Color.parseColor("#FBCF89"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Tools.dip2px(mContext, 95));
            tvTitle.setLayoutParams(params);
            tvTitle.setPadding(0, Tools.dip2px(mContext, 30), 0, 0);
            tvTitle.setGravity(Gravity.CENTER);
        } else {
            tvTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            tvTitle.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Tools.dip2px(mContext, 75));
            tvTitle.setLayoutParams(params);
            tvTitle.setPadding(0, Tools.dip2px(mContext, 30), 0, 0);
            tvTitle.setGravity(Gravity.CENTER);
        }


        // The list is created once here, and the adapter keeps a reference to this instance.
        studyLineBeanList = new ArrayList<>();
        learningCenterPreImp = new LearningCenterPreImp(mContext, this);
        learningCenterAdapter = new LearningCenterAdapter(mContext, studyLineBeanList);
        courseNoticePreImp = new CourseNoticePreImp(mContext, this);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecyclerView.setAdapter(learningCenterAdapter);
        // The adapter shows this view whenever the list is empty, for example after a logout
        // clears it.
        View view = getLayoutInflater().inflate(R.layout.item_empty_layout, null);
        view.setBackground(null);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.mipmap.waiting_for_class);
        ((TextView) view.findViewById(R.id.no_msg)).setText("请等待老师排班次...");
        learningCenterAdapter.setEmptyView(view);
        learningCenterAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response returns a full page of 10 lesson types.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Presenter callback for a list request. It stops the refresh indicators, closes the loading
     * state opened for key "1", then replaces or appends data and recomputes per-item fields over
     * the whole list.
     */
    @Override
    public void learningStudyLineView(StudyLineBean studyLineBean) {
        // The null check covers a callback arriving after the bound views are gone. The later uses
        // of refreshLayout further down are not guarded the same way.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ((MyBaseActivity) mContext).loaded("1");
        if (studyLineBean != null) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                studyLineBeanList.clear();
            }
            // A full page of exactly 10 items enables load-more. For example, 10 items allow
            // another page, 7 items end paging, and a null lesson-type list also disables it.
            if (studyLineBean.getLesson_type() != null && studyLineBean.getLesson_type().size() == 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }

            tvStudentType.setText(studyLineBean.getStudent_type());
            // The loop below covers the whole list, not just the new page, so earlier pages are
            // renumbered and checked again on every load-more.
            studyLineBeanList.addAll(studyLineBean.getLesson_type());
            for (int i = 0; i < studyLineBeanList.size(); i++) {
                // One-based position kept as a string: index 0 becomes "1", index 9 becomes "10".
                studyLineBeanList.get(i).setPosition("" + (i + 1));

                // A line qualifies when its start date lies before now, its end date lies after
                // now, and rec_count is positive. Each of its sub lessons then gets isOpen "0",
                // and each sub lesson with is_online_value "2" fires a learning-type request for
                // the parent line's id. A line with two such subs fires two requests.
                try {
                    if (studyLineBeanList.get(i).getStart() != null) {
                        if (TimeUtils.commonDateToStamp("yyyy-MM-dd", studyLineBeanList.get(i).getStart()) < System.currentTimeMillis()) {
                            if (studyLineBeanList.get(i).getEnd() != null) {
                                if (TimeUtils.commonDateToStamp("yyyy-MM-dd", studyLineBeanList.get(i).getEnd()) > System.currentTimeMillis()) {
                                    if (studyLineBeanList.get(i).getRec_count() > 0) {
                                        if (studyLineBeanList.get(i).getSub_lesson_type().size() > 0) {
                                            for (int m = 0; m < studyLineBeanList.get(i).getSub_lesson_type().size(); m++) {
                                                studyLineBeanList.get(i).getSub_lesson_type().get(m).setIsOpen("0");
                                                if("2".equals(studyLineBeanList.get(i).getSub_lesson_type().get(m).getIs_online_value())){
                                                    learningTypePreImp.getLearningTypePre(mContext,""+studyLineBeanList.get(i).getId(),"2");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (ParseException e) {
                    // A date that fails the "yyyy-MM-dd" parse skips only that item; the loop goes
                    // on with the next one.
                    e.printStackTrace();
                }
            }
            learningCenterAdapter.notifyDataSetChanged();
            ll_top_plan.setVisibility(View.VISIBLE);

        } else {
            // A null response on a later page steps page back by one, so the next load-more asks
            // for the same page again. For example, a null page 3 sets page to 2, and the next
            // load-more requests 3 again.
            if (page == 1) {
                ll_top_plan.setVisibility(View.VISIBLE);
            } else {
                ll_top_plan.setVisibility(View.VISIBLE);
                page--;
            }
        }
    }

    @Override
    public void latentStudyLineView(LatentStudyBean latentStudyBean) {

    }

    @Override
    public void learningTopView(List<MenuTopBean> menuTopBean) {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Loads the page currently held in page (page 1) the first time the page shows.
        if (isVisible) {
            // This runs on every change to visible, not only the first one. Each showing with a
            // logged-in user requests the current page and filter, and opens the loading state
            // that learningStudyLineView closes.
            isViewVisible = true;
            if (Tools.getLoginStatus(mContext)) {
                ((MyBaseActivity) mContext).loading("1", "");
                learningCenterPreImp.learningStudyPre(mContext, page, type);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void courseNoticeView(Boolean data) {
        // A true result hands over to Tools.courseNotice; false or any other outcome does nothing.
        if (data) {
            Tools.courseNotice("1", "", "", mContext);
        }
    }

    /**
     * Builds a new popup as wide as the anchor and 132dp tall, with one LearnStatusTextView per
     * status option, and places it directly under the anchor using screen coordinates. The chosen
     * option reaches this fragment as a SelectedTextEvent.
     */
    private void initPopWindow(TextView tv_option) {
        pop = new PopupWindow(mContext);
        pop.setWidth(tv_option.getWidth());
        pop.setAnimationStyle(R.style.PopupWindowAnimStyle);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext.getApplicationContext(), R.color.white)));
        pop.setHeight(Tools.dip2px(mContext, 132));
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_learn_popup, null, false);
        LinearLayout layout = view.findViewById(R.id.ll_list);
        layout.removeAllViews();
        for (int i = 0; i < learnStatusBeanList.size(); i++) {
            LearnStatusTextView tv = new LearnStatusTextView(mContext);
            tv.setLearnStatus(learnStatusBeanList.get(i));
            layout.addView(tv);
        }

        pop.setContentView(view);
        if (!pop.isShowing()) {
            int[] location = new int[2];
            tv_option.getLocationOnScreen(location);
            pop.showAtLocation(tv_option, Gravity.NO_GRAVITY, location[0], location[1] + tv_option.getHeight());
        }
    }

    /**
     * Stores the chosen option and restarts from page 1. The popup, label and request are then
     * updated through the handler as message 1000.
     */
    public void onEventMainThread(SelectedTextEvent selectedTextEvent) {
        learnStatusBean = selectedTextEvent.getLearnStatusBean();
        page = 1;
        handler.sendEmptyMessage(1000);
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the fragment. It only reacts to message 1000.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                pop.dismiss();
                // The option's int type becomes the string filter. For example, picking the option
                // with type 3 makes type "3", and page 1 of that filter is requested.
                type = learnStatusBean.getType() + "";
                tvCourseStatus.setText(learnStatusBean.getName());
                learningCenterPreImp.learningStudyPre(mContext, page, type);
            }
        }
    };

    /**
     * Requests the next page with the current filter. learningStudyLineView appends the result, or
     * moves page back if the result is null.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        learningCenterPreImp.learningStudyPre(mContext, page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A logged-out user only gets the spinner stopped, and no request is sent.
        if (!Tools.getLoginStatus(mContext)) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        learningCenterPreImp.learningStudyPre(mContext, page, type);

    }

    /**
     * Only AgreeType "1" needs storage access; every other value goes straight to
     * applicationAuthSuccess. On Android 11 and up, a missing all-files access opens the system
     * settings screen and stops there, so the user has to tap the entry again after granting.
     * Older versions ask through EasyPermissions with request code 1.
     */
    private void getPermission() {
        if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //返回是否拥有访问所有文件的权限，如果没有就启动权限设置页面
                if (!Environment.isExternalStorageManager()) {
                    startActivity(new Intent(
                            Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                } else {
                    applicationAuthSuccess();
                }
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    applicationAuthSuccess();
                } else {
                    EasyPermissions.requestPermissions(this, "如需通过APP观看视频及使用听课证，需获取手机授权，请同意存储权限申请。", 1,
                            permissions);
                }
            }
        } else {
            applicationAuthSuccess();
        }
    }

    /**
     * If any denied permission can no longer show a rationale, the settings dialog opens and the
     * result is not passed on to EasyPermissions. In that case neither onPermissionsGranted nor
     * onPermissionsDenied runs. Otherwise EasyPermissions dispatches to those two callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale((MyBaseActivity) mContext, permissions[i])) {
                    //用户勾选了不再询问,提示用户手动打开权限
                    showDialogToast(mContext);
                    return;
                }
            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Continues to whichever video screen videoType recorded when the flow started.
        applicationAuthSuccess();
    }

    /**
     * 提示没有权限对话框
     */
    public void showDialogToast(final Context context) {
        try {
            new MaterialDialog.Builder(context)
                    .content("因为接下来的功能需要获取存储权限,请点击确定跳转到权限设置页面依次点击-权限-存储-允许-点击返回即可")
                    .title("提示")
                    .positiveText("确定")
                    .negativeText("取消")
                    .canceledOnTouchOutside(true)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .titleColor(Color.parseColor("#000000"))
                    .contentColor(Color.parseColor("#333333"))
                    .negativeColor(Color.parseColor("#666666"))
                    .positiveColor(Color.parseColor("#4395F8"))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            goPermissionSet();
                            dialog.dismiss();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动权限设置页面
     */
    private void goPermissionSet() {
        // The "package" URI built from this app's package name points the settings screen at this
        // app. It is started for a result with request code 2000.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2000);
    }

    /**
     * Checks login again, because the permission result can arrive after the state has changed.
     * videoType 1 opens GeneralListActivity with type 0 and id 1; any other value opens the watch
     * history.
     */
    private void applicationAuthSuccess() {
        if (Tools.getLoginStatus(mContext)) {
            if(videoType==1){
                Intent intent = new Intent(mContext, GeneralListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", 1);
                startActivity(intent);
            }else {
                startActivity(new Intent(mContext,LearningVideoHistoryActivity.class));
            }
        } else {
            Tools.goLoginActivity(mContext, "");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown when EasyPermissions reports denied permissions that can still be asked for again
        // later.
        Tools.showToast(mContext, "如需通过APP观看视频及使用听课证，需获取手机授权，请同意存储权限申请。");
    }

    /**
     * Logged in reloads page 1 with the current filter. Logged out hides the header and empties
     * the list, which brings up the empty view.
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        if (!isViewVisible) {
            return;
        }
        if (loginSuccessEvent != null) {
            if (Tools.getLoginStatus(mContext)) {
                page = 1;
                learningCenterPreImp.learningStudyPre(mContext, page, type);

            } else {
                ll_top_plan.setVisibility(View.GONE);
                studyLineBeanList.clear();
                learningCenterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same handling as the login event: reload page 1 when logged in, otherwise hide the header
     * and clear the list.
     */
    public void onEventMainThread(HomeRefreshEvent homeRefreshEvent) {
        if (!isViewVisible) {
            return;
        }
        if (homeRefreshEvent != null) {
            if (Tools.getLoginStatus(mContext)) {
                page = 1;
                learningCenterPreImp.learningStudyPre(mContext, page, type);

            } else {
                ll_top_plan.setVisibility(View.GONE);
                studyLineBeanList.clear();
                learningCenterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the selection into the fields that dormDetailView reads later, and resets is_key to
     * 0. When logged in, it reloads and shows the result dialog, and then fires a learning-type
     * request for each online sub lesson of the matching line.
     */
    public void onEventMainThread(SelectedCourseCallBackEvent selectedCourseCallBackEvent) {
        if (!isViewVisible) {
            return;
        }
        if (selectedCourseCallBackEvent != null) {
            selectedCourseCallBackBean = selectedCourseCallBackEvent.getSelectedCourseCallBackBean();
            major_categories_id = selectedCourseCallBackBean.getLesson_type_id();
            name = selectedCourseCallBackBean.getName();
            campusName = selectedCourseCallBackBean.getCampusName();
            is_key=0;
            if (Tools.getLoginStatus(mContext)) {
                isChooseCourseBack = true;
                isChooseCourseBack();
                // This scans the list as it stands now. The reload that isChooseCourseBack started
                // has not returned yet, so matches come from the data already shown.
                for (int i = 0; i < studyLineBeanList.size(); i++) {
                    if (selectedCourseCallBackEvent.getSelectedCourseCallBackBean().getLesson_type_id() == studyLineBeanList.get(i).getId()) {
                        for(int j=0;j<studyLineBeanList.get(i).getSub_lesson_type().size();j++){
                            if("2".equals(studyLineBeanList.get(i).getSub_lesson_type().get(j).getIs_online_value())){
                                learningTypePreImp.getLearningTypePre(mContext,""+selectedCourseCallBackEvent.getSelectedCourseCallBackBean().getLesson_type_id(),"2");

                            }
                        }
                    }
                }
            } else {
                ll_top_plan.setVisibility(View.GONE);
                studyLineBeanList.clear();
                learningCenterAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Runs only while the flag is raised, and clears it first so each course-selection event
     * reloads once. The reload is sent before the dialog appears.
     */
    private void isChooseCourseBack() {
        if (isChooseCourseBack) {
            isChooseCourseBack = false;
            page = 1;
            learningCenterPreImp.learningStudyPre(mContext, page, type);
            showDialog();
        }
    }

    private void showDialog() {
        // State 2 shows the success dialog only when the berth deadline is neither null nor empty,
        // unless isReturn suppresses it once. State 4 shows the review dialog. Any other state
        // shows nothing.
        if (2 == selectedCourseCallBackBean.getState()) {
            if (isReturn) {
                isReturn = false;
                return;
            }
            if (selectedCourseCallBackBean.getBook_berth_deadline() != null && !"".equals(selectedCourseCallBackBean.getBook_berth_deadline())) {
                successfulCoursedDialog = new SuccessfulCoursedDialog(mContext, R.style.BottomBulletDialog, selectedCourseCallBackBean.getDate());
                successfulCoursedDialog.setContentBack(new SuccessfulCoursedDialog.ContentBack() {
                    @Override
                    public void contentBack(int position) {
                        // Choosing position 1 asks for dorm details using the bean's
                        // major-categories id. dormDetailView, however, sends the stored field
                        // major_categories_id, which holds the lesson type id.
                        if (1 == position) {
                            ((MyBaseActivity) mContext).loading("1", "");
                            dormDetailPreImp.dormDetailPre(mContext,selectedCourseCallBackBean.getMajor_categories_id(), is_key);
                        }
                    }
                });
                successfulCoursedDialog.show();
            }
        } else if (4 == selectedCourseCallBackBean.getState()) {
            examineCoursedSuccessfulDialog = new ExamineCoursedSuccessfulDialog(mContext, R.style.BottomBulletDialog);
            examineCoursedSuccessfulDialog.setContentBack(new ExamineCoursedSuccessfulDialog.ContentBack() {
                @Override
                public void contentBack(int position) {
                }
            });
            examineCoursedSuccessfulDialog.show();
        }
    }

    /**
     * Not gated on visibility. Type "0" marks the first line with a matching id as "0", and any
     * other type marks it "1". Lines after the first match are left alone, and the adapter
     * refreshes even when no line matched.
     */
    public void onEventMainThread(StudyLineSelectedCourseEvent studyLineSelectedCourseEvent) {
        if (studyLineSelectedCourseEvent != null) {
            if ("0".equals(studyLineSelectedCourseEvent.getType())) {
                for (int i = 0; i < studyLineBeanList.size(); i++) {
                    if (studyLineSelectedCourseEvent.getId() == studyLineBeanList.get(i).getId()) {
                        studyLineBeanList.get(i).setSelectedCourse("0");
                        break;
                    }
                }
            } else {
                for (int i = 0; i < studyLineBeanList.size(); i++) {
                    if (studyLineSelectedCourseEvent.getId() == studyLineBeanList.get(i).getId()) {
                        studyLineBeanList.get(i).setSelectedCourse("1");
                        break;
                    }
                }
            }
            learningCenterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Not gated on visibility. It copies the bill's lesson type id, class name, campus and is_key
     * into the shared fields before the dorm detail request, so dormDetailView can forward them.
     */
    public void onEventMainThread(AccommodationBillEvent accommodationBillEvent) {
        major_categories_id = accommodationBillEvent.getLesson_type_id();
        name = accommodationBillEvent.getClassName();
        campusName = accommodationBillEvent.getCampusName();
        is_key = accommodationBillEvent.getIs_key();
        ((MyBaseActivity) mContext).loading("1", "");
        dormDetailPreImp.dormDetailPre(mContext, accommodationBillEvent.getLesson_type_id(), is_key);
    }

    /**
     * Closes the loading state for key "1". State 2 opens AccommodationBillActivity. Any other
     * state opens BookingDormitoryActivity with the title and fee of the first pay entry. The
     * campus extra key is "campus_name" for the first target and "campusName" for the second.
     */
    @Override
    public void dormDetailView(DormDetailBean dormDetailBeans) {
        ((MyBaseActivity) mContext).loaded("1");
        if (dormDetailBeans != null) {
            if (2 == dormDetailBeans.getState()) {
                Intent intent = new Intent(mContext, AccommodationBillActivity.class);
                intent.putExtra("lesson_type_id", major_categories_id);
                intent.putExtra("name", name);
                intent.putExtra("campus_name", campusName);
                intent.putExtra("is_key", is_key);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, BookingDormitoryActivity.class);
                intent.putExtra("lesson_type_id", major_categories_id);
                intent.putExtra("moneyTitle", dormDetailBeans.getPay().get(0).getTitle());
                intent.putExtra("fee", dormDetailBeans.getPay().get(0).getFee());
                intent.putExtra("name", name);
                intent.putExtra("campusName", campusName);
                intent.putExtra("is_key", is_key);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void getLearningTypeView(LearningTypeBean learningTypeBean) {
        if(learningTypeBean!=null){
            // Only is_show 1 opens the selection dialog; any other value does nothing. This
            // fragment receives the choice through chooseLearningType.
            if(1==learningTypeBean.getIs_show()){
                chooseLearningTypeDialog=new ChooseLearningTypeDialog(mContext,R.style.BottomBulletDialog,learningTypeBean.getList());
                chooseLearningTypeDialog.setChooseLearningTypeListener(this);
                chooseLearningTypeDialog.show();
            }
        }
    }

    @Override
    public void choseLearningTypeView(boolean aBoolean) {
        // Each successful choice reloads page 1 with the current filter.
        if(aBoolean){
            page = 1;
            learningCenterPreImp.learningStudyPre(mContext, page, type);
        }
    }

    @Override
    public void chooseLearningType(List<ChooseLearningTypeBean> chooseLearningTypeBeans) {
        if (chooseLearningTypeBeans!=null){
           if(chooseLearningTypeBeans.size()>0){
               // When the first chosen item has type "1" while isChooseCourseBack is still raised,
               // isReturn suppresses the next state-2 success dialog.
               if(isChooseCourseBack&&"1".equals(chooseLearningTypeBeans.get(0).getType())){
                   isReturn=true;
               }
               // Sends one request per chosen item, and each true reply triggers its own page-1
               // reload. Choosing three items can therefore reload up to three times.
               for(int i=0;i<chooseLearningTypeBeans.size();i++){
                   learningTypePreImp.choseLearningTypePre(mContext,chooseLearningTypeBeans.get(i).getId(),chooseLearningTypeBeans.get(i).getType());
               }
           }
        }
    }

    /**
     * Only the sub lesson whose id, turned into a string, equals the event id takes the event's
     * isOpen value; every other sub lesson in every line is set to "0". For example, with event id
     * "12" and sub lesson ids 12 and 13, sub 12 gets the event value and sub 13 gets "0".
     */
    public void onEventMainThread(LearningIsOpenEvent learningIsOpenEvent){
        if (!isViewVisible) {
            return;
        }
        for (int i=0;i<studyLineBeanList.size();i++){
            try {
                // Both branches apply the same update. The date test only matters because a date
                // that fails to parse throws and skips that line.
                if(studyLineBeanList.get(i).getStart()!=null
                        && TimeUtils.commonDateToStamp("yyyy-MM-dd", studyLineBeanList.get(i).getStart()) < System.currentTimeMillis()
                        && studyLineBeanList.get(i).getEnd()!=null
                        && TimeUtils.commonDateToStamp("yyyy-MM-dd", studyLineBeanList.get(i).getEnd()) > System.currentTimeMillis()
                        && studyLineBeanList.get(i).getRec_count()>0){
                    if(studyLineBeanList.get(i).getSub_lesson_type().size()>0){
                        for(int k=0;k<studyLineBeanList.get(i).getSub_lesson_type().size();k++){
                            if(learningIsOpenEvent.getId().equals(String.valueOf(studyLineBeanList.get(i).getSub_lesson_type().get(k).getId()))){
                                studyLineBeanList.get(i).getSub_lesson_type().get(k).setIsOpen(learningIsOpenEvent.getIsOpen());
                            }else {
                                studyLineBeanList.get(i).getSub_lesson_type().get(k).setIsOpen("0");
                            }
                        }
                    }
                }else {
                    if(studyLineBeanList.get(i).getSub_lesson_type().size()>0){
                        for(int k=0;k<studyLineBeanList.get(i).getSub_lesson_type().size();k++){
                            if(learningIsOpenEvent.getId().equals(String.valueOf(studyLineBeanList.get(i).getSub_lesson_type().get(k).getId()))){
                                studyLineBeanList.get(i).getSub_lesson_type().get(k).setIsOpen(learningIsOpenEvent.getIsOpen());
                            }else {
                                studyLineBeanList.get(i).getSub_lesson_type().get(k).setIsOpen("0");
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        learningCenterAdapter.notifyDataSetChanged();
    }
}
