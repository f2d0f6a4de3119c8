/*
 * Connects the three view fields of HandoutListActivity to their layout views, and clears them
 * again on unbind.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandoutListActivity_ViewBinding implements Unbinder {
  private HandoutListActivity target;

  public HandoutListActivity_ViewBinding(HandoutListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public HandoutListActivity_ViewBinding(HandoutListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandoutListActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
