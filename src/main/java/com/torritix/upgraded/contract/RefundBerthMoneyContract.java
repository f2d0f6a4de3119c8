/*
 * Declares a refund request parameterised by the string isRenewal, whose outcome reaches the view
 * as a Boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface RefundBerthMoneyContract {

    interface RefundBerthMoneyPre {

        void refundBerthMoneyPre(Context context, String isRenewal);
    }

    interface RefundBerthMoneyModel {

        void refundBerthMoneyModel(Context context, String isRenewal, NetCallBack netCallBack);
    }

    interface RefundBerthMoneyView {

        /**
         * As a boxed Boolean, the value can be null, so unboxing it needs a check.
         */
        void refundBerthMoneyView(Boolean message);
    }
}
