/*
 * Loads the detail of one past dorm repair by id and hands the view a DormRepairDetailBean or
 * null. The constructor wires the view and a new DormRepairDetailModelImp. dormRepairDetailPre
 * then triggers one request, and its callback parses the "data" part of a successful response
 * before calling the view from a finally block.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DormRepairDetailBean;
import com.torritix.upgraded.contract.DormRepairDetailContract;
import com.torritix.upgraded.model.DormRepairDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class DormRepairDetailPreImp implements DormRepairDetailContract.DormRepairDetailPre {
    private DormRepairDetailModelImp dormRepairDetailModelImp;
    private DormRepairDetailContract.DormRepairDetailView dormRepairDetailView;
    private Context context;

    public DormRepairDetailPreImp(Context context, DormRepairDetailContract.DormRepairDetailView dormRepairDetailView) {
        this.context = context;
        this.dormRepairDetailView=dormRepairDetailView;
        dormRepairDetailModelImp = new DormRepairDetailModelImp();
    }

    /*宿舍报修历史详情*/
    @Override
    public void dormRepairDetailPre(Context context, String id) {
        // id is passed through as a string without checks; an empty or null id reaches the model
        // unchanged.
        dormRepairDetailModelImp.dormRepairDetailModel(context, id, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Example: if a success response's "data" cannot be read as the bean, getJsonBean
                // throws, the catch prints it, and the view still gets this initial null.
                DormRepairDetailBean dormRepairDetailBean = null;
                try {
                    boolean success = GsonUtils.isSuccess(data);
                    if (success) {
                        String jStr= GsonUtils.getJsonStr(data,"data");
                        dormRepairDetailBean = GsonUtils.getJsonBean(jStr, DormRepairDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // Wrapped in its own try so an exception thrown by the view is printed instead
                    // of leaving the callback.
                    try {
                        dormRepairDetailView.dormRepairDetailView(dormRepairDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view is given null before Tools.isFail runs, so an exception from the
                    // view skips the failure handling.
                    dormRepairDetailView.dormRepairDetailView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
