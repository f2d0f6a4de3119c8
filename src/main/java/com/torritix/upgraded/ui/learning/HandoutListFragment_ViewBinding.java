/*
 * Finds the fragment's recycler view and refresh layout under a given root view, and sets them
 * back to null on unbind.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandoutListFragment_ViewBinding implements Unbinder {
  private HandoutListFragment target;

  /**
   * The caller supplies the inflated root; each lookup throws if its id is missing or the view has
   * the wrong type.
   */
  public HandoutListFragment_ViewBinding(HandoutListFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandoutListFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
