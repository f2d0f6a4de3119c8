/*
 * Declares a detail lookup keyed by the String repair_id. The model reports through a NetCallBack,
 * and the view receives a DormRepairDetailBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DormRepairDetailBean;

public interface DormRepairDetailContract {

    interface DormRepairDetailModel{
        void dormRepairDetailModel(Context context, String repair_id, NetCallBack netCallBack);

    }
    interface DormRepairDetailPre{
        void  dormRepairDetailPre(Context context, String repair_id);

    }
    interface DormRepairDetailView{
        void  dormRepairDetailView(DormRepairDetailBean bean);
    }

}
