/*
 * Finds the four views of MajorSelectionActivity under a root view and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorSelectionActivity_ViewBinding implements Unbinder {
  private MajorSelectionActivity target;

  /**
   * Uses the window's decor view as the root that is searched for the ids.
   */
  public MajorSelectionActivity_ViewBinding(MajorSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorSelectionActivity_ViewBinding(MajorSelectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorSelectionActivity target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.rvRecyclerView = null;
    target.refreshLayout = null;
    target.tvName = null;
  }
}
