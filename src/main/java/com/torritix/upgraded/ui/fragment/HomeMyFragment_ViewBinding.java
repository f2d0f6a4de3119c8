/*
 * Connects a fragment's layout to the fields and click handler of HomeMyFragment. The constructor
 * looks up each required view in the inflated source tree by resource id and writes it into the
 * fragment's fields. For 25 views it also installs a debounced click listener that forwards to the
 * fragment's single widgetClick method. Those 25 views are kept in this object so that unbind can
 * later detach their listeners and null every fragment field the constructor set. The constructor
 * must run once before unbind, and unbind may run only once.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and call unbind when
 * its view hierarchy goes away.
 */
public class HomeMyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind uses null here to mean the bindings are already
   * cleared.
   */
  private HomeMyFragment target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove that
   * listener. The fragment exposes some of these views through its own fields, but five are kept
   * only here.
   */
  private View rlMyFeedbackClick;
  private View rlMySetClick;
  private View rlPersonalCenterClick;
  private View tvLoginClick;
  private View rlStudyClick;
  private View rlRegistrationCardClick;
  private View rlPassClick;
  private View rlMyInformationClick;
  private View rlMyContractClick;
  private View rlMyDownloadsClick;
  private View rlMessageNotificationClick;
  private View rlMyScheduleClick;
  private View rlMyLeaveClick;
  private View rlViewResultsClick;
  private View rlProfessionalReportingRatioClick;
  private View rlGoPunchClick;
  private View rlDormitoryRepairReportClick;
  private View rlLearningQuestionsClick;
  private View ivGoQqClick;
  private View rlPostgraduateCourseClick;
  /**
   * This field and the four below it have no matching field on the fragment, so they are the only
   * references unbind can use to reach those views.
   */
  private View rlMyBookClick;
  private View rlChooseClassroomClick;
  private View rlContactUsClick;
  private View rlResearchClassClick;
  private View rlForecastNameCourseClick;

  /**
   * Does every lookup in one pass over source, so the fragment's fields are filled as soon as this
   * returns. A required id that is absent, or a view of the wrong class, throws at that point
   * instead of leaving a null field to fail later.
   */
  public HomeMyFragment_ViewBinding(HomeMyFragment target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found untyped first, then cast for the
    // fragment field and kept for its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the class check. The quoted description only
    // feeds the error message if the view is missing or has another type.
    target.ivPersonalPortrait = Utils.findRequiredViewAsType(source, R.id.iv_personal_portrait, "field 'ivPersonalPortrait'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvShoppingNumber = Utils.findRequiredViewAsType(source, R.id.tv_shopping_number, "field 'tvShoppingNumber'", TextView.class);
    target.tvLearningNumber = Utils.findRequiredViewAsType(source, R.id.tv_learning_number, "field 'tvLearningNumber'", TextView.class);
    // Clickable views are looked up with findRequiredView and cast separately. The untyped View
    // can then be stored in a holder field and given a listener, while the cast copy goes into the
    // fragment's typed field.
    view = Utils.findRequiredView(source, R.id.rl_my_feedback, "field 'rlMyFeedback' and method 'widgetClick'");
    target.rlMyFeedback = Utils.castView(view, R.id.rl_my_feedback, "field 'rlMyFeedback'", RelativeLayout.class);
    // Kept so unbind can detach the listener; the fragment field alone would not be enough if it
    // were reassigned or cleared elsewhere.
    rlMyFeedbackClick = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // re-enabled clicks after the previous one, so a quick double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged; for example, a tap on rl_my_feedback calls
        // widgetClick with that RelativeLayout. Every listener in this constructor calls the same
        // method, so the clicked view is the only thing that tells the cases apart.
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_set, "field 'rlMySet' and method 'widgetClick'");
    target.rlMySet = Utils.castView(view, R.id.rl_my_set, "field 'rlMySet'", RelativeLayout.class);
    rlMySetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_center, "field 'rlPersonalCenter' and method 'widgetClick'");
    target.rlPersonalCenter = Utils.castView(view, R.id.rl_personal_center, "field 'rlPersonalCenter'", RelativeLayout.class);
    rlPersonalCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'widgetClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvAgreementNumber = Utils.findRequiredViewAsType(source, R.id.tv_agreement_number, "field 'tvAgreementNumber'", TextView.class);
    target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
    // The class check requires the layout element with this id to be a SmartRefreshLayout or a
    // subclass of it; any other class throws here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_study, "field 'rlStudy' and method 'widgetClick'");
    target.rlStudy = Utils.castView(view, R.id.rl_study, "field 'rlStudy'", RelativeLayout.class);
    rlStudyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Plain View fields need no cast, so the untyped lookup result is stored directly.
    target.viewStudy = Utils.findRequiredView(source, R.id.view_study, "field 'viewStudy'");
    target.viewMySchedule = Utils.findRequiredView(source, R.id.view_my_schedule, "field 'viewMySchedule'");
    target.viewMyLeave = Utils.findRequiredView(source, R.id.view_my_leave, "field 'viewMyLeave'");
    // Each clickable entry repeats the same four steps: look up, cast into the fragment, remember
    // the view, attach the listener. A new clickable view needs all four, plus a matching pair of
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_registration_card, "field 'rlRegistrationCard' and method 'widgetClick'");
    target.rlRegistrationCard = Utils.castView(view, R.id.rl_registration_card, "field 'rlRegistrationCard'", RelativeLayout.class);
    rlRegistrationCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rlPass' and method 'widgetClick'");
    target.rlPass = Utils.castView(view, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    rlPassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_information, "field 'rlMyInformation' and method 'widgetClick'");
    target.rlMyInformation = Utils.castView(view, R.id.rl_my_information, "field 'rlMyInformation'", RelativeLayout.class);
    rlMyInformationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_contract, "field 'rlMyContract' and method 'widgetClick'");
    target.rlMyContract = Utils.castView(view, R.id.rl_my_contract, "field 'rlMyContract'", RelativeLayout.class);
    rlMyContractClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.viewInformation = Utils.findRequiredView(source, R.id.view_information, "field 'viewInformation'");
    view = Utils.findRequiredView(source, R.id.rl_my_downloads, "field 'rlMyDownloads' and method 'widgetClick'");
    target.rlMyDownloads = Utils.castView(view, R.id.rl_my_downloads, "field 'rlMyDownloads'", RelativeLayout.class);
    rlMyDownloadsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_notification, "field 'rlMessageNotification' and method 'widgetClick'");
    target.rlMessageNotification = Utils.castView(view, R.id.rl_message_notification, "field 'rlMessageNotification'", RelativeLayout.class);
    rlMessageNotificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvInformationStatus = Utils.findRequiredViewAsType(source, R.id.tv_information_status, "field 'tvInformationStatus'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvForecastName = Utils.findRequiredViewAsType(source, R.id.tv_forecast_name, "field 'tvForecastName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_schedule, "field 'rlMySchedule' and method 'widgetClick'");
    target.rlMySchedule = Utils.castView(view, R.id.rl_my_schedule, "field 'rlMySchedule'", RelativeLayout.class);
    rlMyScheduleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_leave, "field 'rlMyLeave' and method 'widgetClick'");
    target.rlMyLeave = Utils.castView(view, R.id.rl_my_leave, "field 'rlMyLeave'", RelativeLayout.class);
    rlMyLeaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.viewResults = Utils.findRequiredView(source, R.id.view_results, "field 'viewResults'");
    view = Utils.findRequiredView(source, R.id.rl_view_results, "field 'rlViewResults' and method 'widgetClick'");
    target.rlViewResults = Utils.castView(view, R.id.rl_view_results, "field 'rlViewResults'", RelativeLayout.class);
    rlViewResultsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.view_professional_reporting_ratio = Utils.findRequiredView(source, R.id.view_professional_reporting_ratio, "field 'view_professional_reporting_ratio'");
    view = Utils.findRequiredView(source, R.id.rl_professional_reporting_ratio, "field 'rl_professional_reporting_ratio' and method 'widgetClick'");
    target.rl_professional_reporting_ratio = Utils.castView(view, R.id.rl_professional_reporting_ratio, "field 'rl_professional_reporting_ratio'", RelativeLayout.class);
    rlProfessionalReportingRatioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivLoginRight = Utils.findRequiredViewAsType(source, R.id.iv_login_right, "field 'ivLoginRight'", ImageView.class);
    target.tvCumulativePunchIn = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_punch_in, "field 'tvCumulativePunchIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_punch, "field 'rlGoPunch' and method 'widgetClick'");
    target.rlGoPunch = Utils.castView(view, R.id.rl_go_punch, "field 'rlGoPunch'", RelativeLayout.class);
    rlGoPunchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivRegistrationCard = Utils.findRequiredViewAsType(source, R.id.iv_registration_card, "field 'ivRegistrationCard'", ImageView.class);
    target.ivPassCard = Utils.findRequiredViewAsType(source, R.id.iv_pass_card, "field 'ivPassCard'", ImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.flMyTop = Utils.findRequiredViewAsType(source, R.id.fl_my_top, "field 'flMyTop'", FrameLayout.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.flPendant = Utils.findRequiredViewAsType(source, R.id.fl_pendant, "field 'flPendant'", FrameLayout.class);
    target.flNotPendant = Utils.findRequiredViewAsType(source, R.id.fl_not_pendant, "field 'flNotPendant'", FrameLayout.class);
    target.ivPersonalPortraitTwo = Utils.findRequiredViewAsType(source, R.id.iv_personal_portrait_two, "field 'ivPersonalPortraitTwo'", ImageView.class);
    target.viewMyContract = Utils.findRequiredView(source, R.id.view_my_contract, "field 'viewMyContract'");
    view = Utils.findRequiredView(source, R.id.rl_dormitory_repair_report, "field 'rl_dormitory_repair_report' and method 'widgetClick'");
    target.rl_dormitory_repair_report = Utils.castView(view, R.id.rl_dormitory_repair_report, "field 'rl_dormitory_repair_report'", RelativeLayout.class);
    rlDormitoryRepairReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.view_dormitory_repair_report = Utils.findRequiredView(source, R.id.view_dormitory_repair_report, "field 'view_dormitory_repair_report'");
    view = Utils.findRequiredView(source, R.id.rl_learning_questions, "field 'rl_learning_questions' and method 'widgetClick'");
    target.rl_learning_questions = Utils.castView(view, R.id.rl_learning_questions, "field 'rl_learning_questions'", RelativeLayout.class);
    rlLearningQuestionsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.view_learning_questions = Utils.findRequiredView(source, R.id.view_learning_questions, "field 'view_learning_questions'");
    // Unlike most clickable entries here, this one is cast to ImageView, so the layout element
    // with this id must be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_go_qq, "field 'iv_go_qq' and method 'widgetClick'");
    target.iv_go_qq = Utils.castView(view, R.id.iv_go_qq, "field 'iv_go_qq'", ImageView.class);
    ivGoQqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The cast requires a LinearLayout; a different container class in the layout would throw
    // here.
    target.ll_no_postgraduate_course = Utils.findRequiredViewAsType(source, R.id.ll_no_postgraduate_course, "field 'll_no_postgraduate_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_postgraduate_course, "field 'rl_postgraduate_course' and method 'widgetClick'");
    target.rl_postgraduate_course = Utils.castView(view, R.id.rl_postgraduate_course, "field 'rl_postgraduate_course'", RelativeLayout.class);
    rlPostgraduateCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.view_postgraduate_course = Utils.findRequiredView(source, R.id.view_postgraduate_course, "field 'view_postgraduate_course'");
    // The description mentions only the method because the fragment has no field for this view.
    // The found view is still required, so a layout without this id fails here.
    view = Utils.findRequiredView(source, R.id.rl_my_book, "method 'widgetClick'");
    // This is the only reference to the view after the constructor returns, so it must stay for
    // unbind to detach the listener.
    rlMyBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_classroom, "method 'widgetClick'");
    rlChooseClassroomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'widgetClick'");
    rlContactUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_research_class, "method 'widgetClick'");
    rlResearchClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Last binding. The lookups run in source order, so a missing id stops the constructor at the
    // first failure. Fields and listeners set before that point stay set on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_forecast_name_course, "method 'widgetClick'");
    rlForecastNameCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor so the fragment no longer holds the old view tree and the views no
   * longer call back into the fragment.
   */
  @Override
  public void unbind() {
    // Copies the field into a local, so the object can be marked as cleared first while the rest
    // of the method still reaches the fragment.
    HomeMyFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a call made during the rest of this method would also be
    // rejected.
    this.target = null;

    // Nulls each fragment field the constructor assigned, in the same order. After this the
    // fragment must not touch these fields until a new binding is created, or it will get a
    // NullPointerException.
    target.ivPersonalPortrait = null;
    target.llInfo = null;
    target.tvShoppingNumber = null;
    target.tvLearningNumber = null;
    target.rlMyFeedback = null;
    target.rlMySet = null;
    target.rlPersonalCenter = null;
    target.tvLogin = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvAgreementNumber = null;
    target.tvStudentType = null;
    target.refreshLayout = null;
    target.rlStudy = null;
    target.viewStudy = null;
    target.viewMySchedule = null;
    target.viewMyLeave = null;
    target.rlRegistrationCard = null;
    target.rlPass = null;
    target.rlMyInformation = null;
    target.rlMyContract = null;
    target.viewInformation = null;
    target.rlMyDownloads = null;
    target.rlMessageNotification = null;
    target.tvInformationStatus = null;
    target.tvContractStatus = null;
    target.tvInformation = null;
    target.tvForecastName = null;
    target.rlMySchedule = null;
    target.rlMyLeave = null;
    target.viewResults = null;
    target.rlViewResults = null;
    // Names such as this one are used exactly as the fragment declares them; a field renamed on
    // the fragment must be renamed here and in the constructor.
    target.view_professional_reporting_ratio = null;
    target.rl_professional_reporting_ratio = null;
    target.ivLoginRight = null;
    target.tvCumulativePunchIn = null;
    target.rlGoPunch = null;
    target.ivRegistrationCard = null;
    target.ivPassCard = null;
    target.ivPendant = null;
    target.flMyTop = null;
    target.tvActivity = null;
    target.flPendant = null;
    target.flNotPendant = null;
    target.ivPersonalPortraitTwo = null;
    target.viewMyContract = null;
    target.rl_dormitory_repair_report = null;
    target.view_dormitory_repair_report = null;
    target.rl_learning_questions = null;
    target.view_learning_questions = null;
    target.iv_go_qq = null;
    target.ll_no_postgraduate_course = null;
    target.rl_postgraduate_course = null;
    target.view_postgraduate_course = null;

    // Detaching is needed besides nulling the fragment fields. Each listener captured the
    // constructor's target parameter, not this object's field, so it would keep calling
    // widgetClick on the fragment as long as the view kept it.
    rlMyFeedbackClick.setOnClickListener(null);
    rlMyFeedbackClick = null;
    rlMySetClick.setOnClickListener(null);
    rlMySetClick = null;
    rlPersonalCenterClick.setOnClickListener(null);
    rlPersonalCenterClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    rlStudyClick.setOnClickListener(null);
    rlStudyClick = null;
    rlRegistrationCardClick.setOnClickListener(null);
    rlRegistrationCardClick = null;
    rlPassClick.setOnClickListener(null);
    rlPassClick = null;
    rlMyInformationClick.setOnClickListener(null);
    rlMyInformationClick = null;
    rlMyContractClick.setOnClickListener(null);
    rlMyContractClick = null;
    rlMyDownloadsClick.setOnClickListener(null);
    rlMyDownloadsClick = null;
    rlMessageNotificationClick.setOnClickListener(null);
    rlMessageNotificationClick = null;
    rlMyScheduleClick.setOnClickListener(null);
    rlMyScheduleClick = null;
    rlMyLeaveClick.setOnClickListener(null);
    rlMyLeaveClick = null;
    rlViewResultsClick.setOnClickListener(null);
    rlViewResultsClick = null;
    // This holder belongs to the view stored in the fragment's snake-case field; the pairing is
    // set in the constructor, not by the names.
    rlProfessionalReportingRatioClick.setOnClickListener(null);
    rlProfessionalReportingRatioClick = null;
    rlGoPunchClick.setOnClickListener(null);
    rlGoPunchClick = null;
    rlDormitoryRepairReportClick.setOnClickListener(null);
    rlDormitoryRepairReportClick = null;
    rlLearningQuestionsClick.setOnClickListener(null);
    rlLearningQuestionsClick = null;
    // Detached like the RelativeLayout entries; the holder type is View, so the ImageView cast
    // plays no part here.
    ivGoQqClick.setOnClickListener(null);
    ivGoQqClick = null;
    rlPostgraduateCourseClick.setOnClickListener(null);
    rlPostgraduateCourseClick = null;
    // This one and the next four have no fragment field, so these holder fields are the only way
    // their listeners get removed.
    rlMyBookClick.setOnClickListener(null);
    rlMyBookClick = null;
    rlChooseClassroomClick.setOnClickListener(null);
    rlChooseClassroomClick = null;
    rlContactUsClick.setOnClickListener(null);
    rlContactUsClick = null;
    rlResearchClassClick.setOnClickListener(null);
    rlResearchClassClick = null;
    // Last pair; every holder declared at the top is cleared, so this object keeps no view after
    // unbind returns.
    rlForecastNameCourseClick.setOnClickListener(null);
    rlForecastNameCourseClick = null;
  }
}
