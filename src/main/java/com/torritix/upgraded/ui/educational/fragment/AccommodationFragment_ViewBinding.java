/*
 * Connects AccommodationFragment's view fields and its pay-button click to the fragment's layout,
 * then undoes both. The constructor finds each required view under source, assigns the matching
 * field and routes clicks on tv_sure_pay to widgetClick. unbind nulls the fields, detaches that
 * listener and drops its own references.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritix.upgraded.R;

public class AccommodationFragment_ViewBinding implements Unbinder {
  private AccommodationFragment target;

  /**
   * Kept only so unbind can detach the click listener from the pay button.
   */
  private View tvSurePayView;

  @UiThread
  public AccommodationFragment_ViewBinding(final AccommodationFragment target, View source) {
    this.target = target;

    View view;
    target.llBookingPayment = Utils.findRequiredViewAsType(source, R.id.ll_booking_payment, "field 'llBookingPayment'", LinearLayout.class);
    // findRequiredView is used for fields typed as plain View; a missing id throws with the field
    // name in the message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvAllDays = Utils.findRequiredViewAsType(source, R.id.tv_all_days, "field 'tvAllDays'", TextView.class);
    target.rlPaymentAmount = Utils.findRequiredViewAsType(source, R.id.rl_payment_amount, "field 'rlPaymentAmount'", RelativeLayout.class);
    target.viewPaymentAmount = Utils.findRequiredView(source, R.id.view_payment_amount, "field 'viewPaymentAmount'");
    target.rlRefundOfDeposit = Utils.findRequiredViewAsType(source, R.id.rl_refund_of_deposit, "field 'rlRefundOfDeposit'", RelativeLayout.class);
    target.viewRefundOfDeposit = Utils.findRequiredView(source, R.id.view_refund_of_deposit, "field 'viewRefundOfDeposit'");
    target.llAlreadyReserved = Utils.findRequiredViewAsType(source, R.id.ll_already_reserved, "field 'llAlreadyReserved'", LinearLayout.class);
    target.llPaidFee = Utils.findRequiredViewAsType(source, R.id.ll_paid_fee, "field 'llPaidFee'", LinearLayout.class);
    target.ivNoSettlement = Utils.findRequiredViewAsType(source, R.id.iv_no_settlement, "field 'ivNoSettlement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "method 'widgetClick'");
    tvSurePayView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
    // double tap reaches widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccommodationFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBookingPayment = null;
    target.topView = null;
    target.tvTopTime = null;
    target.tvAllDays = null;
    target.rlPaymentAmount = null;
    target.viewPaymentAmount = null;
    target.rlRefundOfDeposit = null;
    target.viewRefundOfDeposit = null;
    target.llAlreadyReserved = null;
    target.llPaidFee = null;
    target.ivNoSettlement = null;

    // Detaching the listener releases the anonymous listener's reference to the fragment.
    tvSurePayView.setOnClickListener(null);
    tvSurePayView = null;
  }
}
