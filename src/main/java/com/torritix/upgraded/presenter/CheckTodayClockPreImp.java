/*
 * Presenter that asks CheckTodayClockModelImp for today's clock status and gives the view a single
 * boolean. The request takes only a context. The answer is read from the "clock" field inside the
 * response's "data" object.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.contract.CheckTodayClockContract;
import com.torritix.upgraded.model.CheckTodayClockModelImp;
import com.torritix.upgraded.utils.Tools;

public class CheckTodayClockPreImp implements CheckTodayClockContract.CheckTodayClockPre{

    private Context context;
    private CheckTodayClockContract.CheckTodayClockView checkTodayClockView;
    private CheckTodayClockModelImp checkTodayClockModelImp;

    public CheckTodayClockPreImp(Context context, CheckTodayClockContract.CheckTodayClockView checkTodayClockView){
        this.context = context;
        this.checkTodayClockView = checkTodayClockView;
        checkTodayClockModelImp = new CheckTodayClockModelImp();
    }


    @Override
    public void checkTodayClockPre(Context context) {
        checkTodayClockModelImp.checkTodayClockModel(context, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // False is the fallback on every path except a success response whose data.clock
                // is true, so the view cannot tell a false clock value from an error. For example,
                // data {"clock": true} yields true, while a non-success response leaves false.
                boolean isClock = false;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        // Read from dataString, the nested "data" text, not from the whole
                        // response s.
                        isClock = GsonUtils.getJsonBoolean(dataString, "clock");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        checkTodayClockView.checkTodayClockView(isClock);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failure reports false, the same as a successful answer of false;
                    // Tools.isFail then handles the throwable.
                    checkTodayClockView.checkTodayClockView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
