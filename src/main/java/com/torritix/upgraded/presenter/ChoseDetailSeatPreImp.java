/*
 * Presenter for seat selection with two requests that take the same id, seat and token.
 * choseDetailSeatPre fetches seat data as a ClassroomSeatBean, and setClassroomPre calls
 * setClassroomModel and reports only whether it succeeded. Both share one ChoseDetailSeatModelImp
 * built in the constructor and follow the same pattern. Each checks the response and reports
 * exactly once through the view. On a failed request each reports the empty value, null or false,
 * before calling Tools.isFail.
 */
package com.torritix.upgraded.presenter;

import android.content.Context;

import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.bean.ClassroomSeatBean;
import com.torritix.upgraded.contract.ChoseDetailSeatContract;
import com.torritix.upgraded.model.ChoseDetailSeatModelImp;
import com.torritix.upgraded.utils.Tools;

public class ChoseDetailSeatPreImp implements ChoseDetailSeatContract.ChoseDetailSeatPre{

    /**
     * Stored by the constructor, but the callbacks use the context parameter of each request
     * method, which shadows this field.
     */
    private Context context;
    private ChoseDetailSeatContract.ChoseDetailSeatView choseDetailSeatView;
    private ChoseDetailSeatModelImp choseDetailSeatModelImp;

    public ChoseDetailSeatPreImp(Context context, ChoseDetailSeatContract.ChoseDetailSeatView choseDetailSeatView){
        this.context = context;
        this.choseDetailSeatView = choseDetailSeatView;
        choseDetailSeatModelImp = new ChoseDetailSeatModelImp();
    }

    @Override
    public void choseDetailSeatPre(Context context, String id, String seat, String token) {
        choseDetailSeatModelImp.choseDetailSeatModel(context, id, seat, token, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // Stays null unless the response is a success and its "data" object converts to
                // ClassroomSeatBean.
                ClassroomSeatBean classroomSeatBean = null;
                try {
                    if(GsonUtils.isSuccess(s)){
                        String dataString = GsonUtils.getJsonStr(s, "data");
                        classroomSeatBean = GsonUtils.getJsonBean(dataString, ClassroomSeatBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        choseDetailSeatView.choseDetailSeatView(classroomSeatBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // The view also gets null for a non-success response; Tools.isFail runs only
                    // if this call returns normally.
                    choseDetailSeatView.choseDetailSeatView(null);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setClassroomPre(Context context, String id, String seat, String token) {
        // Takes the same arguments as choseDetailSeatPre, but the result is only the success flag;
        // no data is read from the body.
        choseDetailSeatModelImp.setClassroomModel(context, id, seat, token, new NetCallBack() {
            @Override
            public void isSuccess(String s) {
                // False covers both a non-success response and an exception in the success check.
                boolean isSuccess = false;
                try {
                    isSuccess = GsonUtils.isSuccess(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    try {
                        choseDetailSeatView.setClassroomView(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void isFail(Throwable throwable) {
                try {
                    // A failed request reaches the view as false, the same as a rejected one;
                    // Tools.isFail then receives the throwable.
                    choseDetailSeatView.setClassroomView(false);
                    Tools.isFail(context, throwable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
