/*
 * Presenter that sends an error-collection request with a question id, count and record through
 * ErrorCollectModelImp and reports a single ErrorCollectBean back to the view. The bean comes from
 * the reply's data field only when GsonUtils.isSuccess passes. Otherwise, and on any exception or
 * network failure, the view receives null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ErrorCollectBean;
import com.torritix.upgraded.contract.ErrorCollectContract;
import com.torritix.upgraded.model.ErrorCollectModelImp;
import com.torritix.upgraded.utils.Tools;

public class ErrorCollectPreImp implements ErrorCollectContract.ErrorCollectPre {
    private Context context;
    private ErrorCollectContract.ErrorCollectView errorCollectView;
    private ErrorCollectModelImp errorCollectModelImp;

    public ErrorCollectPreImp(Context context,ErrorCollectContract.ErrorCollectView errorCollectView){
        this.context = context;
        this.errorCollectView = errorCollectView;
        errorCollectModelImp = new ErrorCollectModelImp();
    }

    @Override
    public void errorCollectPre(Context context, String questionId,int count,String record) {
        errorCollectModelImp.errorCollectModel(context,questionId,count,record, new NetCallBack() {
            @Override
            public void isSuccess(String res) {
                // Remains null if the success check fails or getJsonBean throws, and the finally
                // block forwards it either way, so exceptions from parsing never escape into the
                // network callback.
                ErrorCollectBean bean = null;
                try {
                    if(GsonUtils.isSuccess(res)){
                      bean =  GsonUtils.getJsonBean(GsonUtils.getJsonStr(res,"data"),ErrorCollectBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        errorCollectView.errorCollectView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable e) {
                try {
                    // Null goes to the view first, and an exception thrown there is printed and
                    // skips Tools.isFail.
                    errorCollectView.errorCollectView(null);
                    Tools.isFail(context,e);
                } catch (Exception catchE) {
                    catchE.printStackTrace();
                }

            }
        });
    }
}
