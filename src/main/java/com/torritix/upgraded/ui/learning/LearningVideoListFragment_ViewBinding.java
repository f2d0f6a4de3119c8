/*
 * Binds the fragment's refresh layout and RecyclerView from the given root view;
 * findRequiredViewAsType fails if either id is missing or has the wrong type. unbind clears both
 * fields and can run only once.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningVideoListFragment_ViewBinding implements Unbinder {
  private LearningVideoListFragment target;

  public LearningVideoListFragment_ViewBinding(LearningVideoListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearningVideoListFragment target = this.target;
    // target was set to null by the first unbind, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecyclerView = null;
  }
}
