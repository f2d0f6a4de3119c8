/*
 * Binds ExaminationRecordFragment's list and refresh layout by ID on construction and clears both
 * fields on unbind, which throws if called a second time.
 */
package com.torritix.upgraded.ui.learning.question.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExaminationRecordFragment_ViewBinding implements Unbinder {
  private ExaminationRecordFragment target;

  /**
   * Both lookups are required, so a layout missing either ID, or holding a view of another type
   * there, fails here with IllegalStateException naming the field.
   */
  public ExaminationRecordFragment_ViewBinding(ExaminationRecordFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExaminationRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
