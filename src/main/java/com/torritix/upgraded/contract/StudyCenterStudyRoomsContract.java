/*
 * Declares listing study rooms for a site, date and time, returned to the view as a List of
 * StudyRoomsBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyRoomsBean;

import java.util.List;

public interface StudyCenterStudyRoomsContract {

    interface StudyCenterStudyRoomsPre {

        /**
         * seatDate and seatTime are strings, so these signatures enforce no format on them.
         */
        void studyCenterStudyRoomsPre(Context context, String siteId, String seatDate, String seatTime);
    }

    interface StudyCenterStudyRoomsModel {

        void studyCenterStudyRoomsModel(Context context, String siteId, String seatDate, String seatTime, NetCallBack netCallBack);
    }

    interface StudyCenterStudyRoomsView {

        void studyCenterStudyRoomsView(List<StudyRoomsBean> studyRoomsBeans);
    }
}
