/*
 * Declares one lookup keyed by the int campusId and the int dormId, whose result reaches the view
 * as a DormDetailBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DormDetailBean;

public interface DormDetailContract {

    interface DormDetailModel{

        /**
         * The model method is spelled drmDetailModel, unlike dormDetailPre, so a search for the
         * shared prefix will not find it.
         */
        void drmDetailModel(Context context, int campusId,int dormId,NetCallBack netCallBack);

    }
    interface DormDetailPre{

        void dormDetailPre(Context context, int campusId,int dormId);

    }
    interface DormDetailView{

        void dormDetailView(DormDetailBean bean);
    }
}
