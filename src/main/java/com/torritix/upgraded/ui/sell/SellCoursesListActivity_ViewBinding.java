/*
 * Finds SellCoursesListActivity's title, course list and refresh layout by id and assigns them to
 * its fields, then clears them on unbind. No click listeners are bound here, since the activity
 * declares no OnClick handlers; unbind throws if called twice.
 */
package com.torritix.upgraded.ui.sell;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellCoursesListActivity_ViewBinding implements Unbinder {
  private SellCoursesListActivity target;

  @UiThread
  public SellCoursesListActivity_ViewBinding(SellCoursesListActivity target) {
    // Uses the decor view as the lookup root, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellCoursesListActivity_ViewBinding(SellCoursesListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvPaidCourses = Utils.findRequiredViewAsType(source, R.id.rv_paid_courses, "field 'rvPaidCourses'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellCoursesListActivity target = this.target;
    // this.target acts as the bound flag: null means the binding is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPaidCourses = null;
    target.refreshLayout = null;
  }
}
