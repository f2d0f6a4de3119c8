/*
 * Fills the recycler view and refresh layout fields of ApplicationInformationFragment by looking
 * up their ids in the given view tree; a missing view or wrong type makes the lookup fail with a
 * message that names the field. unbind clears the target and both fields, and a second call throws
 * IllegalStateException because the target is already null.
 */
package com.torritix.upgraded.ui.fragment.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplicationInformationFragment_ViewBinding implements Unbinder {
  private ApplicationInformationFragment target;

  public ApplicationInformationFragment_ViewBinding(ApplicationInformationFragment target,
      View source) {
    this.target = target;

    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;
    target.refreshLayout = null;
  }
}
