/*
 * Declares adding a leave request and listing past leave records, with the record list delivered
 * to the view as a List of LeaveListBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LeaveListBean;

import java.util.List;

public interface PersonalLeaveContract {

    interface PersonalLeavePre {
        /**
         * All seven request fields, including the dates and leave type, are plain strings, so this
         * signature imposes no date format or type check.
         */
        void personalAddLeavePre(Context context, String startDate, String endDate, String leaveType, String reason, String workName, String workPhone, String myLien);

        void personalLeaveRecordPre(Context context);
    }

    interface PersonalLeaveModel {
        void personalAddLeaveModel(Context context, String startDate, String endDate, String leaveType, String reason, String workName, String workPhone, String myLien, NetCallBack netCallBack);

        void personalLeaveRecordModel(Context context, NetCallBack netCallBack);
    }

    interface PersonalLeaveView {
        void personalAddLeaveView(String s);

        void personalLeaveRecordView(List<LeaveListBean> leaveListBeans);
    }
}
