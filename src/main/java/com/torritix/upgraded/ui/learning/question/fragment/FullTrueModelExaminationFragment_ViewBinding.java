/*
 * Binds the two views of FullTrueModelExaminationFragment for ButterKnife. The constructor looks
 * up rv_recyclerView and refresh_layout in the inflated source view and stores them in the
 * fragment's fields, failing at once if either id is missing or has another type. unbind clears
 * those fields and may run only once.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FullTrueModelExaminationFragment_ViewBinding implements Unbinder {
  private FullTrueModelExaminationFragment target;

  public FullTrueModelExaminationFragment_ViewBinding(FullTrueModelExaminationFragment target,
      View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FullTrueModelExaminationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
