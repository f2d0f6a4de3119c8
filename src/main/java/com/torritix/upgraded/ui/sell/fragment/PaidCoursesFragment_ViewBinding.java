/*
 * Connects a PaidCoursesFragment to the views in its inflated layout and clears those links again
 * on unbind.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaidCoursesFragment_ViewBinding implements Unbinder {
  private PaidCoursesFragment target;

  @UiThread
  public PaidCoursesFragment_ViewBinding(PaidCoursesFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so both fields are
    // non-null once construction finishes.
    target.rvPaidCourses = Utils.findRequiredViewAsType(source, R.id.rv_paid_courses, "field 'rvPaidCourses'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaidCoursesFragment target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaidCourses = null;
    target.refreshLayout = null;
  }
}
