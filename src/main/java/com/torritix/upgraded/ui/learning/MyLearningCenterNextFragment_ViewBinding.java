/*
 * Looks up the RecyclerView and SmartRefreshLayout of a MyLearningCenterNextFragment by id and
 * stores them in its fields; both are required, so a missing id throws during binding.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLearningCenterNextFragment_ViewBinding implements Unbinder {
  private MyLearningCenterNextFragment target;

  public MyLearningCenterNextFragment_ViewBinding(MyLearningCenterNextFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears both fields; only one call is allowed, and a second throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    MyLearningCenterNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
