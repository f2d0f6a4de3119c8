/*
 * Declares a code request by phone number and callback URL. Pre and Model share those two Strings,
 * with Model adding a NetCallBack, and View receives the code as a plain String.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;

public interface CheckCodeContract {
    interface CheckCodeView {
        void checkCodeView(String  code);
    }

    interface CheckCodePre {
        void checkCodePre(Context context, String phoneNum,  String callbackUrl);
    }

    interface CheckCodeModel {
        void checkCodeModel(Context context, String phoneNum, String callbackUrl,  NetCallBack netCallBack);
    }
}
