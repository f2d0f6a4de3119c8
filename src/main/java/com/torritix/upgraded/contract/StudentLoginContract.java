/*
 * Declares the student login flow, which ends by handing a LoginSuccessBean to the view.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.LoginSuccessBean;

/**
 * Function : 登录契约
 */
public interface StudentLoginContract {

    interface LoginPre {

        /**
         * status is a string sent alongside the phone and password, and the model takes all three
         * in this order.
         */
        void loginStudentPre(Context context, String phone, String password, String status);
    }

    interface LoginModel {

        void loginStudentModel(Context context, String phone, String password, String status, NetCallBack netCallBack);
    }

    interface LoginView {

        void loginStudentView(LoginSuccessBean loginSuccessBean);
    }
}
