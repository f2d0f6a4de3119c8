/*
 * Connects MyScheduleFragment's label, list and two arrow buttons to their views, and sends taps
 * on both arrows to its widgetClick.
 */
package com.torritix.upgraded.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class MyScheduleFragment_ViewBinding implements Unbinder {
  private MyScheduleFragment target;

  /**
   * The arrow views are kept so unbind can remove their click listeners.
   */
  private View view7f090241;

  private View view7f090277;

  public MyScheduleFragment_ViewBinding(final MyScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.rvMySchedule = Utils.findRequiredViewAsType(source, R.id.rv_my_schedule, "field 'rvMySchedule'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'widgetClick'");
    view7f090241 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not step two
    // weeks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'widgetClick'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyScheduleFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeName = null;
    target.rvMySchedule = null;

    // Removing the listeners stops them from calling into the fragment after unbinding.
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
