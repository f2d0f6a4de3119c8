/*
 * Fetches a member's learning record for one tab as a LearnRecordBean and gives it to the view, or
 * null on any failure. learnRecordPre forwards memberId and tab unchanged to the model made in the
 * constructor. The NetCallBack it passes ensures learnRecordView is called exactly once per
 * response, whether the request succeeds or fails.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.LearnRecordBean;
import com.torritix.upgraded.contract.LearnRecordContract;
import com.torritix.upgraded.model.LearnRecordModelImp;
import com.torritix.upgraded.utils.Tools;

public class LearnRecordPreImp implements LearnRecordContract.LearnRecordPre{
    private LearnRecordContract.LearnRecordView learnRecordView;
    private LearnRecordModelImp learnRecordModelImp;
    private Context context;

    public LearnRecordPreImp(Context context, LearnRecordContract.LearnRecordView learnRecordView) {
        this.context = context;
        this.learnRecordView = learnRecordView;
        this.learnRecordModelImp = new LearnRecordModelImp();
    }

    @Override
    public void learnRecordPre(Context context, String memberId, int tab) {
        learnRecordModelImp.learnRecordModel(context, memberId, tab, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                // Stays null unless the response is a success and its "data" payload parses.
                LearnRecordBean bean = null;
                try {
                    if (GsonUtils.isSuccess(result)){
                        String str = GsonUtils.getJsonStr(result, "data");
                        // A payload that cannot be parsed throws into the catch, leaving bean null
                        // for the view.
                        bean = GsonUtils.getJsonBean(str, LearnRecordBean.class);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try{
                        // Run in finally so the view always gets a value; what the view throws is
                        // printed only.
                        learnRecordView.learnRecordView(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable ex) {
                try{
                    // Null goes to the view before Tools.isFail, so if the view throws, the
                    // failure report is skipped.
                    learnRecordView.learnRecordView(null);
                    Tools.isFail(context, ex);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
