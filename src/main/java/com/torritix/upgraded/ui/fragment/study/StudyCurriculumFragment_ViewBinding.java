/*
 * Connects StudyCurriculumFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids under source as soon as it is constructed, and sets both fields back to null in
 * unbind.
 */
package com.torritix.upgraded.ui.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyCurriculumFragment_ViewBinding implements Unbinder {
  private StudyCurriculumFragment target;

  public StudyCurriculumFragment_ViewBinding(StudyCurriculumFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup fails, and the quoted field
    // name is used in the error message.
    target.rv_study_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_study_recyclerView, "field 'rv_study_recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudyCurriculumFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_study_recyclerView = null;
    target.refreshLayout = null;
  }
}
