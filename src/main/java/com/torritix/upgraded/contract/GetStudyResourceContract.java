/*
 * Defines the three roles for study resources selected by a cId string: presenter and model take
 * the same Context and cId, the model adding a NetCallBack, and the view accepts a
 * StudyResourceBean list.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.StudyResourceBean;

import java.util.List;

public interface GetStudyResourceContract {

    interface GetStudyResourceView{
        void getStudyResourceView(List<StudyResourceBean> studyResourceBeans);
    }
    interface GetStudyResourceModel{
        void getStudyResourceModel(Context context , String cId, NetCallBack netCallBack);
    }
    interface GetStudyResourcePre{
        void getStudyResourcePre(Context context, String cId);
    }
}
