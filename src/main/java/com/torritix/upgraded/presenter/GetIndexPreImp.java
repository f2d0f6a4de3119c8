/*
 * Fetches a GetIndexBean through GetIndexModelImp and passes it to the view, or passes null when
 * the response is rejected, cannot be parsed or never arrives. getIndexPre only starts the model
 * call. All outcomes are handled in the callback, which makes one view call per response and, on a
 * network failure, calls Tools.isFail afterwards.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetIndexBean;
import com.torritix.upgraded.contract.GetIndexContract;
import com.torritix.upgraded.model.GetIndexModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetIndexPreImp implements GetIndexContract.GetIndexPre {
    private GetIndexContract.GetIndexView getIndexView;
    private GetIndexModelImp getIndexModelImp;
    private Context context;

    public GetIndexPreImp(Context context, GetIndexContract.GetIndexView getIndexView) {
        this.context = context;
        this.getIndexView = getIndexView;
        getIndexModelImp = new GetIndexModelImp();
    }

    @Override
    public void getIndexPre(Context context) {
        getIndexModelImp.getIndexModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null by default, so only a response that passes GsonUtils.isSuccess and maps
                // cleanly gives the view a bean.
                GetIndexBean getIndexBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        getIndexBean = GsonUtils.getJsonBean(resultStr,
                                GetIndexBean.class);
                    }
                } catch (Exception e) {
                    // The exception is logged, and the view then gets null from the finally block.
                    e.printStackTrace();
                } finally {
                    try {
                        // Has its own try so that a failure inside the view cannot escape this
                        // callback.
                        getIndexView.getIndexView(getIndexBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Notifies the view before Tools.isFail, and both calls share one try. The
                    // context used here is the method argument.
                    getIndexView.getIndexView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
