/*
 * Looks up one GetCardBean for an account through GetCardModelImp and passes it, or null, to the
 * view. getCardPre forwards the account to the model. The callback then maps the "data" object of
 * an accepted response with getJsonBean. A rejected response, a parse exception or a network
 * failure leaves the bean null. The view gets one call per response.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetCardBean;
import com.torritix.upgraded.contract.GetCardContract;
import com.torritix.upgraded.model.GetCardModelImp;
import com.torritix.upgraded.utils.Tools;

public class GetCardPreImp implements GetCardContract.GetCardPre {
    private GetCardContract.GetCardView getCardView;
    private GetCardModelImp getCardModelImp;
    private Context context;

    public GetCardPreImp(Context context, GetCardContract.GetCardView getCardView) {
        this.context = context;
        this.getCardView = getCardView;
        getCardModelImp = new GetCardModelImp();
    }

    @Override
    public void getCardPre(Context context, String account) {
        // The account string goes to the model as given, and nothing here checks it for null or
        // empty.
        getCardModelImp.getCardModel(context, account, new NetCallBack() {

            @Override
            public void isSuccess(String result) {
                GetCardBean getCardBean = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        getCardBean = GsonUtils.getJsonBean(resultStr,
                                GetCardBean.class);
                    }
                } catch (Exception e) {
                    // An exception from the success check or the bean mapping is only logged. The
                    // finally block still hands the view the bean, which is still null at that
                    // point.
                    e.printStackTrace();
                } finally {
                    try {
                        getCardView.getCardView(getCardBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // On a network failure the view gets null first, and Tools.isFail is then
                    // called with the method's context. If the view throws, Tools.isFail does not
                    // run.
                    getCardView.getCardView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
