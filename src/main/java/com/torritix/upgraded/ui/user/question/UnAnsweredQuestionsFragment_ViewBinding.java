/*
 * Connects UnAnsweredQuestionsFragment's recycler view and refresh layout to views located by id
 * under a root view, and nulls them on unbind. Each findRequiredViewAsType call fails when the id
 * is absent or the view has another type.
 */
package com.torritix.upgraded.ui.user.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnAnsweredQuestionsFragment_ViewBinding implements Unbinder {
  private UnAnsweredQuestionsFragment target;

  /**
   * The lookups run here, and the fragment stays referenced until unbind.
   */
  public UnAnsweredQuestionsFragment_ViewBinding(UnAnsweredQuestionsFragment target,
      View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnAnsweredQuestionsFragment target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
