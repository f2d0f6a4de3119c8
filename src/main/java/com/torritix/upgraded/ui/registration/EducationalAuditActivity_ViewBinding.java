/*
 * Binds the views of the educational audit screen into an EducationalAuditActivity and wires the
 * clickable ones to it. The constructor runs once per activity. It looks up each view by id,
 * stores it in the activity's field and, for nine of the views, attaches a listener that forwards
 * the tap to target.widgetClick. References to those nine clickable views are kept here so that
 * unbind can remove their listeners and null every field it filled. unbind may run only once after
 * construction; a second call throws.
 */
package com.torritix.upgraded.ui.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class EducationalAuditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and the null check at the start of unbind
   * uses that to reject a second call.
   */
  private EducationalAuditActivity target;

  /**
   * Each View field below keeps one view that got a click listener, so unbind can detach it later.
   * Views bound without a listener get no field here.
   */
  private View frontCardClick;


  private View frontCardDeleteClick;

  private View backCardClick;

  private View backCardDeleteClick;

  private View personalPhotoClick;

  private View personalPhotoDeleteClick;

  private View preservationClick;

  private View telephoneClick;

  private View registerStatusClick;

  public EducationalAuditActivity_ViewBinding(EducationalAuditActivity target) {
    // The window's decor view is the root for every lookup, so the activity's content must already
    // be set, or the first required view is missing and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public EducationalAuditActivity_ViewBinding(final EducationalAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type. Binding therefore stops at the first mismatch and leaves later
    // fields unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    // A single lookup serves both the field and the listener. castView checks the type for the
    // field, while the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'widgetClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    this.frontCardClick = view;
    // DebouncingOnClickListener drops taps that follow too closely on a previous one. All nine
    // listeners call the same widgetClick, so the activity has to tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete' and method 'widgetClick'");
    target.ivCardFrontDelete = Utils.castView(view, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    frontCardDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'widgetClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    this.backCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_card_delete, "field 'ivBackCardDelete' and method 'widgetClick'");
    target.ivBackCardDelete = Utils.castView(view, R.id.iv_back_card_delete, "field 'ivBackCardDelete'", ImageView.class);
    this.backCardDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_photo, "field 'ivPersonalPhoto' and method 'widgetClick'");
    target.ivPersonalPhoto = Utils.castView(view, R.id.iv_personal_photo, "field 'ivPersonalPhoto'", ImageView.class);
    this.personalPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_photo_delete, "field 'ivPersonalPhotoDelete' and method 'widgetClick'");
    target.ivPersonalPhotoDelete = Utils.castView(view, R.id.iv_personal_photo_delete, "field 'ivPersonalPhotoDelete'", ImageView.class);
    this.personalPhotoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'widgetClick'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    this.preservationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'tv_telephone' and method 'widgetClick'");
    target.tv_telephone = Utils.castView(view, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    this.telephoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The tuition list, the divider and the three money labels are display-only. They get no
    // listener and no field here, so unbind only nulls them on the activity.
    target.ll_tuition_list = Utils.findRequiredViewAsType(source, R.id.ll_tuition_list, "field 'll_tuition_list'", LinearLayout.class);
    // The divider stays a plain View with no cast, so any view type at that id is accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.iv_register_status, "field 'iv_register_status' and method 'widgetClick'");
    target.iv_register_status = Utils.castView(view, R.id.iv_register_status, "field 'iv_register_status'", ImageView.class);
    this.registerStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_already_money = Utils.findRequiredViewAsType(source, R.id.tv_already_money, "field 'tv_already_money'", TextView.class);
    target.tv_arrearage_money = Utils.findRequiredViewAsType(source, R.id.tv_arrearage_money, "field 'tv_arrearage_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method null the
    // activity's references, while any later call fails the check below.
    EducationalAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the views. After unbind, the activity must
    // not touch these fields.
    target.tvTitle = null;
    target.ivCardFront = null;
    target.ivCardFrontDelete = null;
    target.ivCardBack = null;
    target.ivBackCardDelete = null;
    target.ivPersonalPhoto = null;
    target.ivPersonalPhotoDelete = null;
    target.tvPreservation = null;
    target.tv_telephone = null;
    target.ll_tuition_list = null;
    target.view_line = null;
    target.iv_register_status = null;
    target.tv_total_money = null;
    target.tv_already_money = null;
    target.tv_arrearage_money = null;

    // Each anonymous listener captures the final target, so removing it breaks the
    // view-to-listener-to-activity chain as well as clearing the kept reference.
    frontCardClick.setOnClickListener(null);
    frontCardClick = null;
    frontCardDeleteClick.setOnClickListener(null);
    frontCardDeleteClick = null;
    backCardClick.setOnClickListener(null);
    backCardClick = null;
    backCardDeleteClick.setOnClickListener(null);
    backCardDeleteClick = null;
    personalPhotoClick.setOnClickListener(null);
    personalPhotoClick = null;
    personalPhotoDeleteClick.setOnClickListener(null);
    personalPhotoDeleteClick = null;
    preservationClick.setOnClickListener(null);
    preservationClick = null;
    telephoneClick.setOnClickListener(null);
    telephoneClick = null;
    registerStatusClick.setOnClickListener(null);
    registerStatusClick = null;
  }
}
