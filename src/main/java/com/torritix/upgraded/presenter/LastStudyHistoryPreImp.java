/*
 * Loads the latest study-history record as a LearningVideoHistoryBean and forwards it to the view,
 * with null meaning the request failed, the response was not a success, or parsing threw. The
 * constructor creates the model, and lastStudyHistoryPre hands it a NetCallBack. That callback
 * always ends by calling lastStudyHistoryView once, so a screen waiting on it is never left
 * without an answer.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearningVideoHistoryBean;
import com.torritix.upgraded.contract.LastStudyHistoryContract;
import com.torritix.upgraded.model.LastStudyHistoryModelImp;
import com.torritix.upgraded.utils.Tools;

public class LastStudyHistoryPreImp implements LastStudyHistoryContract.LastStudyHistoryPre {
    private LastStudyHistoryContract.LastStudyHistoryView lastStudyHistoryView;
    private LastStudyHistoryModelImp lastStudyHistoryModelImp;
    private Context context;

    public LastStudyHistoryPreImp(Context context, LastStudyHistoryContract.LastStudyHistoryView lastStudyHistoryView) {
        this.context = context;
        this.lastStudyHistoryView = lastStudyHistoryView;
        this.lastStudyHistoryModelImp = new LastStudyHistoryModelImp();
    }

    @Override
    public void lastStudyHistoryPre(Context context) {
        lastStudyHistoryModelImp.lastStudyHistoryModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null is the default result, so it marks every path that stops before the parse
                // completes.
                LearningVideoHistoryBean bean = null;
                try{
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        // The "data" payload is parsed here with getJsonBean; any exception lands
                        // in the catch and bean stays null.
                        bean = GsonUtils.getJsonBean(str, LearningVideoHistoryBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Sits in finally so the view is notified after a thrown parse too;
                        // exceptions from the view are printed and go no further.
                        lastStudyHistoryView.lastStudyHistoryView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // The view receives null first, then Tools.isFail reports the error; a throw
                    // from the view skips that report, since one try holds both calls.
                    lastStudyHistoryView.lastStudyHistoryView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
