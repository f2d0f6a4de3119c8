/*
 * Requests a graphic verification code through VerificationCodeModelImp and hands the result to
 * the view as a VerificationCodeBean. The model answers through a NetCallBack. On success the
 * response's "data" field is extracted and parsed into the bean. On network failure the view
 * receives null and Tools.isFail reports the error. In both callbacks the view is called once,
 * with a bean or with null, so it must accept null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.VerificationCodeBean;
import com.torritix.upgraded.contract.GetGraphicVerificationCodeContract;
import com.torritix.upgraded.model.VerificationCodeModelImp;
import com.torritix.upgraded.utils.Tools;

public class VerificationCodePreImp implements GetGraphicVerificationCodeContract.VerificationCodePre {

    private Context context;
    private VerificationCodeModelImp verificationCodeModelImp;
    private GetGraphicVerificationCodeContract.VerificationCodeView verificationCodeView;

    public VerificationCodePreImp(Context context, GetGraphicVerificationCodeContract.VerificationCodeView verificationCodeView) {
        this.context = context;
        this.verificationCodeView = verificationCodeView;
        verificationCodeModelImp = new VerificationCodeModelImp();
    }

    @Override
    public void verificationCodePre(Context context) {

        verificationCodeModelImp.verificationCodeModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Starts as null, so a response that is not a success or that fails to parse
                // reaches the view as null.
                VerificationCodeBean verificationCodeBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        //解析赋值
                        String data = GsonUtils.getJsonStr(result, "data");
                        verificationCodeBean = GsonUtils.GsonToBean(data, VerificationCodeBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally so the view is told even when parsing throws.
                    // Exceptions thrown by the view are printed and do not escape the network
                    // callback.
                    try {
                        verificationCodeView.verificationCodeView(verificationCodeBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view is cleared before the error is reported, so a throw from the view
                    // skips Tools.isFail.
                    verificationCodeView.verificationCodeView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


}
