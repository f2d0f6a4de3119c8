/*
 * Looks up the fragment's list and refresh views in a source view by id and assigns them to its
 * fields. Utils.findRequiredViewAsType fails if a view is missing or of the wrong type.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomHomeFragment_ViewBinding implements Unbinder {
  private CustomHomeFragment target;

  public CustomHomeFragment_ViewBinding(CustomHomeFragment target, View source) {
    this.target = target;

    target.rvHomeCustom = Utils.findRequiredViewAsType(source, R.id.rv_home_custom, "field 'rvHomeCustom'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomHomeFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.rvHomeCustom = null;
    target.refreshLayout = null;
  }
}
