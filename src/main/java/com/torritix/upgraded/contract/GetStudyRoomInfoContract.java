/*
 * Splits the study room info request into view, model and presenter contracts. Presenter and model
 * both take a Context plus page and keyword, with the page passed as a string rather than a
 * number, and the model also takes a NetCallBack. The view accepts a GetStudyRoomInfoBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetStudyRoomInfoBean;

import java.util.List;

/**
 * Description : 获取自习室信息
 */
public interface GetStudyRoomInfoContract {
    interface GetStudyRoomInfoView{
        void getStudyRoomInfoView(List<GetStudyRoomInfoBean> getStudyRoomInfoBeans);
    }

    interface GetStudyRoomInfoModel{
        void getStudyRoomInfoModel(Context context , String page, String keyword, NetCallBack netCallBack);
    }

    interface GetStudyRoomInfoPre{
        void getStudyRoomInfoPre(Context context , String page, String keyword);
    }
}
