/*
 * Connects StudyLiveFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids under source when it is constructed, and sets both fields back to null in unbind.
 */
package com.torritix.upgraded.ui.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyLiveFragment_ViewBinding implements Unbinder {
  private StudyLiveFragment target;

  public StudyLiveFragment_ViewBinding(StudyLiveFragment target, View source) {
    this.target = target;

    // If a required view is missing or of the wrong type, the lookup fails and reports the quoted
    // field name.
    target.rv_live_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_recyclerView, "field 'rv_live_recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudyLiveFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_live_recyclerView = null;
    target.refreshLayout = null;
  }
}
