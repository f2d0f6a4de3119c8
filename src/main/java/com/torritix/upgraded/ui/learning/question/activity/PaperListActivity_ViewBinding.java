/*
 * Binds the paper list screen's RecyclerView and refresh layout into its activity fields, and
 * clears them on unbind. Both lookups are required and type-checked, and unbind may run only once;
 * it throws if the bindings were already cleared.
 */
package com.torritix.upgraded.ui.learning.question.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperListActivity_ViewBinding implements Unbinder {
  private PaperListActivity target;

  public PaperListActivity_ViewBinding(PaperListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaperListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
