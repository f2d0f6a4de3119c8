/*
 * Sets ChooseClassRoomFragment's rvSeatList and refreshLayout from the fragment's root view and
 * nulls them in unbind; it attaches no listeners. Each lookup throws, naming the field, if the id
 * is missing or the view has another type.
 */
package com.torritix.upgraded.ui.sell.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseClassRoomFragment_ViewBinding implements Unbinder {
  private ChooseClassRoomFragment target;

  public ChooseClassRoomFragment_ViewBinding(ChooseClassRoomFragment target, View source) {
    this.target = target;

    target.rvSeatList = Utils.findRequiredViewAsType(source, R.id.rv_seat_list, "field 'rvSeatList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseClassRoomFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeatList = null;
    target.refreshLayout = null;
  }
}
