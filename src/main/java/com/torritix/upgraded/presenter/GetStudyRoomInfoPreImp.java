/*
 * Requests study room information for a tag and rid pair through GetStudyRoomInfoModelImp and
 * passes it to a GetStudyRoomInfoView. getStudyRoomInfoPre forwards both strings to the model
 * together with a NetCallBack. That callback turns the "data" field into a list of
 * GetStudyRoomInfoBean. The view gets that list on success and null in every other case, once per
 * callback.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.GetStudyRoomInfoBean;
import com.torritix.upgraded.contract.GetStudyRoomInfoContract;
import com.torritix.upgraded.model.GetStudyRoomInfoModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class GetStudyRoomInfoPreImp implements GetStudyRoomInfoContract.GetStudyRoomInfoPre {
    private GetStudyRoomInfoContract.GetStudyRoomInfoView getStudyRoomInfoView;
    private Context context;
    private GetStudyRoomInfoModelImp getStudyRoomInfoModelImp;

    public GetStudyRoomInfoPreImp(Context context, GetStudyRoomInfoContract.GetStudyRoomInfoView getStudyRoomInfoView) {
        this.context = context;
        this.getStudyRoomInfoView = getStudyRoomInfoView;
        getStudyRoomInfoModelImp = new GetStudyRoomInfoModelImp();
    }

    @Override
    public void getStudyRoomInfoPre(final Context context, String tag, String rid) {
        getStudyRoomInfoModelImp.getStudyRoomInfoModel(context, tag, rid, new NetCallBack() {
            @Override
            public void isSuccess(String str) {
                // If the response is not a success or conversion throws, this null is what the
                // view receives.
                List<GetStudyRoomInfoBean> getStudyRoomInfoBeans = null;
                try {
                    if (GsonUtils.isSuccess(str)) {
                        getStudyRoomInfoBeans = GsonUtils.jsonToList(GsonUtils.getJsonStr(str, "data"), GetStudyRoomInfoBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The nested try keeps an exception thrown by the view from escaping the
                    // finally block into the network layer.
                    try {
                        getStudyRoomInfoView.getStudyRoomInfoView(getStudyRoomInfoBeans);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable t) {
                try {
                    // The view is updated before Tools.isFail runs, so a view exception also
                    // suppresses that failure handling.
                    getStudyRoomInfoView.getStudyRoomInfoView(null);
                    Tools.isFail(context, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
