/*
 * Declares two parallel calls that each take only a repair_id, one for finishing a repair and one
 * for an answer. Each reports success to its own view method as a primitive boolean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface DormRepairFinishContract {

    interface DormRepairFinishModel{
        void dormRepairFinishModel(Context context, String repair_id,  NetCallBack netCallBack);
        void answerFinishModel(Context context, String repair_id,  NetCallBack netCallBack);

    }
    interface DormRepairFinishPre{
        void  dormRepairFinishPre(Context context, String repair_id);
        void  answerFinishPre(Context context, String repair_id);

    }
    interface DormRepairFinishView{
        void  dormRepairFinishView(boolean success);
        void  answerFinishView(boolean success);
    }
}
