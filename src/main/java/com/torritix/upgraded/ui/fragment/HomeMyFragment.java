/*
 * Builds the "my" tab of the home screen: a profile header plus a menu whose rows are shown or
 * hidden from the student record the server returns. Showing the tab, a pull to refresh, or a
 * login or refresh event asks StudentInfoPreImp for that record. studentInfoView then fills the
 * header, caches several fields in SharedPreferences and toggles the rows, while two other
 * presenters drive a course notice and a group-entry icon. Taps go through widgetClick, which
 * either opens a page or, when the cached AgreeType is "1", posts a GetPermissionsEvent and lets a
 * later SetPermissionsEvent finish the navigation. Calls to support go through callPhone and
 * EasyPermissions, with the number kept in the phone field that the permission callbacks read
 * later.
 */
package com.torritix.upgraded.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.OnlineMasterBean;
import com.torritix.upgraded.bean.StudentInfoBean;
import com.torritix.upgraded.contract.CourseNoticeContract;
import com.torritix.upgraded.contract.OnlineMasterPopContract;
import com.torritix.upgraded.contract.StudentInfoContract;
import com.torritix.upgraded.event.AuthEvent;
import com.torritix.upgraded.event.CallPhoneEvent;
import com.torritix.upgraded.event.GetPermissionsEvent;
import com.torritix.upgraded.event.GoHomeEvent;
import com.torritix.upgraded.event.HomeMyReferEvent;
import com.torritix.upgraded.event.HomeRefreshEvent;
import com.torritix.upgraded.event.LoginSuccessEvent;
import com.torritix.upgraded.event.SetPermissionsEvent;
import com.torritix.upgraded.presenter.CourseNoticePreImp;
import com.torritix.upgraded.presenter.OnlineMasterPopPreImp;
import com.torritix.upgraded.presenter.StudentInfoPreImp;
import com.torritix.upgraded.ui.MainActivity;
import com.torritix.upgraded.ui.PotentialStudentActivity;
import com.torritix.upgraded.ui.educational.ChooseClassRoomActivity;
import com.torritix.upgraded.ui.home.ResearchClassListActivity;
import com.torritix.upgraded.ui.learning.CourseRegistrationCardActivity;
import com.torritix.upgraded.ui.learning.DownLoadRecordActivity;
import com.torritix.upgraded.ui.learning.GeneralListActivity;
import com.torritix.upgraded.ui.learning.PassCardActivity;
import com.torritix.upgraded.ui.login.oneClick.OneClickLoginActivity;
import com.torritix.upgraded.ui.registration.ContractListActivity;
import com.torritix.upgraded.ui.registration.EducationalAuditActivity;
import com.torritix.upgraded.ui.user.DormitoryRepairReportActivity;
import com.torritix.upgraded.ui.user.FeedbackActivity;
import com.torritix.upgraded.ui.user.LearningSignInActivity;
import com.torritix.upgraded.ui.user.MessageCenterActivity;
import com.torritix.upgraded.ui.user.MyBookActivity;
import com.torritix.upgraded.ui.user.MyLearningQuestionsActivity;
import com.torritix.upgraded.ui.user.MyLeaveHomeActivity;
import com.torritix.upgraded.ui.user.MyScheduleActivity;
import com.torritix.upgraded.ui.user.PostgraduateCourseActivity;
import com.torritix.upgraded.ui.user.ProfessionalReportingRatioActivity;
import com.torritix.upgraded.ui.user.SeeResultsActivity;
import com.torritix.upgraded.ui.user.SetActivity;
import com.torritix.upgraded.ui.user.StudyReportActivity;
import com.torritix.upgraded.ui.user.UserInformationActivity;
import com.torritix.upgraded.ui.user.camera.CameraActivity;
import com.torritix.upgraded.ui.view.dialog.AuthDialog;
import com.torritix.upgraded.ui.view.dialog.EnteringGroupDialog;
import com.torritix.upgraded.ui.view.dialog.PotentialStudentsDialog;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for three presenters (student info, course notice, online master pop), as the
 * pull-to-refresh listener and as the EasyPermissions callback target, so replies from all of them
 * land on this instance.
 */
