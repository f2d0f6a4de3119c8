/*
 * Declares two seat requests that share one View, Pre and Model. One is a seat lookup by segment
 * id with rows and columns, yielding a ClassroomSeatBean; the other is a classroom setting call
 * whose result is a boxed Boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ClassroomSeatBean;

public interface ChoseDetailSeatContract {
    interface ChoseDetailSeatView {
        void choseDetailSeatView(ClassroomSeatBean bean);
        void setClassroomView(Boolean success);
    }

    interface ChoseDetailSeatPre {
        /**
         * Rows and columns are Strings, so any numeric check is left to implementers.
         */
        void choseDetailSeatPre(Context context, String segmentId, String rows, String columns);
        /**
         * checkOnly is a String rather than a boolean, and this interface does not fix its
         * accepted values.
         */
        void setClassroomPre(Context context, String segmentId, String userId, String checkOnly);
    }

    interface ChoseDetailSeatModel {
        void choseDetailSeatModel(Context context, String segmentId, String rows, String columns, NetCallBack netCallBack);
        void setClassroomModel(Context context, String segmentId, String userId, String checkOnly, NetCallBack netCallBack);
    }
}
