/*
 * Declares one request with no arguments, whose result reaches the view as a list of
 * GetStudentTypeCateBean. The presenter takes only a Context, and the model adds a NetCallBack.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.GetStudentTypeCateBean;

import java.util.List;

public interface GetStudentTypeCateContract {

    interface GetStudentTypeCateModel{
        void getStudentTypeCateModel(Context context, NetCallBack netCallBack);

    }
    interface GetStudentTypeCatePre{
        void  getStudentTypeCatePre(Context context);

    }
    interface GetStudentTypeCateView{
        void  getStudentTypeCateView(List<GetStudentTypeCateBean> bean);
    }
}
