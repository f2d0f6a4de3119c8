/*
 * Attaches the recycler view and refresh layout of MyCourseSelectionFragment to its fields,
 * looking each one up by id under a root view. It throws if either view is missing. unbind nulls
 * both fields and may be called only once.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCourseSelectionFragment_ViewBinding implements Unbinder {
  private MyCourseSelectionFragment target;

  public MyCourseSelectionFragment_ViewBinding(MyCourseSelectionFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseSelectionFragment target = this.target;
    // this.target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
