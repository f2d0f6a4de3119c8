/*
 * Submits a dorm repair rating (repair id, text, image URLs and a score) and reports to the view
 * only whether it went through. No response body is parsed: the view receives a boolean, true only
 * when GsonUtils.isSuccess accepts the response and false for every other outcome.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.DormRepairCommentContract;
import com.torritix.upgraded.model.DormRepairCommentModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class DormRepairCommentPreImp implements DormRepairCommentContract.DormRepairCommentPre {
    private DormRepairCommentModelImp dormRepairCommentModelImp;
    private DormRepairCommentContract.DormRepairCommentView dormRepairCommentView;
    private Context context;

    public DormRepairCommentPreImp(Context context, DormRepairCommentContract.DormRepairCommentView dormRepairCommentView) {
        this.context = context;
        this.dormRepairCommentView=dormRepairCommentView;
        dormRepairCommentModelImp = new DormRepairCommentModelImp();
    }

    /*宿舍报修评价*/
    @Override
    public void dormRepairCommentPre(Context context, String repairId, String description, List<String> imageUrl, int evaluateScore) {
        // All five values go to the model as given. The presenter checks none of them, so any
        // range for evaluateScore or limit on imageUrl is left to the caller.
        dormRepairCommentModelImp.dormRepairCommentModel(context, repairId, description, imageUrl, evaluateScore, new NetCallBack() {
            @Override
            public void isSuccess(String data) {
               // Defaults to false so a thrown isSuccess still reports failure to the view.
               boolean success=false;
                try {
                    success = GsonUtils.isSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        // In finally, so the view hears the outcome once even when isSuccess
                        // throws.
                        dormRepairCommentView.dormRepairCommentView(success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A network failure and a non-success response look the same to the view,
                    // since both give false.
                    dormRepairCommentView.dormRepairCommentView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
