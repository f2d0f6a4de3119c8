/*
 * Connects PostgraduateCourseFragment's list and refresh layout fields to their views inside the
 * inflated layout, and clears them again on unbind.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostgraduateCourseFragment_ViewBinding implements Unbinder {
  private PostgraduateCourseFragment target;

  public PostgraduateCourseFragment_ViewBinding(PostgraduateCourseFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostgraduateCourseFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null, and the fields are
    // nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
