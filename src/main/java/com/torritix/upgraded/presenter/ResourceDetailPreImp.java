/*
 * Fetches resource details for a member, a paper and a flag, and gives the view a
 * ResourceDetailBean. A reply that passes GsonUtils.isSuccess has its data field parsed into the
 * bean. A reply flagged unsuccessful, a parse exception or a network failure all reach the view as
 * null. After a network failure, Tools.isFail also runs with the method's context.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ResourceDetailBean;
import com.torritix.upgraded.contract.ResourceDetailContract;
import com.torritix.upgraded.model.ResourceDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class ResourceDetailPreImp implements ResourceDetailContract.ResourceDetailPre {

    private Context context;
    private ResourceDetailContract.ResourceDetailView resourceDetailView;
    private ResourceDetailModelImp resourceDetailModelImp;

    public ResourceDetailPreImp(Context context, ResourceDetailContract.ResourceDetailView resourceDetailView) {
        this.context = context;
        this.resourceDetailView = resourceDetailView;
        resourceDetailModelImp = new ResourceDetailModelImp();
    }

    @Override
    public void resourceDetailPre(Context context, String memberID, String paperID, String flag) {
        // The flag is only forwarded to the model; unlike the status in the question presenter, it
        // is not echoed back to the view.
        resourceDetailModelImp.resourceDetailModel(context, memberID, paperID, flag, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null is the only failure signal the view gets; it does not say whether the
                // server, the parse or the network failed.
                ResourceDetailBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result))
                        bean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(result, "data"), ResourceDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        resourceDetailView.resourceDetailView(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try {
                    // The view call comes before Tools.isFail, inside one try, so an exception
                    // from the view skips Tools.isFail.
                    resourceDetailView.resourceDetailView(null);
                    Tools.isFail(context, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
