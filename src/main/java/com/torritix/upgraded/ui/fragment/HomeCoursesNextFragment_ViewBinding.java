/*
 * Sets the four @BindView fields of HomeCoursesNextFragment from views in the source view, looked
 * up by id and checked for type through findRequiredViewAsType, and sets them back to null on
 * unbind.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCoursesNextFragment_ViewBinding implements Unbinder {
  private HomeCoursesNextFragment target;

  /**
   * Each lookup names its field, so a missing or mistyped view is reported by field name.
   */
  public HomeCoursesNextFragment_ViewBinding(HomeCoursesNextFragment target, View source) {
    this.target = target;

    target.rvHomeCustom = Utils.findRequiredViewAsType(source, R.id.rv_home_custom, "field 'rvHomeCustom'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeCoursesNextFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeCustom = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.flTitle = null;
  }
}
