/*
 * Connects WaitingQuestionFragment's two @BindView fields to views in an inflated layout and
 * releases them later. The constructor finds each view by id in source and assigns it to the
 * target's field. unbind nulls both fields and the target reference, so it works only once.
 */
package com.torritix.upgraded.ui.user.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitingQuestionFragment_ViewBinding implements Unbinder {
  private WaitingQuestionFragment target;

  public WaitingQuestionFragment_ViewBinding(WaitingQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name labels that error.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitingQuestionFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
