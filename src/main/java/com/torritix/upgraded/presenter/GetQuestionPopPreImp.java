/*
 * Fetches a list of MyQuestionBean with only a context as input and passes it to
 * getQuestionPopView. One GetQuestionPopModelImp made in the constructor serves every call. The
 * data field is parsed only when the response passes GsonUtils.isSuccess. Otherwise the view gets
 * null, as it does on a parse exception or request failure.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MyQuestionBean;
import com.torritix.upgraded.contract.GetQuestionPopContract;
import com.torritix.upgraded.model.GetQuestionPopModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetQuestionPopPreImp implements GetQuestionPopContract.GetQuestionPopPre {
    private Context context;
    private GetQuestionPopContract.GetQuestionPopView getQuestionPopView;
    private GetQuestionPopModelImp getQuestionPopModelImp;

    public GetQuestionPopPreImp(Context context, GetQuestionPopContract.GetQuestionPopView getQuestionPopView) {
        this.context = context;
        this.getQuestionPopView = getQuestionPopView;
        getQuestionPopModelImp = new GetQuestionPopModelImp();
    }

    @Override
    public void getQuestionPopPre(Context context) {
        getQuestionPopModelImp.getQuestionPopModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Left null for a rejected response or any exception thrown while reading or
                // parsing data.
                List<MyQuestionBean> myQuestionBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        myQuestionBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), MyQuestionBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally so the view always gets one call per successful transport,
                        // carrying either the list or null; view exceptions are printed and
                        // dropped.
                        getQuestionPopView.getQuestionPopView(myQuestionBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // Null goes to the view before Tools.isFail reports the error; an exception
                    // from the view prevents that report.
                    getQuestionPopView.getQuestionPopView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
