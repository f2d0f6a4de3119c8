/*
 * Fetches a list of BerthCampusBean through GetBerthCampusModelImp and hands it to the view, with
 * null standing for any failure. If GsonUtils.isSuccess accepts the response, its "data" member is
 * taken out as a JSON string and turned into a list. A rejected response, a parse exception or a
 * network failure instead gives null. The view is called once per response, so it must handle both
 * null and a list.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.BerthCampusBean;
import com.torritix.upgraded.contract.GetBerthCampusContract;
import com.torritix.upgraded.model.GetBerthCampusModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetBerthCampusPreImp implements GetBerthCampusContract.GetBerthCampusPre {
    private GetBerthCampusContract.GetBerthCampusView getBerthCampusView;
    private GetBerthCampusModelImp getBerthCampusModelImp;
    private Context context;

    public GetBerthCampusPreImp(Context context, GetBerthCampusContract.GetBerthCampusView getBerthCampusView) {
        this.context = context;
        this.getBerthCampusView = getBerthCampusView;
        getBerthCampusModelImp = new GetBerthCampusModelImp();
    }

    @Override
    public void getBerthCampusPre(Context context) {
        getBerthCampusModelImp.getBerthCampusModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Stays null unless both the success check and the list conversion finish, so the
                // view cannot tell a rejected response from a thrown exception.
                List<BerthCampusBean> berthCampusBeanList = null;
                try {
                    if (GsonUtils.isSuccess(result)) {
                        // The "data" member is taken out as a string first, because jsonToList is
                        // given JSON text and the element class rather than the whole response.
                        String resultStr = GsonUtils.getJsonStr(result, "data");
                        berthCampusBeanList = GsonUtils.jsonToList(resultStr,
                                BerthCampusBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        getBerthCampusView.getBerthCampusView(berthCampusBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Null here matches what isSuccess delivers for a rejected response.
                    // Tools.isFail then gets the method's context and the throwable, and it is
                    // skipped if the view throws.
                    getBerthCampusView.getBerthCampusView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
