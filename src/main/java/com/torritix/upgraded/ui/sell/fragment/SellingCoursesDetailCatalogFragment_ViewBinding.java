/*
 * Connects a SellingCoursesDetailCatalogFragment to its refresh layout and RecyclerView, and
 * disconnects them on unbind.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellingCoursesDetailCatalogFragment_ViewBinding implements Unbinder {
  private SellingCoursesDetailCatalogFragment target;

  @UiThread
  public SellingCoursesDetailCatalogFragment_ViewBinding(SellingCoursesDetailCatalogFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the view is absent or of another type, so the fragment's fields are
    // non-null after construction.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rv_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellingCoursesDetailCatalogFragment target = this.target;
    // A second unbind throws because the first one nulled target; after unbind the fragment's view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_recyclerView = null;
  }
}
