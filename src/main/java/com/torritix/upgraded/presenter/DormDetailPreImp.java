/*
 * Fetches one page of dormitory records through DormDetailModelImp and hands the parsed
 * DormDetailBean, or null, to the view. The constructor builds the model and keeps the view. Each
 * call passes its own Context, and the anonymous NetCallBack turns either network outcome into one
 * view call.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.DormDetailBean;
import com.torritix.upgraded.contract.DormDetailContract;
import com.torritix.upgraded.model.DormDetailModelImp;
import com.torritix.upgraded.utils.Tools;

public class DormDetailPreImp implements DormDetailContract.DormDetailPre {
    private DormDetailModelImp dormDetailModelImp;
    private DormDetailContract.DormDetailView dormDetailView;
    private Context context;

    public DormDetailPreImp(Context context, DormDetailContract.DormDetailView dormDetailView) {
        this.context = context;
        this.dormDetailView=dormDetailView;
        dormDetailModelImp = new DormDetailModelImp();
    }

    /*宿舍去水费列表*/
    @Override
    public void dormDetailPre(Context context, int  pageNo, int pageSize) {
        // pageNo and pageSize go to the model unchanged; the presenter does no paging arithmetic
        // of its own.
        dormDetailModelImp.drmDetailModel(context, pageNo, pageSize, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
                // Starts as null so the view still receives null when the response is not a
                // success or parsing throws.
                DormDetailBean dormDetailBean = null;
                try {
                    boolean success = GsonUtils.isSuccess(data);
                    if (success) {
                        String jStr= GsonUtils.getJsonStr(data,"data");
                        dormDetailBean = GsonUtils.getJsonBean(jStr, DormDetailBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // Runs inside finally, so the view is called once whether or not parsing
                    // threw.
                    try {
                        dormDetailView.dormDetailView(dormDetailBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    dormDetailView.dormDetailView(null);
                    // Runs after the view call, so if the view throws this line is skipped. Here
                    // context is the method parameter captured by the callback, which shadows the
                    // field.
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }
}
