/*
 * Wires the fragment's two view fields to the views with ids rv_recyclerView and refreshLayout
 * under the given root view, and clears them again on unbind. findRequiredViewAsType fails if
 * either view is missing or has another type.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnProcessedFragment_ViewBinding implements Unbinder {
  private UnProcessedFragment target;

  public UnProcessedFragment_ViewBinding(UnProcessedFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnProcessedFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
