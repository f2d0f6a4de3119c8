/*
 * Shows one accommodation screen whose layout depends on a state code passed as the "param2"
 * argument. newInstance packs two strings into the arguments, and initParams keeps param2 as id.
 * doBusiness creates the payment dialog, then shows or hides the booking, fee and refund sections
 * for states "0" to "3". The confirm-payment button opens that dialog through widgetClick.
 */
package com.torritix.upgraded.ui.educational.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.ui.view.dialog.SelectedPayDialog;

/**
 * 住宿
 */
public class AccommodationFragment extends MyBaseFragment {
    @BindView(R.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R.id.tv_all_days)
    TextView tvAllDays;
    @BindView(R.id.rl_payment_amount)
    RelativeLayout rlPaymentAmount;
    @BindView(R.id.view_payment_amount)
    View viewPaymentAmount;
    @BindView(R.id.rl_refund_of_deposit)
    RelativeLayout rlRefundOfDeposit;
    @BindView(R.id.view_refund_of_deposit)
    View viewRefundOfDeposit;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_no_settlement)
    ImageView ivNoSettlement;
    @BindView(R.id.ll_booking_payment)
    LinearLayout llBookingPayment;
    @BindView(R.id.ll_already_reserved)
    LinearLayout llAlreadyReserved;
    @BindView(R.id.ll_paid_fee)
    LinearLayout llPaidFee;

    private SelectedPayDialog selectedPayDialog;
    /**
     * The state code from param2 that picks the section layout in doBusiness; it stays null when
     * no arguments were set.
     */
    private String id;


    /**
     * Both strings go into the arguments bundle, but initParams reads back only param2, as id.
     */
    public static AccommodationFragment newInstance(String param1, String param2) {
        AccommodationFragment fragment = new AccommodationFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_accommodation;
    }

    @Override
    public View bindView() {
        return null;

    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getString("param2");
        }

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness() {
        // Created before the switch so that widgetClick has a dialog to show.
        selectedPayDialog = new SelectedPayDialog(mContext);

        // Switching on a null String throws, so the fragment needs its param2 argument; any code
        // other than "0" to "3" leaves every view as the layout defines it.
        switch (id) {
            case "0":
                llBookingPayment.setVisibility(View.VISIBLE);
                llPaidFee.setVisibility(View.GONE);
                break;
            // Cases "1" to "3" all swap the booking block for the paid-fee block; they differ only
            // in the status image and in which rows under it stay visible.
            case "1":
                ivNoSettlement.setImageResource(R.mipmap.not_checked_in);
                llBookingPayment.setVisibility(View.GONE);
                llPaidFee.setVisibility(View.VISIBLE);
                rlPaymentAmount.setVisibility(View.GONE);
                viewPaymentAmount.setVisibility(View.GONE);
                rlRefundOfDeposit.setVisibility(View.GONE);
                viewRefundOfDeposit.setVisibility(View.GONE);
                break;
            // Keeps the refund row visible but hides the payment-amount row and its divider; the
            // stay-time text is a fixed string.
            case "2":
                tvTopTime.setText("住宿时间：2020-07-05 ~ 2020-07-31");
                ivNoSettlement.setImageResource(R.mipmap.checked_in);
                llBookingPayment.setVisibility(View.GONE);
                llPaidFee.setVisibility(View.VISIBLE);
                rlPaymentAmount.setVisibility(View.GONE);
                viewPaymentAmount.setVisibility(View.GONE);
                break;
            // Keeps both amount rows and removes the stay-time line together with the view above
            // it.
            case "3":
                ivNoSettlement.setImageResource(R.mipmap.checked_out);
                llBookingPayment.setVisibility(View.GONE);
                llPaidFee.setVisibility(View.VISIBLE);
                tvTopTime.setVisibility(View.GONE);
                topView.setVisibility(View.GONE);
                break;

        }

    }


    /**
     * Only the tv_sure_pay button is routed here, and it opens the dialog built in doBusiness.
     */
    @Override
    @OnClick({R.id.tv_sure_pay})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_pay:
                selectedPayDialog.show();
                break;

        }
    }
}
