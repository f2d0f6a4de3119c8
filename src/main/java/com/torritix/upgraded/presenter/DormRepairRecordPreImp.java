/*
 * Fetches the repair history for one id and delivers it to the view as a List of
 * DormRepairRecordBean, or null. A success response has its "data" part converted by
 * GsonUtils.jsonToList. Any other outcome, including an exception while converting, leaves null
 * for the view, which is called once per callback.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.contract.DormRepairRecordContract;
import com.torritix.upgraded.model.DormRepairRecordModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class DormRepairRecordPreImp implements DormRepairRecordContract.DormRepairRecordPre {
    private DormRepairRecordModelImp dormRepairRecordModelImp;
    private DormRepairRecordContract.DormRepairRecordView dormRepairRecordView;
    private Context context;

    public DormRepairRecordPreImp(Context context, DormRepairRecordContract.DormRepairRecordView dormRepairRecordView) {
        this.context = context;
        this.dormRepairRecordView=dormRepairRecordView;
        dormRepairRecordModelImp = new DormRepairRecordModelImp();
    }

    /*宿舍报修历史记录*/
    @Override
    public void dormRepairRecordPre(Context context, String id) {
        // Nothing is cached between calls; each callback hands its own result straight to the
        // view.
        dormRepairRecordModelImp.dormRepairRecordModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Null marks a failed or unreadable response; a successful one yields whatever
                // list jsonToList builds.
                List<DormRepairRecordBean> dormRepairRecordBean = null;
                try {
                    dormRepairRecordBean = GsonUtils.isSuccess(data) ? GsonUtils.jsonToList(GsonUtils.getJsonStr(data,"data"), DormRepairRecordBean.class):null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // Called from finally with its own catch, so view exceptions are printed
                    // rather than thrown back into the NetCallBack.
                    try {
                        dormRepairRecordView.dormRepairRecordView(dormRepairRecordBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // Gives the same null as a rejected response, then calls Tools.isFail with the
                    // captured method parameter context.
                    dormRepairRecordView.dormRepairRecordView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
