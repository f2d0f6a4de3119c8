/*
 * Sends a new dorm repair request and passes the server's RepairStatusBean, or null, to the view.
 * The ten form fields go straight to DormRepairCommitModelImp. On a successful response the "data"
 * part is parsed into the bean. A non-success response, a parse error or a network failure each
 * reach the view as null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.RepairStatusBean;
import com.torritix.upgraded.contract.DormRepairCommitContract;
import com.torritix.upgraded.model.DormRepairCommitModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class DormRepairCommitPreImp implements DormRepairCommitContract.DormRepairCommitPre {
    private DormRepairCommitModelImp dormRepairCommitModelImp;
    private DormRepairCommitContract.DormRepairCommitView dormRepairCommitView;
    private Context context;

    public DormRepairCommitPreImp(Context context, DormRepairCommitContract.DormRepairCommitView dormRepairCommitView) {
        this.context = context;
        this.dormRepairCommitView=dormRepairCommitView;
        dormRepairCommitModelImp = new DormRepairCommitModelImp();
    }

    /*宿舍报修提交*/
    @Override
    public void dormRepairCommitPre(Context context, String repairType, String areaId, String buildingId, String repairAddress, String contacts, String phone, String description, String remindReceptionTime, List<String> imageUrl) {
        // Every argument is forwarded in order and none is validated, so checks for an empty
        // phone, contacts or address are left to the caller.
        dormRepairCommitModelImp.dormRepairCommitModel(context, repairType, areaId, buildingId, repairAddress, contacts, phone, description, remindReceptionTime, imageUrl, new NetCallBack() {
            @Override
            public void isSuccess(String data) {

                // Stays null until parsing succeeds, which lets the finally block report both a
                // rejection and a parse error with one call.
                RepairStatusBean repairStatusBean=null;
                try {
                    boolean success = GsonUtils.isSuccess(data);
                    // Only a success response is parsed; a rejected submission goes straight to
                    // finally with the bean still null.
                    if (success) {
                        String jStr = GsonUtils.getJsonStr(data, "data");
                        repairStatusBean = GsonUtils.getJsonBean(jStr,RepairStatusBean.class);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        dormRepairCommitView.dormRepairCommitView(repairStatusBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view gets null first, then the failure goes to Tools.isFail with the
                    // method's context parameter. A throwing view skips that second call.
                    dormRepairCommitView.dormRepairCommitView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
