/*
 * Declares updating the student card by an icCard string. The model answers through a NetCallBack,
 * and the view receives a Boolean outcome.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface UpdateStudentCardContract {

    interface UpdateStudentCardPre {

        void updateStudentCardPre(Context context, String icCard);
    }

    interface UpdateStudentCardModel {

        void updateStudentCardModel(Context context, String icCard, NetCallBack netCallBack);
    }

    interface UpdateStudentCardView {

        void updateStudentCardView(Boolean message);
    }
}
