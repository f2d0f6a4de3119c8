/*
 * Binds the activity's views by id into its fields and wires the course-status text view's clicks
 * to widgetClick. unbind reverses this by clearing those fields and removing the listener. Each
 * required lookup fails with the given field description when the id is missing from the source
 * view or has the wrong type.
 */
package com.torritix.upgraded.ui.learning.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCourseSelectListActivity_ViewBinding implements Unbinder {
  private MyCourseSelectListActivity target;

  private View tvCourseStatusView;

  public MyCourseSelectListActivity_ViewBinding(MyCourseSelectListActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseSelectListActivity_ViewBinding(final MyCourseSelectListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvStudentType = Utils.findRequiredViewAsType(source, R.id.tv_student_type, "field 'tvStudentType'", TextView.class);
    target.ivMyEliteProject = Utils.findRequiredViewAsType(source, R.id.iv_my_elite_project, "field 'ivMyEliteProject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_status, "field 'tvCourseStatus' and method 'widgetClick'");
    target.tvCourseStatus = Utils.castView(view, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    tvCourseStatusView = view;
    // The debouncing listener drops a click that follows too soon after another, so repeated taps
    // do not stack popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.widgetClick(clickedView);
      }
    });
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTopPlan = Utils.findRequiredViewAsType(source, R.id.ll_top_plan, "field 'llTopPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseSelectListActivity target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvStudentType = null;
    target.ivMyEliteProject = null;
    target.tvCourseStatus = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.llTopPlan = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    tvCourseStatusView.setOnClickListener(null);
    tvCourseStatusView = null;
  }
}
