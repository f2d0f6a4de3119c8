/*
 * Binds ChapterExercisesFragment's recycler view and refresh layout from the inflated view, and
 * unbind sets both fields back to null so the fragment keeps no views.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChapterExercisesFragment_ViewBinding implements Unbinder {
  private ChapterExercisesFragment target;

  public ChapterExercisesFragment_ViewBinding(ChapterExercisesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class, and names the
    // field in the message.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChapterExercisesFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
