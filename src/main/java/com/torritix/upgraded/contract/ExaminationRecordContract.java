/*
 * Declares a record lookup that takes a token, a String id and an int type, and delivers the
 * parsed ExaminationRecordBean to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.ExaminationRecordBean;

public interface ExaminationRecordContract {

    interface ExaminationRecordModel{
        void examinationRecordModel(Context context, String token,String id,int type,  NetCallBack netCallBack);

    }
    interface ExaminationRecordPre{
        void  examinationRecordPre(Context context, String token,String id,int type);

    }
    interface ExaminationRecordView{
        void  examinationRecordView(ExaminationRecordBean bean);
    }

}
