/*
 * User info editing roles: the presenter takes userCode, type and value strings, the model takes a
 * key and value plus a NetCallBack, and the view gets a key and value.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface ModifyUserInfoContract {
    interface ModifyUserInfoView{
        void modifyUserInfoView(String key ,String value);
    }
    interface ModifyUserInfoModel{
        void modifyUserInfoModel(Context context , String key ,String value  , NetCallBack netCallBack);
    }
    interface ModifyUserInfoPre{
        void modifyUserInfoPre(Context context , String userCode, String type, String value);
    }
}
