/*
 * Wires the refresh layout and recycler view of DemandVideoListFragment by looking up their ids in
 * the given view tree, failing with the field's name if a view is missing or has the wrong type.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.torritix.upgraded.ui.fragment.demand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandVideoListFragment_ViewBinding implements Unbinder {
  private DemandVideoListFragment target;

  public DemandVideoListFragment_ViewBinding(DemandVideoListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DemandVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecyclerView = null;
  }
}
