/*
 * Finds LectureInformationFragment's six TextViews by id in the given root view and assigns them
 * to the fragment's fields. unbind detaches from the fragment and sets those fields back to null.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class LectureInformationFragment_ViewBinding implements Unbinder {
  private LectureInformationFragment target;

  public LectureInformationFragment_ViewBinding(LectureInformationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.tvCampus = Utils.findRequiredViewAsType(source, R.id.tv_campus, "field 'tvCampus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
  }

  @Override
  public void unbind() {
    LectureInformationFragment target = this.target;
    // A second unbind throws, because the first call cleared target before nulling the fields; the
    // nulled tvCourse is also what ends the fragment's blink loop.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassroom = null;
    target.tvSeat = null;
    target.tvCampus = null;
    target.tvTime = null;
    target.tvDateRange = null;
    target.tvCourse = null;
  }
}
