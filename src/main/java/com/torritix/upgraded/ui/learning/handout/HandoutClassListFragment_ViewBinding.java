/*
 * Assigns HandoutClassListFragment's recycler view and refresh layout from the given root view,
 * and nulls them on unbind. Its only constructor takes that root view explicitly.
 */
package com.torritix.upgraded.ui.learning.handout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandoutClassListFragment_ViewBinding implements Unbinder {
  private HandoutClassListFragment target;

  public HandoutClassListFragment_ViewBinding(HandoutClassListFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the type differs.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandoutClassListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
