/*
 * Declares a token-authenticated list request with no paging argument. The view receives the whole
 * result as one list of DormRepairRecordBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DormRepairRecordBean;

import java.util.List;

public interface DormRepairRecordContract {

    interface DormRepairRecordModel{
        void dormRepairRecordModel(Context context, String token, NetCallBack netCallBack);

    }
    interface DormRepairRecordPre{
        void  dormRepairRecordPre(Context context, String token);

    }
    interface DormRepairRecordView{
        void  dormRepairRecordView(List<DormRepairRecordBean> bean);
    }

}
