/*
 * Sends the tel and wechat values through ModifyUserInfoModelImp and reports the outcome to
 * ModifyUserInfoContract.ModifyUserInfoView as a status code plus the caller's action string. No
 * response body is parsed; only GsonUtils.isSuccess decides the outcome.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.ModifyUserInfoContract;
import com.torritix.upgraded.model.ModifyUserInfoModelImp;
import com.torritix.upgraded.utils.Tools;

public class ModifyUserInfoPreImp implements ModifyUserInfoContract.ModifyUserInfoPre {

    private Context context;
    private ModifyUserInfoContract.ModifyUserInfoView modifyUserInfoView;
    private ModifyUserInfoModelImp modifyUserInfoModelImp;
    public ModifyUserInfoPreImp(Context context, ModifyUserInfoContract.ModifyUserInfoView modifyUserInfoView) {
        this.context=context;
        this.modifyUserInfoView=modifyUserInfoView;
        modifyUserInfoModelImp=new ModifyUserInfoModelImp();
    }

    @Override
    public void modifyUserInfoPre(Context context, String tel, String wechat, String action) {
        // action is not sent to the model; the callback only captures it and returns it to the
        // view with the result.
        modifyUserInfoModelImp.modifyUserInfoModel(context, tel, wechat, new NetCallBack() {
            @Override
            public void isSuccess(String Str) {
                // Becomes "1" only when the success check passes. A rejected response, or an
                // exception during the check, leaves it null, so the view receives (null, action).
                String code=null;
                try {
                    if (GsonUtils.isSuccess(Str)) {
                        code="1";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // Called from finally, so the view gets exactly one code per response.
                        modifyUserInfoView.modifyUserInfoView(code, action);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failed request gives the view the same null code as a rejected one, and
                    // then Tools.isFail handles the throwable.
                    modifyUserInfoView.modifyUserInfoView(null, action);
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
