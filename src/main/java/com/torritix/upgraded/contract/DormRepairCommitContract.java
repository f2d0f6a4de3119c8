/*
 * Declares the submission of a repair request built from contact, location, content and type
 * Strings plus a list of image strings. The view receives the answer as a RepairStatusBean.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.RepairStatusBean;

import java.util.List;

public interface DormRepairCommitContract {

    interface DormRepairCommitModel{
        /**
         * Nine String parameters come before the image list, so swapping two of them still
         * compiles. Keep the order the same in the presenter signature and at every call site.
         */
        void dormRepairCommitModel(Context context, String token, String name, String phone,String campus, String dorm_name,
                                   String dorm_doornplate, String content,String type,List<String> image, NetCallBack netCallBack);

    }
    interface DormRepairCommitPre{
        void  dormRepairCommitPre(Context context, String token, String name, String phone,String campus, String dorm_name,
                                  String dorm_doornplate,String content,String type,List<String> image);

    }
    interface DormRepairCommitView{
        void  dormRepairCommitView(RepairStatusBean bean);
    }

}
