/*
 * Links ChooseSeatActivity's fields to views in its layout and sends clicks on both picker labels
 * to widgetClick. The one-argument constructor searches under the window's decor view. The
 * two-argument one looks up each id under source and fails if a view is missing or of the wrong
 * type. unbind undoes this: it drops the target, clears its fields, removes the two click
 * listeners, and throws if called a second time.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseSeatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks that the bindings are already cleared.
   */
  private ChooseSeatActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * set to null.
   */
  private View viewTvSelectBuilding;

  private View viewTvSelectFloor;

  public ChooseSeatActivity_ViewBinding(ChooseSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSeatActivity_ViewBinding(final ChooseSeatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_building, "field 'tvSelectBuilding' and method 'widgetClick'");
    target.tvSelectBuilding = Utils.castView(view, R.id.tv_select_building, "field 'tvSelectBuilding'", TextView.class);
    viewTvSelectBuilding = view;
    // The debouncing listener ignores rapid repeated taps, so one tap starts one room-info
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_floor, "field 'tvSelectFloor' and method 'widgetClick'");
    target.tvSelectFloor = Utils.castView(view, R.id.tv_select_floor, "field 'tvSelectFloor'", TextView.class);
    viewTvSelectFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSeatActivity target = this.target;
    // A second unbind fails rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSeat = null;
    target.tvSelectBuilding = null;
    target.tvSelectFloor = null;
    target.refreshLayout = null;

    viewTvSelectBuilding.setOnClickListener(null);
    viewTvSelectBuilding = null;
    viewTvSelectFloor.setOnClickListener(null);
    viewTvSelectFloor = null;
  }
}
