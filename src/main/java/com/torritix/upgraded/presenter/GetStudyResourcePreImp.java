/*
 * Fetches study resources for one cid through GetStudyResourceModelImp and delivers them to a
 * GetStudyResourceView. The cid string goes to the model unchanged. The callback parses the
 * response's "data" array into StudyResourceBean objects. Whatever happens, each callback makes
 * one call to the view, with null whenever no list could be produced.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.StudyResourceBean;
import com.torritix.upgraded.contract.GetStudyResourceContract;
import com.torritix.upgraded.model.GetStudyResourceModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetStudyResourcePreImp implements GetStudyResourceContract.GetStudyResourcePre {
    private GetStudyResourceContract.GetStudyResourceView getStudyResourceView;
    private Context context;
    private GetStudyResourceModelImp getStudyResourceModelImp;

    public GetStudyResourcePreImp(Context context, GetStudyResourceContract.GetStudyResourceView getStudyResourceView) {
        this.context = context;
        this.getStudyResourceView = getStudyResourceView;
        getStudyResourceModelImp = new GetStudyResourceModelImp();
    }

    @Override
    public void getStudyResourcePre(final Context context, String cid) {
        getStudyResourceModelImp.getStudyResourceModel(context, cid, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // Null is the default result; a non-success response or a parse exception leaves
                // it unchanged.
                List<StudyResourceBean> studyResourceBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        // The "data" value is first taken out as a JSON string, then converted. An
                        // error in either step lands in the catch below.
                        studyResourceBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), StudyResourceBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // In finally, so the view is called whether or not parsing succeeded.
                        getStudyResourceView.getStudyResourceView(studyResourceBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // Null means "no data" here as well, so the view handles failures and
                    // unsuccessful responses the same way.
                    getStudyResourceView.getStudyResourceView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
