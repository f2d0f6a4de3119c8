/*
 * Connects the views of the FinancialImportActivity layout to that activity's fields, and sends
 * clicks on twelve of those views to the activity's single widgetClick handler. The constructor
 * finds each id under a root view, casts the view to the field's declared type and stores it on
 * the activity. For each clickable view it also keeps the raw View in a private field so the
 * listener can be removed later. unbind may run only once: it nulls every assigned activity field,
 * then detaches each stored listener and drops the stored views.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Instances are single-use: built once for an activity's view tree, then released through unbind.
 */
public class FinancialImportActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, held until unbind; a null value marks the binding as already released.
   */
  private FinancialImportActivity target;

  /**
   * Raw views for each element that has a click listener, kept apart from the activity's typed
   * fields so unbind can still detach the listeners after it has nulled those fields; this covers
   * rl_remark, which has no activity field at all.
   */
  private View rlQqView;

  private View rlDormNoView;

  private View ivCardFrontView;

  private View ivCardFrontDeleteView;

  private View ivCardBackView;

  private View ivBackCardDeleteView;

  private View ivPersonalPhotoView;

  private View ivPersonalPhotoDeleteView;

  private View tvPreservationView;

  private View rlMajorCategoryView;

  private View rlMajorProjectView;

  private View rlRemarkView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window
   * hierarchy can be found; the content must already be in place, or the required lookups below
   * throw.
   */
  public FinancialImportActivity_ViewBinding(FinancialImportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it; they call the activity
   * directly rather than through this.target, so they stay live until unbind removes them from the
   * views.
   */
  public FinancialImportActivity_ViewBinding(final FinancialImportActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its cast and its
    // listener registration.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvParentTelephone = Utils.findRequiredViewAsType(source, R.id.tv_parent_telephone, "field 'tvParentTelephone'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    // Clickable views are handled in three steps rather than with findRequiredViewAsType: the
    // untyped lookup comes first so the same View can be cast into the activity field and also
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'widgetClick'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    rlQqView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view to doClick;
    // because every clickable here forwards to the same widgetClick, the activity must tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // These status icons are bound without listeners, so unbind only has to null their fields.
    target.ivNotRegistered = Utils.findRequiredViewAsType(source, R.id.iv_not_registered, "field 'ivNotRegistered'", ImageView.class);
    target.ivForecastName = Utils.findRequiredViewAsType(source, R.id.iv_forecast_name, "field 'ivForecastName'", ImageView.class);
    target.ivOfficialRegistration = Utils.findRequiredViewAsType(source, R.id.iv_official_registration, "field 'ivOfficialRegistration'", ImageView.class);
    target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
    target.tvApplyCollege = Utils.findRequiredViewAsType(source, R.id.tv_apply_college, "field 'tvApplyCollege'", TextView.class);
    target.ivApplyCollege = Utils.findRequiredViewAsType(source, R.id.iv_apply_college, "field 'ivApplyCollege'", ImageView.class);
    target.tvApplyMajor = Utils.findRequiredViewAsType(source, R.id.tv_apply_major, "field 'tvApplyMajor'", TextView.class);
    target.ivApplyMajor = Utils.findRequiredViewAsType(source, R.id.iv_apply_major, "field 'ivApplyMajor'", ImageView.class);
    target.tvHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_headmaster, "field 'tvHeadmaster'", TextView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvDormNo = Utils.findRequiredViewAsType(source, R.id.tv_dorm_no, "field 'tvDormNo'", TextView.class);
    target.ivDormNo = Utils.findRequiredViewAsType(source, R.id.iv_dorm_no, "field 'ivDormNo'", ImageView.class);
    // The dormitory row follows the same lookup, cast, keep and listen pattern as rl_qq.
    view = Utils.findRequiredView(source, R.id.rl_dorm_no, "field 'rlDormNo' and method 'widgetClick'");
    target.rlDormNo = Utils.castView(view, R.id.rl_dorm_no, "field 'rlDormNo'", RelativeLayout.class);
    rlDormNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // The front card image and its delete icon are separate click targets with different ids, and
    // both reach widgetClick.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'widgetClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete' and method 'widgetClick'");
    target.ivCardFrontDelete = Utils.castView(view, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    ivCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // The back card image and its delete icon are paired in the same way as the front ones.
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'widgetClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_card_delete, "field 'ivBackCardDelete' and method 'widgetClick'");
    target.ivBackCardDelete = Utils.castView(view, R.id.iv_back_card_delete, "field 'ivBackCardDelete'", ImageView.class);
    ivBackCardDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // The personal photo and its delete icon are the third image/delete pair wired to widgetClick.
    view = Utils.findRequiredView(source, R.id.iv_personal_photo, "field 'ivPersonalPhoto' and method 'widgetClick'");
    target.ivPersonalPhoto = Utils.castView(view, R.id.iv_personal_photo, "field 'ivPersonalPhoto'", ImageView.class);
    ivPersonalPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_photo_delete, "field 'ivPersonalPhotoDelete' and method 'widgetClick'");
    target.ivPersonalPhotoDelete = Utils.castView(view, R.id.iv_personal_photo_delete, "field 'ivPersonalPhotoDelete'", ImageView.class);
    ivPersonalPhotoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // tv_preservation is bound as a TextView but is also clickable, so it takes the same cast and
    // listener steps as the images.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'widgetClick'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // These containers get no listener, so no raw View is kept for them and unbind only nulls
    // their fields.
    target.rlApplyCollege = Utils.findRequiredViewAsType(source, R.id.rl_apply_college, "field 'rlApplyCollege'", RelativeLayout.class);
    target.rlApplyMajor = Utils.findRequiredViewAsType(source, R.id.rl_apply_major, "field 'rlApplyMajor'", RelativeLayout.class);
    target.llTargetStatus = Utils.findRequiredViewAsType(source, R.id.ll_target_status, "field 'llTargetStatus'", LinearLayout.class);
    target.rlInCollege = Utils.findRequiredViewAsType(source, R.id.rl_in_college, "field 'rlInCollege'", RelativeLayout.class);
    target.rlInMajor = Utils.findRequiredViewAsType(source, R.id.rl_in_major, "field 'rlInMajor'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The major category and major project rows are clickable; their text and icon children below
    // are plain field bindings.
    view = Utils.findRequiredView(source, R.id.rl_major_category, "field 'rlMajorCategory' and method 'widgetClick'");
    target.rlMajorCategory = Utils.castView(view, R.id.rl_major_category, "field 'rlMajorCategory'", RelativeLayout.class);
    rlMajorCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.tvMajorCategory = Utils.findRequiredViewAsType(source, R.id.tv_major_category, "field 'tvMajorCategory'", TextView.class);
    target.ivMajorCategory = Utils.findRequiredViewAsType(source, R.id.iv_major_category, "field 'ivMajorCategory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_major_project, "field 'rlMajorProject' and method 'widgetClick'");
    target.rlMajorProject = Utils.castView(view, R.id.rl_major_project, "field 'rlMajorProject'", RelativeLayout.class);
    rlMajorProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.tvMajorProject = Utils.findRequiredViewAsType(source, R.id.tv_major_project, "field 'tvMajorProject'", TextView.class);
    target.ivMajorProject = Utils.findRequiredViewAsType(source, R.id.iv_major_project, "field 'ivMajorProject'", ImageView.class);
    // Plain View fields need no cast, so the result of findRequiredView is assigned directly.
    target.viewMajorCategory = Utils.findRequiredView(source, R.id.view_major_category, "field 'viewMajorCategory'");
    target.viewMajorProject = Utils.findRequiredView(source, R.id.view_major_project, "field 'viewMajorProject'");
    // rl_remark is wired only for clicks: the activity has no field for it, so the error text
    // names only the method and the View is held solely in rlRemarkView.
    view = Utils.findRequiredView(source, R.id.rl_remark, "method 'widgetClick'");
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it so the rest of the method can still reach the
    // activity's fields.
    FinancialImportActivity target = this.target;
    // A second call finds target null and throws here, before it would reach listener fields that
    // the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references the view tree, and any activity
    // code that reads these fields after unbind gets null.
    target.tvTitle = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvTelephone = null;
    target.tvParentTelephone = null;
    target.tvAgreeNo = null;
    target.tvQq = null;
    target.ivQq = null;
    target.rlQq = null;
    target.ivNotRegistered = null;
    target.ivForecastName = null;
    target.ivOfficialRegistration = null;
    target.tvStudentType = null;
    target.tvApplyCollege = null;
    target.ivApplyCollege = null;
    target.tvApplyMajor = null;
    target.ivApplyMajor = null;
    target.tvHeadmaster = null;
    target.tvCollege = null;
    target.tvMajor = null;
    target.tvDormNo = null;
    target.ivDormNo = null;
    target.rlDormNo = null;
    target.ivCardFront = null;
    target.ivCardFrontDelete = null;
    target.ivCardBack = null;
    target.ivBackCardDelete = null;
    target.ivPersonalPhoto = null;
    target.ivPersonalPhotoDelete = null;
    target.tvPreservation = null;
    target.rlApplyCollege = null;
    target.rlApplyMajor = null;
    target.llTargetStatus = null;
    target.rlInCollege = null;
    target.rlInMajor = null;
    target.tvRemark = null;
    target.rlMajorCategory = null;
    target.tvMajorCategory = null;
    target.ivMajorCategory = null;
    target.rlMajorProject = null;
    target.tvMajorProject = null;
    target.ivMajorProject = null;
    target.viewMajorCategory = null;
    target.viewMajorProject = null;

    // Each listener is cleared before its View reference is dropped, because removing it needs the
    // View; afterwards the views no longer reach the listeners that captured the activity.
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    rlDormNoView.setOnClickListener(null);
    rlDormNoView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardFrontDeleteView.setOnClickListener(null);
    ivCardFrontDeleteView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivBackCardDeleteView.setOnClickListener(null);
    ivBackCardDeleteView = null;
    ivPersonalPhotoView.setOnClickListener(null);
    ivPersonalPhotoView = null;
    ivPersonalPhotoDeleteView.setOnClickListener(null);
    ivPersonalPhotoDeleteView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    rlMajorCategoryView.setOnClickListener(null);
    rlMajorCategoryView = null;
    rlMajorProjectView.setOnClickListener(null);
    rlMajorProjectView = null;
    // rl_remark is released last, and only here, because it has no activity field to null.
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
  }
}
