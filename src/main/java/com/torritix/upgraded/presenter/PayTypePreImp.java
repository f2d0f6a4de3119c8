/*
 * Fetches the available payment types and gives the view a List of PayTypeBean, or null. The
 * reply's "data" field is converted to a list through GsonUtils.jsonToList. A rejected reply, a
 * conversion error or a network failure all become a null list.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PayTypeBean;
import com.torritix.upgraded.contract.PayTypeContract;
import com.torritix.upgraded.model.PayTypeModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class PayTypePreImp implements PayTypeContract.PayTypePre {

    private Context context;


    private PayTypeContract.PayTypeView payTypeView;
    private PayTypeModelImp payTypeModelImp;

    public PayTypePreImp(Context mContext, PayTypeContract.PayTypeView payTypeView) {
        this.context = mContext;
        this.payTypeView = payTypeView;
        payTypeModelImp = new PayTypeModelImp();
    }

    @Override
    public void payTypePre(Context context) {
        payTypeModelImp.payTypeModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Null, not an empty list, when the reply fails GsonUtils.isSuccess or conversion
                // throws, so the view must check for null before iterating.
                List<PayTypeBean> typeBeans = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        typeBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(success, "data"), PayTypeBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally hands over typeBeans exactly once per reply, whether it was parsed
                    // or not.
                    try {
                        payTypeView.payTypeView(typeBeans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null first, so it is notified even if Tools.isFail throws.
                    payTypeView.payTypeView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
