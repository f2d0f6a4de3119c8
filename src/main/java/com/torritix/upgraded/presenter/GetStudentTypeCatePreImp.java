/*
 * Requests student type categories through GetStudentTypeCateModelImp and passes the parsed list
 * to a GetStudentTypeCateView. The constructor creates the model, getStudentTypeCatePre starts the
 * request, and an anonymous NetCallBack turns the response's "data" field into
 * GetStudentTypeCateBean objects. Each callback calls the view once: with the list on success, or
 * with null when the success check fails, parsing throws, or the request fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetStudentTypeCateBean;
import com.torritix.upgraded.contract.GetStudentTypeCateContract;
import com.torritix.upgraded.model.GetStudentTypeCateModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetStudentTypeCatePreImp implements GetStudentTypeCateContract.GetStudentTypeCatePre {
    private GetStudentTypeCateContract.GetStudentTypeCateView getStudentTypeCateView;
    /**
     * The callbacks below use the Context parameter of getStudentTypeCatePre, which shadows this
     * field inside that method.
     */
    private Context context;
    private GetStudentTypeCateModelImp getStudentTypeCateModelImp;

    public GetStudentTypeCatePreImp(Context context, GetStudentTypeCateContract.GetStudentTypeCateView getStudentTypeCateView) {
        this.context = context;
        this.getStudentTypeCateView = getStudentTypeCateView;
        getStudentTypeCateModelImp = new GetStudentTypeCateModelImp();
    }

    @Override
    public void getStudentTypeCatePre(final Context context) {
        getStudentTypeCateModelImp.getStudentTypeCateModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Starts as null, so the view receives null when the success check fails or
                // parsing throws before this is assigned.
                List<GetStudentTypeCateBean> getStudentTypeCateBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        getStudentTypeCateBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), GetStudentTypeCateBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Calling the view from finally means it is notified even after a parsing
                    // exception. Its own exceptions are printed here instead of reaching the
                    // network callback.
                    try {
                        getStudentTypeCateView.getStudentTypeCateView(getStudentTypeCateBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // The view is cleared before the failure is reported; if it throws,
                    // Tools.isFail is skipped because both calls share this try.
                    getStudentTypeCateView.getStudentTypeCateView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
