/*
 * Attaches PendingProcessingFragment's RecyclerView and SmartRefreshLayout fields to views found
 * by id in the inflated root. A missing id or a mismatched type throws during construction. unbind
 * clears both fields and can succeed only once.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PendingProcessingFragment_ViewBinding implements Unbinder {
  private PendingProcessingFragment target;

  public PendingProcessingFragment_ViewBinding(PendingProcessingFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PendingProcessingFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