public class HomeMyFragment extends MyBaseFragment implements StudentInfoContract.StudentInfoView,
        OnRefreshListener, EasyPermissions.PermissionCallbacks, CourseNoticeContract.CourseNoticeView,
        OnlineMasterPopContract.OnlineMasterPopView {
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.iv_personal_portrait)
    ImageView ivPersonalPortrait;
    @BindView(R.id.fl_not_pendant)
    FrameLayout flNotPendant;
    @BindView(R.id.iv_pendant)
    ImageView ivPendant;
    @BindView(R.id.fl_pendant)
    FrameLayout flPendant;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_cumulative_punch_in)
    TextView tvCumulativePunchIn;
    @BindView(R.id.rl_message_notification)
    RelativeLayout rlMessageNotification;
    @BindView(R.id.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(R.id.view_information)
    View viewInformation;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_information_status)
    TextView tvInformationStatus;
    @BindView(R.id.tv_learning_number)
    TextView tvLearningNumber;
    @BindView(R.id.tv_shopping_number)
    TextView tvShoppingNumber;
    @BindView(R.id.rl_study)
    RelativeLayout rlStudy;
    @BindView(R.id.iv_registration_card)
    ImageView ivRegistrationCard;
    @BindView(R.id.rl_registration_card)
    RelativeLayout rlRegistrationCard;
    @BindView(R.id.iv_pass_card)
    ImageView ivPassCard;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.rl_my_schedule)
    RelativeLayout rlMySchedule;
    @BindView(R.id.rl_my_contract)
    RelativeLayout rlMyContract;
    @BindView(R.id.view_my_contract)
    View viewMyContract;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.rl_my_downloads)
    RelativeLayout rlMyDownloads;
    @BindView(R.id.rl_my_leave)
    RelativeLayout rlMyLeave;
    @BindView(R.id.rl_personal_center)
    RelativeLayout rlPersonalCenter;
    @BindView(R.id.rl_my_set)
    RelativeLayout rlMySet;
    @BindView(R.id.rl_go_punch)
    RelativeLayout rlGoPunch;
    @BindView(R.id.iv_login_right)
    ImageView ivLoginRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_view_results)
    RelativeLayout rlViewResults;
    @BindView(R.id.rl_my_feedback)
    RelativeLayout rlMyFeedback;
    @BindView(R.id.fl_my_top)
    FrameLayout flMyTop;
    @BindView(R.id.iv_personal_portrait_two)
    ImageView ivPersonalPortraitTwo;
    /**
     * Created in doBusiness; every later load of the student record goes through it, so code that
     * runs before doBusiness would find it null.
     */
    private StudentInfoPreImp studentInfoPreImp;
    /**
     * Set to true the first time the tab becomes visible and never set back to false here, so the
     * login and refresh event handlers ignore events until the tab has been shown once.
     */
    private boolean isViewVisible = false;
    private String isOnline;
    /**
     * Created in doBusiness, shown by callPhone while the call permission is being requested, and
     * dismissed by each permission callback.
     */
    private AuthDialog authDialog;
    /**
     * The one permission callPhone checks and requests before it offers to dial.
     */
    private String[] permissions = {"android.permission.CALL_PHONE"};
    /**
     * Number to dial, read from the "tel" preference just before callPhone; onPermissionsGranted
     * reads this field rather than a parameter, so it must be set before a permission request
     * starts.
     */
    private String phone;
    @BindView(R.id.tv_agreement_number)
    TextView tvAgreementNumber;
    @BindView(R.id.rl_dormitory_repair_report)
    RelativeLayout rl_dormitory_repair_report;
    @BindView(R.id.view_dormitory_repair_report)
    View view_dormitory_repair_report;
    @BindView(2131297989)
    TextView tvStudentType;
    @BindView(R.id.tv_forecast_name)
    TextView tvForecastName;
    @BindView(R.id.rl_learning_questions)
    RelativeLayout rl_learning_questions;
    @BindView(R.id.view_learning_questions)
    View view_learning_questions;
    /**
     * Label from the last student record, passed as the "label" extra to EducationalAuditActivity;
     * it stays null until a record has arrived.
     */
    private String label;
    /**
     * Asks whether a course notice should pop up; its answer arrives in courseNoticeView.
     */
    private CourseNoticePreImp courseNoticePreImp;
    /**
     * Loads the group-entry data; its answer arrives in onlineMasterPopView.
     */
    private OnlineMasterPopPreImp onlineMasterPopPreImp;
    @BindView(R.id.iv_go_qq)
    ImageView iv_go_qq;
    /**
     * Set only when a response carries a non-empty name; the iv_go_qq tap does nothing while it is
     * null.
     */
    private OnlineMasterBean onlineMasterBean;
    @BindView(R.id.view_my_schedule)
    View viewMySchedule;
    @BindView(R.id.view_results)
    View viewResults;
    @BindView(R.id.view_study)
    View viewStudy;
    @BindView(R.id.view_my_leave)
    View viewMyLeave;
    @BindView(R.id.rl_postgraduate_course)
    RelativeLayout rl_postgraduate_course;
    @BindView(R.id.ll_no_postgraduate_course)
    LinearLayout ll_no_postgraduate_course;
    @BindView(R.id.view_postgraduate_course)
    View view_postgraduate_course;
    @BindView(R.id.rl_professional_reporting_ratio)
    RelativeLayout rl_professional_reporting_ratio;
    @BindView(R.id.view_professional_reporting_ratio)
    View view_professional_reporting_ratio;

    private Tencent mTencent;

    /**
     * Stores both strings in the arguments bundle under the keys "param1" and "param2".
     */
    public static HomeMyFragment newInstance(String param1, String param2) {
        HomeMyFragment fragment = new HomeMyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only when the tab turns visible, never when it is hidden, and relies on doBusiness
     * having created the three presenters first.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            isViewVisible = true;
            if (Tools.getLoginStatus(mContext)) {
                ((MyBaseActivity) mContext).loading("1", "");
                studentInfoPreImp.studentInfoPre(mContext);
                ivLoginRight.setVisibility(View.VISIBLE);

                // The notice request passes "3" and the group-entry request runs alongside the
                // student-info request; each reply arrives in its own view callback, in no fixed
                // order.
                courseNoticePreImp.courseNoticePre(mContext, "3");
                onlineMasterPopPreImp.onlineMasterPopPre(mContext);

            } else {
                // Logged out: shows the login button and hides the rows that need an account.
                // potentialStudent(0) then hides the enrolled-student rows and posts GoHomeEvent.
                tvLogin.setVisibility(View.VISIBLE);
                ivLoginRight.setVisibility(View.GONE);
                rlMyInformation.setVisibility(View.GONE);
                viewInformation.setVisibility(View.GONE);
                rlMyContract.setVisibility(View.GONE);
                viewMyContract.setVisibility(View.GONE);
                potentialStudent(0);
            }
        }
    }

    /**
     * A type of 0 hides the rows meant for enrolled students; any other value shows them.
     * Schedule, leave, dormitory repair and learning-question rows are hidden in both cases, while
     * the dividers of schedule and leave follow the type. For example, type 1 makes rlStudy
     * visible, leaves rlMySchedule gone and makes viewMySchedule visible.
     */
    private void potentialStudent(int type) {
        rlStudy.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        viewStudy.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlRegistrationCard.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlMySchedule.setVisibility(View.GONE);
        viewMySchedule.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlPass.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlMyLeave.setVisibility(View.GONE);
        viewMyLeave.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_professional_reporting_ratio.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        view_professional_reporting_ratio.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_dormitory_repair_report.setVisibility(View.GONE);
        view_dormitory_repair_report.setVisibility(View.GONE);
        rl_learning_questions.setVisibility(View.GONE);
        view_learning_questions.setVisibility(View.GONE);

        // Only type 0 also hides the punch-in count and button and posts GoHomeEvent, so every
        // logged-out or unregistered path broadcasts that event.
        if (type == 0) {
            tvCumulativePunchIn.setVisibility(View.GONE);
            rlGoPunch.setVisibility(View.GONE);
            EventBus.getDefault().post(new GoHomeEvent());
        }
    }


    @Override
    public void initView(View rootView) {

    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * One-time setup: refresh is enabled but load-more is not, the three presenters and the auth
     * dialog are built, and the theme images are applied.
     */
    @Override
    public void doBusiness() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        studentInfoPreImp = new StudentInfoPreImp(mContext, this);
        courseNoticePreImp = new CourseNoticePreImp(mContext, this);
        onlineMasterPopPreImp = new OnlineMasterPopPreImp(mContext, this);

        // The default pendant background is set before the theme checks so that theme "4" can
        // replace it; the other themes keep it.
        flNotPendant.setBackground(mContext.getResources().getDrawable(R.mipmap.personal_portrait));
        authDialog = new AuthDialog(mContext, R.style.BottomBulletDialog);

        // Themes "2", "3" and "4" share the new card icons and login background and differ only in
        // the top banner; any other stored value, a missing one included, gets the original images
        // and the blue login background.
        if ("2".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ivRegistrationCard.setImageResource(R.mipmap.icon_registration_card_new);
            ivPassCard.setImageResource(R.mipmap.icon_pass_card_new);
            flMyTop.setBackground(mContext.getResources().getDrawable(R.mipmap.my_top_bg));
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_login_layout));

        } else if ("3".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ivRegistrationCard.setImageResource(R.mipmap.icon_registration_card_new);
            ivPassCard.setImageResource(R.mipmap.icon_pass_card_new);
            flMyTop.setBackground(mContext.getResources().getDrawable(R.mipmap.new_years_my_top));
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_login_layout));

        } else if ("4".equals(SharedPreferencesUtils.getValue(mContext, "theme"))) {
            ivRegistrationCard.setImageResource(R.mipmap.icon_registration_card_new);
            ivPassCard.setImageResource(R.mipmap.icon_pass_card_new);
            flMyTop.setBackground(mContext.getResources().getDrawable(R.mipmap.spring_festival_home_top));
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_login_layout));
            flNotPendant.setBackground(mContext.getResources().getDrawable(R.mipmap.user_spring_festival));

        } else {
            ivRegistrationCard.setImageResource(R.mipmap.icon_registration_card);
            ivPassCard.setImageResource(R.mipmap.icon_pass_card);
            flMyTop.setBackground(mContext.getResources().getDrawable(R.mipmap.my_background));
            tvLogin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_6dp));
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_my_layout;
    }

    @Override
    public void initParams(Bundle params) {

    }


    /**
     * Every listed view id routes here; ids without a case fall through to default and do nothing.
     */
    @OnClick({R.id.tv_login, R.id.rl_my_information, R.id.rl_my_book, R.id.rl_registration_card,
            R.id.rl_pass, R.id.rl_my_schedule, R.id.rl_my_contract, R.id.rl_my_downloads,
            R.id.rl_my_leave, R.id.rl_personal_center, R.id.rl_my_set, R.id.rl_go_punch, R.id.rl_view_results,
            R.id.rl_my_feedback, R.id.rl_study, R.id.rl_learning_questions, R.id.rl_dormitory_repair_report,
            R.id.rl_contact_us, R.id.rl_forecast_name_course, R.id.rl_choose_classroom,
            R.id.rl_message_notification, R.id.rl_research_class, R.id.iv_go_qq, R.id.rl_postgraduate_course,
            R.id.rl_professional_reporting_ratio})
    @Override
    public void widgetClick(View v) {
        // The login check runs before the switch, so a tap on any row while logged out opens login
        // instead, and the tv_login case is reached only when already logged in.
        if (!Tools.getLoginStatus(mContext)) {
            //没有登录  点击 登录 按钮
            Tools.goLoginActivity(mContext, "");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(mContext, OneClickLoginActivity.class));
                break;

            // applicationAuthSuccess repeats the login check before it opens the list page.
            case R.id.rl_forecast_name_course:
                //进入我的预科学习平台
                applicationAuthSuccess();
                break;

            case R.id.rl_study:
                //我的学习报告
                startActivity(new Intent(mContext, StudyReportActivity.class));
                break;

            case R.id.rl_message_notification:
                //消息通知
                startActivity(new Intent(mContext, MessageCenterActivity.class));
                break;

            case R.id.rl_dormitory_repair_report:
                //宿舍报修
                startActivity(new Intent(mContext, DormitoryRepairReportActivity.class));
                break;

            case R.id.rl_learning_questions:
                //我的学习问题
                startActivity(new Intent(mContext, MyLearningQuestionsActivity.class));
                break;

            case R.id.rl_choose_classroom:
                //选择班级
                startActivity(new Intent(mContext, ChooseClassRoomActivity.class));
                break;
            // Nothing happens until onlineMasterPopView has stored a bean. The dialog is shown
            // first and then given its data.
            case R.id.iv_go_qq:
                if (onlineMasterBean != null) {
                    EnteringGroupDialog enteringGroupDialog = new EnteringGroupDialog(mContext, R.style.BottomBulletDialog);
                    enteringGroupDialog.show();
                    enteringGroupDialog.setData(onlineMasterBean);
                }
                break;
            // AgreeType is the value cached by the last studentInfoView. When it is "1",
            // navigation is deferred with code "5", and the SetPermissionsEvent handler opens the
            // same page with the same label extra. Otherwise the page opens at once.
            case R.id.rl_my_information:
                //我的信息
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("5"));
                } else {
                    Intent intent2 = new Intent(mContext, EducationalAuditActivity.class);
                    intent2.putExtra("label", label);
                    startActivity(intent2);
                }
                break;
            // The number is stored in the field as well as passed on, because onPermissionsGranted
            // dials from the field after a permission prompt.
            case R.id.rl_contact_us:
                //联系我们
                phone = SharedPreferencesUtils.getValue(mContext, "tel");
                callPhone(phone, mContext);

                break;

            case R.id.rl_my_book:
                //我的购书
                startActivity(new Intent(mContext, MyBookActivity.class));
                break;

            // Same deferral as above with code "3"; the direct path starts the page through the
            // context rather than the fragment.
            case R.id.rl_registration_card:
                //选课卡
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("3"));
                } else {
                    Intent intent = new Intent(mContext, CourseRegistrationCardActivity.class);
                    mContext.startActivity(intent);
                }

                break;

            // Deferral code "2"; the handler opens PassCardActivity.
            case R.id.rl_pass:
                //放行卡
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("2"));
                } else {
                    startActivity(new Intent(mContext, PassCardActivity.class));
                }

                break;

            case R.id.rl_my_schedule:
                //我的课程表
                startActivity(new Intent(mContext, MyScheduleActivity.class));
                break;

            case R.id.rl_my_contract:
                //我的合同
                startActivity(new Intent(mContext, ContractListActivity.class));
                break;

            case R.id.rl_my_downloads:
                //我的下载
                startActivity(new Intent(mContext, DownLoadRecordActivity.class));
                break;

            case R.id.rl_my_leave:
                //我的请假
                startActivity(new Intent(mContext, MyLeaveHomeActivity.class));
                break;

            case R.id.rl_personal_center:
                //个人中心
                startActivity(new Intent(mContext, UserInformationActivity.class));
                break;

            // Deferral code "1"; the handler opens SetActivity.
            case R.id.rl_my_set:
                //设置
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("1"));
                } else {
                    startActivity(new Intent(mContext, SetActivity.class));
                }

                break;

            case R.id.rl_go_punch:
                //去打卡
                startActivity(new Intent(mContext, LearningSignInActivity.class));
                break;

            case R.id.rl_view_results:
                //查看成绩
                startActivity(new Intent(mContext, SeeResultsActivity.class));
                break;
            case R.id.rl_my_feedback:
                //建议反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;

            // Deferral code "4"; the handler opens ResearchClassListActivity.
            case R.id.rl_research_class:
                //我的研诊班
                if ("1".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                    EventBus.getDefault().post(new GetPermissionsEvent("4"));
                } else {
                    startActivity(new Intent(mContext, ResearchClassListActivity.class));
                }

                break;

            case R.id.rl_postgraduate_course:
                //考研课管理
                startActivity(new Intent(mContext, PostgraduateCourseActivity.class));
                break;

            case R.id.rl_professional_reporting_ratio:
                //报名比
                startActivity(new Intent(mContext, ProfessionalReportingRatioActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Opens GeneralListActivity with the int extras "type" = 0 and "id" = 1, or sends the user to
     * login when not logged in.
     */
    private void applicationAuthSuccess() {
        if (!Tools.getLoginStatus(mContext)) {
            Tools.goLoginActivity(mContext, "");
        } else {
            Intent intent = new Intent(mContext, GeneralListActivity.class);
            intent.putExtra("type",0);
            intent.putExtra("id", 1);
            startActivity(intent);
        }
    }

    /**
     * Completes the deferred navigation started by a GetPermissionsEvent in widgetClick. Each type
     * code here must match the one posted there; an unknown code does nothing. The learning centre
     * asks with the same codes, so only the page showing in the pager, the one tapped, answers.
     */
    public void onEventMainThread(SetPermissionsEvent setPermissionsEvent) {
        // A null event or a page that is not the visible one is ignored.
        if (setPermissionsEvent != null && getUserVisibleHint()) {
            switch (setPermissionsEvent.getType()) {
                case "1":
                    startActivity(new Intent(mContext, SetActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(mContext, PassCardActivity.class));
                    break;
                case "3":
                    Intent intent = new Intent(mContext, CourseRegistrationCardActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "4":
                    startActivity(new Intent(mContext, ResearchClassListActivity.class));
                    break;
                // Uses the label cached by the last studentInfoView, so it is null if no record
                // has arrived yet.
                case "5":
                    Intent intent2 = new Intent(mContext, EducationalAuditActivity.class);
                    intent2.putExtra("label", label);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unlike the other handlers, this one decides login state from the stored "token" preference:
     * any value other than the empty string takes the reload branch.
     */
    public void onEventMainThread(HomeRefreshEvent homeRefreshEvent) {
        if (!isViewVisible) {
            return;
        }
        if (homeRefreshEvent != null) {
            // Only the student record is reloaded here; the course notice and group-entry requests
            // are not repeated.
            if (!"".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {
                studentInfoPreImp.studentInfoPre(mContext);
                ivLoginRight.setVisibility(View.VISIBLE);
            } else {
                // Clears the header text and resets both portraits to the default image, so no
                // earlier user's details remain on screen.
                tvLogin.setVisibility(View.VISIBLE);
                rlMyInformation.setVisibility(View.GONE);
                viewInformation.setVisibility(View.GONE);
                llInfo.setVisibility(View.GONE);
                ivLoginRight.setVisibility(View.GONE);
                tvUserName.setText("");
                tvUserId.setText("");
                tvAgreementNumber.setText("");
                ivPersonalPortrait.setImageResource(R.mipmap.personal_portrait);
                ivPersonalPortraitTwo.setImageResource(R.mipmap.personal_portrait);
            }
        }
    }


    /**
     * Receives the student record or null. It first ends any refresh spinner and the loading
     * indicator with key "1", then either lays out the page from the record or falls back to the
     * logged-out layout.
     */
    @Override
    public void studentInfoView(StudentInfoBean studentInfoBean) {
        // Guarded because the reply can arrive when the refresh layout is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        ((MyBaseActivity) mContext).loaded("1");

        if (studentInfoBean != null) {

            // Login role "-2" shows the postgraduate row and hides the ll_no_postgraduate_course
            // block; any other role shows that block and leaves the postgraduate row as it was.
            if ("-2".equals(studentInfoBean.getLogin_role())) {
                //考研人登录
                rl_postgraduate_course.setVisibility(View.VISIBLE);
                view_postgraduate_course.setVisibility(View.VISIBLE);
                //学子 职员
                ll_no_postgraduate_course.setVisibility(View.GONE);
            } else {
                ll_no_postgraduate_course.setVisibility(View.VISIBLE);
            }

            tvUserName.setText(studentInfoBean.getName());
            tvUserId.setText(studentInfoBean.getTele());
            isOnline = studentInfoBean.getIs_online();
            // AgreeType and Agree_NO are cached here. The checks below read AgreeType back, so
            // they use this record's value, and widgetClick uses it until the next record arrives.
            SharedPreferencesUtils.saveValue(mContext, "AgreeType", studentInfoBean.getAgree_type());
            SharedPreferencesUtils.saveValue(mContext, "Agree_NO", studentInfoBean.getAgree_no());
            // Results show only when paper_grade is "1" and the cached AgreeType is not "0". For
            // example, paper_grade "1" with agree_type "2" shows the row, while agree_type "0"
            // hides it.
            if ("1".equals(studentInfoBean.getPaper_grade()) && !"0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                //显示 查看成绩
                viewResults.setVisibility(View.VISIBLE);
                rlViewResults.setVisibility(View.VISIBLE);
            } else {
                //隐藏 查看成绩
                viewResults.setVisibility(View.GONE);
                rlViewResults.setVisibility(View.GONE);
            }
            // Null name, head or head-master phone leave the previously cached values in place
            // instead of overwriting them.
            if (studentInfoBean.getName() != null) {
                SharedPreferencesUtils.saveValue(mContext, "userName", studentInfoBean.getName());
            }
            if (studentInfoBean.getHead() != null) {
                SharedPreferencesUtils.saveValue(mContext, "userAvatar", studentInfoBean.getHead());
            }
            if (studentInfoBean.getHeadMaster_phone() != null) {
                SharedPreferencesUtils.saveValue(mContext, "headMasterPhone", studentInfoBean.getHeadMaster_phone());
            }

            // A null or empty agreement number clears the text instead of showing the bare prefix.
            if (studentInfoBean.getAgree_no() != null && !"".equals(studentInfoBean.getAgree_no())) {
                tvAgreementNumber.setText("学号: " + studentInfoBean.getAgree_no());

            } else {
                tvAgreementNumber.setText("");
            }


            label = studentInfoBean.getLabel();

            // Unregistered records (AgreeType "0") open the potential-students dialog each time a
            // record arrives and hide the name, number and type labels.
            if ("0".equals(SharedPreferencesUtils.getValue(mContext, "AgreeType"))) {
                PotentialStudentsDialog potentialStudentsDialog = new PotentialStudentsDialog(mContext, R.style.BottomBulletDialog);
                potentialStudentsDialog.show();
                tvStudentType.setText("");
                tvStudentType.setVisibility(View.GONE);
                tvForecastName.setVisibility(View.GONE);
                tvAgreementNumber.setVisibility(View.GONE);
                tvUserName.setVisibility(View.GONE);
            } else {
                //已报名
                tvAgreementNumber.setVisibility(View.VISIBLE);
                tvUserName.setVisibility(View.VISIBLE);
                // Only labels "32", "42" and "5" show a type line: agree_type "20" shows the
                // forecast name, and any other agree_type shows the student type text.
                if ("32".equals(studentInfoBean.getLabel()) || "42".equals(studentInfoBean.getLabel()) || "5".equals(studentInfoBean.getLabel())) {
                    //考研sh 和 nh
                    if ("20".equals(studentInfoBean.getAgree_type())) {
                        //审理中
                        tvForecastName.setVisibility(View.VISIBLE);
                        tvStudentType.setVisibility(View.GONE);
                    } else {
                        //审理通过
                        tvStudentType.setText(studentInfoBean.getStudentType());
                        tvStudentType.setVisibility(View.VISIBLE);
                        tvForecastName.setVisibility(View.GONE);
                    }
                } else {
                    tvStudentType.setText("");
                    tvStudentType.setVisibility(View.GONE);
                    tvForecastName.setVisibility(View.GONE);
                }
            }

            // The placeholder and the error image are both the default portrait, so a null or
            // failing head URL still shows a picture; both portrait views get the same
            // circle-cropped image.
            Glide.with(mContext).load(studentInfoBean.getHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_portrait).
                    error(R.mipmap.personal_portrait).into(ivPersonalPortrait);

            Glide.with(mContext).load(studentInfoBean.getHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_portrait).
                    error(R.mipmap.personal_portrait).into(ivPersonalPortraitTwo);
            tvLogin.setVisibility(View.GONE);
            ivLoginRight.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.VISIBLE);


            // identity_info and contract_info are read without a null check, so the record must
            // contain both.
            if (studentInfoBean.getIdentity_info().isIs_show()) {
                //显示 我的信息
                rlMyInformation.setVisibility(View.VISIBLE);
                viewInformation.setVisibility(View.VISIBLE);
                tvInformationStatus.setText(studentInfoBean.getIdentity_info().getTitle());
            } else {
                rlMyInformation.setVisibility(View.GONE);
                viewInformation.setVisibility(View.GONE);
            }

            if (studentInfoBean.getContract_info().isIs_show()) {
                //显示我的合同
                rlMyContract.setVisibility(View.VISIBLE);
                viewMyContract.setVisibility(View.VISIBLE);
                tvContractStatus.setText(studentInfoBean.getContract_info().getTitle());
            } else {
                rlMyContract.setVisibility(View.GONE);
                viewMyContract.setVisibility(View.GONE);
            }

            // If MainActivity is in the task, an unregistered record (agree_type "0") replaces the
            // whole task with PotentialStudentActivity. Otherwise agree_type "1" or "20" replaces
            // it with MainActivity. Both intents carry "home" = "status", and CLEAR_TASK with
            // NEW_TASK leaves no back stack.
            if (Tools.isExistenceActivity(MainActivity.class, mContext)) {
                if ("0".equals(studentInfoBean.getAgree_type())) {
                    //学子未报名
                    Intent intent1 = new Intent(mContext, PotentialStudentActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("home", "status");
                    startActivity(intent1);
                }
            } else {
                if ("1".equals(studentInfoBean.getAgree_type()) || "20".equals(studentInfoBean.getAgree_type())) {
                    //学子审核中
                    Intent intent1 = new Intent(mContext, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("home", "status");
                    startActivity(intent1);
                }
            }
            // Registered records show the student rows; agree_type "0" hides them and posts
            // GoHomeEvent.
            if ("0".equals(studentInfoBean.getAgree_type())) {
                //学子未报名
                potentialStudent(0);
            } else {
                //学子已报名
                potentialStudent(1);

                // Punch-in state is set only for agree_type "1"; for other registered types those
                // views keep whatever visibility they had.
                if ("1".equals(studentInfoBean.getAgree_type())) {
                    if (studentInfoBean.getSign_in() != null && studentInfoBean.getSign_in().button) {
                        tvCumulativePunchIn.setVisibility(View.VISIBLE);
                        rlGoPunch.setVisibility(View.VISIBLE);
                        // For example, a sign-in day count of 12 shows "累计打卡: 12天", and the
                        // activity title gets " >" appended.
                        tvCumulativePunchIn.setText("累计打卡: " + studentInfoBean.getSign_in().day + "天");
                        ImageLoadUtils.loadUrlCenterCrop(mContext, ivPendant, studentInfoBean.getSign_in().head);
                        tvActivity.setText(studentInfoBean.getSign_in().title + " >");
                        //获取打卡活动信息
                        if (studentInfoBean.getSign_in() != null) {
                            // A non-empty pendant image swaps the plain portrait frame for the
                            // pendant frame; an empty one keeps the plain frame.
                            if (studentInfoBean.getSign_in() != null && !"".equals(studentInfoBean.getSign_in().head)) {
                                flNotPendant.setVisibility(View.GONE);
                                flPendant.setVisibility(View.VISIBLE);
                            } else {
                                flNotPendant.setVisibility(View.VISIBLE);
                                flPendant.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tvCumulativePunchIn.setVisibility(View.GONE);
                        rlGoPunch.setVisibility(View.GONE);
                        flNotPendant.setVisibility(View.VISIBLE);
                        flPendant.setVisibility(View.GONE);
                    }
                }

            }

            if ("1".equals(studentInfoBean.getAnswer_question())) {
                rl_learning_questions.setVisibility(View.GONE);
                view_learning_questions.setVisibility(View.GONE);
            } else {
                rl_learning_questions.setVisibility(View.GONE);
                view_learning_questions.setVisibility(View.GONE);
            }
        } else {
            // A null record gives the same layout as being logged out, including the GoHomeEvent
            // posted by potentialStudent(0).
            tvLogin.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            viewInformation.setVisibility(View.GONE);
            rlMyInformation.setVisibility(View.GONE);
            rlMyContract.setVisibility(View.GONE);
            viewMyContract.setVisibility(View.GONE);
            ivLoginRight.setVisibility(View.GONE);
            potentialStudent(0);
        }
    }


    /**
     * Ignored until the tab has been shown once; it reloads only the student record.
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        if (!isViewVisible) {
            return;
        }
        if (Tools.getLoginStatus(mContext)) {
            studentInfoPreImp.studentInfoPre(mContext);
            ivLoginRight.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            rlMyInformation.setVisibility(View.GONE);
            viewInformation.setVisibility(View.GONE);
            rlMyContract.setVisibility(View.GONE);
            viewMyContract.setVisibility(View.GONE);
            ivLoginRight.setVisibility(View.GONE);
        }


    }

    /**
     * Same gating and reload as the login-success handler.
     */
    public void onEventMainThread(HomeMyReferEvent homeMyReferEvent) {
        if (!isViewVisible) {
            return;
        }
        if (Tools.getLoginStatus(mContext)) {
            studentInfoPreImp.studentInfoPre(mContext);
            ivLoginRight.setVisibility(View.VISIBLE);

        } else {
            //没有登录
            tvLogin.setVisibility(View.VISIBLE);
            ivLoginRight.setVisibility(View.GONE);
            rlMyInformation.setVisibility(View.GONE);
            viewInformation.setVisibility(View.GONE);
            rlMyContract.setVisibility(View.GONE);
            viewMyContract.setVisibility(View.GONE);
        }
    }

    /**
     * Called on pull to refresh. When logged in, the spinner is stopped by studentInfoView when
     * the record arrives; when logged out, no request is made, so it is stopped here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //登录了
        if (Tools.getLoginStatus(mContext)) {
            studentInfoPreImp.studentInfoPre(mContext);
            ivLoginRight.setVisibility(View.VISIBLE);
            courseNoticePreImp.courseNoticePre(mContext, "3");
            onlineMasterPopPreImp.onlineMasterPopPre(mContext);
        } else {
            //没有登录
            refreshLayout.finishRefresh();
            tvLogin.setVisibility(View.VISIBLE);
            ivLoginRight.setVisibility(View.GONE);
            rlMyInformation.setVisibility(View.GONE);
            viewInformation.setVisibility(View.GONE);
            rlMyContract.setVisibility(View.GONE);
            viewMyContract.setVisibility(View.GONE);
        }
    }


    /**
     * EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
     * this fragment; the auth dialog is closed for any result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        authDialog.dismiss();
    }

    /**
     * The request code is not checked, so any grant routed here shows the call confirmation,
     * dialing the number held in the phone field.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        authDialog.dismiss();
        new MaterialDialog.Builder(mContext)
                .content("您确定要拨打电话吗?")
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                        try {
                            // Intent.ACTION_CALL
                            Intent intent = new Intent("android.intent.action.CALL",
                                    Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * A denial closes the auth dialog and shows a toast; no call is attempted.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意会导致电话功能不可用");
        authDialog.dismiss();
    }

    /**
     * 打电话
     */
    public void callPhone(final String phone, final Context context) {
        // The parameter shadows the phone field. The dialog below dials the parameter, while the
        // permission path later dials the field, so callers set the field to the same number
        // first.
        try {
            // With the permission already held, only a confirm dialog stands between the tap and
            // the call.
            if (EasyPermissions.hasPermissions(context, permissions)) {
                new MaterialDialog.Builder(context)
                        .content("您确定要拨打电话吗?")
                        .title("提示")
                        .positiveText("确定")
                        .negativeText("取消")
                        .canceledOnTouchOutside(false)
                        .negativeColor(Color.parseColor("#666666"))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                @NonNull DialogAction which) {
                                dialog.dismiss();
                                try {
                                    // Intent.ACTION_CALL
                                    Intent intent = new Intent("android.intent.action.CALL",
                                            Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                // Without the permission, an AuthEvent is posted, the explanatory auth dialog is
                // shown, and the request goes out with request code 1. The context must be an
                // Activity, and any exception, such as a failed cast, is caught and printed.
                EventBus.getDefault().post(new AuthEvent());
                authDialog.show();
                authDialog.setAuth_hint("打电话联系我们需要申请您的手机拨打电话权限,确定打开申请权限吗?如果权限已经同意会直接拨打电话。");
                EasyPermissions.requestPermissions((Activity) context, "您好打电话联系我们,需要您同意我们申请您的电话权限", 1, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True shows the course notice through Tools.courseNotice with "1" and empty strings; false
     * does nothing.
     */
    @Override
    public void courseNoticeView(Boolean aBoolean) {
        if (aBoolean) {
            //只显示一条消息  指定课程通知
            Tools.courseNotice("1", "", "", mContext);
        }
    }

    /**
     * Lets other components start the support call. Unlike the refresh handlers, it does not wait
     * for the tab to have been shown.
     */
    public void onEventMainThread(CallPhoneEvent callPhoneEvent) {
        if (callPhoneEvent != null) {
            phone = SharedPreferencesUtils.getValue(mContext, "tel");
            callPhone(phone, mContext);
        }
    }

    /**
     * The icon's parent is shown or hidden rather than the icon itself. A reply with a null or
     * empty name hides it but keeps any bean stored earlier.
     */
    @Override
    public void onlineMasterPopView(OnlineMasterBean bean) {
        if (bean != null && bean.getName() != null && bean.getName().length() > 0) {
            onlineMasterBean = bean;
            ((View) iv_go_qq.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) iv_go_qq.getParent()).setVisibility(View.GONE);
        }
    }

    /******************
     *
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as it is to a fixed deep-link prefix, so it must already be in
        // URL-safe form.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // Returns false when startActivity throws, for example when no installed app handles the
        // link.
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * Request type 1 is passed to the camera; backIdCard uses 2.
     */
    public void frontIdCard() {
        takePhoto(1);
    }

    public void backIdCard() {
        takePhoto(2);
    }

    /**
     * Without camera permission this only asks for it, with request code 18, and does not open the
     * camera; with it, the certificate camera opens for the given type.
     */
    private void takePhoto(int requestType) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            CameraActivity.openCertificateCamera((Activity) mContext, requestType);
        }
    }

    /**
     * Only request code 19 paired with result code 20 is handed to CameraActivity.getResult; every
     * other result is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 19 && resultCode == 20) {
            CameraActivity.getResult(data);
        }
    }

}
