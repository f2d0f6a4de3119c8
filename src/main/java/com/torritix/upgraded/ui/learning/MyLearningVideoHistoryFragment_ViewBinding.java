/*
 * Butter Knife binding for the fragment. The constructor finds the recycler view and refresh
 * layout under the fragment's root view and assigns them. unbind nulls both fields.
 */
package com.torritix.upgraded.ui.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLearningVideoHistoryFragment_ViewBinding implements Unbinder {
  private MyLearningVideoHistoryFragment target;

  public MyLearningVideoHistoryFragment_ViewBinding(MyLearningVideoHistoryFragment target,
      View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLearningVideoHistoryFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
