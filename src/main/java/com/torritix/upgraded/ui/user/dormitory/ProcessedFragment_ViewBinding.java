/*
 * Binds ProcessedFragment's list and refresh-layout fields to views located by id in the inflated
 * root, throwing if a view is absent or of another type. unbind releases both references and may
 * be called only once.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProcessedFragment_ViewBinding implements Unbinder {
  private ProcessedFragment target;

  public ProcessedFragment_ViewBinding(ProcessedFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProcessedFragment target = this.target;
    // The first unbind nulls target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
