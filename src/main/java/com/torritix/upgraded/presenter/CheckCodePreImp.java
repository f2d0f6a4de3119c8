/*
 * Presenter that checks a phone number and code through the model and hands the view a ticket
 * string. Unlike the other presenters, it holds the model through the
 * CheckCodeContract.CheckCodeModel interface, so only that interface's methods are reachable from
 * here.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.CheckCodeContract;
import com.torritix.upgraded.model.CheckCodeModelImp;
import com.torritix.upgraded.utils.Tools;

public class CheckCodePreImp implements CheckCodeContract.CheckCodePre{

    private Context context;
    private CheckCodeContract.CheckCodeView checkCodeView;
    private CheckCodeContract.CheckCodeModel checkCodeModel;

    public CheckCodePreImp(Context context, CheckCodeContract.CheckCodeView checkCodeView){
        this.context = context;
        this.checkCodeView = checkCodeView;
        checkCodeModel = new CheckCodeModelImp();
    }


    @Override
    public void checkCodePre(Context context, String phone, String code) {
        checkCodeModel.checkCodeModel(context, phone, code, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Set only when the response succeeds. The "data" object is read first, then its
                // "sms_ticket" field, a two-level lookup. Any other outcome leaves null.
                String tokenString = null;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        tokenString = GsonUtils.getJsonStr(dataString, "sms_ticket");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        checkCodeView.checkCodeView(tokenString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failed request reports null, the same as a rejected code, before
                    // Tools.isFail handles the throwable.
                    checkCodeView.checkCodeView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
