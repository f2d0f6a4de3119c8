/*
 * The two-argument constructor assigns each required view of the bill layout to the activity's
 * fields. It then hangs debouncing click listeners on tv_refund and tv_see_more, both forwarding
 * to widgetClick. The clickable views are taken from the fields just bound rather than looked up
 * again, so every view is found once. unbind may run only once; it nulls the fields and detaches
 * both listeners.
 */
package com.torritix.upgraded.ui.educational;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.view.TitleView;

/**
 * Binds the views and clicks of AccommodationBillActivity, as its @BindView and @OnClick annotations declare.
 */
public class AccommodationBillActivity_ViewBinding implements Unbinder {
  private AccommodationBillActivity target;

  /**
   * This holds the same view as target.tvRefund, so its listener can still be removed after that
   * field is nulled in unbind.
   */
  private View tvRefundClick;

  private View tvSeeMoreClick;

  /**
   * The lookup searches the window's decor view, so the activity's layout must be set first; any
   * missing id makes the lookup throw.
   */
  public AccommodationBillActivity_ViewBinding(AccommodationBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccommodationBillActivity_ViewBinding(final AccommodationBillActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_agree_no, "field 'tvAgreeNo'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", View.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvAllDays = Utils.findRequiredViewAsType(source, R.id.tv_all_days, "field 'tvAllDays'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llExpenseDetail = Utils.findRequiredViewAsType(source, R.id.ll_expense_detail, "field 'llExpenseDetail'", LinearLayout.class);
    target.llPaidFee = Utils.findRequiredViewAsType(source, R.id.ll_paid_fee, "field 'llPaidFee'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.tvNeedingAttention = Utils.findRequiredViewAsType(source, R.id.tv_needing_attention, "field 'tvNeedingAttention'", TextView.class);
    target.llAlreadyReserved = Utils.findRequiredViewAsType(source, R.id.ll_already_reserved, "field 'llAlreadyReserved'", LinearLayout.class);
    target.ivNoSettlement = Utils.findRequiredViewAsType(source, R.id.iv_no_settlement, "field 'ivNoSettlement'", ImageView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    // The refund click is on tv_refund, not on rl_refund.
    tvRefundClick = target.tvRefund;
    tvRefundClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    tvSeeMoreClick = target.tvSeeMore;
    // A second tap before the posted re-enable runs is ignored, here and on tv_refund alike.
    tvSeeMoreClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccommodationBillActivity target = this.target;
    // A second call fails. target is set to null before the fields, so the clearing cannot run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCampusName = null;
    target.tvName = null;
    target.tvStudentName = null;
    target.tvAgreeNo = null;
    target.topView = null;
    target.tvTopTime = null;
    target.tvAllDays = null;
    target.tvTime = null;
    target.llExpenseDetail = null;
    target.llPaidFee = null;
    target.tvTotal = null;
    target.tvSeeMore = null;
    target.tvNeedingAttention = null;
    target.llAlreadyReserved = null;
    target.ivNoSettlement = null;
    target.tvRefund = null;
    target.rlRefund = null;

    // Listeners are removed last, through the kept views, since the fields that pointed at those
    // views are already null.
    tvRefundClick.setOnClickListener(null);
    tvRefundClick = null;
    tvSeeMoreClick.setOnClickListener(null);
    tvSeeMoreClick = null;
  }
}
