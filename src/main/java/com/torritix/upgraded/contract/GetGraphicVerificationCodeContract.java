/*
 * Declares one request that needs only a Context, whose VerificationCodeBean result is handed to
 * the view. Its three roles are named VerificationCode rather than after the contract.
 */
package com.torritix.upgraded.contract;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.bean.VerificationCodeBean;

public interface GetGraphicVerificationCodeContract {

    interface VerificationCodeModel {
        void verificationCodeModel(Context context, NetCallBack netCallBack);

    }

    interface VerificationCodePre {
        void  verificationCodePre(Context context);

    }

    interface VerificationCodeView {
        void  verificationCodeView(VerificationCodeBean bean);
    }
}
