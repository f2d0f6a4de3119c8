/*
 * Fetches the labels of one course, identified by courseId, as a list of GetResourceLabelBean and
 * delivers them to getResourceLabelView. One GetResourceLabelModelImp built in the constructor
 * carries every request. Parsing of the data field happens only when GsonUtils.isSuccess accepts
 * the response. Otherwise the view gets null, as it also does after a parse exception or a failed
 * request.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetResourceLabelBean;
import com.torritix.upgraded.contract.GetResourceLabelContract;
import com.torritix.upgraded.model.GetResourceLabelModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetResourceLabelPreImp implements GetResourceLabelContract.GetResourceLabelPre {
    private Context context;
    private GetResourceLabelContract.GetResourceLabelView getResourceLabelView;
    private GetResourceLabelModelImp getResourceLabelModelImp;

    public GetResourceLabelPreImp(Context context, GetResourceLabelContract.GetResourceLabelView getResourceLabelView) {
        this.context = context;
        this.getResourceLabelView = getResourceLabelView;
        getResourceLabelModelImp = new GetResourceLabelModelImp();
    }

    @Override
    public void getResourceLabelPre(Context context, String courseId) {
        getResourceLabelModelImp.getResourceLabelModel(context, courseId, new NetCallBack() {
            @Override
            public void isSuccess(String json) {
                // Null unless the success check and parsing both finish, so the view must handle
                // null as no labels.
                List<GetResourceLabelBean> getResourceLabelBeen = null;
                try {
                    if (GsonUtils.isSuccess(json)) {
                        getResourceLabelBeen = GsonUtils.jsonToList(GsonUtils.getJsonStr(json, "data"), GetResourceLabelBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Inside finally so the view is updated once even after a parse exception;
                        // anything it throws is printed and swallowed.
                        getResourceLabelView.getResourceLabelView(getResourceLabelBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable error) {
                try {
                    // The view receives null before Tools.isFail handles the error with this
                    // method's context; an exception from the view skips the error handling.
                    getResourceLabelView.getResourceLabelView(null);
                    Tools.isFail(context, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
