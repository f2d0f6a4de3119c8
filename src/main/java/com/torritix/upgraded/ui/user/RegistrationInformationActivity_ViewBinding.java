/*
 * Attaches the views of a registration-information layout to fields of
 * RegistrationInformationActivity and sends clicks on 35 of those views to the activity's
 * widgetClick method. The constructor walks a source view tree once. Each lookup finds a view by
 * resource id, checks most of them against the field's declared type, and assigns the result to
 * the activity. For each clickable view it also keeps a private reference and installs a
 * debouncing listener. unbind() undoes this by nulling the activity's fields and then detaching
 * each listener through those private references; a second unbind() throws.
 */
package com.torritix.upgraded.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release every view
 * in one call. All binding happens eagerly in the constructors; nothing is looked up later.
 */
public class RegistrationInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null value here means the bindings
   * have already been released.
   */
  private RegistrationInformationActivity target;

  /**
   * Holds one reference for each view that received a click listener. These are kept apart from
   * the activity's fields because unbind() nulls those fields before it detaches listeners. Each
   * is written once in the constructor and read only in unbind(). Adding a clickable view means
   * adding a field here, a block in the constructor and a detach pair in unbind(). Otherwise that
   * view's listener, and through it the activity, stays attached.
   */
  private View rlNameView;
  private View rlIdCardView;
  private View rlSexView;
  private View rlBirthdayView;
  private View tvPreservationView;
  private View rlTelephoneView;
  private View rlParentPhoneView;
  private View rlQqView;
  private View llNotRegisteredView;
  private View llForecastNameView;
  private View llOfficialRegistrationView;
  private View rlCollegeYearListView;
  private View rlInCollegeView;
  private View rlInAcademyView;
  private View rlInMajorView;
  private View rlDormNoView;
  private View rlRemarkView;
  private View ivPayVoucherView;
  private View ivSignPictureView;
  private View ivCardFrontView;
  private View ivCardBackView;
  private View ivPersonalPhotoView;
  private View rlClassTypeView;
  private View rlContractPreviewView;
  private View ivVoucherDeleteView;
  private View ivSignDeleteView;
  private View ivCardFrontDeleteView;
  private View ivBackCardDeleteView;
  private View ivPersonalPhotoDeleteView;
  private View rlPayAmountView;
  private View rlApplyCollegeView;
  private View rlApplyMajorView;
  private View rlApplySubjectView;
  private View rlMajorCategoryView;
  private View rlMajorProjectView;

  /**
   * Uses the activity's decor view as the search root, so it searches the whole window. It only
   * works after the activity has set its content view. Before that the ids are not in the tree,
   * and the first required lookup fails with an exception naming the field.
   */
  public RegistrationInformationActivity_ViewBinding(
      RegistrationInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses an explicit root view, so the views can be found under any subtree that contains all the
   * ids. Lookups run in source order and stop at the first missing or mistyped view. The
   * activity's earlier fields stay assigned and their listeners stay installed, and no binding
   * object is returned to undo them.
   */
  public RegistrationInformationActivity_ViewBinding(
      final RegistrationInformationActivity target, View source) {
    // Stored before any lookup, so a fully built binding always has the activity that unbind()
    // must clear.
    this.target = target;

    // The quoted description is used only to build the error message when the id is absent or the
    // view is not of the requested class. It has no effect on a lookup that succeeds.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The local view is reused for every clickable entry. It is found untyped first so that the
    // same instance can be cast into the activity field, stored in the private reference and given
    // the listener.
    View view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'widgetClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    // The listener calls the final constructor parameter target, not this.target. Clearing
    // this.target in unbind() therefore does not stop clicks from reaching the activity; only
    // removing the listener does. The debouncing base class drops a click that arrives before the
    // previous debounced click's re-enable has run, so a quick double tap runs widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card, "field 'rlIdCard' and method 'widgetClick'");
    target.rlIdCard = Utils.castView(view, R.id.rl_id_card, "field 'rlIdCard'", RelativeLayout.class);
    rlIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // tvSex is a plain lookup with no listener, while rlSex below gets one. Only the container
    // entry of such a pair dispatches clicks.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'widgetClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'widgetClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // This is the only clickable entry cast to Button. The layout view at tv_preservation must be
    // a Button or a subclass, whatever its prefix suggests; a plain TextView there fails the cast.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'widgetClick'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", Button.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // Starts a run of lookups with no listeners. The activity can read and update these views, but
    // clicks on them are not routed to widgetClick by this binding.
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvParentTelephone = Utils.findRequiredViewAsType(source, R.id.tv_parent_telephone, "field 'tvParentTelephone'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
    target.tvHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_headmaster, "field 'tvHeadmaster'", TextView.class);
    // These three image views are bound without listeners. Clicks for the matching names go
    // through the LinearLayout entries bound further down.
    target.ivNotRegistered = Utils.findRequiredViewAsType(source, R.id.iv_not_registered, "field 'ivNotRegistered'", ImageView.class);
    target.ivForecastName = Utils.findRequiredViewAsType(source, R.id.iv_forecast_name, "field 'ivForecastName'", ImageView.class);
    target.ivOfficialRegistration = Utils.findRequiredViewAsType(source, R.id.iv_official_registration, "field 'ivOfficialRegistration'", ImageView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvDormNo = Utils.findRequiredViewAsType(source, R.id.tv_dorm_no, "field 'tvDormNo'", TextView.class);
    // All clickable entries share one handler. widgetClick receives only the clicked view, so that
    // view (for example its id) is the only way to tell rl_telephone from the others.
    view = Utils.findRequiredView(source, R.id.rl_telephone, "field 'rlTelephone' and method 'widgetClick'");
    target.rlTelephone = Utils.castView(view, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
    rlTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parent_phone, "field 'rlParentPhone' and method 'widgetClick'");
    target.rlParentPhone = Utils.castView(view, R.id.rl_parent_phone, "field 'rlParentPhone'", RelativeLayout.class);
    rlParentPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'widgetClick'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // Cast to LinearLayout rather than RelativeLayout. The view type in the layout must match the
    // class passed here for each id. Changing a container's type in the layout means changing this
    // class argument and the activity's field together.
    view = Utils.findRequiredView(source, R.id.ll_not_registered, "field 'llNotRegistered' and method 'widgetClick'");
    target.llNotRegistered = Utils.castView(view, R.id.ll_not_registered, "field 'llNotRegistered'", LinearLayout.class);
    llNotRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forecast_name, "field 'llForecastName' and method 'widgetClick'");
    target.llForecastName = Utils.castView(view, R.id.ll_forecast_name, "field 'llForecastName'", LinearLayout.class);
    llForecastNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_official_registration, "field 'llOfficialRegistration' and method 'widgetClick'");
    target.llOfficialRegistration = Utils.castView(view, R.id.ll_official_registration, "field 'llOfficialRegistration'", LinearLayout.class);
    llOfficialRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // From here through rl_dorm_no, each row follows the same find, cast, store and listen
    // pattern. Each one adds a click source that widgetClick must handle.
    view = Utils.findRequiredView(source, R.id.rl_college_year_list, "field 'rlCollegeYearList' and method 'widgetClick'");
    target.rlCollegeYearList = Utils.castView(view, R.id.rl_college_year_list, "field 'rlCollegeYearList'", RelativeLayout.class);
    rlCollegeYearListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_in_college, "field 'rlInCollege' and method 'widgetClick'");
    target.rlInCollege = Utils.castView(view, R.id.rl_in_college, "field 'rlInCollege'", RelativeLayout.class);
    rlInCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_in_academy, "field 'rlInAcademy' and method 'widgetClick'");
    target.rlInAcademy = Utils.castView(view, R.id.rl_in_academy, "field 'rlInAcademy'", RelativeLayout.class);
    rlInAcademyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_in_major, "field 'rlInMajor' and method 'widgetClick'");
    target.rlInMajor = Utils.castView(view, R.id.rl_in_major, "field 'rlInMajor'", RelativeLayout.class);
    rlInMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dorm_no, "field 'rlDormNo' and method 'widgetClick'");
    target.rlDormNo = Utils.castView(view, R.id.rl_dorm_no, "field 'rlDormNo'", RelativeLayout.class);
    rlDormNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // Another run bound without listeners. These fields are only assigned here and cleared in
    // unbind().
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvOfficer = Utils.findRequiredViewAsType(source, R.id.tv_officer, "field 'tvOfficer'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractSign = Utils.findRequiredViewAsType(source, R.id.tv_contract_sign, "field 'tvContractSign'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'widgetClick'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // Image views can be click sources too. ivPayVoucher and the four entries after it are
    // ImageView-typed and dispatch to the same widgetClick as the rows.
    view = Utils.findRequiredView(source, R.id.iv_pay_voucher, "field 'ivPayVoucher' and method 'widgetClick'");
    target.ivPayVoucher = Utils.castView(view, R.id.iv_pay_voucher, "field 'ivPayVoucher'", ImageView.class);
    ivPayVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_picture, "field 'ivSignPicture' and method 'widgetClick'");
    target.ivSignPicture = Utils.castView(view, R.id.iv_sign_picture, "field 'ivSignPicture'", ImageView.class);
    ivSignPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'widgetClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'widgetClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_photo, "field 'ivPersonalPhoto' and method 'widgetClick'");
    target.ivPersonalPhoto = Utils.castView(view, R.id.iv_personal_photo, "field 'ivPersonalPhoto'", ImageView.class);
    ivPersonalPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // tvCollegeYear has no listener. Clicks for that row arrive through rlCollegeYearList, bound
    // earlier.
    target.tvCollegeYear = Utils.findRequiredViewAsType(source, R.id.tv_college_year, "field 'tvCollegeYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'widgetClick'");
    target.rlClassType = Utils.castView(view, R.id.rl_class_type, "field 'rlClassType'", RelativeLayout.class);
    rlClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract_preview, "field 'rlContractPreview' and method 'widgetClick'");
    target.rlContractPreview = Utils.castView(view, R.id.rl_contract_preview, "field 'rlContractPreview'", RelativeLayout.class);
    rlContractPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // Each of the five delete icons is a click source of its own, separate from the image it is
    // named after. Both kinds reach widgetClick, so the handler sees a different view for an image
    // and for its delete icon.
    view = Utils.findRequiredView(source, R.id.iv_voucher_delete, "field 'ivVoucherDelete' and method 'widgetClick'");
    target.ivVoucherDelete = Utils.castView(view, R.id.iv_voucher_delete, "field 'ivVoucherDelete'", ImageView.class);
    ivVoucherDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_delete, "field 'ivSignDelete' and method 'widgetClick'");
    target.ivSignDelete = Utils.castView(view, R.id.iv_sign_delete, "field 'ivSignDelete'", ImageView.class);
    ivSignDeleteView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back_card_delete, "field 'ivBackCardDelete' and method 'widgetClick'");
    target.ivBackCardDelete = Utils.castView(view, R.id.iv_back_card_delete, "field 'ivBackCardDelete'", ImageView.class);
    ivBackCardDeleteView = view;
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
    // The RecyclerView is only found and stored here. Setting its adapter and layout manager is
    // left to the activity after binding.
    target.rvPayView = Utils.findRequiredViewAsType(source, R.id.rv_pay_view, "field 'rvPayView'", RecyclerView.class);
    target.llTargetStatus = Utils.findRequiredViewAsType(source, R.id.ll_target_status, "field 'llTargetStatus'", LinearLayout.class);
    // Where a lookup sits in this sequence matters only for which missing id is reported first. No
    // lookup depends on the result of another.
    view = Utils.findRequiredView(source, R.id.rl_pay_amount, "field 'rlPayAmount' and method 'widgetClick'");
    target.rlPayAmount = Utils.castView(view, R.id.rl_pay_amount, "field 'rlPayAmount'", RelativeLayout.class);
    rlPayAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.tvApplyCollege = Utils.findRequiredViewAsType(source, R.id.tv_apply_college, "field 'tvApplyCollege'", TextView.class);
    target.tvApplyMajor = Utils.findRequiredViewAsType(source, R.id.tv_apply_major, "field 'tvApplyMajor'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_apply_college, "field 'rlApplyCollege' and method 'widgetClick'");
    target.rlApplyCollege = Utils.castView(view, R.id.rl_apply_college, "field 'rlApplyCollege'", RelativeLayout.class);
    rlApplyCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_major, "field 'rlApplyMajor' and method 'widgetClick'");
    target.rlApplyMajor = Utils.castView(view, R.id.rl_apply_major, "field 'rlApplyMajor'", RelativeLayout.class);
    rlApplyMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // A long run of ImageView lookups with no listeners. Each shares a name stem with a clickable
    // row bound elsewhere in this constructor, but nothing here links the two.
    target.tvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tvPayMode'", TextView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.ivParentPhone = Utils.findRequiredViewAsType(source, R.id.iv_parent_phone, "field 'ivParentPhone'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivCollegeYearList = Utils.findRequiredViewAsType(source, R.id.iv_college_year_list, "field 'ivCollegeYearList'", ImageView.class);
    target.ivStudentType = Utils.findRequiredViewAsType(source, R.id.iv_student_type, "field 'ivStudentType'", ImageView.class);
    target.ivApplyCollege = Utils.findRequiredViewAsType(source, R.id.iv_apply_college, "field 'ivApplyCollege'", ImageView.class);
    target.ivApplyMajor = Utils.findRequiredViewAsType(source, R.id.iv_apply_major, "field 'ivApplyMajor'", ImageView.class);
    target.ivCollege = Utils.findRequiredViewAsType(source, R.id.iv_college, "field 'ivCollege'", ImageView.class);
    target.ivAcademy = Utils.findRequiredViewAsType(source, R.id.iv_academy, "field 'ivAcademy'", ImageView.class);
    target.ivMajor = Utils.findRequiredViewAsType(source, R.id.iv_major, "field 'ivMajor'", ImageView.class);
    target.ivDormNo = Utils.findRequiredViewAsType(source, R.id.iv_dorm_no, "field 'ivDormNo'", ImageView.class);
    target.ivPayAmount = Utils.findRequiredViewAsType(source, R.id.iv_pay_amount, "field 'ivPayAmount'", ImageView.class);
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvApplySubject = Utils.findRequiredViewAsType(source, R.id.tv_apply_subject, "field 'tvApplySubject'", TextView.class);
    target.ivApplySubject = Utils.findRequiredViewAsType(source, R.id.iv_apply_subject, "field 'ivApplySubject'", ImageView.class);
    // rlApplySubject is bound after its text and image lookups. This order is harmless because
    // each lookup reads only the source tree.
    view = Utils.findRequiredView(source, R.id.rl_apply_subject, "field 'rlApplySubject' and method 'widgetClick'");
    target.rlApplySubject = Utils.castView(view, R.id.rl_apply_subject, "field 'rlApplySubject'", RelativeLayout.class);
    rlApplySubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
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
    // This is the last clickable entry, and its private reference is the last one detached in
    // unbind().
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
    // findRequiredView takes no class here, so any view type at this id is accepted and no cast
    // check runs. The activity field must be declared as View for the assignment to compile.
    target.viewMajorCategory = Utils.findRequiredView(source, R.id.view_major_category, "field 'viewMajorCategory'");
    target.viewMajorProject = Utils.findRequiredView(source, R.id.view_major_project, "field 'viewMajorProject'");
  }

  /**
   * Releases the activity's view references and the listeners that point back to the activity.
   * After it returns, any read of the bound fields in the activity yields null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the instance field is
    // nulled.
    RegistrationInformationActivity target = this.target;
    // A second call finds null here and throws, so calling unbind twice is an error rather than a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding counts as released from this point on.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity no
    // longer keeps the view tree reachable through them. Activity code that dereferences these
    // fields after unbind() gets a NullPointerException.
    target.tvTitle = null;
    target.tvName = null;
    target.rlName = null;
    target.rlIdCard = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvPreservation = null;
    target.tvIdCard = null;
    target.tvTelephone = null;
    target.tvParentTelephone = null;
    target.tvAgreeNo = null;
    // These assignments only drop references. They do not change any view's contents, visibility
    // or listeners.
    target.tvQq = null;
    target.tvStudentType = null;
    target.tvHeadmaster = null;
    target.ivNotRegistered = null;
    target.ivForecastName = null;
    target.ivOfficialRegistration = null;
    target.tvCollege = null;
    target.tvAcademy = null;
    target.tvMajor = null;
    target.tvDormNo = null;
    target.rlTelephone = null;
    target.rlParentPhone = null;
    target.rlQq = null;
    target.llNotRegistered = null;
    target.llForecastName = null;
    target.llOfficialRegistration = null;
    target.rlCollegeYearList = null;
    target.rlInCollege = null;
    target.rlInAcademy = null;
    target.rlInMajor = null;
    target.rlDormNo = null;
    target.tvPayAmount = null;
    target.tvOfficer = null;
    target.tvContractStatus = null;
    target.tvContractSign = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.ivPayVoucher = null;
    target.ivSignPicture = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
    target.ivPersonalPhoto = null;
    target.tvCollegeYear = null;
    target.rlClassType = null;
    target.rlContractPreview = null;
    target.ivVoucherDelete = null;
    target.ivSignDelete = null;
    target.ivCardFrontDelete = null;
    target.ivBackCardDelete = null;
    target.ivPersonalPhotoDelete = null;
    // Nulling rvPayView does not detach its adapter. Whatever the activity attached to the
    // RecyclerView stays attached to the view itself.
    target.rvPayView = null;
    target.llTargetStatus = null;
    target.rlPayAmount = null;
    target.tvApplyCollege = null;
    target.tvApplyMajor = null;
    target.tvReason = null;
    target.llReason = null;
    target.rlApplyCollege = null;
    target.rlApplyMajor = null;
    target.tvPayMode = null;
    target.ivName = null;
    target.ivIdCard = null;
    target.ivSex = null;
    target.ivBirthday = null;
    target.ivParentPhone = null;
    target.ivQq = null;
    target.ivCollegeYearList = null;
    target.ivStudentType = null;
    target.ivApplyCollege = null;
    target.ivApplyMajor = null;
    target.ivCollege = null;
    target.ivAcademy = null;
    target.ivMajor = null;
    target.ivDormNo = null;
    target.ivPayAmount = null;
    target.ivRemark = null;
    target.tvApplySubject = null;
    target.ivApplySubject = null;
    target.rlApplySubject = null;
    target.rlMajorCategory = null;
    target.tvMajorCategory = null;
    target.ivMajorCategory = null;
    target.rlMajorProject = null;
    target.tvMajorProject = null;
    target.ivMajorProject = null;
    target.viewMajorCategory = null;
    target.viewMajorProject = null;

    // Listeners are removed through the private references because the activity's fields are
    // already null here. Each anonymous listener holds the activity through the captured
    // constructor parameter. A view that outlived the activity would otherwise keep it reachable
    // and could still call widgetClick.
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlIdCardView.setOnClickListener(null);
    rlIdCardView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    rlTelephoneView.setOnClickListener(null);
    rlTelephoneView = null;
    rlParentPhoneView.setOnClickListener(null);
    rlParentPhoneView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    llNotRegisteredView.setOnClickListener(null);
    llNotRegisteredView = null;
    llForecastNameView.setOnClickListener(null);
    llForecastNameView = null;
    llOfficialRegistrationView.setOnClickListener(null);
    llOfficialRegistrationView = null;
    rlCollegeYearListView.setOnClickListener(null);
    rlCollegeYearListView = null;
    rlInCollegeView.setOnClickListener(null);
    rlInCollegeView = null;
    rlInAcademyView.setOnClickListener(null);
    rlInAcademyView = null;
    rlInMajorView.setOnClickListener(null);
    rlInMajorView = null;
    rlDormNoView.setOnClickListener(null);
    rlDormNoView = null;
    // Each pair detaches one view's listener and then forgets that view. The pairs match the 35
    // private fields one for one, and skipping one leaves that view still calling into the
    // activity.
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    ivPayVoucherView.setOnClickListener(null);
    ivPayVoucherView = null;
    ivSignPictureView.setOnClickListener(null);
    ivSignPictureView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivPersonalPhotoView.setOnClickListener(null);
    ivPersonalPhotoView = null;
    rlClassTypeView.setOnClickListener(null);
    rlClassTypeView = null;
    rlContractPreviewView.setOnClickListener(null);
    rlContractPreviewView = null;
    ivVoucherDeleteView.setOnClickListener(null);
    ivVoucherDeleteView = null;
    ivSignDeleteView.setOnClickListener(null);
    ivSignDeleteView = null;
    ivCardFrontDeleteView.setOnClickListener(null);
    ivCardFrontDeleteView = null;
    ivBackCardDeleteView.setOnClickListener(null);
    ivBackCardDeleteView = null;
    ivPersonalPhotoDeleteView.setOnClickListener(null);
    ivPersonalPhotoDeleteView = null;
    rlPayAmountView.setOnClickListener(null);
    rlPayAmountView = null;
    rlApplyCollegeView.setOnClickListener(null);
    rlApplyCollegeView = null;
    rlApplyMajorView.setOnClickListener(null);
    rlApplyMajorView = null;
    rlApplySubjectView.setOnClickListener(null);
    rlApplySubjectView = null;
    rlMajorCategoryView.setOnClickListener(null);
    rlMajorCategoryView = null;
    // After this last pair, the binding holds no reference to the activity or to any view.
    rlMajorProjectView.setOnClickListener(null);
    rlMajorProjectView = null;
  }
}
