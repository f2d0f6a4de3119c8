/*
 * Declares the model, presenter and view roles for four demand and video requests. Each presenter
 * method takes the same arguments as its model counterpart without the trailing NetCallBack. Each
 * view method receives one parsed result: a DemandDetailBean from both detail calls, a Boolean
 * from addRecord, and a VideoDetailBean from the paged classification call.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.DemandDetailBean;
import com.torritix.upgraded.bean.VideoDetailBean;

public interface DemandCorrelationContract {
    interface DemandCorrelationModel{
        void videoHomeDetailsModel(Context context, String token, boolean ifEnterprise, NetCallBack netCallBack);
        void videoDetailsModel(Context context, String token, boolean ifEnterprise, NetCallBack netCallBack);
        /**
         * ifEnterprise is an int here but a boolean in the other three calls, so callers must pass
         * it as an int for this method.
         */
        void addRecordModel(Context context,String token,int ifEnterprise,int videoId,String content,int isRole,String title,NetCallBack netCallBack);
        void classificationDetailsModel(Context context,String token,int pageNo ,boolean ifEnterprise,NetCallBack netCallBack);

    }
    interface DemandCorrelationPre{
        void videoHomeDetailsPre(Context context, String token, boolean ifEnterprise);
        void videoDetailsPre(Context context, String token, boolean ifEnterprise);
        void addRecordPre(Context context,String token,int ifEnterprise,int videoId,String content,int isRole,String title);
        void classificationDetailsPre(Context context,String token,int pageNo ,boolean ifEnterprise);

    }
    interface DemandCorrelationView{
        void videoHomeDetailsView(DemandDetailBean bean);
        void videoDetailsView(DemandDetailBean bean);
        void addRecordView(Boolean aBoolean);
        void classificationDetailsView(VideoDetailBean bean);

    }

}
