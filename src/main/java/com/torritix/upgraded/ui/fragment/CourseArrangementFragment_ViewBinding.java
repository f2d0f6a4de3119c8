/*
 * Connects the fragment's three view fields to views found in an inflated layout, and clears them
 * later. The constructor fails if a view is absent or has the wrong type. unbind nulls the fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class CourseArrangementFragment_ViewBinding implements Unbinder {
  private CourseArrangementFragment target;

  public CourseArrangementFragment_ViewBinding(CourseArrangementFragment target, View source) {
    this.target = target;

    target.rvCourseArrangement = Utils.findRequiredViewAsType(source, R.id.rv_course_arrangement, "field 'rvCourseArrangement'", RecyclerView.class);
    target.llCourseData = Utils.findRequiredViewAsType(source, R.id.ll_course_data, "field 'llCourseData'", LinearLayout.class);
    target.llNoCourseData = Utils.findRequiredViewAsType(source, R.id.ll_no_course_data, "field 'llNoCourseData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseArrangementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.rvCourseArrangement = null;
    target.llCourseData = null;
    target.llNoCourseData = null;
  }
}
