/*
 * Looks up the activity's title, container and text views in its layout and sends taps on the
 * change-seat and choose-seat views to widgetClick; unbind clears the fields and detaches both
 * listeners.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of SelfStudyClassesActivity, as its @BindView and @OnClick annotations declare.
 */
public class SelfStudyClassesActivity_ViewBinding implements Unbinder {
  private SelfStudyClassesActivity target;

  /**
   * The two clickable views have no field on the activity, so the binding keeps them itself in
   * order to remove their listeners in unbind.
   */
  private View tvChangeSeats;

  private View tvChooseSeat;

  /**
   * Searches the window's decor view, so the activity's content has to be set before this binding
   * is made.
   */
  public SelfStudyClassesActivity_ViewBinding(SelfStudyClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfStudyClassesActivity_ViewBinding(final SelfStudyClassesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.llNoStudyClasses = Utils.findRequiredViewAsType(source, R.id.ll_no_study_classes, "field 'llNoStudyClasses'", LinearLayout.class);
    target.llStudyClasses = Utils.findRequiredViewAsType(source, R.id.ll_study_classes, "field 'llStudyClasses'", LinearLayout.class);
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    target.tvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'tvSeatName'", TextView.class);
    target.tvStartEndDate = Utils.findRequiredViewAsType(source, R.id.tv_start_end_date, "field 'tvStartEndDate'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    // findRequiredView checks only that the view is present, not its type; the method name in the
    // quoted text shows in the error if it is missing.
    view = Utils.findRequiredView(source, R.id.tv_change_seats, "method 'widgetClick'");
    tvChangeSeats = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_seat, "method 'widgetClick'");
    tvChooseSeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfStudyClassesActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llNoStudyClasses = null;
    target.llStudyClasses = null;
    target.tvCampusName = null;
    target.tvSeatName = null;
    target.tvStartEndDate = null;
    target.tvStartEndTime = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    tvChangeSeats.setOnClickListener(null);
    tvChangeSeats = null;
    tvChooseSeat.setOnClickListener(null);
    tvChooseSeat = null;
  }
}
