/*
 * Loads pass-card data, given only a context, and reports a PassCardBean or null to the view. Each
 * passCardPre call makes a new NetCallBack. Its success branch parses the reply's "data" field,
 * and its failure branch first clears the view with null and then passes the throwable to
 * Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.PassCardBean;
import com.torritix.upgraded.contract.PassCardContract;
import com.torritix.upgraded.model.PassCardModelImp;
import com.torritix.upgraded.utils.Tools;

public class PassCardPreImp implements PassCardContract.PassCardPre {

    private Context context;


    private PassCardContract.PassCardView passCardView;
    private PassCardModelImp passCardModelImp;

    public PassCardPreImp(Context mContext, PassCardContract.PassCardView passCardView) {
        this.context = mContext;
        this.passCardView = passCardView;
        passCardModelImp = new PassCardModelImp();
    }

    @Override
    public void passCardPre(Context context) {
        passCardModelImp.passCardModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String success) {
                // Left null unless GsonUtils.isSuccess accepts the reply and getJsonBean converts
                // its "data" string.
                PassCardBean passCardBean = null;
                try {
                    if (GsonUtils.isSuccess(success)) {
                        passCardBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(success, "data"), PassCardBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally makes sure the view hears back even after a parse exception; an
                    // exception from the view itself is printed.
                    try {
                        passCardView.passCardView(passCardBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    passCardView.passCardView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
