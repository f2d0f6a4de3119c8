/*
 * Asks StudyCenterMySeatModelImp for data using only the given context, then passes a MySeatBean
 * or null to the view. Parsing of the "data" field into a MySeatBean happens only after
 * GsonUtils.isSuccess accepts the response. Rejection, a parse exception and a network failure all
 * send null to the view. On failure, Tools.isFail also receives the throwable.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.MySeatBean;
import com.torritix.upgraded.contract.StudyCenterMySeatContract;
import com.torritix.upgraded.model.StudyCenterMySeatModelImp;
import com.torritix.upgraded.utils.Tools;

public class StudyCenterMySeatPreImp implements StudyCenterMySeatContract.StudyCenterMySeatPre {
    private Context context;
    private StudyCenterMySeatContract.StudyCenterMySeatView studyCenterMySeatView;
    private StudyCenterMySeatModelImp studyCenterMySeatModelImp;

    public StudyCenterMySeatPreImp(Context mcontext, StudyCenterMySeatContract.StudyCenterMySeatView mstudyCenterMySeatView) {
        this.context = mcontext;
        this.studyCenterMySeatView = mstudyCenterMySeatView;
        studyCenterMySeatModelImp = new StudyCenterMySeatModelImp();
    }

    @Override
    public void studyCenterMySeatPre(Context mcontext) {
        studyCenterMySeatModelImp.studyCenterMySeatModel(mcontext,new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Null until the parse completes; this is the value the view gets on any
                // non-success path.
                MySeatBean mySeatBean = null;
                try {
                    if (GsonUtils.isSuccess(s)) {
                        String json = GsonUtils.getJsonStr(s, "data");
                        // An exception here is caught and printed, and the finally still delivers
                        // null to the view.
                        mySeatBean = GsonUtils.getJsonBean(json, MySeatBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs in finally, so every success callback produces one view call; a
                        // view exception is caught and printed.
                        studyCenterMySeatView.studyCenterMySeatView(mySeatBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view receives null before the error goes to Tools.isFail, so the view is
                    // still updated if that call throws.
                    studyCenterMySeatView.studyCenterMySeatView(null);
                    Tools.isFail(mcontext, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
