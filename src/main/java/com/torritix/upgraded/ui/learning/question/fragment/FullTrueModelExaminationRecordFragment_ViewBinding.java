/*
 * Binds the two views of FullTrueModelExaminationRecordFragment for ButterKnife. The constructor
 * finds rv_recyclerView and refreshLayout in the source view, failing at once when either id is
 * absent or has the wrong type. This refresh id is refreshLayout, unlike refresh_layout in the
 * paper-list binding. unbind clears both fields and throws if called a second time.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FullTrueModelExaminationRecordFragment_ViewBinding implements Unbinder {
  private FullTrueModelExaminationRecordFragment target;

  public FullTrueModelExaminationRecordFragment_ViewBinding(
      FullTrueModelExaminationRecordFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FullTrueModelExaminationRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
