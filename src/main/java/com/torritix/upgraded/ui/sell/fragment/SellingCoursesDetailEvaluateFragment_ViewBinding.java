/*
 * Connects a SellingCoursesDetailEvaluateFragment to its refresh layout and RecyclerView and
 * releases them on unbind.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellingCoursesDetailEvaluateFragment_ViewBinding implements Unbinder {
  private SellingCoursesDetailEvaluateFragment target;

  @UiThread
  public SellingCoursesDetailEvaluateFragment_ViewBinding(SellingCoursesDetailEvaluateFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, so both fields
    // are set once the constructor returns.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rv_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellingCoursesDetailEvaluateFragment target = this.target;
    // Only the first unbind succeeds; later calls throw since target is already null, and the
    // fragment's view fields end up null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_recyclerView = null;
  }
}
