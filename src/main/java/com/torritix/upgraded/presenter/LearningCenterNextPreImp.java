/*
 * Loads the list of LearningCenterNextBean items for one menu_id and hands it to the view, with
 * null signalling failure. learningCenterNextPre passes menu_id straight to the model the
 * constructor creates, along with a NetCallBack. Every response reaches learningCenterNextView
 * exactly once: from the finally block of isSuccess with the parsed list or null, or from isFail
 * with null.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearningCenterNextBean;
import com.torritix.upgraded.contract.LearningCenterNextContract;
import com.torritix.upgraded.model.LearningCenterNextModelImp;
import com.torritix.upgraded.utils.Tools;

import java.util.List;

public class LearningCenterNextPreImp implements LearningCenterNextContract.LearningCenterNextPre{
    private LearningCenterNextContract.LearningCenterNextView learningCenterNextView;
    private LearningCenterNextModelImp learningCenterNextModelImp;
    private Context context;

    public LearningCenterNextPreImp(Context context, LearningCenterNextContract.LearningCenterNextView learningCenterNextView) {
        this.context = context;
        this.learningCenterNextView = learningCenterNextView;
        this.learningCenterNextModelImp = new LearningCenterNextModelImp();
    }

    @Override
    public void learningCenterNextPre(Context context, String menu_id) {
        learningCenterNextModelImp.learningCenterNextModel(context, menu_id, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Null unless the success check passes and the list parses, so a response that is
                // not a success reads as null, not as an empty list.
                List<LearningCenterNextBean> bean = null;
                try {
                    if (GsonUtils.isSuccess(result)){
                        String str =GsonUtils.getJsonStr(result, "data");
                        // The "data" payload is read as a list of LearningCenterNextBean; a bad
                        // payload throws into the catch and bean stays null.
                        bean = GsonUtils.jsonToList(str, LearningCenterNextBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        // This runs in finally, so the view is notified even after a parse
                        // exception; its own exceptions are printed and not rethrown.
                        learningCenterNextView.learningCenterNextView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // Reports null before Tools.isFail; one try wraps both, so a throw from the
                    // view skips Tools.isFail.
                    learningCenterNextView.learningCenterNextView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
