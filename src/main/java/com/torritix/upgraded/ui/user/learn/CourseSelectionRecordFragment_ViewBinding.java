/*
 * Connects the fragment's recycler view, refresh layout and top bar fields to the views with ids
 * rv_recyclerView, refreshLayout and ll_top found under the given root, and releases them on
 * unbind. A missing or wrongly typed view makes the lookup fail.
 */
package com.torritix.upgraded.ui.user.learn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSelectionRecordFragment_ViewBinding implements Unbinder {
  private CourseSelectionRecordFragment target;

  public CourseSelectionRecordFragment_ViewBinding(CourseSelectionRecordFragment target,
      View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseSelectionRecordFragment target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    // All three view fields are cleared, so the fragment must not use them after unbind.
    target.llTop = null;
  }
}
