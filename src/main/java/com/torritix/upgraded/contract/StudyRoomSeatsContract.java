/*
 * Declares two steps for a study room: loading its seats as a StudyRoomSeatsBean by room id, and
 * submitting a chosen seat by seat id with a Boolean outcome.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyRoomSeatsBean;

public interface StudyRoomSeatsContract {

    interface StudyRoomSeatsPre {

        void studyRoomSeatsPre(Context context, String roomId);

        void submitSeatPre(Context context, String seatId);
    }

    interface StudyRoomSeatsModel {

        void studyRoomSeatsModel(Context context, String roomId, NetCallBack netCallBack);

        void submitSeatModel(Context context, String seatId, NetCallBack netCallBack);
    }

    interface StudyRoomSeatsView {

        void studyRoomSeatsView(StudyRoomSeatsBean studyRoomSeatsBean);

        /**
         * As a boxed Boolean, the value can be null.
         */
        void submitSeatView(Boolean message);
    }
}
