/*
 * Connects EvaluatedFragment's two @BindView fields to their views. The constructor looks each one
 * up by id in the inflated root and assigns it, failing if the id is absent or the view has the
 * wrong type. unbind sets both fields back to null.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluatedFragment_ViewBinding implements Unbinder {
  private EvaluatedFragment target;

  public EvaluatedFragment_ViewBinding(EvaluatedFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatedFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
