/*
 * Declares a clock-record lookup for one user id. Pre and Model take the Context and userId, with
 * Model adding a NetCallBack, and View receives a ClockRecordsBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ClockRecordsBean;

public interface ClockRecordsContract {
    interface ClockRecordsView {
        void clockRecordsView(ClockRecordsBean bean);
    }

    interface ClockRecordsPre {
        void clockRecordsPre(Context context, String userId);
    }

    interface ClockRecordsModel {
        void clockRecordsModel(Context context, String userId, NetCallBack netCallBack);
    }
}
