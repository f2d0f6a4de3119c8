/*
 * Declares fetching a PaperGradeBean for the user id given, with the model returning it through a
 * NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.PaperGradeBean;

public interface PersonalPaperGradeContract {

    interface PersonalPaperGradePre {
        /**
         * Unlike several sibling contracts, this one names the user by an explicit string id
         * argument.
         */
        void personalPaperGradePre(Context context, String userId);
    }

    interface PersonalPaperGradeModel {
        void personalPaperGradeModel(Context context, String userId, NetCallBack netCallBack);
    }

    interface PersonalPaperGradeView {
        void personalPaperGradeView(PaperGradeBean paperGradeBean);
    }
}
