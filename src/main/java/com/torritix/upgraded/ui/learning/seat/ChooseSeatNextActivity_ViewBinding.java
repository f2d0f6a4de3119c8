/*
 * Links ChooseSeatNextActivity's title and grid fields to views in its layout, and sends taps on
 * the submit button to widgetClick through a debouncing listener. unbind clears the target, the
 * fields and the listener, and throws if the bindings were already cleared.
 */
package com.torritix.upgraded.ui.learning.seat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

public class ChooseSeatNextActivity_ViewBinding implements Unbinder {
  private ChooseSeatNextActivity target;

  /**
   * The submit button has no field in the activity. It is kept here only so unbind can remove its
   * listener.
   */
  private View viewTvSubmitSeat;

  public ChooseSeatNextActivity_ViewBinding(ChooseSeatNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSeatNextActivity_ViewBinding(final ChooseSeatNextActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    // Finding the view is still required, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_submit_seat, "method 'widgetClick'");
    viewTvSubmitSeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSeatNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSeat = null;

    viewTvSubmitSeat.setOnClickListener(null);
    viewTvSubmitSeat = null;
  }
}
