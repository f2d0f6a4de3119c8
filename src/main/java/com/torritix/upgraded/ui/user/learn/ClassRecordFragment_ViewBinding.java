/*
 * Connects the fragment's recycler view, refresh layout and top bar fields to the views with ids
 * rv_recyclerView, refreshLayout and ll_top in the given root, and nulls all three on unbind. Each
 * lookup fails if its view is missing or has another type.
 */
package com.torritix.upgraded.ui.user.learn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRecordFragment_ViewBinding implements Unbinder {
  private ClassRecordFragment target;

  public ClassRecordFragment_ViewBinding(ClassRecordFragment target, View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassRecordFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
    // Every bound field is released, so the fragment must not touch these views after unbind.
    target.llTop = null;
  }
}
