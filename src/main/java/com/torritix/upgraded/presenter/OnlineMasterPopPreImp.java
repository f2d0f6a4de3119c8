/*
 * Fetches online-master pop-up data through its model and passes an OnlineMasterBean, or null, to
 * the view. Each call to onlineMasterPopPre takes only a context and registers a new NetCallBack,
 * and each of its branches ends by calling onlineMasterPopView with a bean or null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.OnlineMasterBean;
import com.torritix.upgraded.contract.OnlineMasterPopContract;
import com.torritix.upgraded.model.OnlineMasterPopModelImp;
import com.torritix.upgraded.utils.Tools;

public class OnlineMasterPopPreImp implements OnlineMasterPopContract.OnlineMasterPopPre {

    private Context context;


    private OnlineMasterPopContract.OnlineMasterPopView onlineMasterPopView;
    private OnlineMasterPopModelImp onlineMasterPopModelImp;

    public OnlineMasterPopPreImp(Context mContext, OnlineMasterPopContract.OnlineMasterPopView onlineMasterPopView) {
        this.context = mContext;
        this.onlineMasterPopView = onlineMasterPopView;
        onlineMasterPopModelImp = new OnlineMasterPopModelImp();
    }

    @Override
    public void onlineMasterPopPre(Context context) {
        onlineMasterPopModelImp.onlineMasterPopModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Null unless the reply passes GsonUtils.isSuccess and its "data" string converts
                // through getJsonBean, so an unsuccessful reply reaches the view as null, the same
                // as a network failure.
                OnlineMasterBean onlineMasterBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        onlineMasterBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), OnlineMasterBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Running the view from finally means a parse exception still notifies the
                    // view, with null; exceptions from the view are printed.
                    try {
                        onlineMasterPopView.onlineMasterPopView(onlineMasterBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try{
                    // The view gets null first, so it is told even if Tools.isFail then throws.
                    onlineMasterPopView.onlineMasterPopView(null);
                    Tools.isFail(context, throwable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
